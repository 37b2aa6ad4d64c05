// Stand-in for Blaze3D's GL state manager: only the blend factor names the mod passes.
package com.mojang.blaze3d.platform;
public class GlStateManager {
    public enum SourceFactor { SRC_ALPHA }
    public enum DestFactor { ONE, ONE_MINUS_SRC_ALPHA }
}
