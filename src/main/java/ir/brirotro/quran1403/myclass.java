/*
 * Checks the server for the latest app version, fetches a device hash, and reports errors to the
 * server, using HTTP jobs and state held in the starter module. Each public sub builds a resumable
 * object whose resume loop steps through numbered states. Wait For and Sleep leave resume, and the
 * runtime calls it again later, with the job in result for Wait For. SetError runs CheckInternet,
 * which sets IsInternet and, while IsData is "0", points siteurl at siteurls and then siteurlb,
 * calling CheckDomain for each. CheckDomain sets Lastversion and IsData, and calls GetId when the
 * stored Dhash is empty or contains "Err". These subs share starter's Dhash, Urlend, siteurl,
 * IsInternet, IsData and Lastversion.
 */
package ir.brirotro.quran1403;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class myclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map from sub name to Method, shared by every instance; the first instance to initialize
     * loads it, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA context only once per instance, then runs Class_Globals. The other subs need
     * ba, so Initialize must be called before them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.brirotro.quran1403.myclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode Class_Globals is called through reflection; otherwise it is raised as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", myclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Runtime keywords object that supplies Not, Sleep, WaitFor, ToastMessageShow, File, Chr,
  * LastException and Application to the subs below.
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
 * Starts the version check and returns to the caller as soon as the check first waits on its HTTP
 * job; the rest runs later.
 */
public void  _checkdomain() throws Exception{
ResumableSub_CheckDomain rsub = new ResumableSub_CheckDomain(this);
rsub.resume(ba, null);
}
/**
 * Its fields keep their values between resume calls, so the job and the device string survive each
 * wait.
 */
