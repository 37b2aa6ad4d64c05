/*
 * Stores one player's mana as a float under an integer cap. addMana clamps at the maximum and
 * removeMana at zero, while setMana and setMaxMana store their values as given. Every change calls
 * onChanged.
 */
package pelvitix.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerMana implements IMana
{

    private float currentMana;
    private int maxMana;
    private Player pl;

    public PlayerMana(Player pl, int mana, int maxMana, int cd)
    {
        this.currentMana = mana;
        this.maxMana = maxMana;
        this.pl = pl;
    }

    @Override
    public CompoundTag serializeNBT()
    {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128350_("mana", getMana());
        nbt.m_128405_("maxMana", getMaxMana());
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt)
    {
        // The maximum is restored first, and since setMana does not clamp, the order does not
        // change the result.
        setMaxMana(nbt.m_128451_("maxMana"));
        setMana(nbt.m_128457_("mana"));
    }

    @Override
    public void addMana(float count)
    {
        float newMana = getMana() + count;
        // Example with max 100: 99.5 plus 1 gives 100.5, which is stored as 100.0.
        if(newMana > getMaxMana())
        {
            currentMana = getMaxMana();
            onChanged();
        }
        else
        {
            currentMana = newMana;
            onChanged();
        }
    }

    @Override
    public void removeMana(float count)
    {

        float newMana = getMana() - count;
        // Removing 3 from 2.5 stores 0 rather than -0.5.
        if(newMana < 0)
        {
            currentMana = 0;
            onChanged();
        }
        else
        {
            currentMana = newMana;
            onChanged();
        }
    }

    @Override
    public float getMana()
    {
        return currentMana;
    }

    @Override
    public void setMana(float count)
    {
        currentMana = count;
        onChanged();
    }

    @Override
    public void setMaxMana(int count)
    {
        maxMana = count;
        onChanged();
    }

    @Override
    public int getMaxMana()
    {
        return maxMana;
    }

    public void onChanged()
    {
        // Reads the player's level, so pl must be set. On the client it returns at once.
        Level level = pl.f_19853_;

        if(level.f_46443_)
            return;
    }

    @Override
    public Player getPlayer()
    {
        return pl;
    }

    @Override
    public void setPlayer(Player pl)
    {
        this.pl = pl;
    }
}
