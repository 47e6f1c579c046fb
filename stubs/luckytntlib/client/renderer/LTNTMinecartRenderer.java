// Lucky TNT Lib replacement (written from its callers): the renderer of its explosives (nothing is drawn by the stand-in).
package luckytntlib.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class LTNTMinecartRenderer extends LTNTRenderer {
    public LTNTMinecartRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
