/*
 * Robolectric tests for the app's exchanges with its web site, played by a local SiteServer that
 * records request paths and error reports and can be given a version and replies. setUp starts the
 * server with version 5 and sets the Android ID to dev42, which the spec screen shows and
 * site.reply addresses; tearDown stops the server after every test. The tests start the app
 * against one or more URLs and then poll with App.idleUntil on starter fields or the server's logs
 * before asserting.
 */
package ir.brirotro.quran1403;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;

import site.SiteServer;

/** J9, J10, J11: the vendor's site: version check, device id, error reports, spec and comments. */
@RunWith(RobolectricTestRunner.class)
public class SiteTest {
    private SiteServer site;

    @Before
    public void setUp() throws Exception {
        site = new SiteServer();
        site.setVersion("102", 5);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
    }

    @After
    public void tearDown() {
        site.stop();
    }

    private static String setting(String key) {
        return App.value("SELECT Val FROM SetVar WHERE Title=?", key);
    }

    private static String deadUrl() throws Exception {
        // Port 0 lets the system choose a free port, and the socket closes when the try block
        // ends, so at return nothing listens there and a connection to this URL fails.
        try (ServerSocket s = new ServerSocket(0)) {
            return "http://127.0.0.1:" + s.getLocalPort();
        }
    }

    @Test
    public void startChecksTheVersionAndFetchesTheDeviceHash() throws Exception {
        App.start(site.url());
        App.idleUntil(() -> !starter._dhash.isEmpty());
        assertEquals("1", starter._isdata);
        assertEquals("5", starter._lastversion);
        assertEquals("5", setting("DVersion"));
        assertEquals(32, starter._dhash.length());
        assertEquals(starter._dhash, setting("DHash"));
        assertTrue(starter._urlend.endsWith("&Hash=" + starter._dhash));
    }

    @Test
    public void theBackupSiteAnswersWhenTheFirstFails() throws Exception {
        String dead = deadUrl();
        // Two unreachable addresses come first; the app must move on to the third, keep it as
        // starter._siteurl and read version 5 from it.
        App.start(dead, dead, site.url());
        App.idleUntil(() -> "1".equals(starter._isdata));
        assertEquals(site.url(), starter._siteurl);
        assertEquals("5", starter._lastversion);
    }

    @Test
    public void aStoredHashIsKeptAndAnErrorHashIsFetchedAgain() throws Exception {
        App.start(site.url());
        App.idleUntil(() -> !starter._dhash.isEmpty());
        String hash = starter._dhash;
        // The log is cleared so the second start can be checked for a new GetIdMy.aspx call; with
        // a hash already stored there must be none within 500 ms.
        site.requests.clear();
        App.start(site.url());
        App.idle(500);
        assertFalse(site.requests.contains("/Apps/GetIdMy.aspx"));
        assertEquals(hash, starter._dhash);

        // A stored value beginning with Err: must make the next start request the hash again; the
        // extra 300 ms lets the answer be stored before DHash is compared with the first hash.
        myfunc._setvar(starter.processBA, "DHash", "Err:timeout");
        App.start(site.url());
        App.idleUntil(() -> site.requests.contains("/Apps/GetIdMy.aspx"));
        App.idle(300);
        assertEquals(hash, setting("DHash"));
    }

    @Test
    public void errorsAreReportedOnlineAndOnlyShownOffline() throws Exception {
        App.start(site.url());
        App.idleUntil(() -> !starter._dhash.isEmpty());
        starter._myclass1._seterror("quranshow-boom", true);
        // With a network the report reaches the server; the 100 ms idle lets the confirmation
        // toast appear before it is read.
        App.idleUntil(() -> !site.errors.isEmpty());
        App.idle(100);
        assertEquals(Arrays.asList("quranshow-boom"), site.errors);
        assertEquals("خطای پیش آمده ارسال گردید و بررسی می گردد . با پوزش فراوان", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app must mark itself offline, show the error text itself as
        // the toast and send nothing, so the server still holds one report.
        shadowOf(cm).setActiveNetworkInfo(null);
        starter._myclass1._seterror("spec-offline", true);
        App.idle(300);
        assertEquals("0", starter._isinternet);
        assertEquals("spec-offline", ShadowToast.getTextOfLatestToast());
        assertEquals(1, site.errors.size());
    }

    @Test
    public void specShowsTheDeviceAndTheLatestVersion() throws Exception {
        main m = App.start(site.url());
        App.click(m, "butability");
        abilitymenu t = App.follow();
        // Index 4 of the tools list asks for confirmation before opening the spec screen, hence
        // the yes tap.
        App.click((View) t._clv3._getpanel(4).getObject());
        App.click(t, "butyes");
        spec s = App.follow();
        // The list fills only after the site answers; row 1 must show the server's version 5, the
        // others the device and the dev42 Android ID.
        App.idleUntil(() -> s._clv3._getsize() > 0);
        assertEquals(Arrays.asList("نسخه نصب شده :", "1"), App.row(s._clv3, 0));
        assertEquals(Arrays.asList("آخرین نسخه :", "5"), App.row(s._clv3, 1));
        assertEquals(Arrays.asList("مدل :", Build.MODEL), App.row(s._clv3, 2));
        assertEquals(Arrays.asList("سازنده :", Build.MANUFACTURER), App.row(s._clv3, 3));
        assertEquals(Arrays.asList("نسخه اندروید :", String.valueOf(Build.VERSION.SDK_INT)), App.row(s._clv3, 4));
        assertEquals(Arrays.asList("شناسه دستگاه :", "dev42"), App.row(s._clv3, 5));
    }

    @Test
    public void commentsAreSentAndTheirRepliesShown() throws Exception {
        main m = App.start(site.url());
        App.idleUntil(() -> !starter._dhash.isEmpty());
        App.click(m, "butability");
        abilitymenu t = App.follow();
        App.click((View) t._clv3._getpanel(1).getObject());
        polling p = App.follow();

        // An empty comment must be refused with a toast and never reach SetPollMy.aspx.
        App.click(p, "butsend");
        assertEquals("لطفا متن نظر خود را بنویسید", ShadowToast.getTextOfLatestToast());
        assertFalse(site.requests.contains("/Apps/SetPollMy.aspx"));

        ((TextView) App.view(p, "ettext")).setText("ترجمه سوره حمد عالی است");
        App.click(p, "butsend");
        App.idleUntil(() -> "نظر شما ارسال شد ، با تشکر".equals(ShadowToast.getTextOfLatestToast()));
        App.click(p, "butanswer");
        App.idleUntil(() -> ((TextView) App.view(p, "lblanswer")).length() > 0);
        assertEquals("ترجمه سوره حمد عالی است : بدون پاسخ\n", ((TextView) App.view(p, "lblanswer")).getText().toString());

        // Each comment is listed as its text, a separator and then its reply or the no-reply
        // marker, ending in a newline; after site.reply for dev42, a second fetch must show the
        // reply in place of the marker.
        site.reply("dev42", 0, "سپاس");
        App.click(p, "butanswer");
        App.idleUntil(() -> ((TextView) App.view(p, "lblanswer")).getText().toString().contains("سپاس"));
        assertEquals("ترجمه سوره حمد عالی است : سپاس\n", ((TextView) App.view(p, "lblanswer")).getText().toString());
    }
}
