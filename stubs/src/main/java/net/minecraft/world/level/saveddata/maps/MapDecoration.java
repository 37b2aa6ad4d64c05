// Stand-in for Minecraft's MapDecoration: a marker on a map.
package net.minecraft.world.level.saveddata.maps;
public class MapDecoration {
    public enum Type {
        RED_X(26);
        public final byte icon;
        Type(int icon) { this.icon = (byte) icon; }
    }
}
