/*
 * Defines a spark projectile spell with damage 5 that both players and enemy entities can cast. It
 * uses light essence as fuel and costs 25 mana. A player cast returns when the level's f_46443_
 * flag is set and otherwise needs at least 25 mana; it then consumes the mana, plays a sound and
 * calls the generic shootProjectile with getDamage(), the MODLIGHTMAGIC damage source and a packed
 * color. EnemyCastSpell spends no mana and returns the projectile built by
 * enemyShootSparkProjectile with the same damage and color.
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

public class SparkShootSpell extends AbstractSpell {

    /**
     * Built with id 1, the PROJECTILE cast type and 5 passed as dmg.
     */
    public static SparkShootSpell INSTANCE = new SparkShootSpell(1, new ResourceLocation("arkanemagicka", "sparkshootspell"), "spell.arkanemagicka.sparkshootspell", spellCastType.PROJECTILE, 5);

    protected SparkShootSpell(int id, ResourceLocation regname, String name, spellCastType type, float dmg) {
        super(id, regname, name, type, dmg);
    }

    @Override
    public Item getFuel() {
        return ModItems.LIGHTESSENCE.get();
    }

    @Override
    public int manaCost() {
        return 25;
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        final int color = ColorUtil.packColor(0, 255, 235, 109);
        if (level.f_46443_) return;
        IMana mana = PlayerManaCapability.getMana(pl).orElse(null);
        // The check uses >=, so exactly 25 mana is enough; with less the cast does nothing.
        if (mana.getMana() >= manaCost()) {
            consumeMana(pl);
            level.m_5594_(null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0f, 0.5f + level.f_46441_.nextFloat() * 1.2F);
            shootProjectile(pl, wand, level, getDamage(), ModDamageSource.MODLIGHTMAGIC, color);
            return;
        }

    }


    @Override
    public AbstractEntityMagicProjectile EnemyCastSpell(Entity en, Level level){
        // Uses the same packed value as the player cast, so both paths share one color.
        final int color = ColorUtil.packColor(0, 255, 235, 109);
        return enemyShootSparkProjectile(en, level, getDamage(), color);
    }
}
