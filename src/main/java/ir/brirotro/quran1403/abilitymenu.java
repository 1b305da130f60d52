/*
 * Shows a tools menu screen: a scrolling list of rows in two groups, each under a header row, plus
 * a yes/no panel used to confirm some actions. onCreate sets up the process-wide BA, then
 * WaitForLayout polls until the root layout has a size. After that, afterFirstLayout builds the
 * activity BA, runs the globals, and raises activity_create and activity_resume by name, which
 * reach the static _activity_create and _activity_resume. _activity_resume picks theme assets from
 * the starter's flags and calls _loaddata1, which fills six parallel lists and turns them into
 * rows. Row clicks arrive in _clv3_itemclick, and the open dialog is tracked in the static
 * _isdialog and _dialogkey, which _butyes_click and _butno_click read.
 */
package ir.brirotro.quran1403;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class abilitymenu extends Activity implements B4AActivity{
	/**
	 * The instance in front. Every static handler reaches its views through this field. It is set
	 * in onCreate and onResume, and cleared in onPause unless dontPause is set.
	 */
	public static abilitymenu mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero width. Each onCreate resets it, so every
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process has been raised, and is passed to
	 * that event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances of this activity. It is created on the first onCreate of the process
	 * and reused afterwards, and it raises every event and hook.
	 */
	public static BA processBA;
	/**
	 * Built only in afterFirstLayout, so it is null while the first layout is pending; onResume
	 * tests for that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read only by onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that paused without finishing. The next onCreate finishes it if it
     * is a different instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the process
     * BA unpaused.
     */
    public static boolean dontPause;
        /**
         * Caches whether an activity_keypress sub exists. It is null until the first key press,
         * and onKeyUpSubExist does the same for activity_keyup.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this; 
        // Only the first creation in the process builds processBA and records the display density
        // for scaling. Later creations instead finish an older instance still held in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.brirotro.quran1403", "ir.brirotro.quran1403.abilitymenu");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (abilitymenu).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView, so the title is removed before
		// the layout is set below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the weak link to any earlier activity BA until this instance builds its own after
        // layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a width, then pins the layout params to
	 * the measured size and calls afterFirstLayout once. It stops early if afterFirstLayout is
	 * already set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet, so view sizes taken now
			// would be wrong.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root layout to its measured pixel size so that later layout loads have
			// stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current one builds its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.brirotro.quran1403", "ir.brirotro.quran1403.abilitymenu");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so ids for views created in this layout start from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.brirotro.quran1403.abilitymenu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run through main's static method before the per-instance globals. Both
        // must be ready before activity_create loads the layout into those fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (abilitymenu) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create: if mostCurrent changed meanwhile, this instance
		// skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (abilitymenu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection on API 11 and above, so the options menu is rebuilt
				// with any items added during create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false shows no options menu when no items were added.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so bar items appear on
				        // the action bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so the click reaches the sub named after it
			// plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is consumed here and raised as activity_actionbarhomeclick; other items go
    // to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when its sub exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives the class to the error reports in this file's catch blocks, which use it to build the
     * module name.
     */
    public static Class<?> getObject() {
		return abilitymenu.class;
	}
    /**
     * Runs activity_keypress for one key code. A null or true result consumes the key; false on
     * the back key finishes the activity; false on any other key returns false so default handling
     * runs.
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
    	public void run() {
    		runDirectly(keyCode);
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
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
       if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
           return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, back is consumed at once and the event is run later through the
			// handler; other keys are handled synchronously and fall through to super when not
			// consumed.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
    			HandleKeyDelayed hke = new HandleKeyDelayed();
    			hke.keyCode = keyCode;
    			BA.handler.post(hke);
    			return true;
    		}
    		else {
    			if (new HandleKeyDelayed().runDirectly(keyCode))
    				return true;
    		}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before activity_keyup is looked up.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                        // As with key press, a null or true result from activity_keyup consumes
                        // the key.
                        if (res == null || res == true)
                        return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before the first layout finished; nothing was
        // raised yet, so nothing is paused.
        if (_activity == null)
        return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (abilitymenu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (abilitymenu) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            // With dontPause set, mostCurrent stays on this instance and the process is not marked
            // paused.
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that stays alive is remembered, so a later onCreate can finish it.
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
        // A recreated instance whose activityBA already exists gets its resume event posted; a
        // first-time create raises resume from afterFirstLayout instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume on the next handler pass, but only if the activity it holds is still
      * mostCurrent. A resume that is followed quickly by another instance's resume is dropped.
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
            BA.LogInfo("** Activity (abilitymenu) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes first to the process BA, then to hooks with only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals" so _globals creates this instance's view and list objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission with its name and whether it was
     * granted. A result of 0 is PackageManager.PERMISSION_GRANTED. Both arrays are indexed
     * together, so they must be the same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] param = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
            }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Finds main's initializeProcessGlobals by reflection; any failure is rethrown
            // unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Header label whose text and background are set in _loaddata1 and _activity_resume.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltitr = null;
/**
 * The row list. Each row carries a value string that _clv3_itemclick receives: an item id, or
 * "Sep1" or "Sep2" for headers.
 */
public customlistview _clv3 = null;
// the list's height in the layout, taken at its first build
public int _clv3height = 0;
/**
 * First group as three parallel lists: index i in _lsttitr, _lstid and _lstimg describes the same
 * row, with its title, click id and icon asset name without ".png".
 */
public anywheresoftware.b4a.objects.collections.List _lsttitr = null;
public anywheresoftware.b4a.objects.collections.List _lstid = null;
public anywheresoftware.b4a.objects.collections.List _lstimg = null;
/**
 * Second group, kept in parallel in the same way as the first.
 */
public anywheresoftware.b4a.objects.collections.List _lsttitr2 = null;
public anywheresoftware.b4a.objects.collections.List _lstid2 = null;
public anywheresoftware.b4a.objects.collections.List _lstimg2 = null;
/**
 * Loading a row or header layout rebinds these views to the newly loaded ones. That is why each
 * create method sets them right after LoadLayout.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblsep = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
/**
 * Confirmation panel, shown while _isdialog is true. _lblmatndialog holds its message text.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pandialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmatndialog = null;
/**
 * Which action the yes button runs: "Spec", "Update" or "DelDown"; it is set when the panel opens.
 */
public static String _dialogkey = "";
public anywheresoftware.b4a.objects.ButtonWrapper _butyes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butno = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsep = null;
/**
 * Screen background drawable, re-initialized on each resume from the theme's background image.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _listbmp = null;
/**
 * Divider image placed on every menu row.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sepbmp = null;
/**
 * Image placed on the two header rows.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tazbmp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtitrright = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtitrleft = null;
/**
 * One drawable wrapper reused for the three title-bar pieces in turn.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _listpng = null;
/**
 * Static, so it outlives an instance. While true, every row click is ignored.
 */
public static boolean _isdialog = false;
public b4a.example.dateutils _dateutils = null;
public ir.brirotro.quran1403.main _main = null;
public ir.brirotro.quran1403.quranmenu _quranmenu = null;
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
/**
 * Loading the layout binds the fields created in _globals to the views. The static dialog flag is
 * reset here, so a flag left over from an earlier instance does not block the new screen's clicks.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("quranlistmenu2L",mostCurrent.activityBA);
_isdialog = false;
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen as the current one in the starter service.
mostCurrent._starter._currentactivityname = "AbilityMenu";
// _disshab "1" selects the assets ending in "0" or "2s" and the Shab backgrounds. _dissefid then
// chooses the "0" background variant; for example, _disshab "1" with _dissefid "0" loads
// bgShab.jpg.
if (mostCurrent._starter._disshab.equals("1")) { 
mostCurrent._sepbmp = Common.LoadBitmap(File.getDirAssets(),"divider_row.png");
mostCurrent._tazbmp = Common.LoadBitmap(File.getDirAssets(),"Separ0.png");
mostCurrent._listbmp.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString((mostCurrent._starter._dissefid.equals("1") ? (Object)("bgShab0.jpg") : (Object)("bgShab.jpg")))).getObject()));
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listbmp.getObject()));
// The wrapper is re-initialized before each piece and set as that view's background at once.
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"titrqboxleft2s.png").getObject()));
mostCurrent._imgtitrleft.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listpng.getObject()));
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"titrqboxright2s.png").getObject()));
mostCurrent._imgtitrright.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listpng.getObject()));
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"titrqboxcenter2s.png").getObject()));
mostCurrent._lbltitr.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listpng.getObject()));
 }else {
mostCurrent._sepbmp = Common.LoadBitmap(File.getDirAssets(),"divider11.png");
mostCurrent._tazbmp = Common.LoadBitmap(File.getDirAssets(),"Separ1.png");
mostCurrent._listbmp.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString((mostCurrent._starter._dissefid.equals("1") ? (Object)("bg0.jpg") : (Object)("bg.jpg")))).getObject()));
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listbmp.getObject()));
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"titrqboxleft2.png").getObject()));
mostCurrent._imgtitrleft.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listpng.getObject()));
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"titrqboxright2.png").getObject()));
mostCurrent._imgtitrright.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listpng.getObject()));
mostCurrent._listpng.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"titrqboxcenter2.png").getObject()));
mostCurrent._lbltitr.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listpng.getObject()));
 };
// Rows are rebuilt on every resume, so the download size label and the theme colors stay current.
_loaddata1();
return "";
}
/**
 * Only closes the dialog; no key leads to further work.
 */
public static String  _butno_click() throws Exception{
try {
_isdialog = false;
mostCurrent._pandialog.setVisible(false);
if (_dialogkey.equals("Spec")) { 
}else if(_dialogkey.equals("Update")) { 
 };
 } 
       catch (Exception e8) {
			// Errors are not rethrown: the last exception is stored and a "<module>-<exception
			// text>" string goes to the starter's error reporter.
			processBA.setLastException(e8);mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);};
return "";
}
/**
 * Closes the dialog first, then runs the action stored in _dialogkey; any other key does nothing.
 */