public static class ResumableSub_CheckDomain extends BA.ResumableSub {
public ResumableSub_CheckDomain(ir.brirotro.quran1403.myclass parent) {
this.parent = parent;
}
ir.brirotro.quran1403.myclass parent;
String _urlendtemp = "";
ir.brirotro.quran1403.httpjob _j0 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass through the loop runs one state and sets the next; states 35 and -1 are the only
    // ways out besides an exception.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLine="Try";
if (true) break;

case 1:
//try
this.state = 34;
// Any exception from here until state 34 jumps to the handler in state 33.
this.catchState = 33;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 33;
 //BA.debugLine="If starter.Dhash<>\"\" And Not(starter.Dhash.Conta";
if (true) break;

case 4:
//if
this.state = 7;
// A hash counts as valid only when it is non-empty and does not contain "Err". Example: Dhash
// "abc", Dproductid "7", version code 12 give Urlend "&ProductId=7&VC=12&Hash=abc".
if (parent._starter._dhash /*String*/ .equals("") == false && parent.__c.Not(parent._starter._dhash /*String*/ .contains("Err"))) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
 //BA.debugLine="starter.Urlend=\"&ProductId=\"&starter.Dproducti";
parent._starter._urlend /*String*/  = "&ProductId="+parent._starter._dproductid /*String*/ +"&VC="+BA.NumberToString(parent.__c.Application.getVersionCode())+"&Hash="+parent._starter._dhash /*String*/ ;
if (true) break;

// The device query string is built even when there is no internet, and it is reused as the tail of
// the version request.
case 7:
//C
this.state = 8;
 //device and app details sent with the version check
_urlendtemp = "&Model="+parent._starter._p2 /*anywheresoftware.b4a.phone.Phone*/ .getModel()+"&AppId="+parent._starter._dproductid /*String*/ +"&Brand="+parent._starter._p2 /*anywheresoftware.b4a.phone.Phone*/ .getManufacturer()+"&VersionCode="+BA.NumberToString(parent.__c.Application.getVersionCode())+"&SDKCode="+BA.NumberToString(parent._starter._p2 /*anywheresoftware.b4a.phone.Phone*/ .getSdkVersion())+"&DevId="+parent._starter._uniqid /*String*/ +"&Hash="+parent._starter._dhash /*String*/ ;
 //BA.debugLine="If starter.IsInternet = 1 Then";
if (true) break;

case 8:
//if
this.state = 31;
// IsInternet is a string, so it is compared with "1", the value CheckInternet writes when
// connected.
if (parent._starter._isinternet /*String*/ .equals(BA.NumberToString(1))){
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 11;
 //BA.debugLine="Dim j0 As httpjob : j0.Initialize(\"LastVersion\"";
_j0 = new ir.brirotro.quran1403.httpjob();
// The job is named LastVersion and targets this class, so its completion reaches the Wait For
// below.
_j0._initialize /*String*/ (ba,"LastVersion",parent);
 if (true) break;

case 11:
//if
this.state = 14;
 //BA.debugLine="If starter.Dhash<>\"\" And Not(starter.Dhash.Conta";
if (parent._starter._dhash /*String*/ .equals("") == false && parent.__c.Not(parent._starter._dhash /*String*/ .contains("Err"))) { 
this.state = 13;
}if (true) break;

case 13:
//C
this.state = 14;
 //BA.debugLine="starter.Urlend=\"&ProductId=\"&starter.Dproducti";
parent._starter._urlend /*String*/  = "&ProductId="+parent._starter._dproductid /*String*/ +"&VC="+BA.NumberToString(parent.__c.Application.getVersionCode())+"&Hash="+parent._starter._dhash /*String*/ ;
if (true) break;

case 14:
//C
this.state = 15;
 //BA.debugLine="j0.Download(starter.siteurl &\"/Mobile/GetVersio";
_j0._download /*String*/ (parent._starter._siteurl /*String*/ +"/Mobile/GetVersion.aspx?Id="+parent._starter._dproductid /*String*/ +_urlendtemp);
 //BA.debugLine="j0.GetRequest.SetHeader(\"User-Agent\", starter.st";
_j0._getrequest /*anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest*/ ().SetHeader("User-Agent",parent._starter._strhttp /*String*/ );
 //BA.debugLine="Wait For(j0) JobDone(j0 As httpjob)";
parent.__c.WaitFor("jobdone", ba, this, (Object)(_j0));
// State 35 is where resume continues once the runtime delivers the finished job in result[0].
this.state = 35;
return;
case 35:
//C
this.state = 15;
_j0 = (ir.brirotro.quran1403.httpjob) result[0];
;
 //BA.debugLine="If j0.Success Then";
if (true) break;

case 15:
//if
this.state = 30;
// On failure Lastversion and IsData are left as they were, and control goes straight to the
// release.
if (_j0._success /*boolean*/ ) { 
this.state = 17;
}if (true) break;

case 17:
//C
this.state = 18;
 //BA.debugLine="starter.Lastversion=j0.GetString";
parent._starter._lastversion /*String*/  = _j0._getstring /*String*/ ();
 //BA.debugLine="If starter.Lastversion<>\"\" Then";
if (true) break;

case 18:
//if
this.state = 29;
// A non-empty reply marks data as reachable. An empty reply sends control to state 28, which
// resets IsData to "0".
if (("" + parent._starter._lastversion /*String*/ ).equals("") == false) { 
this.state = 20;
}else {
this.state = 28;
}if (true) break;

case 20:
//C
this.state = 21;
 //BA.debugLine="starter.IsData=1";
parent._starter._isdata /*String*/  = BA.NumberToString(1);
 //BA.debugLine="myfunc.SetVar(\"DVersion\",starter.Lastversion)";
parent._myfunc._setvar /*String*/ (parent.getActivityBA(),"DVersion",parent._starter._lastversion /*String*/ );
 //BA.debugLine="If starter.Dhash<>\"\" And Not(starter.Dhash.Cont";
if (true) break;

case 21:
//if
this.state = 26;
// A valid hash only refreshes Urlend; an empty or "Err" hash requests a new one through GetId.
if (parent._starter._dhash /*String*/ .equals("") == false && parent.__c.Not(parent._starter._dhash /*String*/ .contains("Err"))) { 
this.state = 25;
}else {
this.state = 23;
}if (true) break;

case 23:
//C
this.state = 26;
 //BA.debugLine="GetId";
parent._getid();
 if (true) break;

case 25:
//C
this.state = 26;
 //BA.debugLine="starter.Urlend=\"&ProductId=\"&starter.Dproduct";
parent._starter._urlend /*String*/  = "&ProductId="+parent._starter._dproductid /*String*/ +"&VC="+BA.NumberToString(parent.__c.Application.getVersionCode())+"&Hash="+parent._starter._dhash /*String*/ ;
 if (true) break;

case 26:
//C
this.state = 29;
;
 if (true) break;

case 28:
//C
this.state = 29;
 //BA.debugLine="starter.Lastversion= Application.VersionCode";
parent._starter._lastversion /*String*/  = BA.NumberToString(parent.__c.Application.getVersionCode());
 //BA.debugLine="starter.IsData=0";
parent._starter._isdata /*String*/  = BA.NumberToString(0);
 if (true) break;

case 29:
//C
this.state = 30;
;
 if (true) break;

case 30:
//C
this.state = 31;
 //BA.debugLine="j0.Release";
_j0._release /*String*/ ();
 if (true) break;

case 31:
//C
this.state = 34;
;
 if (true) break;

case 33:
//C
this.state = 34;
// Resetting catchState makes an exception inside the handler itself propagate out of resume
// instead of looping back here.
this.catchState = 0;
 //BA.debugLine="SetError(j0.ErrorMessage, True)";
// A failure before the job exists has no job error, so the exception itself is reported.
parent._seterror((_j0 == null ? parent._myfunc._modulename /*String*/ (parent.getActivityBA(),parent)+"-"+parent._myfunc._exceptiontostring /*String*/ (parent.getActivityBA(),parent.__c.LastException(parent.getActivityBA())) : _j0._errormessage /*String*/ ),parent.__c.True);
 if (true) break;

case 34:
//C
this.state = -1;
this.catchState = 0;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
        } catch (Exception e0) {
            // A catchState of 0 means no Try is active, so the exception goes to the caller.
            // Otherwise the handler state runs next, and LastException can read the stored
            // exception.
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                ba.setLastException(e0);
            }
        }
    }
    }
}
/**
 * Sets the connectivity flag at once, then may take a few seconds trying domains; callers resume
 * only up to the first Sleep.
 */
