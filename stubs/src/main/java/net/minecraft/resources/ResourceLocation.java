// Stand-in for Minecraft's ResourceLocation: a "namespace:path" id.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
    public final String namespace, path;
    public ResourceLocation(String ns, String path) {
        this.namespace = ns.isEmpty() ? "minecraft" : ns;
        this.path = path;
        // Checks namespace and path as one string, so a namespace containing '/' passes here,
        // which Minecraft rejects.
        if (!(namespace + path).matches("[a-z0-9_.\\-/]*")) throw new IllegalArgumentException("Non [a-z0-9_.-] character in location: " + this);
    }
    public ResourceLocation(String s) { this(s.contains(":") ? s.substring(0, s.indexOf(':')) : "minecraft", s.substring(s.indexOf(':') + 1)); }
    public static ResourceLocation m_135820_(String s) {
        try { return new ResourceLocation(s); } catch (IllegalArgumentException e) { return null; }
    }
    public String m_135827_() { return namespace; }
    public String m_135815_() { return path; }
    public String getPath() { return path; }
    public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path); }
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    public int compareTo(ResourceLocation o) { int c = path.compareTo(o.path); return c != 0 ? c : namespace.compareTo(o.namespace); }
    public String toString() { return namespace + ":" + path; }
}
