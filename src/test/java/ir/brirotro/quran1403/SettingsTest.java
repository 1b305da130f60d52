/*
 * Robolectric tests for the settings screen, reached from the main screen through the tools list.
 * setUp leaves that screen in q, and the helpers read it fresh on each call: row texts come from
 * App.row over q._clv3, a row is found by its title's place in that flat text list, an icon's
 * state is the colour of its top-left pixel, and stored values are read from the SetVar table by
 * Title.
 */
package ir.brirotro.quran1403;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J8: the settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Opaque ARGB colours (alpha byte FF) that an icon's top-left pixel is compared with: ON for a
     * switch that is set, OFF for one that is not.
     */
    private static final int ON = 0xFF43A047;
    private static final int OFF = 0xFF9E9E9E;
    private quransettingmenu q;

    @Before
    public void setUp() throws Exception {
        main m = App.start();
        App.click(m, "butability");
        abilitymenu t = App.follow();
        // Index 3 of the tools list is the settings row, as ToolsTest's expected row list shows.
        App.click((View) t._clv3._getpanel(3).getObject());
        q = App.follow();
    }

    private List<String> rows() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < q._clv3._getsize(); i++)
            texts.addAll(App.row(q._clv3, i));
        return texts;
    }

    private View row(String title) {
        // indexOf gives the right panel index only while each row adds exactly one text to rows();
        // a title that is not shown gives -1.
        return (View) q._clv3._getpanel(rows().indexOf(title)).getObject();
    }

    private static int color(ImageView image) {
        // The drawable must be a BitmapDrawable or the cast throws, and only pixel (0, 0) is read,
        // so each icon counts as one flat colour.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** A row's icon: the second view of AbilityMenuL (its tag holds the row index). */
    private ImageView iconView(String title) {
        return (ImageView) ((ViewGroup) row(title)).getChildAt(1);
    }

    private int icon(String title) {
        return color(iconView(title));
    }

    private static String setting(String key) {
        return App.value("SELECT Val FROM SetVar WHERE Title=?", key);
    }

    private ViewGroup dialogRow(int i) {
        return (ViewGroup) q._clvitem._getpanel(i).getObject();
    }

    @Test
    public void rowsShowTheSettingsAndChangeThem() throws Exception {
        assertEquals(Arrays.asList("رسم الخط : ساده ( اعراب کم )", "نوع قلم عربی : adobe", "نوع قلم فارسی : samim",
                "نسبت اندازه قلم عربی به فارسی : 1.5", "وسط چین آیات", "انتخاب قاری : عبدالباسط", "تکرار قرائت : 1",
                "به خواب نرفتن صفحه قرآن", "نمایش تیره صفحات-حالت شب", "پس زمینه ساده", "پرسش برای دانلود"), rows());
        assertEquals(OFF, icon("نمایش تیره صفحات-حالت شب"));
        assertEquals(ON, icon("به خواب نرفتن صفحه قرآن"));

        // One tap must update the database, the starter field, the icon and the background
        // together; the second tap below returns DIsShab to 0.
        App.click(row("نمایش تیره صفحات-حالت شب"));
        assertEquals("1", setting("DIsShab"));
        assertEquals("1", starter._disshab);
        assertEquals(ON, icon("نمایش تیره صفحات-حالت شب"));
        int bg = ((BitmapDrawable) q._activity.getObject().getBackground()).getBitmap().getPixel(0, 0);
        // Only the red channel of the background's top-left pixel is checked; a value under 0x40
        // counts as the night background.
        assertTrue("night background", Color.red(bg) < 0x40);
        App.click(row("نمایش تیره صفحات-حالت شب"));
        assertEquals("0", setting("DIsShab"));
        assertEquals(OFF, icon("نمایش تیره صفحات-حالت شب"));

        App.click(row("نوع قلم عربی : adobe"));
        assertTrue(App.view(q, "pandialog").isShown());
        assertEquals(4, q._clvitem._getsize());
        // The dialog opens with the stored font checked at row 0. Choosing row 1 must uncheck row
        // 0, and yes then stores DFontId 2 and relabels the row as dubai.
        assertTrue(((RadioButton) dialogRow(0).getChildAt(1)).isChecked());
        App.click(dialogRow(1));
        assertTrue(((RadioButton) dialogRow(1).getChildAt(1)).isChecked());
        assertFalse(((RadioButton) dialogRow(0).getChildAt(1)).isChecked());
        App.click(q, "butyes");
        assertEquals("2", setting("DFontId"));
        assertTrue(rows().contains("نوع قلم عربی : dubai"));
        assertFalse(App.view(q, "pandialog").isShown());
    }

    @Test
    public void eachSwitchFlipsItsOwnKey() throws Exception {
        String[][] switches = {{"وسط چین آیات", "DIsVasat"}, {"به خواب نرفتن صفحه قرآن", "DIsRoshan"},
                {"پس زمینه ساده", "DIsSefid"}, {"پرسش برای دانلود", "DIsAsk"}};
        // Height is read before any toggle and compared at the end, so a switch must not add,
        // remove or resize rows.
        int height = q._clv3._asview().getHeight();
        for (String[] s : switches) {
            String before = setting(s[1]);
            App.click(row(s[0]));
            // The expected value is derived from the value read just before the tap, so the check
            // holds whatever the default; the title serves as the failure message.
            assertEquals(s[0], "1".equals(before) ? "0" : "1", setting(s[1]));
        }
        assertEquals("0", setting("DIsShab"));
        assertEquals(height, q._clv3._asview().getHeight());
    }

    @Test
    public void aPickIsSavedUnderItsOwnKeyOnlyOnYes() throws Exception {
        App.click(iconView("انتخاب قاری : عبدالباسط"));
        assertTrue(App.view(q, "pandialog").isShown());
        assertEquals(Arrays.asList("بدون قاری", "عبدالباسط", "منشاوی", "پرهیزگار"),
                Arrays.asList(App.row(q._clvitem, 0).get(0), App.row(q._clvitem, 1).get(0), App.row(q._clvitem, 2).get(0), App.row(q._clvitem, 3).get(0)));
        App.click(dialogRow(2).getChildAt(1));
        // Choosing option 2 and answering no must keep DGhariId at its stored 16, leave the list
        // enabled and hide the dialog.
        App.click(q, "butno");
        assertTrue(((View) q._clv3._asview().getObject()).isEnabled());
        assertEquals("16", setting("DGhariId"));
        assertFalse(App.view(q, "pandialog").isShown());

        App.click(row("انتخاب قاری : عبدالباسط"));
        // The same option confirmed with yes stores 17, while DRasmId and DFontId keep their
        // values, so a pick writes only its own key.
        App.click(dialogRow(2));
        App.click(q, "butyes");
        assertEquals("17", setting("DGhariId"));
        assertEquals("2", setting("DRasmId"));
        assertEquals("1", setting("DFontId"));
        assertTrue(rows().contains("انتخاب قاری : منشاوی"));
    }
}
