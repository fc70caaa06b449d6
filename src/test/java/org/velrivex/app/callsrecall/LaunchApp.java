/*
 * Resolves the launcher activity through the package manager and builds it with the start helper.
 * It can replay one options menu click and rebuild whatever activity that click started, then
 * draws the shown window into an ARGB bitmap.
 */
package org.velrivex.app.callsrecall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as a phone's launcher does and writes a PNG of its window
 * into target/. With -Dmenu=TITLE it first chooses that options menu item and shows the screen
 * that opens. Not run by the plain test command: mvn test -Dtest=LaunchApp [-Dmenu=Setting]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	@Test
	public void start() throws Exception {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
		// get(0) throws if no launcher activity is declared; with several, the first one returned
		// is used.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0).get(0);
		// start() reads the class back from the intent's component, so it must be set here.
		launch.setClassName(pkg, info.activityInfo.name);
		Activity activity = start(launch);

		String title = System.getProperty("menu", "");
		if (!title.isEmpty()) {
			// The PopupMenu only supplies an empty Menu for the activity's own onCreateOptionsMenu
			// to fill; nothing is shown.
			Menu menu = new PopupMenu(activity, null).getMenu();
			activity.onCreateOptionsMenu(menu);
			MenuItem chosen = null;
			// contentEquals matches exact, case-sensitive text, and the loop does not stop at a
			// match, so among duplicate titles the last one wins.
			for (int i = 0; i < menu.size(); i++) {
				if (title.contentEquals(menu.getItem(i).getTitle())) {
					chosen = menu.getItem(i);
				}
			}
			if (chosen == null) {
				throw new IllegalArgumentException("no menu item titled " + title);
			}
			activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, chosen.getItemId(), 0);
			// If the click started nothing, getNextStartedActivity returns null and start() fails
			// on it.
			activity = start(shadowOf(activity).getNextStartedActivity());
		}

		View window = activity.getWindow().getDecorView();
		// The decor view has its laid-out size only after setup(); a zero width or height makes
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// The name follows the shown activity, for example target/SettingActivity.png;
		// FileOutputStream throws if target does not exist.
		File png = new File("target", activity.getClass().getSimpleName() + ".png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png);
	}

	/**
	 * Drives an activity through create, start and resume from an explicit intent; asSubclass
	 * throws if the named class is not an Activity.
	 */
	private static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
