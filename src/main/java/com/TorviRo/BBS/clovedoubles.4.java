package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.TorviRo.BOBsCommon.ct8textsize;

public class clovedoubles extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public PanelWrapper _mlovedoubles_frame = null;
    public int _msv_entrysize = 0;
    public B4XViewWrapper sponsorRecord = null;
    public Object pageTag = null;
    public long selectedIndex = 0L;
    public boolean ready = false;
    public long offset = 0L;
    public cfwrecord fwRecord = null;
    public cfwtrecord fwtRecord = null;
    public cplayerrecord playerRecord = null;
    public cmatchupsrecord matchupsRecord = null;
    public int _define_rc_aok = 0;
    public int initialRc = 0;
    public String statusText = "";
    public List itemList = null;
    public cpleasewait pleaseWait = null;
    public ct8textsize textSizer = null;

public String  _initialize(BA ba,Object SelectedPageTag,B4XViewWrapper sponsorPanel,boolean showOnly,cpleasewait wait) throws Exception{
		innerInitialize(ba);
fwRecord._initialize(this.ba);
fwtRecord._initialize(this.ba);
matchupsRecord._initialize(this.ba);
playerRecord._initialize(this.ba);
doublesRecord._initialize(this.ba);
itemList.Initialize();
doublesList.Initialize();
pairsList.Initialize();
teamsList.Initialize();
textSizer._initialize(this.ba);
// Each call starts from the same state: status code at its ok value, no selection (-1) and an
// empty item key.
initialRc = _define_rc_aok;
statusText = "";
sponsorRecord = sponsorPanel;
pageTag = SelectedPageTag;
pleaseWait = wait;
// The records initialized above are then replaced by the shared global instances, so this page
// reads and writes the same records as the rest of the app.
fwRecord = cbbsglobals._fwrecord;
fwtRecord = cbbsglobals._fwtrecord;
offset = (long) (0);
playerRecord = cbbsglobals._playerrecord;
matchupsRecord = cbbsglobals._matchupsrecord;
ready = false;
selectedIndex = (long) (-1);
cloveSelectedRow = (long) (-1);
cloveSelectedId = (long) (-1);
cloveSelectedItemKey = "";
 // smaller list entries on compact screens
if (cbbsglobals._iscompactscreen(this.ba)) { 
_msv_entrysize = Common.DipToCurrent((int) (35));
 }else {
_msv_entrysize = Common.DipToCurrent((int) (40));
 };
// With showOnly set, the frame is neither rebuilt nor laid out, and only the state and item list
// are reset.
if (Common.Not(showOnly)) { 
_mlovedoubles_frame.Initialize(this.ba,"mLoveDoubles_Frame");
if (_mlovedoubles_frame.IsInitialized()) { 
_mlovedoubles_frame.RemoveView();
_mlovedoubles_frame.RemoveAllViews();
 };
// The frame is added at the sponsor's full size before loading the layout, so the layout is sized
// to the sponsor area.
sponsorRecord.AddView(_mlovedoubles_frame.getObject(),(int) (0),(int) (0),sponsorRecord.getWidth(),sponsorRecord.getHeight());
_mlovedoubles_frame.LoadLayout("slovedoubles",this.ba);
// Once loaded, the frame is detached again and left hidden and disabled until it is shown.
_mlovedoubles_frame.RemoveView();
_mlovedoubles_frame.setEnabled(Common.False);
_mlovedoubles_frame.setVisible(Common.False);
_mlovedoubles_frame.SendToBack();
_preparelayout();
 };
// The list is cleared on every call, leaving it empty on return.
if (Common.Not(itemList.IsInitialized())) { 
itemList.Initialize();
 };
itemList.Clear();
return "";
}
public boolean  _isready() throws Exception{
return ready;
}
}
