/*
 * Defines a fire projectile spell with damage 5 that both players and enemy entities can cast. It
 * uses fire essence as fuel and costs 25 mana. A player cast returns when f_46443_ is set and
 * otherwise needs 25 mana; it then consumes the mana, plays a sound and calls shootFireProjectile
 * with getDamage(), the MODFIREMAGIC damage source and a packed color. EnemyCastSpell skips mana
 * and sound and returns what enemyShootFireProjectile builds, using the same damage and color.
 */
package pelvitix.spells;

import pelvitix.capability.IMana;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.entity.AbstractEntityMagicProjectile;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;
import pelvitix.mod.ModDamageSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class FireShootSpell extends AbstractSpell {

    /**
     * Built with id 1, the PROJECTILE cast type and 5 passed as dmg to the superclass constructor.
     */
    public static FireShootSpell INSTANCE = new FireShootSpell(1, new ResourceLocation("arkanemagicka", "fireshootspell"), "spell.arkanemagicka.fireshootspell", spellCastType.PROJECTILE, 5);

    protected FireShootSpell(int id, ResourceLocation regname, String name, spellCastType type, float dmg) {
        super(id, regname, name, type, dmg);
    }

    @Override
    public Item getFuel() {
        return ModItems.FIREESSENCE.get();
    }

    @Override
    public int manaCost() {
        return 25;
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        final int color = ColorUtil.packColor(0, 235, 76, 0);
        if (level.f_46443_) return;
        IMana mana = PlayerManaCapability.getMana(pl).orElse(null);
        // The check uses >=, so exactly 25 mana is enough; with 24 the cast does nothing and
        // nothing is consumed.
        if (mana.getMana() >= manaCost()) {
            consumeMana(pl);
            level.m_5594_(null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0f, 0.5f + level.f_46441_.nextFloat() * 1.2F);
            shootFireProjectile(pl, wand, level, getDamage(), ModDamageSource.MODFIREMAGIC, color);
            return;
        }

    }

    @Override
    public AbstractEntityMagicProjectile EnemyCastSpell(Entity en, Level level) {
        // Uses the same packed value as the player cast, so both paths pass one color.
        final int color = ColorUtil.packColor(0, 235, 76, 0);
        return enemyShootFireProjectile(en, level, getDamage(), color);
    }
}
