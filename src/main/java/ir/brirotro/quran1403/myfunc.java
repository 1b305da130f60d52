/*
 * Static helpers shared by the app's screens and services, most of them working through the
 * process-wide state kept in starter. _calldatabase must run first, since it opens starter._sql1,
 * the SQLite connection used by the SetVar readers and writers, by the _setlist… loaders that fill
 * starter's lookup maps, and by _setitemid, which also writes a row to the Quran1400L log. Other
 * groups convert dates and digits between the Gregorian and Persian calendars, spell numbers in
 * words through _adad and _three, and walk directories recursively to list, size or delete
 * downloaded files. The rest build HTTP jobs from starter's site URL and size or style labels and
 * text fields.
 */
package ir.brirotro.quran1403;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

/**
 * Static code module: every sub is static and works on the shared starter state, so callers
 * never create an instance.
 */
public class myfunc {
private static myfunc mostCurrent = new myfunc();
public static Accessibility.Accessibility2 _access = null;
public Common __c = null;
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
public pollanswers _pollanswers = null;
public polling _polling = null;
public quransearching _quransearching = null;
public spec _spec = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * A code module has no instance object to hand out, so this always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Spells a number as text. 0 gets its own word, and anything whose string form is longer than 15
 * characters gets a fixed phrase. Otherwise the digits are split into five three-digit groups that
 * _three spells one by one. Each nonzero group is followed by its scale word, except the units
 * group, and every group after the first written one is preceded by a connector. Example: 1234567
 * is padded to "000000001234567", giving groups 0,0,1,234,567, and the text reads three(1)+scale,
 * connector, three(234)+scale, connector, three(567).
 */
public static String _adad(BA _ba,double _d) throws Exception{
if (_d==0) {
return "\u0635\u0641\u0631";};
String _coded = "";
String _tmpd = "";
int _unit = 0;
int _p = 0;
String _s = "";
double[] _ad = null;
int index;
int offset;
// groups 1..5 hold trillions .. units
_ad = new double[(int) (6)];
_coded = BA.NumberToString(_d);
_coded = _coded.trim();
_unit = (int) (_coded.length());
// Five groups of three digits cover at most 15 characters, so longer strings cannot be split and
// get the fixed phrase.
if (_unit>15) {
return "\u0628\u0633\u064a\u0627\u0631 \u0628\u0632\u0631\u06af";};
_tmpd = _coded;
// _unit is reused here as the number of leading zeros needed to pad the string to exactly 15
// characters; a 15-character string gets none.
_unit = (int) (15-_tmpd.length());
{
final int step11 = 1;
final int limit11 = _unit;
for (_unit = (int) (1); (step11 > 0 && _unit <= limit11) || (step11 < 0 && _unit >= limit11); _unit = ((int)(0 + _unit + step11))  ) {
_tmpd = "0"+_tmpd;
 }
};
// number of three-digit groups actually used
_unit = (int) (_coded.length()/(double)3+0.99);
{
final int step18 = 1;
final int limit18 = _unit;
for (index = (int) (1); (step18 > 0 && index <= limit18) || (step18 < 0 && index >= limit18); index = ((int)(0 + index + step18)) ) {
// Group index 1 is the rightmost three digits. Index 1 reads offset 12 into _ad[5], index 2 reads
// offset 9 into _ad[4], and so on, so _ad[1].._ad[5] run from the highest group to the lowest.
offset = (5-index)*3;
_ad[(5-index)+1] = _returndouble(_ba,_tmpd.substring(offset,offset+3));
 }
};
_s = "";
_p = 0;
{
final int step24 = 1;
final int limit24 = (int) (5);
for (index = (int) (1); (step24 > 0 && index <= limit24) || (step24 < 0 && index >= limit24); index = ((int)(0 + index + step24)) ) {
// Zero groups are skipped entirely, so 1000005 yields no words and no connector for its empty
// thousands group.
if (_ad[index]==0) {
continue;};
// switchObjectToInt returns the position of index among 1..5, so case 0 is group 1 and case 4 is
// the units group.
switch (BA.switchObjectToInt(index,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
// The highest group can only be the first one written, so it never takes a connector.
case 0: {
_s = _s+_three(_ba,(int) (_ad[index]))+" \u062a\u0631\u064a\u0644\u064a\u0648\u0646";
break; }
case 1: {
_s = _s+BA.ObjectToString(((_p==1) ? (" \u0648 ") : ("")))+_three(_ba,(int) (_ad[index]))+" \u0645\u064a\u0644\u064a\u0627\u0631\u062f";
break; }
case 2: {
_s = _s+BA.ObjectToString(((_p==1) ? (" \u0648 ") : ("")))+_three(_ba,(int) (_ad[index]))+" \u0645\u064a\u0644\u064a\u0648\u0646";
break; }
case 3: {
_s = _s+BA.ObjectToString(((_p==1) ? (" \u0648 ") : ("")))+_three(_ba,(int) (_ad[index]))+" \u0647\u0632\u0627\u0631";
break; }
case 4: {
_s = _s+BA.ObjectToString(((_p==1) ? (" \u0648 ") : ("")))+_three(_ba,(int) (_ad[index]));
break; }
}
;
// From here on, every later nonzero group is joined to the text with the connector.
_p = (int) (1);
 }
};
return _s;
}
/**
 * Copies the bundled database from assets to internal storage only when the internal copy is
 * missing or empty, then opens starter._sql1 on that copy. Because an existing copy is kept, rows
 * written later through _setvar, _myreadstring or _setitemid survive restarts.
 */
public static String  _calldatabase(BA _ba,String _filesql,String _sqlname) throws Exception{
if (!_filecheck(_ba,File.getDirInternal(),_sqlname)) {
File.Copy(File.getDirAssets(),_filesql,File.getDirInternal(),_sqlname);
 };
starter._sql1.Initialize(File.getDirInternal(),_sqlname,Common.True);
return "";
}
/**
 * Recursively deletes media and text files under _dir. Each subdirectory is handled first; then
 * any entry whose full path ends in .png, .mp3 or .txt and does not contain "asse" anywhere is
 * deleted through _filedelete. Directories themselves stay in place. An empty directory gives a
 * loop limit of -1, so nothing runs.
 */
public static String  _deldownyes(BA _ba,String _dir) throws Exception{
List _directories = null;
int _i = 0;
_directories = new List();
_directories = File.ListFiles(_dir);
{
final int step3 = 1;
final int limit3 = (int) (_directories.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if (File.IsDirectory(_dir,BA.ObjectToString(_directories.Get(_i)))) {
_deldownyes(_ba,_dir+"/"+BA.ObjectToString(_directories.Get(_i)));
 };
if (Common.Not(File.Combine(_dir,BA.ObjectToString(_directories.Get(_i))).contains("asse"))) {
if ((File.Combine(_dir,BA.ObjectToString(_directories.Get(_i))).endsWith(".png") || File.Combine(_dir,BA.ObjectToString(_directories.Get(_i))).endsWith(".mp3")) || File.Combine(_dir,BA.ObjectToString(_directories.Get(_i))).endsWith(".txt")) {
_filedelete(_ba,_dir,BA.ObjectToString(_directories.Get(_i)));
};
};
 }
};
return "";
}
public static String  _exceptiontostring(BA _ba,B4AException _error) throws Exception{
return _error.getMessage();
}
/**
 * Treats a zero-length file the same as a missing one, so an empty database file in internal
 * storage is copied over again by _calldatabase.
 */
public static boolean  _filecheck(BA _ba,String _pathh,String _filee) throws Exception{
if (File.Exists(_pathh,_filee)) {
if (File.Size(_pathh,_filee)>0) {
return Common.True;
 };
 };
return Common.False;
}
/**
 * Returns False when the file does not exist, otherwise whatever File.Delete reports.
 */
public static boolean  _filedelete(BA _ba,String _pathh,String _filee) throws Exception{
if (File.Exists(_pathh,_filee)) {
return File.Delete(_pathh,_filee);
 };
return Common.False;
}
/**
 * Bottom edge of the view in its parent's coordinates: top 100 with height 50 gives 150.
 */
public static int  _getbotoom(BA _ba,ConcreteViewWrapper _vw) throws Exception{
return (int) (_vw.getTop()+_vw.getHeight());
}
/**
 * Uses Reflection to fetch the activity BA tied to this process, reads that BA's "vg" field, which
 * holds the activity's layout, and wraps it as an ActivityWrapper.
 */
public static ActivityWrapper  _getcurrentactivity(BA _ba) throws Exception{
Reflection _ref = null;
_ref = new Reflection();
// processBA is set when the caller runs with an activity or class BA; when it is null, the given
// BA is itself the process BA. The same fallback recurs in the methods below.
_ref.Target = _ref.GetActivityBA(_ba.processBA!=null?_ba.processBA:_ba);
return (ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_ref.GetField("vg"))));
}
/**
 * Replaces each Extended Arabic-Indic digit, U+06F0 to U+06F9, with its ASCII counterpart; every
 * other character is left as it is. _getpersiandigit does the reverse.
 */
