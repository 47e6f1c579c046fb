// Lucky TNT Lib replacement (written from its callers): the renderer of its explosives (nothing is drawn by the stand-in).
package luckytntlib.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import luckytntlib.entity.LTNTMinecart;

public class LTNTMinecartRenderer extends EntityRenderer<LTNTMinecart> {
    public LTNTMinecartRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(LTNTMinecart entity) {
        return new ResourceLocation("textures/atlas/blocks.png");
    }
}
