/*
 * Server-to-client message with two block positions and an RGB colour. encode writes from, to,
 * then r, g, b, and decode reads them back in that order. On the client, line-wisp particles are
 * spawned at the top centre of from and given the block centre of to.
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

/**
 * Wisps travel from the providing block (from) to the ritual's target (to), in the ritual colour.
 */
public class RitualConsumePacket {
	BlockPos from;
	BlockPos to;
	float r;
	float g;
	float b;
	public RitualConsumePacket(BlockPos from, BlockPos to, float r, float g, float b) {
		this.from = from;
		this.to = to;
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public static void encode(RitualConsumePacket object, FriendlyByteBuf buffer)
    {
        buffer.m_130064_(object.from);
        buffer.m_130064_(object.to);
        buffer.writeFloat(object.r).writeFloat(object.g).writeFloat(object.b);
    }

    public static RitualConsumePacket decode(FriendlyByteBuf buffer) {
        // The two identical position reads rely on left-to-right argument evaluation, so the first
        // becomes from and the second to; swapping them in the constructor would reverse the
        // effect.
        return new RitualConsumePacket(buffer.m_130135_(), buffer.m_130135_(), buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
    }

    public static void consume(RitualConsumePacket packet, Supplier<NetworkEvent.Context> ctx)
    {
    	ctx.get().enqueueWork(() -> {
			assert( ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT );
			Level world = ArkaneMagicka.getProxy().getWorld();
			if (world != null) {
				// Here addVelocity gets the absolute centre coordinates of to, not a small step as
				// in the other effect packets; the first colour triple scales green by 1.5 and
				// blue by 2, and the second is the plain colour.
				Particles.create(ModParticles.LINE_WISP_PARTICLE)
				    .setAlpha(0.75F, 0)
				    .setScale(0.25f, 0)
				    .setLifetime(28)
				    .randomOffset(0.125, 0.125)
				    .addVelocity(packet.to.m_123341_() + 0.5, packet.to.m_123342_() + 0.5, packet.to.m_123343_() + 0.5)
				    .setColor(packet.r, packet.g*1.5F, packet.b*2F, packet.r, packet.g, packet.b)
				    .repeat(world, packet.from.m_123341_() + 0.5, packet.from.m_123342_() + 1, packet.from.m_123343_() + 0.5, 10);
			}
		});
		ctx.get().setPacketHandled(true);
    }
}
