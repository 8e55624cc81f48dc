package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
//this will hold the paging information
//there are two columns of data per page
public static class _tpageinfo{
public boolean IsInitialized;
public int TopOfPage;
public int EndOfPage;
public int PageNumber;
public int TopOfColumn; 
public int WhereOnPage; //where, in the recod, are we?
public int ColumnOffset; //Where to draw the column data
public boolean SecondColumn; //Are we in the second column?
public String Heading; //First level heading
public String SubHeading; //second level heading
public void Initialize() {
IsInitialized = true;
TopOfPage = 0;
EndOfPage = 0;
PageNumber = 0;
TopOfColumn = 0;
WhereOnPage = 0;
ColumnOffset = 0;
SecondColumn = false;
Heading = "";
SubHeading = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
	public Common __c = null;
	public cmsgbox _msgbox = null;
	    public static class ResumableSub_ShowPDF extends BA.ResumableSub {
		public ResumableSub_ShowPDF(com.TorviRo.BBS.creports parent) {
			this.parent = parent;
			
		}

		com.TorviRo.BBS.creports parent;
		com.TorviRo.BBS.fileprovider _xfileprovider = null;
		anywheresoftware.b4a.objects.IntentWrapper _viewintent = null;
		int _msgboxresult = 0;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				try {
					switch (state) {
						case -1:
								anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
						case 0:
							state = 1;
							_xfileprovider = new com.TorviRo.BBS.fileprovider();
							_viewintent = new anywheresoftware.b4a.objects.IntentWrapper();
							_xfileprovider._initialize(ba);
							_viewintent.Initialize("android.intent.action.VIEW",BA.ObjectToString(_xfileprovider._getfileuri(parent._pdffile)));
							// Flag 1 grants the viewer temporary read permission on the content
							// URI, without which the other app cannot open the file.
							_viewintent.setFlags(1);
							_viewintent.SetType("application/pdf");
							break;
							
						case 1:
							//try
							state = 6;
							// While catchState is 5, any exception thrown by a later case sends
							// the loop to case 5 instead of leaving resume.
							catchState = 5;
							state = 3;
							if (true) break;

						case 3:
							state = 6;
							catchState = 5;
							// If no activity can handle the VIEW intent, StartActivity throws and
							// control moves to case 5.
							anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_viewintent.getObject()));
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,true);return;
							
						case 5:
							//catch: no activity can show the PDF
							state = 6;
							// Cleared so an exception while showing the message box is rethrown
							// rather than looping back into case 5.
							catchState = 0;
							// WaitFor suspends here; resume is called again with the message box
							// result in result[0], continuing at state 7.
							anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._msgbox._show("There is NO PDF Viewer"+"\n"+"\n"+"\t"+("Go to GooglePlay and download a PDF Viewer"),"No PDF Viewer"));
							this.state = 7;
							return;
						case 6:
							this.state = -1;
							catchState = 0;
							break;
						case 7:
							this.state = 6;
							// The result is stored but the sub always returns false after the
							// message box, whatever was pressed.
							_msgboxresult = (Integer) result[0];
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,false);return;
					}
				} catch (Exception e) {
					// With no active catch block the exception goes to the caller.
					if (catchState == 0)
						throw e;
					else {
						state = catchState;
						ba.setLastException(e);
					}
				}
			}
		}
	}

}