public static String  _butyes_click() throws Exception{
try {
_isdialog = false;
mostCurrent._pandialog.setVisible(false);
if (_dialogkey.equals("Spec")) { 
Common.StartActivity(processBA,(Object)("Spec"));
 }else if(_dialogkey.equals("Update")) { 
_updateyes();
 }else if(_dialogkey.equals("DelDown")) { 
// Deletes downloaded files in the internal folder, then rebuilds the rows so the size in the
// delete row drops.
mostCurrent._myfunc._deldownyes(mostCurrent.activityBA,File.getDirInternal());
mostCurrent._clv3._clear();
_loaddata1();
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);};
return "";
}
/**
 * _value is the id stored with the row. Header values "Sep1" and "Sep2" match no branch, so
 * clicking a header does nothing. Each branch acts only while no dialog is open.
 */
public static String  _clv3_itemclick(int _index,Object _value) throws Exception{
try {
if ("Spec".equals(BA.ObjectToString(_value))) { 
if (Common.Not(_isdialog)) { 
mostCurrent._pandialog.setVisible(true);
_isdialog = true;
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("لازم است جدیدترین اطلاعات نرم افزار از اینترنت دانلود شود. آیا موافقید؟"));
_dialogkey = "Spec";
 };
 }else if("Sett".equals(BA.ObjectToString(_value))) { 
if (Common.Not(_isdialog)) { 
Common.StartActivity(processBA,(Object)("quransettingmenu"));
 };
 }else if("Update".equals(BA.ObjectToString(_value))) { 
if (Common.Not(_isdialog)) { 
// The comparison is on strings: the version code is turned into text first. For example, a
// _lastversion of "12" with version code 12 shows the up-to-date toast, and "13" opens the update
// dialog.
if (!(mostCurrent._starter._lastversion).equals(""+BA.NumberToString(B4AApplication.getVersionCode()))) { 
mostCurrent._pandialog.setVisible(true);
_isdialog = true;
mostCurrent._lblmatndialog.setText(BA.ObjectToCharSequence("لازم است نسخه جدید نرم افزار از اینترنت دانلود شود. آیا موافقید؟"));
_dialogkey = "Update";
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("نسخه شما بروز است ."),false);
 };
 };
 }else if("Share".equals(BA.ObjectToString(_value))) { 
if (Common.Not(_isdialog)) { 
// Opens the share chooser for the install link. The dialog fields are reset afterwards even though
// no dialog was shown.
mostCurrent._myfunc._sharecontent(mostCurrent.activityBA,"https://cafebazaar.ir/app/ir.brirotro.quran1403","آدرس نصب برنامه، از چه طریقی ارسال شود؟");
_isdialog = false;
mostCurrent._pandialog.setVisible(false);
 };
 }else if("DelD".equals(BA.ObjectToString(_value))) { 
if (Common.Not(_isdialog)) { 
mostCurrent._pandialog.setVisible(true);
_isdialog = true;
// The message is fitted to the activity width by myfunc, not set directly as in the other dialogs.
mostCurrent._myfunc._setlabeltextw(mostCurrent.activityBA,mostCurrent._lblmatndialog,"اطمینان دارید که می خواهید فایلهای دانلود شده را حذف کنید ؟",mostCurrent._activity.getWidth());
_dialogkey = "DelDown";
 };
 }else if("Help".equals(BA.ObjectToString(_value))) { 
if (Common.Not(_isdialog)) { 
// Help, Web, Ad and About each open the browser at the starter's site URL plus a fixed path. Ad
// also appends the starter's product id.
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser(mostCurrent._starter._siteurl+"/Apps/DocShow.aspx?CatId=3")));
 };
 }else if("Web".equals(BA.ObjectToString(_value))) { 
if (Common.Not(_isdialog)) { 
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser(mostCurrent._starter._siteurl+"/Din/QuranMenus.aspx")));
 };
 }else if("Ad".equals(BA.ObjectToString(_value))) { 
if (Common.Not(_isdialog)) { 
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser(mostCurrent._starter._siteurl+"/Paik/NewsShow.aspx?ProductId="+mostCurrent._starter._dproductid)));
 };
 }else if("About".equals(BA.ObjectToString(_value))) { 
if (Common.Not(_isdialog)) { 
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser(mostCurrent._starter._siteurl+"/Paik/GetContents.aspx?Key=AAD0D61F-3D37-4B18-8EDE-D06D75DBB22E")));
 };
 }else if("Poll".equals(BA.ObjectToString(_value))) { 
if (Common.Not(_isdialog)) { 
Common.StartActivity(processBA,(Object)("Polling"));
 };
 };
 } 
       catch (Exception e54) {
			processBA.setLastException(e54);mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);};
