/*
 * Robolectric tests of a start: the main menu's eight buttons, a non-empty database file in the
 * files folder, default settings, the 114-entry surah map and the starter ids set before a list
 * screen opens, plus a second start that must keep a stored setting.
 */
package ir.brirotro.quran1403;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

/** J1: the launcher, the starter service and the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static String setting(String title) {
        return App.value("SELECT Val FROM SetVar WHERE Title=?", title);
    }

    @Test
    public void startShowsTheMenuAndOpensTheLists() throws Exception {
        main m = App.start();
        assertEquals(Arrays.asList("سوره ها", "اجزاء", "احزاب", "صفحات", "تاریخچه", "انتخاب آیات", "جستجو", "ابزارها"),
                App.texts(App.view(m, "panmenu")));
        assertTrue(new File(m.getFilesDir(), "Q1403.db").length() > 0);
        assertEquals("15", setting("DFontSize"));
        assertEquals("0", setting("DIsShab"));
        assertEquals(114, starter._mapfsoore.getSize());

        App.click(m, "butsoore");
        assertEquals(quranlistmenu1.class.getName(), App.nextStarted().getComponent().getClassName());
        assertEquals("1", starter._typeid);

        App.click(m, "butlogs");
        assertEquals(quranlistmenu1.class.getName(), App.nextStarted().getComponent().getClassName());
        assertEquals("9", starter._menuid);
        // The query left in starter._strsqlmenu after the logs button must run against the
        // database; the cursor is closed at once.
        starter._sql1.ExecQuery2(starter._strsqlmenu, new String[0]).close();
    }

    @Test
    public void secondStartKeepsTheDatabase() throws Exception {
        App.start();
        // A value written between two starts must survive the second one and be loaded into
        // starter._dfontsize, so a start does not reset the database.
        myfunc._setvar(starter.processBA, "DFontSize", "21");
        App.start();
        assertEquals("21", setting("DFontSize"));
        assertEquals("21", starter._dfontsize);
    }
}