public static String  _getenglishdigit(BA _ba,String _s) throws Exception{
_s = _s.replace("\u06f0","0");
_s = _s.replace("\u06f1","1");
_s = _s.replace("\u06f2","2");
_s = _s.replace("\u06f3","3");
_s = _s.replace("\u06f4","4");
_s = _s.replace("\u06f5","5");
_s = _s.replace("\u06f6","6");
_s = _s.replace("\u06f7","7");
_s = _s.replace("\u06f8","8");
_s = _s.replace("\u06f9","9");
return _s;
}
/**
 * Multi-line text height measured for the label's current text, plus 20% headroom, truncated: a
 * measured 100 pixels gives 120. _gethightlabelorginal returns the unscaled measurement.
 */
public static int  _gethightlabel(BA _ba,LabelWrapper _lb) throws Exception{
StringUtils _su = null;
_su = new StringUtils();
return (int) (_su.MeasureMultilineTextHeight(_lb.getObject(),BA.ObjectToCharSequence(_lb.getText()))*1.2);
}
public static int  _gethightlabelorginal(BA _ba,LabelWrapper _lb) throws Exception{
StringUtils _su = null;
_su = new StringUtils();
return _su.MeasureMultilineTextHeight(_lb.getObject(),BA.ObjectToCharSequence(_lb.getText()));
}
/**
 * Builds a POST job whose URL is starter._siteurl followed by _url and whose body is _postdata
 * followed by starter._urlend. _jobtag and _agcode are passed on to _initialize.
 */
public static httpjob  _gethttpjob(BA _ba,String _url,String _postdata,String _jobtag,String _agcode) throws Exception{
httpjob _httpj = null;
_httpj = new httpjob();
_httpj._initialize(_ba.processBA!=null?_ba.processBA:_ba,_jobtag,_agcode);
_httpj._poststring(starter._siteurl+_url,_postdata+starter._urlend);
// The header goes on the request that _poststring has just prepared, so it has to follow that
// call.
_httpj._getrequest().SetHeader("User-Agent",starter._strhttp);
return _httpj;
}
/**
 * Builds a GET download job with _postdata sent as the query string: _url "a.php" and _postdata
 * "id=5" give starter._siteurl + "a.php?id=5" followed by starter._urlend.
 */
public static httpjob  _gethttpjobdown(BA _ba,String _url,String _postdata,String _jobtag,String _agcode) throws Exception{
httpjob _httpj = null;
_httpj = new httpjob();
_httpj._initialize(_ba.processBA!=null?_ba.processBA:_ba,_jobtag,_agcode);
_httpj._download(starter._siteurl+_url+"?"+_postdata+starter._urlend);
_httpj._getrequest().SetHeader("User-Agent",starter._strhttp);
return _httpj;
}
/**
 * Reads the number kept in the "Item" file of internal storage, creating the file with "1" when it
 * is missing. The text is parsed as a double and truncated, so content that is not a number
 * throws. _setlastitem writes the same file.
 */
public static int  _getlastitem(BA _ba) throws Exception{
if (Common.Not(File.Exists(File.getDirInternal(),"Item"))) {
File.WriteString(File.getDirInternal(),"Item","1");
 };
return (int) (Double.parseDouble(File.ReadString(File.getDirInternal(),"Item")));
}
/**
 * Replaces each ASCII digit with the matching Extended Arabic-Indic digit. The replacements cannot
 * affect one another, because none of the new characters is an ASCII digit.
 */
public static String  _getpersiandigit(BA _ba,String _s) throws Exception{
try {
_s = _s.replace("0","\u06f0");
_s = _s.replace("1","\u06f1");
_s = _s.replace("2","\u06f2");
_s = _s.replace("3","\u06f3");
_s = _s.replace("4","\u06f4");
_s = _s.replace("5","\u06f5");
_s = _s.replace("6","\u06f6");
_s = _s.replace("7","\u06f7");
_s = _s.replace("8","\u06f8");
_s = _s.replace("9","\u06f9");
return _s;
 }
       catch (Exception e22) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e22);
