/*
 * Checks that ResultService.loadResults, given the test application, returns a raw map holding
 * exactly the keys 1 to 80, and that entry 1 is split into its meaning and description and their
 * English forms.
 */
package com.gartavia.phonehoroscope.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gartavia.phonehoroscope.model.Result;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultServiceTest {

  @Test
  public void loadsAllEightyEntriesSplitAtEquals() {
    // Keys are entry numbers as decimal strings, so lookups use String.valueOf rather than an
    // Integer.
    Map results = ResultService.loadResults(RuntimeEnvironment.getApplication());
    assertEquals(80, results.size());
    for (int no = 1; no <= 80; no++) {
      assertTrue(results.containsKey(String.valueOf(no)));
    }
    // The map is raw, so each value must be cast to Result.
    Result first = (Result) results.get("1");
    assertEquals("mansMNag", first.getMeaning());
    assertEquals("mansMNag kargar", first.getDescription());
    assertEquals("Lucky", first.getMeaningEn());
    assertEquals("Good news comes from far away.", first.getDescriptionEn());
  }
}
