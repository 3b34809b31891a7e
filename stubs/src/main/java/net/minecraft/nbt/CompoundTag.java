// Stand-in for the game's compound tag; it is also the stand-in's saved-data writer and reader.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class CompoundTag implements ValueInput, ValueOutput {
    private final Map<String, Object> tags = new HashMap<>();

    @Override
    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    @Override
    public int getIntOr(String key, int defaultValue) {
        // Only an Integer counts here; the game's getIntOr reads any numeric tag.
        return tags.get(key) instanceof Integer value ? value : defaultValue;
    }

    @Override
    public <T> void store(String key, Codec<T> codec, T value) {
        tags.put(key, codec.encoder().apply(value));
    }

    @Override
    public <T> Optional<T> read(String key, Codec<T> codec) {
        return Optional.ofNullable(tags.get(key)).map(codec.decoder());
    }
}
