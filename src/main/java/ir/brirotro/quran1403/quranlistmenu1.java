/*
 * Shows a scrollable index of Quran surahs, juz, hezb or pages, or in menu 9 a list of stored
 * items, and opens the chosen entry in the quranshow activity. The Android lifecycle methods wait
 * for the root layout to get a size, then raise globals, activity_create and activity_resume,
 * which run _globals, _activity_create and _activity_resume. _loaddata queries the starter
 * module's database into parallel lists, and _createarraynew adds one empty tagged panel per row.
 * _clv3_visiblerangechanged fills panels only as they come near the screen, and _clv3_itemclick
 * opens the chosen row. Every static handler reaches views and lists through mostCurrent, and
 * reads starter's menuid and typeid to choose the mode.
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
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one live instance is kept per process: onCreate finishes the instance stored in
 * previousOne, and the static event methods below always act on mostCurrent rather than on a
 * passed instance.
 */
public class quranlistmenu1 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * handlers dereference it without checking, so they must only run while an instance is in
	 * front.
	 */
	public static quranlistmenu1 mostCurrent;
	/**
	 * Reset to false by every onCreate and set once by WaitForLayout, so the first-layout work
	 * runs exactly once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; it stays true until the first create in
	 * this process has been raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it is built only by the first onCreate in the process and then shared by every
	 * later instance.
	 */
	public static BA processBA;
	/**
	 * Both this and _activity stay null until afterFirstLayout runs; onPause and onResume test for
	 * that case.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call and read by onCreateOptionsMenu; stays null if no item
     * is ever added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing, so a later onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null means not yet looked up; after the first key event each holds whether the matching
     * handler exists, so the lookup runs once.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA and sets the device scale from the
        // display density; later instances skip this and finish the stale previous instance
        // instead.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.brirotro.quran1403", "ir.brirotro.quran1403.quranlistmenu1");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (quranlistmenu1).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has built the activity context and raised resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView below, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Clears the shared activity context so nothing reaches the old one before
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true; otherwise the
        // runnable stays with that call, which was handed it as an argument.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the root layout has a nonzero width, then stores the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // mostCurrent may have been cleared by onPause while the wait was pending; the wait
            // then just stops.
            if (mostCurrent == null)
                return;
            
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replaces the layout params with the measured pixel size, so the root keeps these
			// exact dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout pass. The order matters: the activity context
	 * and wrapper first, then globals, then activity_create, then resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.brirotro.quran1403", "ir.brirotro.quran1403.quranlistmenu1");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.brirotro.quran1403.quranlistmenu1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must be created before activity_create runs, because _activity_create calls
        // _loaddata, which calls Initialize on the lists that _globals creates; on a null list
        // that call would throw.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (quranlistmenu1) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after create has been raised, so every later instance in this process gets
		// false.
		isFirst = false;
		// If activity_create led to onPause (which clears mostCurrent), resume is not raised for
		// this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (quranlistmenu1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11 and is called through reflection, so the
        // menu is rebuilt with any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are appended in call order, duplicates included, and become menu entries the next time
	 * the options menu is built.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook returning true replaces the default menu building. With no items, false is returned
	 * so Android shows no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Turns on the action bar home button only when an activity_actionbarhomeclick handler
            // exists; any reflection failure is only logged.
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
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item gets a listener with its lowercased event name; the listener adds the
			// _click suffix when it raises the event.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home button is raised only as activity_ActionBarHomeClick.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    /**
     * The hook can change the menu, and true is always returned so the menu is always shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
    
	/**
	 * Raises <eventName>_click with the item title as sender and always consumes the click.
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
    /**
     * The focus event is raised only when a handler exists, so activities without one pay no cost.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Used by _myfunc._modulename in every error report below to name this module.
	 */
	public static Class<?> getObject() {
		return quranlistmenu1.class;
	}
	/**
	 * Back on API 18 or higher is consumed at once, and activity_keypress runs later from a posted
	 * HandleKeyDelayed. Other keys run the handler right away and fall back to the default when it
	 * returns false.
	 */
	@SuppressWarnings("deprecation")
    @Override 
 	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
    			if (new HandleKeyDelayed().runDirectly(keyCode))
	    			return true;
            }
		}
		// Reached when no activity_keypress handler exists, or when the handler returned false for
		// a key other than back.
		return super.onKeyDown(keyCode, event);
	}
    /**
     * runDirectly consumes the key when the handler returns true or nothing. When it returns false
     * for back, the activity finishes. For example, a handler returning False on back closes the
     * screen, while returning True keeps it open.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
            runDirectly(kc);
        }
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
	/**
	 * Same pattern as onKeyDown but with no deferred path: a null or true result from
	 * activity_keyup consumes the event.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Keeps getIntent returning the newest intent for code that reads it after this call.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing for a pause that comes before the first layout finished (_activity still null)
     * or for an instance that is no longer current.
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
            BA.LogInfo("** Activity (quranlistmenu1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (quranlistmenu1) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, which is the UserClosed value
        // logged above.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the activity paused and drops mostCurrent; in dontPause mode the
        // event is raised but state is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that a later onCreate can finish
        // it.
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
    /**
     * On the first resume activityBA is still null and nothing is posted, because afterFirstLayout
     * raises resume itself.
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
      * Holds the instance weakly and raises activity_resume only if that instance is still
      * mostCurrent when the message runs, so a pause before then cancels it.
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
            BA.LogInfo("** Activity (quranlistmenu1) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The hook receives only the request and result codes; the returned intent goes only to
		// the onActivityResult call above.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below to create fresh list and view wrappers
	 * for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, paired with whether its result equals
     * Android's PERMISSION_GRANTED value 0.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the main class of the app package by reflection and runs its
     * initializeProcessGlobals; any failure is rethrown unchecked, which aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Surah names and, in lstayat, verse counts are read from Quran1400S in row order. The remaining
 * lists are parallel per list row and filled by _loaddata. In menu 9, lstpage, lstjoze, lstaye,
 * lsthezb and lstsoore hold ItemId, SDate, No, Title and STime instead.
 */
