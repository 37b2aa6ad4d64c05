/*
 * Defines a touch spell that removes the targeted block on a cast. It costs 10 mana and uses earth
 * essence as fuel. CastSpell rejects the block states named in its first check before anything
 * else, then returns if the level's f_46443_ flag is set. Otherwise, once the player's mana
 * reaches manaCost(), it calls consumeMana, plays a sound and calls digBlock, then sends a
 * DigSpellParticlesEffectPacket for the same position.
 */
package pelvitix.spells;

import pelvitix.capability.IMana;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.mod.Networking;
import pelvitix.mod.net.DigSpellParticlesEffectPacket;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class DigSpell extends AbstractSpell {

    /**
     * Shared instance built with id 2, the digspell registry name, its translation key and the
     * TOUCH cast type; no damage value is passed to the superclass.
     */
    public static DigSpell INSTANCE = new DigSpell(2, new ResourceLocation("arkanemagicka", "digspell"), "spell.arkanemagicka.digspell", spellCastType.TOUCH);


    protected DigSpell(int id, ResourceLocation regname, String name, spellCastType type) {
        super(id, regname, name, type);

    }

    @Override
    public Item getFuel() {
        return ModItems.EARTHESSENCE.get();
    }

    @Override
    public int manaCost() {
        return 10;
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        // Air and blocks in the f_13070_ tag cannot be dug
        if (level.m_8055_(pos) == Blocks.f_50016_.m_49966_() || level.m_8055_(pos).m_204336_(BlockTags.f_13070_)) {
            return;
        } else {
            // Reached only for a block that passed the first check; returning here means the mana,
            // sound, dig and packet steps run only where f_46443_ is clear.
            if (level.f_46443_) return;
            IMana mana = PlayerManaCapability.getMana(pl).orElse(null);
            if (mana.getMana() >= manaCost()) {
                consumeMana(pl);
                // Pitch is 0.5 plus a random float times 1.2, so it falls between 0.5 and 1.7; a
                // draw of 0.25 gives 0.8.
                level.m_5594_(null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0f, 0.5f + level.f_46441_.nextFloat() * 1.2F);
                digBlock(level, pos, wand);
                // Sent after digBlock, so the particle packet for this pos goes to tracking
                // clients once the block has been handled.
                Networking.sendToTracking(level, pos, new DigSpellParticlesEffectPacket(pos));
                return;
            }
        }
    }
}
