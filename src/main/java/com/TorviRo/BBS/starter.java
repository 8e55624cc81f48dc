/*
 * Runs the app's starter service and handles its crashes. Android lifecycle callbacks for
 * creation, start, timeout and task removal are forwarded through the shared static processBA as
 * named events such as service_create and service_start, which reach the static underscore
 * handlers below. A nested broadcast receiver restarts the service with the triggering intent
 * attached. On start, logcat output is captured into a static buffer trimmed to recent text. When
 * an uncaught error reaches _application_error, that buffer, device and download details, memory
 * info and the stack trace are saved to a private crash file and emailed with the database and any
 * snapshot attached.
 */
package com.TorviRo.BBS;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;
import com.TorviRo.BOBsCommon.xuiviewsutils;

public class starter extends Service {
    /**
     * Restarts the service when a broadcast arrives, nesting the received intent as the extra
     * b4a_internal_intent so the start handling can reach it; a null intent is simply not
     * attached.
     */
    public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }

    }
    /**
     * Set in each onCreate; the static handlers reach the module fields and _service through it,
     * so they need onCreate to have run first.
     */
    static starter mostCurrent;
	/**
	 * Shared by every instance and created only once per process in onCreate; all events are
	 * raised through it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// When the helper runs the runnable immediately, handleStart raises service_start now; a
		// false result means creation and start are deferred.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        })) {
			// Layouts are not ready yet, so creation and start are replayed once they are
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				@Override
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate the service after killing it.
		return android.app.Service.START_NOT_STICKY;
	}
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
	@Override 
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    /**
     * Raises service_start only if a handler is registered in htSubs. A handler that declares a
     * parameter receives the start intent wrapped by the helper, otherwise it is called with no
     * arguments. With no handler, the start is only logged.
     */
    private void handleStart(Intent intent) {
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
	public void onTimeout(int startId) {
    	// The startId reaches the service_timeout event as a Map entry under the key StartId.
    	BA.LogInfo("** Service (starter) Timeout **");
		anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
		m.Initialize();
		m.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", m);
		
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so this setup runs only for the first instance in the process;
        // later instances reuse the handlers already registered.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.TorviRo.BBS", "com.TorviRo.BBS.starter");
            
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Initialises process globals through main by reflection; any failure is rethrown
                // unchecked and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's event methods in htSubs, which handleStart and raiseEvent
            // look up by name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh helper and the processBA.service link are set for every instance, even when
        // processBA already existed.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.TorviRo.BBS.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // A false result means the service was created without a waiting start request, so it
        // stops itself.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
		}
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start callback, forwarded with flags and startId both 0.
		onStartCommand(intent, 0, 0);
    }
    public Common __c = null;
/**
 * Static so that the logcat callback and the crash handler share one reader and one buffer; both
 * are created in _process_globals.
 */
public static anywheresoftware.b4a.phone.Phone.LogCat _logcat = null;
public static anywheresoftware.b4a.keywords.StringBuilderWrapper _logbuffer = null;
/**
 * Module instances that the static handlers read through mostCurrent, such as _replay, _genfuncs,
 * _file, _database and _bbsglobals in _application_error.
 */
