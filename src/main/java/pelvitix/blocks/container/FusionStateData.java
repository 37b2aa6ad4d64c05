/*
 * Holds cook progress, tank and fuel burn counters as plain ints and exposes them through
 * ContainerData's indexed get, set and count methods. putIntoNBT and readFromNBT save and restore
 * the same fields under matching keys. Indices run 0 cook elapsed, 1 cook target, 2 tank capacity
 * and 3 fluid, then a block of FUEL_SLOTS_COUNT initial burn times and a block of remaining burn
 * times.
 */
package pelvitix.blocks.container;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.ContainerData;

public class FusionStateData implements ContainerData{
	public int cookTimeElapsed;
	public int cookTimeForCompletion;
	public int tankCapacity;
	public int fluidInTank;
	public static final int FUEL_SLOTS_COUNT = 1;
	/**
	 * Both arrays must stay FUEL_SLOTS_COUNT long, because the index arithmetic in m_6413_ and
	 * m_8050_ depends on it.
	 */
	public int[] burnTimeInitialValues = new int[FUEL_SLOTS_COUNT];
	public int[] burnTimeRemainings = new int[FUEL_SLOTS_COUNT];
	
	public void putIntoNBT(CompoundTag nbtTagCompound) {
		nbtTagCompound.m_128405_("CookTimeElapsed", cookTimeElapsed);
		nbtTagCompound.m_128405_("CookTimeForCompletion", cookTimeForCompletion);
		nbtTagCompound.m_128385_("burnTimeRemainings", burnTimeRemainings);
		nbtTagCompound.m_128385_("burnTimeInitial", burnTimeInitialValues);
		nbtTagCompound.m_128405_("tankCapacity", tankCapacity);
		nbtTagCompound.m_128405_("fluidintank", fluidInTank);
	}
	
	public void readFromNBT(CompoundTag nbtTagCompound) {
		cookTimeElapsed = nbtTagCompound.m_128451_("CookTimeElapsed");
		cookTimeForCompletion = nbtTagCompound.m_128451_("CookTimeForCompletion");
		tankCapacity = nbtTagCompound.m_128451_("tankCapacity");
		fluidInTank = nbtTagCompound.m_128451_("fluidintank");
		// Arrays.copyOf pads with zeros or truncates, so a stored array of any length still yields
		// exactly FUEL_SLOTS_COUNT entries.
		burnTimeRemainings = Arrays.copyOf(nbtTagCompound.m_128465_("burnTimeRemainings"), FUEL_SLOTS_COUNT);
		burnTimeInitialValues = Arrays.copyOf(nbtTagCompound.m_128465_("burnTimeInitial"), FUEL_SLOTS_COUNT);
	}
	
	// Used to identify the field provided by get(int id) or update by set(int id, int value)
	private final int COOKTIME_INDEX = 0;
	private final int COOKTIME_FOR_COMPLETION_INDEX = 1;
	private final int BURNTIME_INITIAL_VALUE_INDEX = 4;
	
	private final int TANK_CAPACITY_INDEX = 2;
	private final int FLUID_IN_TANK_INDEX = 3;
	
	/**
	 * With FUEL_SLOTS_COUNT at 1 this is 5 and the end marker is 6. A count of 2 would put initial
	 * times at 4 and 5 and remaining times at 6 and 7, giving a field count of 8.
	 */
	private final int BURNTIME_REMAINING_INDEX = BURNTIME_INITIAL_VALUE_INDEX + FUEL_SLOTS_COUNT;
	private final int END_OF_DATA_INDEX_PLUS_ONE = BURNTIME_REMAINING_INDEX + FUEL_SLOTS_COUNT;
	
	public int m_6413_(int index) {
		validateIndex(index);
		
		if (index == COOKTIME_INDEX) {
			return cookTimeElapsed;
		}
		
		if (index == COOKTIME_FOR_COMPLETION_INDEX) {
			return cookTimeForCompletion;
		}
		
		if (index == TANK_CAPACITY_INDEX) {
			return tankCapacity;
		}
		
		if (index == FLUID_IN_TANK_INDEX) {
			return fluidInTank;
		}
		
		// Index 4 maps to burnTimeInitialValues[0]. Any validated index past this block is a
		// remaining-burn index, so index 5 maps to burnTimeRemainings[0].
		if (index >= BURNTIME_INITIAL_VALUE_INDEX && index < BURNTIME_REMAINING_INDEX) {
			return burnTimeInitialValues[index - BURNTIME_INITIAL_VALUE_INDEX];
		}
		
		return burnTimeRemainings[index - BURNTIME_REMAINING_INDEX];

	}
	
	public void m_8050_(int index, int value) {
		validateIndex(index);
		
		if (index == COOKTIME_INDEX) {
			cookTimeElapsed = value;
		} else if (index == COOKTIME_FOR_COMPLETION_INDEX) {
			cookTimeForCompletion = value;
		} else if (index == TANK_CAPACITY_INDEX ) {
			tankCapacity = value;
		} else if (index == FLUID_IN_TANK_INDEX) {
			fluidInTank = value;
		} else if (index >= BURNTIME_INITIAL_VALUE_INDEX && index < BURNTIME_REMAINING_INDEX ) {
			burnTimeInitialValues[index - BURNTIME_INITIAL_VALUE_INDEX] = value;
		} else {
			burnTimeRemainings[index - BURNTIME_REMAINING_INDEX] = value;
		}
	}
	
	
	/**
	 * Gets the number of fields in the data
	 * @return 
	 */
	public int m_6499_() {
		return END_OF_DATA_INDEX_PLUS_ONE ;
	}
	
	/**
	 * Checks against m_6499_, so with one fuel slot only 0 to 5 pass, and -1 or 6 throw before any
	 * array is touched.
	 */
	private void validateIndex(int index) throws IndexOutOfBoundsException {
		if (index >= 0 && index < m_6499_() ) {
			return;
		}
		throw new IndexOutOfBoundsException("Index out of bounds:" + index);
	}
	
}
