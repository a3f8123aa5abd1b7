/*
 * Feeds byte arrays through FileUtil.parseJson and checks that it returns a parsed JSONArray for
 * valid input and null for text that is not JSON.
 */
package com.gartavia.phonehoroscope.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

  private static Object parse(byte[] bytes) {
    return FileUtil.parseJson(new ByteArrayInputStream(bytes));
  }

  @Test
  public void joinsLinesAndReplacesWindowsQuotes() throws Exception {
    // Bytes 145 and 146 are the Windows-1252 curly quotes; the expected string has them as U+2018
    // and U+2019 and drops the CRLF, so a, b and c end up joined.
    byte[] bytes = {'[', '"', 'a', (byte) 145, 'b', (byte) 146, '\r', '\n', 'c', '"', ']'};
    assertEquals("a\u2018b\u2019c", ((JSONArray) parse(bytes)).getString(0));
  }

  @Test
  public void textThatIsNotJsonGivesNull() {
    assertNull(parse("not json".getBytes()));
  }
}
