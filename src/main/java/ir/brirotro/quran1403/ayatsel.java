/*
 * Runs an Android screen where the user picks a start and an end (Soore, Aye) pair and then opens
 * the quranshow activity with a combined item id built from two Quran1400 row Ids. onCreate builds
 * one process-wide BA, sets a BALayout as content and lets WaitForLayout poll until the layout has
 * a size. afterFirstLayout then creates the per-instance BA, runs process and activity globals,
 * and raises activity_create followed by activity_resume. The static underscore handlers reach the
 * views through the static mostCurrent. They share static pick state (_dialogkey, _itempick,
 * _sooreid and the others): an image or list click fills _clvitem with radio rows, a row tap
 * stores the pick, _butyes_click applies it and _butok_click resolves the Ids and starts
 * quranshow.
 */
package ir.brirotro.quran1403;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.ref.WeakReference;

/**
 * Bridges Android callbacks to the BA event runtime: each lifecycle, key, menu and permission
 * callback is forwarded either as a hook or as a named event (activity_create, activity_keypress
 * and others), and processBA dispatches those events to the static underscore methods below.
 */
public class ayatsel extends Activity implements B4AActivity{
	/**
	 * Points at the instance that is in front. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. Every static handler reads views through it, so those
	 * handlers depend on it being non-null when they run.
	 */
	public static ayatsel mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width. Each onCreate resets it to
	 * false, so the wait starts over for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised. It is passed to
	 * that event as its first-time flag and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only by the first onCreate in the process. Later instances reuse it, so the subs
	 * loaded by loadHtSubs stay registered across recreation.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance's layout. It stays null until afterFirstLayout runs, and onResume
	 * relies on that to tell whether creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. Its items become real menu entries only in
     * onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds a weak reference to an instance that paused without finishing. The next onCreate
     * finishes that instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    /**
     * Is true while _pandialog is shown. _imgsoore_click and _imgsoore2_click open a list only
     * when it is false, so a second tap cannot rebuild an open dialog.
     */
    public static boolean _isdialog = false;
	/**
	 * Caches whether an activity_keypress handler exists. It is looked up on the first key press
	 * only; onKeyUpSubExist does the same for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitr = null;
public anywheresoftware.b4a.objects.PanelWrapper _pandialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmatndialog = null;
/**
 * Names the picker that the open dialog serves: "SooreId", "SooreId2", "AyeId" or "AyeId2".
 * _butyes_click branches on it to decide which pick to apply.
 */
public static String _dialogkey = "";
public anywheresoftware.b4a.objects.ButtonWrapper _butyes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butno = null;
/**
 * Holds the picked first Soore key, with 0 meaning none. It is used as position _sooreid-1 in the
 * starter maps, so a value of 5 reads position 4.
 */
public static int _sooreid = 0;
public static int _ayeid = 0;
/**
 * Second-pick counterpart of _sooreid. It is read at position _sooreid2-1 in the same starter
 * maps.
 */
public static int _sooreid2 = 0;
public static int _ayeid2 = 0;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _listbmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _listpng = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sepbmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tazbmp = null;
/**
 * Maps 0-based positions to Aye numbers for the picked first Soore. _butyes_click rebuilds it each
 * time a first Soore is applied.
 */
public anywheresoftware.b4a.objects.collections.Map _mapaye = null;
public anywheresoftware.b4a.objects.collections.Map _mapaye2 = null;
/**
 * The list shown inside the dialog. Each row is a panel loaded from RadioSetL, with its radio
 * button as view 1.
 */
public b4a.example3.customlistview _clvitem = null;
/**
 * Each LoadLayout("RadioSetL") call rebinds this and _lblitem to the views of the row built most
 * recently.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbitem = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
/**
 * Holds the key of the checked row, with _itempicktext holding that row's text. _myradiocheck and
 * _createradiorow set them, and _butyes_click reads the key.
 */
public static String _itempick = "";
public static String _itempicktext = "";
/**
 * Holds the list index of the row whose key matched the stored pick during the last list build.
 * Each picker jumps the list to it.
 */
public static int _lastvisbleitem = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblsoore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaye = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsoore2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaye2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etaye = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etaye2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltaye2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltaye = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butok = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtitrright = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtitrleft = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpayam = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansetting = null;
/**
 * References to other modules. The handlers here use _starter for shared maps, SQL and theme
 * flags, _myfunc for error text and item ids, and _quranshow for its title.
 */
public b4a.example.dateutils _dateutils = null;
public ir.brirotro.quran1403.main _main = null;
public ir.brirotro.quran1403.quranmenu _quranmenu = null;
public ir.brirotro.quran1403.abilitymenu _abilitymenu = null;
public ir.brirotro.quran1403.quranlistmenu1 _quranlistmenu1 = null;
public ir.brirotro.quran1403.quranshow _quranshow = null;
public ir.brirotro.quran1403.quranlistmenulogs _quranlistmenulogs = null;
public ir.brirotro.quran1403.quranlistmenum _quranlistmenum = null;
public ir.brirotro.quran1403.myplay _myplay = null;
public ir.brirotro.quran1403.starter _starter = null;
public ir.brirotro.quran1403.quransettingmenu _quransettingmenu = null;
public ir.brirotro.quran1403.myfunc _myfunc = null;
public ir.brirotro.quran1403.pollanswers _pollanswers = null;
public ir.brirotro.quran1403.polling _polling = null;
public ir.brirotro.quran1403.quransearching _quransearching = null;
public ir.brirotro.quran1403.spec _spec = null;
public ir.brirotro.quran1403.httputils2service _httputils2service = null;
public ir.brirotro.quran1403.xuiviewsutils _xuiviewsutils = null;

/**
 * Returns the class object that the error handlers pass to _myfunc._modulename to name this module
 * in error reports.
 */
public static Class<?> getObject() {
		return ayatsel.class;
	}
/**
 * Prepares the process BA and the content view, then defers all event raising until the layout has
 * a real size.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        mostCurrent = this;
		// processBA is null only on the first creation in the process. Only then are the subs
		// loaded and the device scale recorded for BALayout.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.brirotro.quran1403", "ir.brirotro.quran1403.ayatsel");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ayatsel).");
				p.finish();
			}
		}
        // Marks the activity as paused during creation; afterFirstLayout clears the mark once the
        // views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to be called before setContentView, which is why the title is removed
		// here rather than later.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the link to the previous instance's BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is handed to the starter helper. It is also posted here after 5 ms only
        // when the helper call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms on the main handler until the layout width is non-zero, then runs
	 * afterFirstLayout exactly once. It quits silently if the layout was already handled or if no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the layout keeps the
			// size it had when first measured.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the instance BA and the activity wrapper, runs globals, raises activity_create and
	 * then resumes.
	 */
	private void afterFirstLayout() {
        // Returns early when a newer instance became current during the layout wait.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.brirotro.quran1403", "ir.brirotro.quran1403.ayatsel");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE is raised with everything
        // needed to rebind the activity.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.brirotro.quran1403.ayatsel", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must run before activity_create, because _globals allocates the wrapper fields
        // that the layout load and the later handlers use.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ayatsel) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to another instance becoming current; in that case the resume
		// step is skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ayatsel) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * Collects items that onCreateOptionsMenu turns into menu entries. The list is created on
	 * first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the home button only when an activity_actionbarhomeclick handler exists. A hook that
	 * returns true takes over the menu completely. Otherwise each collected item is added with its
	 * icon, its action-bar flag and a click listener.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, false is returned, so no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and the listener appends "_click" to it
			// when the item is clicked.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Raises activity_actionbarhomeclick for the home button; every other item goes to the default
  * handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Runs the hook and always returns true, so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
     * Forwards focus changes only when an activity_windowfocuschanged handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventname>_click" with the item title as sender, and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Offers the key to the hook first. If an activity_keypress handler exists, Back on API 18 and
     * later is posted to the handler and consumed at once, while other keys are raised directly.
     * With no handler, the default behaviour applies.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code, either later through run or at once through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the handler means the key is consumed. A false result for
			// Back finishes the activity, and a false result for any other key lets default
			// handling continue.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same flow as onKeyDown but for activity_keyup, without the deferred Back path.
     */
    @Override
 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls return it, then runs the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips everything when creation never finished or when this is a stale instance. Otherwise it
     * dismisses open message boxes and raises activity_pause with whether the activity is
     * finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ayatsel) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ayatsel) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent, so handlers stop reaching this instance's views.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so a destroyed instance is never finished again, then runs the hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again and, once creation is complete, posts the resume event
     * instead of raising it inline.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs on the main handler after onResume. It does nothing if no instance, or a different
     * instance, is current by then; otherwise it unpauses processBA and raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ayatsel) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Lets processBA deliver the result to the caller waiting for it, then passes the codes to the
	 * hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which dispatches to _globals and allocates this instance's
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises activity_permissionresult once for each permission. A grant code of 0, which is
 * PackageManager.PERMISSION_GRANTED, becomes true, and any other code becomes false.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    
    }
