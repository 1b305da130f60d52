/*
 * Runs a settings screen: an Android activity whose lifecycle calls are raised as named events to
 * the static underscore subs below through a shared BA runtime. Each resume calls _setshow, which
 * picks night or day assets and then _loaddata1, which fills parallel title, key and icon lists
 * that _createmenu1 turns into rows of _clv3. A tapped row reaches _myitemclick: on/off rows flip
 * a "1"/"0" flag in the starter module and persist it, while pick rows open _pandialog with one
 * radio row per map entry. _butyes_click stores _itempick in the starter field named by
 * _dialogkey, persists it and rebuilds the list.
 */
package ir.brirotro.quran1403;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static subs below all reach the views through mostCurrent, so they act on whichever instance
 * is current; static fields outlive any single instance.
 */
public class quransettingmenu extends Activity implements B4AActivity {
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set, so it is null
	 * while no instance is in the foreground.
	 */
	public static quransettingmenu mostCurrent;
	/**
	 * Reset to false by every onCreate and set by WaitForLayout, so afterFirstLayout runs at most
	 * once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the first-time flag of activity_create; being static, it stays false for the rest
	 * of the process after the first create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by every later instance, which keeps
	 * the loaded subs and paused state shared.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs; onResume uses that to tell a later resume from the
	 * pending first create.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily on the first addMenuItem; onCreateOptionsMenu returns false while it is still
     * null.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Saved on a pause that is not finishing; the next onCreate finishes that older instance if it
     * is still alive and is not itself.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press, then caches whether an activity_keypress sub exists so the
     * lookup runs once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public LabelWrapper _lbltitr;
public customlistview _clv3;
// the list's height in the layout, taken at its first build
public int _clv3height = 0;
/**
 * The three lists are parallel: index i in _lsttitr, _lstid and _lstimg describes the same row, so
 * they must always be filled together.
 */
public List _lsttitr;
public List _lstid;
public List _lstimg;
public LabelWrapper _lbltitle;
public ImageViewWrapper _imgicon;
public PanelWrapper _pandialog;
public LabelWrapper _lblmatndialog;
/**
 * True while the pick panel is shown; every path that hides _pandialog sets it back to false.
 */
public static boolean _isdialog;
/**
 * Names the setting the open dialog edits; _butyes_click reads it to choose which starter field
 * receives the pick.
 */
public static String _dialogkey = "";
public ButtonWrapper _butyes;
public ButtonWrapper _butno;
public ImageViewWrapper _imgsep;
public BitmapDrawable _listbmp;
public CanvasWrapper.BitmapWrapper _sepbmp;
public CanvasWrapper.BitmapWrapper _tazbmp;
public customlistview _clvitem;
public CompoundButtonWrapper.RadioButtonWrapper _rbitem;
public LabelWrapper _lblitem;
/**
 * Key of the radio row last checked; _itempicktext holds that row's text. Both are overwritten by
 * _createradiorow and _myradiocheck.
 */
public static String _itempick = "";
public static String _itempicktext = "";
/**
 * Index in _clvitem of the row matching the current value, used to scroll the dialog. It changes
 * only when a row matches, so a dialog with no matching row jumps to the index kept from an
 * earlier one.
 */
public static int _lastvisbleitem = 0;
public ImageViewWrapper _imgtitrright;
public ImageViewWrapper _imgtitrleft;
public BitmapDrawable _listpng;
public dateutils _dateutils;
public main _main;
public quranmenu _quranmenu;
public abilitymenu _abilitymenu;
public ayatsel _ayatsel;
public quranlistmenu1 _quranlistmenu1;
public quranshow _quranshow;
public quranlistmenulogs _quranlistmenulogs;
public quranlistmenum _quranlistmenum;
public myplay _myplay;
public starter _starter;
public myfunc _myfunc;
public pollanswers _pollanswers;
public polling _polling;
public quransearching _quransearching;
public spec _spec;
public httputils2service _httputils2service;
public xuiviewsutils _xuiviewsutils;

/**
 * Runs the main module's process-level initialization by reflection; any failure in lookup or call
 * is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and loads its subs; a later
		// instance instead closes the instance saved in previousOne.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(),
					null, null, "ir.brirotro.quran1403", "ir.brirotro.quran1403.quransettingmenu");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources()
					.getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (quransettingmenu).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title request must come before setContentView below, as Android rejects window
		// features requested after content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the link to the previous activity's BA until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When the starter helper returns true, layout polling starts after 5 ms; otherwise it is
        // not posted here and the runnable is left with the helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and starts the activity's setup once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A pause between posts clears mostCurrent, which ends the polling.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixels keeps later layout loads sized against a
			// stable root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA, runs process and module globals, then raises activity_create and
	 * activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll waited; the stale one does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.brirotro.quran1403", "ir.brirotro.quran1403.quransettingmenu");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the shell receives the objects it needs before the normal create events
        // run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.brirotro.quran1403.quransettingmenu", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must run before activity_create, because _globals makes the view wrappers that
        // LoadLayout then fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (quransettingmenu) Create " + (isFirst ? "(first time)" : "") + " **");
        // Reaches _activity_create, which loads the layout into those wrappers.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to another instance becoming current, this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (quransettingmenu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt so items added during create appear; the
        // reflective call keeps older platforms working.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items collected here are turned into menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; onOptionsItemSelected raises that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar show in the action bar when space allows.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime's culture so they match the sub names
			// looked up by the runtime.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is consumed here; every other item falls back to the platform, as item
    // clicks are handled by the listeners set on creation.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown, whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only if a matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, holding that item's lower-cased event name.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender; returning true marks the click
			// handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return quransettingmenu.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // A false result here falls through to the platform's default key handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)    
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown: hook first, then the cached check for an activity_keyup sub.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result or true consumes the key; only an explicit false passes it to the
			// platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return it instead of the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (quransettingmenu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (quransettingmenu) Pause event (activity is not paused). **");
        // Checked because mostCurrent is static and may already be cleared by another instance.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A finishing activity is not remembered, so the next onCreate has nothing to close.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne so no later onCreate tries to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again so the static subs reach this instance's views.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so activity_resume runs after the platform call returns, and only if
     * the same instance is still current then.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            quransettingmenu current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (quransettingmenu) Resume **");
            // A raised event may change mostCurrent, so it is checked again before resume is
            // raised.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results are passed to the runtime first, then to any hook; the hook receives only the
		// two codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission; grantResults[i] == 0 is
        // PackageManager.PERMISSION_GRANTED, so the second value is true when granted.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Loads the layout on every creation, binding the named views into the wrapper fields, and starts
 * with the dialog closed.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("quranlistmenu2L",mostCurrent.activityBA);
_isdialog = Common.False;
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Records this screen as current in the starter module, then rebuilds theme and rows so changes
 * made on other screens show on return.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._starter._currentactivityname = "QuranSettingMenu";
_setshow();
return "";
}
/**
 * Closes the dialog without storing anything, so _itempick is left as it was, and re-enables the
 * main list. Any exception is reported to the starter's error handler, prefixed with this module's
 * name.
 */
public static String  _butno_click() throws Exception{
try {
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
mostCurrent._clv3._asview().setEnabled(Common.True);
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),Common.True);
 };
