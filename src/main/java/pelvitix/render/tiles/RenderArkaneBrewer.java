/*
 * Draws the brewer block entity with GeckoLib, using ModelArkaneBrewer. As each bone is drawn, it
 * places the item from the matching inventory slot at that bone, and while the brewer is active it
 * may spawn wisp particles. The render hooks share per-frame state through fields. m_6922_ stores
 * partialTicks, and renderEarly stores the buffer source, the block entity and the texture.
 * renderRecursively then reads them, so it depends on both having run earlier in the same frame.
 * Bone names map to slots: "potion_holder" to slot 0, which spins above the block, and
 * "slot1_holder" to "slot4_holder" to slots 1 to 4.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import pelvitix.blocks.tile.TileArkaneBrewer;
import pelvitix.mod.ColorUtil;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class RenderArkaneBrewer extends GeoBlockRenderer<TileArkaneBrewer>
{
	/**
	 * These fields hold the last block rendered and are overwritten each frame, so they only make
	 * sense during one render pass.
	 */
	MultiBufferSource buffer;
	private ResourceLocation modelTexture;
	float partialTicks;
	TileArkaneBrewer brewer;
	public RenderArkaneBrewer(BlockEntityRendererProvider.Context rendererDispatcherIn)
	{
		super(rendererDispatcherIn, new ModelArkaneBrewer());
	}

	@Override
    public void renderEarly(TileArkaneBrewer animatable, PoseStack stackIn, float ticks,
                            MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
                            int packedOverlayIn, float red, float green, float blue, float partialTicks) {
		
		buffer = renderTypeBuffer;
		brewer = animatable;
        // The texture is cached here so that renderRecursively can get the model's vertex consumer
        // back after drawing items.
        modelTexture = getTextureLocation(animatable);
        
        super.renderEarly(animatable, stackIn, ticks, renderTypeBuffer, vertexBuilder, packedLightIn,
                packedOverlayIn, red, green, blue, partialTicks);

    }

    @Override
    public RenderType getRenderType(TileArkaneBrewer animatable, float partialTicks, PoseStack stack,
                                    MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
                                    ResourceLocation textureLocation) {

        // Builds the render type from the texture given by getTextureLocation, not from the
        // textureLocation parameter.
        return RenderType.m_110473_(getTextureLocation(animatable));

    }	
    
	@Override
	public void m_6922_(BlockEntity tile, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn)
	{
		// Kept so that the potion rotation in renderRecursively can add the fraction of a tick
		// between game ticks.
		this.partialTicks = partialTicks;
		
		super.m_6922_(tile, partialTicks, matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
	}   

    private void renderItem(PoseStack stack, ItemStack item, int packedLightIn)
    {
        // Draws the item with the ground transform, no overlay and seed 0, into the buffer source
        // saved by renderEarly.
        Minecraft.m_91087_().m_91291_().m_174269_(
                item, ItemTransforms.TransformType.GROUND, packedLightIn,
                OverlayTexture.f_118083_, stack, buffer, 0);
    }	   
    

    @Override
    public void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
    {
		Minecraft mc = Minecraft.m_91087_();
    	
		// This runs on every renderRecursively call, that is, once for each bone drawn, so the
		// 1-in-6 particle roll happens many times per frame.
		if(brewer.active)
		{
	    	
			int color =  ColorUtil.packColor(0, 43, 169, 145);
			if (brewer.m_58904_().f_46441_.nextInt(6)== 0)
			{	 
				// Spawns at the block's centre, one block up. Alpha and scale fade to 0 over 40
				// ticks. The start colour uses the packed red, green times 1.5 and blue times 2,
				// each divided by 255, and it ends at the unscaled colour.
				Particles.create(ModParticles.WISP_PARTICLE).setAlpha(1, 0.0f).setScale(0.0825f,0.0f).setLifetime(40).randomOffset(0.0625D,0).randomVelocity(0.125D,0).addVelocity(0, 0.125D, 0)
				.setColor(ColorUtil.getRed(color) / 255f,(ColorUtil.getGreen(color)/255f)*1.5f,(ColorUtil.getBlue(color)/255f)*2.0f,(ColorUtil.getRed(color) / 255f),(ColorUtil.getGreen(color)/255f),(ColorUtil.getBlue(color)/255f)).enableGravity().spawn(brewer.m_58904_(), brewer.m_58899_().m_123341_() + 0.5f, brewer.m_58899_().m_123342_() + 1.0f, brewer.m_58899_().m_123343_() + 0.5f);	
			}
		}    	
		
		// Only the bone whose name matches gets its slot's item. An empty slot draws nothing and
		// leaves bufferIn unchanged.
		if (bone.getName().equals("potion_holder"))
		{
		    if (!brewer.getItemHandler().m_8020_(0).m_41619_())
		    {
		        stack.m_85836_();

		        stack.m_85837_( 0,  1,  0);
	            // The angle is 3 degrees per tick plus partial ticks. At game time 100 with
	            // partialTicks 0.5 it is 3 × 100.5 = 301.5°. Wrapping time at 360 resets the angle
	            // by 1080°, three whole turns, so the spin never jumps.
	            stack.m_85845_(Vector3f.f_122225_.m_122240_(3f * ((mc.f_91073_.m_46467_() % 360) + partialTicks)));    
	            stack.m_85841_(0.5f, 0.5f, 0.5f);
		        renderItem(stack, brewer.getItemHandler().m_8020_(0), packedLightIn);
		        // Popping restores the matrix so that the item's lift, spin and scale do not carry
		        // over to the bone and its children.
		        stack.m_85849_();

                // The item draw used other render types from the same buffer source. The model
                // texture's consumer is fetched again with m_110476_ so that the rest of the bone
                // is not drawn through a stale bufferIn.
                bufferIn = buffer.m_6299_(RenderType.m_110476_(modelTexture));
		        
		    }
		}
		else		
		if (bone.getName().equals("slot1_holder"))
		{
		    if (!brewer.getItemHandler().m_8020_(1).m_41619_())
		    {
		        stack.m_85836_();
		        // Non-block items are turned −90° to lie flat at height 0.76. Block items stay
		        // upright at 0.72. Slot 1 sits at +x, slot 2 at −x, slot 3 at −z and slot 4 at +z.
		        if(!(brewer.getItemHandler().m_8020_(1).m_41720_() instanceof BlockItem))
		        {
				    stack.m_85837_( 0.44f,  0.76f,  0.03f);
		            stack.m_85845_(Vector3f.f_122223_.m_122240_(-90f));
		        }
		        else
		        {
				    stack.m_85837_( 0.437f,  0.72f,  0.0f);
		        }
		        
		        
	            stack.m_85841_(0.5f, 0.5f, 0.5f);

		        renderItem(stack, brewer.getItemHandler().m_8020_(1), packedLightIn);
		        stack.m_85849_();

		        bufferIn = buffer.m_6299_(RenderType.m_110476_(modelTexture));
		    }
		}
		else
		if (bone.getName().equals("slot2_holder"))
		{
		    if (!brewer.getItemHandler().m_8020_(2).m_41619_())
		    {
		        stack.m_85836_();        
		        if(!(brewer.getItemHandler().m_8020_(2).m_41720_() instanceof BlockItem))
		        {
				    stack.m_85837_( -0.44f,  0.76f,  0.03f);
		            stack.m_85845_(Vector3f.f_122223_.m_122240_(-90f));
		        }
		        else
		        {
				    stack.m_85837_( -0.437f,  0.72f,  0.0f);
		        }

	            stack.m_85841_(0.5f, 0.5f, 0.5f);
		        renderItem(stack, brewer.getItemHandler().m_8020_(2), packedLightIn);
		        stack.m_85849_();

		        bufferIn = buffer.m_6299_(RenderType.m_110476_(modelTexture));

		    }
		}
		else
		if (bone.getName().equals("slot3_holder"))
		{
		    if (!brewer.getItemHandler().m_8020_(3).m_41619_())
		    {
		        stack.m_85836_();

		        if(!(brewer.getItemHandler().m_8020_(3).m_41720_() instanceof BlockItem))
		        {
				    stack.m_85837_( 0.0f,  0.76f,  -0.405f);
		            stack.m_85845_(Vector3f.f_122223_.m_122240_(-90f));
		        }
		        else
		        {
				    stack.m_85837_( 0.0f,  0.72f,  -0.437f);
		        }

		        stack.m_85841_(0.5f, 0.5f, 0.5f);
		        renderItem(stack, brewer.getItemHandler().m_8020_(3), packedLightIn);
		        stack.m_85849_();

		        bufferIn = buffer.m_6299_(RenderType.m_110476_(modelTexture));
		    }
		}
		else
		if (bone.getName().equals("slot4_holder"))
		{
		    if (!brewer.getItemHandler().m_8020_(4).m_41619_())
		    {
		        stack.m_85836_();

		        if(!(brewer.getItemHandler().m_8020_(4).m_41720_() instanceof BlockItem))
		        {
				    stack.m_85837_( 0.00f,  0.76f,  0.47f);
		            stack.m_85845_(Vector3f.f_122223_.m_122240_(-90f));
		        }
		        else
		        {
				    stack.m_85837_( 0.0f,  0.72f,  0.437f);
		        }
		        
	            stack.m_85841_(0.5f, 0.5f, 0.5f);
		        renderItem(stack, brewer.getItemHandler().m_8020_(4), packedLightIn);
		        stack.m_85849_();

		        bufferIn = buffer.m_6299_(RenderType.m_110476_(modelTexture));

		    }
		}
	
		// Draws the bone with the possibly replaced consumer and recurses into its children, each
		// of which comes back through this method.
		super.renderRecursively(bone, stack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		

    }
	
	
	
}
