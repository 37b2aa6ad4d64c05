/*
 * Registers fourteen fluid entries in the arkanemagicka namespace through one DeferredRegister:
 * seven pairs, each of a still id and a flowing id. Each entry's factory builds an EssenceFluid
 * from three suppliers: the pair's two RegistryObjects and a bucket from ModItems. Construction
 * only stores these suppliers, so no entry is resolved while the fluids are being built.
 */
package pelvitix.blocks.fluid;

import pelvitix.items.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Purified water and the six essences, each as a source and a flowing form. Blocks and buckets
 * take the source entry unresolved, since fluids register after them; the entries here read the
 * bucket items the same way.
 */
public class ModFluids {
	
	/**
	 * Each entry below is added to this register, and its ids take the arkanemagicka namespace.
	 */
	public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "arkanemagicka");
	
	/**
	 * PURIFIEDWATER_FLOW is named here before its own declaration. This compiles because the
	 * reference is qualified by the class and sits inside a lambda, which runs only when the
	 * register calls it, after all these fields are set.
	 */
	public static final RegistryObject<FlowingFluid> PURIFIEDWATER = FLUIDS.register("purified_water", () -> new EssenceFluid(ModFluids.PURIFIEDWATER, ModFluids.PURIFIEDWATER_FLOW, ModItems.PURIFIEDWATER_BUCKET));
	/**
	 * The flowing entry gets the same three suppliers as its source, so the two instances give
	 * identical answers to m_5615_, m_5613_ and m_6859_; only the id each one is registered under
	 * tells them apart.
	 */
	public static final RegistryObject<FlowingFluid> PURIFIEDWATER_FLOW = FLUIDS.register("flowing_purified_water", () -> new EssenceFluid(ModFluids.PURIFIEDWATER, ModFluids.PURIFIEDWATER_FLOW, ModItems.PURIFIEDWATER_BUCKET));
	public static final RegistryObject<FlowingFluid> ENDERESSENCE = FLUIDS.register("ender_essence", () -> new EssenceFluid(ModFluids.ENDERESSENCE, ModFluids.ENDERESSENCE_FLOW, ModItems.ENDERESSENCE_BUCKET));
	public static final RegistryObject<FlowingFluid> ENDERESSENCE_FLOW = FLUIDS.register("flowing_ender_essence", () -> new EssenceFluid(ModFluids.ENDERESSENCE, ModFluids.ENDERESSENCE_FLOW, ModItems.ENDERESSENCE_BUCKET));
	public static final RegistryObject<FlowingFluid> FIREESSENCE = FLUIDS.register("fire_essence", () -> new EssenceFluid(ModFluids.FIREESSENCE, ModFluids.FIREESSENCE_FLOW, ModItems.FIREESSENCE_BUCKET));
	public static final RegistryObject<FlowingFluid> FIREESSENCE_FLOW = FLUIDS.register("flowing_fire_essence", () -> new EssenceFluid(ModFluids.FIREESSENCE, ModFluids.FIREESSENCE_FLOW, ModItems.FIREESSENCE_BUCKET));
	public static final RegistryObject<FlowingFluid> EARTHESSENCE = FLUIDS.register("earth_essence", () -> new EssenceFluid(ModFluids.EARTHESSENCE, ModFluids.EARTHESSENCE_FLOW, ModItems.EARTHESSENCE_BUCKET));
	public static final RegistryObject<FlowingFluid> EARTHESSENCE_FLOW = FLUIDS.register("flowing_earth_essence", () -> new EssenceFluid(ModFluids.EARTHESSENCE, ModFluids.EARTHESSENCE_FLOW, ModItems.EARTHESSENCE_BUCKET));
	public static final RegistryObject<FlowingFluid> AIRESSENCE = FLUIDS.register("air_essence", () -> new EssenceFluid(ModFluids.AIRESSENCE, ModFluids.AIRESSENCE_FLOW, ModItems.AIRESSENCE_BUCKET));
	public static final RegistryObject<FlowingFluid> AIRESSENCE_FLOW = FLUIDS.register("flowing_air_essence", () -> new EssenceFluid(ModFluids.AIRESSENCE, ModFluids.AIRESSENCE_FLOW, ModItems.AIRESSENCE_BUCKET));
	public static final RegistryObject<FlowingFluid> LIGHTESSENCE = FLUIDS.register("light_essence", () -> new EssenceFluid(ModFluids.LIGHTESSENCE, ModFluids.LIGHTESSENCE_FLOW, ModItems.LIGHTESSENCE_BUCKET));
	public static final RegistryObject<FlowingFluid> LIGHTESSENCE_FLOW = FLUIDS.register("flowing_light_essence", () -> new EssenceFluid(ModFluids.LIGHTESSENCE, ModFluids.LIGHTESSENCE_FLOW, ModItems.LIGHTESSENCE_BUCKET));
	public static final RegistryObject<FlowingFluid> DARKESSENCE = FLUIDS.register("dark_essence", () -> new EssenceFluid(ModFluids.DARKESSENCE, ModFluids.DARKESSENCE_FLOW, ModItems.DARKESSENCE_BUCKET));
	public static final RegistryObject<FlowingFluid> DARKESSENCE_FLOW = FLUIDS.register("flowing_dark_essence", () -> new EssenceFluid(ModFluids.DARKESSENCE, ModFluids.DARKESSENCE_FLOW, ModItems.DARKESSENCE_BUCKET));
	
	/**
	 * Keeps only the three suppliers and calls get on each use, with no result cached.
	 */
	static class EssenceFluid extends FlowingFluid {
		private final Supplier<? extends Fluid> source, flowing;
		private final Supplier<? extends Item> bucket;
		
		EssenceFluid(Supplier<? extends Fluid> source, Supplier<? extends Fluid> flowing, Supplier<? extends Item> bucket) {
			this.source = source;
			this.flowing = flowing;
			this.bucket = bucket;
		}
		
		@Override
		public Fluid m_5615_() {
			// For either form this returns the pair's flowing entry: the flowing instance returns
			// itself and the still one returns its partner.
			return flowing.get();
		}
		
		@Override
		public Fluid m_5613_() {
			return source.get();
		}
		
		@Override
		public Item m_6859_() {
			return bucket.get();
		}
		
		// The liquid block of each essence is registered under its source fluid's id.
		@Override
		protected BlockState m_5804_(FluidState state) {
			// The FluidState is not read, so every level of the flowing form maps to the same
			// block as the source. For flowing_fire_essence the lookup uses the id of
			// fire_essence, and that block's m_49966_ state is returned.
			return ForgeRegistries.BLOCKS.getValue(m_5613_().getRegistryName()).m_49966_();
		}
	}
}
