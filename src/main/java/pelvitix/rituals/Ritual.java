/*
 * Base for rituals: a colour, a registry name and an ordered list of requirements that setup walks
 * one index per call, checking and then applying each. Nothing is undone on failure, so the
 * whenMet effects of earlier steps stay in place when a later step fails. Subclasses supply start,
 * and tick by default ends the ritual at once.
 */
package pelvitix.rituals;

import pelvitix.mod.ColorUtil;
import pelvitix.mod.RequirementInfo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Ritual {

	public enum RitualResult {
		TERMINATE, FAIL
	}

	public enum SetupResult {
		SUCCEED, FAIL, CONTINUE
	}

	ResourceLocation registryName;
	int color;
	List<IRequirement> requirements = new ArrayList<IRequirement>();

	public Ritual(int color) {
		this.color = color;
	}

	public Ritual setRegistryName(String namespace, String path) {
		registryName = new ResourceLocation(namespace, path);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public float getRed() {
		// Channels are divided by 255: a value of 204 gives 0.8.
		return ColorUtil.getRed(color) / 255f;
	}

	public float getGreen() {
		return ColorUtil.getGreen(color) / 255f;
	}

	public float getBlue() {
		return ColorUtil.getBlue(color) / 255f;
	}

	public Ritual addRequirement(IRequirement requirement) {
		requirements.add(requirement);
		return this;
	}

	// One requirement per step; SUCCEED once all are met.
	public SetupResult setup(Level world, BlockPos pos, int step) {
		// A step past the end, or step 0 with no requirements, succeeds.
		if (step >= requirements.size()) return SetupResult.SUCCEED;
		IRequirement requirement = requirements.get(step);
		RequirementInfo info = requirement.isMet(this, world, pos);
		if (!info.isMet()) return SetupResult.FAIL;
		requirement.whenMet(this, world, pos, info);
		return SetupResult.CONTINUE;
	}

	public abstract RitualResult start(Level world, BlockPos pos, ItemStack sacrifice);

	public RitualResult tick(Level world, BlockPos pos) {
		return RitualResult.TERMINATE;
	}
}
