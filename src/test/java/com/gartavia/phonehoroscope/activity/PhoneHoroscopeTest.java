/*
 * Robolectric tests for the main number screen. Digit buttons fill the input, delete and
 * long-press delete shorten or clear it, done shows the result entry for the number, and the
 * options menu opens the about and help screens. A fresh activity is built before each test. type
 * clicks one digit button per character, and assertIntroShown checks that both result views hold
 * the intro text, centred.
 */
package com.gartavia.phonehoroscope.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.gartavia.phonehoroscope.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PhoneHoroscopeTest {

  /**
   * Indexed by digit value, so DIGITS[3] is the button for 3; the order must run from 0 to 9.
   */
  private static final int[] DIGITS = {R.id.btNum0, R.id.btNum1, R.id.btNum2, R.id.btNum3,
      R.id.btNum4, R.id.btNum5, R.id.btNum6, R.id.btNum7, R.id.btNum8, R.id.btNum9};

  private PhoneHoroscope activity;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(PhoneHoroscope.class).setup().get();
  }

  private void type(String number) {
    for (char digit : number.toCharArray()) {
      // digit - '0' turns a character into its array index, so type only works with strings of
      // ASCII digits.
      activity.findViewById(DIGITS[digit - '0']).performClick();
    }
  }

  private String text(int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private void assertIntroShown() {
    assertEquals(activity.getString(R.string.descKh), text(R.id.tvResult));
    assertEquals(activity.getString(R.string.descEn), text(R.id.tvResultEn));
    assertEquals(Gravity.CENTER, ((TextView) activity.findViewById(R.id.tvResult)).getGravity());
    assertEquals(Gravity.CENTER, ((TextView) activity.findViewById(R.id.tvResultEn)).getGravity());
  }

  @Test
  public void digitButtonsAppendUpToElevenDigits() {
    type("1234567890");
    assertEquals("1234567890", text(R.id.etInput));
    // Ten digits are already in, so of these two only the 1 is kept, which shows the eleven-digit
    // cap.
    type("12");
    assertEquals("12345678901", text(R.id.etInput));
  }

  @Test
  public void deleteRemovesLastDigitAndRestoresIntro() {
    type("12");
    // Pressing done first puts a result on screen, so the following delete can be seen to bring
    // the intro back.
    activity.findViewById(R.id.btdone).performClick();
    activity.findViewById(R.id.btDelete).performClick();
    assertEquals("1", text(R.id.etInput));
    assertIntroShown();
    activity.findViewById(R.id.btDelete).performClick();
    assertEquals("", text(R.id.etInput));
  }

  @Test
  public void longPressOnDeleteClearsAll() {
    type("123");
    activity.findViewById(R.id.btdone).performClick();
    activity.findViewById(R.id.btDelete).performLongClick();
    assertEquals("", text(R.id.etInput));
    assertIntroShown();
  }

  @Test
  public void doneShowsTheEntryOfTheRemainderModEighty() {
    // Done with empty input leaves the intro in place.
    activity.findViewById(R.id.btdone).performClick();
    assertIntroShown();
    // 12345 = 154 * 80 + 25
    type("12345");
    activity.findViewById(R.id.btdone).performClick();
    assertEquals("\tmansMNag\u00b3 mansMNag kargar", text(R.id.tvResult));
    // The English view shows a tab, the meaning, a colon and then the description.
    assertEquals("\tLucky: Your efforts are noticed.", text(R.id.tvResultEn));
    // Once a result is shown, the view switches from centred to start-and-top alignment.
    assertEquals(Gravity.START | Gravity.TOP, ((TextView) activity.findViewById(R.id.tvResult)).getGravity());
    // A multiple of 80 reads entry 80.
    activity.findViewById(R.id.btDelete).performLongClick();
    // 160 = 2 * 80 leaves a remainder of 0, which maps to entry 80, as there is no entry 0.
    type("160");
    activity.findViewById(R.id.btdone).performClick();
    assertEquals("\tsMNag\u00b3 mansMNag manluy", text(R.id.tvResult));
    assertEquals("\tFortune: The best luck of all.", text(R.id.tvResultEn));
  }

  /**
   * Runs under a German locale, whose decimal separator is a comma, to check that 12345 still maps
   * to entry 25.
   */
  @Test
  @Config(qualifiers = "de-rDE")
  public void doneWorksWhereTheDecimalSeparatorIsAComma() {
    type("12345");
    activity.findViewById(R.id.btdone).performClick();
    assertEquals("\tLucky: Your efforts are noticed.", text(R.id.tvResultEn));
  }

  @Test
  public void menuItemsOpenAboutAndHelp() {
    // Drives the options menu through the window without opening it, then reads each started
    // intent in turn.
    activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.about, 0);
    assertEquals(AboutActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.help, 0);
    assertEquals(HelpActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