/**
 * Looks up the package's main class by reflection and calls its initializeProcessGlobals. Any
 * failure is rethrown unchecked, which stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Loads the AyatSelL layout, closes any dialog state, sets the title and seeds both Aye maps.
 * Exceptions are stored and reported through _starter._myclass1._seterror with the module name and
 * the exception text.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
mostCurrent._activity.LoadLayout("AyatSelL",mostCurrent.activityBA);
_isdialog = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lbltitr.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0622\u06cc\u0627\u062a"));
mostCurrent._mapaye.Initialize();
// createMap replaces the map that was just initialized. Both maps start with three String entries,
// 1→1, 2→2 and 3→3, until a first Soore pick rebuilds _mapaye with Integer keys.
mostCurrent._mapaye = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("1"),(Object)("1"),(Object)("2"),(Object)("2"),(Object)("3"),(Object)("3")});
mostCurrent._mapaye2.Initialize();
mostCurrent._mapaye2 = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("1"),(Object)("1"),(Object)("2"),(Object)("2"),(Object)("3"),(Object)("3")});
 } 
       catch (Exception e) {
			processBA.setLastException(e);mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename /*String*/ (mostCurrent.activityBA,ayatsel.getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Records this screen's name in the starter and reapplies the theme on every resume, so a theme
 * change made on another screen shows on return.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._starter._currentactivityname /*String*/  = "AyatSel";
_setshow();
return "";
}
/**
 * Closes the dialog without applying _itempick, so the previous picks stay in place.
 */
