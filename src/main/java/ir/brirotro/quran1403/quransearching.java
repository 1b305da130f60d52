/*
 * Android activity that searches the Quran1400 table through starter._sql1 for the text in
 * _etsearch and shows each matching row in a customlistview whose items are filled only as they
 * scroll into view. The Android lifecycle callbacks forward to a shared BA runtime, which raises
 * named events such as globals, activity_create and activity_resume; the BA runtime dispatches
 * these to the underscore-prefixed static methods. The image clicks toggle static flags. A search
 * click runs _loaddata, which builds a LIKE query from those flags, fills seven parallel lists
 * indexed by result row, and calls _createarraynew to add one empty placeholder panel per row.
 * _clv3_visiblerangechanged then lays out and resizes the panels near the visible range, and
 * _clv3_itemclick opens quranshow for the clicked row's page. All static methods act on the views
 * held by mostCurrent, so they need a live current instance.
 */
package ir.brirotro.quran1403;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class quransearching extends Activity implements B4AActivity{
	/**
	 * Instance the static event methods act on. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set; deferred work compares against it so a replaced instance does
	 * nothing.
	 */
	public static quransearching mostCurrent;
	/**
	 * Reset in onCreate and set by WaitForLayout just before afterFirstLayout runs, so later posts
	 * of the same wait stop at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed as
	 * the firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in the first onCreate and kept across activity instances; later
	 * instances reuse it, so flags and events survive recreation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weakly held instance that paused without finishing; the next onCreate finishes it so only
     * one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached result of the handler lookup; null means not yet checked, and the lookup happens on
     * the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
/**
 * Search flags toggled by the image clicks. _istarjome and _isarabi choose which columns _loaddata
 * matches, and all four feed _getatype; _globals gives their starting values.
 */
public static boolean _istarjome = false;
public static boolean _istozihat = false;
public static boolean _isarabi = false;
public static boolean _isonvan = false;
/**
 * Comma-separated codes built by _getatype from the four flags, empty when no flag is set.
 */
public static String _strtype = "";
public ImageViewWrapper _imgarabi = null;
public ImageViewWrapper _imgonvan = null;
public ImageViewWrapper _imgtozihat = null;
public ImageViewWrapper _imgtarjome = null;
public customlistview _clv3 = null;
/**
 * Parallel lists rebuilt by _loaddata. The same index in each list refers to the same result row,
 * and that index is also the tag and value of the matching list item.
 */
public List _lstfmatn = null;
public List _lstid = null;
public List _lsttitr = null;
public List _lstsimpleclean = null;
public List _lstaye = null;
public List _lstpage = null;
public List _lstsoore = null;
public EditTextWrapper _etsearch = null;
public ImageViewWrapper _imgvspace = null;
public ImageViewWrapper _imgsearchleft = null;
public LabelWrapper _lbltitleitem = null;
public ImageViewWrapper _imgiconitem = null;
public LabelWrapper _lblmatnitem = null;
public PanelWrapper _panel1 = null;
public stringfunctions _sf = null;
public LabelWrapper _lbltitr = null;
/**
 * Text and background colours chosen by _activity_resume for the current theme and applied to each
 * item when it is filled.
 */
public static int _tarjometextcolor = 0;
public static int _ayetextcolor = 0;
public static int _colorodd = 0;
public static int _coloreven = 0;
public static int _colorhigh = 0;
public ImageViewWrapper _imgtitrright = null;
public ImageViewWrapper _imgtitrleft = null;
/**
 * One drawable wrapper reinitialized for each of the three title background images before it is
 * handed to setBackground.
 */
public BitmapDrawable _listpng = null;
public dateutils _dateutils = null;
public main _main = null;
public quranmenu _quranmenu = null;
public abilitymenu _abilitymenu = null;
public ayatsel _ayatsel = null;
public quranlistmenu1 _quranlistmenu1 = null;
public quranshow _quranshow = null;
public quranlistmenulogs _quranlistmenulogs = null;
public quranlistmenum _quranlistmenum = null;
public myplay _myplay = null;
public starter _starter = null;
public quransettingmenu _quransettingmenu = null;
public myfunc _myfunc = null;
public pollanswers _pollanswers = null;
public polling _polling = null;
public spec _spec = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and loads the handler methods of
        // this class; later instances take the else branch.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "ir.brirotro.quran1403",
                    "ir.brirotro.quran1403.quransearching")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = quransearching.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                // Finishes a leftover paused instance, so two copies of this screen never share
                // the static view fields.
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (quransearching).");
                    activity.finish();
                }
            }
        }
        // Keeps events marked as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Resets the flag so the new WaitForLayout is not skipped because of an earlier instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the starter helper returns true, the layout wait is scheduled here; it polls every
        // 5 ms in WaitForLayout.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Another instance may have become current while the layout wait was pending; only the
        // current one builds its runtime.
        if (this != mostCurrent) {
            return;
        }
        // Per-instance runtime bound to the root layout; processBA keeps only a weak reference to
        // it.
        activityBA = new BA(this, layout, quransearching.processBA, "ir.brirotro.quran1403",
                "ir.brirotro.quran1403.quransearching");
        quransearching.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create event also carries the runtime objects, and the activity
        // wrapper is rebound afterwards.
        if (BA.isShellModeRuntimeCheck(quransearching.processBA)) {
            if (isFirst) {
                quransearching.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = quransearching.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.brirotro.quran1403.quransearching", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then _globals resets the flags and view wrappers,
        // and only then does activity_create load the layout into those fields.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder().append("** Activity (quransearching) Create ")
                .append(isFirst ? "(first time)" : "").append(" **").toString());
        quransearching.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have replaced the current instance, for example by starting another
        // screen, so resume is raised only if this one is still current.
        if (this != mostCurrent) {
            return;
        }
        quransearching.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (quransearching) Resume **");
        quransearching.processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so that items added during activity_create
        // appear.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use; the items are turned into real menu entries only in
        // onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists;
            // reflection is used so the lookup fails quietly where ActionBar is absent.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        // Returning false tells Android not to show a menu when no items were added.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which places the item on
                        // the action bar when it fits.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased and a click raises it with a _click suffix, for
            // example Refresh becomes refresh_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return quransearching.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any activity handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // back key is handled asynchronously on newer devices
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are offered to activity_keypress synchronously; a false result falls
            // through to the default handling.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A missing result counts as handled, so only an explicit false reaches the default
            // key-up handling.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before afterFirstLayout has run has no wrapper to pass to the event, so nothing
        // is raised.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        // With dontPause the pause event is still raised, but the runtime stays unpaused and
        // mostCurrent is kept.
        if (!dontPause) {
            BA.LogInfo("** Activity (quransearching) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (quransearching) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Kept only when not finishing, so the next onCreate can finish this instance.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume is raised by afterFirstLayout; later resumes are posted so they run
        // after the framework callback returns.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission raises
            // one event with its name and a granted flag.
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Reaches the initializer of the main class by reflection; any failure is rethrown
            // unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout binds the views named in it to the matching view fields, which later methods
// use.
mostCurrent._activity.LoadLayout("quransearchingL",mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
BitmapDrawable _newbackground = null;
CanvasWrapper.BitmapWrapper _dividerbitmap = null;
// Records this screen's name in starter.
starter._currentactivityname = "QuranSearching";
_newbackground = new BitmapDrawable();
_dividerbitmap = new CanvasWrapper.BitmapWrapper();
// Two starter settings equal to "1" select the asset set. _disshab picks the dark or light colours
// and title images, and _dissefid picks which background image file is loaded.
if ((starter._disshab).equals("1")) { 
if ((starter._dissefid).equals("1")) { 
_newbackground.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"bgShab0.jpg").getObject());
 }else {
_newbackground.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"bgShab.jpg").getObject());
 };
mostCurrent._panel1.setColor(Common.Colors.RGB(213,208,208));
_dividerbitmap = Common.LoadBitmap(Common.File.getDirAssets(),"divi0.png");
// These colours are used only when items are filled in _clv3_visiblerangechanged, so a theme
// change shows on items laid out after this point.
_tarjometextcolor = Common.Colors.RGB(226,239,217);
_ayetextcolor = Common.Colors.RGB(226,239,217);
_colorhigh = Common.Colors.RGB(140,140,140);
_coloreven = Common.Colors.RGB(90,90,90);
_colorodd = Common.Colors.RGB(70,70,70);
// The same wrapper is initialized again before each of the three title pieces receives its
// background.
mostCurrent._listpng.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"titrqboxleft2s.png").getObject());
mostCurrent._imgtitrleft.setBackground(mostCurrent._listpng.getObject());
mostCurrent._listpng.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"titrqboxright2s.png").getObject());
mostCurrent._imgtitrright.setBackground(mostCurrent._listpng.getObject());
mostCurrent._listpng.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"titrqboxcenter2s.png").getObject());
mostCurrent._lbltitr.setBackground(mostCurrent._listpng.getObject());
 }else {
if ((starter._dissefid).equals("1")) { 
_newbackground.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"bg0.jpg").getObject());
 }else {
_newbackground.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"bg.jpg").getObject());
 };