return "";
}
/**
 * The key chooses both the starter field and the saved name, which is "D" plus the key; for
 * example "RepeatId" stores _itempick in _drepeatid and saves it as "DRepeatId". A key matching no
 * branch still closes the dialog but stores nothing.
 */
public static String  _butyes_click() throws Exception{
try {
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
// The main list was disabled while the dialog was open and is enabled again here, as on cancel.
mostCurrent._clv3._asview().setEnabled(Common.True);
// store the picked option under the setting that opened the dialog
if ((_dialogkey).equals("FontId")) { 
mostCurrent._starter._dfontid = _itempick;
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DFontId",mostCurrent._starter._dfontid);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
// Rebuilding the rows makes the changed row's title show the newly chosen value.
_setshow();
 }else if((_dialogkey).equals("FFontId")) { 
mostCurrent._starter._dffontid = _itempick;
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DFFontId",mostCurrent._starter._dffontid);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 }else if((_dialogkey).equals("RasmId")) { 
mostCurrent._starter._drasmid = _itempick;
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DRasmId",mostCurrent._starter._drasmid);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 }else if((_dialogkey).equals("A2FRatioId")) { 
mostCurrent._starter._da2fratioid = _itempick;
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DA2FRatioId",mostCurrent._starter._da2fratioid);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 }else if((_dialogkey).equals("SpeedRatioId")) { 
mostCurrent._starter._dspeedratioid = _itempick;
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DSpeedRatioId",mostCurrent._starter._dspeedratioid);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 }else if((_dialogkey).equals("GhariId")) { 
mostCurrent._starter._dghariid = _itempick;
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DGhariId",mostCurrent._starter._dghariid);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 }else if((_dialogkey).equals("GooyaId")) { 
mostCurrent._starter._dgooyaid = _itempick;
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DGooyaId",mostCurrent._starter._dgooyaid);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 }else if((_dialogkey).equals("PicId")) { 
mostCurrent._starter._dpicid = _itempick;
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DPicId",mostCurrent._starter._dpicid);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 }else if((_dialogkey).equals("TransId")) { 
mostCurrent._starter._dtransid = _itempick;
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DTransId",mostCurrent._starter._dtransid);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 }else if((_dialogkey).equals("RepeatId")) { 
mostCurrent._starter._drepeatid = _itempick;
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DRepeatId",mostCurrent._starter._drepeatid);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 };
 } 
       catch (Exception e65) {
			processBA.setLastException(e65);
mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),Common.True);
 };
