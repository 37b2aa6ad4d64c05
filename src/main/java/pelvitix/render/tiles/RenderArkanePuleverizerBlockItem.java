/*
 * Renders the pulverizer's block item with GeckoLib, using the same ModelArkanePulverizer assets
 * as the placed block.
 */
package pelvitix.render.tiles;

import pelvitix.items.blockitems.ArkanePulverizerBlockItem;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class RenderArkanePuleverizerBlockItem extends GeoItemRenderer<ArkanePulverizerBlockItem> {
	

	public RenderArkanePuleverizerBlockItem() 
	{
		super(new ModelArkanePulverizer());
	}	

}