_tarjometextcolor = Common.Colors.RGB(11,83,95);
_ayetextcolor = Common.Colors.RGB(0,0,0);
_colorodd = Common.Colors.RGB(224,220,159);
_coloreven = Common.Colors.RGB(216,212,136);
_colorhigh = Common.Colors.RGB(203,198,97);
if ((starter._dissefid).equals("1")) { 
_newbackground.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"bg0.jpg").getObject());
 }else {
_newbackground.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"bg.jpg").getObject());
 };
mostCurrent._panel1.setColor(Common.Colors.RGB(236,223,168));
_dividerbitmap = Common.LoadBitmap(Common.File.getDirAssets(),"divi1.png");
mostCurrent._listpng.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"titrqboxleft2.png").getObject());
mostCurrent._imgtitrleft.setBackground(mostCurrent._listpng.getObject());
mostCurrent._listpng.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"titrqboxright2.png").getObject());
mostCurrent._imgtitrright.setBackground(mostCurrent._listpng.getObject());
mostCurrent._listpng.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"titrqboxcenter2.png").getObject());
mostCurrent._lbltitr.setBackground(mostCurrent._listpng.getObject());
 };
mostCurrent._activity.setBackground(_newbackground.getObject());
mostCurrent._imgvspace.setBitmap(_dividerbitmap.getObject());
// Rebuilds _strtype from the current flags each time the screen resumes.
_getatype();
return "";
}
public static String  _clv3_itemclick(int _index,Object _value) throws Exception{
try {
// Marks how quranshow was opened before it starts.
starter._typeid = BA.NumberToString(4);
// _value is the row index stored when the item was added, so the page of that row is read from
// _lstpage and converted by myfunc._setitemid.
quranshow._titrshow = myfunc._setitemid(mostCurrent.activityBA,(int)(BA.ObjectToNumber(mostCurrent._lstpage.Get((int)(BA.ObjectToNumber(_value))))));
Common.StartActivity(processBA,"quranshow");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
starter._myclass1._seterror(myfunc._modulename(mostCurrent.activityBA,quransearching.getObject())+"-"+myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);
 };
return "";
}
public static String  _clv3_visiblerangechanged(int _firstindex,int _visiblecount) throws Exception{
int _lastindex = 0;
int _i = 0;
PanelWrapper _p = null;
int _index = 0;
try {
// Fills from ten items before the first visible one up to an index bounded by the list end; for
// example, firstindex 0, visiblecount 8 and 50 items gives indexes 0 to 18.
_lastindex = (int) (Common.Min(_visiblecount+10,mostCurrent._clv3._getsize()-1));
{
final int limit12 = _lastindex;
_i = (int) (Common.Max(0,_firstindex-10)) ;
for (;_i <= limit12 ;_i = _i + 1 ) {
_p = new PanelWrapper();
_p = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._clv3._getpanel(_i).getObject())));
// panels are filled lazily the first time they come into view
if (_p.getNumberOfViews()==0) { 
// The tag holds the row index set in _createarraynew, which selects the entries of the parallel
// lists.
_index = (int) (BA.ObjectToNumber(_p.getTag()));
// Loading the item layout points the shared item view fields at the views just created in _p, so
// the lines below style this item only.
_p.LoadLayout("quransearchitemsl",mostCurrent.activityBA);
if (mostCurrent._sf._instring(BA.ObjectToString(mostCurrent._lstfmatn.Get(_index)),mostCurrent._etsearch.getText())>=0) { 
mostCurrent._imgiconitem.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"Farsi.png").getObject());
 }else 
{ 
if (mostCurrent._sf._instring(BA.ObjectToString(mostCurrent._lstsimpleclean.Get(_index)),mostCurrent._etsearch.getText())>=0) { 
mostCurrent._imgiconitem.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"Arabic.png").getObject());
 }};
