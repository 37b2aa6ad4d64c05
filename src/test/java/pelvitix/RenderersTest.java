/*
 * Runs each client renderer the mod registers once into a throwaway buffer, so a renderer that is
 * missing or throws fails the test. Block entity types without a provider are skipped. Each of the
 * others gets its valid block placed on the server level and is rendered from the client level's
 * block entity at the same position. Every entity type must have a renderer provider, and every
 * armour item needs a geo renderer with a texture and a model. The final counts pin the totals of
 * rendered block entities, items with stack renderers and armour items.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.entity.EntityInit;
import pelvitix.items.ModItems;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

// I3: the block entity, entity, item and armour renderers are registered on the client and run.
class RenderersTest extends GameTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyRendererIsRegisteredAndRuns() {
        // Each render type gets a new BufferBuilder, so the drawn vertices are thrown away. The
        // test only checks that rendering completes.
        MultiBufferSource buffers = type -> new BufferBuilder();
        int tiles = 0, items = 0, armour = 0;
        for (RegistryObject<BlockEntityType<?>> o : ModTileEntity.TILE.getEntries()) {
            BlockEntityRendererProvider p = BlockEntityRenderers.PROVIDERS.get(o.get());
            if (p == null) continue;
            // Placements are spaced two blocks apart along x from 16100, and tiles counts only the
            // types actually rendered.
            BlockPos pos = new BlockPos(16100 + 2 * tiles++, 100, 0);
            level().m_7731_(pos, o.get().validBlocks.iterator().next().m_49966_(), 3);
            // 0xF000F0 is the packed value for full block light and full sky light.
            p.m_173570_(new BlockEntityRendererProvider.Context()).m_6922_(Launcher.clientLevel.m_7702_(pos), 0, new PoseStack(), buffers, 0xF000F0, 0);
        }
        for (RegistryObject<EntityType<?>> o : EntityInit.ENTITIES.getEntries()) {
            Entity e = o.get().m_20615_(Launcher.clientLevel);
            // A type with no provider makes get return null and this call throw, so every entity
            // type must have a renderer.
            EntityRenderer r = EntityRenderers.PROVIDERS.get(o.get()).m_174009_(new EntityRendererProvider.Context());
            r.m_7392_(e, 0, 0, new PoseStack(), buffers, 0xF000F0);
            // A NoopRenderer draws nothing, so only the other renderers are asked for a texture.
            if (!(r instanceof NoopRenderer)) assertNotNull(r.m_5478_(e), o.getId().toString());
        }
        for (RegistryObject<Item> o : ModItems.ITEMS.getEntries()) {
            Item item = o.get();
            if (item.renderProperties != null) {
                item.renderProperties.getItemStackRenderer().m_108829_(new ItemStack(item), ItemTransforms.TransformType.GROUND, new PoseStack(), buffers, 0xF000F0, 0);
                items++;
            }
            if (item instanceof ArmorItem) {
                // Armour renderers are looked up by the item's class, so each armour class needs
                // its own entry.
                GeoArmorRenderer r = GeoArmorRenderer.RENDERERS.get(item.getClass());
                assertNotNull(r.getTextureLocation(item), o.getId().toString());
                assertNotNull(r.getGeoModelProvider().getModelLocation(item));
                armour++;
            }
        }
        assertEquals(14, tiles);
        assertEquals(3, items);
        assertEquals(50, armour);
    }
}
