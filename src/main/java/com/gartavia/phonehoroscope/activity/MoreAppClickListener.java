/*
 * Opens the store's search for this publisher's apps when the bound view is clicked, by starting
 * an ACTION_VIEW intent for a fixed market search URI from the activity given at construction.
 */
package com.gartavia.phonehoroscope.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click Listener that opens the app store's list of this publisher's apps.
 */
final class MoreAppClickListener implements OnClickListener {

  private static final String PUBLISHER_APPS = "market://search?q=pub:Gartavia";

  private Activity parent;

  MoreAppClickListener(Activity parent) {
    this.parent = parent;
  }

  @Override
  public final void onClick(View v) {
    parent.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PUBLISHER_APPS)));
  }
}