mostCurrent._lbltitr.setTextSize((float) (12));
mostCurrent._lbltitleitem.setTextSize((float) (17));
mostCurrent._lblmatnitem.setTextSize((float) (14));
mostCurrent._lbltitleitem.setText(BA.ObjectToCharSequence(mostCurrent._lstsimpleclean.Get(_index)));
mostCurrent._lbltitr.setText(BA.ObjectToCharSequence(mostCurrent._lsttitr.Get(_index)));
mostCurrent._lblmatnitem.setText(BA.ObjectToCharSequence(mostCurrent._lstfmatn.Get(_index)));
// The three labels are stacked top to bottom, and an empty label gets height 0 so the next label
// moves up into its place.
if ((mostCurrent._lbltitr.getText()).equals("")) { 
mostCurrent._lbltitr.setHeight((int) (0));
 }else {
mostCurrent._lbltitr.setHeight(myfunc._gethightlabel(mostCurrent.activityBA,mostCurrent._lbltitr));
 };
mostCurrent._lbltitleitem.setTop(mostCurrent._lbltitr.getTop()+mostCurrent._lbltitr.getHeight());
if ((mostCurrent._lbltitleitem.getText()).equals("")) { 
mostCurrent._lbltitleitem.setHeight((int) (0));
 }else {
mostCurrent._lbltitleitem.setHeight(myfunc._gethightlabel(mostCurrent.activityBA,mostCurrent._lbltitleitem));
 };
