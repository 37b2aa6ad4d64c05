// Stand-in for Minecraft's BiomeSpecialEffects: a biome's water, water fog, fog and sky colours.
package net.minecraft.world.level.biome;
public record BiomeSpecialEffects(int waterColor, int waterFogColor, int fogColor, int skyColor) {
    public static class Builder {
        int water, waterFog, fog, sky;
        public Builder m_48034_(int c) { water = c; return this; }
        public Builder m_48037_(int c) { waterFog = c; return this; }
        public Builder m_48019_(int c) { fog = c; return this; }
        public Builder m_48040_(int c) { sky = c; return this; }
        public BiomeSpecialEffects m_48018_() { return new BiomeSpecialEffects(water, waterFog, fog, sky); }
    }
}
