package com.gartavia.phonehoroscope.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gartavia.phonehoroscope.R;
import com.gartavia.phonehoroscope.model.Result;
import com.gartavia.phonehoroscope.service.ResultService;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

/**
 * MainView View.
 * 
 */
public class PhoneHoroscope extends Activity implements OnClickListener {

  private Typeface typeface;
  private Map results;

  private Button button1;
  /**
   * input and the two result views are package-private so ClearOnLongClickListener can reset them.
   */
  EditText input;
  private Button button2;
  private Button button3;
  private Button button4;
  private Button button5;
  private Button button6;
  private Button button7;
  private Button button8;
  private Button button9;
  private Button button0;
  private Button buttonDone;
  private Button buttonDelete;

  TextView resultKh;
  TextView resultEn;

  public PhoneHoroscope() {
    Log.i("PhoneHoroscope", "Create a PhoneHoroscope instance.");
  }

  @Override
  public void onClick(View v) {
    // Done analyses the input, Delete removes one digit, and any other registered view is a digit
    // button.
    if (v == buttonDone) {
      // If no input, do nothing
      String valueToAnalyse = input.getText().toString();
      if (valueToAnalyse.length() > 0) {
        // US symbols write the "." that parseDouble reads, whatever the device's locale.
        DecimalFormat formatter = new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US));
        // The input is reduced to its remainder modulo 80. For example, 12345 / 80 = 154.3125, the
        // fraction is 0.3125, and 0.3125 * 80 = 25, so key "25" is used.
        double number = Long.parseLong(valueToAnalyse) / (double) 80;
        double parteFraccionar = number - (int) number;
        // Rounding the fraction to four decimals keeps the product close to a whole number before
        // the int cast truncates it.
        double q = Double.parseDouble(formatter.format(parteFraccionar)) * 80;

        // A multiple of 80 gives remainder 0, which maps to 80. Keys therefore run from 1 to 80.
        if (q <= 0) {
          q = 80;
        }

        StringBuffer resultKhBuffer = new StringBuffer();
        StringBuffer resultEnBuffer = new StringBuffer();

        if (results.containsKey(String.valueOf((int) q))) {
          resultKhBuffer.append("<b>\t" + ((Result) results.get(String.valueOf((int) q))).getMeaning() + "</b>\u00b3 ");
          resultKhBuffer.append(((Result) results.get(String.valueOf((int) q))).getDescription());

          resultEnBuffer.append("<b>\t" + ((Result) results.get(String.valueOf((int) q))).getMeaningEn() + "</b>: ");
          resultEnBuffer.append(((Result) results.get(String.valueOf((int) q))).getDescriptionEn());
        } else {
          // Shown when the asset has no entry for this remainder, including when loading failed
          // and the map is empty.
          resultKhBuffer.append("\trkmineXIj");
          resultEnBuffer.append("\tNot found");
        }
        // fromHtml renders the <b> tags around the meaning.
        resultKh.setText(Html.fromHtml(resultKhBuffer.toString()));
        resultEn.setText(Html.fromHtml(resultEnBuffer.toString()));

        // Align the results to the start
        resultKh.setGravity(Gravity.NO_GRAVITY);
        resultEn.setGravity(Gravity.NO_GRAVITY);
      }
    } else if (v == buttonDelete) {

      String savedString = input.getText().toString();

      // Deleting the last remaining digit clears the field.
      if (savedString.length() <= 1) {
        input.setText("");
      } else {
        input.setText(savedString.substring(0, savedString.length() - 1));
        // Keeps the cursor at the end after the text is replaced.
        input.setSelection(input.getText().toString().length());
      }

      // Any edit discards the shown result and restores the intro text.
      resultKh.setText(R.string.descKh);
      resultEn.setText(R.string.descEn);
      // Reset description
      resultKh.setGravity(Gravity.CENTER);
      resultEn.setGravity(Gravity.CENTER);
    } else {
      Button button = (Button) v;
      // At most 11 digits are accepted, which keeps Long.parseLong within range. Only digit
      // buttons reach this branch.
      if (input.getText().toString().length() < 11) {
        input.append(button.getText());
        input.setSelection(input.getText().toString().length());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);
    // ResultService.
    new ResultService();
    // Results are loaded once per activity creation.
    results = ResultService.loadResults(this);
    // Only the Khmer result view uses this asset font.
    this.typeface = Typeface.createFromAsset(this.getAssets(), "fonts/LMNS2.TTF");

    // Connect Khmer result to XML
    resultKh = (TextView) findViewById(R.id.tvResult);
    resultKh.setTypeface(this.typeface);
    resultKh.setText(R.string.descKh);
    // Connect English result to XML
    resultEn = (TextView) findViewById(R.id.tvResultEn);
    resultEn.setText(R.string.descEn);

    // Reset description
    resultKh.setGravity(Gravity.CENTER);
    resultEn.setGravity(Gravity.CENTER);

    // Connect Button0 to XML
    button0 = (Button) findViewById(R.id.btNum0);
    // Set Event Listener
    button0.setOnClickListener(this);

    // Connect Button1 to XML
    button1 = (Button) findViewById(R.id.btNum1);
    // Set Event Listener
    button1.setOnClickListener(this);

    // Connect Button2 to XML
    button2 = (Button) findViewById(R.id.btNum2);
    // Set Event Listener
    button2.setOnClickListener(this);

    // Connect Button3 to XML
    button3 = (Button) findViewById(R.id.btNum3);
    // Set Event Listener
    button3.setOnClickListener(this);

    // Connect Button4 to XML
    button4 = (Button) findViewById(R.id.btNum4);
    // Set Event Listener
    button4.setOnClickListener(this);

    // Connect Button5 to XML
    button5 = (Button) findViewById(R.id.btNum5);
    // Set Event Listener
    button5.setOnClickListener(this);

    // Connect Button6 to XML
    button6 = (Button) findViewById(R.id.btNum6);
    // Set Event Listener
    button6.setOnClickListener(this);

    // Connect Button7 to XML
    button7 = (Button) findViewById(R.id.btNum7);
    // Set Event Listener
    button7.setOnClickListener(this);

    // Connect Button8 to XML
    button8 = (Button) findViewById(R.id.btNum8);
    // Set Event Listener
    button8.setOnClickListener(this);

    // Connect Button9 to XML
    button9 = (Button) findViewById(R.id.btNum9);
    // Set Event Listener
    button9.setOnClickListener(this);

    // Connect Done Button to XML
    buttonDone = (Button) findViewById(R.id.btdone);
    // Set Event Listener
    buttonDone.setOnClickListener(this);

    // Connect DELETE Button to XML
    buttonDelete = (Button) findViewById(R.id.btDelete);
    // Set Event Listener
    buttonDelete.setOnClickListener(this);

    // Connect input field to XML
    input = (EditText) findViewById(R.id.etInput);
    // Setup long click to clear everything
    buttonDelete.setOnLongClickListener(new ClearOnLongClickListener(this));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.menu, menu);
    // Returning true makes the inflated menu show.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = false;
    switch (item.getItemId()) {
    case R.id.about: {
      Intent intent = new Intent(this, AboutActivity.class);
      this.startActivity(intent);
      result = true;
      break;
    }
    case R.id.help: {
      Intent intent = new Intent(this, HelpActivity.class);
      this.startActivity(intent);
      result = true;
      break;
    }
    default:
      // Items not handled here go to the default handling.
      result = super.onOptionsItemSelected(item);
      break;
    }
    return result;

  }

}
