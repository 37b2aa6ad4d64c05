/*
 * Renders the brazier's block item through GeckoLib with the ModelBrazier assets.
 */
package pelvitix.render.tiles;

import pelvitix.items.blockitems.BrazierBlockItem;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class RenderBrazierBlockItem extends GeoItemRenderer<BrazierBlockItem> {
	

	public RenderBrazierBlockItem() 
	{
		super(new ModelBrazier());
	}	

}
