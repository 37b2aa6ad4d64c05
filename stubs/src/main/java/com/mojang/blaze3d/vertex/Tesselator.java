// Stand-in for Blaze3D's Tesselator: one buffer, end() draws nothing.
package com.mojang.blaze3d.vertex;
public class Tesselator {
    public final BufferBuilder builder = new BufferBuilder();
    public void m_85914_() {}
}
