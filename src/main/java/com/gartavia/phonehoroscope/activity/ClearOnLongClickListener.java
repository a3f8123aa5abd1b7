/*
 * Clears the keypad entry and restores the centred default Khmer and English prompts on a long
 * press, writing directly into the package-visible fields of the PhoneHoroscope passed in.
 */
package com.gartavia.phonehoroscope.activity;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnLongClickListener;

import com.gartavia.phonehoroscope.R;

/**
 * Click Listener to clear output screen and erasing of input.
 */
final class ClearOnLongClickListener implements OnLongClickListener {

  private PhoneHoroscope parent;

  ClearOnLongClickListener(PhoneHoroscope parent) {
    this.parent = parent;
  }

  @Override
  public final boolean onLongClick(View v) {
    // Reset description
    parent.input.setText("");
    parent.resultKh.setText(R.string.descKh);
    parent.resultEn.setText(R.string.descEn);
    parent.resultKh.setGravity(Gravity.CENTER);
    parent.resultEn.setGravity(Gravity.CENTER);
    // False leaves the long press unconsumed.
    return false;
  }
}
