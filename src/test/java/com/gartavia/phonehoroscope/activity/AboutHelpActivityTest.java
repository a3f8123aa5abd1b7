/*
 * Robolectric tests for the about and help screens. One test clicks the more-apps view on
 * AboutActivity and checks the intent it starts; the other checks the version line HelpActivity
 * shows.
 */
package com.gartavia.phonehoroscope.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.gartavia.phonehoroscope.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutHelpActivityTest {

  @Test
  public void moreAppOpensThePublishersAppsInTheStore() {
    AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    activity.findViewById(R.id.moreApp).performClick();
    // The shadow records started intents instead of launching them, so the click's intent can be
    // read back here and checked.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("market://search?q=pub:Gartavia", intent.getDataString());
  }

  @Test
  public void helpShowsTheManifestsVersionName() {
    HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
    // Expects the view text to be exactly the word Version followed by the version string, here
    // 1.0.
    assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.versionTxt)).getText().toString());
  }
}
