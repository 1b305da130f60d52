/*
 * Runs as the program's process-wide Android background service. On its first creation in a
 * process it builds one shared BA runtime, calls main's initializeProcessGlobals, and raises
 * "service_create". That event passes the data file names to _calldatabase, loads saved settings
 * into static fields, patches the database after an app update and records device details.
 * Broadcasts reach the service through the nested receiver, which wraps the original intent inside
 * a new service intent. A start request either runs handleStart at once or waits until
 * StarterHelper releases it, and handleStart raises "service_start". The static fields are shared
 * state that other modules read and write through this class.
 */
package ir.brirotro.quran1403;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service{
	/**
	 * Turns any broadcast aimed at this receiver into a start of the service, so the same start
	 * path handles broadcasts.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            // The original intent is nested under "b4a_internal_intent" only when it is non-null.
            // A null broadcast still starts the service, just without that extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver
                (context, in, true, BA.class);
        }

    }

    /**
     * Set to the latest instance in onCreate. The static helpers below reach instance fields such
     * as _myfunc and _myclass1 through it, so they must run only after onCreate has set it.
     */
    static starter mostCurrent;
	/**
	 * One runtime for the whole process. It is created on the first onCreate and reused by later
	 * instances, which keeps the process globals intact when the service is re-created.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the runtime, initializes the process globals
        // and indexes the event methods. A re-created service skips this block.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.brirotro.quran1403", "ir.brirotro.quran1403.starter");
		    if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Looks up main by the package name and calls its initializeProcessGlobals
                // reflectively. Any failure is rethrown unchecked and aborts creation, because the
                // events raised later depend on those globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Indexes this class's event methods so that raiseEvent calls and the htSubs lookup of
            // "service_start" in handleStart can find them.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is attached and the runtime is pointed at this instance on every creation,
        // even when the runtime itself is reused.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.brirotro.quran1403.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When StarterHelper reports nothing waiting for layouts, a service that was created
        // without a start request stops itself once the create event has run.
        if (ServiceHelper.StarterHelper.runWaitForLayouts() == false) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// StarterHelper either runs the Runnable now and returns true, leaving nothing else to do,
    	// or returns false. In the false case the start is deferred: the queued Runnable unpauses
    	// the runtime, raises the create event again, then calls handleStart and removes its own
    	// wait entry.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // Registered hooks see every start request, whether it ran now or was deferred.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate the service by itself after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Forwards the removal of the app's task to the _service_taskremoved handler.
        processBA.raiseEvent(null, "service_taskremoved");
    }
    /**
     * Chooses the event's arguments from the handler's signature. A handler with parameters
     * receives the intent wrapped by StarterHelper, a parameterless one receives none, and if no
     * handler is indexed nothing is raised. _service_start here takes one parameter, so the
     * wrapped path is taken.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        // This method raises no destroy event, so _service_destroy is not reached from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        // Returning null means clients cannot bind; they can only start the service.
        return null;
    }
/**
 * Module references stay null on this instance; the static code reaches them through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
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
public ir.brirotro.quran1403.quransettingmenu _quransettingmenu = null;
public ir.brirotro.quran1403.myfunc _myfunc = null;
public ir.brirotro.quran1403.pollanswers _pollanswers = null;
public ir.brirotro.quran1403.polling _polling = null;
public ir.brirotro.quran1403.quransearching _quransearching = null;
public ir.brirotro.quran1403.spec _spec = null;
public ir.brirotro.quran1403.httputils2service _httputils2service = null;
public ir.brirotro.quran1403.xuiviewsutils _xuiviewsutils = null;
/**
 * From here on the static fields are the process globals assigned in _process_globals. The
 * D-prefixed strings hold settings persisted through _myfunc and loaded by _varstarts.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static ir.brirotro.quran1403.myclass _myclass1 = null;
public static String _siteurls = "";
public static String _siteurl = "";
public static String _siteurlb = "";
public static String _lastversion = "";
public static anywheresoftware.b4a.phone.Phone _p2 = null;
public static String _urlend = "";
public static String _strhttp = "";
public static String _dhash = "";
public static String _dhttp = "";
public static String _dproductid = "";
public static String _isinternet = "";
public static String _isdata = "";
public static anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _server = null;
public static int _itemid = 0;
public static String _strsqlmenu = "";
public static String _strtitrmenu = "";
public static int _menulevel = 0;
public static int _mediapos = 0;
public static int _mediaitem = 0;
public static String _mediaid = "";
public static String _uniqid = "";
public static String _dversioncode = "";
public static String _disvasl = "";
public static String _ditemid = "";
public static String _typeid = "";
public static String _menuid = "";
public static String _dtypeid = "";
public static String _ditemrow = "";
public static String _distranslate = "";
public static String _dissound = "";
public static String _disshab = "";
public static String _disask = "";
public static String _disroshan = "";
public static String _disvasat = "";
public static String _dispicture = "";
public static String _dfontsize = "";
public static String _dissefid = "";
public static String _dfontid = "";
public static String _dpicid = "";
public static String _dghariid = "";
public static String _drasmid = "";
public static String _dffontid = "";
public static String _da2fratioid = "";
public static String _dspeedratioid = "";
public static String _dtransid = "";
public static String _dgooyaid = "";
public static String _drepeatid = "";
public static anywheresoftware.b4a.objects.collections.Map _mappic = null;
public static anywheresoftware.b4a.objects.collections.Map _mappicdir = null;
public static anywheresoftware.b4a.objects.collections.Map _mapgooya = null;
public static anywheresoftware.b4a.objects.collections.Map _mapgooyadir = null;
public static anywheresoftware.b4a.objects.collections.Map _mapghari = null;
public static anywheresoftware.b4a.objects.collections.Map _mapgharidir = null;
public static anywheresoftware.b4a.objects.collections.Map _maptrans = null;
public static anywheresoftware.b4a.objects.collections.Map _maptransdir = null;
public static anywheresoftware.b4a.objects.collections.Map _mapsoore = null;
public static anywheresoftware.b4a.objects.collections.Map _mapsooreayat = null;
public static anywheresoftware.b4a.objects.collections.Map _mapfont = null;
public static anywheresoftware.b4a.objects.collections.Map _maprasm = null;
public static anywheresoftware.b4a.objects.collections.Map _maprasmtitle = null;
public static anywheresoftware.b4a.objects.collections.Map _mapfsoore = null;
public static anywheresoftware.b4a.objects.collections.Map _mapffont = null;
public static anywheresoftware.b4a.objects.collections.Map _mapa2fratio = null;
public static anywheresoftware.b4a.objects.collections.Map _mapspeedratio = null;
public static anywheresoftware.b4a.objects.collections.Map _maprepeatno = null;
public static String _currentactivityname = "";
/**
 * Handles "service_create", and its order matters. _isinternet becomes "1" or "0" from the
 * connectivity check. _calldatabase then gets "Q.DAT" and "Q1403.db", and _myclass1 is
 * initialized. _varstarts must run before _updateversion, because it loads the numeric
 * _dversioncode (default "0") that _updateversion parses; the "" set in _process_globals would not
 * parse. Finally _checkinternet runs.
 */
public static String  _service_create() throws Exception{
mostCurrent._isinternet = BA.ObjectToString((mostCurrent._myfunc._isconnectedtointernet(processBA)?"1":"0"));
mostCurrent._myfunc._calldatabase(processBA,"Q.DAT","Q1403.db");
mostCurrent._myclass1._initialize(processBA);
_varstarts();
_updateversion();
mostCurrent._myclass1._checkinternet();
return "";
}
/**
 * Compares the stored version with the installed version code as numbers. For example, a stored
 * "0" on first run against an installed code of 5 runs the patch and saves "5"; later starts with
 * 5 against 5 skip the block.
 */
public static String  _updateversion() throws Exception{
// After an app update, patch the database once and store the new version code
if (((double)(Double.parseDouble(_dversioncode))<(double)(Double.parseDouble(""+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()))))) { 
try { 
// Replaces null ItemRow values in Quran1400L with 0. A failure is kept as the last exception and
// its message is logged, and the new version is still saved afterwards, so the patch is not
// retried.
_sql1.ExecNonQuery("UPDATE Quran1400L SET ItemRow=0 WHERE ItemRow Is Null \t");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("410747918",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
// The stored version is saved only inside the branch, so it changes only when the installed code
// is higher.
_dversioncode = ""+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode());
mostCurrent._myfunc._setvar(processBA,"DVersionCode",_dversioncode);
 };
return "";
}
/**
 * Reads each setting through _myreadstring with a fallback for unset keys; for example DFontSize
 * falls back to "15" and DPicId to "12". _dproductid is fixed at "102" and _dissound is reset to
 * "0" on every start instead of being read.
 */
public static String  _varstarts() throws Exception{
_dversioncode = mostCurrent._myfunc._myreadstring(processBA,"DVersionCode","0");
_dhash = mostCurrent._myfunc._myreadstring(processBA,"DHash","");
_dhttp = mostCurrent._myfunc._myreadstring(processBA,"DHttp","");
_dissefid = mostCurrent._myfunc._myreadstring(processBA,"DIsSefid","0");
_dproductid = "102";
_distranslate = mostCurrent._myfunc._myreadstring(processBA,"DIsTranslate","1");
_dispicture = mostCurrent._myfunc._myreadstring(processBA,"DIsPicture","0");
_disshab = mostCurrent._myfunc._myreadstring(processBA,"DIsShab","0");
_disask = mostCurrent._myfunc._myreadstring(processBA,"DIsAsk","0");
_disroshan = mostCurrent._myfunc._myreadstring(processBA,"DIsRoshan","1");
_disvasat = mostCurrent._myfunc._myreadstring(processBA,"DIsVasat","0");
_dfontsize = mostCurrent._myfunc._myreadstring(processBA,"DFontSize","15");
_dffontid = mostCurrent._myfunc._myreadstring(processBA,"DFFontId","3");
_dfontid = mostCurrent._myfunc._myreadstring(processBA,"DFontId","1");
_ditemid = mostCurrent._myfunc._myreadstring(processBA,"DItemId","1");
_dtypeid = mostCurrent._myfunc._myreadstring(processBA,"DTypeId","1");
_ditemrow = mostCurrent._myfunc._myreadstring(processBA,"DItemRow","1");
_dpicid = mostCurrent._myfunc._myreadstring(processBA,"DPicId","12");
_dghariid = mostCurrent._myfunc._myreadstring(processBA,"DGhariId","16");
_drasmid = mostCurrent._myfunc._myreadstring(processBA,"DRasmId","2");
_da2fratioid = mostCurrent._myfunc._myreadstring(processBA,"DA2FRatioId","2");
_dspeedratioid = mostCurrent._myfunc._myreadstring(processBA,"DSpeedRatioId","2");
_dtransid = mostCurrent._myfunc._myreadstring(processBA,"DTransId","0");
_dgooyaid = mostCurrent._myfunc._myreadstring(processBA,"DGooyaId","0");
_drepeatid = mostCurrent._myfunc._myreadstring(processBA,"DRepeatId","1");
_dissound = BA.NumberToString(0);
// The Android settings id identifies the device in both strings built below.
_uniqid = anywheresoftware.b4a.phone.Phone.GetSettings("android_id");
// _urlend is a query-string suffix carrying model, product id, brand, version code, SDK level and
// the device id. _strhttp carries the same details in a header-style string.
_urlend = "&Model="+anywheresoftware.b4a.phone.Phone.getModel()+"&AppId="+_dproductid+"&Brand="+anywheresoftware.b4a.phone.Phone.getManufacturer()+"&VersionCode="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"&SDKCode="+BA.NumberToString(anywheresoftware.b4a.phone.Phone.getSdkVersion())+"&DevId="+_uniqid;
_strhttp = "QuranVendor: Quran1403/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+" ; Android_Id/"+_uniqid+" ; AndroidSDK/"+BA.NumberToString(anywheresoftware.b4a.phone.Phone.getSdkVersion())+"; Manufacturer/"+anywheresoftware.b4a.phone.Phone.getManufacturer()+" ; Model/"+anywheresoftware.b4a.phone.Phone.getModel();
// Device details changed since last run: drop the stored hash and remember the new details
if ((_dhttp).equals(""+_urlend.replace("&","_").replace("=","-"))==false) { 
// Stored details are compared in a normalized form of _urlend with "&" turned into "_" and "="
// into "-", so "&Model=X" becomes "_Model-X". An empty DHttp on first run, a new version code or a
// different device therefore clears and saves an empty hash, then saves the new form.
_dhash = "";
mostCurrent._myfunc._setvar(processBA,"DHash",_dhash);
_dhttp = _urlend.replace("&","_").replace("=","-");
mostCurrent._myfunc._setvar(processBA,"DHttp",_dhttp);
 };
return "";
}
/**
 * Gives every process global its starting value: most strings are empty, _isinternet and _isdata
 * are "0", _ditemrow is "1", _menulevel is 1, and each map starts empty. Settings read later by
 * _varstarts overwrite many of these.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_myclass1 = new ir.brirotro.quran1403.myclass();
// Base site addresses shared by network code elsewhere; the third one uses plain http.
_siteurls = "https://quran-site.example";
_siteurl = "https://quran-site.example";
_siteurlb = "http://backup-site.example";
_lastversion = "";
_p2 = new anywheresoftware.b4a.phone.Phone();
_urlend = "";
_strhttp = "";
_dhash = "";
_dhttp = "";
_dproductid = "";
_isinternet = "0";
_isdata = "0";
// The server socket object is only created here; nothing in this class opens it.
_server = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_itemid = (int) (0);
_strsqlmenu = "";
_strtitrmenu = "";
_menulevel = (int) (1);
_mediapos = 0;
_mediaitem = 0;
_mediaid = "";
_uniqid = "";
_dversioncode = "";
_isinternet = "0";
_disvasl = "";
_ditemid = "";
_typeid = "";
_menuid = "";
_dtypeid = "";
_ditemrow = "1";
_distranslate = "";
_dissound = "0";
_disshab = "";
_disask = "";
_disroshan = "";
_disvasat = "";
_dispicture = "";
_dfontsize = "";
_dissefid = "";
_dfontid = "";
_dpicid = "";
_dghariid = "";
_drasmid = "";
_dffontid = "";
_da2fratioid = "";
_dspeedratioid = "";
_dtransid = "";
_dgooyaid = "";
_drepeatid = "";
_mappic = new anywheresoftware.b4a.objects.collections.Map();
_mappicdir = new anywheresoftware.b4a.objects.collections.Map();
_mapgooya = new anywheresoftware.b4a.objects.collections.Map();
_mapgooyadir = new anywheresoftware.b4a.objects.collections.Map();
_mapghari = new anywheresoftware.b4a.objects.collections.Map();
_mapgharidir = new anywheresoftware.b4a.objects.collections.Map();
_maptrans = new anywheresoftware.b4a.objects.collections.Map();
_maptransdir = new anywheresoftware.b4a.objects.collections.Map();
_mapsoore = new anywheresoftware.b4a.objects.collections.Map();
_mapsooreayat = new anywheresoftware.b4a.objects.collections.Map();
_mapfsoore = new anywheresoftware.b4a.objects.collections.Map();
_mapfont = new anywheresoftware.b4a.objects.collections.Map();
_mapfont = anywheresoftware.b4a.keywords.Common.createMap(new Object[0]);
_mapffont = new anywheresoftware.b4a.objects.collections.Map();
_maprasm = new anywheresoftware.b4a.objects.collections.Map();
_maprasmtitle = new anywheresoftware.b4a.objects.collections.Map();
_mapa2fratio = new anywheresoftware.b4a.objects.collections.Map();
_mapspeedratio = new anywheresoftware.b4a.objects.collections.Map();
_maprepeatno = new anywheresoftware.b4a.objects.collections.Map();
_myclass1 = new ir.brirotro.quran1403.myclass();
_currentactivityname = "";
return "";
}
/**
 * This handler does nothing.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Its single parameter makes handleStart pass the wrapped starting intent, which this handler then
 * ignores.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * Returns True for every error without looking at the exception or the stack trace.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Reached from onTaskRemoved through the "service_taskremoved" event; it does nothing.
 */
public static String  _service_taskremoved() throws Exception{
return "";
}
}