return "";
}
/**
 * Adds one row per entry of the first group, in list order. Each row is a transparent panel at 2
 * dip by 2 dip, 97% of the screen wide and 50 dip tall, filled from the row layout. With an empty
 * list no rows are added and the height is left as it is.
 */
public static String  _createmenu1() throws Exception{
B4XViewWrapper _p2 = null;
try {
if (mostCurrent._lsttitr.getSize()>0) { 
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._lsttitr.getSize()-1);
for (int _i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_p2 = new B4XViewWrapper();
_p2 = mostCurrent._starter._xui.CreatePanel(processBA,"");
_p2.SetLayoutAnimated((int) (100),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),Common.PerXToCurrent((float) (97),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_p2.setColor(Colors.Transparent);
_p2.LoadLayout("AbilityMenuL",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._lsttitr.Get(_i)));
mostCurrent._imgicon.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString(mostCurrent._lstimg.Get(_i))+".png").getObject()));
// Row text is light grey in the _disshab "1" theme and near-black otherwise.
mostCurrent._lbltitle.setTextColor((int) (BA.ObjectToNumber((mostCurrent._starter._disshab.equals("1") ? (Object)(Colors.RGB(201,201,201)) : (Object)(Colors.RGB(17,17,17))))));
mostCurrent._imgsep.setBitmap((android.graphics.Bitmap)(mostCurrent._sepbmp.getObject()));
// The icon is moved to the top of its row after the bitmap is set.
mostCurrent._imgicon.setTop((int) (0));
mostCurrent._clv3._add(_p2,(Object)(mostCurrent._lstid.Get(_i)));
 }
};
// After the rows are added, the list view is made 400 dip taller.
mostCurrent._clv3._asview().setHeight((int) (mostCurrent._clv3._asview().getHeight()+Common.DipToCurrent((int) (400))));
 };
