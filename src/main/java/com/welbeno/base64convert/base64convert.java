/*
 * Converts files to Base64 strings and Base64 strings to bitmaps. _initialize must run first:
 * innerInitialize builds the BA context, fills the static htSubs sub table shared by every
 * instance, and triggers _class_globals, which creates the StringUtils that both converters use.
 * _filetobase64 reads the whole file into memory before encoding it.
 */
package com.welbeno.base64convert;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class base64convert extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welbeno.base64convert.base64convert");
            // The sub table is loaded only for the first instance, and later instances reuse it
            // through the static field.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", base64convert.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;

public String  _class_globals() throws Exception{
_su = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _base64tobitmap(String _file) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in1 = null;
byte[] _buffer = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_in1 = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_buffer = _su.DecodeBase64(_file);
// An empty decode result returns a wrapper holding a null bitmap instead of decoding zero bytes.
if (_buffer.length==0) { 
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(__c.Null)));
 }
_in1.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
_bmp.Initialize2((java.io.InputStream)(_in1.getObject()));
_buffer = (byte[]) (__c.Null);
return _bmp;
}
public String  _filetobase64(String _path,String _file) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _fis = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _fos = null;
byte[] _buffer = null;
String _kb = "";
_fis = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_fis = __c.File.OpenInput(_path,_file);
_fos = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// 1000 is only the starting capacity of the in-memory buffer.
_fos.InitializeToBytesArray((int) (1000));
__c.File.Copy2((java.io.InputStream)(_fis.getObject()),(java.io.OutputStream)(_fos.getObject()));
_buffer = _fos.ToBytesArray();
_fis.Close();
_fos.Close();
// An empty file gives a null string instead of an empty Base64 string.
if (_buffer.length==0) { 
return BA.ObjectToString(__c.Null);
 }
// size in kilobytes, logged for information
_kb = __c.NumberFormat2(_buffer.length/(double)1024,(int) (1),(int) (2),(int) (2),true);
__c.Log(_kb+"k");
return _su.EncodeBase64(_buffer);
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded, and every sub name gets SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
