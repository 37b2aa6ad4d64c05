// Stand-in for the Minecraft client: the one instance holding the client level, local player, open screen and client services.
package net.minecraft.client;
import com.mojang.blaze3d.platform.Window;
import java.util.function.Function;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.HitResult;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public HitResult f_91077_;
    public final Font f_91062_ = new Font();
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public final TextureManager f_90987_ = new TextureManager();
    private final Window window = new Window();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    public static Minecraft m_91087_() { return INSTANCE; }
    public Window m_91268_() { return window; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) { return f_90987_.m_118506_(atlas)::m_118316_; }
    /**
     * A null screen just clears it here; the real client opens the title screen instead when no
     * level is loaded.
     */
    public void m_91152_(Screen screen) {
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, window.m_85445_(), window.m_85446_());
    }
}
