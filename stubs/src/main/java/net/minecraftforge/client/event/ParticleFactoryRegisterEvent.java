// Stand-in for Forge's ParticleFactoryRegisterEvent (mod bus, client).
package net.minecraftforge.client.event;
public class ParticleFactoryRegisterEvent extends net.minecraftforge.eventbus.api.Event {}
