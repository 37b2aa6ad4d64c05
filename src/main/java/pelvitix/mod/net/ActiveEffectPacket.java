/*
 * Carries a block position and an RGB colour from server to client, where the handler plays a
 * sound and spawns two coloured wisp bursts around that block. encode and decode must stay in
 * step: the position comes first, then r, g and b as floats. consume queues the drawing onto the
 * client's main thread through enqueueWork. It reads the world and player from the mod proxy, so
 * it draws nothing when the proxy reports no world.
 */
package pelvitix.mod.net;

import pelvitix.mod.ArkaneMagicka;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

@SuppressWarnings("ALL")
public class ActiveEffectPacket {
	/**
	 * Block the effect is centred on; consume moves it to the horizontal centre of the block and
	 * one block down.
	 */
	BlockPos pos;
	/**
	 * Colour channels exactly as sent; consume multiplies g and b for some particle colours, so
	 * the scaled values can exceed 1.
	 */
	float r;
	float g;
	float b;
	public ActiveEffectPacket(BlockPos pos, float r, float g,
      float b) {
		this.pos = pos;
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public static void encode(ActiveEffectPacket object, FriendlyByteBuf buffer)
    {
        buffer.m_130064_(object.pos);
        buffer.writeFloat(object.r).writeFloat(object.g).writeFloat(object.b);
    }

    public static ActiveEffectPacket decode(FriendlyByteBuf buffer) {
        return new ActiveEffectPacket(buffer.m_130135_(), buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
    }

    public static void consume(ActiveEffectPacket packet, Supplier<NetworkEvent.Context> ctx)
    {
    	ctx.get().enqueueWork(() -> {
			// Java assertions only run when enabled with -ea, so normally this direction check is
			// skipped.
			assert( ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT );
			Level world = ArkaneMagicka.getProxy().getWorld();
			if (world != null) {
				BlockPos pos = packet.pos;
			    // Example: pos (10, 64, -3) gives the point (10.5, 63, -2.5).
			    double x = (pos.m_123341_() + 0.5);
		        double y = (pos.m_123342_() - 1);
		        double z = (pos.m_123343_() + 0.5);
		        world.m_6263_(ArkaneMagicka.getProxy().getPlayer(), x, y, z, SoundEvents.f_11942_, SoundSource.BLOCKS, 1, 1);
		        // First burst: repeat is given 10. Its last three colour values keep r, halve g
		        // and raise b by half, so (0.4, 0.6, 0.8) ends at (0.4, 0.3, 1.2).
		        Particles.create(ModParticles.WISP_PARTICLE)
		            .setAlpha(0.75F, 0)
		            .setScale(0.5f, 0.25F)
		            .setLifetime(20)
		            .randomOffset(0.5, 0.125)
		            .randomVelocity(0.00625F, 0.01875F)
		            .addVelocity(0, 0.00625F, 0)
		            .setColor(packet.r, packet.g, packet.b, packet.r, packet.g*0.5F, packet.b*1.5F)
		            .repeat(world, x, y ,z, 10);
		        // Second burst starts with g scaled by 1.5 and b by 2 and ends at the plain
		        // colour. nextInt(2) yields 0 or 1, so its repeat count is 2 or 3.
		        Particles.create(ModParticles.WISP_PARTICLE)
		            .setAlpha(1, 0)
		            .setScale(0.0625f, 0F)
		            .setLifetime(40)
		            .randomOffset(0.0625, 0.0)
		            .randomVelocity(0.125, 0.0F)
		            .addVelocity(0, 0.125, 0)
		            .setColor(packet.r, packet.g*1.5F, packet.b*2F, packet.r, packet.g, packet.b)
		            .enableGravity()
		            .setSpin(0.4F)
		            .repeat(world, x, y, z, world.f_46441_.nextInt(2) + 2);
			}
		});
		// Marks the packet handled at once; the queued work runs later on the main thread.
		ctx.get().setPacketHandled(true);
    }
}
