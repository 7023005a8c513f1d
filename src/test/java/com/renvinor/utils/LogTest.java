/*
 * Sets Log's tag and its debug and warn flags through static setters and reads them back. A
 * finally block restores the previous tag, debug off and warn on, so a failing assertion cannot
 * leave changed settings to later tests.
 */
package com.renvinor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvinor.NativeTestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogTest {
  @Before
  public void setUp() {
    NativeTestSupport.init();
  }

  @Test
  public void flagsAndTagLiveNatively() {
    String tag = Log.getTag();
    try {
      Log.setTag("MapTest");
      assertEquals("MapTest", Log.getTag());
      Log.SetShowDebug(true);
      assertTrue(Log.isShowDebug());
      Log.setShowWarn(false);
      assertFalse(Log.isShowWarn());
      // Error output stays on because only the debug and warn flags were changed.
      assertTrue(Log.isShowError());
      Log.debug("debug message shown");
      Log.warn("warning hidden");
    } finally {
      Log.setTag(tag);
      Log.setShowDebug(false);
      Log.setShowWarn(true);
    }
  }
}
