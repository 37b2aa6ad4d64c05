/*
 * Draws a heart jar block entity from its GeckoLib model and, when the bone walk reaches the bone
 * named "render", adds glass panes built vertex by vertex from the glass block texture. The render
 * and renderEarly overrides store the entity, partial ticks and buffer source in fields before
 * calling the base class, because renderRecursively only receives the bone, pose and vertex
 * consumer. renderGlass pushes its own pose, emits eight quads through addGlass and pops it again,
 * so the bone transforms that follow are unaffected.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import pelvitix.blocks.tile.TileHeartJar;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class RenderHeartJar extends GeoBlockRenderer<TileHeartJar> {
    MultiBufferSource buffer;
    /**
     * Texture of the jar currently being drawn, refreshed in renderEarly on every render.
     */
    private ResourceLocation modelTexture;
    /**
     * jar, partialTicks and buff are written before the bones are walked, so renderRecursively sees only
     * the values from the latest call.
     */
    TileHeartJar jar;
    float partialTicks;
    MultiBufferSource buff;

    /**
     * Each renderer instance owns one ModelHeartJar, which the base class renders from.
     */
    public RenderHeartJar(BlockEntityRendererProvider.Context rendererDispatcherIn) {
        super(rendererDispatcherIn, new ModelHeartJar());
    }

    /**
     * Records the entity being drawn and its texture before the base class continues, so the glass
     * drawn during the bone walk belongs to this jar.
     */
    @Override
    public void renderEarly(TileHeartJar animatable, PoseStack stackIn, float ticks, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float partialTicks) {
        this.buffer = renderTypeBuffer;
        this.jar = animatable;
        modelTexture = getTextureLocation(animatable);
        super.renderEarly(animatable, stackIn, ticks, renderTypeBuffer, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, partialTicks);
    }

    /**
     * Captures the partial ticks and the buffer source that renderGlass needs; the base call then
     * walks the model's bones, which is when renderRecursively runs.
     */
    @Override
    public void render(GeoModel model, TileHeartJar animatable, float partialTicks, RenderType type, PoseStack matrixStackIn, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        this.partialTicks = partialTicks;
        buff = renderTypeBuffer;
        super.render(model, animatable, partialTicks, type, matrixStackIn, renderTypeBuffer, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    /**
     * Builds the render type from the jar's own texture location rather than the textureLocation
     * argument, so it always matches getTextureLocation.
     */
    @Override
    public RenderType getRenderType(TileHeartJar animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }

    /**
     * Glass is emitted before the base call, so it uses the pose the stack holds on reaching this
     * bone; the bone and its children then render as usual, and bones with other names add
     * nothing.
     */
    @Override
    public void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        if(bone.getName().equals("render"))
            renderGlass(jar,partialTicks,stack, buff, bone);
        super.renderRecursively(bone, stack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    /**
     * Writes one vertex transformed by the current pose matrix, with the given texture coordinates
     * and fixed colour, light and normal values; four consecutive calls make one quad.
     */
    private void addGlass(VertexConsumer renderer, PoseStack stack, float x, float y, float z, float u, float v, float r, float g, float b, float a){
        renderer.m_85982_(stack.m_85850_().m_85861_(), x, y, z).m_85950_(12.0F, 20.0F, 40.0F, 1.0F).m_7421_(u, v).m_7120_(0, 240).m_5601_(1,0,0).m_5752_();
    }
    /**
     * Draws the panes into a buffer taken from bufferIn, with the glass sprite's full texture
     * stretched over each quad.
     */
    private void renderGlass(TileHeartJar tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, GeoBone bone){
        // The glass block's registry name, say ns:name, becomes the texture path ns:block/name,
        // which is then looked up in the block texture atlas.
        ResourceLocation glass = Blocks.f_50058_.getRegistryName();
        TextureAtlasSprite sprite = Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(new ResourceLocation(glass.m_135827_(), "block/" + glass.m_135815_()));
        // Panes go to a buffer separate from the model's own, chosen from bufferIn by this fixed
        // render type.
        VertexConsumer builder = bufferIn.m_6299_(RenderType.m_110463_());
        Color color = Color.white;
        // A zero-angle rotation, so the pose turn below leaves the orientation unchanged.
        Quaternion rotation = Vector3f.f_122225_.m_122240_(0);
        // Pushed here and popped at the end so the scale and offsets never reach later bones.
        matrixStackIn.m_85836_();
        matrixStackIn.m_85837_(0.5, 0.0, 0.5);
        matrixStackIn.m_85845_(rotation);
        matrixStackIn.m_85837_(0, 0, 0);
        // Shrinks the pane frame to 0.6 across and 0.63 high, applied to every vertex below.
        matrixStackIn.m_85841_(.6f, 0.63f, .6f);

        // Worked example: with the centring, the scale and this offset, vertex (0.85, 1, 0.87)
        // lands at x = 0.5 + 0.6 × (0.85 − 1.335) = 0.209, y = 0.63 × (1 + 0.1) = 0.693, z = 0.5 +
        // 0.6 × (0.87 − 1.335) = 0.221 in the bone's frame.
        matrixStackIn.m_85837_(-1.335,  0.1, -1.335);
        // First pane: constant z of 0.87, spanning x from 0.85 to 0.15 and y from 0 to 1, with the
        // sprite's edge texture coordinates on its corners.
        addGlass(builder, matrixStackIn, 0.85F,1,0.87F,sprite.m_118409_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F, 1,0.87F,sprite.m_118410_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F, 0,0.87F,sprite.m_118410_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85F,0,0.87F,sprite.m_118409_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());

        // Second pane lies opposite at z 0.13, with the same x and y span and its corners listed
        // in the reverse order.
        addGlass(builder, matrixStackIn, 0.85F,0,0.13F,sprite.m_118409_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F, 0,0.13F,sprite.m_118410_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F, 1,0.13F,sprite.m_118410_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85F,1,0.13F,sprite.m_118409_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());

        // Same panes with reversed winding so they are visible from both sides
        addGlass(builder, matrixStackIn, 0.85F,1,0.13F,sprite.m_118409_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F,1,0.13F,sprite.m_118410_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F,0,0.13F,sprite.m_118410_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85F,0,0.13F,sprite.m_118409_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());

        addGlass(builder, matrixStackIn, 0.85F,0,0.87F,sprite.m_118409_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F,0,0.87F,sprite.m_118410_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F,1,0.87F,sprite.m_118410_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85F,1,0.87F,sprite.m_118409_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());

        // Rotates by 90 about the same axis used earlier and then shifts by -1 along the frame's
        // x, so the following eight runs of four vertices repeat the four panes above in the
        // turned frame.
        matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(90));
        matrixStackIn.m_85837_(-1,  0, 0);
        addGlass(builder, matrixStackIn, 0.85F,1,0.87F,sprite.m_118409_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F, 1,0.87F,sprite.m_118410_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F, 0,0.87F,sprite.m_118410_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85F,0,0.87F,sprite.m_118409_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());

        addGlass(builder, matrixStackIn, 0.85F,0,0.13F,sprite.m_118409_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F, 0,0.13F,sprite.m_118410_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F, 1,0.13F,sprite.m_118410_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85F,1,0.13F,sprite.m_118409_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());

        addGlass(builder, matrixStackIn, 0.85F,1,0.13F,sprite.m_118409_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F,1,0.13F,sprite.m_118410_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F,0,0.13F,sprite.m_118410_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85F,0,0.13F,sprite.m_118409_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());

        addGlass(builder, matrixStackIn, 0.85F,0,0.87F,sprite.m_118409_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F,0,0.87F,sprite.m_118410_(),sprite.m_118412_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998F,1,0.87F,sprite.m_118410_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85F,1,0.87F,sprite.m_118409_(),sprite.m_118411_(),color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());

        matrixStackIn.m_85849_();
    }
}
