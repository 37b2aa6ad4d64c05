/*
 * Registers three fairy sound events under the "arkanemagicka" namespace through a Forge
 * DeferredRegister, with each SoundEvent built lazily by its supplier. As with any
 * DeferredRegister, the entries are created only after SOUNDS is registered on the mod event bus.
 */
package pelvitix.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "arkanemagicka");

	/**
	 * Each registry name equals the ResourceLocation path, so this entry's id is
	 * arkanemagicka:fairy_ambient.
	 */
	public static final RegistryObject<SoundEvent> FAIRY_AMBIENT = SOUNDS.register("fairy_ambient", () -> new SoundEvent(new ResourceLocation("arkanemagicka", "fairy_ambient")));
	public static final RegistryObject<SoundEvent> FAIRY_HURT = SOUNDS.register("fairy_hurt", () -> new SoundEvent(new ResourceLocation("arkanemagicka", "fairy_hurt")));
	public static final RegistryObject<SoundEvent> FAIRY_DEATH = SOUNDS.register("fairy_death", () -> new SoundEvent(new ResourceLocation("arkanemagicka", "fairy_death")));

}
