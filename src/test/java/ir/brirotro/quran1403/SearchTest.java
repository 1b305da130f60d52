/*
 * Tests quransearching, opened from main's butsearch. search types a word into etsearch and taps
 * imgsearchleft; hits land in _clv3 as row panels whose imgiconitem bitmap shows which text
 * matched. The imgarabi and imgtarjome toggles choose where the search looks, and imgarabi's state
 * is also kept in the static _isarabi.
 */
package ir.brirotro.quran1403;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** J6: search in the Arabic text and the translation. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * ARGB colors compared with the top-left pixel of an icon bitmap.
     */
    private static final int ARABIC = 0xFF6A1B9A;
    private static final int FARSI = 0xFF1565C0;
    private static final int OK = 0xFF2E7D32;
    private static final int NOK = 0xFFC62828;
    private quransearching s;

    @Before
    public void setUp() throws Exception {
        main m = App.start();
        App.click(m, "butsearch");
        s = App.follow();
    }

    private void search(String text) throws InterruptedException {
        ((TextView) App.view(s, "etsearch")).setText(text);
        App.click(s, "imgsearchleft");
    }

    private static int color(View image) {
        // Needs an ImageView holding a BitmapDrawable, and reads only pixel (0, 0).
        return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getPixel(0, 0);
    }

    private View row(int index) {
        return (View) s._clv3._getpanel(index).getObject();
    }

    @Test
    public void arabicWordGivesItsVersesAndTheirPageOpens() throws Exception {
        search("الله");
        assertEquals("تعداد در لیست :  5", ShadowToast.getTextOfLatestToast());
        assertEquals(5, s._clv3._getsize());
        assertEquals(Arrays.asList("جزء : 1 - سوره : فاتحه  - آیه : 1  - صفحه : 1", "بسم الله الرحمن الرحيم", "به نام خداوند بخشنده مهربان."),
                App.row(s._clv3, 0));
        assertEquals(ARABIC, color(row(0).findViewWithTag("imgiconitem")));
        LabelWrapper arabic = new LabelWrapper();
        arabic.setObject(row(0).findViewWithTag("lbltitleitem"));
        // The label's height must equal what myfunc._gethightlabel measures for it, and the row
        // must be taller than the label's bottom, so the verse text is not cut off.
        assertEquals(myfunc._gethightlabel(s.activityBA, arabic), arabic.getHeight());
        assertTrue(row(0).getLayoutParams().height > arabic.getTop() + arabic.getHeight());

        // The hit in row 3 makes a type 4 item current, which the test's name calls the verse's
        // page.
        App.click(row(3));
        assertEquals(quranshow.class.getName(), App.nextStarted().getComponent().getClassName());
        assertEquals("4", starter._dtypeid);
        assertEquals("604", starter._ditemid);
    }

    @Test
    public void translationWordGivesTheFarsiIcon() throws Exception {
        search("پروردگار");
        assertEquals(4, s._clv3._getsize());
        for (int i = 0; i < 4; i++)
            assertEquals(FARSI, color(row(i).findViewWithTag("imgiconitem")));
    }

    @Test
    public void togglesChooseWhereToSearch() throws Exception {
        App.click(s, "imgarabi");
        assertFalse(quransearching._isarabi);
        assertEquals(NOK, color(App.view(s, "imgarabi")));
        search("الله");
        // With imgarabi off, the Arabic word finds nothing, and the toast reports it.
        assertEquals("یافت نشد", ShadowToast.getTextOfLatestToast());
        assertFalse(App.view(s, "clv3").isShown());

        App.click(s, "imgtarjome");
        // Clearing the toasts first makes the count below cover only this search.
        ShadowToast.reset();
        search("الله");
        // After imgtarjome is tapped as well, a search shows no toast at all and the list stays
        // empty.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(0, s._clv3._getsize());

        App.click(s, "imgarabi");
        assertEquals(OK, color(App.view(s, "imgarabi")));
        search("الله");
        assertEquals(5, s._clv3._getsize());
    }
}
