// Lucky TNT Lib replacement (written from its callers): the renderer of its explosives (nothing is drawn by the stand-in).
package luckytntlib.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class LDynamiteRenderer extends LTNTRenderer {
    public LDynamiteRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
