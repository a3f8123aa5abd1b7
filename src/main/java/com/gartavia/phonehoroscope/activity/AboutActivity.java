/*
 * Shows the about screen and passes clicks on its moreApp text to a MoreAppClickListener given
 * this activity.
 */
package com.gartavia.phonehoroscope.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.gartavia.phonehoroscope.R;

/**
 * About View.
 * 
 *
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.about_view);

	// Views exist only after setContentView.
	TextView moreTxt = (TextView) this.findViewById(R.id.moreApp);
	moreTxt.setOnClickListener(new MoreAppClickListener(this));
    }
}
