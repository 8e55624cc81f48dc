package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator{

		public static class _tbracketslots{
		public boolean IsInitialized;
		public int[] Slots;
		public void Initialize() {
			IsInitialized = true;
			Slots = new int[0];
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
		public static class _tbrackets{
		public boolean IsInitialized;
		public int MaxBrackets;
		public int MaxSlots;
		public int SlotsAvailable;
		public anywheresoftware.b4a.objects.collections.List Brackets;
		public void Initialize() {
			IsInitialized = true;
			MaxBrackets = 0;
			MaxSlots = 0;
			SlotsAvailable = 0;
			Brackets = new anywheresoftware.b4a.objects.collections.List();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Builds one 4-slot bracket per team, assigning each a slot order from a fixed rotation of three
 * patterns.
 */
public _tbrackets makeBrackets4(int _iteams) throws Exception{
 final _tbracketslots[] _s1 = new _tbracketslots[]{newSlots(new int[]{1, 2, 3, 4}),newSlots(new int[]{3, 1, 4, 2}),newSlots(new int[]{2, 3, 1, 4}),newSlots(new int[]{1, 2, 3, 4}),newSlots(new int[]{3, 1, 4, 2}),newSlots(new int[]{2, 3, 1, 4}),newSlots(new int[]{1, 2, 3, 4}),newSlots(new int[]{3, 1, 4, 2}),newSlots(new int[]{2, 3, 1, 4}),newSlots(new int[]{1, 2, 3, 4}),newSlots(new int[]{3, 1, 4, 2}),newSlots(new int[]{2, 3, 1, 4}),newSlots(new int[]{1, 2, 3, 4}),newSlots(new int[]{3, 1, 4, 2}),newSlots(new int[]{2, 3, 1, 4})};
 final _tbrackets _ret = new _tbrackets();
 new _tbracketslots();
 _ret.Initialize();
 // Brackets must be initialized before Add is called in the loop.
 _ret.Brackets.Initialize();
 int _j = 0;
 int _i = 0;
 // An _iteams value of zero or less leaves the loop unrun, giving an empty Brackets list with
 // MaxBrackets and SlotsAvailable both 0.
 int limit3 = (int) (_iteams-1);
 // one bracket per team, cycling through the slot patterns
 for (_j = 0; _j <= limit3; _j++) {
// Bracket numbers are 1-based, so the first team gets bracket 1.
_ret.Brackets.Add((Object)(newBracket((int) (_j+1),_s1[_i].Slots)));
_i++;
// Wraps the pattern index at 15, the length of _s1; every team past the 15th reuses a pattern from
// the start, so team 16 gets the same slot order as team 1.
if (_i >= 15) _i = 0;
 }
_ret.MaxBrackets = _ret.Brackets.getSize();
// Four slots per bracket, matching the 4-entry patterns; for 6 teams, SlotsAvailable is 24.
_ret.SlotsAvailable = (int) (_ret.Brackets.getSize()*4);
return _ret;
}
/**
 * Builds one 8-slot bracket per team from a rotation of 21 fixed slot orders.
 */
public _tbrackets makeBrackets8(int _iteams) throws Exception{
 final _tbracketslots[] _s1 = new _tbracketslots[]{newSlots(new int[]{3, 1, 5, 7, 6, 8, 2, 4}),newSlots(new int[]{6, 4, 5, 3, 2, 8, 7, 1}),newSlots(new int[]{1, 2, 3, 4, 5, 6, 7, 8}),newSlots(new int[]{2, 6, 1, 5, 4, 8, 3, 7}),newSlots(new int[]{5, 2, 4, 7, 1, 6, 3, 8}),newSlots(new int[]{8, 5, 2, 3, 4, 1, 6, 7}),newSlots(new int[]{2, 7, 3, 6, 4, 5, 1, 8}),newSlots(new int[]{3, 1, 6, 8, 5, 7, 2, 4}),newSlots(new int[]{2, 6, 4, 8, 1, 5, 3, 7}),newSlots(new int[]{2, 7, 3, 6, 1, 8, 4, 5}),newSlots(new int[]{8, 5, 6, 7, 2, 3, 4, 1}),newSlots(new int[]{5, 2, 1, 6, 4, 7, 3, 8}),newSlots(new int[]{6, 4, 7, 1, 5, 3, 8, 2}),newSlots(new int[]{1, 2, 7, 8, 3, 4, 5, 6}),newSlots(new int[]{3, 1, 2, 4, 6, 8, 5, 7}),newSlots(new int[]{6, 4, 8, 2, 5, 3, 7, 1}),newSlots(new int[]{8, 5, 2, 3, 4, 1, 6, 7}),newSlots(new int[]{2, 6, 3, 7, 1, 5, 4, 8}),newSlots(new int[]{1, 2, 5, 6, 7, 8, 3, 4}),newSlots(new int[]{2, 7, 1, 8, 3, 6, 4, 5}),newSlots(new int[]{5, 2, 4, 7, 3, 8, 1, 6})};
 final _tbrackets _ret = new _tbrackets();
 new _tbracketslots();
 _ret.Initialize();
 _ret.Brackets.Initialize();
 int _j = 0;
 int _i = 0;
 int limit3 = (int) (_iteams-1);
 // one wide bracket per team, cycling through the slot patterns
 for (_j = 0; _j <= limit3; _j++) {
_ret.Brackets.Add((Object)(newWideBracket((int) (_j+1),_s1[_i].Slots)));
_i++;
// Wraps at 21, the length of _s1 in this method; team 22 reuses the first 8-slot pattern.
if (_i >= 21) _i = 0;
 }
_ret.MaxBrackets = _ret.Brackets.getSize();
// Eight slots per bracket, matching the 8-entry patterns; for 5 teams, SlotsAvailable is 40.
_ret.SlotsAvailable = (int) (_ret.Brackets.getSize()*8);
return _ret;
}
}