public cfileinfo _fileinfo = null;
public ckey _key = null;
public cgridx _gridx = null;
public cdirectory _directory = null;
public csnapshot _snapshot = null;
public ccolors _colors = null;
public cradiobutton _radiobutton = null;
public crelativeposition _relativeposition = null;
public cspecialcharacters _specialcharacters = null;
public dateutils _dateutils = null;
public main _main = null;
public cbbsglobals _bbsglobals = null;
public cagecheck _agecheck = null;
public cbitmaploader _bitmaploader = null;
public cdatabase _database = null;
public cdecrypt _decrypt = null;
public cdoubles _doubles = null;
public cfile _file = null;
public cgenfuncs _genfuncs = null;
public chowto _howto = null;
public cleaguesecretarydb _leaguesecretarydb = null;
public cmapstuff _mapstuff = null;
public cmessages _messages = null;
public cnamesdb _namesdb = null;
public cplayervsplayer _playervsplayer = null;
public cpropercase _propercase = null;
public cqrcode _qrcode = null;
public creplay _replay = null;
public ctournaments _tournaments = null;
public ctree _tree = null;
public cuserpreferences _userpreferences = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public chttpcodes _httpcodes = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Handles an uncaught error. It stops log capture, builds a text report, saves it to the private
 * directory and emails it with attachments, then waits and returns true. It depends on mostCurrent
 * and its module fields being set, and on _logcat having been created.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("0191889410","Starter::Application_Error - Error:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_error.getMessage())),anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.net.SMTPWrapper _mail = new anywheresoftware.b4a.net.SMTPWrapper();
anywheresoftware.b4j.object.JavaObject _ass = new anywheresoftware.b4j.object.JavaObject();
_ass.InitializeStatic("java.lang.Thread").RunMethod("sleep",new Object[]{(Object)(1000L)});
// Log capture is stopped first so the buffer no longer changes while the report is built.
mostCurrent._replay._logcatstop(processBA);
_logcat.LogCatStop();
anywheresoftware.b4a.keywords.LayoutValues _v = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(processBA);
// Converts pixels to scaled units, truncated: a 1080 by 2340 screen at scale 3 reports X(360)
// Y(780).
int _x = (int) ((_v.Width)/(double)_v.Scale);
int _y = (int) ((_v.Height)/(double)_v.Scale);
mostCurrent._genfuncs._setupmessages(processBA,mostCurrent._bbsglobals._messagetable._bytes_mesg(),anywheresoftware.b4a.keywords.Common.False);
// The mail server settings are stored encrypted
_mail.Initialize(mostCurrent._decrypt._stringdecryptother(processBA,mostCurrent._bbsglobals._gemail_server,mostCurrent._bbsglobals._gdecrypt_key),(int) (587),mostCurrent._decrypt._stringdecryptother(processBA,mostCurrent._bbsglobals._gemail_user,mostCurrent._bbsglobals._gdecrypt_key),mostCurrent._decrypt._stringdecryptother(processBA,mostCurrent._bbsglobals._gemail_pwd,mostCurrent._bbsglobals._gdecrypt_key),"SendEmail");
_mail.setStartTLSMode(anywheresoftware.b4a.keywords.Common.True);
_mail.setUseSSL(anywheresoftware.b4a.keywords.Common.True);
_mail.setAuthMethod(_mail.AUTH_LOGIN);
// The recipient lists are cleared before the support address is added, leaving it as the only
// recipient and also the sender.
_mail.getTo().Clear();
_mail.getBCC().Clear();
_mail.getCC().Clear();
anywheresoftware.b4a.keywords.Common.LogImpl("0191889526","Starter::Application_Error - SendingTo:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._bbsglobals._gsupport_email)),anywheresoftware.b4a.keywords.Common.Colors.Red);
_mail.getTo().Add((Object)(mostCurrent._bbsglobals._gsupport_email));
_mail.Sender = mostCurrent._bbsglobals._gsupport_email;
_mail.setSubject("Program Crash [" + _error.getMessage() + "]");
String _sdev = "";
String _sdl = "";
// Crash report: app and device details, download and device info, memory, recent logs and stack trace
String _msg = "Files     : "+mostCurrent._file._getfilespath(processBA)+"\n"+"ExternalKB: "+BA.ObjectToString(mostCurrent._bbsglobals._externalkb)+"\n"+"  Version: "+mostCurrent._bbsglobals._programversion+"  Screen Size: X("+BA.NumberToString(_x)+")  Y("+BA.NumberToString(_y)+")  Scale:"+BA.NumberToString(_v.Scale)+"\n"+"OSVersion:"+mostCurrent._bbsglobals._osversion+"  API:"+mostCurrent._bbsglobals._apilevel;
_msg = _msg+"\n\n"+"DLInfo";
{
// Each key of the download info map becomes one line of the form key: value; an empty map leaves
// only the DLInfo heading.
final anywheresoftware.b4a.BA.IterableList _dlkeys = mostCurrent._bbsglobals._googleapi_dl_info.Keys();
final int _dlkeycount = _dlkeys.getSize();
for (int _index = 0;_index < _dlkeycount;_index++){
String _dlkey = BA.ObjectToString(_dlkeys.Get(_index));
_sdl = _dlkey+": "+BA.ObjectToString(mostCurrent._bbsglobals._googleapi_dl_info.Get((Object)(_dlkey)));
_msg = _msg+"\n"+_sdl;
 }
};
_msg = _msg+"\n\n"+"DeviceInfo";
{
final anywheresoftware.b4a.BA.IterableList _devkeys = mostCurrent._bbsglobals._googleapi_device_info.Keys();
final int _devkeycount = _devkeys.getSize();
for (int _index = 0;_index < _devkeycount;_index++){
String _devkey = BA.ObjectToString(_devkeys.Get(_index));
_sdev = _devkey+": "+BA.ObjectToString(mostCurrent._bbsglobals._googleapi_device_info.Get((Object)(_devkey)));
_msg = _msg+"\n"+_sdev;
 }
};
_msg = _msg+"\n\n"+mostCurrent._genfuncs._getmemoryinfo(processBA,"Crash Memory");
// Appends the captured logcat text, which _logcat_logcatdata keeps at no more than 5000
// characters.
_msg = _msg+"\n\n"+"Logs"+"\n"+BA.ObjectToString(_logbuffer);
_msg = _msg+"\n\n"+"Stack Trace"+"\n"+_stacktrace+"\n"+"End Logs";
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _f = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_f.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._file._getprivatedir(processBA),mostCurrent._bbsglobals._programname+mostCurrent._bbsglobals._gcrashreport_filename,anywheresoftware.b4a.keywords.Common.False).getObject());
_f.Write(_msg+"\n");
_f.Flush();
_f.Close();
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _err_file = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// The text file just written is removed and recreated below, holding the UTF-8 bytes of _msg
// written from offset 0.
if ((anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._file._getprivatedir(processBA),mostCurrent._bbsglobals._programname+mostCurrent._bbsglobals._gcrashreport_filename))) {
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._file._getprivatedir(processBA),mostCurrent._bbsglobals._programname+mostCurrent._bbsglobals._gcrashreport_filename);
 };
