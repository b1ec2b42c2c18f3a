package com.unity3d.player;

/**
 * Stand-in for the Unity player (com.unity3d.player, unity-classes.jar from a Unity export),
 * which no registry serves; the game engine is not rebuilt here. Told when the player unloads or
 * quits.
 */
public interface IUnityPlayerLifecycleEvents {

    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
