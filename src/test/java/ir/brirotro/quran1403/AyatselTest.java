/*
 * Checks the verse-range screen reached from main's butayatsel button. Each test works the screen
 * through App's clicks and follow, then reads its labels, its _clvitem list and the starter
 * statics it fills. Both sura pickers and the verse picker share one pandialog and one list, so
 * the list's size and rows depend on which picker was opened last.
 */
package ir.brirotro.quran1403;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5: choosing a verse range. */
@RunWith(RobolectricTestRunner.class)
public class AyatselTest {
    private ayatsel a;

    @Before
    public void setUp() throws Exception {
        main m = App.start();
        App.click(m, "butayatsel");
        a = App.follow();
    }

    private String text(String tag) {
        return ((TextView) App.view(a, tag)).getText().toString();
    }

    private ViewGroup row(int index) {
        // Each list row is a panel; in the sura picker its child 1 is a RadioButton, as the picker
        // test checks.
        return (ViewGroup) a._clvitem._getpanel(index).getObject();
    }

    /** Opens a sura picker, taps a row beside its radio and confirms. */
    private void pick(String picker, int row) throws Exception {
        App.click(a, picker);
        App.click(row(row));
        App.click(a, "butyes");
    }

    private void range(int firstSuraRow, String firstVerse, int lastSuraRow, String lastVerse) throws Exception {
        // Verses are typed after both picks because a pick resets etaye to "1" and etaye2 to the
        // sura's verse count, as the picker test shows, so text typed first would be overwritten.
        pick("imgsoore", firstSuraRow);
        pick("imgsoore2", lastSuraRow);
        ((TextView) App.view(a, "etaye")).setText(firstVerse);
        ((TextView) App.view(a, "etaye2")).setText(lastVerse);
        App.click(a, "butok");
    }

    @Test
    public void okOpensTheReaderOnTheRange() throws Exception {
        range(0, "2", 0, "5");
        assertEquals(quranshow.class.getName(), App.nextStarted().getComponent().getClassName());
        // Item 20005 stands for verses 2 to 5 of the first sura; the reader test opens the same
        // item and gets the verses with ids 2 to 5.
        assertEquals("5", starter._dtypeid);
        assertEquals("20005", starter._ditemid);
        assertEquals("فاتحه2 تا فاتحه5", quranshow._titrshow);
        // One Quran1400L row for this type and item means the range was logged once.
        assertEquals("1", App.value("SELECT COUNT(*) FROM Quran1400L WHERE TypeId=5 AND ItemId=20005"));
    }

    @Test
    public void pickersListTheSurasAndTakeTheTappedRow() throws Exception {
        myfunc._setsounds(a.activityBA);
        App.click(a, "imgsoore");
        assertTrue(App.view(a, "pandialog").isShown());
        assertEquals(114, a._clvitem._getsize());
        App.click(row(113));
        assertTrue(((RadioButton) row(113).getChildAt(1)).isChecked());
        App.click(a, "butyes");
        assertFalse(App.view(a, "pandialog").isShown());
        assertEquals("از سوره : ناس", text("lblsoore"));
        assertEquals("یک تا 6 آیه ", text("lbltaye"));
        assertEquals("1", text("etaye"));

        App.click(a, "imgsoore2");
        // With the last sura taken as the start, the end picker offers a single row.
        assertEquals(1, a._clvitem._getsize());
        App.click(a, "butyes");
        assertEquals("تا سوره : ناس", text("lblsoore2"));
        assertEquals("6", text("etaye2"));

        App.click(a, "imgsoore");
        App.click(row(0).getChildAt(1));
        // butno closes the dialog without taking the radio tapped in row 0, so the label and
        // _sooreid still hold sura 114.
        App.click(a, "butno");
        assertFalse(App.view(a, "pandialog").isShown());
        assertEquals("از سوره : ناس", text("lblsoore"));
        assertEquals(114, ayatsel._sooreid);
        // Called directly to open the verse picker; its 6 rows match the 6 shown in lbltaye.
        ayatsel._myitemclick("AyeId");
        assertTrue(App.view(a, "pandialog").isShown());
        assertEquals(6, a._clvitem._getsize());
    }

    @Test
    public void okNeedsBothVersesAndCapsTheRange() throws Exception {
        range(0, "", 113, "6");
        // An empty first verse blocks ok, so no activity was started.
        assertNull(App.nextStarted());
        ((TextView) App.view(a, "etaye")).setText("1");
        App.click(a, "butok");
        // Once etaye holds a verse, the same range goes through, and the expected 10101 is the
        // capped item for a start at verse 1 of the first sura.
        assertEquals("10101", starter._ditemid);
    }
}
