/*
 * Contract for a player's mana: a float amount with add, remove and set, an integer maximum, the
 * owning player, and compound-tag saving.
 */
package pelvitix.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.INBTSerializable;

public interface IMana extends INBTSerializable<CompoundTag>
{
    void addMana(float count);
    void removeMana(float count);
    float getMana();

    Player getPlayer();

    void setPlayer(Player pl);

    void setMana(float count);

    void setMaxMana(int count);
    int getMaxMana();

}