// Any failure is stored as the last exception on the process BA, and the string is returned as far
// as it was converted.
return _s;
 }
}
/**
 * Right edge in the parent's coordinates: left 20 plus width 300 gives 320.
 */
public static int  _getright(BA _ba,ConcreteViewWrapper _vw) throws Exception{
return (int) (_vw.getLeft()+_vw.getWidth());
}
/**
 * Reads the Quran1400 row whose Id is _idsoore and whose Aye is above zero. Its title is the
 * FSooreName of that row's Soore in Quran1400S followed directly by Aye as text, with no
 * separator. Returns "" when no row matches, and only the first row is read.
 */
public static String  _getsovaraye(BA _ba,int _idsoore) throws Exception{
SQL.ResultSetWrapper _r1 = null;
String _soore = "";
_r1 = new SQL.ResultSetWrapper();
_soore = "";
_r1 = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(_r1, starter._sql1.ExecQuery2("Select (Select FSooreName FROM Quran1400S WHERE Id=q2.Soore) || cast(Aye As text) AS Title  FROM Quran1400 As q2  WHERE Aye>0 AND  Id=? ",new String[]{BA.NumberToString(_idsoore)}));
if (_r1.getRowCount()>0) {
_r1.setPosition((int) (0));
_soore = _r1.GetString("Title");
 };
_r1.Close();
return _soore;
}
/**
 * Returns the Val stored for _title in SetVar, or "" when no row has that title; unlike
 * _myreadstring, it never inserts a row.
 */
public static String  _getvar(BA _ba,String _title) throws Exception{
SQL.ResultSetWrapper _r1 = null;
String _val = "";
_r1 = new SQL.ResultSetWrapper();
_val = "";
_r1 = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(_r1, starter._sql1.ExecQuery2("SELECT Val  FROM SetVar WHERE Title=?   ",new String[]{_title}));
if (_r1.getRowCount()>0) {
_r1.NextRow();
_val = _r1.GetString("Val");
 };
_r1.Close();
return _val;
}
/**
 * Asks Android's connectivity service, reached through reflection on the context, for the active
 * network. No active network gives False; otherwise the result is isConnectedOrConnecting, so a
 * connection still being set up also counts as True.
 */
public static boolean  _isconnectedtointernet(BA _ba) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = _r.GetContext(_ba.processBA!=null?_ba.processBA:_ba);
_r.Target = _r.RunMethod2("getSystemService","connectivity","java.lang.String");
_r.Target = _r.RunMethod("getActiveNetworkInfo");
if (_r.Target== null) {
// no information about an active network
return Common.False;
 }else {
return BA.ObjectToBoolean(_r.RunMethod("isConnectedOrConnecting"));
 }
}
/**
 * Gregorian leap-year rule, tested from the most specific divisor down: 2000 passes the 400 test,
 * 1900 fails at the 100 test, and 2024 passes the 4 test.
 */
public static boolean  _isleapyear(BA _ba,int _year) throws Exception{
if (_year%400==0) {
return Common.True;};
if (_year%100==0) {
return Common.False;};
if (_year%4==0) {
return Common.True;};
return Common.False;
}
/**
 * Logs the full path of every entry under _dir and descends into each subdirectory right after
 * logging it, so the output is depth first.
 */
public static String  _listallfiles(BA _ba,String _dir) throws Exception{
List _directories = null;
int _i = 0;
_directories = new List();
_directories = File.ListFiles(_dir);
{
final int step3 = 1;
final int limit3 = (int) (_directories.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
Common.LogImpl("412320772",File.Combine(_dir,BA.ObjectToString(_directories.Get(_i))),0);
if (File.IsDirectory(_dir,BA.ObjectToString(_directories.Get(_i)))) {
_listallfiles(_ba,File.Combine(_dir,BA.ObjectToString(_directories.Get(_i))));
 };
 }
};
return "";
}
/**
 * Same rule as _isleapyear, returned as 1 or 0, the form _shamsitomiladi tests against.
 */
public static int  _miladiisleap(BA _ba,int _year) throws Exception{
if ((((_year%4)==0 && (_year%100)!=0) || (_year%400)==0)) {
return (int) (1);
 }else {
return (int) (0);
 }
}
/**
 * Converts a Gregorian date to a Persian calendar date and returns it as "year/mm/dd". The month
 * table adds up the days before _month, counting February as 28 and adding the leap day
 * separately. Example: 20 March 2024 gives 59 + 20 = 79, plus 1 for the leap year, making 80. That
 * is past 79, so the year is 2024 - 621 = 1403. Then 80 - 79 = 1 falls in the first 31-day month,
 * and the result is "1403/01/01".
 */
public static String  _miladitoshamsi(BA _ba,int _year,int _month,int _day) throws Exception{
stringfunctions _s = null;
int[] _days_arr = null;
int _dys = 0;
int _i = 0;
int _a = 0;
int _jyear = 0;
int _jm = 0;
int _jd = 0;
_s = new stringfunctions();
_s._initialize(_ba.processBA==null?_ba:_ba.processBA);
_days_arr = new int[]{(int) (31),(int) (28),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31)};
_dys = 0;
{
final int step10 = 1;
final int limit10 = (int) (_month-1);
for (_i = (int) (1); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_dys = _dys+_days_arr[_i-1];
 }
};
// day of the Gregorian year
_day = (int) (_dys+_day);
// The leap day only shifts dates after February, so January and February of a leap year need no
// correction.
if (_isleapyear(_ba,_year) && _month>2) {
_day = _day+1;};
// up to day 79 the date still falls in the previous Persian year
if (_day<=79) {
// These dates fall in the last months of the previous Persian year, counted on from month 10.
// Example: 1 January 2024 is day 1, and 2023 is not divisible by 4, so it becomes 11. Then 11 % 30
// = 11 gives month 0 + 10 and day 11: "1402/10/11".
if ((_year-1)%4==0) {
_day = _day+11;
 }else {
_day = _day+10;
 };
_jyear = (int) (_year-622);
_a = (int) (_day%30);
// A zero remainder means the last day of a 30-day month, so the day becomes 30 and the month is
// one lower than the quotient plus 10.
if (_a!=0) {
_jm = (int) (Math.floor(_day/(double)30)+10);
_jd = _a;
 }else {
_jd = (int) (30);
_jm = (int) (Math.floor(_day/(double)30)+9);
 };
 }else {
_jyear = (int) (_year-621);
_day = _day-79;
// The first six Persian months have 31 days each, 186 days in all; later days are counted in
// 30-day months from month 7.
if (_day<=6*31) {
_jd = (int) (_day%31);
// A zero remainder is day 31 of the month before the quotient: day 31 gives month 1, day 31, not
// month 2, day 0.
if (_jd==0) {
_jd = (int) (31);
_jm = (int) (Math.floor(_day/(double)31));
 }else {
_jm = (int) (Math.floor(_day/(double)31)+1);
 };
 }else {
_day = _day-6*31;
_jd = (int) (_day%30);
if (_jd==0) {
_jd = (int) (30);
_jm = (int) (Math.floor(_day/(double)30)+6);
 }else {
_jm = (int) (Math.floor(_day/(double)30)+7);
 };
 };
 };
