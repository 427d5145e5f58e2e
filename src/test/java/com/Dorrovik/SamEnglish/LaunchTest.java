/*
 * Checks that the SamEnglish launcher starts UnityPlayerActivity with the manifest's label as
 * title, its theme, a full-screen window without a title bar, and the expected icon and banner
 * resources.
 */
package com.Dorrovik.SamEnglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.view.Window;
import android.view.WindowManager;
import apps.AppRunner;
import apps.Launch;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartsThePlayerFullScreenWithTheAppsLabelIconAndBanner() throws Exception {
        Activity activity = Launch.start("com.Dorrovik.SamEnglish");
        assertEquals(UnityPlayerActivity.class, activity.getClass());
        assertEquals("SamEnglish", activity.getTitle().toString());

        // Comparing resource ids proves which theme the manifest names, not what that theme
        // contains.
        assertEquals(R.style.UnityThemeSelector, activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource());
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // FLAG_FULLSCREEN is a single bit, so the mask is nonzero exactly when the window sets it.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        ApplicationInfo application = activity.getApplicationInfo();
        // labelRes holds only the string id; the title assertion above covers the resolved text.
        assertEquals(R.string.app_name, application.labelRes);
        assertEquals(R.drawable.app_icon, application.icon);
        assertEquals(R.drawable.app_banner, application.banner);
    }
}
