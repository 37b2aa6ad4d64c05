// Stand-in for Forge's InterModEnqueueEvent (mods send their messages now).
package net.minecraftforge.fml.event.lifecycle;
public class InterModEnqueueEvent extends net.minecraftforge.eventbus.api.Event {}
