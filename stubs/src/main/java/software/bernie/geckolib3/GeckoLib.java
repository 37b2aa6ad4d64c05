// Stand-in for GeckoLib's entry point: initialize() only records that it ran.
package software.bernie.geckolib3;
public class GeckoLib {
    public static boolean hasInitialized;
    public static void initialize() { hasInitialized = true; }
}