// _right keeps the last two characters of "00" plus the number, which zero-pads to two digits:
// month 1 becomes "01".
return BA.NumberToString(_jyear)+"/"+_s._right("00"+BA.NumberToString(_jm),(long) (2))+"/"+_s._right("00"+BA.NumberToString(_jd),(long) (2));
}
/**
 * Returns the text after the last dot of the object's string form, so "a.b.main" gives "main".
 * With no dot, lastIndexOf gives -1 and the whole string comes back.
 */
public static String  _modulename(BA _ba,Object _module) throws Exception{
String _module1 = "";
_module1 = BA.ObjectToString(_module);
return _module1.substring((int) (_module1.lastIndexOf("."))+1);
}
/**
 * Returns the Val stored for _title in SetVar. When no row exists, it inserts one holding the
 * default _val and returns that default. This is the call that creates SetVar rows, which _setvar
 * can only update afterwards.
 */
public static String  _myreadstring(BA _ba,String _title,String _val) throws Exception{
SQL.ResultSetWrapper _r1 = null;
_r1 = new SQL.ResultSetWrapper();
_r1 = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(_r1, starter._sql1.ExecQuery2("SELECT Val  FROM SetVar WHERE Title=?   ",new String[]{_title}));
if (_r1.getRowCount()>0) {
_r1.NextRow();
_val = _r1.GetString("Val");
_r1.Close();
 }else {
_r1.Close();
starter._sql1.ExecNonQuery2("INSERT INTO SetVar (Title,Val) VALUES (?, ?)",Common.ArrayToList(new Object[]{_title,_val}));
 };
return _val;
}
/**
 * Runs once per process to create the accessibility object held in _access.
 */
public static String  _process_globals() throws Exception{
_access = new Accessibility.Accessibility2();
return "";
}
/**
 * Parses a number after removing comma separators: "1,234" gives 1234, and any text IsNumber
 * rejects gives 0 rather than an error. _three and _adad read their digits through this.
 */
public static double  _returndouble(BA _ba,String _st) throws Exception{
String _s = "";
_s = _st.replace(",","");
if (Common.IsNumber(_s)) {
return (double)(Double.parseDouble(_s));};
return (double) (0);
}
/**
 * For a width or height below 500, the font size is one twenty-fifth of it, truncated: 400 gives
 * 16 and 499 gives 19. Values of 500 and above always give 15.
 */
public static int  _setfontsize(BA _ba,int _wh) throws Exception{
int _s = 0;
if (_wh<500) {
_s = (int) (_wh/(double)25);
 }else {
_s = (int) (15);
 };
return _s;
}
/**
 * Makes _itemid the current item and returns its display title. If it is already the current item
 * of the current type, the title is rebuilt from starter._ditemid and nothing is saved. Otherwise
 * the new item and type are stored in starter and in SetVar, media state is reset, and a log row
 * is written to Quran1400L. Types 1 to 4 get a fixed prefix before the item. For type 1 the item
 * is looked up in starter._mapfsoore, so _setlistsoore must have filled it.
 */
public static String  _setitemid(BA _ba,int _itemid) throws Exception{
stringfunctions _s = null;
String _title = "";
String _itemtitle = "";
String _date = "";
_s = new stringfunctions();
_s._initialize(_ba.processBA==null?_ba:_ba.processBA);
_title = "";
// Both the item number and the type must match; the same number under another type counts as a new
// item and is logged again.
if (starter._itemid==_itemid && (starter._dtypeid).equals(starter._typeid)) {
if ((starter._typeid).equals(BA.NumberToString(1))) {
_title = "\u0633\u0648\u0631\u0647 : "+BA.ObjectToString(starter._mapfsoore.Get((Object)(starter._ditemid)));
 }else if((starter._typeid).equals(BA.NumberToString(2))) {
_title = "\u062c\u0632\u0621 : "+starter._ditemid;
 }else if((starter._typeid).equals(BA.NumberToString(3))) {
_title = "\u062d\u0632\u0628 : "+starter._ditemid;
 }else if((starter._typeid).equals(BA.NumberToString(4))) {
_title = "\u0635\u0641\u062d\u0647 : "+starter._ditemid;
 }else if((starter._typeid).equals(BA.NumberToString(5))) {
_s = new stringfunctions();
_s._initialize(_ba.processBA==null?_ba:_ba.processBA);
// Type 5 packs two Quran1400 ids into one number. The characters before the last four are the
// first id, and the four characters _mid takes at the end are the second id. Their _getsovaraye
// titles are joined by a fixed word. The number needs at least five digits for both parts to
// parse.
_title = _getsovaraye(_ba,(int)(Double.parseDouble(starter._ditemid.substring((int) (0),(int) (starter._ditemid.length()-4)))))+" \u062a\u0627 "+_getsovaraye(_ba,(int)(Double.parseDouble(_s._mid(starter._ditemid,starter._ditemid.length()-3,4))));
 };
return _title;
 }else {
starter._itemid = _itemid;
starter._ditemid = BA.NumberToString(_itemid);
starter._dtypeid = starter._typeid;
_setvar(_ba,"DItemId",BA.NumberToString(_itemid));
_setvar(_ba,"DTypeId",starter._typeid);
// A new item restarts playback state, so media position, item and id all go back to 0.
starter._mediapos = (int) (0);
starter._mediaitem = (int) (0);
starter._mediaid = BA.NumberToString(0);
// The date part comes from _miladitoshamsi, and hour and minute are zero-padded with _right,
// giving for example "1403/01/01 09:05".
_date = _miladitoshamsi(_ba,DateTime.GetYear(DateTime.getNow()),DateTime.GetMonth(DateTime.getNow()),DateTime.GetDayOfMonth(DateTime.getNow()))+" ";
_date = _date+_s._right("00"+BA.NumberToString(DateTime.GetHour(DateTime.getNow())),(long) (2));
_date = _date+":"+_s._right("00"+BA.NumberToString(DateTime.GetMinute(DateTime.getNow())),(long) (2));
// the log row stores the bare item title, the caller gets it with its prefix
if ((starter._typeid).equals(BA.NumberToString(1))) {
_itemtitle = BA.ObjectToString(starter._mapfsoore.Get((Object)(starter._ditemid)));
_title = "\u0633\u0648\u0631\u0647 : "+_itemtitle;
 }else if((starter._typeid).equals(BA.NumberToString(2))) {
_itemtitle = starter._ditemid;
_title = "\u062c\u0632\u0621 : "+_itemtitle;
 }else if((starter._typeid).equals(BA.NumberToString(3))) {
_itemtitle = starter._ditemid;
_title = "\u062d\u0632\u0628 : "+_itemtitle;
 }else if((starter._typeid).equals(BA.NumberToString(4))) {
_itemtitle = starter._ditemid;
_title = "\u0635\u0641\u062d\u0647 : "+_itemtitle;
 }else if((starter._typeid).equals(BA.NumberToString(5))) {
_s = new stringfunctions();
_s._initialize(_ba.processBA==null?_ba:_ba.processBA);
_itemtitle = _getsovaraye(_ba,(int)(Double.parseDouble(starter._ditemid.substring((int) (0),(int) (starter._ditemid.length()-4)))))+" \u062a\u0627 "+_getsovaraye(_ba,(int)(Double.parseDouble(_s._mid(starter._ditemid,starter._ditemid.length()-3,4))));
_title = _itemtitle;
 };
// An empty row number is stored as 0. After the insert it is reset to 0, so a row number set by
// the caller applies to one log entry only.
if ((starter._ditemrow).equals("")) {
starter._ditemrow = BA.NumberToString(0);};
// Item id, type id and row number are placed into the statement text, while the date and the item
// title are bound as parameters. The log keeps the title without the type prefix.
starter._sql1.ExecNonQuery2("INSERT INTO Quran1400L (Id,ItemId,TypeId, ItemRow,DateIn,Title) VALUES (Null ,"+BA.NumberToString(starter._itemid)+","+starter._typeid+","+starter._ditemrow+",?,?)",Common.ArrayToList(new Object[]{_date,_itemtitle}));
starter._ditemrow = BA.NumberToString(0);
return _title;
 }
}
/**
 * Applies gravity, typeface, text size and color in one call; _settext does the same for an edit
 * text and also sets its hint color.
 */