mostCurrent._lblmatnitem.setTop(mostCurrent._lbltitleitem.getTop()+mostCurrent._lbltitleitem.getHeight());
if ((mostCurrent._lblmatnitem.getText()).equals("")) { 
mostCurrent._lblmatnitem.setHeight((int) (0));
 }else {
mostCurrent._lblmatnitem.setHeight(myfunc._gethightlabel(mostCurrent.activityBA,mostCurrent._lblmatnitem));
 };
mostCurrent._lbltitr.setTextColor(_ayetextcolor);
mostCurrent._lbltitleitem.setTextColor(_ayetextcolor);
mostCurrent._lblmatnitem.setTextColor(_tarjometextcolor);
mostCurrent._lbltitr.setColor(_colorhigh);
mostCurrent._lbltitleitem.setColor(_colorodd);
mostCurrent._lblmatnitem.setColor(_coloreven);
// The panel grows to the bottom of the last label plus a 15 dip margin; for example, a label top
// of 60 and height of 40 gives 100 plus 15 dip.
_p.setHeight(mostCurrent._lblmatnitem.getTop()+mostCurrent._lblmatnitem.getHeight()+Common.DipToCurrent((int) (15)));
_p.setColor(Common.Colors.Transparent);
// The panel must leave its current parent before the list can take it as a new item.
_p.RemoveView();
_p.setColor(Common.Colors.Transparent);
// re-insert the resized panel in place of the placeholder
mostCurrent._clv3._insertat(_i,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p.getObject())),_i);
// The insert pushed the old placeholder to index i+1, so removing that index keeps the count
// unchanged; the value passed to the insert is the row index, so item clicks still find the right
// row.
mostCurrent._clv3._removeat(_i+1);
 };
 }
};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
starter._myclass1._seterror(myfunc._modulename(mostCurrent.activityBA,quransearching.getObject())+"-"+myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);
 };
