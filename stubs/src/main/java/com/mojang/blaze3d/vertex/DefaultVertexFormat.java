// Stand-in for Blaze3D's DefaultVertexFormat: the particle format the mod names.
package com.mojang.blaze3d.vertex;
public class DefaultVertexFormat {
    public static final VertexFormat f_85813_ = new VertexFormat();
}
