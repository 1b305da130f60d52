/*
 * Runs the app's main menu screen on the B4A runtime. Android lifecycle callbacks become named
 * events and hooks on a process-wide BA, and the static methods at the end are the handlers those
 * names reach. Creation is split in two. onCreate installs an empty BALayout and WaitForLayout
 * polls until it has a size. Then afterFirstLayout builds the per-instance BA, runs the one-time
 * process globals and raises create and resume. The static mostCurrent, previousOne and isFirst
 * fields are shared by every instance and decide which instance raises events. Menu buttons store
 * a list choice in starter fields before opening the list screen.
 */
package ir.brirotro.quran1403;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance that events are raised for. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is true, so it is null while the screen is paused.
	 */
	public static main mostCurrent;
	/**
	 * Static, so a WaitForLayout posted by an older instance stops once any instance has finished
	 * its first layout; each onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * handler as its first-time flag and cleared right after.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals call every module's _process_globals only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate from the application context and kept for the whole process, so
	 * later instances reuse the handlers loaded into it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until afterFirstLayout, which is how
	 * onResume tells that creation has not finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read in onCreateOptionsMenu; while it is null, no options menu is
     * shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that is not finishing; the next onCreate finishes it and
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached handler lookups: null means not yet checked, and the first matching key event fills
     * them.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA and sets the density scale BALayout
        // uses; any later creation instead finishes the instance held in previousOne, if it is
        // still alive and is another object.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.brirotro.quran1403", "ir.brirotro.quran1403.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Events count as paused until afterFirstLayout has built the activity BA and raised
        // create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before any content is set, so this must stay ahead of
		// setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the shared reference to an older instance's activity BA; afterFirstLayout installs
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// When startFromActivity returns true, the layout wait starts here after 5 ms; when it
		// returns false, this method does not post it.
		WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then fixes the layout params to the
	 * measured width and height and continues creation once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // A pause before the first layout clears mostCurrent, which stops this polling.
            if (mostCurrent == null)
                return;
            
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the second half of creation; the guard drops the call when another instance has become
	 * current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.brirotro.quran1403", "ir.brirotro.quran1403.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter to 0 before this instance loads any layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the SHELL and CREATE events hand this instance and both BA objects to the
        // runtime, and the activity wrapper is re-initialized after them.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.brirotro.quran1403.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, and only once per process, then this instance's globals, so
        // both exist when activity_create runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create handler runs app code; if another instance became
		// current meanwhile, resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so items added during
        // create are shown; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are kept in call order and become menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists; onOptionsItemSelected then routes
            // android.R.id.home to it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }   
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so an item whose event name is Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
        // Returns true whatever the hook does, so the menu is always allowed to show.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
    
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	public static Class<?> getObject() {
		return main.class;
	}
	@SuppressWarnings("deprecation")
    @Override 
 	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The handler lookup happens once, on the first key press, and is reused afterwards.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, the back key is consumed at once and the handler runs on a
            // later pass of the handler queue, so if the handler does not consume it, finish
            // happens from run().
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
    			// Other keys reach the handler synchronously; a false result lets the key fall
    			// through to super.
    			if (new HandleKeyDelayed().runDirectly(keyCode))
	    			return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key; false on the back key finishes the activity;
         * false on any other key returns false so the caller passes it on.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
        }
		
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As in onKeyDown, null or true consumes the key and only false reaches super.onKeyUp.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised when creation has not reached afterFirstLayout or when a newer
        // instance is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when not finishing, so a later onCreate can finish this leftover
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is deferred to the handler, and the message holds only a weak reference, so
        	// it does nothing if this instance is no longer current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The BA receives the full result first; the hook gets only the request and result codes,
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which resets the per-instance fields; it runs once for each
		// new activity BA.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when its grant
        // result is 0 (PackageManager.PERMISSION_GRANTED); both arrays are indexed together.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls every listed module's _process_globals once. Other activities reach this method by
     * reflection, so the flag covers the whole process. A checked exception is rethrown as a
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                main._process_globals();
                starter._process_globals();
                myfunc._process_globals();
                abilitymenu._process_globals();
                ayatsel._process_globals();
                quranlistmenu1._process_globals();
                quranshow._process_globals();
                quransettingmenu._process_globals();
                polling._process_globals();
                quransearching._process_globals();
                spec._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public ir.brirotro.quran1403.quranmenu _quranmenu = null;
public ir.brirotro.quran1403.abilitymenu _abilitymenu = null;
public ir.brirotro.quran1403.ayatsel _ayatsel = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// The starter has opened the database by now; the lists that the other screens read are filled once.
if (_firsttime) { 
mostCurrent._myfunc._setlista2fratio(mostCurrent.activityBA);
mostCurrent._myfunc._setlistffontname(mostCurrent.activityBA);
mostCurrent._myfunc._setlistfontname(mostCurrent.activityBA);
mostCurrent._myfunc._setlistghari(mostCurrent.activityBA);
mostCurrent._myfunc._setlistgooya(mostCurrent.activityBA);
mostCurrent._myfunc._setlistpic(mostCurrent.activityBA);
mostCurrent._myfunc._setlistrasmname(mostCurrent.activityBA);
mostCurrent._myfunc._setlistrepeatno(mostCurrent.activityBA);
mostCurrent._myfunc._setlistsoore(mostCurrent.activityBA);
mostCurrent._myfunc._setlistspeedratio(mostCurrent.activityBA);
mostCurrent._myfunc._setlisttrans(mostCurrent.activityBA);
 };
// Loaded on every creation, not only the first, because each new instance starts with an empty
// BALayout.
mostCurrent._activity.LoadLayout("MenuQuranL",mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
// Records in the shared starter module which screen is now showing.
mostCurrent._starter._currentactivityname = "Main";
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Opens quranlistmenu1 on a list: menu 1 to 4 with the same TypeId, or menu 9 for the history.
 */