public List _lstfsoorename = null;
public List _lstid = null;
public List _lstpage = null;
/**
 * In menu 9 holds TypeId*1000+ItemId per row and is used as the click value; otherwise holds the
 * PageNew column.
 */
public List _lstpagenew = null;
public List _lstaye = null;
public List _lstayat = null;
public List _lstsoore = null;
public List _lstjoze = null;
public List _lsthezb = null;
/**
 * Bound to the list view by LoadLayout in _activity_create; every row panel is added by
 * _createarraynew.
 */
public b4a.example3.customlistview _clv3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsearch = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etsearch = null;
/**
 * lbltitle and lbl1 to lbl4 are rebound to the views of each row layout loaded in
 * _clv3_visiblerangechanged, so they point at the most recently filled row.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdevider4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdevider1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtitrright = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtitrleft = null;
/**
 * A single drawable wrapper reused for each title image: it is reinitialized before each
 * setBackground call.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _listpng = null;
public b4a.example.dateutils _dateutils = null;
public ir.brirotro.quran1403.main _main = null;
public ir.brirotro.quran1403.quranmenu _quranmenu = null;
public ir.brirotro.quran1403.abilitymenu _abilitymenu = null;
public ir.brirotro.quran1403.ayatsel _ayatsel = null;
public ir.brirotro.quran1403.quranshow _quranshow = null;
public ir.brirotro.quran1403.quranlistmenulogs _quranlistmenulogs = null;
public ir.brirotro.quran1403.quranlistmenum _quranlistmenum = null;
public ir.brirotro.quran1403.myplay _myplay = null;
/**
 * The starter module supplies the shared state read here: menuid, typeid, sql1, xui, the title
 * strings, the display flags and the error recorder.
 */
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
 * Runs on every creation, not only the first: it loads the layout, sets the title from starter,
 * then builds the list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("quranlistmenu1L",mostCurrent.activityBA);