public static String  _butno_click() throws Exception{
try {
_isdialog = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pandialog.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			processBA.setLastException(e);mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename /*String*/ (mostCurrent.activityBA,ayatsel.getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Both Aye fields must be filled. Each (Soore, Aye) pair is resolved to a Quran1400 Id, and
 * quranshow is started only when both Ids are found.
 */
public static String  _butok_click() throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _sset = null;
stringfunctions _stf = null;
int _id1 = 0;
int _id2 = 0;
// The string helper is used only to pad the second Id.
_stf = new stringfunctions();
_stf._initialize(processBA);
// An empty Aye field ends the click with no query and no message.
if ((mostCurrent._etaye.getText()).equals("") || (mostCurrent._etaye2.getText()).equals("")) { 
if (true) return "";
 };
// The Soore number is concatenated into the SQL, while the typed Aye text is bound as a parameter.
_sset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select Id FROM Quran1400 WHERE Soore="+BA.NumberToString(_sooreid)+" AND Aye=?", new String[]{mostCurrent._etaye.getText()}));
_id1 = (int) (0);
// If several rows match, the Id of the last one is kept. If none match, _id1 stays 0 and the guard
// below blocks the start.
while (_sset.NextRow()) {
_id1 = (int)(Double.parseDouble(_sset.GetString("Id")));
}
;
_sset.Close();
_sset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select Id FROM Quran1400 WHERE Soore="+BA.NumberToString(_sooreid2)+" AND Aye=?", new String[]{mostCurrent._etaye2.getText()}));
_id2 = (int) (0);
while (_sset.NextRow()) {
_id2 = (int)(Double.parseDouble(_sset.GetString("Id")));
}
;
_sset.Close();
// Example: _id1=12 and _id2=500 are capped to 112. "0000112" then keeps its last 4 characters,
// "0112", so _ditemid is "120112". With _id2=40, the result is "120040".
if (_id1>0 && _id2>0) { 
 // the range covers at most 100 verses after the first one
if (_id2>_id1+100) { 
_id2 = (int) (_id1+100);};
// The type id is set first: setitemid below reads it and makes it the current one.
mostCurrent._starter._typeid /*String*/  = BA.NumberToString(5);
 // item id: first verse id followed by the last verse id padded to 4 digits
mostCurrent._starter._ditemid /*String*/  = BA.NumberToString(_id1)+_stf._right("0000"+BA.NumberToString(_id2),(long) (4));
// _ditemid is parsed back to a number for setitemid, and the value it returns becomes the title
// that quranshow displays.
mostCurrent._quranshow._titrshow = mostCurrent._myfunc._setitemid(mostCurrent.activityBA,(int)(Double.parseDouble(mostCurrent._starter._ditemid /*String*/ )));
// quranshow is started by name; the starter fields set just above carry the selection to it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("quranshow"));
 };
return "";
}
/**
 * Applies _itempick according to _dialogkey. "SooreId" and "SooreId2" update the picked Soore, its
 * Aye limit text and its labels. Any other key only closes the dialog.
 */
public static String  _butyes_click() throws Exception{
try {
_isdialog = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pandialog.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((_dialogkey).equals("SooreId")) { 
// The pick is parsed as a number. An empty _itempick throws here, and the catch below reports it
// through _seterror.
_sooreid = (int) (Double.parseDouble(_itempick));
_isdialog = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pandialog.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mapaye.Clear();
{
final int step26 = 1;
// GetValueAt reads the Aye count by map position, so starter._mapsooreayat must hold its entries
// in Soore order.
final int limit26 = (int) (BA.ObjectToNumber(mostCurrent._starter._mapsooreayat /*anywheresoftware.b4a.objects.collections.Map*/ .GetValueAt((int) (_sooreid-1)))-1);
// The map gets entries 0..count-1, each mapping i to verse i+1, where count is the picked sura's
// verse count, stored at position _sooreid-1.
for (int _i = (int) (0) ; (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i = ((int)(0 + _i + step26))) {
mostCurrent._mapaye.Put((Object)(_i),(Object)(_i+1));
 }
};
// The label is built from fixed text around the Aye count found at position _sooreid-1.
mostCurrent._lbltaye.setText(BA.ObjectToCharSequence("\u06cc\u06a9 \u062a\u0627 "+BA.ObjectToString(mostCurrent._starter._mapsooreayat /*anywheresoftware.b4a.objects.collections.Map*/ .GetValueAt((int) (_sooreid-1)))+" \u0622\u06cc\u0647 "));
// The field is filled only when it is empty, so an Aye the user typed survives picking another
// Soore.
if ((mostCurrent._etaye.getText()).equals("")) { 
mostCurrent._etaye.setText(BA.ObjectToCharSequence("1"));};
mostCurrent._lblsoore.setText(BA.ObjectToCharSequence("\u0627\u0632 \u0633\u0648\u0631\u0647 : "+BA.ObjectToString(mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .GetValueAt((int) (_sooreid-1)))));
 }else 
{ if ((_dialogkey).equals("SooreId2")) { 
_sooreid2 = (int) (Double.parseDouble(_itempick));
_isdialog = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pandialog.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltaye2.setText(BA.ObjectToCharSequence("\u06cc\u06a9 \u062a\u0627 "+BA.ObjectToString(mostCurrent._starter._mapsooreayat /*anywheresoftware.b4a.objects.collections.Map*/ .GetValueAt((int) (_sooreid2-1)))+" \u0622\u06cc\u0647"));
if ((mostCurrent._etaye2.getText()).equals("")) { 
// Defaults the end Aye to the count itself. For example, a count of 7 puts "7" in the field, so
// the range ends at the Soore's last Aye.
mostCurrent._etaye2.setText(BA.ObjectToCharSequence(mostCurrent._starter._mapsooreayat /*anywheresoftware.b4a.objects.collections.Map*/ .GetValueAt((int) (_sooreid2-1))));};
mostCurrent._lblsoore2.setText(BA.ObjectToCharSequence("\u062a\u0627 \u0633\u0648\u0631\u0647 : "+BA.ObjectToString(mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .GetValueAt((int) (_sooreid2-1)))));
 };};
 } 
       catch (Exception e) {
			processBA.setLastException(e);mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename /*String*/ (mostCurrent.activityBA,ayatsel.getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Treats the clicked row's value as a picker name and opens the matching list through
 * _myitemclick.
 */
public static String  _clv3_itemclick(int _index,Object _value) throws Exception{
try {
_myitemclick(BA.ObjectToString(_value));
 } 
       catch (Exception e) {
			processBA.setLastException(e);mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename /*String*/ (mostCurrent.activityBA,ayatsel.getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Routes a row tap to the same single-selection logic as a direct radio change.
 */
public static String  _clvitem_itemclick(int _index,Object _value) throws Exception{
// The tapped row's radio holds the row's key as its tag.
_myradiocheck(BA.ObjectToString(mostCurrent._clvitem._getpanel(_index).GetView((int) (1)).getTag()));
return "";
}
/**
 * Allocates fresh wrappers for this instance and resets every static pick to 0 or empty. Because
 * of this, picks do not survive a new activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pandialog = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblmatndialog = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialogkey = "";
mostCurrent._butyes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butno = new anywheresoftware.b4a.objects.ButtonWrapper();
_sooreid = 0;
_ayeid = 0;
_sooreid2 = 0;
_ayeid2 = 0;
mostCurrent._listbmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._listpng = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._sepbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._tazbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Fresh maps are created here, and activity_create then replaces them with seeded ones.
mostCurrent._mapaye = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mapaye2 = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._clvitem = new b4a.example3.customlistview();
mostCurrent._rbitem = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._itempick = "";
mostCurrent._itempicktext = "";
_lastvisbleitem = 0;
mostCurrent._lblsoore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblaye = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsoore2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblaye2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._etaye = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etaye2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbltaye2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltaye = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._butok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgtitrright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtitrleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblpayam = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgtitrright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtitrleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._listpng = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._pansetting = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Opens the first-Soore dialog only while no dialog is showing. It refills the list with every
 * entry of starter._mapfsoore, and _createradiorow checks the row whose key equals _sooreid.
 */
public static String  _imgsoore_click() throws Exception{
int _i = 0;
if (_isdialog==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dialogkey = "SooreId";
_isdialog = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pandialog.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("\u0633\u0648\u0631\u0647 \u0627\u0628\u062a\u062f\u0627\u06cc\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("\u0644\u063a\u0648"));
// The list is cleared before refilling, so rows from a previous picker never mix with new ones.
mostCurrent._clvitem._clear();
{
final int step6 = 1;
// An empty _mapfsoore gives a limit of -1, so no rows are added and the dialog opens empty.
final int limit6 = (int) (mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .getSize()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .GetValueAt(_i)),BA.ObjectToString(mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .GetKeyAt(_i)),BA.NumberToString(_sooreid)),_i);
 }
};
// The jump runs after all items are added, so the index recorded by _createradiorow is valid.
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
// A transparent inner panel lets the activity background show through the list.
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(mostCurrent._starter._xui.Color_Transparent /*int*/ );
 };
return "";
}
/**
 * Opens the second-Soore dialog the same way as _imgsoore_click, but it only offers entries from
 * the first pick onward and checks the row matching _sooreid2.
 */
public static String  _imgsoore2_click() throws Exception{
int _i = 0;
if (_isdialog==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dialogkey = "SooreId2";
_isdialog = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pandialog.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("\u0633\u0648\u0631\u0647 \u062b\u0627\u0646\u0648\u06cc\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("\u0644\u063a\u0648"));
mostCurrent._clvitem._clear();
 // the list starts at the first chosen sura, or at the beginning when none is chosen yet
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .getSize()-1);
// Example: with _sooreid=5 the loop starts at position 4, and each row's list value is its map
// position, not its list index. With no first pick, _sooreid is 0 and max gives 0.
for (_i = (int) (Math.max(0, _sooreid-1)) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .GetValueAt(_i)),BA.ObjectToString(mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .GetKeyAt(_i)),BA.NumberToString(_sooreid2)),_i);
 }
};
// _lastvisbleitem is set by _createradiorow while items are added, so it points at the previously
// picked entry when one exists.
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(mostCurrent._starter._xui.Color_Transparent /*int*/ );
 };
return "";
}
/**
 * Opens the picker named by its argument without checking _isdialog. The Soore pickers list
 * starter._mapfsoore, while "AyeId" and "AyeId2" list _mapaye and _mapaye2. An unknown name does
 * nothing.
 */
public static String  _myitemclick(String _clvviewname) throws Exception{
int _i = 0;
if ((_clvviewname).equals("SooreId")) { 
mostCurrent._dialogkey = "SooreId";
_isdialog = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pandialog.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("\u0633\u0648\u0631\u0647 \u0627\u0628\u062a\u062f\u0627\u06cc\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("\u0644\u063a\u0648"));
mostCurrent._clvitem._clear();
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .getSize()-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12))) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .GetValueAt(_i)),BA.ObjectToString(mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .GetKeyAt(_i)),BA.NumberToString(_sooreid)),_i);
 }
};
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(mostCurrent._starter._xui.Color_Transparent /*int*/ );
 }else 
{ if ((_clvviewname).equals("SooreId2")) { 
mostCurrent._dialogkey = "SooreId2";
_isdialog = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pandialog.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("\u0633\u0648\u0631\u0647 \u062b\u0627\u0646\u0648\u06cc\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("\u0644\u063a\u0648"));
mostCurrent._clvitem._clear();
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .getSize()-1);
for (_i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18))) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .GetValueAt(_i)),BA.ObjectToString(mostCurrent._starter._mapfsoore /*anywheresoftware.b4a.objects.collections.Map*/ .GetKeyAt(_i)),BA.NumberToString(_sooreid2)),_i);
 }
};
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(mostCurrent._starter._xui.Color_Transparent /*int*/ );
 }else 
{ if ((_clvviewname).equals("AyeId")) { 
mostCurrent._dialogkey = "AyeId";
_isdialog = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pandialog.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("\u0622\u06cc\u0647 \u0627\u0628\u062a\u062f\u0627\u06cc\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("\u0644\u063a\u0648"));
mostCurrent._clvitem._clear();
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._mapaye.getSize()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._mapaye.GetValueAt(_i)),BA.ObjectToString(mostCurrent._mapaye.GetKeyAt(_i)),BA.NumberToString(_ayeid)),_i);
 }
};
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(mostCurrent._starter._xui.Color_Transparent /*int*/ );
 }else 
{ if ((_clvviewname).equals("AyeId2")) { 
mostCurrent._dialogkey = "AyeId2";
_isdialog = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pandialog.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("\u0622\u06cc\u0647 \u062b\u0627\u0646\u0648\u06cc\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f :"));
mostCurrent._butyes.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628"));
mostCurrent._butno.setText(BA.ObjectToCharSequence("\u0644\u063a\u0648"));
mostCurrent._clvitem._clear();
{
final int step15 = 1;
final int limit15 = (int) (mostCurrent._mapaye2.getSize()-1);
for (_i = (int) (0) ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15))) {
mostCurrent._clvitem._add(_createradiorow(BA.ObjectToString(mostCurrent._mapaye2.GetValueAt(_i)),BA.ObjectToString(mostCurrent._mapaye2.GetKeyAt(_i)),BA.NumberToString(_ayeid2)),_i);
 }
};
mostCurrent._clvitem._jumptoitem(_lastvisbleitem);
mostCurrent._clvitem._sv.getScrollViewInnerPanel().setColor(mostCurrent._starter._xui.Color_Transparent /*int*/ );
 }}}}
