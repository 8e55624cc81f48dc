package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class csubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public long _define_subscription_sidepot_gamepots = 0L;
public long _define_subscription_sidepot_eliminator = 0L;
public long _define_subscription_sidepot_mysterydoubles = 0L;
public long _define_subscription_sidepot_lovedoubles = 0L;
public long _define_subscription_more_games = 0L;
public long _define_subscription_tournaments = 0L;
public long _define_subscription_score_collectors = 0L;
public List _subscriptions = null;

/**
 * Replaces the whole list rather than merging, so entries from an earlier call do not survive. The
 * list is created on first use.
 */
public String  _setsubscriptionlist(anywheresoftware.b4a.objects.collections.List _subscriptionlist) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_subscriptions.IsInitialized())) { 
_subscriptions.Initialize();
 };
_subscriptions.Clear();
_subscriptions.AddAll(_subscriptionlist);
return "";
}
/**
 * On a ChromeBook every action is allowed and the auto-upload preference is left untouched.
 * Elsewhere, whenever false is returned, auto-upload is switched off as a side effect.
 */
public boolean  _isallowed(boolean _printallowed,boolean _uploadallowed) throws Exception{
int _score = 0;
if ((cbbsglobals.isChromeBook(getActivityBA()))) { 
return anywheresoftware.b4a.keywords.Common.True;};
_score = 0;
_score = _getscore();
// Printing or uploading needs a score of at least 7500
if (_printallowed) { 
if ((_score>=7500)) { 
return anywheresoftware.b4a.keywords.Common.True;};
 }else if(_uploadallowed) { 
if ((_score>=7500)) { 
return anywheresoftware.b4a.keywords.Common.True;};
 };
// Reached when neither flag is set or the score is below 7500.
cuserpreferences._setprint_autoupload(getActivityBA(),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
}
public boolean  _hasactivesubscription() throws Exception{
csubscriptions._tsubscription _licence = null;
int _i = 0;
_licence = new csubscriptions._tsubscription();
{
final int step3 = 1;
// An empty list gives a limit of -1, so the loop is skipped and false is returned.
final int limit3 = (int) (_subscriptions.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3)) ) {
_licence = (csubscriptions._tsubscription)(_subscriptions.Get(_i));
if (_subscriptionmatches(_licence)) { 
return anywheresoftware.b4a.keywords.Common.True;};
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
public boolean  _hasunexpiredproduct(long _specific) throws Exception{
csubscriptions._tsubscription _licence = null;
int _i = 0;
_licence = new csubscriptions._tsubscription();
{
final int step3 = 1;
final int limit3 = (int) (_subscriptions.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3)) ) {
_licence = (csubscriptions._tsubscription)(_subscriptions.Get(_i));
// Expired entries are skipped even when their product matches, so an expired licence never grants
// a feature.
if (anywheresoftware.b4a.keywords.Common.Not(_licence.ProductExpired) && _productmatches((int) (_licence.ProductEntry),_licence.ProductType,_specific)) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Each feature check below tests for an unexpired entry with its product code.
 */
public boolean  _haseliminator() throws Exception{
return _hasunexpiredproduct(_define_subscription_sidepot_eliminator);
}
public boolean  _hasgamepots() throws Exception{
return _hasunexpiredproduct(_define_subscription_sidepot_gamepots);
}
public boolean  _haslovedoubles() throws Exception{
return _hasunexpiredproduct(_define_subscription_sidepot_lovedoubles);
}
public boolean  _hasmoregames() throws Exception{
return _hasunexpiredproduct(_define_subscription_more_games);
}
public boolean  _hasmysterydoubles() throws Exception{
return _hasunexpiredproduct(_define_subscription_sidepot_mysterydoubles);
}
public boolean  _hasscorecollectors() throws Exception{
return _hasunexpiredproduct(_define_subscription_score_collectors);
}
public boolean  _hastournaments() throws Exception{
return _hasunexpiredproduct(_define_subscription_tournaments);
}
}
