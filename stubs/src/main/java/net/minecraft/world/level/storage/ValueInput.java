// Stand-in for the game's saved-data reader.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.Optional;

public interface ValueInput {
    int getIntOr(String key, int defaultValue);

    <T> Optional<T> read(String key, Codec<T> codec);
}