;
return "";
}
/**
 * Enforces single selection across the list rows. It unchecks every radio whose tag differs from
 * _rbtag, checks each radio that matches, and copies the matching row's tag and text into
 * _itempick and _itempicktext.
 */
public static String  _myradiocheck(String _rbtag) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb = null;
int _i = 0;
_rb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._clvitem._getsize /*int*/ ()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
 // the radio button is the second view of each list item panel
_rb = (anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper(), (android.widget.RadioButton)(mostCurrent._clvitem._getpanel(_i).GetView((int) (1)).getObject()));
// The tag is compared with String equals. When two rows share the same key, both get checked and
// the later row's text ends up in _itempicktext.
if ((_rb.getTag()).equals((Object)(_rbtag)) == false) { 
_rb.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
_rb.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._itempick = BA.ObjectToString(_rb.getTag());
mostCurrent._itempicktext = _rb.getText();
 };
 }
};
return "";
}
/**
 * Resets only the dialog flag at process start.
 */
public static String  _process_globals() throws Exception{
_isdialog = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * The Sender is the radio whose state changed, and its tag is applied as the pick through
 * _myradiocheck.
 */
public static String  _rbitem_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb = null;
_rb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_rb = (anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper(), (android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_myradiocheck(BA.ObjectToString(_rb.getTag()));
return "";
}
/**
 * Chooses one of two sets of bitmaps and text colours. The first set is used when starter._disshab
 * is "1", and any other value, including empty, selects the second set.
 */
public static String  _setshow() throws Exception{
 // night theme
if ((mostCurrent._starter._disshab /*String*/ ).equals("1")) { 
mostCurrent._sepbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"divider_row.png");
mostCurrent._tazbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Separ0.png");
// Within each theme, starter._dissefid equal to "1" selects the alternate background image.
mostCurrent._listbmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString((mostCurrent._starter._dissefid /*String*/ .equals("1") ? "bgShab0.jpg" : "bgShab.jpg"))).getObject()));
mostCurrent._activity.setBackground(mostCurrent._listbmp.getObject());
mostCurrent._lblaye.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lblpayam.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lblaye2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lblsoore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lblsoore2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lbltaye.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lbltaye2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._etaye.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._etaye2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._butok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// _listpng is initialized again for each of the three title images right before it is set as that
// view's background.
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"titrqboxleft2s.png").getObject()));
mostCurrent._imgtitrleft.setBackground(mostCurrent._listpng.getObject());
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"titrqboxright2s.png").getObject()));
mostCurrent._imgtitrright.setBackground(mostCurrent._listpng.getObject());
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"titrqboxcenter2s.png").getObject()));
mostCurrent._lbltitr.setBackground(mostCurrent._listpng.getObject());
 }else {
mostCurrent._sepbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"divider11.png");
mostCurrent._tazbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Separ1.png");
mostCurrent._listbmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString((mostCurrent._starter._dissefid /*String*/ .equals("1") ? "bg0.jpg" : "bg.jpg"))).getObject()));
mostCurrent._activity.setBackground(mostCurrent._listbmp.getObject());
mostCurrent._lblpayam.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblaye.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblaye2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblsoore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblsoore2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltaye.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltaye2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._etaye.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._etaye2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._butok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"titrqboxleft2.png").getObject()));
mostCurrent._imgtitrleft.setBackground(mostCurrent._listpng.getObject());
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"titrqboxright2.png").getObject()));
mostCurrent._imgtitrright.setBackground(mostCurrent._listpng.getObject());
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"titrqboxcenter2.png").getObject()));
mostCurrent._lbltitr.setBackground(mostCurrent._listpng.getObject());
 };
