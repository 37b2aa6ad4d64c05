/*
 * Holds one player's known infusions, golems, aspects and arkane recipes as four lists of
 * ResourceLocation, with an add method and a membership test for each list. store writes each list
 * under its own key as strings, and load rebuilds the lists from those same keys, so the key names
 * in the two methods must match. copy chains store and load to make a detached duplicate. On the
 * client, receive swaps in the lists carried by a SyncResearchPacket.
 */
package pelvitix.research;

import pelvitix.mod.net.SyncResearchPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PlayerResearches{

	/**
	 * The four lists keep insertion order and accept duplicates; nothing in this class stops the
	 * same id from being added twice.
	 */
	private List<ResourceLocation> knownInfusions = new ArrayList<ResourceLocation>();
	private List<ResourceLocation> knownGolems = new ArrayList<ResourceLocation>();
	private List<ResourceLocation> knownAspects = new ArrayList<ResourceLocation>();
	private List<ResourceLocation> knownArkaneRecipes = new ArrayList<ResourceLocation>();

	public PlayerResearches() {
	}

	/**
	 * Returns the live list, so a caller's changes alter this object's state and what store later
	 * writes.
	 */
	public List<ResourceLocation> getKnownIfusions()
	{
		return this.knownInfusions;
	}
	
	public List<ResourceLocation> getKnownGolems()
	{
		return this.knownGolems;
	}
	
	public List<ResourceLocation> getKnownAspects()
	{
		return this.knownAspects;
	}
	
	public List<ResourceLocation> getKnownArkaneRecipes(){
		return this.knownArkaneRecipes;
	}

	/**
	 * Adds without checking. The grant methods in ResearchManager test hasDicoverGolem first;
	 * without that test, a repeat id would be stored and saved twice.
	 */
	public void dicoverGolem(ResourceLocation golem) {
		this.knownGolems.add(golem);
	}
	
	public boolean hasDicoverGolem(ResourceLocation golem) {
		return this.knownGolems.contains(golem);
	}
	
    public void dicoverInfusion(ResourceLocation infusion) {
    	this.knownInfusions.add(infusion);
	}
	
	public boolean hasDicoverInfusion(ResourceLocation infusion) {
		return this.knownInfusions.contains(infusion);
	}
	
	public void dicoverAspect(ResourceLocation aspect) {
		this.knownAspects.add(aspect);
	}
	
	public boolean hasDicoverAspect(ResourceLocation aspect) {
		return this.knownAspects.contains(aspect);
	}
	
	public void dicoverArkaneRecipe(ResourceLocation recipe) {
		this.knownArkaneRecipes.add(recipe);
	}
	
	public boolean hasDicoverArkaneRecipe(ResourceLocation recipe) {
		return this.knownArkaneRecipes.contains(recipe);
	}

	public void store(CompoundTag tag)
    {
        ListTag infusionList = new ListTag();
        ListTag golemList = new ListTag();
        ListTag aspectList = new ListTag();
        ListTag recipeList = new ListTag();

        for(ResourceLocation infusion : this.knownInfusions) {
        	// Each id is written in its namespace:path string form, which load parses back with
        	// the ResourceLocation constructor.
        	infusionList.add(StringTag.m_129297_(infusion.toString()));
        }
        tag.m_128365_("infusions", infusionList);
        for(ResourceLocation golem : this.knownGolems) {
        	golemList.add(StringTag.m_129297_(golem.toString()));
        }
        tag.m_128365_("golems", golemList);
        for(ResourceLocation aspect : this.knownAspects) {
        	aspectList.add(StringTag.m_129297_(aspect.toString()));
        }
        tag.m_128365_("aspects", aspectList);
        for(ResourceLocation recipe : this.knownArkaneRecipes) {
        	recipeList.add(StringTag.m_129297_(recipe.toString()));
        }
        tag.m_128365_("recipes", recipeList);
    }
	
	/**
	 * Round-trips through a fresh tag, so the copy gets its own new lists and ResourceLocation
	 * objects, and later discoveries on either object don't show in the other.
	 */
	protected PlayerResearches copy() {
		PlayerResearches copy = new PlayerResearches();
		CompoundTag saveData = new CompoundTag();
		this.store(saveData);
		copy.load(saveData);
		return copy;
	}

    public void load(CompoundTag tag)
    {
    	// Clearing first makes load replace the lists rather than merge into them; a category
    	// whose key check fails stays empty.
    	knownInfusions.clear();
    	knownGolems.clear();
    	knownAspects.clear();
    	knownArkaneRecipes.clear();
    	
    	if (tag.m_128441_("infusions")) {
    		ListTag list = tag.m_128437_("infusions", 8);
    		for(int i = 0; i < list.size(); i++)
            {
    			// If a stored string is rejected by the ResourceLocation constructor, load throws
    			// part-way, leaving earlier categories filled and later ones cleared.
    			this.knownInfusions.add(new ResourceLocation(list.m_128778_(i)));
            }
    	}
    	
    	if (tag.m_128441_("golems")) {
    		ListTag list = tag.m_128437_("golems", 8);
    		for(int i = 0; i < list.size(); i++)
            {
    			this.knownGolems.add(new ResourceLocation(list.m_128778_(i)));
            }
    	}
    	
    	if (tag.m_128441_("aspects")) {
    		ListTag list = tag.m_128437_("aspects", 8);
    		for(int i = 0; i < list.size(); i++)
            {
    			this.knownAspects.add(new ResourceLocation(list.m_128778_(i)));
            }
    	}
    	
    	if (tag.m_128441_("recipes")) {
    		ListTag list = tag.m_128437_("recipes", 8);
    		for(int i = 0; i < list.size(); i++)
            {
    			this.knownArkaneRecipes.add(new ResourceLocation(list.m_128778_(i)));
            }
    	}
    }
    
    /**
     * Client-only: replaces the four field references with the packet's lists instead of adding to
     * the current ones.
     */
    @OnlyIn(Dist.CLIENT)
    protected void receive(SyncResearchPacket packet) {
    	knownInfusions = packet.knownInfusions;
    	knownGolems = packet.knownGolems;
    	knownAspects = packet.knownAspects;
    	knownArkaneRecipes = packet.knownArkaneRecipes;
    }
}
