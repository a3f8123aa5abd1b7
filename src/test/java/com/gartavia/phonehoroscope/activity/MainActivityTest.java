/*
 * Robolectric tests for the splash activity's timing and back handling. launch builds MainActivity
 * through setup and checks that it shows the splashscreen layout. One test polls for the started
 * main screen, checks that at least two seconds passed, and checks that a later resume finishes
 * the splash. The other test presses back and checks that nothing is started.
 */
package com.gartavia.phonehoroscope.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.gartavia.phonehoroscope.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private ActivityController<MainActivity> launch() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    assertEquals(R.layout.splashscreen, shadowOf(controller.get()).getContentView().getSourceLayoutResId());
    return controller;
  }

  @Test
  public void splashStartsMainScreenAfterItsWaitAndFinishesWhenResumed() throws Exception {
    long start = System.currentTimeMillis();
    ActivityController<MainActivity> controller = launch();
    Intent started = null;
    // Polls every 100 ms, up to 50 times (about 5 s), because the splash starts the next screen
    // from its own thread after a delay; polling avoids a single fixed long sleep.
    for (int i = 0; i < 50 && started == null; i++) {
      Thread.sleep(100L);
      started = shadowOf(controller.get()).getNextStartedActivity();
    }
    // Timed from before setup, so the check fails if the main screen was started sooner than two
    // seconds after launch.
    assertTrue(System.currentTimeMillis() - start >= 2000L);
    assertEquals(PhoneHoroscope.class.getName(), started.getComponent().getClassName());
    // The splash's thread marks the launch just after starting the main screen.
    Thread.sleep(100L);
    // Pausing and then resuming calls onResume again, and with the launch already marked the
    // activity is expected to finish.
    controller.pause().resume();
    assertTrue(controller.get().isFinishing());
  }

  @Test
  public void backOnSplashFinishesWithoutStartingMainScreen() throws Exception {
    ActivityController<MainActivity> controller = launch();
    MainActivity activity = controller.get();
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertTrue(activity.isFinishing());
    // Waits past the roughly two-second splash delay, so a main-screen start would have been
    // recorded if one had been scheduled.
    Thread.sleep(2500L);
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
