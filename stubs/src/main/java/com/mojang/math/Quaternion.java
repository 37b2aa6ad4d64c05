// Stand-in for Mojang's Quaternion: holds i, j, k, r; built from an axis and an angle.
package com.mojang.math;
public class Quaternion {
    public final float i, j, k, r;
    public Quaternion(float i, float j, float k, float r) { this.i = i; this.j = j; this.k = k; this.r = r; }
    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        double h = (degrees ? Math.toRadians(angle) : angle) / 2, s = Math.sin(h);
        i = (float) (axis.x * s); j = (float) (axis.y * s); k = (float) (axis.z * s); r = (float) Math.cos(h);
    }
}
