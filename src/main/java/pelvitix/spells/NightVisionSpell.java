/*
 * Casts night vision on the caster for 5 mana, with light essence as fuel. CastSpell returns when
 * the level's f_46443_ flag is set and otherwise requires at least 5 mana. It then consumes the
 * mana, plays a sound at pos and calls nightvision with the player and wand.
 */
package pelvitix.spells;

import pelvitix.capability.IMana;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class NightVisionSpell extends AbstractSpell {

    /**
     * Built with id 3 and the SELF cast type, with no float argument.
     */
    public static NightVisionSpell INSTANCE = new NightVisionSpell(3, new ResourceLocation("arkanemagicka", "nightvisionspell"), "spell.arkanemagicka.nightvisionspell", spellCastType.SELF);

    protected NightVisionSpell(int id, ResourceLocation regname, String name, spellCastType type) {
        super(id, regname, name, type);
    }

    @Override
    public Item getFuel() {
        return ModItems.LIGHTESSENCE.get();
    }

    @Override
    public int manaCost() {
        return 5;
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        if (level.f_46443_) return;
        IMana mana = PlayerManaCapability.getMana(pl).orElse(null);
        // The check uses >=, so a player with exactly 5 mana can cast; below 5 the method returns
        // with no effect.
        if (mana.getMana() >= manaCost()) {
            consumeMana(pl);
            // Pitch is 0.5 plus a random float times 1.2, so it falls between 0.5 and 1.7.
            level.m_5594_(null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0f, 0.5f + level.f_46441_.nextFloat() * 1.2F);
            nightvision(pl, wand);
            return;
        }

    }
}
