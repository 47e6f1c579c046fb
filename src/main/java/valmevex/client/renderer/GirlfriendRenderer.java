/*
 * Draws Girlfriend entities with a villager model, one base texture and one extra layer that
 * renders a second texture over the same model. Both texture locations are static and assigned in
 * the static initializer. The layer copies the clothing location in its constructor, which is safe
 * because class initialization completes before any renderer is constructed.
 */
package valmevex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

import valmevex.entity.Girlfriend;

public class GirlfriendRenderer extends MobRenderer<Girlfriend, VillagerModel<Girlfriend>> {
    private static final ResourceLocation GIRLFRIEND_TEXTURE;
    private static final ResourceLocation GIRLFRIEND_CLOTHING_TEXTURE;

    public GirlfriendRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the villager model layer, and 0.5F is the shadow radius passed
        // to MobRenderer.
        super(context, new VillagerModel<>(context.m_174023_(ModelLayers.f_171210_)), 0.5F);
        this.m_115326_(new GirlfriendClothingLayer(this));
    }

    /**
     * Every entity gets the same base texture, regardless of its state.
     */
    public ResourceLocation m_5478_(Girlfriend entity) {
        return GIRLFRIEND_TEXTURE;
    }

    static {
        GIRLFRIEND_TEXTURE = new ResourceLocation("valmevex:textures/entity/girlfriend.png");
        GIRLFRIEND_CLOTHING_TEXTURE = new ResourceLocation("valmevex:textures/entity/girlfriend_plains.png");
    }

    /**
     * A render layer that draws the clothing texture over the renderer's own model.
     */
    private static class GirlfriendClothingLayer extends RenderLayer<Girlfriend, VillagerModel<Girlfriend>> {
        private final ResourceLocation clothingTexture;

        public GirlfriendClothingLayer(GirlfriendRenderer renderer) {
            super(renderer);
            this.clothingTexture = GirlfriendRenderer.GIRLFRIEND_CLOTHING_TEXTURE;
        }

        public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Girlfriend entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The parent model is passed both as the model to copy pose from and as the model to
            // draw. m_117359_ takes partialTicks after headPitch, unlike this method's parameter
            // order, so the arguments are reordered here.
            m_117359_(this.m_117386_(),  this.m_117386_(), this.clothingTexture, poseStack, buffer, packedLight, entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTicks, 1.0F, 1.0F, 1.0F);
        }
    }
}
