/*
 * Client-bound packet with a block position. On the client main thread it plays a sound and spawns
 * a slow grey wisp puff one block above that block; it does nothing when the proxy has no world.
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

public class StopEffectPacket {
	BlockPos pos;
	public StopEffectPacket(BlockPos pos) {
		this.pos = pos;
	}

	public static void encode(StopEffectPacket object, FriendlyByteBuf buffer)
    {
        buffer.m_130064_(object.pos);
    }

    public static StopEffectPacket decode(FriendlyByteBuf buffer) {
        return new StopEffectPacket(buffer.m_130135_());
    }

    public static void consume(StopEffectPacket packet, Supplier<NetworkEvent.Context> ctx)
    {
    	ctx.get().enqueueWork(() -> {
			assert( ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT );

			Level world = ArkaneMagicka.getProxy().getWorld();
			BlockPos pos;
			if (world != null) {
				pos = packet.pos;
			    // Centre of the block, one block up: pos (4, 10, 7) gives (4.5, 11, 7.5).
			    double x = (pos.m_123341_() + 0.5);
		        double y = (pos.m_123342_() + 1);
		        double z = (pos.m_123343_() + 0.5);
		        world.m_6263_(ArkaneMagicka.getProxy().getPlayer(), x, y, z, SoundEvents.f_11937_, SoundSource.BLOCKS, 1, 1);
		        // repeat is given 10 with a lifetime of 80. The colour goes from 0.5 grey to 0.25
		        // grey on every channel.
		        Particles.create(ModParticles.WISP_PARTICLE)
		            .setAlpha(0.125F, 0)
		            .setScale(0.3125f, 0.125F)
		            .setLifetime(80)
		            .randomOffset(0.375, 0.125)
		            .randomVelocity(0.0125F, 0.0125F)
		            .setColor(0.5F, 0.5F, 0.5F, 0.25F, 0.25F, 0.25F)
		            .repeat(world, x, y, z, 10);
			}
		});
		// Marked handled at once; the sound and particles follow when the queued work runs.
		ctx.get().setPacketHandled(true);
    }
}
