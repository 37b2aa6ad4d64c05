// Stand-in for Blaze3D's VertexFormat: a name-only holder with the draw modes the mod names.
package com.mojang.blaze3d.vertex;
public class VertexFormat {
    public enum Mode { QUADS }
}
