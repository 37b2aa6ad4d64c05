// Stand-in for Forge's Capability: one named handle per capability type.
package net.minecraftforge.common.capabilities;
public class Capability<T> {
    private final String name;
    boolean registered;
    Capability(String name) { this.name = name; }
    public String toString() { return "Capability[" + name + "]"; }
    public boolean isRegistered() { return registered; }
}
