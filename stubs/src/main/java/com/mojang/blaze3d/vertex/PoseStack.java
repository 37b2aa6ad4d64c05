// Stand-in for Blaze3D's PoseStack: a real stack of 4x4 pose matrices (push, pop, translate, scale, rotate).
package com.mojang.blaze3d.vertex;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;
import java.util.ArrayDeque;
import java.util.Deque;
public class PoseStack {
    /**
     * Pose keeps only the position matrix; Blaze3D's also holds a normal matrix.
     */
    public static class Pose {
        final Matrix4f pose;
        Pose(Matrix4f m) { pose = m; }
        public Matrix4f m_85861_() { return pose; }
    }
    private final Deque<Pose> stack = new ArrayDeque<>();
    public PoseStack() { stack.push(new Pose(new Matrix4f())); }
    public void m_85836_() { stack.push(new Pose(stack.peek().pose.copy())); }
    public void m_85849_() { stack.pop(); }
    public Pose m_85850_() { return stack.peek(); }
    public void m_85837_(double x, double y, double z) { stack.peek().pose.multiply(Matrix4f.translate((float) x, (float) y, (float) z)); }
    public void m_85841_(float x, float y, float z) { stack.peek().pose.multiply(Matrix4f.scale(x, y, z)); }
    public void m_85845_(Quaternion q) { stack.peek().pose.multiply(new Matrix4f(q)); }
}
