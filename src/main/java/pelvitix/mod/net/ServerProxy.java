/*
 * Base proxy used on the server and extended by ClientProxy. Its client-only queries return null,
 * and its golem and chest setters store nothing. It also relays server start and stop events to
 * the registered ServerListener objects, and it resolves the mod's data folder inside the world
 * save.
 */
package pelvitix.mod.net;

import com.google.common.collect.Lists;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.entity.GluttonousChestEntity;
import pelvitix.research.ServerListener;

import java.io.File;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.util.LogicalSidedProvider;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.LogicalSide;

@SuppressWarnings("ALL")
public class ServerProxy {
	
	/**
	 * Listeners are called in list order on start and on stop; neither event reaches them until
	 * attachEventHandlers has registered the handlers on a bus.
	 */
	public final List<ServerListener> serverListener = Lists.newArrayList();
	
	public void attachEventHandlers(IEventBus eventBus) {
		eventBus.addListener(this::onServerStopping);
		eventBus.addListener(this::onServerStarted);
	}
	
	//Only Client
	public Player getPlayer() {
		return null;
	}
	
	//Only Client
	public Level getWorld() {
		return null;
	}
	
	//Only Client
	public void init() {
	}

	public AbstractEntityGolem getRefGolem() {
		return null;
	}

	public GluttonousChestEntity getRefGChest() {
		return null;
	}

	public void setRefGolem(AbstractEntityGolem golem) {
	}
	public void setRefGChest(GluttonousChestEntity chest) {
	}


	public File getModDirectory() {
		// Returns null when no server-side work queue is available.
		MinecraftServer server = (MinecraftServer) LogicalSidedProvider.WORKQUEUE.get(LogicalSide.SERVER);
		
		if(server == null) {
			return null;
		}
		
		// Resolves the arkanemagicka folder in the world save and creates it, including any
		// missing parents, when it does not exist.
		File dir = server.m_129843_(new LevelResource("arkanemagicka")).toFile();
		
		if(!dir.exists()) {
			dir.mkdirs();
		}
		
		return dir;
	}

	public void onServerStarted(ServerStartedEvent event) {
		serverListener.forEach(ServerListener::onServerStart);
	}
	
	public void onServerStopping(ServerStoppingEvent event) {
		serverListener.forEach(ServerListener::onServerStop);
	}
	

}