public void  _checkinternet() throws Exception{
ResumableSub_CheckInternet rsub = new ResumableSub_CheckInternet(this);
rsub.resume(ba, null);
}
public static class ResumableSub_CheckInternet extends BA.ResumableSub {
public ResumableSub_CheckInternet(ir.brirotro.quran1403.myclass parent) {
this.parent = parent;
}
ir.brirotro.quran1403.myclass parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLine="starter.IsInternet=IIf(myfunc.IsconnectedToInter";
parent._starter._isinternet /*String*/  = BA.ObjectToString(parent._myfunc._isconnectedtointernet /*boolean*/ (parent.getActivityBA()) ? "1" : "0");
 //BA.debugLine="If starter.IsData=0 Then";
if (true) break;

case 1:
//if
this.state = 14;
// Domain probing happens only while no version reply has been confirmed; once IsData is "1" the
// current siteurl is kept.
if (parent._starter._isdata /*String*/ .equals(BA.NumberToString(0))){
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
 //BA.debugLine="If starter.siteurl <> starter.siteurls Then";
if (true) break;

case 4:
//if
this.state = 9;
// siteurl is overwritten only when it differs, so a site already on siteurls is left as is.
if (parent._starter._siteurl /*String*/ .equals(parent._starter._siteurls /*String*/ ) == false) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 9;
 //BA.debugLine="starter.siteurl = starter.siteurls";
parent._starter._siteurl /*String*/  = parent._starter._siteurls /*String*/ ;
 if (true) break;

case 9:
//C
this.state = 10;
 //BA.debugLine="CheckDomain";
parent._checkdomain();
 //BA.debugLine="Sleep(1000)";
parent.__c.Sleep(parent.getActivityBA(),this,1000);
this.state = 18;
return;
case 18:
//C
this.state = 10;
;
 //BA.debugLine="If starter.IsData=0 Then";
if (true) break;

case 10:
//if
this.state = 13;
// Still "0" after a second means the first domain gave no usable version, so siteurlb is tried the
// same way.
if (parent._starter._isdata /*String*/ .equals(BA.NumberToString(0))){
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
 //BA.debugLine="starter.siteurl=starter.siteurlb";
parent._starter._siteurl /*String*/  = parent._starter._siteurlb /*String*/ ;
 //BA.debugLine="CheckDomain";
parent._checkdomain();
 //BA.debugLine="Sleep(1000)";
parent.__c.Sleep(parent.getActivityBA(),this,1000);
this.state = 19;
return;
case 19:
//C
this.state = 13;
;
 if (true) break;

case 13:
//C
this.state = 14;
;
 if (true) break;

case 14:
//if
this.state = 17;
// Same valid-hash test as in CheckDomain, written as Not(empty Or contains "Err"). Urlend is
// refreshed with whatever Dhash holds after the probes.
if (parent.__c.Not(parent._starter._dhash /*String*/ .equals("") || parent._starter._dhash /*String*/ .contains("Err"))){
this.state = 16;
}if (true) break;

case 16:
//C
this.state = 17;
 //BA.debugLine="starter.Urlend=\"&ProductId=\"&starter.Dproductid";
parent._starter._urlend /*String*/  = "&ProductId="+parent._starter._dproductid /*String*/ +"&VC="+BA.NumberToString(parent.__c.Application.getVersionCode())+"&Hash="+parent._starter._dhash /*String*/ ;
 if (true) break;

case 17:
//C
this.state = -1;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Asks the server for a device hash, using the current Urlend to describe the app and device.
 */
public void  _getid() throws Exception{
ResumableSub_GetId rsub = new ResumableSub_GetId(this);
rsub.resume(ba, null);
}
public static class ResumableSub_GetId extends BA.ResumableSub {
public ResumableSub_GetId(ir.brirotro.quran1403.myclass parent) {
this.parent = parent;
}
ir.brirotro.quran1403.myclass parent;
/**
 * Held as a field so the job survives the wait between states 11 and 4.
 */
ir.brirotro.quran1403.httpjob _j0 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLine="Try";
if (true) break;

case 1:
//try
this.state = 10;
// Exceptions from the request or its handling jump to state 9, which reports them through
// SetError.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 9;
 //BA.debugLine="Dim j0 As httpjob : j0.Initialize(\"GetId\", Me)";
_j0 = new ir.brirotro.quran1403.httpjob();
_j0._initialize /*String*/ (ba,"GetId",parent);
 //BA.debugLine="j0.Download(starter.siteurl & \"/Apps/GetIdMy.as";
_j0._download /*String*/ (parent._starter._siteurl /*String*/ +"/Apps/GetIdMy.aspx?Http="+parent._starter._urlend /*String*/ .replace("&","_").replace("=","-"));
 //BA.debugLine="j0.GetRequest.SetHeader(\"User-Agent\", starter.st";
_j0._getrequest /*anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest*/ ().SetHeader("User-Agent",parent._starter._strhttp /*String*/ );
 //BA.debugLine="Wait For(j0) JobDone(j0 As httpjob)";
parent.__c.WaitFor("jobdone", ba, this, (Object)(_j0));
this.state = 11;
return;
case 11:
//C
this.state = 4;
_j0 = (ir.brirotro.quran1403.httpjob) result[0];
;
 //BA.debugLine="If j0.Success Then";
if (true) break;

case 4:
//if
this.state = 7;
if (_j0._success /*boolean*/ ) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
 //BA.debugLine="starter.Dhash=j0.GetString";
parent._starter._dhash /*String*/  = _j0._getstring /*String*/ ();
 //BA.debugLine="myfunc.SetVar(\"DHash\", starter.Dhash)";
parent._myfunc._setvar /*String*/ (parent.getActivityBA(),"DHash",parent._starter._dhash /*String*/ );
 //BA.debugLine="starter.Urlend=\"&ProductId=\"&starter.Dproductid";
parent._starter._urlend /*String*/  = "&ProductId="+parent._starter._dproductid /*String*/ +"&VC="+BA.NumberToString(parent.__c.Application.getVersionCode())+"&Hash="+parent._starter._dhash /*String*/ ;
 //BA.debugLine="j0.Release";
_j0._release /*String*/ ();
 //BA.debugLine="Return";
if (true) return;

case 7:
//C
this.state = 10;
 //BA.debugLine="j0.Release";
_j0._release /*String*/ ();
 if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 0;
 //BA.debugLine="SetError(myfunc.ModuleName(Me) & \"-\" & myfunc.Ex";
parent._seterror(parent._myfunc._modulename /*String*/ (parent.getActivityBA(),parent)+"-"+parent._myfunc._exceptiontostring /*String*/ (parent.getActivityBA(),parent.__c.LastException(parent.getActivityBA())),parent.__c.True);
 if (true) break;

case 10:
//C
this.state = -1;
this.catchState = 0;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
        } catch (Exception e0) {
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                ba.setLastException(e0);
            }
        }
    }
    }
}
/**
 * Class_Globals declares nothing, so it only returns an empty string.
 */
