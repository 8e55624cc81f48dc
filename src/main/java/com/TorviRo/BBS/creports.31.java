package com.TorviRo.BBS;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public TypefaceWrapper _mfont_roboto_regular = null;
    public TypefaceWrapper _mfont_roboto_regular_mono = null;
    public TypefaceWrapper _mfont_roboto_regular_italic = null;
    public TypefaceWrapper _mfont_roboto_medium_mono = null;
    public int _mtextsize_10 = 0;
    public int _mtextsize_11 = 0;
    public int _mtextsize_14 = 0;
    public cfwrecord fwRecord = null;
    public cfwtrecord fwtRecord = null;
    public cpleasewait pleaseWait = null;
    public cbbsglobals bbsGlobals = null;
    public cgenfuncs genFuncs = null;
    public cuserpreferences userPreferences = null;

    // Draws the standings (or results) list into the PDF, column by column and page by page.
    public static class ResumableSub_Reports_StandingsTP extends BA.ResumableSub {
        public ResumableSub_Reports_StandingsTP(creports parent,pfwreports._treports reporton,cstandings standings,List standinglist,long fwtypeid) {
            this.parent = parent;
            this._reporton = reporton;
            this._standings = standings;
            this._standinglist = standinglist;
            this._fwtypeid = fwtypeid;
        }
        creports parent;
        pfwreports._treports _reporton;
        cstandings _standings;
        List _standinglist;
        long _fwtypeid;
        boolean _resultsreport = false;
        cfwtrecord _fwtyperecord = null;
        Object _nothing = null;
        String _lastscore = "";
        String _tempscore = "";
        String _tempstring = "";
        boolean _tie = false;
        int _lastplace = 0;
        int _firstspace = 0;
        int _startat = 0;
        int _iloop = 0;
        int _iloopstart = 0;
        Object _typeobject = null;
        String _subheading = "";
        String _gametext = "";
        int _textheight = 0;
        int _subheadingheight = 0;
        boolean _firsttime = false;
        boolean _newpage = false;
        boolean _doublesteam = false;
        int _mypagecount = 0;
        String _cutlineafter = "";
        String _showtext = "";
        float _topofpage = 0f;
        float _endofpage = 0f;
        float _columnoffset = 0f;
        float _whereonpage = 0f;
        float _indent = 0f;
        float _indentgame = 0f;
        float _indentplayer = 0f;
        float _textsize = 0f;
        int _newpagecheck = 0;
        CanvasWrapper.RectWrapper _cutlinerect = null;
        float _myindent = 0f;
        int _iloopaddon = 0;
        int _teamplayer = 0;
        int step92;
        int limit92;
        int step170;
        int limit170;
        int step201;
        int limit201;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    // Terminal state: the sub finishes with a null result here, while the paths
                    // through state 174 return True.
                    case -1:
                        Common __c = parent.__c;
                        Common.ReturnFromResumableSub(this,null);return;

                    case 0:
							state = 1;
							if (true) break;
                    case 1:
							state = 4;
							// Fewer than two nodes means there is nothing to list, so the sub
							// returns true at once and skips the wait dialog, the PDF page and the
							// footer.
							if (_standinglist.getSize()<2) { 
                    this.state = 3;
                }
							if (true) break;
                case 3:
							state = 4;
							Common.ReturnFromResumableSub(this,true);
							return;
						
                    case 4:
							state = 5;
							// Which layout is used depends on whether the label text contains the
							// word "Results"; any other label gets the standings layout.
							this._resultsreport = _reporton.Lbl.getText().contains("Results");
							this._fwtyperecord = parent.bbsGlobals.fwtRecord;
							if (true) break;
                case 5:
							state = 8;
							__c = parent.__c;
							// If the type record cannot be loaded, the sub returns false before
							// the PDF is touched.
							if (parent.__c.False==this._fwtyperecord.loadFwtRecord(this._fwtypeid)) { 
                    this.state = 7;
                    }
							if (true) break;
                    case 7:
							state = 8;
							__c = parent.__c;
							__c = parent.__c;
							Common.ReturnFromResumableSub(this,false);
							return;
                    case 8:
							state = 9;
							__c = parent.__c;
							// Execution suspends here until the please-wait dialog raises
							// "complete". It then resumes in state 175, which resets every local
							// and loads the records before going on to state 9.
							Common.WaitFor("complete", ba, this, parent.pleaseWait.show("Create PDF - "+_reporton.Parent.getText(),"     "+_reporton.Lbl.getText()," "));
							state = 175;
							return;

                    case 9:
							state = 12;
							if (parent.__c.True==_reporton.Lbl.IsInitialized() && _reporton.Lbl.getText().length()>0) { 
                    this.state = 11;
                    }
							if (true) break;
						
                case 11:
							state = 12;
							this._subheading = this._subheading+" - "+parent.__c.SmartStringFormatter("",(Object)(_reporton.Lbl.getText()));
							if (true) break;
						
                case 12:
							state = 13;
							__c = parent.__c;
							// The first page is opened before any measuring, so pageStartY holds a
							// value and _mypagecount moves from 1 to 2.
							parent._donewpagecolumn_pdf(parent.__c.False,this._mypagecount,parent.fwRecord.getSubheadingText(),this._subheading);
							this._mypagecount = this._mypagecount+1;
							this._topofpage = parent.pageStartY;
							this._whereonpage = parent.pageStartY;
							this._columnoffset = parent.pageLayout.Left;
							// The text sizes are divided by referenceWidth, so heights are
							// measured at the same scale later used for drawing.
							this._textheight = (int) (parent.measureTextHeight(parent.textHeightSample,parent._mfont_roboto_regular,(float) (parent._mtextsize_10/(double)parent.referenceWidth)));
							this._subheadingheight = (int) (parent.measureTextHeight(parent.textHeightSample,parent._mfont_roboto_regular,(float) (parent._mtextsize_14/(double)parent.referenceWidth)));
							// This is the default bottom margin before a new page is needed, two
							// text lines. The double-steam paths raise it to four lines, because
							// one entry there also draws game and player rows.
							this._newpagecheck = this._textheight*2;
							this._textsize = (float) (parent._mtextsize_11/(double)parent.referenceWidth);
							// The game indent is the width of five mono-font spaces, and the
							// player indent is twice that. The font size must already be set, or
							// both widths come out zero.
							this._indentgame = parent.pdfCanvas.getCanvas().MeasureStringWidth("     ",parent._mfont_roboto_regular_mono.getObject(),this._textsize);
							this._indentplayer = this._indentgame*2;
							if (true) break;
						
                case 13:
							state = 55;
							// Only double-steam types that are not processed as eliminators take
							// the fixed-header layout, where nodes 0 to 2 hold the heading texts.
							// All other types go to state 42.
							if (parent.fwtRecord._issubtype_doublesteam() && parent.fwtRecord._isoption_processaseliminator()==parent.__c.False) { 
                    this.state = 15;
                    }
							else { 
                    this.state = 42;
                    }
							if (true) break;
						
                case 15:
							state = 16;
							this._doublesteam = parent.fwtRecord._issubtype_doublesteam();
							if (true) break;
						
                case 16:
							state = 31;
							if (this._resultsreport) { 
                    this.state = 18;
                }
							else { 
                    this.state = 26;
                }
							if (true) break;
						
                case 18:
							state = 19;
							// In a results report node 1 holds the game text and listing starts at
							// node 2. In standings, node 2 holds it and listing starts at node 3.
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (1))));
							if (true) break;
						
                case 19:
							state = 24;
							if (this._typeobject instanceof String) { 
                    this.state = 21;
                }
							if (true) break;
						
                case 21:
							state = 24;
							this._gametext = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 24:
							state = 31;
							this._iloopstart = (int) (2);
							if (true) break;
						
                case 26:
							state = 27;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (2))));
							if (true) break;
						
                case 27:
							state = 30;
							if (this._typeobject instanceof String) { 
                    this.state = 29;
                }
							if (true) break;
						
                case 29:
							state = 30;
							this._gametext = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 30:
							state = 31;
							this._iloopstart = (int) (3);
							if (true) break;
						
                case 31:
							state = 34;
							if (this._resultsreport) { 
                    this.state = 33;
                }
							if (true) break;
						
                case 33:
							state = 34;
							this._gametext = "Results for "+this._gametext;
							if (true) break;
						
                case 34:
							state = 35;
							this._newpagecheck = this._textheight*4;
							// Here the game text is reused as the cut-line heading drawn at the
							// top of the first column.
							this._cutlineafter = this._gametext;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (0))));
							if (true) break;
						
                case 35:
							state = 40;
							if (this._typeobject instanceof String) { 
                    this.state = 37;
                }
							if (true) break;
						
                case 37:
							state = 40;
							this._subheading = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 40:
							state = 55;
							if (true) break;
						
                case 42:
							state = 43;
							// In the default layout node 0 is the subheading, node 1 is the
							// heading text and entries begin at node 2.
							this._iloopstart = (int) (2);
							this._newpagecheck = this._textheight*2;
							this._doublesteam = parent.fwtRecord._issubtype_doublesteam();
							if (true) break;
						
                case 43:
							state = 46;
							if (this._doublesteam) { 
                    this.state = 45;
                }
							if (true) break;
						
                case 45:
							state = 46;
							this._newpagecheck = this._textheight*4;
							if (true) break;
						
                case 46:
							state = 47;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (0))));
							if (true) break;
						
                case 47:
							state = 50;
							if (this._typeobject instanceof String) { 
                    this.state = 49;
                }
							if (true) break;
						
                case 49:
							state = 50;
							this._subheading = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 50:
							state = 51;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (1))));
							if (true) break;
						
                case 51:
							state = 54;
							if (this._typeobject instanceof String) { 
                    this.state = 53;
                }
							if (true) break;
						
                case 53:
							state = 54;
							this._cutlineafter = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 54:
							state = 55;
							if (true) break;
						
                case 55:
							state = 174;
							this.step92 = 1;
							// Outer loop over the entries, from _iloopstart up to the last index.
							// The inner double-steam loop also advances _iloop, so entries it has
							// consumed are not drawn twice.
							this.limit92 = _standinglist.getSize()-1;
							_iloop = this._iloopstart ;
							state = 176;
							if (true) break;
							
                case 57:
							state = 58;
							if (true) break;
						
                case 58:
							state = 75;
							// On the first pass the heading is drawn once, without the new-page
							// check, and _firsttime is cleared so it never repeats.
							if (this._firsttime) { 
                    this.state = 60;
                }
							else { 
                    this.state = 62;
                }
							if (true) break;
						
                case 60:
							state = 75;
							__c = parent.__c;
							this._firsttime = __c.False;
							parent.pdfCanvas.getCanvas().DrawText(ba,this._cutlineafter,this._columnoffset,this._whereonpage,parent._mfont_roboto_regular_italic.getObject(),(float) (parent._mtextsize_14/(double)parent.referenceWidth),__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							this._whereonpage = (float) (this._whereonpage+this._subheadingheight+this._textheight);
							if (true) break;
						
                case 62:
							state = 63;
							if (true) break;
						
                case 63:
							state = 74;
							// A new page starts when fewer than _newpagecheck units remain. For
							// example, with _textheight 10 in a double-steam report, a break
							// happens once _whereonpage is within 40 of _endofpage.
							if ((this._whereonpage+this._newpagecheck)>=this._endofpage) { 
                    this.state = 65;
                }
							if (true) break;
						
                case 65:
							state = 66;
							if (true) break;
						
                case 66:
							state = 69;
							// With the one-page-standings preference on, the report stops at the
							// first overflow and jumps to the footer. At this point _mypagecount
							// is already 2 after the first page.
							if (parent.userPreferences._print_1pagestandingsonly(ba) && _mypagecount>1) { 
                    this.state = 68;
                }
							if (true) break;
						
                case 68:
							state = 69;
							state = 174;
							if (true) break;
                case 69:
							state = 70;
							this._columnoffset = parent.pageLayout.Left;
							__c = parent.__c;
							parent._donewpagecolumn_pdf(parent.__c.False,this._mypagecount,parent.fwRecord.getSubheadingText(),this._subheading);
							this._topofpage = parent.pageStartY;
							this._whereonpage = parent.pageStartY;
							this._mypagecount = this._mypagecount+1;
							this._newpage = parent.__c.True;
							if (true) break;
						
                case 70:
							state = 73;
							__c = parent.__c;
							// The " - Continued" suffix is added only once, so repeated page
							// breaks do not stack it.
							if (__c.False==this._cutlineafter.contains(" - Continued")) { 
                    this.state = 72;
                    }
							if (true) break;
						
                case 72:
							state = 73;
							this._cutlineafter = this._cutlineafter+" - Continued";
							if (true) break;
						
                case 73:
							state = 74;
							__c = parent.__c;
							parent.pdfCanvas.getCanvas().DrawText(ba,this._cutlineafter,this._columnoffset,this._whereonpage,parent._mfont_roboto_regular_italic.getObject(),(float) (parent._mtextsize_14/(double)parent.referenceWidth),__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							this._whereonpage = (float) (this._whereonpage+this._subheadingheight+this._textheight);
							if (true) break;
						
                case 74:
							state = 75;
							if (true) break;
						
                case 75:
							state = 76;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get(_iloop)));
							if (true) break;
						
                case 76:
							state = 173;
							if (this._typeobject instanceof String) { 
                    this.state = 78;
                }
							if (true) break;
						
                case 78:
							state = 79;
							this._showtext = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 79:
							state = 86;
							// A node containing the standings separator is drawn as a gray "Cut
							// Line" box, not as an entry. Its indent is the width of the last
							// place prefix, so the box lines up with the entry text.
							if (this._showtext.contains(this._standings.getSeparator())) { 
                    this.state = 81;
                }
							if (true) break;
						
                case 81:
							state = 82;
							this._cutlinerect = new CanvasWrapper.RectWrapper();
							this._myindent = this._indent;
							this._whereonpage = (float) (this._whereonpage+this._textheight/(double)2);
							// The box is one third of the page width, and its bottom is set above
							// its top. The top is then shifted by pageLayout.Top before drawing.
							this._cutlinerect.Initialize((int) (this._columnoffset+this._indent), (int) (this._whereonpage-this._textheight/(double)2), (int) (parent.pageRect.Width/(double)3), (int) (this._whereonpage-this._textheight));
							__c = parent.__c;
							__c.LogImpl("0129368272","CutLineRect Indent:"+parent.__c.SmartStringFormatter("",(Object)(_indent))+" MyIndent:"+parent.__c.SmartStringFormatter("",(Object)(_myindent))+" ColumnOffset:"+parent.__c.SmartStringFormatter("",(Object)(_columnoffset))+" Left:"+parent.__c.SmartStringFormatter("",(Object)(_cutlinerect.getLeft()))+" Top:"+parent.__c.SmartStringFormatter("",(Object)(_cutlinerect.getTop()))+"  Right:"+parent.__c.SmartStringFormatter("",(Object)(_cutlinerect.getRight()))+"  Bottom:"+parent.__c.SmartStringFormatter("",(Object)(_cutlinerect.getBottom())),0);
							_cutlinerect.setTop((int) (_cutlinerect.getTop()+parent.pageLayout.Top));
							parent.pdfCanvas.getCanvas().DrawRect(_cutlinerect.getObject(),__c.Colors.LightGray,parent.__c.True,(float) (1));
							parent.pdfCanvas.getCanvas().DrawText(ba,"Cut Line",_cutlinerect.getCenterX(),(float) (_cutlinerect.getCenterY()+this._textheight/(double)2),parent._mfont_roboto_medium_mono.getObject(),(float) (parent._mtextsize_14/(double)parent.referenceWidth),__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
							parent.pdfCanvas.getCanvas().DrawRect(_cutlinerect.getObject(),__c.Colors.Black,parent.__c.False,(float) (2));
							this._whereonpage = this._whereonpage+(this._textheight+this._textheight);
							if (true) break;
						
                case 82:
							state = 85;
							if (this._doublesteam) { 
                    this.state = 84;
                }
							if (true) break;
						
                case 84:
							state = 85;
							this._whereonpage = (float) (this._whereonpage+(float) ((this._textheight)));
							if (true) break;
						
                case 85:
							state = 86;
							// After the cut line, control goes straight to the outer loop
							// increment, so the separator node is never parsed as a score.
							state = 177;
							if (true) break;
							
                    case 86:
							state = 87;
							this._startat = (int) (0);
							this._tempstring = this._showtext.trim();
							// The score is the text before the first " = ". With no " = ", the
							// line is drawn with no place prefix.
							this._firstspace = (int) (this._showtext.indexOf(" = "));
							if (true) break;
						
                case 87:
							state = 107;
							if (this._firstspace!=-1) { 
                    this.state = 89;
                }
							else { 
                    this.state = 106;
                }
							if (true) break;
						
                case 89:
							state = 90;
							this._tempscore = this._showtext.substring(this._startat,this._firstspace);
							this._tempscore = this._tempscore.trim();
							if (true) break;
						
                case 90:
							state = 99;
							__c = parent.__c;
							if (__c.IsNumber(this._tempscore)) { 
                    this.state = 92;
                }
							if (true) break;
						
                case 92:
							state = 93;
							if (true) break;
						
                case 93:
							state = 98;
							// Places only increase. Equal consecutive scores mark a tie but still
							// move _lastplace up by one, so the counter stays equal to the count
							// of numeric rows seen.
							if (this._tempscore.equals(this._lastscore)==parent.__c.False) { 
                    this.state = 95;
                }
							else { 
                    this.state = 97;
                }
							if (true) break;
						
                case 95:
							state = 98;
							__c = parent.__c;
							this._tie = __c.False;
							this._lastscore = this._tempscore;
							this._lastplace = this._lastplace+1;
							if (true) break;
						
                case 97:
							state = 98;
							__c = parent.__c;
							this._tie = __c.True;
							this._lastplace = this._lastplace+1;
							if (true) break;
						
                case 98:
							state = 99;
							if (true) break;
						
                case 99:
							state = 104;
							__c = parent.__c;
							// Tied places only get their place prefix again at the top of a new page
							if ((this._tie==__c.False || this._newpage==__c.True) && this._resultsreport==__c.True) { 
                    this.state = 101;
                }
							else { 
                    this.state = 103;
                }
							if (true) break;
						
                case 101:
							state = 104;
							// The prefix is the place padded to width 3, then its suffix and " -
							// ". Its measured width becomes _indent for this line and for the
							// following detail rows.
							this._tempstring = parent.genFuncs.formatPlace(ba,(long) (_lastplace),(int) (3),parent.__c.False)+parent.genFuncs.formatPlaceSuffix(ba,(long) (_lastplace))+" - ";
							if (true) break;
						
                case 103:
							state = 104;
							this._tempstring = "";
							if (true) break;
						
                case 104:
							state = 107;
							if (true) break;
						
                case 106:
							state = 107;
							this._tempstring = "";
							if (true) break;
						
                case 107:
							state = 108;
							// _newpage is cleared once a line has been handled, so only the first
							// entry on a page can repeat a tied place.
							this._newpage = parent.__c.False;
							if (true) break;
						
                case 108:
							state = 111;
							// When no prefix is drawn, _indent keeps its last value, so lines
							// without a place stay aligned under the previous entry's text.
							if (this._tempstring.length()>0) { 
                    this.state = 110;
                }
							if (true) break;
						
                case 110:
							state = 111;
							this._indent = parent.pdfCanvas.getCanvas().MeasureStringWidth(this._tempstring,parent._mfont_roboto_regular_mono.getObject(),this._textsize);
							parent.pdfCanvas.getCanvas().DrawText(ba,this._tempstring,this._columnoffset,this._whereonpage,parent._mfont_roboto_regular_mono.getObject(),this._textsize,parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							if (true) break;
						
                case 111:
							state = 112;
							parent.pdfCanvas.getCanvas().DrawText(ba,this._showtext,(float) (this._columnoffset+this._indent),this._whereonpage,parent._mfont_roboto_regular_mono.getObject(),this._textsize,parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							this._whereonpage = (float) (this._whereonpage+(this._textheight));
							if (true) break;
						
                case 112:
							state = 172;
							if (this._doublesteam) { 
                    this.state = 114;
                }
							if (true) break;
						
                case 114:
							state = 115;
							// In double-steam reports the nodes after an entry are its details.
							// _iloop moves to the first of them, and past the end of the list the
							// report finishes.
							this._iloop = this._iloop+1;
							if (true) break;
						
                case 115:
							state = 118;
							if (this._iloop>=_standinglist.getSize()) { 
                    this.state = 117;
                }
							if (true) break;
						
                case 117:
							state = 118;
							state = 174;
							if (true) break;
						
                case 118:
							state = 168;
							this.step170 = 1;
							this.limit170 = _standinglist.getSize()-1;
							_iloopaddon = 0;
							state = 178;
							if (true) break;
						
                case 120:
							state = 121;
							if (true) break;
						
                case 121:
							state = 167;
							// The detail scan looks ahead by _iloopaddon. When it runs past the
							// list, _iloop is moved forward by the amount consumed.
							if ((this._iloop+_iloopaddon)>=_standinglist.getSize()) { 
                    this.state = 123;
                }
							else { 
                    this.state = 125;
                }
							if (true) break;
						
                case 123:
							state = 167;
							this._iloop = this._iloop+_iloopaddon;
							state = 168;
							if (true) break;
						
                case 125:
							state = 126;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (this._iloop+_iloopaddon))));
							if (true) break;
						
                case 126:
							state = 166;
							if (this._typeobject instanceof String) { 
                    this.state = 128;
                }
							if (true) break;
						
                case 128:
							state = 129;
							this._showtext = BA.ObjectToString(this._typeobject);
							this._showtext = this._showtext.trim();
							if (true) break;
						
                case 129:
							state = 140;
							if ((this._whereonpage+this._newpagecheck)>=this._endofpage) { 
                    this.state = 131;
                }
							if (true) break;
						
                case 131:
							state = 132;
							if (true) break;
						
                case 132:
							state = 135;
							if (parent.userPreferences._print_1pagestandingsonly(ba) && _mypagecount>1) { 
                    this.state = 134;
                }
							if (true) break;
						
                case 134:
							state = 135;
							state = 168;
							if (true) break;
                case 135:
							state = 136;
							this._columnoffset = parent.pageLayout.Left;
							parent._donewpagecolumn_pdf(parent.__c.False,this._mypagecount,parent.fwRecord.getSubheadingText(),this._subheading);
							this._topofpage = parent.pageStartY;
							this._whereonpage = parent.pageStartY;
							this._mypagecount = this._mypagecount+1;
							this._newpage = parent.__c.True;
							if (true) break;
						
                case 136:
							state = 139;
							__c = parent.__c;
							if (__c.False==this._cutlineafter.contains(" - Continued")) { 
                    this.state = 138;
                    }
							if (true) break;
						
                case 138:
							state = 139;
							this._cutlineafter = this._cutlineafter+" - Continued";
							if (true) break;
						
                case 139:
							state = 140;
							__c = parent.__c;
							parent.pdfCanvas.getCanvas().DrawText(ba,this._cutlineafter,this._columnoffset,this._whereonpage,parent._mfont_roboto_regular_italic.getObject(),(float) (parent._mtextsize_14/(double)parent.referenceWidth),__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							this._whereonpage = (float) (this._whereonpage+this._subheadingheight+this._textheight);
							if (true) break;
						
                case 140:
							state = 143;
							__c = parent.__c;
							// A node that does not contain " - Game:" is the next entry. _iloop is
							// set so that the outer increment lands on that node, and the detail
							// loop ends.
							if (__c.False==this._showtext.contains(" - Game:")) { 
                    this.state = 142;
                    }
							if (true) break;
						
                case 142:
							state = 143;
							this._iloop = this._iloop+(_iloopaddon-1);
							state = 168;
							if (true) break;
						
                case 143:
							state = 144;
							__c = parent.__c;
							parent.pdfCanvas.getCanvas().DrawText(ba,this._showtext,(float) (this._columnoffset+this._indent+this._indentgame),this._whereonpage,parent._mfont_roboto_regular_mono.getObject(),this._textsize,__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							this._whereonpage = (float) (this._whereonpage+this._textheight);
							if (true) break;
						
                case 144:
							state = 162;
							this.step201 = 1;
							this.limit201 = (int) 1;
							// The _teamplayer loop runs twice, for indices 0 and 1, so two player
							// lines follow each game line.
							_teamplayer = (int) (0);
							state = 180;
							if (true) break;
							
                case 146:
							state = 147;
							_iloopaddon = _iloopaddon+1;
							if (true) break;
						
                case 147:
							state = 150;
							if ((this._iloop+_iloopaddon)>=_standinglist.getSize()) { 
                    this.state = 149;
                }
							if (true) break;
						
                case 149:
							state = 150;
							state = 162;
							if (true) break;
						
                case 150:
							state = 153;
							// With the one-page-detail preference on, player lines are skipped
							// once a third page has been started. The loop still advances over
							// those nodes.
							if (parent.userPreferences._print_1pagestandingdetailonly(ba) && _mypagecount>2) { 
                    this.state = 152;
                }
							if (true) break;
						
                case 152:
							state = 153;
							state = 181;
							if (true) break;
                case 153:
							state = 154;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (this._iloop+_iloopaddon))));
							if (true) break;
						
                case 154:
							state = 161;
							if (this._typeobject instanceof String) { 
                    this.state = 156;
                }
							if (true) break;
						
                case 156:
							state = 157;
							this._showtext = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 157:
							state = 160;
							// Player text is trimmed only for total-pins types. Otherwise its
							// leading spaces are kept in the mono font, so columns stay aligned.
							if (this._fwtyperecord._isoption_processastotalpins()) { 
                    this.state = 159;
                }
							if (true) break;
						
                case 159:
							state = 160;
							this._showtext = this._showtext.trim();
							if (true) break;
						
                case 160:
							state = 161;
							parent.pdfCanvas.getCanvas().DrawText(ba,this._showtext,this._columnoffset+this._indent+this._indentplayer,this._whereonpage,parent._mfont_roboto_regular_mono.getObject(),this._textsize,parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							this._whereonpage = (float) (this._whereonpage+(this._textheight));
							if (true) break;
						
                case 161:
							state = 181;
							if (true) break;
							
                case 162:
							state = 165;
							if (parent.userPreferences._print_1pagestandingdetailonly(ba) && _mypagecount>2) { 
                    this.state = 164;
                }
							if (true) break;
						
                case 164:
							state = 165;
							state = 179;
							if (true) break;
                case 165:
							state = 166;
							this._whereonpage = (float) (this._whereonpage+(this._textheight));
							if (true) break;
						
                case 166:
							state = 167;
							if (true) break;
						
                case 167:
							state = 179;
							if (true) break;
							
                case 168:
							state = 171;
							if (parent.userPreferences._print_1pagestandingdetailonly(ba) && _mypagecount>2) { 
                    this.state = 170;
                }
							if (true) break;
						
                case 170:
							state = 171;
							this._whereonpage = (float) (this._whereonpage+(this._textheight));
							if (true) break;
						
                case 171:
							state = 172;
							if (true) break;
						
                case 172:
							state = 173;
							if (true) break;
						
                case 173:
							state = 177;
							if (true) break;
							
                case 174:
							state = -1;
							// Every successful path ends here: the footer is drawn and the sub
							// returns True.
							parent._dopdf_footerx();
							__c = parent.__c;
							Common.ReturnFromResumableSub(this,parent.__c.True);
							return;
                    case 175:
							state = 9;
							this._nothing = result[0];
							this._lastscore = "";
							this._tempscore = "";
							this._tempstring = "";
							__c = parent.__c;
							this._tie = __c.False;
							this._lastplace = (int) (0);
							this._firstspace = (int) (0);
							this._startat = (int) (0);
							this._iloop = (int) (0);
							this._iloopstart = (int) (0);
							this._typeobject = new Object() ;
							this._subheading = "";
							this._gametext = "";
							this._textheight = (int) (0);
							this._subheadingheight = (int) (0);
							this._firsttime = parent.__c.True;
							this._newpage = parent.__c.True;
							this._doublesteam = parent.__c.False;
							this._mypagecount = (int) (1);
							this._cutlineafter = "";
							this._showtext = "";
							// All locals are reset after the wait. The positions come from
							// pageLayout, and the records for the report's IDs are reloaded. The
							// subheading defaults to the type name, and later steps may replace it
							// or add to it.
							this._topofpage = parent.pageLayout.TopOfPage;
							this._endofpage = parent.pageLayout.EndOfPage;
							this._columnoffset = parent.pageLayout.Left;
							this._whereonpage = this._topofpage;
							this._indent = (float) (0);
							this._indentgame = (float) (0);
							this._indentplayer = (float) (0);
							this._textsize = (float) (0);
							this._newpagecheck = (int) (0);
							parent.fwRecord.loadFwRecord(_reporton.FWID);
							parent.fwtRecord.loadFwtRecord(_reporton.FWTypeID);
							this._subheading = parent.fwtRecord.getTypeName();
							if (true) break;
                    case 176:
							state = 174;
							int step92 = this.step92;
							int limit92 = this.limit92;
							if ((step92 > 0 && _iloop <= limit92) || (step92 < 0 && _iloop >= limit92)) this.state = 57;
							if (true) break;
                    case 177:
							state = 176;
							_iloop = _iloop + this.step92 ;
							if (true) break;
                    case 178:
							state = 168;
							int step170 = this.step170;
							int limit170 = this.limit170;
							if ((step170 > 0 && _iloopaddon <= limit170) || (step170 < 0 && _iloopaddon >= limit170)) this.state = 120;
							if (true) break;
                    case 179:
							state = 178;
							_iloopaddon = _iloopaddon + this.step170 ;
							if (true) break;
                    case 180:
							state = 162;
							int step201 = this.step201;
							int limit201 = this.limit201;
							if ((step201 > 0 && _teamplayer <= limit201) || (step201 < 0 && _teamplayer >= limit201)) this.state = 146;
							if (true) break;
                    case 181:
							state = 180;
							_teamplayer = _teamplayer + this.step201 ;
							if (true) break;

                }
            }
        }
    }
}