return "";
}
/**
 * Builds one list row: a 280 by 30 dip panel at 15,2 dip, laid out over 100 ms, holding RadioSetL.
 * The label and the radio show _item and are tagged with _key. When _key equals _rbcheckitemkey,
 * the radio is checked and recorded as the pick.
 */
public static B4XViewWrapper  _createradiorow(String _item,String _key,String _rbcheckitemkey) throws Exception{
B4XViewWrapper _p = null;
_p = new B4XViewWrapper();
_p = mostCurrent._starter._xui.CreatePanel(processBA,"");
_p.SetLayoutAnimated((int) (100),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The layout must be loaded before the calls below, because loading it is what rebinds _lblitem
// and _rbitem to this row's views.
_p.LoadLayout("RadioSetL",mostCurrent.activityBA);
mostCurrent._lblitem.setText(BA.ObjectToCharSequence(_item));
mostCurrent._lblitem.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._lblitem.setTag((Object)(_key));
mostCurrent._rbitem.setTag((Object)(_key));
mostCurrent._rbitem.setText(BA.ObjectToCharSequence(_item));
if ((_key).equals(_rbcheckitemkey)) { 
mostCurrent._rbitem.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._itempick = _key;
mostCurrent._itempicktext = _item;
// The caller adds the row right after this returns, so the current list size becomes its index.
// For example, with 4 rows already present the matched row becomes index 4.
_lastvisbleitem = mostCurrent._clvitem._getsize /*int*/ ();
 };
return _p;
}
/**
 * Pausing needs no work on this screen, because all of its state lives in static fields and is
 * reset by _globals.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
}
