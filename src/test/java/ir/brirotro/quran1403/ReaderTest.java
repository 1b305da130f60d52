/*
 * Tests quranshow, which lists the verses of the item that starter holds in _dtypeid and _ditemid.
 * Expected rows are read from Quran1400 through App.value, so the checks follow the database's
 * text rather than fixed strings. The reader is reached either through the sura list or by open,
 * which sets the starter statics and builds quranshow with no intent.
 */
package ir.brirotro.quran1403;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** J4: the reader. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    private main m;

    @Before
    public void setUp() throws Exception {
        m = App.start();
    }

    private static void assertVerse(quranshow q, int row, int id) {
        // A row shows SimpleClean with the verse number Aye in parentheses, then Matn, in tree
        // order.
        String aye = App.value("SELECT Aye FROM Quran1400 WHERE Id=?", String.valueOf(id));
        assertEquals(Arrays.asList(App.value("SELECT SimpleClean FROM Quran1400 WHERE Id=?", String.valueOf(id)) + " (" + aye + ")",
                App.value("SELECT Matn FROM Quran1400 WHERE Id=?", String.valueOf(id))), App.row(q._clv3, row));
    }

    @Test
    public void showsTheSuraOpenedFromTheList() throws Exception {
        App.click(m, "butsoore");
        App.follow();
        App.click((View) quranlistmenu1.mostCurrent._clv3._getpanel(0).getObject());
        quranshow q = App.follow();
        assertEquals("سوره : فاتحه", ((TextView) App.view(q, "lbltitr")).getText().toString());
        assertEquals(7, q._clv3._getsize());
        for (int i = 0; i < 7; i++)
            assertVerse(q, i, i + 1);
    }

    /** Opens the reader on an item made current by hand. */
    private static quranshow open(String typeId, String itemId) throws InterruptedException {
        // The statics are set before the build so that the reader created in setup sees this item.
        starter._dtypeid = typeId;
        starter._ditemid = itemId;
        quranshow q = Robolectric.buildActivity(quranshow.class).setup().get();
        App.idle(300);
        return q;
    }

    @Test
    public void aVerseRangeSplitsItsItemIntoFirstAndLastId() throws Exception {
        // Item 20005 of type 5 gives the four verses with ids 2 to 5.
        quranshow q = open("5", "20005");
        assertEquals(4, q._clv3._getsize());
        for (int i = 0; i < 4; i++)
            assertVerse(q, i, i + 2);
    }

    @Test
    public void nightModeShowsTheNightBackground() throws Exception {
        // _disshab is set before open so the reader is built in night mode.
        starter._disshab = "1";
        quranshow q = open("4", "604");
        assertEquals(15, q._clv3._getsize());
        BitmapDrawable bg = (BitmapDrawable) q._activity.getObject().getBackground();
        // Only the red channel of the top-left pixel is checked, and it must stay below 0x40.
        assertTrue("dark night background", Color.red(bg.getBitmap().getPixel(0, 0)) < 0x40);
    }
}