return "";
}
/**
 * The value is the row's key from _lstid, attached when _createmenu1 added the row.
 */
public static String  _clv3_itemclick(int _index,Object _value) throws Exception{
try {
_myitemclick(BA.ObjectToString(_value));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),Common.True);
 };
return "";
}
public static String  _clvitem_itemclick(int _index,Object _value) throws Exception{
// The tapped row's radio holds the row's key as its tag.
_myradiocheck(BA.ObjectToString(mostCurrent._clvitem._getpanel(_index).GetView((int) (1)).getTag()));
return "";
}
/**
 * Clears and refills _clv3 with one 50 dip row per title, each carrying its key as the item value.
 */
public static String  _createmenu1() throws Exception{
B4XViewWrapper _mylng = null;
int _i1 = 0;
try {
mostCurrent._clv3._clear();
// Each rebuild starts from the layout's height, so the list is 400 dip taller only once.
if (mostCurrent._clv3height==0) {mostCurrent._clv3height = mostCurrent._clv3._asview().getHeight();};
mostCurrent._clv3._asview().setHeight(mostCurrent._clv3height);
// With no titles the list is left cleared at that height.
if (mostCurrent._lsttitr.getSize()>0) { 
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._lsttitr.getSize()-1);
_i1 = (int) (0) ;
for (;(step4 > 0 && _i1 <= limit4) || (step4 < 0 && _i1 >= limit4) ;_i1 = ((int)(0 + _i1 + step4))  ) {
// Each row gets a fresh panel, which _setpan then fills by loading its row layout.
_mylng = B4XViewWrapper.XUI.CreatePanel(processBA,"");
// fill the new row panel with its title and icon
_mylng = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _setpan((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_mylng.getObject())),_i1,BA.ObjectToString(mostCurrent._lsttitr.Get(_i1)),BA.ObjectToString(mostCurrent._lstimg.Get(_i1))).getObject());
mostCurrent._clv3._add(_mylng,mostCurrent._lstid.Get(_i1));
 }
};
// A list with rows is made 400 dip taller than its layout height.
mostCurrent._clv3._asview().setHeight((int) (mostCurrent._clv3._asview().getHeight()+Common.DipToCurrent((int)(400))));
 };
// A transparent inner panel lets the activity background set by _setshow show behind the rows.
mostCurrent._clv3._sv.getScrollViewInnerPanel().setColor(B4XViewWrapper.XUI.Color_Transparent);
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),Common.True);
 };
return "";
}
/**
 * Raised on every creation, so each new instance gets fresh wrappers and the static dialog state
 * is reset too.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitr = new LabelWrapper();
mostCurrent._clv3 = new customlistview();
mostCurrent._lsttitr = new List();
mostCurrent._lstid = new List();
mostCurrent._lstimg = new List();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._imgicon = new ImageViewWrapper();
mostCurrent._pandialog = new PanelWrapper();
mostCurrent._lblmatndialog = new LabelWrapper();
_isdialog = false;
_dialogkey = "";
mostCurrent._butyes = new ButtonWrapper();
mostCurrent._butno = new ButtonWrapper();
mostCurrent._imgsep = new ImageViewWrapper();
mostCurrent._listbmp = new BitmapDrawable();
mostCurrent._sepbmp = new CanvasWrapper.BitmapWrapper();
mostCurrent._tazbmp = new CanvasWrapper.BitmapWrapper();
mostCurrent._clvitem = new customlistview();
mostCurrent._rbitem = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._lblitem = new LabelWrapper();
_itempick = "";
_itempicktext = "";
_lastvisbleitem = (int) (0);
mostCurrent._imgtitrright = new ImageViewWrapper();
mostCurrent._imgtitrleft = new ImageViewWrapper();
mostCurrent._listpng = new BitmapDrawable();
return "";
}
/**
 * Tapping a row's icon acts like tapping the row: the icon's index tag selects the same key from
 * _lstid.
 */
public static String  _imgicon_click() throws Exception{
ImageViewWrapper _m = null;
int _i = 0;
_m = new ImageViewWrapper();
_m = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(_m, (ImageView)(Common.Sender(mostCurrent.activityBA)));
// the icon's tag holds the row index
_i = (int) (BA.ObjectToNumber(_m.getTag()));
_myitemclick(BA.ObjectToString(mostCurrent._lstid.Get(_i)));
return "";
}
/**
 * Rebuilds the row lists from scratch with eleven rows in a fixed order, then redraws the list.
 * Pick rows show their label plus the current value, looked up in the matching starter map by the
 * stored id; on/off rows show an "On" or "Off" icon instead.
 */
