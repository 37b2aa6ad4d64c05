/*
 * Heals the caster for 45 mana, with earth essence as fuel. CastSpell returns when the level's
 * f_46443_ flag is set and otherwise requires at least 45 mana. It then consumes the mana, plays a
 * sound at pos and calls healing with the player and wand; it ignores target and side.
 */
package pelvitix.spells;

import pelvitix.capability.IMana;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class HealingSpell extends AbstractSpell {

    /**
     * Built with id 3, a value of 6 and the SELF cast type.
     */
    public static HealingSpell INSTANCE = new HealingSpell(3, new ResourceLocation("arkanemagicka", "healingspell"), "spell.arkanemagicka.healingspell", 6, spellCastType.SELF);

    /**
     * Here the float comes before the cast type, the reverse of the projectile spells' dmg, so a
     * different superclass constructor is chosen.
     */
    protected HealingSpell(int id, ResourceLocation regname, String name, float heal, spellCastType type) {
        super(id, regname, name, heal, type);
    }

    @Override
    public Item getFuel() {
        return ModItems.EARTHESSENCE.get();
    }

    @Override
    public int manaCost() {
        return 45;
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        final int color = ColorUtil.packColor(0, 234, 89, 153);
        if (level.f_46443_) return;
        IMana mana = PlayerManaCapability.getMana(pl).orElse(null);
        // The check uses >=, so exactly 45 mana is enough; at 44 nothing is consumed and no
        // healing happens.
        if (mana.getMana() >= manaCost()) {
            consumeMana(pl);
            level.m_5594_(null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0f, 0.5f + level.f_46441_.nextFloat() * 1.2F);
            healing(pl, wand);
            return;
        }
    }
}