// The scroll panel behind the rows is made transparent so the activity background shows through.
mostCurrent._clv3._sv.getScrollViewInnerPanel().setColor(mostCurrent._starter._xui.Color_Transparent);
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);};
return "";
}
/**
 * Same as _createmenu1 but reads the second group's lists. Setting the divider before the icon
 * changes no result.
 */
public static String  _createmenu2() throws Exception{
B4XViewWrapper _p2 = null;
try {
if (mostCurrent._lsttitr2.getSize()>0) { 
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._lsttitr2.getSize()-1);
for (int _i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_p2 = new B4XViewWrapper();
_p2 = mostCurrent._starter._xui.CreatePanel(processBA,"");
_p2.SetLayoutAnimated((int) (100),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),Common.PerXToCurrent((float) (97),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_p2.setColor(Colors.Transparent);
_p2.LoadLayout("AbilityMenuL",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._lsttitr2.Get(_i)));
mostCurrent._lbltitle.setTextColor((int) (BA.ObjectToNumber((mostCurrent._starter._disshab.equals("1") ? (Object)(Colors.RGB(201,201,201)) : (Object)(Colors.RGB(17,17,17))))));
mostCurrent._imgsep.setBitmap((android.graphics.Bitmap)(mostCurrent._sepbmp.getObject()));
mostCurrent._imgicon.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString(mostCurrent._lstimg2.Get(_i))+".png").getObject()));
mostCurrent._imgicon.setTop((int) (0));
mostCurrent._clv3._add(_p2,(Object)(mostCurrent._lstid2.Get(_i)));
 }
};
mostCurrent._clv3._asview().setHeight((int) (mostCurrent._clv3._asview().getHeight()+Common.DipToCurrent((int) (400))));
 };
