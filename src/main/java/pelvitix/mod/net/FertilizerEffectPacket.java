/*
 * Server-to-client message carrying one block position. encode and decode move only the position;
 * consume queues work onto the client main thread, gets the client world from the proxy and, if
 * one is loaded, spawns wisp particles around the block centre.
 */
package pelvitix.mod.net;

import pelvitix.mod.ArkaneMagicka;
import pelvitix.mod.ColorUtil;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class FertilizerEffectPacket {
	BlockPos pos;

	public FertilizerEffectPacket(BlockPos pos) { this.pos = pos; }

	public static void encode(FertilizerEffectPacket object, FriendlyByteBuf buffer) { buffer.m_130064_(object.pos); }

    public static FertilizerEffectPacket decode(FriendlyByteBuf buffer) { return new FertilizerEffectPacket(buffer.m_130135_()); }

    public static void consume(FertilizerEffectPacket packet, Supplier<NetworkEvent.Context> ctx)
    {
    	ctx.get().enqueueWork(() -> {
			assert( ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT );
			Level world = ArkaneMagicka.getProxy().getWorld();
			if (world != null) {
				BlockPos pos = packet.pos;
				// The colour is packed and then unpacked into 0 to 1 floats, e.g. red 86/255 ≈
				// 0.337; the second triple scales green by 1.5, so 155/255 × 1.5 ≈ 0.912. The
				// packed alpha of 0 is never read.
				int color = ColorUtil.packColor(0, 86, 155, 23);
				Particles.create(ModParticles.WISP_PARTICLE)
				    .setAlpha(0.5F, 0)
				    .setScale(0.12F, 0.06F)
				    .setLifetime(20)
				    .randomOffset(0.4, 0.2)
				    .addVelocity(0, 0.02, 0)
				    .setColor(ColorUtil.getRed(color)/255F, ColorUtil.getGreen(color)/255F, ColorUtil.getBlue(color)/255F, ColorUtil.getRed(color)/255F, ColorUtil.getGreen(color)/255F* 1.5F, ColorUtil.getBlue(color)/255F)
				    .repeat(world, pos.m_123341_() + 0.5F, pos.m_123342_() + 0.5F, pos.m_123343_() + 0.5F, 10);
			}
		});
		// Marked handled at once; the queued particle work still runs later on the main thread.
		ctx.get().setPacketHandled(true);
    }
}
