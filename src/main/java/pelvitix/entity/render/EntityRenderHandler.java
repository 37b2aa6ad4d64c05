/*
 * Registers a client renderer factory for each entity type held in EntityInit once Forge posts
 * RegisterRenderers on the mod event bus. Each lambda gets the provider context and builds a
 * renderer for that entity type. Several types share a renderer class, and one is given a renderer
 * that draws nothing.
 */
package pelvitix.entity.render;

import pelvitix.entity.EntityInit;
import pelvitix.entity.RenderDarkStoneMagicProjectile;
import pelvitix.entity.RenderFireMagicProjectile;
import pelvitix.entity.RenderFrostMagicProjectile;
import pelvitix.entity.RenderMagicProjectile;
import pelvitix.entity.boss.DarkStoneGolem.RenderDarkStoneGolemBoss;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class EntityRenderHandler {

	/**
	 * Forge subscribes this nested class's static handler only on the client distribution and on
	 * the mod bus, where RegisterRenderers is posted; on another bus or side the handler would
	 * never receive the event.
	 */
	@Mod.EventBusSubscriber(modid = "arkanemagicka", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
	public class ModRenderers {

		@SubscribeEvent
		public static void register(EntityRenderersEvent.RegisterRenderers e) {
			// Each .get() resolves an already registered entity type, so this handler relies on
			// entity registration having run first.
			e.registerEntityRenderer(EntityInit.MAGICPROJECTILE.get(), (context) -> new RenderMagicProjectile(context));
			e.registerEntityRenderer(EntityInit.FROSTMAGICPROJECTILE.get(), (context) -> new RenderFrostMagicProjectile(context));
			e.registerEntityRenderer(EntityInit.FIREMAGICPROJECTILE.get(), (context) -> new RenderFireMagicProjectile(context));
			e.registerEntityRenderer(EntityInit.DARKSTONEMAGICPROJECTILE.get(), (context) -> new RenderDarkStoneMagicProjectile(context));
			e.registerEntityRenderer(EntityInit.DARKBULLET.get(), context -> new EssenceBulletRenderer(context));
			// WAVE still needs a renderer entry, and NoopRenderer fills it without drawing
			// anything.
			e.registerEntityRenderer(EntityInit.WAVE.get(), (context) -> new NoopRenderer<>(context));
			// Both golem types use RenderGolem, but each factory call builds its own renderer
			// instance.
			e.registerEntityRenderer(EntityInit.ANCIENTGOLEM.get(), (context) -> new RenderGolem(context));
			e.registerEntityRenderer(EntityInit.CLAYGOLEM.get(), (context) -> new RenderGolem(context));
			e.registerEntityRenderer(EntityInit.MAGE.get(), (context) -> new RenderMage(context));
			e.registerEntityRenderer(EntityInit.DARKSTONEGOLEMBOSS.get(), (context) -> new RenderDarkStoneGolemBoss(context));
			e.registerEntityRenderer(EntityInit.AMBERBEETLE.get(), (context) -> new RenderAmberBeetle(context));
			e.registerEntityRenderer(EntityInit.AMBERGOLEM.get(), (context) -> new RenderAmberGolem(context));
			e.registerEntityRenderer(EntityInit.FAIRY.get(), (context) -> new RenderFairy(context));
			e.registerEntityRenderer(EntityInit.SKELETONBOSS.get(), (context) -> new RenderSkeletonBoss(context));
			e.registerEntityRenderer(EntityInit.METHORBOSSCRYSTAL.get(), (context) -> new RenderMethorCrystal(context));
			e.registerEntityRenderer(EntityInit.METHORBOSSRAYCRYSTAL.get(), (context) -> new RenderRayMethorCrystal(context));
			// These renderer constructors are protected, and they are reachable here only because
			// this class shares their package.
			e.registerEntityRenderer(EntityInit.GLUTTONOUSCHEST.get(), (context) -> new RenderGluttonousChest(context));
			e.registerEntityRenderer(EntityInit.ENDERFISH.get(), (context) -> new RenderEnderFish(context));
		}

	}

}
