// Stand-in for Forge's FMLClientSetupEvent (client setup, mod bus).
package net.minecraftforge.fml.event.lifecycle;
public class FMLClientSetupEvent extends net.minecraftforge.eventbus.api.Event {}
