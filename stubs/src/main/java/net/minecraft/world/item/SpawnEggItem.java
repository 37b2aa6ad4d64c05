// Stand-in for Minecraft's SpawnEggItem: the entity type and colours of an egg; using it on a block spawns the entity there.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Unlike Minecraft, this egg never sets a clicked spawner's mob and always spawns beside the face,
 * not inside passable blocks.
 */
public class SpawnEggItem extends Item {
    private final EntityType<?> type;
    public final int backgroundColor, highlightColor;
    public SpawnEggItem(EntityType<? extends Mob> type, int bg, int hl, Item.Properties p) {
        super(p);
        this.type = type;
        backgroundColor = bg;
        highlightColor = hl;
    }
    public EntityType<?> m_43228_(CompoundTag tag) {
        return type;
    }
    public InteractionResult m_6225_(UseOnContext c) {
        if (!(c.m_43725_() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        ItemStack s = c.m_43722_();
        Player p = c.m_43723_();
        if (m_43228_(s.m_41783_()).m_20592_(level, s, p, c.m_8083_().m_142300_(c.m_43719_()), MobSpawnType.SPAWN_EGG, true, false) != null && (p == null || !p.m_7500_())) s.m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