public static String  _setlabel(BA _ba,LabelWrapper _lb,int _gravity,TypefaceWrapper _font,float _size,int _color) throws Exception{
_lb.setGravity(_gravity);
_lb.setTypeface(_font.getObject());
_lb.setTextSize(_size);
_lb.setTextColor(_color);
return "";
}
/**
 * Example: _wh 400 gives size 16. With a user font scale of 1.25 it is then set to 12.8, which the
 * system scale brings back to about 16 on screen.
 */
public static String  _setlabeltextw(BA _ba,LabelWrapper _lb,String _title,int _wh) throws Exception{
_lb.setText(BA.ObjectToCharSequence(_title));
_lb.setTextSize((float) (_setfontsize(_ba,_wh)));
// undo the user's system font scale
_lb.setTextSize((float) (_lb.getTextSize()/(double)Accessibility.Accessibility2.GetUserFontScale()));
return "";
}
/**
 * Stores the item number as text in the "Item" file that _getlastitem reads back.
 */
public static String  _setlastitem(BA _ba,int _item) throws Exception{
File.WriteString(File.getDirInternal(),"Item",BA.NumberToString(_item));
return "";
}
/**
 * Like the other fixed _setlist… maps, keys and values are both strings, so lookups must use keys
 * such as "1", not numbers. Here keys "1" to "4" map to fixed ratio values.
 */
public static String  _setlista2fratio(BA _ba) throws Exception{
starter._mapa2fratio.Initialize();
starter._mapa2fratio = Common.createMap(new Object[]{(Object)("1"),(Object)("2"),(Object)("2"),(Object)("1.5"),(Object)("3"),(Object)("1"),(Object)("4"),(Object)("0.5")});
return "";
}
/**
 * Keys "0" to "4" map to font names, with "0" mapping to Default.
 */
public static String  _setlistffontname(BA _ba) throws Exception{
starter._mapffont.Initialize();
starter._mapffont = Common.createMap(new Object[]{(Object)("0"),(Object)("Default"),(Object)("1"),(Object)("bmitra"),(Object)("2"),(Object)("bnazanin"),(Object)("3"),(Object)("samim"),(Object)("4"),(Object)("wyekan")});
return "";
}
/**
 * Keys "1" to "4" map to font names; this map has no "0" key.
 */
public static String  _setlistfontname(BA _ba) throws Exception{
starter._mapfont.Initialize();
starter._mapfont = Common.createMap(new Object[]{(Object)("1"),(Object)("adobe"),(Object)("2"),(Object)("dubai"),(Object)("3"),(Object)("sakkal"),(Object)("4"),(Object)("mequran")});
return "";
}
/**
 * Rebuilds _mapghari and _mapgharidir on shared keys. Key "0" holds a fixed label and an empty
 * folder. Then every Quran1400g row of batch 'TartilA' adds its IdSite with Title in one map and
 * ETitle in the other, inserted in Title order. A repeated IdSite keeps the last row. _setsounds
 * reads its folder from _mapgharidir.
 */
public static String  _setlistghari(BA _ba) throws Exception{
SQL.ResultSetWrapper _r1 = null;
starter._mapghari.Initialize();
starter._mapgharidir.Initialize();
starter._mapghari.Put((Object)("0"),(Object)("\u0628\u062f\u0648\u0646 \u0642\u0627\u0631\u06cc"));
starter._mapgharidir.Put((Object)("0"),(Object)(""));
_r1 = new SQL.ResultSetWrapper();
_r1 = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(_r1, starter._sql1.ExecQuery2("select IdSite AS Id,Title ,ETitle  from Quran1400g  where batch='TartilA' ORDER BY Title",new String[0]));
while (_r1.NextRow()) {
starter._mapghari.Put((Object)(_r1.GetString("Id")),(Object)(_r1.GetString("Title")));
starter._mapgharidir.Put((Object)(_r1.GetString("Id")),(Object)(_r1.GetString("ETitle")));
 }
;
_r1.Close();
return "";
}
/**
 * Same pattern for batch 'Tafsir', keyed by Id, with its own fixed "0" entry and empty folder.
 */