public String  _class_globals() throws Exception{
 //BA.debugLine="Sub Class_Globals";
 //End Sub
return "";
}
/**
 * Must run before any other sub, because innerInitialize creates the ba that the subs pass to
 * their jobs.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
 //BA.debugLine="Public Sub Initialize";
 //End Sub
return "";
}
/**
 * Empty jobdone handler; the subs receive their finished jobs through Wait For instead.
 */
public void  _jobdone(ir.brirotro.quran1403.httpjob _j) throws Exception{
}
/**
 * Sends the error text to the server when both internet and data are confirmed; otherwise it can
 * only show it locally.
 */
public void  _seterror(String _strerror,boolean _ismessage) throws Exception{
ResumableSub_SetError rsub = new ResumableSub_SetError(this,_strerror,_ismessage);
rsub.resume(ba, null);
}
public static class ResumableSub_SetError extends BA.ResumableSub {
public ResumableSub_SetError(ir.brirotro.quran1403.myclass parent,String _strerror,boolean _ismessage) {
this.parent = parent;
this._strerror = _strerror;
this._ismessage = _ismessage;
}
ir.brirotro.quran1403.myclass parent;
/**
 * Text to report; the toasts show it unchanged, and only the copy sent to the server is altered.
 */
String _strerror;
/**
 * When true the user sees a toast: a fixed short one after a successful send, or the error text
 * itself otherwise.
 */
boolean _ismessage;
String _strpara = "";
ir.brirotro.quran1403.httpjob _j0 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLine="Try";
if (true) break;

case 1:
//try
this.state = 40;
this.catchState = 33;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 33;
 //BA.debugLine="CheckInternet";
parent._checkinternet();
 //BA.debugLine="If starter.IsInternet = \"1\" And starter.IsData=\"1";
if (true) break;

case 4:
//if
this.state = 31;
if (parent._starter._isinternet /*String*/ .equals("1") && parent._starter._isdata /*String*/ .equals("1")){
this.state = 6;
}else {
this.state = 24;
}if (true) break;

case 6:
//C
this.state = 7;
 //BA.debugLine="If Not(starter.sql1.IsInitialized) Then";
if (true) break;

case 7:
//if
this.state = 12;
// Opens M2.db in the internal folder if needed, creating it when absent, since the third argument
// is True.
if (parent.__c.Not(parent._starter._sql1 /*anywheresoftware.b4a.sql.SQL*/ .IsInitialized())){
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 12;
 //BA.debugLine="starter.sql1.Initialize(File.DirInternal, \"M2.d";
parent._starter._sql1 /*anywheresoftware.b4a.sql.SQL*/ .Initialize(parent.__c.File.getDirInternal(),"M2.db",parent.__c.True);
 if (true) break;

case 12:
//C
this.state = 13;
 //BA.debugLine="Dim strpara As String= strerror.Replace(Chr(13)&";
_strpara = "Detail="+_strerror.replace(BA.ObjectToString(parent.__c.Chr((int) (13)))+BA.ObjectToString(parent.__c.Chr((int) (10))),"<br />").replace(BA.ObjectToString(parent.__c.Chr((int) (13)))," ").replace(BA.ObjectToString(parent.__c.Chr((int) (10)))," ").replace("&"," ");
 //BA.debugLine="Dim j0 As httpjob : j0.Initialize(\"SetError\", Me)";
_j0 = new ir.brirotro.quran1403.httpjob();
_j0._initialize /*String*/ (ba,"SetError",parent);
 //BA.debugLine="j0.Download(starter.siteurl & \"/Apps/SetErrMy.as";
_j0._download /*String*/ (parent._starter._siteurl /*String*/ +"/Apps/SetErrMy.aspx?P"+_strpara+parent._starter._urlend /*String*/ );
 //BA.debugLine="j0.GetRequest.SetHeader(\"User-Agent\", starter.st";
_j0._getrequest /*anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest*/ ().SetHeader("User-Agent",parent._starter._strhttp /*String*/ );
 //BA.debugLine="Wait For(j0) JobDone(j0 As httpjob)";
parent.__c.WaitFor("jobdone", ba, this, (Object)(_j0));
this.state = 41;
return;
case 41:
//C
this.state = 13;
_j0 = (ir.brirotro.quran1403.httpjob) result[0];
;
 //BA.debugLine="If j0.Success Then";
if (true) break;

case 13:
//if
this.state = 22;
if (_j0._success /*boolean*/ ) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
 //BA.debugLine="Dim strz As String= j0.GetString";
_j0._getstring /*String*/ ();
 //BA.debugLine="If ismessage  Then";
if (true) break;

case 16:
//if
this.state = 21;
if (_ismessage) { 
this.state = 18;
}if (true) break;

case 18:
//C
this.state = 21;
 //BA.debugLine="ToastMessageShow(\"خطای پیش آمده ارسال گردید و ب";
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("خطای پیش آمده ارسال گردید و بررسی می گردد . با پوزش فراوان"),parent.__c.False);
 if (true) break;

case 21:
//C
this.state = 22;
;
 if (true) break;

case 22:
//C
this.state = 31;
 //BA.debugLine="j0.Release";
_j0._release /*String*/ ();
 if (true) break;

case 24:
//C
this.state = 25;
 //BA.debugLine="If ismessage  Then";
if (true) break;

case 25:
//if
this.state = 30;
// Offline or without confirmed data, the error is not sent; it is only shown, and only when
// ismessage is true.
if (_ismessage) { 
this.state = 27;
}if (true) break;

case 27:
//C
this.state = 30;
 //BA.debugLine="ToastMessageShow(strerror,True)";
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(_strerror),parent.__c.True);
 if (true) break;

case 30:
//C
this.state = 31;
;
 if (true) break;

case 31:
//C
this.state = 40;
;
 if (true) break;

case 33:
//C
this.state = 34;
// Any exception while reporting falls back to showing the original error text, again only when
// ismessage is true.
this.catchState = 0;
 //BA.debugLine="If ismessage  Then";
if (true) break;

case 34:
//if
this.state = 39;
if (_ismessage) { 
this.state = 36;
}if (true) break;

case 36:
//C
this.state = 39;
 //BA.debugLine="ToastMessageShow(strerror,True)";
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(_strerror),parent.__c.True);
 if (true) break;

case 39:
//C
this.state = 40;
;
 if (true) break;

case 40:
//C
this.state = -1;
this.catchState = 0;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
        } catch (Exception e0) {
            // Same dispatch as the other subs. An exception thrown in the handler, after
            // catchState has been set back to 0, reaches the caller.
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                ba.setLastException(e0);
            }
        }
    }
    }
}
}
