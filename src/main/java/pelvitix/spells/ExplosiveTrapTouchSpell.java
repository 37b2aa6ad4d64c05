/*
 * Places an explosive trap at the touched position for 30 mana, with dark essence as fuel.
 * CastSpell returns when the level's f_46443_ flag is set. Otherwise it acts only if the player
 * has enough mana and the block state at pos.m_7494_() has material f_76296_. When both hold, it
 * calls consumeMana, plays a sound with a randomized pitch and calls placeExplosiveTrap for pos.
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
import net.minecraft.world.level.material.Material;

public class ExplosiveTrapTouchSpell extends AbstractSpell {

    /**
     * Built with id 2 and the TOUCH cast type, with no damage argument.
     */
    public static ExplosiveTrapTouchSpell INSTANCE = new ExplosiveTrapTouchSpell(2, new ResourceLocation("arkanemagicka", "explosivetraptouchspell"), "spell.arkanemagicka.explosivetraptouchspell", spellCastType.TOUCH);


    protected ExplosiveTrapTouchSpell(int id, ResourceLocation regname, String name, spellCastType type) {
        super(id, regname, name, type);

    }

    @Override
    public Item getFuel() {
        return ModItems.DARKESSENCE.get();
    }

    @Override
    public int manaCost() {
        return 30;
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        if (level.f_46443_) return;
        IMana mana = PlayerManaCapability.getMana(pl).orElse(null);
        // Both conditions must hold, and the material is checked on pos.m_7494_() rather than on
        // pos itself; if either fails, no mana is consumed and nothing is placed.
        if (mana.getMana() >= manaCost() && level.m_8055_(pos.m_7494_()).m_60767_() == Material.f_76296_) {
            consumeMana(pl);
            level.m_5594_(null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0f, 0.5f + level.f_46441_.nextFloat() * 1.2F);
            placeExplosiveTrap(level, pos);
            return;
        }

    }
}