public static String  _setlistgooya(BA _ba) throws Exception{
SQL.ResultSetWrapper _r1 = null;
starter._mapgooya.Initialize();
starter._mapgooyadir.Initialize();
starter._mapgooya.Put((Object)("0"),(Object)("\u0628\u062f\u0648\u0646 \u062a\u0631\u062c\u0645\u0647 \u0648 \u062a\u0641\u0633\u06cc\u0631 \u06af\u0648\u06cc\u0627"));
starter._mapgooyadir.Put((Object)("0"),(Object)(""));
_r1 = new SQL.ResultSetWrapper();
_r1 = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(_r1, starter._sql1.ExecQuery2("SELECT Id, Title, ETitle  from Quran1400g  where batch='Tafsir' ORDER BY Title ",new String[0]));
while (_r1.NextRow()) {
starter._mapgooya.Put((Object)(_r1.GetString("Id")),(Object)(_r1.GetString("Title")));
starter._mapgooyadir.Put((Object)(_r1.GetString("Id")),(Object)(_r1.GetString("ETitle")));
 }
;
_r1.Close();
return "";
}
/**
 * Same pattern for batch 'QuranPage', but without a "0" entry, so both maps hold only database
 * rows.
 */
public static String  _setlistpic(BA _ba) throws Exception{
SQL.ResultSetWrapper _r1 = null;
starter._mappic.Initialize();
starter._mappicdir.Initialize();
_r1 = new SQL.ResultSetWrapper();
_r1 = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(_r1, starter._sql1.ExecQuery2("SELECT Id, Title, ETitle  from Quran1400g  where batch='QuranPage' ORDER BY Title ",new String[0]));
while (_r1.NextRow()) {
starter._mappic.Put((Object)(_r1.GetString("Id")),(Object)(_r1.GetString("Title")));
starter._mappicdir.Put((Object)(_r1.GetString("Id")),(Object)(_r1.GetString("ETitle")));
 }
;
_r1.Close();
return "";
}
/**
 * Fills two maps on the same keys "1" and "2": _maprasm with the names Osman and Simple, and
 * _maprasmtitle with display titles.
 */
public static String  _setlistrasmname(BA _ba) throws Exception{
starter._maprasm.Initialize();
starter._maprasm = Common.createMap(new Object[]{(Object)("1"),(Object)("Osman"),(Object)("2"),(Object)("Simple")});
starter._maprasmtitle.Initialize();
starter._maprasmtitle = Common.createMap(new Object[]{(Object)("1"),(Object)("\u0639\u062b\u0645\u0627\u0646\u06cc ( \u0627\u0639\u0631\u0627\u0628 \u0632\u06cc\u0627\u062f )"),(Object)("2"),(Object)("\u0633\u0627\u062f\u0647 ( \u0627\u0639\u0631\u0627\u0628 \u06a9\u0645 )")});
return "";
}
/**
 * Keys "1" to "10" each map to the same text as the key.
 */
public static String  _setlistrepeatno(BA _ba) throws Exception{
starter._maprepeatno.Initialize();
starter._maprepeatno = Common.createMap(new Object[]{(Object)("1"),(Object)("1"),(Object)("2"),(Object)("2"),(Object)("3"),(Object)("3"),(Object)("4"),(Object)("4"),(Object)("5"),(Object)("5"),(Object)("6"),(Object)("6"),(Object)("7"),(Object)("7"),(Object)("8"),(Object)("8"),(Object)("9"),(Object)("9"),(Object)("10"),(Object)("10")});
return "";
}
/**
 * Rebuilds three maps keyed by the Quran1400S Id as text, holding SooreName, NoAye and FSooreName.
 * NoAye is stored as text, so callers parse it, as _setsounds does.
 */
public static String  _setlistsoore(BA _ba) throws Exception{
SQL.ResultSetWrapper _r1 = null;
starter._mapsoore.Initialize();
starter._mapfsoore.Initialize();
starter._mapsooreayat.Initialize();
_r1 = new SQL.ResultSetWrapper();
_r1 = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(_r1, starter._sql1.ExecQuery2("SELECT Id,NoAye,FSooreName,SooreName FROM Quran1400S ",new String[0]));
while (_r1.NextRow()) {
starter._mapsoore.Put((Object)(_r1.GetString("Id")),(Object)(_r1.GetString("SooreName")));
starter._mapsooreayat.Put((Object)(_r1.GetString("Id")),(Object)(_r1.GetString("NoAye")));
starter._mapfsoore.Put((Object)(_r1.GetString("Id")),(Object)(_r1.GetString("FSooreName")));
 }
;
_r1.Close();
return "";
}
/**
 * Keys "1" to "4" map to fixed values held as text.
 */
public static String  _setlistspeedratio(BA _ba) throws Exception{
starter._mapspeedratio.Initialize();
starter._mapspeedratio = Common.createMap(new Object[]{(Object)("1"),(Object)("3"),(Object)("2"),(Object)("2"),(Object)("3"),(Object)("1"),(Object)("4"),(Object)("0.5")});
return "";
}
/**
 * Rebuilds _maptrans and _maptransdir. Key "0" holds a fixed title and an empty folder. Then each
 * Quran1400T row other than Id 62 and Translator 'Font' adds "Language - Name" as its title and
 * Dir as its folder, in Language then Name order.
 */
public static String  _setlisttrans(BA _ba) throws Exception{
SQL.ResultSetWrapper _r1 = null;
starter._maptrans.Initialize();
starter._maptransdir.Initialize();
starter._maptrans.Put((Object)("0"),(Object)("\u062a\u0631\u062c\u0645\u0647 \u0627\u0633\u062a\u0627\u062f \u0627\u0628\u0648\u0627\u0644\u0641\u0636\u0644 \u0628\u0647\u0631\u0627\u0645 \u067e\u0648\u0631"));
starter._maptransdir.Put((Object)("0"),(Object)(""));
_r1 = new SQL.ResultSetWrapper();
_r1 = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(_r1, starter._sql1.ExecQuery2("SELECT Id, Language || ' - ' || Name AS Title,Dir  from Quran1400T  where Id<>62 AND  Translator<>'Font' ORDER BY Language,Name ",new String[0]));
while (_r1.NextRow()) {
starter._maptrans.Put((Object)(_r1.GetString("Id")),(Object)(_r1.GetString("Title")));
starter._maptransdir.Put((Object)(_r1.GetString("Id")),(Object)(_r1.GetString("DIR")));
 }
;
_r1.Close();
return "";
}
/**
 * Copies bundled verse audio into the folder that _mapgharidir gives for starter._dghariid,
 * creating that folder in internal storage first. Asset names are the three-digit Id followed by
 * the three-digit index, and copies get an "S" prefix. Example: Id 2, index 5 copies "002005.mp3"
 * to "<folder>/S002005.mp3". Missing assets and existing copies are skipped, so repeated calls
 * copy only what is missing.
 */
