/*
 * Shows the help screen and appends the installed app's version name to whatever text the
 * versionTxt view already holds.
 */
package com.gartavia.phonehoroscope.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.gartavia.phonehoroscope.R;

/**
 * Help View.
 * 
 *
 */
public class HelpActivity extends Activity {

    private String getVersionName() {
	String versionName;
	try {
	    // The ComponentName only supplies this app's package name for the PackageManager lookup,
	    // and flag 0 asks for no extra details.
	    ComponentName comp = new ComponentName(this.getApplicationContext(), HelpActivity.class);
	    PackageInfo pInfo = this.getApplicationContext().getPackageManager()
	    .getPackageInfo(comp.getPackageName(), 0);
	    versionName = pInfo.versionName;
	} catch (PackageManager.NameNotFoundException e) {
	    Log.e("AboutActivity", e.getMessage());
	    // With an empty name the label just gains a trailing space.
	    versionName = "";
	}
	return versionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.help_view);
	TextView txt = (TextView) this.findViewById(R.id.versionTxt);
	// Version information
	txt.append(" " + getVersionName());
    }
}
