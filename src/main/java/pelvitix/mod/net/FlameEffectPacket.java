/*
 * Server-to-client message carrying a block position and an RGB colour as three floats. On the
 * client, consume queues work that, when a world is loaded, spawns flame particles centred on the
 * top face of the block.
 */
package pelvitix.mod.net;

import pelvitix.mod.ArkaneMagicka;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class FlameEffectPacket {
	BlockPos pos;
	float r;
	float g;
	float b;
	public FlameEffectPacket(BlockPos pos, float r, float g, float b) {
		this.pos = pos;
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public static void encode(FlameEffectPacket object, FriendlyByteBuf buffer)
    {
        buffer.m_130064_(object.pos);
        buffer.writeFloat(object.r).writeFloat(object.g).writeFloat(object.b);
    }

    public static FlameEffectPacket decode(FriendlyByteBuf buffer) {
        // Java evaluates arguments left to right, so the position is read first and the floats
        // come back as r, g, b, in the order encode wrote them.
        return new FlameEffectPacket(buffer.m_130135_(), buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
    }

    public static void consume(FlameEffectPacket packet, Supplier<NetworkEvent.Context> ctx)
    {
    	ctx.get().enqueueWork(() -> {
			assert( ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT );
			Level world = ArkaneMagicka.getProxy().getWorld();
			if (world != null) {
				BlockPos pos = packet.pos;
			    double x = (pos.m_123341_() + 0.5);
		        double y = (pos.m_123342_() + 1);
		        double z = (pos.m_123343_() + 0.5);
		        // The second colour triple halves green and raises blue by half: (0.8, 0.6, 0.2)
		        // pairs with (0.8, 0.3, 0.3).
		        Particles.create(ModParticles.FLAME_PARTICLE)
		            .setAlpha(0.5F, 0)
		            .setScale(0.375f, 0.125F)
		            .setLifetime(20)
		            .randomOffset(0.25, 0.125)
		            .randomVelocity(0.0125, 0.025)
		            .addVelocity(0, 0.0125, 0)
		            .setColor(packet.r, packet.g, packet.b, packet.r, packet.g*0.5F, packet.b*1.5F)
		            .repeat(world, x, y, z, 15);
			}
		});
		ctx.get().setPacketHandled(true);
    }
}