mostCurrent._lbltitr.setText(BA.ObjectToCharSequence(mostCurrent._starter._strtitrmenu));
_loaddata();
return "";
}
/**
 * Chooses the background and title images from two starter flags. disshab "1" selects the bgShab
 * backgrounds and the titrqbox*2s images. dissefid "1" picks the 0 variant of the background, so
 * disshab "1" with dissefid "0" gives bgShab.jpg.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bg = null;
try {
// Records this activity's name in starter so other modules can tell which screen is in front.
mostCurrent._starter._currentactivityname = "QuranListMenu1";
_bg = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bg.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MenuBoxCenter0.png").getObject()));
if ((mostCurrent._starter._disshab).equals("1")) { 
_bg.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(((mostCurrent._starter._dissefid).equals("1") ? ((Object)("bgShab0.jpg")) : ((Object)("bgShab.jpg"))))).getObject()));
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"titrqboxleft2s.png").getObject()));
mostCurrent._imgtitrleft.setBackground(mostCurrent._listpng.getObject());
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"titrqboxright2s.png").getObject()));
mostCurrent._imgtitrright.setBackground(mostCurrent._listpng.getObject());
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"titrqboxcenter2s.png").getObject()));
mostCurrent._lbltitr.setBackground(mostCurrent._listpng.getObject());
 }else {
_bg.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(((mostCurrent._starter._dissefid).equals("1") ? ((Object)("bg0.jpg")) : ((Object)("bg.jpg"))))).getObject()));
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"titrqboxleft2.png").getObject()));
mostCurrent._imgtitrleft.setBackground(mostCurrent._listpng.getObject());
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"titrqboxright2.png").getObject()));
mostCurrent._imgtitrright.setBackground(mostCurrent._listpng.getObject());
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"titrqboxcenter2.png").getObject()));
mostCurrent._lbltitr.setBackground(mostCurrent._listpng.getObject());
};
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 } 
       catch (Exception e32) {
			// Errors are not rethrown: the exception is stored, then reported to the error
			// recorder with the module name prefixed.
			processBA.setLastException(e32);
mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,quranlistmenu1.getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * In menu 9 the click value 3045 gives typeid 3045/1000 = 3.045, truncated to 3, and item id
 * 3045-3000 = 45. In other modes the value, such as a surah or page number, is passed as the item
 * id unchanged.
 */
