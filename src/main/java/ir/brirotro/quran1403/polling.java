/*
 * Runs the feedback screen. The user types a note that is posted to a server path, and can fetch
 * replies from another path. Both go through myfunc HTTP jobs, and their results come back here in
 * _jobdone. The lifecycle code follows the same two-step creation as main: a layout wait, then a
 * per-instance BA and the create and resume events. The background image is chosen again on each
 * resume from two starter flags.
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

public class polling extends Activity implements B4AActivity{
	/**
	 * The instance that receives events. Set on create and resume and cleared on pause unless
	 * dontPause holds, so it is null while paused.
	 */
	public static polling mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * First-time flag handed to activity_create, cleared after the first creation in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA made by the first onCreate of this class and reused by every later instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused, unfinished instance so the next onCreate can finish it; onDestroy sets it
     * back to null.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * If set, onPause raises activity_pause without marking the process paused or clearing
     * mostCurrent.
     */
    public static boolean dontPause;
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First creation builds processBA and the device scale; a later one finishes the older
        // live instance found in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.brirotro.quran1403", "ir.brirotro.quran1403.polling");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (polling).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Must come before setContentView, since Android rejects requestFeature once content
		// exists.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Posted after 5 ms only when startFromActivity returns true.
		WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is 0, then pins the layout params to the
	 * measured size and hands over to afterFirstLayout once.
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
			// Copies the measured height and width into the layout params before creation
			// continues.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Skipped for an instance that is no longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.brirotro.quran1403", "ir.brirotro.quran1403.polling");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The shared view id counter starts again at 0 for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.brirotro.quran1403.polling", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // One-time process globals first, then this instance's globals, so fields exist before
        // activity_create loads the layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (polling) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create handler led to another instance becoming current, this one does not raise
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (polling) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection refreshes the options menu on API 11 and later; an exception is printed and
        // ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Home button is enabled only when a handler for activity_actionbarhomeclick exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }   
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A true hook result skips building the menu from menuItems.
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
			// Each item raises its lowercased event name followed by _click.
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
        // True is returned even when the hook does nothing.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
    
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Window focus changes are forwarded only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	public static Class<?> getObject() {
		return polling.class;
	}
	@SuppressWarnings("deprecation")
    @Override 
 	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Back on API 18 or later is consumed immediately and handled on a later pass, where a
            // false handler result finishes the screen.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
    			// Non-back keys, or any key on older APIs, get the handler's answer right away.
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
         * Null or true consumes; false with back finishes; otherwise false is returned.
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
		// Only an explicit false result lets the key reach super.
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
		// Later getIntent calls return this intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when creation is still waiting for layout, or when this instance is no
        // longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (polling) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (polling) Pause event (activity is not paused). **");
        // The pause handler gets whether the activity is finishing as its user-closed flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing leaves this instance for the next onCreate to finish.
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
        	// The deferred resume checks through its weak reference that this instance is still
        	// current before raising activity_resume.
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
            BA.LogInfo("** Activity (polling) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives the two codes; the intent goes only to processBA.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Resets the per-instance fields by raising globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Grant result 0 means granted; one event is raised per permission.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls main.initializeProcessGlobals by reflection, using the package name, so the
     * once-per-process guard in main applies whichever screen starts first; any failure becomes a
     * RuntimeException.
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
 * Note input, reply label and background image; _globals creates them anew for each instance.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _ettext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanswer = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _listbmp = null;
public b4a.example.dateutils _dateutils = null;
public ir.brirotro.quran1403.main _main = null;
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
public ir.brirotro.quran1403.quransearching _quransearching = null;
public ir.brirotro.quran1403.spec _spec = null;
public ir.brirotro.quran1403.httputils2service _httputils2service = null;
public ir.brirotro.quran1403.xuiviewsutils _xuiviewsutils = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The feedback layout is loaded on every creation.
mostCurrent._activity.LoadLayout("PollingL",mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
// Marks this screen as current in the starter.
mostCurrent._starter._currentactivityname = "Polling";
// A disshab value of 1 selects the bgShab pair, anything else the bg pair; a dissefid value of 1
// selects the file ending in 0. For example, disshab 1 with dissefid 0 loads bgShab.jpg, and both
// at 0 load bg.jpg.
if ((mostCurrent._starter._disshab).equals("1")) { 
mostCurrent._listbmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(((mostCurrent._starter._dissefid).equals("1") ? ((Object)("bgShab0.jpg")) : ((Object)("bgShab.jpg"))))).getObject()));
 }else {
mostCurrent._listbmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(((mostCurrent._starter._dissefid).equals("1") ? ((Object)("bg0.jpg")) : ((Object)("bg.jpg"))))).getObject()));
 };
// The image is loaded from assets again on each resume, so flag changes made on other screens show
// when this one returns.
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(mostCurrent._listbmp.getObject()));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers per instance, raised before activity_create so they exist when PollingL is
// loaded.
mostCurrent._ettext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblanswer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listbmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _butsend_click() throws Exception{
// Text that is empty after trimming shows a toast and returns before any request; otherwise the
// untrimmed text is sent.
if ((mostCurrent._ettext.getText().trim()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا متن نظر خود را بنویسید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// Posts Detail= followed by the text to the send path; PollSend is the job name _jobdone matches.
mostCurrent._myfunc._gethttpjob(mostCurrent.activityBA,"/Apps/SetPollMy.aspx","Detail="+mostCurrent._ettext.getText(),"PollSend","polling");
return "";
}
public static String  _butanswer_click() throws Exception{
// Fetches replies with an empty parameter string under the job name PollAnswer.
mostCurrent._myfunc._gethttpjobdown(mostCurrent.activityBA,"/Apps/GetPollMy.aspx","","PollAnswer","polling");
return "";
}
public static String  _jobdone(ir.brirotro.quran1403.httpjob _job) throws Exception{
// Each job name reports failure with a toast. A successful send clears the input, and successful
// answers put the response text from _getstring into the label.
if ((_job._jobname).equals("PollSend")) { 
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نظر شما ارسال شد ، با تشکر"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ettext.setText(BA.ObjectToCharSequence(""));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارسال نظر انجام نشد ، دوباره تلاش کنید"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else if((_job._jobname).equals("PollAnswer")) { 
if (_job._success) { 
mostCurrent._lblanswer.setText(BA.ObjectToCharSequence(_job._getstring()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دریافت پاسخ ها انجام نشد ، دوباره تلاش کنید"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
// The job is released after every branch, including job names neither branch matches.
_job._release();
return "";
}
}
