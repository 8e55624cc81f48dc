package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.randomaccessfile.CountingStreams;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public Common __c = null;
public String _logtag = "";
public Object _logprefix = null;
public String _monitorsub = "";
public float _totaldownloadmb = 0f;

// Logs the download progress every 200 ms until _stop[0] is set and forwards it to MonitorSub when that sub exists.
public static class ResumableSub_MonitorDownload extends BA.ResumableSub {
public ResumableSub_MonitorDownload(com.TorviRo.BBS.cfirebase parent,final CountingStreams.CountingOutput _cs,final boolean[] _stop) {
this.parent = parent;
this._cs = _cs;
this._stop = _stop;
}
com.TorviRo.BBS.cfirebase parent;
final CountingStreams.CountingOutput _cs;
final boolean[] _stop;

@Override
public void resume(BA _ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:

return;
case 0:
this.state = 1;
//Do While Not(Stop(0))
case 1:
this.state = 12;
// The stop flag is a one-element array so the caller can set _stop[0] after the sub starts; the
// loop re-reads it once per 200 ms cycle.
while (parent.__c.Not(_stop[(int) (0)])) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 4;
// Bytes are turned into MB by dividing by 1024 twice, so 5,242,880 bytes logs as 5.0.
parent.__c.LogImpl("054788099",parent.__c.SmartStringFormatter("",parent._logtag)+"::MonitorDownload - Count:"+parent.__c.SmartStringFormatter("",_cs.getCount() * 1.0 / 1024 / 1024)+" of Download Count:"+parent.__c.SmartStringFormatter("",parent._totaldownloadmb),parent.__c.Colors.Red);
if (true) break;

case 4:
this.state = 11;
// The callback is only attempted when both a target object and a non-empty sub name are set.
if (parent._logprefix!= null && parent._monitorsub.length()!=0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (parent.__c.SubExists(_ba,parent._logprefix,parent._monitorsub)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The current count is shown with exactly one decimal and the total with none, so 5,242,880 of
// 20.0 gives "5.0 of 20".
parent.__c.CallSubDelayed2(_ba,parent._logprefix,parent._monitorsub,parent.__c.SmartStringFormatter("",parent.__c.NumberFormat2(_cs.getCount() * 1.0 / 1024 / 1024,(int) (1),(int) (1),(int) (1),parent.__c.True))+" of "+parent.__c.SmartStringFormatter("",parent.__c.NumberFormat2(parent._totaldownloadmb,(int) (1),(int) (0),(int) (0),parent.__c.True)));
if (true) break;

case 10:
this.state = 11;
;
if (true) break;

case 11:
this.state = 1;
;
//Sleep(200)
parent.__c.Sleep(_ba,this,(int) (200));
this.state = 13;
return;
case 13:
this.state = 1;
;
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