public static String  _loaddata1() throws Exception{
try {
mostCurrent._lbltitr.setText(BA.ObjectToCharSequence("تنظیمات"));
// Initialize empties the lists, so repeated calls on each resume do not append duplicate rows.
mostCurrent._lsttitr.Initialize();
mostCurrent._lstid.Initialize();
mostCurrent._lstimg.Initialize();
// If the stored id has no entry in the map, the lookup gives no value and the row shows only its
// label text.
mostCurrent._lsttitr.Add((Object)("رسم الخط : "+BA.ObjectToString(mostCurrent._starter._maprasmtitle.Get((Object)(mostCurrent._starter._drasmid)))));
mostCurrent._lstid.Add((Object)("RasmId"));
mostCurrent._lstimg.Add((Object)("selectList"));
mostCurrent._lsttitr.Add((Object)("نوع قلم عربی : "+BA.ObjectToString(mostCurrent._starter._mapfont.Get((Object)(mostCurrent._starter._dfontid)))));
mostCurrent._lstid.Add((Object)("FontId"));
mostCurrent._lstimg.Add((Object)("selectList"));
mostCurrent._lsttitr.Add((Object)("نوع قلم فارسی : "+BA.ObjectToString(mostCurrent._starter._mapffont.Get((Object)(mostCurrent._starter._dffontid)))));
mostCurrent._lstid.Add((Object)("FFontId"));
mostCurrent._lstimg.Add((Object)("selectList"));
mostCurrent._lsttitr.Add((Object)("نسبت اندازه قلم عربی به فارسی : "+BA.ObjectToString(mostCurrent._starter._mapa2fratio.Get((Object)(mostCurrent._starter._da2fratioid)))));
mostCurrent._lstid.Add((Object)("A2FRatioId"));
mostCurrent._lstimg.Add((Object)("selectList"));
mostCurrent._lsttitr.Add((Object)("وسط چین آیات"));
mostCurrent._lstid.Add((Object)("IsVasat"));
// The icon name is "On" only when the flag is exactly "1"; any other value, empty included, shows
// "Off".
mostCurrent._lstimg.Add((Object)((mostCurrent._starter._disvasat.equals("1")?"On":"Off")));
mostCurrent._lsttitr.Add((Object)("انتخاب قاری : "+BA.ObjectToString(mostCurrent._starter._mapghari.Get((Object)(mostCurrent._starter._dghariid)))));
mostCurrent._lstid.Add((Object)("GhariId"));
mostCurrent._lstimg.Add((Object)("selectList"));
mostCurrent._lsttitr.Add((Object)("تکرار قرائت : "+BA.ObjectToString(mostCurrent._starter._maprepeatno.Get((Object)(mostCurrent._starter._drepeatid)))));
mostCurrent._lstid.Add((Object)("RepeatId"));
mostCurrent._lstimg.Add((Object)("selectList"));
mostCurrent._lsttitr.Add((Object)("به خواب نرفتن صفحه قرآن"));
mostCurrent._lstid.Add((Object)("IsRoshan"));
mostCurrent._lstimg.Add((Object)((mostCurrent._starter._disroshan.equals("1")?"On":"Off")));
mostCurrent._lsttitr.Add((Object)("نمایش تیره صفحات-حالت شب"));
mostCurrent._lstid.Add((Object)("IsShab"));
mostCurrent._lstimg.Add((Object)((mostCurrent._starter._disshab.equals("1")?"On":"Off")));
mostCurrent._lsttitr.Add((Object)("پس زمینه ساده"));
mostCurrent._lstid.Add((Object)("IsSefid"));
mostCurrent._lstimg.Add((Object)((mostCurrent._starter._dissefid.equals("1")?"On":"Off")));
mostCurrent._lsttitr.Add((Object)("پرسش برای دانلود"));
mostCurrent._lstid.Add((Object)("IsAsk"));
mostCurrent._lstimg.Add((Object)((mostCurrent._starter._disask.equals("1")?"On":"Off")));
// Drawing the list is the last step, after all three lists have the same length.
_createmenu1();
 } 
       catch (Exception e45) {
			processBA.setLastException(e45);
mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),Common.True);
 };
return "";
}
/**
 * On/off keys flip their starter flag, save it and redraw at once; pick keys open the dialog
 * filled from their starter map. A key matching no branch does nothing.
 */
