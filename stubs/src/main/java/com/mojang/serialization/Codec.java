// Stand-in for the serialization library's codec: turns a value into what a save holds, and back.
package com.mojang.serialization;

import java.util.function.Function;

/**
 * A plain record in this stub; the library's Codec is an interface returning DataResult.
 */
public record Codec<T>(Function<T, Object> encoder, Function<Object, T> decoder) {}
