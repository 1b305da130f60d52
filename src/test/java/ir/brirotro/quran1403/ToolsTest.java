/*
 * Robolectric tests of the tools list opened by the main screen's butability button and kept in t.
 * Rows are found by title through the flat text list, and started() turns the next started intent
 * into a string to compare. The tests check where each row leads, that dialog rows ask first and
 * block the list meanwhile, and that deleting downloads counts them and removes only them.
 */
package ir.brirotro.quran1403;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J7: the tools menu. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private main m;
    private abilitymenu t;

    @Before
    public void setUp() throws Exception {
        m = App.start();
        App.click(m, "butability");
        t = App.follow();
    }

    private List<String> rows() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < t._clv3._getsize(); i++)
            texts.addAll(App.row(t._clv3, i));
        return texts;
    }

    private void tap(String title) throws InterruptedException {
        App.click((View) t._clv3._getpanel(rows().indexOf(title)).getObject());
    }

    private static String started() {
        Intent i = App.nextStarted();
        // Null when nothing was started; an explicit intent gives its class name, and any other
        // gives its action, a space and its data string, matching the URL checks below.
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getDataString();
    }

    private static void file(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(new File(dir, name), "rw")) {
            // setLength makes a file of exactly size bytes without writing content, which is all a
            // size count needs.
            f.setLength(size);
        }
    }

    @Test
    public void rowsOpenTheirScreensAndPages() throws Exception {
        // With no downloads yet, the delete row reads 0 MB.
        assertEquals(Arrays.asList("با ما", "نظرات و پیشنهادات", "سامانه", "تنظیمات", "مشخصات", "بروزرسانی", "اشتراک گذاری", "راهنما",
                "حذف دانلودها ( 0 مگابایت )", "نسخه تحت وب", "تابلوی اعلانات"), rows());
        ImageView pollIcon = ((View) t._clv3._getpanel(1).getObject()).findViewWithTag("imgicon");
        assertEquals(0xFF00897B, ((BitmapDrawable) pollIcon.getDrawable()).getBitmap().getPixel(0, 0));

        tap("تنظیمات");
        assertEquals(quransettingmenu.class.getName(), started());
        tap("نظرات و پیشنهادات");
        assertEquals(polling.class.getName(), started());
        tap("راهنما");
        assertEquals(Intent.ACTION_VIEW + " " + starter._siteurls + "/Apps/DocShow.aspx?CatId=3", started());
        tap("نسخه تحت وب");
        assertEquals(Intent.ACTION_VIEW + " " + starter._siteurls + "/Din/QuranMenus.aspx", started());
        tap("تابلوی اعلانات");
        assertEquals(Intent.ACTION_VIEW + " " + starter._siteurls + "/Paik/NewsShow.aspx?ProductId=102", started());
        tap("اشتراک گذاری");
        // Sharing goes through a chooser whose wrapped intent carries the store link as
        // EXTRA_TEXT.
        Intent chooser = App.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://cafebazaar.ir/app/ir.brirotro.quran1403",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void dialogRowsAskFirstAndBlockTheOthers() throws Exception {
        tap("مشخصات");
        assertTrue(App.view(t, "pandialog").isShown());
        // While the confirmation dialog is open, tapping another row must start nothing, and no
        // must close the dialog without starting anything.
        tap("تنظیمات");
        assertNull(started());
        App.click(t, "butno");
        assertFalse(App.view(t, "pandialog").isShown());
        assertNull(started());
        tap("مشخصات");
        App.click(t, "butyes");
        assertEquals(spec.class.getName(), started());

        // With latest version 1, equal to the installed 1 on SiteTest's spec screen, the app only
        // toasts that it is current; with 2 it asks, and yes opens the store page.
        starter._lastversion = "1";
        tap("بروزرسانی");
        assertEquals("نسخه شما بروز است .", ShadowToast.getTextOfLatestToast());
        assertFalse(App.view(t, "pandialog").isShown());
        starter._lastversion = "2";
        tap("بروزرسانی");
        assertTrue(App.view(t, "pandialog").isShown());
        App.click(t, "butyes");
        assertEquals(Intent.ACTION_VIEW + " https://cafebazaar.ir/app/ir.brirotro.quran1403", started());
    }

    @Test
    public void deleteDownloadsShowsTheirSizeAndRemovesOnlyThem() throws Exception {
        File internal = t.getFilesDir();
        file(internal, "a.mp3", 1_000_000);
        file(internal, "b.png", 500_000);
        file(internal, "c.txt", 200_000);
        file(new File(internal, "AbdulBasit"), "S001001.mp3", 800_000);
        file(new File(internal, "AbdulBasit/2"), "S002001.mp3", 700_000);
        file(internal, "keep.dat", 3_000_000);
        // onResume makes the screen count the files again before the 300 ms wait. keep.dat alone
        // is 3,000,000 bytes, so counting it would bring the total to at least 6,000,000 bytes and
        // the row could not read 3 MB.
        t.onResume();
        App.idle(300);
        assertTrue(rows().contains("حذف دانلودها ( 3 مگابایت )"));

        tap("حذف دانلودها ( 3 مگابایت )");
        App.click(t, "butyes");
        assertTrue(rows().contains("حذف دانلودها ( 0 مگابایت )"));
        // Deletion must reach mp3 files in nested folders such as AbdulBasit/2, while keep.dat and
        // the database stay.
        assertFalse(new File(internal, "a.mp3").exists());
        assertFalse(new File(internal, "AbdulBasit/S001001.mp3").exists());
        assertFalse(new File(internal, "AbdulBasit/2/S002001.mp3").exists());
        assertTrue(new File(internal, "keep.dat").exists());
        assertTrue(new File(internal, "Q1403.db").exists());
    }
}
