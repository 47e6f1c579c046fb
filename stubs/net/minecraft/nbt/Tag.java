// Stand-in for Minecraft's NBT Tag: any value stored in a CompoundTag.
package net.minecraft.nbt;

public interface Tag {
}