public static String  _clv3_itemclick(int _index,Object _value) throws Exception{
int _typeid = 0;
try {
if ((mostCurrent._starter._menuid).equals("9")) { 
 // in menu 9 the item value is TypeId*1000 + ItemId
_typeid = (int) ((BA.ObjectToNumber(_value)/(double)1000));
mostCurrent._starter._typeid = BA.NumberToString(_typeid);
mostCurrent._quranshow._titrshow = mostCurrent._myfunc._setitemid(mostCurrent.activityBA,(int) (BA.ObjectToNumber(_value)-(_typeid*1000)));
 }else {
mostCurrent._quranshow._titrshow = mostCurrent._myfunc._setitemid(mostCurrent.activityBA,(int) (BA.ObjectToNumber(_value)));
 };
// quranshow reads its titrshow and starter.typeid, both set above, after this call.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("quranshow"));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,quranlistmenu1.getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The range is widened by ten rows each way and clamped to the list. For example, first 20 and
 * last 27 in a 30-row list fill rows 10 to 29. A panel that already has views is skipped, so each
 * row is filled at most once until _loaddata clears the list.
 */
public static String  _clv3_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _i = 0;
String _txt = "";
String _txtm = "";
String _txtpage = "";
try {
 // fill the still empty panels in and around the visible range
{
final int step3 = 1;
final int limit3 = (int) (anywheresoftware.b4a.keywords.Common.Min(_lastindex+10,mostCurrent._clv3._getsize()-1));
_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-10)) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// Wraps the row's existing view group so its child count and tag can be read.
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv3._getpanel(_i).getObject()));
if (_pan.getNumberOfViews()==0) { 
if ((mostCurrent._starter._menuid).equals("9")) { 
// LoadLayout puts the row views into this panel and rebinds the label fields to them, so the
// setText calls that follow write into this row.
_pan.LoadLayout("quranlistmenuLast",mostCurrent.activityBA);
// The tag is the row index stored as a string by _createarraynew. For example, tag "7" gives index
// 7 into every parallel list.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._lsthezb.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence(mostCurrent._lstsoore.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(mostCurrent._lstjoze.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence(mostCurrent._lstaye.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
 }else 
{ 
if ((mostCurrent._starter._typeid).equals("1")) { 
_pan.LoadLayout("quranlistitem",mostCurrent.activityBA);
// lstSoore holds a 1-based surah id, so subtracting 1 gives the index into lstFSooreName and
// lstAyat. Those lists are read from Quran1400S in query order, so they assume row order matches Id
// starting at 1.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._lstfsoorename.Get((int) (BA.ObjectToNumber(mostCurrent._lstsoore.Get((int) (BA.ObjectToNumber(_pan.getTag()))))-1))));
// Type 1 rows show juz in lbl2, page in lbl1 and, in lbl3, the surah's verse count.
mostCurrent._lbl2.setText(BA.ObjectToCharSequence(mostCurrent._lstjoze.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(mostCurrent._lstpage.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence(mostCurrent._lstayat.Get((int) (BA.ObjectToNumber(mostCurrent._lstsoore.Get((int) (BA.ObjectToNumber(_pan.getTag()))))-1))));
 }else 
{ 
// Type 2 rows show the first verse of the juz in lbl2, its page in lbl1 and its juz number in
// lbl3.
if ((mostCurrent._starter._typeid).equals("2")) { 
_pan.LoadLayout("quranlistitem2L",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._lstfsoorename.Get((int) (BA.ObjectToNumber(mostCurrent._lstsoore.Get((int) (BA.ObjectToNumber(_pan.getTag()))))-1))));
_txt = BA.ObjectToString(mostCurrent._lstaye.Get((int) (BA.ObjectToNumber(_pan.getTag()))));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence(_txt));
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(mostCurrent._lstpage.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence(mostCurrent._lstjoze.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
 }else 
{ 
// Type 3 uses the same row layout but puts the hezb number in lbl3.
if ((mostCurrent._starter._typeid).equals("3")) { 
_pan.LoadLayout("quranlistitem2L",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._lstfsoorename.Get((int) (BA.ObjectToNumber(mostCurrent._lstsoore.Get((int) (BA.ObjectToNumber(_pan.getTag()))))-1))));
_txtm = BA.ObjectToString(mostCurrent._lstaye.Get((int) (BA.ObjectToNumber(_pan.getTag()))));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence(_txtm));
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(mostCurrent._lstpage.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence(mostCurrent._lsthezb.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
 }else 
{ 
// Type 4 swaps the columns: juz goes in lbl1 and page number in lbl3.
if ((mostCurrent._starter._typeid).equals("4")) { 
_pan.LoadLayout("quranlistitem2L",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._lstfsoorename.Get((int) (BA.ObjectToNumber(mostCurrent._lstsoore.Get((int) (BA.ObjectToNumber(_pan.getTag()))))-1))));
_txtpage = BA.ObjectToString(mostCurrent._lstaye.Get((int) (BA.ObjectToNumber(_pan.getTag()))));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence(_txtpage));
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(mostCurrent._lstjoze.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence(mostCurrent._lstpage.Get((int) (BA.ObjectToNumber(_pan.getTag())))));
 }}}}
;
 };
// Keeps the panel background transparent so the activity background shows through each row.
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 }
}
;
 } 
       catch (Exception e81) {
			processBA.setLastException(e81);
mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,quranlistmenu1.getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Adds one empty panel per row in lstid. The click value depends on the mode: the combined key in
 * menu 9, otherwise the soore, juz, hezb or page of that row. With a typeid other than 1 to 4
 * outside menu 9, no panel is added.
 */
public static String  _createarraynew() throws Exception{
int _i = 0;
String _value = "";
anywheresoftware.b4a.objects.B4XViewWrapper _pan = null;
try {
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._lstid.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_value = BA.NumberToString(_i);
_pan = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pan = mostCurrent._starter._xui.CreatePanel(processBA,"");
// Each panel spans the full activity width at 50 dip high, placed at 0,0 with a 100 ms animation.
_pan.SetLayoutAnimated((int) (100),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
 // the tag holds the row index used by clv3_VisibleRangeChanged
_pan.setTag((Object)(_value));
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if ((mostCurrent._starter._menuid).equals("9")) { 
mostCurrent._clv3._add(_pan,mostCurrent._lstpagenew.Get(_i));
 }else if((mostCurrent._starter._typeid).equals("1")) { 
mostCurrent._clv3._add(_pan,mostCurrent._lstsoore.Get(_i));
 }else if((mostCurrent._starter._typeid).equals("2")) { 
mostCurrent._clv3._add(_pan,mostCurrent._lstjoze.Get(_i));
 }else if((mostCurrent._starter._typeid).equals("3")) { 
mostCurrent._clv3._add(_pan,mostCurrent._lsthezb.Get(_i));
 }else if((mostCurrent._starter._typeid).equals("4")) { 
mostCurrent._clv3._add(_pan,mostCurrent._lstpage.Get(_i));
 };
 }
};
// Makes the scroll view's inner panel transparent as well, matching the transparent rows.
mostCurrent._clv3._sv.getScrollViewInnerPanel().setColor(mostCurrent._starter._xui.Color_Transparent);
 } 
       catch (Exception e50) {
			processBA.setLastException(e50);
mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,quranlistmenu1.getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Creates fresh wrappers for each new instance. LoadLayout later rebinds the view fields, and
 * _loaddata initializes the lists before use.
 */
public static String  _globals() throws Exception{
mostCurrent._lstfsoorename = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstid = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstpage = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstpagenew = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstaye = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstayat = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstsoore = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstjoze = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lsthezb = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._clv3 = new b4a.example3.customlistview();
mostCurrent._imgsearch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._etsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgdevider4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdevider1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltitr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgtitrright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtitrleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._listpng = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
return "";
}
/**
 * With an empty search box, each click toggles between showing the box (and hiding the lbl3, lbl4
 * and divider headers) and hiding it again with a full reload. With text present, the click
 * searches, and _loaddata then hides the box and clears the text.
 */
public static String  _imgsearch_click() throws Exception{
if ((mostCurrent._etsearch.getText()).equals("")) { 
if (mostCurrent._etsearch.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._etsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgdevider4.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loaddata();
 }else {
mostCurrent._etsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgdevider4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgdevider1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("در حال جستجوی کلمه "+mostCurrent._etsearch.getText()),anywheresoftware.b4a.keywords.Common.False);
_loaddata();
 };
return "";
}
/**
 * Rebuilds the whole list. It loads surah names, sets the header labels and query for the current
 * mode, runs the query with or without the search text, fills the parallel lists and creates the
 * row panels.
 */
public static String  _loaddata() throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultpage = null;
String _sqlfirst = "";
String _sqlwhere = "";
String _sqlgroup = "";
String[] _sqlargs = new String[]{};
int _i = 0;
try {
// Every list is reinitialized first, so a reload replaces the rows instead of appending to the old
// ones.
mostCurrent._lstfsoorename.Initialize();
mostCurrent._lstid.Initialize();
mostCurrent._lstpage.Initialize();
mostCurrent._lstpagenew.Initialize();
mostCurrent._lstjoze.Initialize();
mostCurrent._lsthezb.Initialize();
mostCurrent._lstaye.Initialize();
mostCurrent._lstayat.Initialize();
mostCurrent._lstsoore.Initialize();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_resultpage = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_sqlfirst = "";
_sqlwhere = "";
_sqlgroup = "";
// Reads every surah's name and verse count; rows look them up later by surah id minus one.
_resultpage = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT Id,NoAye,FSooreName FROM Quran1400S ",new String[]{})));
while (_resultpage.NextRow()) {
mostCurrent._lstfsoorename.Add((Object)(_resultpage.GetString("FSooreName")));
mostCurrent._lstayat.Add((Object)(_resultpage.GetString("NoAye")));
 }
;
_resultpage.Close();
if ((mostCurrent._starter._menuid).equals("9")) { 
mostCurrent._lbl3.setText(BA.ObjectToCharSequence("زمان"));
mostCurrent._lbl4.setText(BA.ObjectToCharSequence("نوع"));
mostCurrent._lbl1.setText(BA.ObjectToCharSequence("تاریخ"));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence("عنوان"));
// Menu 9 runs the query text held in starter as is, with no filter or grouping. The rows must
// provide ItemId, SDate, No, Title, TypeId and STime.
_sqlfirst = mostCurrent._starter._strsqlmenu;
mostCurrent._etsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// lbl3 starts at 30 dip and is the activity width minus 187 dip wide; lbl2 and lbl4 are then
// placed edge to edge after it. At density 1 with a 400 px wide activity, lbl3 spans 30 to 243 and
// lbl2 starts at 243.
mostCurrent._lbl3.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._lbl3.setWidth((int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (187))));
mostCurrent._lbl2.setLeft((int) (mostCurrent._lbl3.getLeft()+mostCurrent._lbl3.getWidth()));
mostCurrent._lbl4.setLeft((int) (mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth()));
_sqlwhere = "";
_sqlgroup = "";
 }else 
{ 
if ((mostCurrent._starter._typeid).equals("1")) { 
mostCurrent._lbl1.setText(BA.ObjectToCharSequence("صفحه"));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence("جزء"));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence("تعداد آیات"));
mostCurrent._lbl4.setText(BA.ObjectToCharSequence("سوره"));
mostCurrent._lbl4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._imgdevider4.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)));
mostCurrent._lbl3.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._etsearch.setHint("جستجوی نام سوره");
// One row per surah, holding the smallest verse, juz, hezb, page and PageNew found in it.
_sqlfirst = "select  Soore as Soore,MIN(Aye) AS Aye,MIN(Joze) AS Joze,"+"MIN(Hezb) AS Hezb,MIN(Page) AS Page,MIN(PageNew) AS PageNew "+"from Quran1400 ";
// The search text is passed as a bound argument and matched anywhere inside the surah name.
_sqlwhere = " WHERE Aye>0 AND Soore IN (SELECT Id FROM Quran1400S WHERE FSooreName LIKE '%' || ? || '%' )";
_sqlargs = new String[]{mostCurrent._etsearch.getText()};
_sqlgroup = "GROUP BY Soore order by Soore ";
 }else 
{ 
if ((mostCurrent._starter._typeid).equals("2")) { 
mostCurrent._lbl1.setText(BA.ObjectToCharSequence("صفحه"));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence("آیه"));
mostCurrent._lbl4.setText(BA.ObjectToCharSequence("جزء"));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence("سوره"));
mostCurrent._imgdevider4.setLeft((int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))));
mostCurrent._lbl3.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._etsearch.setHint("جستجوی جزء");
mostCurrent._lbl3.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// MIN(Page*1000+Aye) gives the lowest page and, on it, the lowest verse; the last three digits are
// the verse. For example, page 22 verse 142 gives 22142, and the last three characters 142 become
// Aye. Verse 5 gives 22005, whose last three characters 005 become 5.
_sqlfirst = " select Joze as Joze,cast(substr(MIN(Page*1000+Aye) + '',length(MIN(Page*1000+Aye) + '')-2) as integer) AS Aye,MIN(Soore) AS Soore,"+" MIN(Hezb) AS Hezb,MIN(Page) AS Page,MIN(PageNew) AS PageNew "+" from Quran1400 ";
// The search text must equal a juz number exactly; the hezb and page modes below work the same
// way.
_sqlwhere = " WHERE Aye>0 AND  Joze=?";
_sqlargs = new String[]{mostCurrent._etsearch.getText()};
_sqlgroup = " GROUP BY joze order by Joze ";
 }else 
{ 
if ((mostCurrent._starter._typeid).equals("3")) { 
mostCurrent._lbl1.setText(BA.ObjectToCharSequence("صفحه"));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence("آیه"));
mostCurrent._lbl4.setText(BA.ObjectToCharSequence("حزب"));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence("سوره"));
mostCurrent._lbl3.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._imgdevider4.setLeft((int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))));
mostCurrent._lbl3.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._etsearch.setHint("جستجوی حزب");
_sqlfirst = " select  Hezb AS Hezb,cast(substr(MIN(Page*1000+Aye) + '',length(MIN(Page*1000+Aye) + '')-2) as integer) AS Aye,MIN(Soore) AS Soore,"+" MIN(Joze) AS Joze,MIN(Page) AS Page,MIN(PageNew) AS PageNew "+" from Quran1400 ";
_sqlwhere = " WHERE Aye>0 AND  Hezb=?";
_sqlargs = new String[]{mostCurrent._etsearch.getText()};
_sqlgroup = " GROUP BY Hezb order by Hezb ";
 }else 
{ 
if ((mostCurrent._starter._typeid).equals("4")) { 
mostCurrent._lbl4.setText(BA.ObjectToCharSequence("صفحه"));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence("آیه"));
mostCurrent._lbl1.setText(BA.ObjectToCharSequence("جزء"));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence("سوره"));
mostCurrent._lbl3.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._imgdevider4.setLeft((int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))));
mostCurrent._lbl3.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._etsearch.setHint("جستجوی صفحه");
_sqlfirst = " select  Page AS Page,cast(substr(MIN(Page*1000+Aye) + '',length(MIN(Page*1000+Aye) + '')-2) as integer) AS Aye,MIN(Soore) AS Soore,"+" MIN(Joze) AS Joze,MIN(Hezb) AS Hezb,MIN(PageNew) AS PageNew "+" from Quran1400 ";
_sqlwhere = " WHERE Aye>0 AND  Page=?";
_sqlargs = new String[]{mostCurrent._etsearch.getText()};
_sqlgroup = " GROUP BY Page order by Page ";
 }}}}
