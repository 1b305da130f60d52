/*
 * Tests the list screen that main's butsoore, butjoze and butlogs buttons open, and the reader
 * start that a row tap makes. open clicks a button on main and builds the list activity it starts;
 * tap then clicks a row through the static mostCurrent, and search works the search icon, which
 * both opens the field and runs the search. Results are read as row texts through App.row, from
 * the SetVar and Quran1400L tables through App.value, and from starter and quranshow statics.
 */
package ir.brirotro.quran1403;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** J2 and J3: the lists of suras, juz, hezb and pages with their search, and the history. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private main m;

    @Before
    public void setUp() throws Exception {
        m = App.start();
    }

    private quranlistmenu1 open(String button) throws Exception {
        App.click(m, button);
        return App.follow();
    }

    private static void tap(int row) throws InterruptedException {
        // The list is reached through quranlistmenu1.mostCurrent, so tap needs no activity
        // reference and clicks a row of whichever list screen was created last.
        App.click((View) quranlistmenu1.mostCurrent._clv3._getpanel(row).getObject());
    }

    private static void search(quranlistmenu1 q, String text) throws InterruptedException {
        // The first click shows etsearch and the second runs the search on the typed text; with
        // the field left empty, the second click hides it and reloads the full list, as the next
        // test checks.
        App.click(q, "imgsearch");
        ((EditText) App.view(q, "etsearch")).setText(text);
        App.click(q, "imgsearch");
    }

    /** Fails when a shown label of the tree passes the right edge of the screen, which cuts its text. */
    private static void assertInsideScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // A view fails only if it is a shown TextView whose left screen x plus its width exceeds
        // widthPixels; a view at x 0 exactly as wide as the screen still passes.
        assertTrue(v.getTag() + " passes the screen's right edge",
                !(v instanceof TextView) || !v.isShown() || at[0] + v.getWidth() <= v.getResources().getDisplayMetrics().widthPixels);
        // Children are walked even under a hidden group; the shown check above keeps them from
        // failing.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            assertInsideScreen(((ViewGroup) v).getChildAt(i));
    }

    @Test
    public void suraListShowsEachSuraWithItsColumns() throws Exception {
        quranlistmenu1 q = open("butsoore");
        assertEquals(6, q._clv3._getsize());
        assertEquals(Arrays.asList("فاتحه", "7", "1", "1"), App.row(q._clv3, 0));
        assertEquals(Arrays.asList("ناس", "6", "30", "604"), App.row(q._clv3, 5));
        assertInsideScreen(q.getWindow().getDecorView());
    }

    @Test
    public void searchOpensFiltersAndClosesWithReload() throws Exception {
        quranlistmenu1 q = open("butsoore");
        App.click(q, "imgsearch");
        assertTrue(App.view(q, "etsearch").isShown());
        App.click(q, "imgsearch");
        assertFalse(App.view(q, "etsearch").isShown());
        assertEquals(6, q._clv3._getsize());

        search(q, "ناس");
        assertEquals(1, q._clv3._getsize());
        assertEquals(Arrays.asList("ناس", "6", "30", "604"), App.row(q._clv3, 0));

        search(q, "بقره");
        assertEquals("یافت نشد", ShadowToast.getTextOfLatestToast());
        // A search with no match shows the toast and hides the list rather than leaving it empty.
        assertFalse(App.view(q, "clv3").isShown());
    }

    @Test
    public void juzSearchIsByNumber() throws Exception {
        quranlistmenu1 q = open("butjoze");
        assertEquals(2, q._clv3._getsize());
        search(q, "30");
        assertEquals(1, q._clv3._getsize());
        // containsAll checks only these four texts, not the whole row or its order.
        assertTrue(App.row(q._clv3, 0).containsAll(Arrays.asList("30", "نصر", "1", "603")));
    }

    @Test
    public void tappingARowOpensTheReaderAndLogsItOnce() throws Exception {
        open("butsoore");
        tap(0);
        assertEquals(quranshow.class.getName(), App.nextStarted().getComponent().getClassName());
        assertEquals("سوره : فاتحه", quranshow._titrshow);
        assertEquals("1", App.value("SELECT Val FROM SetVar WHERE Title='DTypeId'"));
        assertEquals("1", App.value("SELECT Val FROM SetVar WHERE Title='DItemId'"));
        assertEquals("1", App.value("SELECT COUNT(*) FROM Quran1400L"));
        // Tapping the same row again must not add a second log row.
        tap(0);
        assertEquals("1", App.value("SELECT COUNT(*) FROM Quran1400L"));
    }

    @Test
    public void historyListsOpenedItemsNewestFirstAndReopensThem() throws Exception {
        open("butsoore");
        tap(0);
        open("butjoze");
        tap(1);
        quranlistmenu1 h = open("butlogs");
        assertEquals(2, h._clv3._getsize());
        long now = DateTime.getNow();
        // Today's Persian date is computed at run time with myfunc, so the expected row text does
        // not depend on the day the test runs.
        String today = myfunc._miladitoshamsi(h.activityBA, DateTime.GetYear(now), DateTime.GetMonth(now), DateTime.GetDayOfMonth(now));
        // The juz was opened last, so it heads the list, newest first.
        assertTrue(App.row(h._clv3, 0).containsAll(Arrays.asList(today, "30", "جزء")));
        assertTrue(App.row(h._clv3, 1).containsAll(Arrays.asList(today, "فاتحه", "سوره")));
        assertInsideScreen(h.getWindow().getDecorView());

        App.nextStarted();
        // Row 1 is the sura opened first; tapping it makes type 1 and item 1 current again and
        // restarts the reader.
        tap(1);
        assertEquals(quranshow.class.getName(), App.nextStarted().getComponent().getClassName());
        assertEquals("1", starter._dtypeid);
        assertEquals("1", starter._ditemid);
        assertEquals("سوره : فاتحه", quranshow._titrshow);
    }
}
