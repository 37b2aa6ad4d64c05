package pelvitix.research;

import com.google.common.collect.Maps;

import pelvitix.mod.ArkaneMagicka;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

/**
 * Batches research saves. Queues are keyed by player UUID, so a newer snapshot replaces a queued
 * one. A daemon Timer writes the queue every 30 seconds.
 */
public class ResearchTasks extends TimerTask implements ServerListener {

	private final Map<UUID, PlayerResearches> playerSaveQueue = Maps.newHashMap();
	private final Map<UUID, PlayerResearches> awaitingSaveQueue = Maps.newHashMap();
	private static ResearchTasks saveTask;
	private static Timer ioThread;
	
	/**
	 * The queues are used only under the task's lock, so a save from the server thread waits while
	 * the timer thread's run walks playerSaveQueue. A save made during run would go to
	 * awaitingSaveQueue and be moved over once the loop ends.
	 */
	private boolean inSave = false;
	private boolean skipTick = false;
	
	/**
	 * Does nothing before startup or after server stop, so a save in those windows is dropped.
	 */
	public static void saveProgress(UUID playerUUID, PlayerResearches copiedProgress) {
		if(saveTask != null) {
			saveTask.scheduleSave(playerUUID, copiedProgress);
		}
	}
	
	/**
	 * Writes immediately on the calling thread, bypassing the queues.
	 */
	static void saveNow(UUID playerUUID, PlayerResearches progress) {
		File playerFile = ResearchUtil.getPlayerFile(playerUUID);
		try {
			CompoundTag tag = new CompoundTag();
			progress.store(tag);
			NbtIo.m_128955_(tag, playerFile);	
			ArkaneMagicka.LOGGER.info("Saving ArkaneMagicka Files");
		}catch(IOException e) {
			ArkaneMagicka.LOGGER.warn("Unable to save researches.");
			e.printStackTrace();
		}
	}

	private synchronized void scheduleSave(UUID playerUUID, PlayerResearches progress) {
		if(inSave) awaitingSaveQueue.put(playerUUID, progress);
		else playerSaveQueue.put(playerUUID, progress);
	}
	
	@Override
	public synchronized void run() {
		// Set while flushAndSaveAll runs; as both hold the lock, a timer tick waits for the flush.
		if(skipTick) return;
		inSave = true;
		
		for(Map.Entry<UUID, PlayerResearches> entry : playerSaveQueue.entrySet()) {
			saveNow(entry.getKey(), entry.getValue());
		}
		playerSaveQueue.clear();
		
		inSave = false;
		playerSaveQueue.putAll(awaitingSaveQueue);
		awaitingSaveQueue.clear();
	}
	
	public static ResearchTasks startup() {
		if(saveTask == null) saveTask = new ResearchTasks();
		return getTask();
	}
	
	public static ResearchTasks getTask() {
		return saveTask;
	}
	
	/**
	 * Only the first start creates a timer. The first run comes 30000 ms (30 s) after start, then
	 * one every 30 s. The daemon flag keeps it from holding the JVM open.
	 */
	@Override
	public void onServerStart() {
		if(ioThread != null) return;
		if(saveTask == null) {
			saveTask = new ResearchTasks();
		}
		ioThread = new Timer("ResearchTasks", true);
		ioThread.scheduleAtFixedRate(saveTask, 30000L, 30000L);
	}

	/**
	 * Flushes all queued saves before cancelling. A cancelled TimerTask cannot be scheduled again,
	 * so the statics are cleared and the next start builds a new task and timer.
	 */
	@Override
	public void onServerStop() {		
		ArkaneMagicka.LOGGER.info("Start Saving ArkaneMagicka Files");
		saveTask.flushAndSaveAll(); // the task of this start: after a restart it is no longer this one
		saveTask.cancel();
		saveTask = null;
		ioThread.cancel();
		ioThread = null;
	}
	
	
	private synchronized void flushAndSaveAll() {
		this.skipTick = true;
		// Waiting saves are merged into the main queue first so those are written too.
		this.playerSaveQueue.putAll(this.awaitingSaveQueue);
		for(Map.Entry<UUID, PlayerResearches> entry : playerSaveQueue.entrySet()) {
			saveNow(entry.getKey(), entry.getValue());
		}
		playerSaveQueue.clear();
		awaitingSaveQueue.clear();
		this.skipTick = false;
		this.inSave = false;
	}	
}
