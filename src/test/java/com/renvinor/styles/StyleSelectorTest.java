/*
 * Builds style selectors from rule expressions and checks which style a given metadata map
 * selects. The tests cover rule order, fallback, operator precedence, number-versus-string
 * comparison and unparsable rules. meta builds the metadata and holds reduces a one-rule selector
 * to a match test.
 */
package com.renvinor.styles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvinor.NativeTestSupport;
import com.renvinor.wrappedcommons.StringMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StyleSelectorTest {
  @Before
  public void setUp() {
    NativeTestSupport.init();
  }

  private static PointStyle point(float size) {
    PointStyleBuilder builder = new PointStyleBuilder();
    builder.setSize(size);
    return builder.buildStyle();
  }

  /**
   * Takes keys and values alternately; an odd count reads past the array at keysAndValues[i + 1]
   * and throws.
   */
  private static StringMap meta(String... keysAndValues) {
    StringMap metaData = new StringMap();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      metaData.set(keysAndValues[i], keysAndValues[i + 1]);
    }
    return metaData;
  }

  /**
   * The selector has only this rule and no fallback, so a non-null style means the expression
   * matched.
   */
  private static boolean holds(String expr, StringMap metaData) {
    StyleSelectorBuilder builder = new StyleSelectorBuilder();
    builder.addRule(expr, point(1));
    return builder.buildSelector().getStyle(metaData) != null;
  }

  @Test
  public void firstMatchingRuleWinsWithFallback() {
    StyleSelectorBuilder builder = new StyleSelectorBuilder();
    builder.addRule("kind = 'city'", point(9));
    // A rule without an expression matches anything, so "town" reaches it before its own rule; the
    // first matching rule wins.
    builder.addRule(new LineStyleBuilder().buildStyle());
    builder.addRule("kind = 'town'", point(5));
    StyleSelector selector = builder.buildSelector();
    Style city = selector.getStyle(meta("kind", "city"));
    assertTrue(city instanceof PointStyle);
    assertEquals(9f, ((PointStyle) city).getSize(), 0);
    assertTrue(selector.getStyle(meta("kind", "town")) instanceof LineStyle);
  }

  @Test
  public void andBindsTighterThanOrAndBracketsOverride() {
    StringMap metaData = meta("a", "1", "b", "0");
    // With a = 1 and b = 0, "and" binding first gives true or (false and false), which is true.
    // The brackets give (true) and false, which is false.
    assertTrue(holds("a = 1 or a = 2 and b = 3", metaData));
    assertFalse(holds("(a = 1 or a = 2) and b = 3", metaData));
    // not a = 2 is true and b != 0 is false, so not (b != 0) is true.
    assertTrue(holds("not a = 2 and not (b != 0)", metaData));
  }

  @Test
  public void numbersCompareAsNumbersOtherwiseAsStrings() {
    StringMap metaData = meta("n", "10", "s", "10a");
    // "10" is compared as the number 10, so it is above 9 and equal to 10.0.
    assertTrue(holds("n > 9", metaData));
    assertTrue(holds("n = 10.0", metaData));
    // "10a" is no number, so the test expects it not to be above 9.
    assertFalse(holds("s > 9", metaData));
    // Compared as strings, "10a" sorts before "9" because '1' < '9'; a missing key compares equal
    // to the empty string.
    assertTrue(holds("s < \"9\" and missing = ''", metaData));
  }

  @Test
  public void ruleThatDoesNotParseIsRefused() {
    StyleSelectorBuilder builder = new StyleSelectorBuilder();
    // A rule that ends in "or" does not parse and selects nothing, so the size-5 fallback rule
    // gets the city.
    builder.addRule("kind = 'city' or", point(9));
    builder.addRule(point(5));
    assertEquals(5f, ((PointStyle) builder.buildSelector().getStyle(meta("kind", "city"))).getSize(), 0);
  }
}
