// Stand-in for Mojang's Matrix4f: a plain row-major 4x4 float matrix.
package com.mojang.math;
public class Matrix4f {
    public final float[] m = new float[16];
    /**
     * This no-arg matrix is the identity; Mojang's no-arg Matrix4f starts with every entry 0 until
     * setIdentity is called.
     */
    public Matrix4f() { m[0] = m[5] = m[10] = m[15] = 1; }
    public Matrix4f(Quaternion q) {
        float i = q.i, j = q.j, k = q.k, r = q.r;
        m[0] = 1 - 2 * (j * j + k * k); m[1] = 2 * (i * j - k * r); m[2] = 2 * (i * k + j * r);
        m[4] = 2 * (i * j + k * r); m[5] = 1 - 2 * (i * i + k * k); m[6] = 2 * (j * k - i * r);
        m[8] = 2 * (i * k - j * r); m[9] = 2 * (j * k + i * r); m[10] = 1 - 2 * (i * i + j * j);
        m[15] = 1;
    }
    public static Matrix4f translate(float x, float y, float z) {
        Matrix4f t = new Matrix4f();
        t.m[3] = x; t.m[7] = y; t.m[11] = z;
        return t;
    }
    public static Matrix4f scale(float x, float y, float z) {
        Matrix4f t = new Matrix4f();
        t.m[0] = x; t.m[5] = y; t.m[10] = z;
        return t;
    }
    public Matrix4f copy() {
        Matrix4f c = new Matrix4f();
        System.arraycopy(m, 0, c.m, 0, 16);
        return c;
    }
    public void multiply(Matrix4f o) {
        float[] r = new float[16];
        for (int a = 0; a < 4; a++) for (int b = 0; b < 4; b++) for (int c = 0; c < 4; c++) r[a * 4 + b] += m[a * 4 + c] * o.m[c * 4 + b];
        System.arraycopy(r, 0, m, 0, 16);
    }
}
