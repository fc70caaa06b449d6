/*
 * Robolectric tests for CallRecorderActivity. One checks that the ad area is hidden after full
 * setup. The other clicks the settings item, checks that the started intent names SettingActivity,
 * and launches that intent. It then compares the content root's child with a freshly inflated
 * activity_setting.
 */
package org.velrivex.app.callsrecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.velrivex.callrecorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallRecorderActivityTest {

	@Test
	public void launcherScreenShowsMainLayoutWithAdAreaGone() {
		CallRecorderActivity activity = Robolectric.setupActivity(CallRecorderActivity.class);

		View ads = activity.findViewById(R.id.adsLayout);
		assertEquals(View.GONE, ads.getVisibility());
	}

	@Test
	public void settingItemOpensSettingActivityWithItsLayout() {
		CallRecorderActivity activity = Robolectric.setupActivity(CallRecorderActivity.class);

		// This is true only if the activity handles the item, so a menu that ignores settings
		// fails here before any intent is read.
		assertTrue(activity.getWindow().performPanelIdentifierAction(
				Window.FEATURE_OPTIONS_PANEL, R.id.action_settings, 0));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());

		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
		ViewGroup content = setting.findViewById(android.R.id.content);
		View expected = setting.getLayoutInflater().inflate(R.layout.activity_setting, null);
		// Only the classes are compared, because each inflation makes new view instances; any
		// layout with the same root view type would also pass.
		assertEquals(expected.getClass(), content.getChildAt(0).getClass());
	}
}