;
 };
mostCurrent._clv3._asview().setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clv3._clear();
mostCurrent._clv3._sv.getScrollViewInnerPanel().setColor(mostCurrent._starter._xui.Color_Transparent);
// Without search text, _sqlargs is not used: menu 9 runs its query as is, and the other modes
// filter only on Aye>0.
if ((mostCurrent._etsearch.getText()).equals("")) { 
if ((mostCurrent._starter._menuid).equals("9")) { 
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2(_sqlfirst+_sqlgroup,new String[]{})));
 }else {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2(_sqlfirst+" WHERE Aye>0 "+_sqlgroup,new String[]{})));
 };
 }else {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2(_sqlfirst+_sqlwhere+_sqlgroup,_sqlargs)));
 };
// Search is one-shot: the box is hidden and cleared after each query, and the header labels are
// shown again.
mostCurrent._etsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgdevider4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etsearch.setText(BA.ObjectToCharSequence(""));
// _i counts the rows read, and lstid gets 0 to n-1, the indexes later stored in the panel tags.
_i = 0;
while (_rs.NextRow()) {
mostCurrent._lstid.Add((Object)(_i));
if ((mostCurrent._starter._menuid).equals("9")) { 
mostCurrent._lstpage.Add((Object)(_rs.GetString("ItemId")));
mostCurrent._lstjoze.Add((Object)(_rs.GetString("SDate")));
mostCurrent._lstaye.Add((Object)(_rs.GetString("No")));
mostCurrent._lsthezb.Add((Object)(_rs.GetString("Title")));
// Builds the menu 9 click key, for example TypeId 2 and ItemId 17 give 2017.0. A null or
// non-numeric value makes parseDouble throw, and the catch below reports it.
mostCurrent._lstpagenew.Add((Object)((double)(Double.parseDouble(_rs.GetString("TypeId")))*1000+Double.parseDouble(_rs.GetString("ItemId"))));
mostCurrent._lstayat.Add((Object)(_rs.GetString("TypeId")));
mostCurrent._lstsoore.Add((Object)(_rs.GetString("STime")));
 }else {
mostCurrent._lstpage.Add((Object)(_rs.GetString("Page")));
mostCurrent._lstpagenew.Add((Object)(_rs.GetString("PageNew")));
mostCurrent._lstaye.Add((Object)(_rs.GetString("Aye")));
mostCurrent._lstjoze.Add((Object)(_rs.GetString("Joze")));
mostCurrent._lsthezb.Add((Object)(_rs.GetString("Hezb")));
mostCurrent._lstsoore.Add((Object)(_rs.GetString("Soore")));
 };
_i = (int) (_i+1);
 }
;
// With at least one row, a toast shows the count and the panels are built. With none, a toast says
// nothing was found and the list view is hidden.
if (_i>0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد در لیست :  "+BA.NumberToString(_rs.getRowCount())),anywheresoftware.b4a.keywords.Common.False);
_createarraynew();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یافت نشد"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clv3._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_rs.Close();
 } 
       catch (Exception e131) {
			processBA.setLastException(e131);
// On failure, the cursor is closed only if the query got as far as opening one.
if (_rs != null && _rs.getObject() != null) {
_rs.Close();};
mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,quranlistmenu1.getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Nothing is saved on pause; each new instance rebuilds its lists through _activity_create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Returns an empty string and sets no state.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
