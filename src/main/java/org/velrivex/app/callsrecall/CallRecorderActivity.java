/*
 * Hides the ad area once the base activity has been created, and answers the settings request by
 * starting SettingActivity.
 */
package org.velrivex.app.callsrecall;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.velrivex.callrecorder.R;

public class CallRecorderActivity extends CallRecorderBaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout set by super.onCreate must contain adsLayout, or findViewById returns null.
		RelativeLayout adlayout = findViewById(R.id.adsLayout);
		// GONE also frees the ad area's space in the layout.
		adlayout.setVisibility(RelativeLayout.GONE);
	}

	@Override
	protected void showSettings() {
		Intent setting = new Intent(CallRecorderActivity.this,
				SettingActivity.class);
		startActivity(setting);
	}
}
