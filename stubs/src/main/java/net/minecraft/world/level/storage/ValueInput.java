// Stand-in for the game's saved-data reader.
package net.minecraft.world.level.storage;

public interface ValueInput {
    int getIntOr(String key, int defaultValue);

    String getStringOr(String key, String defaultValue);
}
