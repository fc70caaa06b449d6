/*
 * Shows the main layout with an options menu. Choosing the settings item calls an overridable hook
 * and reports the item as handled; every other item goes to the framework default.
 */
package org.velrivex.app.callsrecall;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.velrivex.callrecorder.R;

public class CallRecorderBaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_settings) {
			showSettings();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * This is empty here, yet the settings item still counts as handled, so it does nothing unless
	 * a subclass overrides this.
	 */
	protected void showSettings() {
	}
}
