// A plain stand-in for Unity's own UnityPlayer, which the engine's jar supplies in a game's build.
// It holds only the field that the plugin reads, and is left out of the plugin's jar.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

    // The activity that Unity runs in; the engine sets it, and here the tests and example do.
    public static Activity currentActivity;
}
