// Stand-in for Minecraft's Container: the crafting grid the stand-in leaves empty.
package net.minecraft.world;

public interface Container {
}
