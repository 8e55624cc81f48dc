package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	//Node type constants
	public int _define_snode_datatype_displaybracket = 0; 
	public int _define_snode_datatype_playervslist = 0;
	public int _define_snode_datatype_aliveinlist = 0;
	public int _define_snode_datatype_sponsor = 0;
	public int _define_snode_datatype_consolidatedpayout_header=0;
	
	//Node data constants
	public String _define_sponsors = "";
	public String _define_playervs_list_start = "";
	public String _define_playervs_list_end = "";
	public String _define_playervs_brackets ="";
	public String _define_playervs_vs="";
	public String _define_playervs_aliveinplaying_aliveinstart = "";
	public String _define_alive_in_brackets="";
	public String _define_alive_in_start=""; 
	public String _define_alive_in_end = "";
	public String _define_cut_line = "";
	
	public  _sfontinfo database;

	public List itemList;

	public static class _snode 
	{
		public int Child;
		public Object Data;
		public int DataType;
		public int Entry;
		public Object ExtraData;
		public _sfontinfo FontInfo;
		public int Height;
		public boolean IsInitialized;
		public boolean Open;
		public int Parent;
		public int Sibling;
		public void Initialize() {
			IsInitialized = true;
			Entry = 0;
			Parent = 0;
			Child = 0;
			Sibling = 0;
			Open = false;
			Data = new Object();
			DataType = 0;
			FontInfo = new _sfontinfo();
			Height = 0;
			ExtraData = new Object();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

	/**
	 * Finds a sponsor child of RootNode by name, ignoring case, or creates one and links it into
	 * RootNode's child chain in order of sponsor name. Returns the node's index in the standings
	 * tree, or -1 if creation fails.
	 */
	public int getOrAddSponsor(int RootNode, String SponsorName, Object Data) throws Exception
	{
		int Sponsor_Entry;
		_snode Sponsor_Node;
		int Node_Entry;
		int NextNode;
		int InsertsAfter;

		// Children form a singly linked list: Child points to the first child, Sibling to the next
		// one, and -1 ends the chain.
		NextNode = ((_snode)cbbsglobals._gfwstandings_tree.Get(RootNode)).Child;

		//Return an existing sponsor node with the same name
		while (NextNode !=( -1)) {
			_snode lookToSee = (_snode)cbbsglobals._gfwstandings_tree.Get(NextNode);
			Node_Entry = NextNode;
			NextNode = lookToSee.Sibling;
			// Only sponsor nodes are matched, so a non-sponsor child whose Data holds the same
			// text is skipped.
			if (lookToSee.DataType == _define_snode_datatype_sponsor && ((BA.ObjectToString(lookToSee.Data)).equalsIgnoreCase(SponsorName))) 
			{
				
				return Node_Entry;
			}
		}
		
		Sponsor_Node = new _snode();
		Sponsor_Entry = createNode(false,SponsorName,_define_snode_datatype_sponsor,database,Data);
		 
		// The node is fetched and written before the -1 check below, so a failed createNode
		// reaches Get(-1) before the method can return -1.
		Sponsor_Node = (_snode)cbbsglobals._gfwstandings_tree.Get(Sponsor_Entry);
		Sponsor_Node.FontInfo = database; 
		
		if (Sponsor_Entry == -1) 
		{
			
			return -1;
		}
		
		//Link the new node into the children, sorted by sponsor name
		InsertsAfter = RootNode;
		NextNode = ((_snode)cbbsglobals._gfwstandings_tree.Get(RootNode)).Child;
		while (NextNode !=( -1)) 
		{
			_snode lookToSee = (_snode)cbbsglobals._gfwstandings_tree.Get(NextNode);
			// This ordering uses compareTo, which is case-sensitive, while the lookup above
			// ignores case. Non-sponsor children never stop the scan, so the new node goes in
			// front of the first sponsor that sorts at or after it.
			if (lookToSee.DataType == _define_snode_datatype_sponsor && (SponsorName.compareTo(BA.ObjectToString(lookToSee.Data)))<=( 0)) 
			{
				if (InsertsAfter == RootNode)
				{
					((_snode)cbbsglobals._gfwstandings_tree.Get(RootNode)).Child = Sponsor_Entry;
					Sponsor_Node.Sibling = NextNode;
					
					return Sponsor_Entry;
				}
				else 
				{
					Sponsor_Node.Sibling = NextNode;
					((_snode)cbbsglobals._gfwstandings_tree.Get(InsertsAfter)).Sibling = Sponsor_Entry;
					
					return Sponsor_Entry;
				}
			}
			InsertsAfter = NextNode;
			NextNode = lookToSee.Sibling;
			
		}
		
		// Reached when no sponsor sorts after the new one. The node is appended at the end of the
		// chain, or becomes the only child. Its Sibling is left as createNode set it.
		if (InsertsAfter == RootNode) 
		{
			((_snode)cbbsglobals._gfwstandings_tree.Get(RootNode)).Child = Sponsor_Entry;
			
			return Sponsor_Entry;
		}
		else 
		{
			((_snode)cbbsglobals._gfwstandings_tree.Get(InsertsAfter)).Sibling = Sponsor_Entry;
			
			return Sponsor_Entry;
		}

	}
	/**
	 * Follows first children down from TreeTop, not siblings, looking for a node whose String Data
	 * equals _define_sponsors, ignoring case. Returns TreeTop if none is found.
	 */
	public int findSponsorsNode(int TreeTop) throws Exception
	{
		int NextNode;
		NextNode = ((_snode)cbbsglobals._gfwstandings_tree.Get(TreeTop)).Child;
		while (NextNode != (-1)) 
		{
			_snode lookToSee = (_snode)cbbsglobals._gfwstandings_tree.Get(NextNode);
			
			if (lookToSee.Data instanceof String && (BA.ObjectToString(lookToSee.Data).equalsIgnoreCase(_define_sponsors)))
			{
				return NextNode;
			}
			else
			{
				NextNode = ((_snode)cbbsglobals._gfwstandings_tree.Get(NextNode)).Child;
				if (!(NextNode !=(-1))) 
				{
					break;
				}
			}
		}
		return TreeTop;
	}
	/**
	 * Builds an indented player line. With show_hcp 5 and show_bp 2 it is the total "7", then "=",
	 * then the combined "+Hcp/Bp" value, then the name. Field widths come from formatIntWidth.
	 */
	public String formatPlayerVsLine(int buffer,String Player_Name, int hcp, int bp, boolean show_hcp,boolean show_bp) throws Exception
	{
		String tmp_str;
		tmp_str = cgenfuncs.padString(ba,"",buffer);
		
		if (show_hcp || show_bp) {
			int tmp_total = 0 + 	(show_hcp?hcp:0) +( show_bp?bp:0);
			
			tmp_str =tmp_str + cgenfuncs.formatIntWidth(ba,tmp_total,3,false) + " = ";
			
			if (show_hcp && show_bp) //Show both hcp and bp
			{
				tmp_str = tmp_str + " +Hcp/Bp" + "(" +cgenfuncs.formatIntWidth(ba,hcp + bp,3,false) + ")";
			}
			else 
			{
				if (show_hcp) 
				{
					tmp_str = tmp_str + " +Hcp" + "(" +cgenfuncs.formatIntWidth(ba,hcp,3,false) + ")";
				}
				if (show_bp) //only show bp
				{
					tmp_str = tmp_str + " +Bp" + "(" +cgenfuncs.formatIntWidth(ba,bp,2,false) + ")";
				}
			}
			tmp_str = tmp_str + " - " + Player_Name;
		}
		else //no hcp/bp
		{
			tmp_str = tmp_str + Player_Name;
		}
		
		return tmp_str;
	}
	
	/**
	 * EntriesCt 0 leaves out both the padded name column and the entry count.
	 */
	public String formatPlayerRecord(String PlayerName, int WonCt,int LoseCt,int EntriesCt) throws Exception
	{
		String display_str = "";
		
		if (!(EntriesCt != 0)) 
		{
			display_str = "L/P: " + Common.NumberFormat(WonCt, 2, 0) + "." + cgenfuncs.formatDecimalPart(ba,LoseCt,2) + " - " + PlayerName;
			
			return display_str;
		}
		display_str = "L/P: " + Common.NumberFormat(WonCt, 2, 0) + "." + cgenfuncs.formatDecimalPart(ba,LoseCt,2) + " - " + cgenfuncs.padString(ba,PlayerName,35) +
				"   [ " + cgenfuncs.formatIntWidth(ba,EntriesCt,3,false) + " Entries ]";
		
		return display_str;
	}

	
	public String formatScoreLine(int buffer, String Player_Name, int EntryScore,
			int EntryHcp, int EntryBp, boolean show_hcp, boolean show_bp) throws Exception
	{
		 String tmp_str = ""; 
		 int tmp_total;
		 
		 tmp_str = cgenfuncs.padString(ba, "", buffer);
		 tmp_total = 0; 
		 
		 // A negative score is treated as a withdrawal, and any score at or above the bye score is
		 // shown as a bye. Neither adds handicap or bonus points.
		 if (EntryScore >= 0) 
		 {
			if (EntryScore >= cbbsglobals._gdefine_bye_score) 
			{
				//Bye score
				tmp_str = tmp_str + " " + Common.SmartStringFormatter("",cbbsglobals._gdefine_bye_score_text); 
			}
			else 
			{
				if (show_hcp) 
				{
					tmp_total =tmp_total +EntryHcp; 
				}
				if (show_bp) 
				{
					 tmp_total =tmp_total + EntryBp;
				}
				
				// The shown value is the raw score plus any enabled handicap and bonus points. For
				// example, 180 + hcp 20 + bp 5 gives 205, followed by "= 180".
				tmp_str = tmp_str + cgenfuncs.formatIntWidth(ba,EntryScore + tmp_total,4,false);
			}
			
			 
			if (show_hcp || show_bp)
			{
				tmp_str = tmp_str + " = " + cgenfuncs.formatIntWidth(ba,EntryScore,3,false);
			}
		}
		else 
		{
			 //Negative score: withdrawn
			tmp_str =tmp_str + " " + Common.SmartStringFormatter("",cbbsglobals._gdefine_wd_score_text);
			if (show_hcp || show_bp) 
			{
				tmp_str = tmp_str + " = " + cbbsglobals._gdefine_wd_score_text;
			}
			
		}
		 
		 
		// The handicap and bonus suffix is added even for bye and withdrawn lines.
		if (show_hcp && show_bp) //Show both hcp and bp
		{
			tmp_str = tmp_str + " +Hcp/Bp" + "(" + cgenfuncs.formatIntWidth(ba,EntryHcp + EntryBp,3,false) + ")";
		}
		else 
		{
			if (show_hcp) 
			{
				tmp_str = tmp_str + " +Hcp" + "(" + cgenfuncs.formatIntWidth(ba,EntryHcp,3,false) + ")";
			}
			if (show_bp) //only show bp
			{
				tmp_str = tmp_str + " +Bp"  + "(" + cgenfuncs.formatIntWidth(ba,EntryBp,2,false) + ")";
			}
			
		}
		tmp_str = tmp_str + " - " + Player_Name;
		
		return tmp_str;
	}
	/**
	 * When InflightPlace is above 1, the label shows a tie or qualifier count between the
	 * characters 0xab and 0xbb instead of the payout amount.
	 */
	public String formatRankLabel(int Rank,int Payout,int InflightPlace,boolean Consolidated) throws Exception
	{
		String Message;
		Message = cgenfuncs.formatIntWidth(ba,Rank,3,false) + cgenfuncs.placeSuffix(ba, Rank) + "  ";
		if (InflightPlace >  1) 
		{
			if (!Consolidated) 
			{
				Message = Message + "  " + BA.ObjectToString(Common.Chr(0xab)) + " " + BA.NumberToString(InflightPlace) + " Tied " + BA.ObjectToString(Common.Chr(0xbb));
			}
			else 
			{
				Message = Message + "  " + BA.ObjectToString(Common.Chr(0xab)) + " " + BA.NumberToString(InflightPlace) + " Qualified " + BA.ObjectToString(Common.Chr(0xbb));
			}
		}
		else 
		{
			Message = Message + "$" + cgenfuncs.formatMoney(ba,Payout,6);
		}
		return Message;
	}
	/**
	 * "(T)" and the three spaces are both three characters wide, so the payout column lines up
	 * whether or not the place is tied.
	 */
	public String formatEntryLine(String Buffy,int ThisPlace,int Payout,int InflightPlace) throws Exception
	{
		String Message;
		Message = cgenfuncs.formatIntWidth(ba,ThisPlace,3,false) + cgenfuncs.placeSuffix(ba, ThisPlace) + " ";
		if (InflightPlace >  1) {
			Message = Message + "(T)";
		}
		else {
			Message = Message + "   ";
		}
		Message = Message + "$" + cgenfuncs.formatMoney(ba,Payout,6) + "  " + Buffy;
		return Message;
	}
	public String getAliveInBrackets() throws Exception{
		return _define_alive_in_brackets;
	}
	public String getAliveInEnd() throws Exception{
		return _define_alive_in_end;
	}
	public int getAliveInListType() throws Exception{
		return _define_snode_datatype_aliveinlist;
	}
	public String getAliveInStart() throws Exception{
		return _define_alive_in_start;
	}
	public String getCutLine() throws Exception{
		return _define_cut_line;
	}
	public int getDisplayBracketType() throws Exception{
		return _define_snode_datatype_displaybracket;
	}

	
	/**
	 * Does a depth-first walk from StartNode, visiting children before siblings, and gives
	 * NextNode back unchanged. Recursion depth grows with the number of siblings as well as with
	 * tree depth, since each sibling is reached through a recursive call.
	 */
	public int walkNodes(boolean Populate,int NextNode, int StartNode) throws Exception
	{
		//Populate == true adds every walked node to itemList. Populate == false only walks until a
		//consolidated payout header is found, then populates from that header's children.

		 
		if (StartNode == -1) 
		{
			
			return NextNode;
		}
		 
		// Indexes past the end of the tree are treated like -1 and end the walk.
		if (StartNode >=  cbbsglobals._gfwstandings_tree.getSize()) 
		{
			
			return NextNode;
		}
		
		 
		_snode NextTreeNode = (_snode)cbbsglobals._gfwstandings_tree.Get(StartNode);
		// Only the first consolidated payout header reached ends the search. Its children are
		// collected, but the header itself is not, and neither are its siblings.
		if (!Populate && (NextTreeNode.DataType == _define_snode_datatype_consolidatedpayout_header)) 
		{
			return walkNodes(true,NextNode,NextTreeNode.Child); 
		}
		
		if (Populate)
		{
			// itemList is initialized on first use, so a caller may pass in an uninitialized list.
			// Items are only ever appended, never cleared.
			if (!(itemList.IsInitialized())) 
			{
				 itemList.Initialize();
			} 
			itemList.Add(NextTreeNode);

		}
		 
		if (NextTreeNode.Child !=( -1)) 
		{
			NextNode = walkNodes(Populate,NextNode, NextTreeNode.Child);
			
		};
		
		return walkNodes(Populate,NextNode, NextTreeNode.Sibling);
	}
	
	public String getPlayerVsAliveInStart() throws Exception{
		return _define_playervs_aliveinplaying_aliveinstart;
	}
	public String getPlayerVsBrackets() throws Exception{
		return _define_playervs_brackets;
	}
	public String getPlayerVsListEnd() throws Exception{
		return _define_playervs_list_end;
	}
	public int getPlayerVsListType() throws Exception{
		return _define_snode_datatype_playervslist;
	}
	public String getPlayerVsListStart() throws Exception{
		return _define_playervs_list_start;
	}
	public String getPlayerVsVs() throws Exception{
		return _define_playervs_vs;
	}

	
	/**
	 * Starts the resumable sub right away and returns a wrapper the caller can wait on.
	 */
	public Common.ResumableSubWrapper getTree(long realm) throws Exception{
		
		ResumableSub_GetTree rsub = new ResumableSub_GetTree(this,realm);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),rsub);
	}
}