public static String  _myitemclick(String _item) throws Exception{
int _i1 = 0;
// on/off settings flip their stored "1"/"0" flag; the others open the pick dialog
if ((_item).equals("IsShab")) { 
// The flip maps "1" to "0" and every other value, including an empty string, to "1".
mostCurrent._starter._disshab = BA.ObjectToString(!mostCurrent._starter._disshab.equals("1") ? "1" : "0");
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DIsShab",mostCurrent._starter._disshab);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 }else if((_item).equals("IsRoshan")) { 
mostCurrent._starter._disroshan = BA.ObjectToString(!mostCurrent._starter._disroshan.equals("1") ? "1" : "0");
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DIsRoshan",mostCurrent._starter._disroshan);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 }else if((_item).equals("IsSefid")) { 
mostCurrent._starter._dissefid = BA.ObjectToString(!mostCurrent._starter._dissefid.equals("1") ? "1" : "0");
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DIsSefid",mostCurrent._starter._dissefid);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 }else if((_item).equals("IsVasat")) { 
mostCurrent._starter._disvasat = BA.ObjectToString(!mostCurrent._starter._disvasat.equals("1") ? "1" : "0");
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DIsVasat",mostCurrent._starter._disvasat);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 }else if((_item).equals("IsAsk")) { 
mostCurrent._starter._disask = BA.ObjectToString(!mostCurrent._starter._disask.equals("1") ? "1" : "0");
mostCurrent._myfunc._setvar(mostCurrent.activityBA,"DIsAsk",mostCurrent._starter._disask);
_isdialog = Common.False;
mostCurrent._pandialog.setVisible(Common.False);
_setshow();
 }else if((_item).equals("FontId")) { 
// Each pick branch follows the same steps: remember the key, show the panel, disable the main list
// so it cannot be tapped behind the dialog, set the texts, then refill the radio rows.
_dialogkey = "FontId";
_isdialog = Common.True;
mostCurrent._pandialog.setVisible(Common.True);
mostCurrent._clv3._asview().setEnabled(Common.False);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("فونت یا نوع قلم عربی را انتخاب کنید :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("انتخاب"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("لغو"));
mostCurrent._clvitem._clear();
{
final int step24 = 1;
final int limit24 = (int) (mostCurrent._starter._mapfont.getSize()-1);
_i1 = (int) (0) ;
for (;(step24 > 0 && _i1 <= limit24) || (step24 < 0 && _i1 >= limit24) ;_i1 = ((int)(0 + _i1 + step24))  ) {
// Rows follow the map's order; the row value is its index i and the row whose key equals the
// stored id starts checked.
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._mapfont.GetValueAt(_i1)),BA.ObjectToString(mostCurrent._starter._mapfont.GetKeyAt(_i1)),mostCurrent._starter._dfontid),_i1);
 }
};
// Scrolls to the current choice, whose index _createradiorow stored while the rows were added.
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(B4XViewWrapper.XUI.Color_Transparent);
 }else if((_item).equals("FFontId")) { 
_dialogkey = "FFontId";
_isdialog = Common.True;
mostCurrent._pandialog.setVisible(Common.True);
mostCurrent._clv3._asview().setEnabled(Common.False);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("فونت یا نوع قلم فارسی را انتخاب کنید :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("انتخاب"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("لغو"));
mostCurrent._clvitem._clear();
{
final int step34 = 1;
final int limit34 = (int) (mostCurrent._starter._mapffont.getSize()-1);
_i1 = (int) (0) ;
for (;(step34 > 0 && _i1 <= limit34) || (step34 < 0 && _i1 >= limit34) ;_i1 = ((int)(0 + _i1 + step34))  ) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._mapffont.GetValueAt(_i1)),BA.ObjectToString(mostCurrent._starter._mapffont.GetKeyAt(_i1)),mostCurrent._starter._dffontid),_i1);
 }
};
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(B4XViewWrapper.XUI.Color_Transparent);
 }else if((_item).equals("RasmId")) { 
_dialogkey = "RasmId";
_isdialog = Common.True;
mostCurrent._pandialog.setVisible(Common.True);
mostCurrent._clv3._asview().setEnabled(Common.False);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("رسم الخط را انتخاب کنید :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("انتخاب"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("لغو"));
mostCurrent._clvitem._clear();
{
final int step44 = 1;
final int limit44 = (int) (mostCurrent._starter._maprasmtitle.getSize()-1);
_i1 = (int) (0) ;
for (;(step44 > 0 && _i1 <= limit44) || (step44 < 0 && _i1 >= limit44) ;_i1 = ((int)(0 + _i1 + step44))  ) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._maprasmtitle.GetValueAt(_i1)),BA.ObjectToString(mostCurrent._starter._maprasmtitle.GetKeyAt(_i1)),mostCurrent._starter._drasmid),_i1);
 }
};
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(B4XViewWrapper.XUI.Color_Transparent);
 }else if((_item).equals("A2FRatioId")) { 
_dialogkey = "A2FRatioId";
_isdialog = Common.True;
mostCurrent._pandialog.setVisible(Common.True);
mostCurrent._clv3._asview().setEnabled(Common.False);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("نسبت اندازه فونت قلم عربی به فارسی را تعیین فرمایید :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("انتخاب"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("لغو"));
mostCurrent._clvitem._clear();
{
final int step54 = 1;
final int limit54 = (int) (mostCurrent._starter._mapa2fratio.getSize()-1);
_i1 = (int) (0) ;
for (;(step54 > 0 && _i1 <= limit54) || (step54 < 0 && _i1 >= limit54) ;_i1 = ((int)(0 + _i1 + step54))  ) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._mapa2fratio.GetValueAt(_i1)),BA.ObjectToString(mostCurrent._starter._mapa2fratio.GetKeyAt(_i1)),mostCurrent._starter._da2fratioid),_i1);
 }
};
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(B4XViewWrapper.XUI.Color_Transparent);
 }else if((_item).equals("SpeedRatioId")) { 
_dialogkey = "SpeedRatioId";
_isdialog = Common.True;
mostCurrent._pandialog.setVisible(Common.True);
mostCurrent._clv3._asview().setEnabled(Common.False);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("نسبت اندازه فونت قلم عربی به فارسی را تعیین فرمایید :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("انتخاب"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("لغو"));
mostCurrent._clvitem._clear();
{
final int step63 = 1;
final int limit63 = (int) (mostCurrent._starter._mapspeedratio.getSize()-1);
_i1 = (int) (0) ;
for (;(step63 > 0 && _i1 <= limit63) || (step63 < 0 && _i1 >= limit63) ;_i1 = ((int)(0 + _i1 + step63))  ) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._mapspeedratio.GetValueAt(_i1)),BA.ObjectToString(mostCurrent._starter._mapspeedratio.GetKeyAt(_i1)),mostCurrent._starter._dspeedratioid),_i1);
 }
};
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(B4XViewWrapper.XUI.Color_Transparent);
 }else if((_item).equals("RepeatId")) { 
_dialogkey = "RepeatId";
_isdialog = Common.True;
mostCurrent._pandialog.setVisible(Common.True);
mostCurrent._clv3._asview().setEnabled(Common.False);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("تعداد تکرار صوت را تعیین فرمایید :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("انتخاب"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("لغو"));
mostCurrent._clvitem._clear();
{
final int step72 = 1;
final int limit72 = (int) (mostCurrent._starter._maprepeatno.getSize()-1);
_i1 = (int) (0) ;
for (;(step72 > 0 && _i1 <= limit72) || (step72 < 0 && _i1 >= limit72) ;_i1 = ((int)(0 + _i1 + step72))  ) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._maprepeatno.GetValueAt(_i1)),BA.ObjectToString(mostCurrent._starter._maprepeatno.GetKeyAt(_i1)),mostCurrent._starter._drepeatid),_i1);
 }
};
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(B4XViewWrapper.XUI.Color_Transparent);
 }else if((_item).equals("GooyaId")) { 
_dialogkey = "GooyaId";
_isdialog = Common.True;
mostCurrent._pandialog.setVisible(Common.True);
mostCurrent._clv3._asview().setEnabled(Common.False);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("ترجمه و تفسیر گویا را تعیین فرمایید :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("انتخاب"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("لغو"));
mostCurrent._clvitem._clear();
{
final int step81 = 1;
final int limit81 = (int) (mostCurrent._starter._mapgooya.getSize()-1);
_i1 = (int) (0) ;
for (;(step81 > 0 && _i1 <= limit81) || (step81 < 0 && _i1 >= limit81) ;_i1 = ((int)(0 + _i1 + step81))  ) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._mapgooya.GetValueAt(_i1)),BA.ObjectToString(mostCurrent._starter._mapgooya.GetKeyAt(_i1)),mostCurrent._starter._dgooyaid),_i1);
 }
};
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(B4XViewWrapper.XUI.Color_Transparent);
 }else if((_item).equals("GhariId")) { 
_dialogkey = "GhariId";
_isdialog = Common.True;
mostCurrent._pandialog.setVisible(Common.True);
mostCurrent._clv3._asview().setEnabled(Common.False);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("قاری را تعیین فرمایید :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("انتخاب"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("لغو"));
mostCurrent._clvitem._clear();
{
final int step90 = 1;
final int limit90 = (int) (mostCurrent._starter._mapghari.getSize()-1);
_i1 = (int) (0) ;
for (;(step90 > 0 && _i1 <= limit90) || (step90 < 0 && _i1 >= limit90) ;_i1 = ((int)(0 + _i1 + step90))  ) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._mapghari.GetValueAt(_i1)),BA.ObjectToString(mostCurrent._starter._mapghari.GetKeyAt(_i1)),mostCurrent._starter._dghariid),_i1);
 }
};
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(B4XViewWrapper.XUI.Color_Transparent);
 }else if((_item).equals("TransId")) { 
_dialogkey = "TransId";
_isdialog = Common.True;
mostCurrent._pandialog.setVisible(Common.True);
mostCurrent._clv3._asview().setEnabled(Common.False);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("ترجمه را تعیین فرمایید :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("انتخاب"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("لغو"));
mostCurrent._clvitem._clear();
{
final int step99 = 1;
final int limit99 = (int) (mostCurrent._starter._maptrans.getSize()-1);
_i1 = (int) (0) ;
for (;(step99 > 0 && _i1 <= limit99) || (step99 < 0 && _i1 >= limit99) ;_i1 = ((int)(0 + _i1 + step99))  ) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._maptrans.GetValueAt(_i1)),BA.ObjectToString(mostCurrent._starter._maptrans.GetKeyAt(_i1)),mostCurrent._starter._dtransid),_i1);
 }
};
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(B4XViewWrapper.XUI.Color_Transparent);
 }else if((_item).equals("PicId")) { 
_dialogkey = "PicId";
_isdialog = Common.True;
mostCurrent._pandialog.setVisible(Common.True);
mostCurrent._clv3._asview().setEnabled(Common.False);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("تصویر قرآن مورد نظر  را تعیین فرمایید :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("انتخاب"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("لغو"));
mostCurrent._clvitem._clear();
{
final int step108 = 1;
final int limit108 = (int) (mostCurrent._starter._mappic.getSize()-1);
_i1 = (int) (0) ;
for (;(step108 > 0 && _i1 <= limit108) || (step108 < 0 && _i1 >= limit108) ;_i1 = ((int)(0 + _i1 + step108))  ) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._mappic.GetValueAt(_i1)),BA.ObjectToString(mostCurrent._starter._mappic.GetKeyAt(_i1)),mostCurrent._starter._dpicid),_i1);
 }
};
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(B4XViewWrapper.XUI.Color_Transparent);
 };