return "";
}
public static String  _createarraynew() throws Exception{
B4XViewWrapper _p = null;
int _i = 0;
// Clears the previous result items before new placeholders are added.
mostCurrent._clv3._clear();
try {
{
final int limit3 = (int) (mostCurrent._lstpage.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + 1 ) {
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
// Each placeholder is 10 dip high and 95% of the screen width; its real height is set when it is
// filled.
_p.SetLayoutAnimated((int) (100),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),Common.PerXToCurrent((float) (95),mostCurrent.activityBA),Common.DipToCurrent((int) (10)));
// The row index is stored both as the tag, which is read when filling, and as the item value,
// which is read on click.
_p.setTag((Object)(_i));
mostCurrent._clv3._add(_p,(Object)(_i));
 }
};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
starter._myclass1._seterror(myfunc._modulename(mostCurrent.activityBA,quransearching.getObject())+"-"+myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);
 };
// The inner panel of the scroll view is made transparent so the activity background shows through.
mostCurrent._clv3._sv.getScrollViewInnerPanel().setColor(Common.Colors.Transparent);
return "";
}
public static String  _getatype() throws Exception{
try {
// Codes are appended in a fixed order. With the defaults from _globals (_isonvan, _isarabi and
// _istarjome set) the string is first ",1,3,4", which becomes "1,3,4".
_strtype = "";
if (_isonvan) { 
_strtype = _strtype+",1";
 };
if (_istozihat) { 
_strtype = _strtype+",2";
 };
if (_isarabi) { 
_strtype = _strtype+",3";
 };
if (_istarjome) { 
_strtype = _strtype+",4";
 };
// drop the leading comma
if ((_strtype).equals("") == false) { 
_strtype = _strtype.substring((int) (1));};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
starter._myclass1._seterror(myfunc._modulename(mostCurrent.activityBA,quransearching.getObject())+"-"+myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);
 };
return "";
}
public static String  _globals() throws Exception{
// Starting state of a new instance: every flag except _istozihat is on, the colours are 0 until
// _activity_resume sets them, and fresh wrappers await the layout.
_istarjome = true;
_istozihat = false;
_isarabi = true;
_isonvan = true;
_strtype = "";
mostCurrent._imgarabi = new ImageViewWrapper();
mostCurrent._imgonvan = new ImageViewWrapper();
mostCurrent._imgtozihat = new ImageViewWrapper();
mostCurrent._imgtarjome = new ImageViewWrapper();
mostCurrent._clv3 = new customlistview();
mostCurrent._lstfmatn = new List();
mostCurrent._lstid = new List();
mostCurrent._lstid = new List();
mostCurrent._lsttitr = new List();
mostCurrent._lstsimpleclean = new List();
mostCurrent._lstaye = new List();
mostCurrent._lstpage = new List();
mostCurrent._lstsoore = new List();
mostCurrent._lstid = new List();
mostCurrent._etsearch = new EditTextWrapper();
mostCurrent._imgvspace = new ImageViewWrapper();
mostCurrent._imgsearchleft = new ImageViewWrapper();
mostCurrent._lbltitleitem = new LabelWrapper();
mostCurrent._imgiconitem = new ImageViewWrapper();
mostCurrent._lblmatnitem = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._sf = new stringfunctions();
mostCurrent._lbltitr = new LabelWrapper();
_tarjometextcolor = 0;
_ayetextcolor = 0;
_colorodd = 0;
_coloreven = 0;
_colorhigh = 0;
mostCurrent._imgtitrright = new ImageViewWrapper();
mostCurrent._imgtitrleft = new ImageViewWrapper();
mostCurrent._listpng = new BitmapDrawable();
return "";
}
public static String  _imgarabi_click() throws Exception{
try {
// Each click flips the flag and swaps the image between Ok.png and NOk.png to show the new state.
if (_isarabi) { 
_isarabi = false;
mostCurrent._imgarabi.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"NOk.png").getObject());
 }else {
_isarabi = true;
mostCurrent._imgarabi.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"Ok.png").getObject());
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
starter._myclass1._seterror(myfunc._modulename(mostCurrent.activityBA,quransearching.getObject())+"-"+myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);
 };
