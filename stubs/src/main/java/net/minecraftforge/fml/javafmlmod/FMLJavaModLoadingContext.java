// Stand-in for Forge's FMLJavaModLoadingContext: the one mod event bus, and joining @EventBusSubscriber classes.
package net.minecraftforge.fml.javafmlmod;
import java.util.Arrays;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final IEventBus modBus = new EventBus();
    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    public IEventBus getModEventBus() { return modBus; }
    public static boolean subscribe(Class<?> c) {
        Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
        // Unlike Forge, which also checks the annotation's modid against the mod being loaded,
        // this registers any annotated class whose dist list includes the current dist.
        if (s == null || !Arrays.asList(s.value()).contains(DistExecutor.dist)) return false;
        (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? INSTANCE.modBus : MinecraftForge.EVENT_BUS).register(c);
        return true;
    }
}
