/*
 * Checks myfunc's number words, its Gregorian and Persian calendar conversions and its digit
 * mapping against fixed expected strings. Each call goes through a BA built on the Robolectric
 * application, since every myfunc method shown takes one. Expected words are assembled from the
 * constants below joined with AND, which has a space on each side.
 */
package ir.brirotro.quran1403;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** myfunc's rules (J12): number words, calendars, digits. */
@RunWith(RobolectricTestRunner.class)
public class MyfuncTest {
    private static final String AND = " \u0648 ";
    private static final String YEK = "\u064a\u0643";
    private static final String DO = "\u062f\u0648";
    private static final String PANJ = "\u067e\u0646\u062c";
    private static final String BIST = "\u0628\u064a\u0633\u062a";
    /**
     * HEZAR carries its own leading space, so YEK + HEZAR yields two separate words.
     */
    private static final String HEZAR = " \u0647\u0632\u0627\u0631";

    private final BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "ir.brirotro.quran1403", "ir.brirotro.quran1403.myfunc");

    @Test
    public void numberWords() throws Exception {
        assertEquals("\u0635\u0641\u0631", myfunc._adad(ba, 0));
        assertEquals(PANJ, myfunc._adad(ba, 5));
        assertEquals(BIST + AND + PANJ, myfunc._adad(ba, 25));
        assertEquals("\u064a\u0643\u0635\u062f", myfunc._adad(ba, 100));
        assertEquals(YEK + HEZAR + AND + YEK, myfunc._adad(ba, 1001));
        assertEquals(YEK + HEZAR + AND + "\u062f\u0648\u064a\u0633\u062a" + AND + "\u0633\u064a" + AND + "\u0686\u0647\u0627\u0631", myfunc._adad(ba, 1234));
        // The zero hundreds of 2025 add no word and no AND, so only the thousands, tens and units
        // are joined.
        assertEquals(DO + HEZAR + AND + BIST + AND + PANJ, myfunc._adad(ba, 2025));
    }

    @Test
    public void gregorianToPersian() throws Exception {
        assertEquals("1402/12/29", myfunc._miladitoshamsi(ba, 2024, 3, 19));
        // 2024-03-19 and 2024-03-20 straddle the Persian year change: day 29 of month 12, then
        // 1403/01/01.
        assertEquals("1403/01/01", myfunc._miladitoshamsi(ba, 2024, 3, 20));
        // Year 1403 ends on day 30 of month 12, reached on 2025-03-20.
        assertEquals("1403/12/30", myfunc._miladitoshamsi(ba, 2025, 3, 20));
        assertEquals("1401/10/11", myfunc._miladitoshamsi(ba, 2023, 1, 1));
    }

    @Test
    public void persianToGregorian() throws Exception {
        // Reverses pairs asserted in gregorianToPersian, in the same zero-padded yyyy/MM/dd form.
        assertEquals("2024/03/20", myfunc._shamsitomiladi(ba, 1403, 1, 1));
        assertEquals("2025/03/20", myfunc._shamsitomiladi(ba, 1403, 12, 30));
    }

    @Test
    public void digitsAndNumbers() throws Exception {
        assertEquals("\u06f1\u06f4\u06f0\u06f3/\u06f0\u06f1", myfunc._getpersiandigit(ba, "1403/01"));
        assertEquals("1403/01", myfunc._getenglishdigit(ba, "\u06f1\u06f4\u06f0\u06f3/\u06f0\u06f1"));
        assertEquals(1200, myfunc._returndouble(ba, "1,200"), 0);
        // Text that is not a number gives 0 rather than an exception, while the comma in "1,200"
        // is dropped to give 1200.
        assertEquals(0, myfunc._returndouble(ba, "\u06cc\u06a9"), 0);
    }
}
