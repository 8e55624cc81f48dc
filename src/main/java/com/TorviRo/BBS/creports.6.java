package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public TypefaceWrapper _mfont_roboto_regular_italic = null;
	public int _mtextsize_14 = 0;

	public cfwrecord fwRecord = null;

/////////////////////////////////////////
	// Starts a new page for the bracket report, titled from the record, and draws the centred column header.
	public boolean _donewpagecolumn_bracketplayerpartner_pdf(
		boolean first,
 int _rows, final String _curheader) throws Exception {
      if (first) 
         return false;
      else {
           // A footer is drawn only when at least two rows have been written, so a page that has
           // not yet been used gets no footer.
           if (_rows > 1) {
           _dopdf_footerx();
           }
           _dopdf_headerx(fwRecord.getTitle());
           // The header is centred at half the page width. The text size is divided by _pageScale,
           // so a 14 size at scale 2.0 is drawn at 7.
           pdfPage.getCanvas().DrawText(ba, _curheader, (float) (this.pageBounds.Width / 2.0),this._yPosition,this._mfont_roboto_regular_italic.getObject(),(float) (_mtextsize_14/_pageScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
            // Advances the cursor by the measured header height plus a 10 unit gap, so the
            // following rows start below the header.
            _yPosition = _yPosition + measureTextHeight(_curheader,_mfont_roboto_regular_italic, (float) (_mtextsize_14/_pageScale)) + 10.00f;
           return true;
           }
           
       }
/////////////////////////////////////////
	// Closes or opens a page column, starts a new page with the given title and draws the centred column header.
	public boolean _donewpagecolumn_pdf(
		boolean first,
 int _rows, String _curheader, final String _curheader2) throws Exception {
      // The first call draws nothing and returns false. Callers can tell from this that no page
      // break happened.
      if (first) 
         return false;
      else {  
         // keepColumnOpen picks whether the current page column is ended or a new one begun before
         // the page break.
         if (keepColumnOpen) 
            endPageColumn();
         else
            beginPageColumn();

         if (_rows > 1) {
             _dopdf_footerx();
         }
	
           _dopdf_headerx(_curheader);
           pdfPage.getCanvas().DrawText(ba, _curheader2, (float) (this.pageBounds.Width / 2.0),this._yPosition,this._mfont_roboto_regular_italic.getObject(),(float) (_mtextsize_14/_pageScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
            _yPosition = _yPosition + measureTextHeight(_curheader2,_mfont_roboto_regular_italic,(float) (_mtextsize_14/_pageScale)) + 10.00f;
         }
      return true;
    }
}
