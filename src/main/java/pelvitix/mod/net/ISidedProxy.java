/*
 * Contract for side-dependent access: the local player and world, setup, a stored golem reference
 * and the mod's save directory.
 */
package pelvitix.mod.net;

import pelvitix.entity.AbstractEntityGolem;

import java.io.File;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

@SuppressWarnings("ALL")
public interface ISidedProxy {

	public Player getPlayer();
	
	public Level getWorld();
	
	public void init();
	
	public AbstractEntityGolem getRefGolem();
	
	public void setRefGolem(AbstractEntityGolem golem);

	public File getModDirectory();
	
}
