/*
 * Pins TranslateCH's text handling. getText drops markup tags, the dollar sign and newlines before
 * looking up a phrase, and keeps digits or a count such as 3/5 after the translation. removeEn and
 * isENChar are checked with symbols and non-Latin characters.
 */
package com.game.ch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslateCHTest {

    @Test
    public void getTextCleansThenTranslates() {
        assertEquals("商店", TranslateCH.getText("Shop"));
        assertEquals("商店", TranslateCH.getText("<b>$Shop</b>\n"));
        assertEquals("等级12", TranslateCH.getText("Lv.12"));
        assertEquals("技能3/5", TranslateCH.getText("Abilities 3/5"));
        assertEquals("加载中...", TranslateCH.getText("Loading..."));
        assertEquals("", TranslateCH.getText("Ver 1.0"));
        assertEquals("Hello", TranslateCH.getText("<i>Hello</i>"));
    }

    @Test
    public void englishIsOnlyLettersHyphenAndDollar() {
        assertEquals("5", TranslateCH.removeEn("<b>Lv</b>5"));
        assertEquals("_[10]", TranslateCH.removeEn("HP_[10]"));
        assertEquals("", TranslateCH.removeEn("a-Z$"));
        // isENChar is false for plain A–Z and a–z text and true once any other character appears,
        // including the ASCII symbols between Z and a and a surrogate pair.
        assertFalse(TranslateCH.isENChar("abc"));
        assertTrue(TranslateCH.isENChar("abc中"));
        assertTrue(TranslateCH.isENChar("abc\uD840\uDC00"));
        assertTrue(TranslateCH.isENChar("_[]^`"));
    }
}