public static String  _setsounds(BA _ba) throws Exception{
stringfunctions _s = null;
SQL.ResultSetWrapper _r1 = null;
String _tgh = "";
int _i7 = 0;
_s = new stringfunctions();
_s._initialize(_ba.processBA!=null?_ba.processBA:_ba);
// The sura maps are emptied and filled again from the database.
_setlistsoore(_ba);
_r1 = new SQL.ResultSetWrapper();
_r1 = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(_r1, starter._sql1.ExecQuery2("SELECT Id,NoAye FROM Quran1400S ",new String[0]));
_tgh = BA.ObjectToString(starter._mapgharidir.Get((Object)(starter._dghariid)));
if (File.IsDirectory(File.getDirInternal(),_tgh)==Common.False) {
File.MakeDir(File.getDirInternal(),_tgh);
 };
// copy the bundled verse recordings into the reciter's folder
while (_r1.NextRow()) {
{
final int step9 = 1;
// For each Id, indexes run from 0 to NoAye - 1, with NoAye parsed from its text form.
final int limit9 = (int) (Double.parseDouble(_r1.GetString("NoAye"))-1);
for (_i7 = (int) (0); (step9 > 0 && _i7 <= limit9) || (step9 < 0 && _i7 >= limit9); _i7 = ((int)(0 + _i7 + step9)) ) {
if (File.Exists(File.getDirAssets(),_s._right("000"+_r1.GetString("Id"),(long) (3))+_s._right("000"+BA.NumberToString(_i7),(long) (3))+".mp3")) {
if (File.Exists(File.getDirInternal(),_tgh+"/S"+_s._right("000"+_r1.GetString("Id"),(long) (3))+_s._right("000"+BA.NumberToString(_i7),(long) (3))+".mp3")==Common.False) {
File.Copy(File.getDirAssets(),_s._right("000"+_r1.GetString("Id"),(long) (3))+_s._right("000"+BA.NumberToString(_i7),(long) (3))+".mp3",File.getDirInternal(),_tgh+"/S"+_s._right("000"+_r1.GetString("Id"),(long) (3))+_s._right("000"+BA.NumberToString(_i7),(long) (3))+".mp3");
 };
 };
 }
};
 }
;
_r1.Close();
return "";
}
public static String  _settext(BA _ba,EditTextWrapper _txt,int _gravity,TypefaceWrapper _font,float _size,int _color,int _hcolor) throws Exception{
_txt.setGravity(_gravity);
_txt.setTextSize(_size);
_txt.setTextColor(_color);
_txt.setHintColor(_hcolor);
_txt.setTypeface(_font.getObject());
return "";
}
/**
 * Only updates an existing row: when no SetVar row has _title, nothing is stored, so the title
 * must first be created through _myreadstring.
 */
public static String  _setvar(BA _ba,String _title,String _val) throws Exception{
starter._sql1.ExecNonQuery2("UPDATE SetVar SET Val=? WHERE Title=? ",Common.ArrayToList(new Object[]{_val,_title}));
return "";
}
/**
 * Converts a Persian date to Gregorian as "yyyy/mm/dd". The day of the Persian year is shifted by
 * 79 and placed in Gregorian year _year + 621, wrapping into the next year past day 365 or 366,
 * then walked month by month. Example: 1403/01/01 is day 1, which becomes day 80 of 2024. After
 * January's 31 days and the leap February's 29, that is day 20 of March: "2024/03/20".
 */
public static String  _shamsitomiladi(BA _ba,int _year,int _month,int _day) throws Exception{
int[] _days_arr = null;
int[] _days = null;
int _y = 0;
int _i = 0;
// cumulative day counts of the Persian months
_days_arr = new int[]{(int) (31),(int) (62),(int) (93),(int) (124),(int) (155),(int) (186),(int) (216),(int) (246),(int) (276),(int) (306),(int) (336),(int) (365)};
_days = new int[]{(int) (31),(int) (28),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31)};
if (_month>1) {
// _days_arr[_month - 2] is the total of the months before _month: month 10 adds 276.
_day = _day+_days_arr[_month-2];};
_y = (int) (_year+621);
_day = _day+79;
// Example of the wrap: 1402/10/11 gives 11 + 276 + 79 = 366 in 2023, which is not a leap year, so
// it becomes day 1 of 2024: "2024/01/01".
if (_miladiisleap(_ba,_y)==1) {
if (_day>366) {
_day = _day-366;
_y = _y+1;
 };
 }else {
if (_day>365) {
_day = _day-365;
_y = _y+1;
 };
 };
// February is set to 29 days for the year the date finally falls in, after any wrap.
if (_miladiisleap(_ba,_y)==1) {
_days[(int) (1)] = (int) (29);};
_i = 0;
// For valid Persian dates the day count after the wrap is at most the length of that year, so some
// month always holds it and the loop returns.
while (true) {
if (_day<=_days[_i]) {
return BA.NumberToString(_y)+"/"+Common.NumberFormat(_i+1,(int) (2),(int) (0))+"/"+Common.NumberFormat(_day,(int) (2),(int) (0));
 };
_day = (int) (_day-_days[_i]);
_i = _i+1;
}
}
/**
 * Opens the system share chooser, titled _title, with _text sent as the plain-text extra of an
 * ACTION_SEND intent.
 */
public static String  _sharecontent(BA _ba,String _text,String _title) throws Exception{
IntentWrapper _webintent = null;
_webintent = new IntentWrapper();
_webintent.Initialize(_webintent.ACTION_SEND,"");
_webintent.SetType("text/plain");
_webintent.PutExtra(_webintent.EXTRA_TEXT,(Object)(_text));
_webintent.WrapAsIntentChooser(_title);
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_webintent.getObject()));
return "";
}
/**
 * Total size in bytes of the files _deldownyes would delete, found by the same recursion and the
 * same filters on "asse" and the .png, .mp3 and .txt endings.
 */
