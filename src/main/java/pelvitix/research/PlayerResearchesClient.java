/*
 * Reports all four known-lists as empty, unmodifiable lists, while the inherited discover, has,
 * store and load methods still use the parent's fields.
 */
package pelvitix.research;

import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class PlayerResearchesClient extends PlayerResearches{
		
	@Override
	public List<ResourceLocation> getKnownIfusions()
	{
		return Collections.emptyList();
	}
	
	@Override
	public List<ResourceLocation> getKnownGolems()
	{
		return Collections.emptyList();
	}
	
	@Override
	public List<ResourceLocation> getKnownAspects()
	{
		return Collections.emptyList();
	}
	
	@Override
	public List<ResourceLocation> getKnownArkaneRecipes(){
		return Collections.emptyList();
	}
}
