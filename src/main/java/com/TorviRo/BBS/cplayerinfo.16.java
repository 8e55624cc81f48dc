package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

	public static class _tpi_taginfo
	{

		public boolean IsInitialized;

		public int iLoop;

		public boolean IsPlayer;

		public boolean IsSponsor;

		public boolean IsTotal;

		public long TypeID;

		public void Initialize()
		{
			IsInitialized = true;

			iLoop = 0;

			IsPlayer = false;

			IsSponsor = false;

			IsTotal = false;

			TypeID = 0;
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	public static class _tpi_typeinfo
	{

		public boolean IsInitialized;

		public long FWTID;

		public anywheresoftware.b4a.objects.LabelWrapper TypeInfoHCP;

		public anywheresoftware.b4a.objects.LabelWrapper TypeInfoBP;

		public void Initialize()
		{
			IsInitialized = true;

			FWTID = 0;

			TypeInfoHCP = new anywheresoftware.b4a.objects.LabelWrapper();

			TypeInfoBP = new anywheresoftware.b4a.objects.LabelWrapper();
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	public static class _tpi_oneortheother
	{

		public boolean IsInitialized;

		public long TypeID;

		public _tpi_enteredin EnteredIn;

		public void Initialize()
		{
			IsInitialized = true;

			TypeID = 0;

			EnteredIn = new _tpi_enteredin();
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	public static class _tpi_accounting
	{

		public boolean IsInitialized;

		public long FWTID;

		public int Cost;

		public int PlayerEntries;

		public int PlayerCost;

		public int PlayerPaid;

		public int PlayerBalance;

		public int SponsorEntries;

		public int SponsorCost;

		public int SponsorPaid;

		public int SponsorBalance;

		public anywheresoftware.b4a.objects.LabelWrapper PlayerDueOut;

		public anywheresoftware.b4a.objects.LabelWrapper SponsorDueOut;

		public anywheresoftware.b4a.objects.LabelWrapper TotalDueOut;

		public anywheresoftware.b4a.objects.LabelWrapper PlayerPaidOut;

		public anywheresoftware.b4a.objects.LabelWrapper SponsorPaidOut;

		public anywheresoftware.b4a.objects.LabelWrapper TotalPaidOut;

		public void Initialize()
		{
			IsInitialized = true;

			FWTID = 0;

			Cost = 0;

			PlayerEntries = 0;

			PlayerCost = 0;

			PlayerPaid = 0;

			PlayerBalance = 0;

			SponsorEntries = 0;

			SponsorCost = 0;

			SponsorPaid = 0;

			SponsorBalance = 0;

			PlayerDueOut = new anywheresoftware.b4a.objects.LabelWrapper();

			SponsorDueOut = new anywheresoftware.b4a.objects.LabelWrapper();

			TotalDueOut = new anywheresoftware.b4a.objects.LabelWrapper();

			PlayerPaidOut = new anywheresoftware.b4a.objects.LabelWrapper();

			SponsorPaidOut = new anywheresoftware.b4a.objects.LabelWrapper();

			TotalPaidOut = new anywheresoftware.b4a.objects.LabelWrapper();
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	public anywheresoftware.b4a.keywords.Common __c = null;

	public long playerId = 0L;

	public anywheresoftware.b4a.objects.collections.List accountingList = null;

	public cfwtrecord fwtRecord = null;

	public com.TorviRo.BBS.cplayerrecord playerRecord = null;

	public com.TorviRo.BBS.cmsgbox msgBox = null;

	public com.TorviRo.BBS.cbbsglobals appGlobals = null;

	public com.TorviRo.BBS.cmessages messages = null;

	// Hint that a long click pays everything; "Stop Showing" stores the bit so the hint is not shown again
	public static class ResumableSub_GenericMsg_LongClick_PressAndHoldToPay extends BA.ResumableSub
	{
		public ResumableSub_GenericMsg_LongClick_PressAndHoldToPay(cplayerinfo parent, boolean _notypepayment, int _checkbit)
		{
			this.parent = parent;
			this._notypepayment = _notypepayment;
			this._checkbit = _checkbit;
		}

		cplayerinfo parent;

		boolean _notypepayment;

		int _checkbit;

		int _msgboxresult = 0;

		@Override
		public void resume(BA ba,
					Object[] result) throws Exception
		{
			while (true)
			{
				switch (state)
				{
					case -1:
					{
						parent.__c.ReturnFromResumableSub(this, null);
						return;
					}

					case 0:
					{
						state = 1;
					}
					break;

					case 1:
					{
						state = 24;

						if (_notypepayment == true)
						{
							state = 3;
						}
						else
						{
							state = 13;
						}
					}
					break;

					case 3:
					{
						state = 4;
					}
					break;

					case 4:
					{
						state = 11;

						if (parent.messages._showmessage_bitcheck(ba, parent.messages._define_messages_longpressforpayall, _checkbit) == true)
						{
							state = 6;
						}
					}
					break;

					case 6:
					{
						state = 7;

						parent.__c.WaitFor(
								"complete",
								ba,
								this,
								parent.msgBox.showMessage("You can do a\n\nLong Click / Press & Hold to PAY ALL",
										"Long Click to Pay ALL",
										"Stop Showing",
										"",
										"OK",
										parent.__c.Null,
										false));

						state = 25;
						return;
					}

					case 25:
					{
						state = 7;
						_msgboxresult = (int) result[0];

					}
					break;

					case 7:
					{
						state = 10;

						if (_msgboxresult == -1)
						{
							state = 9;
						}
					}
					break;

					case 9:
					{
						state = 10;

						parent.messages._setbitsetting(ba, parent.messages._define_messages_longpressforpayall, parent.__c.Bit.Or(
								parent.messages.
										_getbitsetting(ba, parent.messages._define_messages_longpressforpayall),
								_checkbit));

						parent.__c.ReturnFromResumableSub(this, true);
						return;
					}

					case 10:
					{
						state = 11;
					}
					break;

					case 11:
					{
						state = 24;

						parent.__c.ReturnFromResumableSub(this, true);
						return;
					}

					case 13:
					{
						state = 14;
					}
					break;

					case 14:
					{
						state = 23;

						if (parent.messages._showmessage_bitcheck(ba, parent.messages._define_messages_longpressforpayall, _checkbit) == true)
						{
							state = 16;
						}
					}
					break;

					case 16:
					{
						state = 17;

						parent.__c.WaitFor(
								"complete",
								ba,
								this,
								parent.msgBox.showMessage("You can do a\n\nLong Click / Press & Hold to PAY ALL\n\nClick \"Stop Showing\" To Type in payment",
										"Long Click to Pay ALL",
										"Stop Showing",
										"",
										"OK",
										parent.__c.Null,
										false));

						state = 26;

						return;
					}

					case 26:
					{
						state = 17;
						_msgboxresult = (int) result[0];
					}
					break;

					case 17:
					{
						state = 22;

						if (_msgboxresult == -1)
						{
							state = 19;
						}
						else
						{
							state = 21;
						}
					}
					break;

					case 19:
					{
						state = 22;

						parent.messages._setbitsetting(ba, parent.messages._define_messages_longpressforpayall, parent.__c.Bit.Or(
								parent.messages.
										_getbitsetting(ba, parent.messages._define_messages_longpressforpayall),
								_checkbit));

						parent.__c.ReturnFromResumableSub(this, true);
						return;
					}

					case 21:
					{
						state = 22;

						parent.__c.ReturnFromResumableSub(this, false);
						return;
					}

					case 22:
					{
						state = 23;
					}
					break;

					case 23:
					{
						state = 24;
					}
					break;

					case 24:
					{
						state = -1;

						parent.__c.ReturnFromResumableSub(this, true);
						return;
					}
				}
			}
		}
	}

	// Resolves to True when a payment already exists for the tagged player or sponsor
	public static class ResumableSub_HadBeenPaid extends BA.ResumableSub
	{
		public ResumableSub_HadBeenPaid(cplayerinfo parent, _tpi_taginfo _taginfo)
		{
			this.parent = parent;
			this._taginfo = _taginfo;
		}

		cplayerinfo parent;

		cpaidrecord._tpaidrecord _paidrecord;

		_tpi_taginfo _taginfo;

		_tpi_accounting _lineentry;

		cplayerrecord._tplayerentry _entry;

		int _msgboxrc = 0;

		@Override
		public void resume(BA ba,
					Object[] result) throws Exception
		{
			while (true)
			{
				switch (state)
				{
					case -1:
					{
						parent.__c.ReturnFromResumableSub(this, null);
						return;
					}

					case 0:
					{
						state = 1;

						_paidrecord = new cpaidrecord._tpaidrecord();
					}
					break;

					case 1:
					{
						state = 6;

						if (_taginfo.IsSponsor == true)
						{
							state = 3;
						}
						else
						{
							state = 5;
						}
					}
					break;

					case 3:
					{
						state = 6;

						_lineentry = (_tpi_accounting) (parent.accountingList.Get(_taginfo.iLoop));

						_entry = parent.playerRecord._getentry(
								parent.fwtRecord._gettypeid(),
								_lineentry.FWTID,
								parent.playerId);

						_paidrecord = cbbsglobals._paidrecords._getpaidrecord(
								parent.fwtRecord._gettypeid(),
								_entry.SponsorID);
					}
					break;

					case 5:
					{
						state = 6;

						_paidrecord = cbbsglobals._paidrecords._getpaidrecordforplayer(
								parent.fwtRecord._gettypeid(),
								parent.playerId);
					}
					break;

					case 6:
					{
						state = 13;

						if (_paidrecord.IsValid == true)
						{
							state = 8;
						}
					}
					break;

					case 8:
					{
						state = 9;
					}
					break;

					case 9:
					{
						state = 12;

						if (_paidrecord.PaidAmt != 0)
						{
							state = 11;
						}
					}
					break;

					case 11:
					{
						state = 12;

						parent.__c.WaitFor(
								"complete",
								ba,
								this,
								parent.msgBox.showAlert(
										"This " + parent.__c.SmartStringFormatter("", (_taginfo.IsSponsor == true)
												? ("Sponsor")
												: ("Player")) + " has been paid"
												+ parent.__c.SmartStringFormatter("", "\n") + ""
												+ parent.__c.SmartStringFormatter("", "\n")
												+ "Clear the payment in Payouts", "Has Payments"));

						state = 14;

						return;
					}

					case 14:
					{
						state = 12;
						_msgboxrc = (int) result[0];

						parent.__c.ReturnFromResumableSub(this, true);
						return;
					}

					case 12:
					{
						state = 13;
					}
					break;

					case 13:
					{
						state = -1;

						parent.__c.ReturnFromResumableSub(this, false);
						return;
					}
				}
			}
		}
	}

	public static class ResumableSub_ShowEntries extends BA.ResumableSub
	{

		cfwtrecord _fwtyperecord = null;

		cplayerrecord _playerrecord = null;

		anywheresoftware.b4a.BA.IterableList group244;

		int index244;

		int groupLen244;

		anywheresoftware.b4a.BA.IterableList group183;

		int index183;

		int groupLen183;

		int limit170;

		int step170;

		int limit67;

		int step67;

		anywheresoftware.b4a.BA.IterableList group132;

		int index132;

		int groupLen132;

		anywheresoftware.b4a.BA.IterableList group135;

		int index135;

		int groupLen135;
	}
}