public static long  _sizeallfiles(BA _ba,String _dir) throws Exception{
List _directories = null;
long _size = 0L;
int _i = 0;
_directories = new List();
_size = (long) (0);
_directories = File.ListFiles(_dir);
{
final int step4 = 1;
final int limit4 = (int) (_directories.getSize()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
if (File.IsDirectory(_dir,BA.ObjectToString(_directories.Get(_i)))) {
_size = (long) (_size+_sizeallfiles(_ba,_dir+"/"+BA.ObjectToString(_directories.Get(_i))));
 };
if (Common.Not(File.Combine(_dir,BA.ObjectToString(_directories.Get(_i))).contains("asse"))) {
if ((File.Combine(_dir,BA.ObjectToString(_directories.Get(_i))).endsWith(".png") || File.Combine(_dir,BA.ObjectToString(_directories.Get(_i))).endsWith(".mp3")) || File.Combine(_dir,BA.ObjectToString(_directories.Get(_i))).endsWith(".txt")) {
_size = (long) (_size+File.Size(_dir,BA.ObjectToString(_directories.Get(_i))));
};
 };
 }
};
return _size;
}
/**
 * Spells a value from 0 to 999. 0 gives "" and 100 gives a fixed word; otherwise words for the
 * hundreds, tens and units digits are joined by " و ". A tens digit of 1 takes one word from the
 * teen table, and a digit of 0 adds nothing.
 */
public static String  _three(BA _ba,int _a) throws Exception{
byte[] _str = null;
String _s = "";
long _ln = 0L;
long _i = 0L;
// digits 1..3 hold hundreds, tens and units
_str = new byte[(int) (4)];
_s = BA.NumberToString(_a);
_s = _s.trim();
_ln = (long) (_s.length());
if (_a==0) {
return "";};
if (_a==100) {
return "\u064a\u0643\u0635\u062f";};
if (_ln==2) {
_str[(int) (1)] = (byte) (0);};
if (_ln==1) {
_str[(int) (1)] = (byte) (0);
_str[(int) (2)] = (byte) (0);
 };
{
final double step21 = 1;
final long limit21 = _ln;
for (_i = (long) (1); (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i += step21 ) {
// Fills digits from the right: for 47, i = 1 puts 7 in _str[3], and i = 2 puts 4 in _str[2].
_str[(int) (3-_i+1)] = (byte) (_returndouble(_ba,_s.substring((int) (_ln-_i),(int) (_ln-_i+1))));
 }
};
// switchObjectToInt returns the digit's position among 1..9, so case 0 means digit 1. A digit of 0
// matches no case and leaves _s unchanged, which for short values is still their digit string.
switch (BA.switchObjectToInt(_str[(int) (1)],(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9))) {
case 0:
_s = "\u064a\u0643\u0635\u062f";
break;
case 1:
_s = "\u062f\u0648\u064a\u0633\u062a";
break;
case 2:
_s = "\u0633\u064a\u0635\u062f";
break;
case 3:
_s = "\u0686\u0647\u0627\u0631\u0635\u062f";
break;
case 4:
_s = "\u067e\u0627\u0646\u0635\u062f";
break;
case 5:
_s = "\u0634\u0634\u0635\u062f";
break;
case 6:
_s = "\u0647\u0641\u062a\u0635\u062f";
break;
case 7:
_s = "\u0647\u0634\u062a\u0635\u062f";
break;
case 8:
_s = "\u0646\u0647\u0635\u062f";
break;
}
;
switch (BA.switchObjectToInt(_str[(int) (2)],(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9))) {
case 0:
// ten to nineteen
switch (BA.switchObjectToInt(_str[(int) (3)],(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9))) {
// In the teen table the listed values start at 0, so case n is units digit n.
case 0:
_s = _s+" \u0648 \u062f\u0647";
break;
case 1:
_s = _s+" \u0648 \u064a\u0627\u0632\u062f\u0647";
break;
case 2:
_s = _s+" \u0648 \u062f\u0648\u0627\u0632\u062f\u0647";
break;
case 3:
_s = _s+" \u0648 \u0633\u064a\u0632\u062f\u0647";
break;
case 4:
_s = _s+" \u0648 \u0686\u0647\u0627\u0631\u062f\u0647";
break;
case 5:
_s = _s+" \u0648 \u067e\u0627\u0646\u0632\u062f\u0647";
break;
case 6:
_s = _s+" \u0648 \u0634\u0627\u0646\u0632\u062f\u0647";
break;
case 7:
_s = _s+" \u0648 \u0647\u0641\u062f\u0647";
break;
case 8:
_s = _s+" \u0648 \u0647\u062c\u062f\u0647";
break;
case 9:
_s = _s+" \u0648 \u0646\u0648\u0632\u062f\u0647";
break;
}
;
break;
case 1:
_s = _s+" \u0648 \u0628\u064a\u0633\u062a";
break;
case 2:
_s = _s+" \u0648 \u0633\u064a";
break;
case 3:
_s = _s+" \u0648 \u0686\u0647\u0644";
break;
case 4:
_s = _s+" \u0648 \u067e\u0646\u062c\u0627\u0647";
break;
case 5:
_s = _s+" \u0648 \u0634\u0635\u062a";
break;
case 6:
_s = _s+" \u0648 \u0647\u0641\u062a\u0627\u062f";
break;
case 7:
_s = _s+" \u0648 \u0647\u0634\u062a\u0627\u062f";
break;
case 8:
_s = _s+" \u0648 \u0646\u0648\u062f";
break;
}
;
// With a tens digit of 1, the teen word already covers the units digit.
if (_str[(int) (2)]!=1) {
switch (BA.switchObjectToInt(_str[(int) (3)],(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9))) {
case 0:
_s = _s+" \u0648 \u064a\u0643";
break;
case 1:
_s = _s+" \u0648 \u062f\u0648";
break;
case 2:
_s = _s+" \u0648 \u0633\u0647";
break;
case 3:
_s = _s+" \u0648 \u0686\u0647\u0627\u0631";
break;
case 4:
_s = _s+" \u0648 \u067e\u0646\u062c";
break;
case 5:
_s = _s+" \u0648 \u0634\u0634";
break;
case 6:
_s = _s+" \u0648 \u0647\u0641\u062a";
break;
case 7:
_s = _s+" \u0648 \u0647\u0634\u062a";
break;
case 8:
_s = _s+" \u0648 \u0646\u0647";
break;
}
;
 };
// A one- or two-digit number still leads the text with its digits and " و "; both are dropped.
if (_ln<3) {
// For 47, _s is "47", then the connector and tens word, then the connector and units word. Cutting
// _ln + 3 = 5 characters removes the two digits and the three-character " و ".
_s = _s.substring((int) (_ln+3));};
return _s;
}
}
