/*
 * Client-bound packet that carries only a block position; on receipt it spawns a wisp cloud in one
 * fixed colour centred on that block. Drawing is queued onto the client main thread and skipped
 * when the proxy reports no world.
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

public class DigSpellParticlesEffectPacket {
	BlockPos pos;
	public DigSpellParticlesEffectPacket(BlockPos pos) {
		this.pos = pos;
	}

	public static void encode(DigSpellParticlesEffectPacket object, FriendlyByteBuf buffer)
    {
        buffer.m_130064_(object.pos);
    }

    public static DigSpellParticlesEffectPacket decode(FriendlyByteBuf buffer) {
        return new DigSpellParticlesEffectPacket(buffer.m_130135_());
    }

    public static void consume(DigSpellParticlesEffectPacket packet, Supplier<NetworkEvent.Context> ctx)
    {
    	ctx.get().enqueueWork(() -> {
			// Only checked when Java assertions are enabled.
			assert( ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT );

			Level world = ArkaneMagicka.getProxy().getWorld();
			BlockPos pos;
			if (world != null) {
				pos = packet.pos;
				{
					// The packed colour is split back into channels, and each channel is divided
					// by 255 to give a 0–1 fraction. The end colour keeps red and halves green and
					// blue.
					int color = ColorUtil.packColor(0, 12, 214, 100);
					// The centre is pos plus 0.5 on each axis, so (2, 70, 5) becomes (2.5, 70.5,
					// 5.5). repeat is given 15, and spawn is then called once more at the same
					// point.
					Particles.create(ModParticles.WISP_PARTICLE)
				        .setAlpha(0.5F, 0)
				        .setScale(0.12F, 0.12F)
				        .setLifetime(15)
				        .randomOffset(0.8, 0.8)
				        .setColor(ColorUtil.getRed(color)/255F, ColorUtil.getGreen(color)/255F, ColorUtil.getBlue(color)/255F, ColorUtil.getRed(color)/255F, ColorUtil.getGreen(color)/255F* 0.5F, ColorUtil.getBlue(color)/255F* 0.5F)
				        .repeat(world, pos.m_123341_() + 0.5F, pos.m_123342_() + 0.5F, pos.m_123343_()+ 0.5F , 15)
				        .spawn(world, pos.m_123341_() + 0.5F, pos.m_123342_() + 0.5F, pos.m_123343_() + 0.5F);
				}
			}
		});
		// Marked handled immediately; the particles appear when the queued work runs.
		ctx.get().setPacketHandled(true);
    }
}
