/*
 * Boots an app through its launcher intent under Robolectric and prints its activity class, title,
 * visible texts and options menu titles. The per-app tests reuse start and assert on the activity
 * it returns, while launch and print only write to standard output. The same -Dapp value drives
 * both the runner's resource package and the launch.
 */
package apps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app named by -Dapp as its launcher does and prints what it shows: mvn -q test -Dtest=Launch -Dapp=<package> */
@RunWith(AppRunner.class)
public class Launch {

	@Test
	public void launch() throws ClassNotFoundException {
		Activity activity = start(System.getProperty("app"));
		System.out.println("activity: " + activity.getClass().getName());
		System.out.println("title: " + activity.getTitle());
		print(activity.getWindow().getDecorView());
		// The PopupMenu only supplies an empty Menu to hand to onCreateOptionsMenu; it is never
		// shown.
		Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
		// A false return means the activity wants no menu, so nothing is printed.
		if (activity.onCreateOptionsMenu(menu)) {
			for (int i = 0; i < menu.size(); i++) {
				System.out.println("menu: " + menu.getItem(i).getTitle());
			}
		}
	}

	/** Starts the package's launcher activity, resumed and visible. */
	public static Activity start(String app) throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// This is null when the package has no launcher activity, and the next line then throws
		// NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(app);
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs the lifecycle through resume and makes the window visible, so views can
		// report isShown.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void print(View view) {
		// Depth-first recursion in child order prints texts in layout order; isShown drops texts
		// hidden on themselves or on an ancestor.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("text: " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
