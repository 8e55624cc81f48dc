package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public Common __c = null;
    public String _logtag = "";
    public FirebaseAuthWrapper _auth = null;
    public boolean _waitingforsignin = false;
    public Object _callback = null;
    public String _callbackroutine = "";
    public boolean _signedin = false;

    // Starts a Google sign-in when nobody is signed in and remembers the callback to notify.
    public static class ResumableSub_SignIn extends BA.ResumableSub {
        public ResumableSub_SignIn(cfirebase parent,Object _callback,String _callbackroutine) {
            this.parent = parent;
            this._callback = _callback;
            this._callbackroutine = _callbackroutine;

        }
        cfirebase parent;
        Object _callback;
        String _callbackroutine;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, java.lang.Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("053739521",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignIn - WaitingForSignIn:"+parent.__c.SmartStringFormatter("",parent._waitingforsignin),Colors.Red);
if (true) break;

case 1:
this.state = 4;
if (parent._waitingforsignin) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// A second call while one sign-in is pending returns False at once. It leaves the stored callback
// and routine unchanged.
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;
case 4:
this.state = 5;
parent._callback = _callback;
parent._callbackroutine = _callbackroutine;
// This is set before the user check and is never cleared in this sub. Any later SignIn call
// therefore stops at case 3 until other code resets it.
parent._waitingforsignin = parent.__c.True;
if (true) break;

case 5:
this.state = 14;
// Taken when no user is signed in. When someone already is, control goes straight to case 14,
// which logs the name and reports them as signed in.
if (parent._auth.getCurrentUser().IsInitialized()==parent.__c.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.__c.LogImpl("053739535",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignIn - Signing User In",Colors.Red);
if (true) break;

case 8:
this.state = 13;
// While SignInWithGoogle runs, an exception goes to case 12 instead of ending the sub. Case 12
// logs the message and falls through to case 13.
this.catchState = 12;
this.state = 10;
if (true) break;

case 10:
this.state = 13;
this.catchState = 12;
parent._auth.SignInWithGoogle(ba);
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
parent.__c.LogImpl("053739540","Signin Error:"+parent.__c.LastException(parent.getActivityBA()).getMessage(),0);
if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
// Starting a Google sign-in always returns False here, whether it threw or not, because the result
// arrives later through the sign-in event. The waiting flag stays set on this path.
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 14:
this.state = 19;
if (parent._auth.getCurrentUser().IsInitialized()) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
parent.__c.LogImpl("053739547",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignIn - "+parent.__c.SmartStringFormatter("",parent._auth.getCurrentUser().getDisplayName()),Colors.Red);
parent._firebaseauth_signedin(parent._auth.getCurrentUser());
 if (true) break;

case 18:
this.state = 19;
parent.__c.LogImpl("053739551",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignIn - No one signed in",Colors.Red);
 if (true) break;

case 19:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;
            }
        }
        catch (Exception e) {
			        // A catchState of 0 means no guarded step is active, so the exception
			        // propagates. Otherwise the state jumps to the handler and the exception is
			        // saved for LastException.
			        if (this.catchState == 0) 
				throw e;

			    else {
				this.state = this.catchState;
				ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Starts a Google sign-in and returns True unless a user is already signed in and forcing is off.
 * With forcing on, the current user is signed out first.
 */
public static class ResumableSub_SignUserIn extends BA.ResumableSub {
        public ResumableSub_SignUserIn(cfirebase parent,boolean _forcesignin) {
            this.parent = parent;
            this._forcesignin = _forcesignin;

        }
        cfirebase parent;
        boolean _forcesignin;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, java.lang.Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 14;
if (_forcesignin==parent.__c.True) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = 7;
if (parent._auth.getCurrentUser().IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.__c.LogImpl("053805062",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignUserIn - "+parent.__c.SmartStringFormatter("",parent._auth.getCurrentUser().getDisplayName()),Colors.Red);
// This is cleared before signing out so the flag never claims a user who has just been dropped.
parent._signedin = parent.__c.False;
parent._auth.SignOutFromGoogle();
 if (true) break;

case 7:
this.state = 14;
 if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
if (parent._auth.getCurrentUser().IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.__c.LogImpl("053805073",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignUserIn - Already Signed In - "+parent.__c.SmartStringFormatter("",parent._auth.getCurrentUser().getDisplayName()),Colors.Red);
parent.__c.LogImpl("053805074",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignUserIn                       "+parent.__c.SmartStringFormatter("",parent._auth.getCurrentUser().getEmail()),Colors.Red);
parent.__c.LogImpl("053805075",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignUserIn                       "+parent.__c.SmartStringFormatter("",parent._auth.getCurrentUser().getUid()),Colors.Red);
// This returns early with the current user's state, so an existing session is reused without a new
// sign-in.
parent.__c.ReturnFromResumableSub(this,parent._auth.getCurrentUser().IsInitialized());
return;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = -1;
// Reached when forcing is on, or when forcing is off and nobody is signed in. In both cases a new
// Google sign-in starts, and True means it was started, not that it completed.
parent.__c.LogImpl("053805084",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignUserIn - Signing User In",Colors.Red);
parent._auth.SignInWithGoogle(ba);
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;
            }
        }
    }
}
}
