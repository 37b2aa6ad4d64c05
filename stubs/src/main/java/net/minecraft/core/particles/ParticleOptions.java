// Stand-in for Minecraft's ParticleOptions: the data a particle is spawned with.
package net.minecraft.core.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.FriendlyByteBuf;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
    interface Deserializer<T extends ParticleOptions> {
        T m_5739_(ParticleType<T> type, StringReader r) throws CommandSyntaxException;
        T m_6507_(ParticleType<T> type, FriendlyByteBuf buf);
    }
}
