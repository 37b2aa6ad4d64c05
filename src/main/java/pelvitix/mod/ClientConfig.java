/*
 * Holds the client config spec, built from a builder that defines no entries.
 */
package pelvitix.mod;

import net.minecraftforge.common.ForgeConfigSpec;

public class ClientConfig {

    public static final ForgeConfigSpec SPEC = new ForgeConfigSpec.Builder().build();
}
