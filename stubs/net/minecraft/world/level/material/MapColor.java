// Stand-in for Minecraft's MapColor: the colour a block shows on maps.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283743_ = new MapColor(), f_283748_ = new MapColor(), f_283750_ = new MapColor(),
            f_283765_ = new MapColor(), f_283779_ = new MapColor(), f_283784_ = new MapColor(), f_283818_ = new MapColor(),
            f_283832_ = new MapColor(), f_283869_ = new MapColor(), f_283889_ = new MapColor(), f_283913_ = new MapColor(),
            f_283916_ = new MapColor(), f_283927_ = new MapColor(), f_283931_ = new MapColor();
}
