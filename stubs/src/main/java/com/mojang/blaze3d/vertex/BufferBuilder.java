// Stand-in for Blaze3D's BufferBuilder: accepts and drops vertices.
package com.mojang.blaze3d.vertex;
public class BufferBuilder implements VertexConsumer {
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {}
}