mostCurrent._clv3._sv.getScrollViewInnerPanel().setColor(mostCurrent._starter._xui.Color_Transparent);
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);};
return "";
}
/**
 * Adds one 72 dip header row for the first group, with the value "Sep1". Its label color follows
 * the _disshab theme and its image is _tazbmp.
 */
public static String  _createsepa1() throws Exception{
B4XViewWrapper _p2 = null;
try {
_p2 = new B4XViewWrapper();
_p2 = mostCurrent._starter._xui.CreatePanel(processBA,"");
_p2.SetLayoutAnimated((int) (100),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),Common.PerXToCurrent((float) (97),mostCurrent.activityBA),Common.DipToCurrent((int) (72)));
_p2.setColor(Colors.Transparent);
_p2.LoadLayout("AbilitySepL",mostCurrent.activityBA);
mostCurrent._lblsep.setTextColor((int) (BA.ObjectToNumber((mostCurrent._starter._disshab.equals("1") ? (Object)(Colors.RGB(136,171,115)) : (Object)(Colors.RGB(0,64,0))))));
mostCurrent._lblsep.setText(BA.ObjectToCharSequence("سامانه"));
mostCurrent._imgsep.setBitmap((android.graphics.Bitmap)(mostCurrent._tazbmp.getObject()));
mostCurrent._clv3._add(_p2,(Object)("Sep1"));
mostCurrent._clv3._sv.getScrollViewInnerPanel().setColor(mostCurrent._starter._xui.Color_Transparent);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);};
return "";
}
/**
 * Adds the header row for the second group with the value "Sep2"; otherwise it matches
 * _createsepa1.
 */
public static String  _createsepa2() throws Exception{
B4XViewWrapper _p2 = null;
try {
_p2 = new B4XViewWrapper();
_p2 = mostCurrent._starter._xui.CreatePanel(processBA,"");
_p2.SetLayoutAnimated((int) (100),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),Common.PerXToCurrent((float) (97),mostCurrent.activityBA),Common.DipToCurrent((int) (72)));
_p2.setColor(Colors.Transparent);
_p2.LoadLayout("AbilitySepL",mostCurrent.activityBA);
mostCurrent._lblsep.setText(BA.ObjectToCharSequence("با ما"));
mostCurrent._lblsep.setTextColor((int) (BA.ObjectToNumber((mostCurrent._starter._disshab.equals("1") ? (Object)(Colors.RGB(136,171,115)) : (Object)(Colors.RGB(0,64,0))))));
mostCurrent._imgsep.setBitmap((android.graphics.Bitmap)(mostCurrent._tazbmp.getObject()));
mostCurrent._clv3._add(_p2,(Object)("Sep2"));
mostCurrent._clv3._sv.getScrollViewInnerPanel().setColor(mostCurrent._starter._xui.Color_Transparent);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);};
return "";
}
/**
 * Creates new, unbound wrappers for this instance. It must run before the layout load in
 * _activity_create, which binds them, and it also clears _dialogkey.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clv3 = new customlistview();
mostCurrent._lsttitr = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstid = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstimg = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lsttitr2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstid2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstimg2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lblsep = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pandialog = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblmatndialog = new anywheresoftware.b4a.objects.LabelWrapper();
_dialogkey = "";
mostCurrent._butyes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgsep = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._listbmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._sepbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._tazbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imgtitrright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtitrleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._listpng = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
return "";
}
/**
 * Rebuilds the whole menu: the second group's header and rows first, then the first group's header
 * and its eight rows. The delete row's title shows the current download size.
 */
