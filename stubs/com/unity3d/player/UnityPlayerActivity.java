// Stand-in for the Unity engine's player activity, which can't be had here: a plain Activity
// that lets the app start under its manifest's theme and label. The engine itself is not rebuilt.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty body: no content view is set, unlike Unity's, which shows its player view.
 */
public class UnityPlayerActivity extends Activity {
}
