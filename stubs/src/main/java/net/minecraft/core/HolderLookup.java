// Stand-in for the game's registry lookup; the stand-in's saved data needs none.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