return "";
}
public static String  _imgonvan_click() throws Exception{
try {
if (_isonvan) { 
_isonvan = false;
mostCurrent._imgonvan.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"NOk.png").getObject());
 }else {
_isonvan = true;
mostCurrent._imgonvan.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"Ok.png").getObject());
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
starter._myclass1._seterror(myfunc._modulename(mostCurrent.activityBA,quransearching.getObject())+"-"+myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);
 };
return "";
}
public static String  _imgsearchleft_click() throws Exception{
// Runs a new search with the current text and flags.
_loaddata();
return "";
}
public static String  _imgsearcleft_click() throws Exception{
// Runs the same search as _imgsearchleft_click.
_loaddata();
return "";
}
public static String  _imgtarjome_click() throws Exception{
try {
if (_istarjome) { 
_istarjome = false;
mostCurrent._imgtarjome.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"NOk.png").getObject());
 }else {
_istarjome = true;
mostCurrent._imgtarjome.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"Ok.png").getObject());
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
starter._myclass1._seterror(myfunc._modulename(mostCurrent.activityBA,quransearching.getObject())+"-"+myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);
 };
return "";
}
public static String  _imgtozihat_click() throws Exception{
try {
if (_istozihat) { 
_istozihat = false;
mostCurrent._imgtozihat.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"NOk.png").getObject());
 }else {
_istozihat = true;
mostCurrent._imgtozihat.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"Ok.png").getObject());
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
starter._myclass1._seterror(myfunc._modulename(mostCurrent.activityBA,quransearching.getObject())+"-"+myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);
 };
