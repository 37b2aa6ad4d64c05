/*
 * Renders the research table block item with the same ModelResearchTable model that the block
 * renderer uses.
 */
package pelvitix.render.tiles;

import pelvitix.items.blockitems.ResearchTableBlockItem;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class RenderResearchTableBlockItem extends GeoItemRenderer<ResearchTableBlockItem> {
    public RenderResearchTableBlockItem() {
        super(new ModelResearchTable());
    }
}
