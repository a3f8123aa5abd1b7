package com.gartavia.phonehoroscope.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.gartavia.phonehoroscope.R;

/**
 * Entry Activity.
 * 
 */
public class MainActivity extends Activity implements Runnable {
	
	private Thread thread;
	private boolean isLaunched;

	public MainActivity() {
		Log.d("MainActivity", "Create a MainActivity instance");
		this.isLaunched = false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.splashscreen);
		// Waits on a background thread so the splash layout stays on screen while it sleeps.
		this.thread = new Thread(this);
		this.thread.start();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// BACK
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Stop the loading screen immediately!
			if (thread != null && thread.isAlive()) {
				// Interrupting during the sleep skips launching the main view.
				thread.interrupt();
				this.finish();
			}
			this.finish();
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A recreated splash (after a rotation, say) starts its own thread, so this one must not
		// launch the horoscope view too.
		this.thread.interrupt();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Once the main view has been launched, coming back here closes the splash instead of
		// showing it again.
		if (isLaunched) {
			finish();
		}
	}

	@Override
	public void run() {

		try {
			// Sleep for 2s
			Thread.sleep(2000L);
			// Launch the horoscope view
			Intent intent = new Intent(this, PhoneHoroscope.class);
			// startActivity is called from the worker thread. isLaunched is set only after it.
			this.startActivity(intent);

			// Stop the current thread.
			this.thread.interrupt();
			this.isLaunched = true;
		} catch (InterruptedException e) {
			Log.e("MainActivity", "Thread has been interrupted.");
		}
	}
}
