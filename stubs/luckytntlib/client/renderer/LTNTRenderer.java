// Lucky TNT Lib replacement (written from its callers): the renderer of its explosives (nothing is drawn by the stand-in).
package luckytntlib.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class LTNTRenderer extends EntityRenderer<Entity> {
    public LTNTRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return new ResourceLocation("textures/atlas/blocks.png");
    }
}