_err_file.Initialize(mostCurrent._file._getprivatedir(processBA),mostCurrent._bbsglobals._programname+mostCurrent._bbsglobals._gcrashreport_filename,anywheresoftware.b4a.keywords.Common.False);
byte[] _msgbytes = _msg.getBytes("utf8");
_err_file.WriteBytes(_msgbytes,(int) (0),_msgbytes.length,(long) (0));
_err_file.Close();
_mail.setBody(_msg);
// Marks the crash before reading the crash code; a nonzero code selects an extra crash database to
// attach if its file exists.
mostCurrent._bbsglobals._crashhandler._setprogramcrash();
int _crasherror = (int) mostCurrent._bbsglobals._crashhandler._getcrasherror();
// The database is closed before its file is attached to the mail.
if ((mostCurrent._database._db_open)) { 
mostCurrent._database._closedb(processBA);};
_mail.AddAttachment(mostCurrent._file._getprivatedir(processBA),mostCurrent._database._getdbname(processBA));
if ((_crasherror!=0)) { 
if ((anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._file._getprivatedir(processBA),mostCurrent._database._getcrashdbname(processBA,_crasherror)))) {
_mail.AddAttachment(mostCurrent._file._getprivatedir(processBA),mostCurrent._database._getcrashdbname(processBA,_crasherror));
 };
 };
if ((mostCurrent._genfuncs._snapshotexists(processBA))) { 
_mail.AddAttachment(mostCurrent._genfuncs._getsnapshotdir(processBA),mostCurrent._genfuncs._getsnapshotfilename(processBA,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,""));};
anywheresoftware.b4a.keywords.Common.LogImpl("0191889625","Starter::Application_Error - SendingEMail",anywheresoftware.b4a.keywords.Common.Colors.Red);
// The send result is reported through _sendemail_messagesent, matching the event name SendEmail
// given in Initialize.
_mail.Send(processBA);
// Reopens the database only when the open flag is still set but the connection is down.
if ((mostCurrent._database._db_open)) { 
if ((mostCurrent._database._dbconnected(processBA))== false) { 
mostCurrent._database._opendb(processBA,anywheresoftware.b4a.keywords.Common.False);};};
anywheresoftware.b4a.keywords.Common.LogImpl("0191889634","Starter::Application_Error - Waiting",anywheresoftware.b4a.keywords.Common.Colors.Red);
// Blocks for five seconds after sending; the send result, if it arrives, is only logged by
// _sendemail_messagesent.
_ass.InitializeStatic("java.lang.Thread").RunMethod("sleep",new Object[]{(Object)(5000L)});
anywheresoftware.b4a.keywords.Common.LogImpl("0191889640","Starter::Application_Error - Ending",anywheresoftware.b4a.keywords.Common.Colors.Red);
return true;
}
public static String  _logcat_logcatdata(byte[] _data,int _numberofbytes) throws Exception{
// Each logcat chunk is decoded as UTF-8, using only its first _numberofbytes bytes.
_logbuffer.Append(anywheresoftware.b4a.keywords.Common.BytesToString(_data,(int) (0),_numberofbytes,"utf8"));
// Keep only the most recent log output
if (_logbuffer.getLength()>5000) { 
// Trims to the last 4000 characters: at 5200 it removes the first 1200. Cutting back to 4000
// rather than 5000 means the trim runs again only after 1000 more characters arrive.
_logbuffer.Remove((int) (0),_logbuffer.getLength()-4000);
 };
return "";
}
/**
 * Creates the shared log reader and buffer once per process; _service_start and _application_error
 * use them.
 */
public static String  _process_globals() throws Exception{
_logbuffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_logcat = new anywheresoftware.b4a.phone.Phone.LogCat();
return "";
}
public static String  _sendemail_messagesent(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("0192020481","Starter::Application_Error - Emain Sent:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success)),anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
/**
 * Raised on each service creation, so the replay initialisation repeats for every new instance.
 */
public static String  _service_create() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("0191627268","Service_Create",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// the replay module keeps the random draws of a generation; its lists are set up once here
creplay._initialize(processBA);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Clears the buffer on every start before capture begins, so earlier log text is dropped.
_logbuffer.Initialize();
// Logcat filter: raw output format, every tag at fatal level only and the B4A tag at verbose. Data
// arrives in _logcat_logcatdata through the event prefix logcat.
_logcat.LogCatStart(processBA,new String[]{"-v","raw","*:F","B4A:v"},"logcat");
// Ends the helper's automatic foreground state once the start work is done.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
