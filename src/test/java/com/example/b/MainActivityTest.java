/*
 * Launches com.example.b the way its launcher would and checks what appears: the activity class,
 * title and theme, a padded layout holding a visible greeting, and a one-item options menu.
 */
package com.example.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import apps.AppRunner;
import apps.Launch;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensTheHelloWorldScreen() throws Exception {
		Activity activity = Launch.start("com.example.b");
		assertEquals(MainActivity.class, activity.getClass());
		assertEquals("b", activity.getTitle().toString());
		assertEquals(R.style.AppTheme, activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource());

		// setContentView fills the content frame, so its first child is the root view inflated
		// from activity_main.
		ViewGroup content = activity.findViewById(android.R.id.content);
		View layout = content.getChildAt(0);
		// 16dp is scaled by the display density and then rounded, so at density 2.0 it becomes 32
		// px on every side.
		int margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics()));
		assertEquals(margin, layout.getPaddingLeft());
		assertEquals(margin, layout.getPaddingTop());
		assertEquals(margin, layout.getPaddingRight());
		assertEquals(margin, layout.getPaddingBottom());
		// The cast requires the greeting to be the layout's first child and fails if another view
		// comes before it.
		TextView text = (TextView) ((ViewGroup) layout).getChildAt(0);
		assertEquals("Hello world!", text.getText().toString());
		assertTrue(text.isShown());
	}

	@Test
	public void optionsMenuHoldsSettings() throws Exception {
		Activity activity = Launch.start("com.example.b");
		// Every test builds a fresh empty menu, so the size check counts only the items that main
		// inflates.
		Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}
}
