/*
 * A settings screen that only inflates activity_setting on creation and reads nothing from its
 * intent.
 */
package org.velrivex.app.callsrecall;

import android.app.Activity;
import android.os.Bundle;

import com.velrivex.callrecorder.R;

public class SettingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
	}
}