public static String  _loaddata1() throws Exception{
long _myfilesize = 0L;
int _mbytes = 0;
try {
String _iconsuffix = "";
// The icon suffix is "1" in the default theme and "0" when the starter's _disshab is "1", the
// reverse of the starter's flag.
_iconsuffix = "1";
if (mostCurrent._starter._disshab.equals("1")) { 
_iconsuffix = "0";
 };
mostCurrent._lbltitr.setText(BA.ObjectToCharSequence("ابزار ها"));
// Each call starts with empty lists, so repeated resumes do not add duplicate rows.
mostCurrent._lsttitr.Initialize();
mostCurrent._lstid.Initialize();
mostCurrent._lstimg.Initialize();
mostCurrent._lsttitr2.Initialize();
mostCurrent._lstid2.Initialize();
mostCurrent._lstimg2.Initialize();
mostCurrent._lsttitr2.Add((Object)("نظرات و پیشنهادات"));
mostCurrent._lstid2.Add((Object)("Poll"));
mostCurrent._lstimg2.Add((Object)("Poll"+_iconsuffix));
mostCurrent._lsttitr.Add((Object)("تنظیمات"));
mostCurrent._lstid.Add((Object)("Sett"));
mostCurrent._lstimg.Add((Object)("Setting"+_iconsuffix));
mostCurrent._lsttitr.Add((Object)("مشخصات"));
mostCurrent._lstid.Add((Object)("Spec"));
mostCurrent._lstimg.Add((Object)("Spec"+_iconsuffix));
mostCurrent._lsttitr.Add((Object)("بروزرسانی"));
mostCurrent._lstid.Add((Object)("Update"));
mostCurrent._lstimg.Add((Object)("Update"+_iconsuffix));
mostCurrent._lsttitr.Add((Object)("اشتراک گذاری"));
mostCurrent._lstid.Add((Object)("Share"));
mostCurrent._lstimg.Add((Object)("Share"+_iconsuffix));
mostCurrent._lsttitr.Add((Object)("راهنما"));
mostCurrent._lstid.Add((Object)("Help"));
mostCurrent._lstimg.Add((Object)("Help"+_iconsuffix));
_myfilesize = 0L;
// Total byte size of the files in the internal folder, as counted by myfunc.
_myfilesize = mostCurrent._myfunc._sizeallfiles(mostCurrent.activityBA,File.getDirInternal());
_mbytes = 0;
// Whole megabytes, using 1,000,000 bytes each, with the fraction dropped: 2,500,000 bytes shows as
// 2.
_mbytes = (int) ((_myfilesize/(double)1000000));
mostCurrent._lsttitr.Add((Object)("حذف دانلودها ( "+BA.NumberToString(_mbytes)+" مگابایت )"));
mostCurrent._lstid.Add((Object)("DelD"));
mostCurrent._lstimg.Add((Object)("DelDown"+_iconsuffix));
mostCurrent._lsttitr.Add((Object)("نسخه تحت وب"));
mostCurrent._lstid.Add((Object)("Web"));
mostCurrent._lstimg.Add((Object)("Web"+_iconsuffix));
mostCurrent._lsttitr.Add((Object)("تابلوی اعلانات"));
mostCurrent._lstid.Add((Object)("Ad"));
mostCurrent._lstimg.Add((Object)("Ad"+_iconsuffix));
// Old rows are removed before the height is reset and the rows are built again.
mostCurrent._clv3._clear();
// Each rebuild starts from the layout's height, so the two menus make the list 800 dip taller only
// once.
if (mostCurrent._clv3height==0) {mostCurrent._clv3height = mostCurrent._clv3._asview().getHeight();};
mostCurrent._clv3._asview().setHeight(mostCurrent._clv3height);
// The order of these calls sets the order of the rows on screen.
_createsepa2();
_createmenu2();
_createsepa1();
_createmenu1();
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);mostCurrent._starter._myclass1._seterror(mostCurrent._myfunc._modulename(mostCurrent.activityBA,getObject())+"-"+mostCurrent._myfunc._exceptiontostring(mostCurrent.activityBA,Common.LastException(mostCurrent.activityBA)),true);};
return "";
}
public static String  _process_globals() throws Exception{
// The dialog flag starts false in each new process.
_isdialog = false;
return "";
}
public static String  _updateyes() throws Exception{
// Opens the app's store page in the browser; it is reached only through the yes button with the
// "Update" key.
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("https://cafebazaar.ir/app/ir.brirotro.quran1403")));
return "";
}
/**
 * Pausing needs no work here; the view state is rebuilt on the next resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
}
