/*
 * Integer resource ids for the surface and texture player view layouts.
 */
package io.github.daldelin.composemediaplayer;

public final class R$layout {
    public static int player_view_surface = 2131558725;
    public static int player_view_texture = 2131558726;

    private R$layout() {
    }
}
