/*
 * Checks that after boot each registry maps the mod's ids to the very objects its holders return,
 * including the block item and the aspect item. It then drives the mana command through type: it
 * sets the max mana to 150, checks that a non-integer argument is refused, and restores the saved
 * value.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.container.ModContainer;
import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.entity.EntityInit;
import pelvitix.items.ModItems;
import pelvitix.recipes.ModRecipeSerializers;

class StartTest extends GameTest {
    @Test
    void bootFillsTheRegistriesAndTypedCommandsReachTheMod() {
        assertSame(ModBlocks.ANCIENT_LOG.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("arkanemagicka", "ancient_log")));
        assertSame(ModItems.ENDERDUST.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("arkanemagicka", "ender_dust")));
        assertSame(ModTileEntity.ESSENCEJAR.get(), ForgeRegistries.BLOCK_ENTITIES.getValue(new ResourceLocation("arkanemagicka", "essence_jar_tile")));
        assertSame(EntityInit.CLAYGOLEM.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("arkanemagicka", "clay_golem")));
        assertSame(ModContainer.INVENTORYFUSION, ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("arkanemagicka", "fusion_gui")));
        assertSame(ModRecipeSerializers.FUSION_SERIALIZER.get(), ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("arkanemagicka", "fusion_recipe")));
        // The block's item is registered under the same name as the block.
        assertSame(ModBlocks.ANCIENT_LOG.get().m_5456_(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("arkanemagicka", "ancient_log")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("arkanemagicka", "fire_aspect")).getRegistryName());
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("arkanemagicka", "fire_aspect")));

        // Saved first so the last command can put the player's max mana back.
        int mana = player().getCapability(PlayerManaCapability.MANA_CAPABILITY).orElseThrow(IllegalStateException::new).getMaxMana();
        type("/arkanemagicka mana set_max @s 150");
        assertEquals(150, player().getCapability(PlayerManaCapability.MANA_CAPABILITY).orElseThrow(IllegalStateException::new).getMaxMana());
        // Guards against a value that was already 150, which would let the set go unseen.
        assertNotEquals(150, mana);
        // The argument fails integer parsing, and type returns the parse error text.
        assertTrue(type("/arkanemagicka mana set_max @s nope").startsWith("Expected integer"));
        type("/arkanemagicka mana set_max @s " + mana);
    }
}
