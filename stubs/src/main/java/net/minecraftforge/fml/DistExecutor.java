// Stand-in for Forge's DistExecutor: runs the branch of the current Dist (CLIENT: a client with an integrated server).
package net.minecraftforge.fml;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
public class DistExecutor {
    public static Dist dist = Dist.CLIENT;
    public static <T> T safeRunForDist(Supplier<Supplier<T>> client, Supplier<Supplier<T>> server) {
        return (dist == Dist.CLIENT ? client : server).get().get();
    }
    public static <T> T unsafeCallWhenOn(Dist d, Supplier<Callable<T>> toRun) {
        if (d != dist) return null;
        try { return toRun.get().call(); }
        catch (RuntimeException e) { throw e; }
        catch (Exception e) { throw new RuntimeException(e); }
    }
}