return "";
}
/**
 * Walks all radio rows, checking the one whose tag equals the key and unchecking the rest, then
 * records that row's key and text as the pick. If no tag matches, every radio ends unchecked and
 * the previous pick is kept; with duplicate tags the last match wins.
 */
public static String  _myradiocheck(String _key) throws Exception{
CompoundButtonWrapper.RadioButtonWrapper _myrb = null;
int _i = 0;
_myrb = new CompoundButtonWrapper.RadioButtonWrapper();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._clvitem._getsize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
// view 1 of each RadioSetL row is its radio button
_myrb = (CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton)(mostCurrent._clvitem._getpanel(_i).GetView((int) (1)).getObject()));
// Tags are compared as objects, so the key must equal the tag string exactly.
if ((_myrb.getTag()).equals((Object)(_key)) == false) { 
_myrb.setChecked(Common.False);
 }else {
_myrb.setChecked(Common.True);
_itempick = BA.ObjectToString(_myrb.getTag());
_itempicktext = _myrb.getText();
 };
 }
};
return "";
}
/**
 * Routes a radio tap through _myradiocheck so only one radio stays checked and the pick follows
 * the tapped row.
 */
public static String  _rbitem_checkedchange(boolean _checked) throws Exception{
CompoundButtonWrapper.RadioButtonWrapper _myrb = null;
_myrb = new CompoundButtonWrapper.RadioButtonWrapper();
_myrb = (CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(_myrb, (RadioButton)(Common.Sender(mostCurrent.activityBA)));
_myradiocheck(BA.ObjectToString(_myrb.getTag()));
return "";
}
/**
 * Places the panel 2 dip from the edges, 97% of the activity width and 50 dip high, and loads the
 * row layout. Loading the layout points _lbltitle, _imgsep and _imgicon at this row's views, so
 * they must be set before the next row loads.
 */
public static PanelWrapper  _setpan(PanelWrapper _mypan,int _index,String _texto,String _icono) throws Exception{
int _gray = 0;
_mypan.SetLayoutAnimated((int) (100),Common.DipToCurrent((int)(2)),Common.DipToCurrent((int)(2)),Common.PerXToCurrent((float) (97),mostCurrent.activityBA),Common.DipToCurrent((int)(50)));
_mypan.setColor(Colors.Transparent);
_mypan.LoadLayout("AbilityMenuL",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_texto));
// light text in night mode, dark text otherwise
if ((mostCurrent._starter._disshab).equals("1")) { 
// Night mode uses light gray text (201,201,201) on the dark background, otherwise dark gray
// (17,17,17).
_gray = 201;
 }else {
_gray = 17;
 };
mostCurrent._lbltitle.setTextColor(Colors.RGB(_gray,_gray,_gray));
// Relies on _setshow having loaded _sepbmp before the rows are built.
mostCurrent._imgsep.setBitmap(mostCurrent._sepbmp.getObject());
// The icon name maps to an asset file with ".png" added, so "On" loads On.png.
mostCurrent._imgicon.setBitmap(Common.LoadBitmap(File.getDirAssets(),_icono+".png").getObject());
mostCurrent._imgicon.setTop((int) (0));
// The row index stored here is what _imgicon_click reads back to find the row's key.
mostCurrent._imgicon.setTag(_index);
return _mypan;
}
/**
 * Chooses the night or day asset set, applies backgrounds to the activity and title pieces, then
 * rebuilds the rows. The separator bitmap is loaded first because _setpan uses it for every row.
 */
