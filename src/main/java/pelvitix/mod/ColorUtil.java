/*
 * Packs four 8-bit channels into an int, alpha in the high byte, and unpacks red, green and blue.
 */
package pelvitix.mod;

public class ColorUtil {

    /**
     * Each channel is masked to its low 8 bits first, so packColor(0, 86, 155, 23) is 86<<16 |
     * 155<<8 | 23 = 5675799, and a channel of 300 becomes 44.
     */
    public static int packColor(int alpha, int red, int green, int blue) {
        return (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255;
    }

    public static int getRed(int color) {
        return color >> 16 & 255;
    }

    public static int getGreen(int color) {
        return color >> 8 & 255;
    }

    public static int getBlue(int color) {
        return color & 255;
    }
}
