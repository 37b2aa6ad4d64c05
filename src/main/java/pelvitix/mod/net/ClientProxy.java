/*
 * Client-side proxy that answers player and world queries from the Minecraft client singleton. It
 * keeps the golem and chest references in static fields, so every instance shares them. Members
 * marked OnlyIn(Dist.CLIENT) are stripped from a dedicated server build.
 */
package pelvitix.mod.net;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.entity.GluttonousChestEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SuppressWarnings("ALL")
public class ClientProxy extends ServerProxy {
	
	/**
	 * Written only by setRefGolem and read by getRefGolem; null until first set.
	 */
	static public AbstractEntityGolem refGolem;
	static public GluttonousChestEntity refGChest;
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public Player getPlayer() {
		return Minecraft.m_91087_().f_91074_;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public Level getWorld() {
		return Minecraft.m_91087_().f_91073_;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void init () {
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public AbstractEntityGolem getRefGolem() {
		return refGolem;
	}
	
	@Override
	@OnlyIn( Dist.CLIENT )
	public void setRefGolem ( AbstractEntityGolem golem ) {
		refGolem = golem;
	}

	@Override
	public GluttonousChestEntity getRefGChest() {
		return refGChest;
	}

	@Override
	public void setRefGChest(GluttonousChestEntity chest) {
		refGChest = chest;
	}

}
