package pelvitix.research;

import pelvitix.mod.ArkaneMagicka;
import pelvitix.mod.Networking;
import pelvitix.mod.net.SyncResearchPacket;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.fml.LogicalSide;

/**
 * 1) PlayerResearches local to the server is handled via serverPlayerResearches
 * 
 */

public class ResearchUtil
{

    /**
     * Server-side cache keyed by player UUID, filled lazily from disk on first lookup.
     */
    private static final Map<UUID, PlayerResearches> serverPlayerResearches = new HashMap<>();

    private static PlayerResearches clientPlayerResearches = new PlayerResearchesClient();

     /**
     * Access the PlayerResearches that is only safe to read from.
     */
    @Nonnull
    public static PlayerResearches getPlayerResearches(@Nullable Player player, LogicalSide side)
    {
        // Only a ServerPlayer reaches the cache; the client side gets the copy synced from the
        // server. Otherwise a new PlayerResearchesClient is returned, so changes to it are not kept.
        if (player instanceof ServerPlayer)
            return getServerPlayerResearches((ServerPlayer) player);
        else if (side == LogicalSide.CLIENT)
            return clientPlayerResearches;
        else return new PlayerResearchesClient();
    }

    @OnlyIn(Dist.CLIENT)
    public static void updateClientResearch(@Nullable SyncResearchPacket pkt)
    {
        // The client copy is replaced whole rather than merged, so a null packet leaves the client
        // with a fresh PlayerResearches.
        clientPlayerResearches = new PlayerResearches();
        if (pkt != null)
            clientPlayerResearches.receive(pkt);
    }

    //Saves the PlayerResearches of a real server player
    public static void savePlayerResearches(Player pl)
    {

        // Fake players never have stored research, so they are never saved.
        if (pl instanceof ServerPlayer && !isPlayerFakeMP((ServerPlayer) pl))
        {
            savePlayerResearches(pl.m_142081_(), false);
        }
    }

    private static void savePlayerResearches(UUID id, boolean force)
    {
        // Saving never loads from disk; a player with no cached entry has nothing to write.
        if (serverPlayerResearches.get(id) == null)//PlayerResearches no data to save!
            return;

        //Getting the player's progress
        PlayerResearches progress = serverPlayerResearches.get(id);

        //Saving progress to file, a copy unless forced
        if (force)
            ResearchTasks.saveNow(id, progress);
        else
            ResearchTasks.saveProgress(id, progress.copy());
    }

    @Nonnull
    private static PlayerResearches getPlayerResearches(UUID uuid)
    {
        PlayerResearches progress = serverPlayerResearches.get(uuid);
        // On a miss the file is loaded into the cache. A successful load always stores an entry,
        // even for an empty file, so later lookups skip the disk.
        if (progress == null)
        {
            //This loads the progress form file into the serverPlayerResearches
            loadPlayerResearchesFile(uuid);
            //retrive the progress from the hashmap
            progress = serverPlayerResearches.get(uuid);
        }
        // Reached when the load threw before storing anything. This fallback object is not cached,
        // so edits to it are lost and the next lookup tries the file again.
        if (progress == null)
        {
            progress = new PlayerResearches();
        }
        return progress;
    }

    private static PlayerResearches getServerPlayerResearches(ServerPlayer player)
    {
        //Cant have data for a Fake Player
        if (isPlayerFakeMP(player))
            return new PlayerResearchesClient();
        return getPlayerResearches(player.m_142081_());
    }

    public static boolean isPlayerFakeMP(ServerPlayer player)
    {
        if (player instanceof FakePlayer)
            return true;
        return false;
    }

    /*
    When loading from Disk we uses these algortihms and data to fill up the serverPlayerResearches hashmap.
    We get the data from Disk and load it into the hashmap.

    The loadFiles Gets the data from the files and
    the loadFilesFromNBT Loads the data into the hashmap.

     */

    //This need a player's uuid to work, because it load the file for a specific player!
    private static void loadFiles(UUID id, File file) throws Exception
    {
        // Read the NBTTagCompound from our file.
        CompoundTag tag = NbtIo.m_128953_(file);
        loadFilesFromNBT(id, tag);
    }

    //This loads the playerresearches into the hasmap and gets the player from the uuid
    private static void loadFilesFromNBT(UUID id, @Nullable CompoundTag tag)
    {
        // A null or empty tag still yields a cached PlayerResearches, so a new player's first
        // lookup caches empty progress.
        PlayerResearches progress = new PlayerResearches();
        //In theory this cant be empty, but incase some extra security here, we check the tag.
        if (tag != null && !tag.m_128456_())
            progress.load(tag);
        serverPlayerResearches.put(id, progress);
    }

    //This is what we call to get the stuff from disk. Works for loading data for a specific player from a file.
    private static void loadPlayerResearchesFile(UUID id)
    {
        File playerFile = getPlayerFile(id);
        try
        {
            loadFiles(id, playerFile);
        }
        catch (Exception e)
        {
            // On failure nothing is put in the cache, so the player keeps getting uncached fresh
            // progress until a load succeeds.
            ArkaneMagicka.LOGGER.warn("Unable to load researches.");
            e.printStackTrace();
        }
    }

    public static File getPlayerFile(UUID id)
    {
        // Each player has one file, named <uuid>.ARK, in the playerdata folder. A missing file is
        // created holding an empty compound, so a first lookup reads an empty tag rather than
        // failing.
        File file = new File(getPlayerDirectory(), id.toString() + ".ARK");
        if (!file.exists())
        {
            try
            {
                // Create an minimalistic NBTTagCompound.
                CompoundTag tag = new CompoundTag();
                // Write default data to the file, so it's not empty.
                NbtIo.m_128955_(tag, file);
            }
            catch (IOException e)
            {
                // Ignored, a failed load is reported later
            }
        }
        return file;
    }

    private static File getPlayerDirectory()
    {
        // Create the directory for mod data if it doesn't exist yet.
        File dir = new File(ArkaneMagicka.getProxy().getModDirectory(), "playerdata");
        if (!dir.exists())
            dir.mkdirs();
        return dir;
    }

    //Writes, then clears the cached server research data
    public static void saveAndClearServerCache()
    {
        serverPlayerResearches.keySet().forEach(id -> savePlayerResearches(id, true));
        serverPlayerResearches.clear();
    }


    //Sends the given research progress to the player's client
    public static void pushProgressToClientUnsafe(PlayerResearches progress, Player player)
    {
        // The packet carries whatever progress holds; it is not checked against player.
        SyncResearchPacket packet = new SyncResearchPacket();
        packet.load(progress);
        Networking.sendTo(player, packet);
    }

}
