/*
 * Client-bound packet carrying a block position. The handler spawns 30 pulverizer particles above
 * that block on the client main thread, and spawns none when the proxy has no world.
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

public class PulverizerEffectPacket {
	BlockPos pos;

	public PulverizerEffectPacket(BlockPos pos) { this.pos = pos; }

	public static void encode(PulverizerEffectPacket object, FriendlyByteBuf buffer) { buffer.m_130064_(object.pos); }

    public static PulverizerEffectPacket decode(FriendlyByteBuf buffer) { return new PulverizerEffectPacket(buffer.m_130135_()); }

    public static void consume(PulverizerEffectPacket packet, Supplier<NetworkEvent.Context> ctx)
    {
    	ctx.get().enqueueWork(() -> {
			assert( ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT );
			Level world = ArkaneMagicka.getProxy().getWorld();
			BlockPos pos;
			if (world != null) {
				pos = packet.pos;
			    {
			    	int color = ColorUtil.packColor(0, 69, 167, 235);
					// Each pass uses its loop index to enlarge the random velocity: 0.015 × i
					// gives 0 at i = 0 and 0.435 at i = 29. Every particle spawns at pos + (0.5,
					// 1.6, 0.5). The end colour halves red and green and raises blue by half.
					for(int i = 0; i < 30; i = i + 1) Particles
							.create(ModParticles.PULVERIZER_PARTICLE)
				            .setAlpha(0.5F, 0)
				            .setScale(0.1F, 0.1F)
				            .setLifetime(40)
				            .randomOffset(0.12, 0.12)
				            .addVelocity(0, 0.125, 0)
				            .randomVelocity(0.015F*i, 0.0F)
				            .disableGravity()
				            .setColor(ColorUtil.getRed(color)/255F, ColorUtil.getGreen(color)/255F, ColorUtil.getBlue(color)/255F, ColorUtil.getRed(color)/255F*0.5F, ColorUtil.getGreen(color)/255F*0.5F, ColorUtil.getBlue(color)/255F *1.5F)
				            .spawn(world, pos.m_123341_() + 0.5F, pos.m_123342_() + 1.6F, pos.m_123343_() + 0.5F);
			    }
			}
		});
		// Handled is set before the queued spawning runs.
		ctx.get().setPacketHandled(true);
    }
}
