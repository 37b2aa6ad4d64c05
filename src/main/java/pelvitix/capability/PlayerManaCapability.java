/*
 * Gives every player entity a mana store, regenerates it on each server tick and carries the
 * maximum over when a player is cloned. The attach handler builds a PlayerMana at 100 of 100 and
 * wraps it in a saving provider. getMana is the lookup used by both the tick and clone handlers.
 * Regeneration and its update packet happen only on the server, and only while mana differs from
 * the maximum.
 */
package pelvitix.capability;

import pelvitix.mod.ModAttributes;
import pelvitix.mod.Networking;
import pelvitix.mod.net.UpdatePlayerManaPacket;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

public class PlayerManaCapability
{
    public static final Capability<IMana> MANA_CAPABILITY = CapabilityManager.get(new CapabilityToken<>(){});

    /**
     * A null side, used both when attaching and when looking up, so the two match.
     */
    public static final Direction DEFAULT_FACING = null;

    public static final ResourceLocation ID = new ResourceLocation("arkanemagicka", "mana");

    public static void register(RegisterCapabilitiesEvent event)
    {
        event.register(IMana.class);
    }

    public static LazyOptional<IMana> getMana(Player player)
    {
        return player.getCapability(MANA_CAPABILITY, DEFAULT_FACING);
    }

    public static ICapabilityProvider createProvider(IMana mana)
    {
        return new SerializableCapabilityProvider<>(MANA_CAPABILITY, DEFAULT_FACING, mana);
    }



    @Mod.EventBusSubscriber(modid = "arkanemagicka")
    private static class EventHandler
    {
        @SubscribeEvent
        public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event)
        {
            if(event.getObject() instanceof Player)
            {
                // Starts at 100 of 100, and playerClone then sets a clone's values.
                IMana mana = new PlayerMana(((Player) event.getObject()), 100, 100, 20);

                event.addCapability(ID, createProvider(mana));
            }
        }

        @SubscribeEvent
        public static void manaRegen(TickEvent.PlayerTickEvent event)
        {
            if(!event.player.f_19853_.f_46443_)
            {
                getMana(event.player).map(mana -> {
                    // The float amount is compared with the integer cap, so 99.5 against 100 still
                    // regenerates. addMana clamps the added MANA_REGEN attribute value, and only
                    // the owning player receives the new values.
                    if(mana.getMana() != mana.getMaxMana())
                    {
                        mana.addMana((float) event.player.m_21133_(ModAttributes.MANA_REGEN.get()));

                        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.player),
                                new UpdatePlayerManaPacket(mana.getMana(), mana.getMaxMana()));
                    }
                    return true;
                }).orElseGet(() -> false);
            }
        }

        @SubscribeEvent
        public static void playerClone(PlayerEvent.Clone event)
        {
            // A cloned player keeps the old maximum and is refilled to full, not given the old
            // current mana.
            // The original's capabilities were invalidated when it was removed: revive them to read.
            event.getOriginal().reviveCaps();
            // Nothing is copied unless both the original and the new player have the capability.
            getMana(event.getOriginal()).ifPresent(oldMana -> {
                getMana(event.getPlayer()).ifPresent(newMana -> {
                    // Example: an old cap of 150 gives the clone 150 of 150.
                    newMana.setMaxMana(oldMana.getMaxMana());
                    newMana.setMana(oldMana.getMaxMana());
                });
            });
            // Returns the original's capabilities to their invalidated state after reading.
            event.getOriginal().invalidateCaps();
        }
    }
}