public static String  _setshow() throws Exception{
if ((mostCurrent._starter._disshab).equals("1")) { 
mostCurrent._sepbmp = Common.LoadBitmap(File.getDirAssets(),"divider_row.png");
mostCurrent._tazbmp = Common.LoadBitmap(File.getDirAssets(),"Separ0.png");
// The plain-background flag picks between two night backgrounds: "1" gives bgShab0.jpg, anything
// else bgShab.jpg.
mostCurrent._listbmp.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString((mostCurrent._starter._dissefid).equals("1") ? "bgShab0.jpg" : "bgShab.jpg")).getObject()));
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listbmp.getObject()));
// One drawable wrapper is reinitialized for each title piece in turn, each time just before it is
// applied.
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"titrqboxleft2s.png").getObject()));
mostCurrent._imgtitrleft.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listpng.getObject()));
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"titrqboxright2s.png").getObject()));
mostCurrent._imgtitrright.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listpng.getObject()));
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"titrqboxcenter2s.png").getObject()));
mostCurrent._lbltitr.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listpng.getObject()));
 }else {
mostCurrent._sepbmp = Common.LoadBitmap(File.getDirAssets(),"divider11.png");
mostCurrent._tazbmp = Common.LoadBitmap(File.getDirAssets(),"Separ1.png");
// The same choice in day mode: "1" gives bg0.jpg, anything else bg.jpg.
mostCurrent._listbmp.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString((mostCurrent._starter._dissefid).equals("1") ? "bg0.jpg" : "bg.jpg")).getObject()));
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listbmp.getObject()));
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"titrqboxleft2.png").getObject()));
mostCurrent._imgtitrleft.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listpng.getObject()));
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"titrqboxright2.png").getObject()));
mostCurrent._imgtitrright.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listpng.getObject()));
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"titrqboxcenter2.png").getObject()));
mostCurrent._lbltitr.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listpng.getObject()));
 };
