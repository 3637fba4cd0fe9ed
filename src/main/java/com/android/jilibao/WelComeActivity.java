/*
 * Shows the welcome layout with a single button. On first launch the button opens the main screen
 * and finishes, so back from the main screen does not return here.
 */
package com.android.jilibao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The welcome page. Going on opens the main screen; opened from the about page (extra is_about),
 * it goes back there instead.
 */
public class WelComeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		// Read once and made final so that the listener can use it.
		final boolean isAbout = getIntent().getBooleanExtra("is_about", false);
		findViewById(R.id.enter).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isAbout) {
					startActivity(new Intent(WelComeActivity.this, CMMMainActivity.class));
				}
				finish();
			}
		});
	}
}