public static String  _openlist(String _menuid,String _typeid,String _titr) throws Exception{
// The starter fields are how the choice reaches quranlistmenu1, so they are set before
// StartActivity; the sura button, for example, stores menu 1, type 1 and its title.
mostCurrent._starter._menuid = _menuid;
mostCurrent._starter._typeid = _typeid;
mostCurrent._starter._strtitrmenu = _titr;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("quranlistmenu1"));
return "";
}
public static String  _butsoore_click() throws Exception{
_openlist("1","1","سوره ها");
return "";
}
public static String  _butjoze_click() throws Exception{
_openlist("2","2","اجزاء");
return "";
}
public static String  _buthezb_click() throws Exception{
_openlist("3","3","احزاب");
return "";
}
public static String  _butpage_click() throws Exception{
_openlist("4","4","صفحات");
return "";
}
public static String  _butlogs_click() throws Exception{
// One row per opened item, newest first; No names the item's type with the word _setitemid puts
// before its title. A verse range (TypeId 5) does not survive the TypeId*1000+ItemId value of the
// list, so it is left out.
mostCurrent._starter._strsqlmenu = "SELECT ItemId,TypeId,Title,substr(DateIn,1,10) AS SDate,substr(DateIn,12,5) AS STime,"+"CASE TypeId WHEN 1 THEN 'سوره' WHEN 2 THEN 'جزء' WHEN 3 THEN 'حزب' WHEN 4 THEN 'صفحه' END AS No,MAX(Id) AS LastId "+"FROM Quran1400L WHERE TypeId<5 GROUP BY TypeId,ItemId ORDER BY LastId DESC";
// Menu id 9 with the query just stored; the starter's current TypeId is passed back unchanged.
_openlist("9",mostCurrent._starter._typeid,"تاریخچه");
return "";
}
public static String  _butayatsel_click() throws Exception{
// The verse selection, search and abilities screens are started without setting any starter fields
// first.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ayatsel"));
return "";
}
public static String  _butsearch_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("quransearching"));
return "";
}
public static String  _butability_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("abilitymenu"));
return "";
}
}
