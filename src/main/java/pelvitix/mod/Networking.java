/*
 * Sets up the mod's single SimpleChannel and sends messages on it. init must run before either
 * send method, because both use INSTANCE, which stays null until then. init registers each packet
 * type with its encoder, decoder and handler; sendTo targets one real connected player, and
 * sendToTracking targets every player tracking the chunk at a position.
 */
package pelvitix.mod;

import pelvitix.aspects.SyncAspectContainerPacket;
import pelvitix.mod.net.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class Networking {

    /**
     * Protocol version string; client and server acceptance are both VERSION::equals, so the two
     * sides must report this same value to connect.
     */
    private static final String VERSION = "1";

    public static SimpleChannel INSTANCE;

    public static void init() {
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("arkanemagicka", "main"), () -> VERSION, VERSION::equals, VERSION::equals);
        // Ids run from 0 to 14 in registration order, and both sides must run this same sequence
        // so the ids match; appending a packet at the end keeps existing ids, while inserting one
        // shifts every later id.
        int id = 0;
        INSTANCE.registerMessage(id++, UpdateChunkEssencePacket.class, UpdateChunkEssencePacket::encode, UpdateChunkEssencePacket::decode, UpdateChunkEssencePacket::handle);
        INSTANCE.registerMessage(id++, UpdatePlayerManaPacket.class, UpdatePlayerManaPacket::encode, UpdatePlayerManaPacket::decode, UpdatePlayerManaPacket::handle);
        INSTANCE.registerMessage(id++, SyncResearchPacket.class, SyncResearchPacket::encode, SyncResearchPacket::decode, SyncResearchPacket::consume);
        INSTANCE.registerMessage(id++, SyncAspectContainerPacket.class, SyncAspectContainerPacket::encode, SyncAspectContainerPacket::decode, SyncAspectContainerPacket::handle);
        INSTANCE.registerMessage(id++, AspectClickPacket.class, AspectClickPacket::encode, AspectClickPacket::decode, AspectClickPacket::handle);
        INSTANCE.registerMessage(id++, HoverPacket.class, HoverPacket::encode, HoverPacket::decode, HoverPacket::consume);
        INSTANCE.registerMessage(id++, TESyncPacket.class, TESyncPacket::encode, TESyncPacket::decode, TESyncPacket::handle);
        INSTANCE.registerMessage(id++, StopEffectPacket.class, StopEffectPacket::encode, StopEffectPacket::decode, StopEffectPacket::consume);
        INSTANCE.registerMessage(id++, ActiveEffectPacket.class, ActiveEffectPacket::encode, ActiveEffectPacket::decode, ActiveEffectPacket::consume);
        INSTANCE.registerMessage(id++, FlameEffectPacket.class, FlameEffectPacket::encode, FlameEffectPacket::decode, FlameEffectPacket::consume);
        INSTANCE.registerMessage(id++, RitualCompletePacket.class, RitualCompletePacket::encode, RitualCompletePacket::decode, RitualCompletePacket::consume);
        INSTANCE.registerMessage(id++, RitualConsumePacket.class, RitualConsumePacket::encode, RitualConsumePacket::decode, RitualConsumePacket::consume);
        INSTANCE.registerMessage(id++, PulverizerEffectPacket.class, PulverizerEffectPacket::encode, PulverizerEffectPacket::decode, PulverizerEffectPacket::consume);
        INSTANCE.registerMessage(id++, DigSpellParticlesEffectPacket.class, DigSpellParticlesEffectPacket::encode, DigSpellParticlesEffectPacket::decode, DigSpellParticlesEffectPacket::consume);
        INSTANCE.registerMessage(id++, FertilizerEffectPacket.class, FertilizerEffectPacket::encode, FertilizerEffectPacket::decode, FertilizerEffectPacket::consume);
    }

    public static void sendTo(Player player, Object msg) {
        // FakePlayer extends ServerPlayer but has no network connection, so it is excluded;
        // client-side players are skipped too, and in both cases the message is silently dropped.
        if (player instanceof ServerPlayer && !(player instanceof FakePlayer)) {
            INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) player), msg);
        }
    }

    public static void sendToTracking(Level level, BlockPos pos, Object msg) {
        // TRACKING_CHUNK needs the chunk object, so the chunk holding pos is taken from level each
        // time a message is sent.
        INSTANCE.send(PacketDistributor.TRACKING_CHUNK.with(() -> level.m_46745_(pos)), msg);
    }
}
