package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class pfwplayerssetup extends B4AClass.ImplB4AClass implements  BA.SubDelegator{
   public cplayerrecord playerRecord = null;
   public cplayerrecord frameWorkRecord = null;
   
    /**
     * Returns true when any compared field differs between the framework's linked record and a
     * freshly loaded record, false when they all match or the load yields no initialized record.
     * Both frameWorkRecord and playerRecord must be set before calling, since the log line reads
     * their IDs.
     */
    public boolean needsUpdate() throws Exception{
		//compares the record linked to the framework record with the freshly loaded one
		boolean myReturn = false;
                cplayerrecord setupRecord = new cplayerrecord();
                cplayerrecord newRecord = new cplayerrecord();
        		Common.LogImpl("031981572", "Start FrameWorkID:"+BA.NumberToString(frameWorkRecord.getID())+"  PlayerRecord:"+BA.NumberToString(playerRecord.getID()), 0);
                setupRecord._initialize(ba);
		setupRecord = frameWorkRecord.getlinkedRecord();
		newRecord._initialize(ba);
		// The record built just above is replaced by whatever loadRecord returns, so its
		// initialization is not what the check below tests.
		newRecord=loadRecord(false);
		if(!newRecord.IsInitialized()) {
			return false;
			}
		// A length mismatch returns early, before the full string comparison runs.
		if(setupRecord.getName().length()!=newRecord.getName().length()) {
			return true;
		}
		if(setupRecord.getName().compareTo(newRecord.getName())!=0) {
			return true;
		}
		if(setupRecord.getLevel()!=newRecord.getLevel()) {
			return true;
		}
		if(setupRecord.getLevel()!=newRecord.getLevel()) {
			return true;
		}
		// Alias and the remaining fields are compared with != on the returned values, in this
		// order; the first difference returns true.
		if(setupRecord.getAlias()!=newRecord.getAlias()) {
			return true;
		}
		if(setupRecord.getScore()!=newRecord.getScore()) {
			return true;
		}
		if(setupRecord.getTeam()!=newRecord.getTeam()) {
			return true;
		}
		if(setupRecord.getRank()!=newRecord.getRank()) {
			return true;
		}
		if(setupRecord.getGold()!=newRecord.getGold()) {
			return true;
		}
		if(setupRecord.getPosition()!=newRecord.getPosition()) {
			return true;
		}
	 
	 //you do not need to update
        return myReturn;
       }
public  void _b4xpage_appear() throws Exception{
	new ResumableSub_B4XPage_Appear(this).resume(ba, null);
}
public  void _b4xpage_background() throws Exception{
	new ResumableSub_B4XPage_Background(this).resume(ba, null);
}
        public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
	ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
	request.resume(ba, null);
	return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
}
}
