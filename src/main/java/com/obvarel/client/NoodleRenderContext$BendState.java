package com.obvarel.client;

/**
 * Declares no fields, so any two instances carry identical state.
 */
public final class NoodleRenderContext$BendState {
}
