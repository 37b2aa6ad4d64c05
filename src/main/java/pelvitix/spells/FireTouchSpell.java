/*
 * Sets fire through setOnFire for 25 mana, with fire essence as fuel. CastSpell returns when the
 * level's f_46443_ flag is set and otherwise requires at least 25 mana. It then consumes the mana,
 * plays a sound at pos and passes the player, level, pos, clicked side and target entity to
 * setOnFire.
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

public class FireTouchSpell extends AbstractSpell {

    /**
     * Built with id 2 and the TOUCH cast type, without a damage argument.
     */
    public static FireTouchSpell INSTANCE = new FireTouchSpell(2, new ResourceLocation("arkanemagicka", "firetouchspell"), "spell.arkanemagicka.firetouchspell", spellCastType.TOUCH);

    protected FireTouchSpell(int id, ResourceLocation regname, String name, spellCastType type) {
        super(id, regname, name, type);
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
        final int color = ColorUtil.packColor(0, 255, 55, 55);
        if (level.f_46443_) return;
        IMana mana = PlayerManaCapability.getMana(pl).orElse(null);
        // With >=, a player holding exactly 25 mana can cast; below that the method ends without
        // consuming mana or touching the world.
        if (mana.getMana() >= manaCost()) {
            consumeMana(pl);
            level.m_5594_(null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0f, 0.5f + level.f_46441_.nextFloat() * 1.2F);
            // Both side and target are forwarded unchanged, so setOnFire receives whatever the
            // caller supplied for them.
            setOnFire(pl, level, pos, side, target);
            return;
        }

    }

}