// Rows are rebuilt last so their text colour and separators match the newly chosen mode.
_loaddata1();
return "";
}
/**
 * Builds one 280 by 32 dip radio row for the pick dialog, tagging its label and radio with the
 * option key. Loading the row layout points _lblitem and _rbitem at this row's views.
 */
public static B4XViewWrapper  _createradiorow(String _text,String _tag,String _selkey) throws Exception{
B4XViewWrapper _p = null;
_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_p.SetLayoutAnimated((int) (100),Common.DipToCurrent((int)(15)),Common.DipToCurrent((int)(2)),Common.DipToCurrent((int)(280)),Common.DipToCurrent((int)(32)));
_p.LoadLayout("RadioSetL",mostCurrent.activityBA);
mostCurrent._lblitem.setText(BA.ObjectToCharSequence(_text));
mostCurrent._lblitem.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._lblitem.setTag((Object)(_tag));
mostCurrent._rbitem.setTag((Object)(_tag));
mostCurrent._rbitem.setText(BA.ObjectToCharSequence(_text));
// Only the row whose key equals the current setting starts checked and becomes the pick.
if ((_tag).equals(_selkey)) { 
mostCurrent._rbitem.setChecked(Common.True);
_itempick = _tag;
_itempicktext = _text;
// remember the row of the current choice so the dialog can scroll to it
_lastvisbleitem = mostCurrent._clvitem._getsize();
 };
return _p;
}
/**
 * The process-globals sub of this module is empty.
 */
public static String  _process_globals() throws Exception{
return "";
}

/**
 * Runs the activity_keypress sub for a key, either posted for Back or called directly for other
 * keys.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        // A null result or true means the sub handled the key.
        Boolean res =  (Boolean)processBA.raiseEvent2(quransettingmenu.this._activity, false, "activity_keypress", false, keyCode);
        if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
            quransettingmenu.this.finish();
            return true;
        }
        // Any other key with a false result goes back to the platform's default handling in
        // onKeyDown.
        return false;
    }

}
}