return "";
}
public static String  _loaddata() throws Exception{
String _qry = "";
SQL.ResultSetWrapper _r1 = null;
String _strcond = "";
java.util.ArrayList<String> _args = null;
try {
// The list is shown and emptied before querying; it is hidden again only when there are no rows.
mostCurrent._clv3._asview().setVisible(true);
mostCurrent._clv3._clear();
mostCurrent._clv3._sv.getScrollViewInnerPanel().setColor(Common.Colors.Transparent);
// With both column flags off no query runs, the list stays empty and visible, and the parallel
// lists keep their previous rows.
if (_istarjome || _isarabi) { 
_args = new java.util.ArrayList<String>();
if (_istarjome) { 
_strcond = _strcond+" Matn LIKE ? Or ";
// The search text is passed as a bound argument wrapped in % wildcards, so it matches anywhere in
// the column and is not spliced into the SQL.
_args.add("%"+mostCurrent._etsearch.getText()+"%");
 };
if (_isarabi) { 
_strcond = _strcond+" SimpleClean LIKE ? Or ";
_args.add("%"+mostCurrent._etsearch.getText()+"%");
 };
// strip the leading space and the trailing " Or "
_qry = " Select a.Id,'\u062c\u0632\u0621 : ' || CAST(a.Joze as text) || ' - \u0633\u0648\u0631\u0647 : ' || b.FSooreName || '  - \u0622\u06cc\u0647 : ' || CAST(a.Aye as text)  || '  - \u0635\u0641\u062d\u0647 : ' || CAST(a.Page as text)   AS Titr,a.Soore, a.Page ,a.Aye,a.SimpleClean , a.Matn "+"FROM  Quran1400  As a LEFT JOIN Quran1400S As b "+"on a.Soore=b.Id WHERE "+_strcond.substring((int) (1),_strcond.length()-4)+"   ORDER BY Soore,Aye  ";
// The argument array follows the order of the placeholders because both were appended in the same
// branches.
_r1 = (SQL.ResultSetWrapper) (AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), starter._sql1.ExecQuery2(_qry,_args.toArray(new String[0]))));
// All seven lists are reset together so their indexes stay aligned with the new rows.
mostCurrent._lsttitr.Initialize();
mostCurrent._lstfmatn.Initialize();
mostCurrent._lstid.Initialize();
mostCurrent._lstsimpleclean.Initialize();
mostCurrent._lstaye.Initialize();
mostCurrent._lstpage.Initialize();
mostCurrent._lstsoore.Initialize();
while (_r1.NextRow()) {
mostCurrent._lstid.Add((Object)(_r1.GetString("Id")));
mostCurrent._lsttitr.Add((Object)(""+_r1.GetString("Titr")));
mostCurrent._lstfmatn.Add((Object)(""+_r1.GetString("Matn")));
mostCurrent._lstsimpleclean.Add((Object)(""+_r1.GetString("SimpleClean")));
mostCurrent._lstaye.Add((Object)(""+_r1.GetString("Aye")));
mostCurrent._lstpage.Add((Object)(""+_r1.GetString("Page")));
mostCurrent._lstsoore.Add((Object)(""+_r1.GetString("Soore")));
 }
;
// The toast shows the row count from the result set; only a non-empty result builds placeholder
// items.
if (mostCurrent._lstid.getSize()>0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f \u062f\u0631 \u0644\u06cc\u0633\u062a :  "+BA.NumberToString(_r1.getRowCount())),false);
_createarraynew();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"),false);
mostCurrent._clv3._asview().setVisible(false);
 };
// The result set is closed only on the path where a query ran; an exception before this line goes
// to the error report.
_r1.Close();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
starter._myclass1._seterror(myfunc._modulename(mostCurrent.activityBA,quransearching.getObject())+"-"+myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

    /**
     * Polls every 5 ms until the root layout has a width, then pins its layout size to the
     * measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // A wait posted twice stops here after the first one has finished.
            if (quransearching.afterFirstLayout) {
                return;
            }
            if (quransearching.mostCurrent == null) {
                return;
            }
            // A width of 0 means the first layout pass has not happened yet.
            if (quransearching.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            quransearching.mostCurrent.layout.getLayoutParams().height = quransearching.mostCurrent.layout.getHeight();
            quransearching.mostCurrent.layout.getLayoutParams().width = quransearching.mostCurrent.layout.getWidth();
            quransearching.afterFirstLayout = true;
            quransearching.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises the item's lower-cased event name with a _click suffix, passing the title as the
     * sender, and always reports the click as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            quransearching.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Raises activity_keypress for one key, either right away through runDirectly or later through
     * run, which is the path onKeyDown uses for the back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) quransearching.processBA.raiseEvent2(quransearching.this._activity, false,
                    "activity_keypress", false, keyCode);
            // Only an explicit false leaves the key unhandled. A back key is then handled by
            // finishing the activity, and other keys return false for the default handling.
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    quransearching.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Posted from onResume so activity_resume runs after the framework callback, and only if the
     * same instance is still current.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            quransearching mostCurrent = quransearching.mostCurrent;
            // The weak reference means a posted message neither keeps a destroyed instance alive
            // nor resumes an instance that was replaced meanwhile.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                quransearching.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (quransearching) Resume **");
                // The log call runs between the two checks, so current is confirmed again before
                // the event is raised.
                if (mostCurrent != quransearching.mostCurrent) {
                    return;
                }
                quransearching.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }
}
