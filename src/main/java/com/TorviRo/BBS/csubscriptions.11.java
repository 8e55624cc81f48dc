package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Nested data types of the csubscriptions class for subscriptions, products, device and
 * subscription files, and subscription counts, plus a resumable sub that takes a list of
 * GPA strings.
 */
public class csubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public static class _tsubscriptiontypedata {
        public boolean IsInitialized;
        public int ValidData;
        public int Brackets;

        public void Initialize() {
            IsInitialized = true;
            ValidData = 0;
            Brackets = 0;
        }

        /**
         * BA.TypeToString builds the text form from the public fields, so adding or renaming a
         * field changes what this prints.
         */
        @Override
        public String toString() { return BA.TypeToString(this, false);}
    }
    public static class _tproduct {
        public boolean IsInitialized;
        public boolean OldProduct;
        public boolean IsSubscription;
        public String ProductID;
        public long ProductType;
        public _tsubscriptiontypedata ProductTypeData;
        public _tproductinfo ProductInfo;

        public void Initialize() {
            IsInitialized = true;
            OldProduct = false;
            IsSubscription = false;
            ProductID = "";
            ProductType = 0L;
            // Nested records are created here rather than left null, so fields such as
            // ProductTypeData.ValidData can be read straight after Initialize.
            ProductTypeData = new _tsubscriptiontypedata();
            ProductInfo = new _tproductinfo();
        }

        @Override
        public String toString() { return BA.TypeToString(this, false);}
    }

    public static class _tproductinfo {
        public boolean IsInitialized;
        public String Category;
        public List Description;
        public int Price;

        public void Initialize() {
            IsInitialized = true;
            Category = "";
            Description = new List();
            Price = 0;
        }

        @Override
        public String toString() { return BA.TypeToString(this, false);}
    }
    public static class _tdeviceidfilev2 {
        public boolean IsInitialized;
        public boolean IsFound;
        public boolean DisablePurchases;
        public int VersionNumber;
        public long LastGoogleDate;
        public String DeviceID;
        public String AdID;
        public String WiFiMacAddress;
        public String AndroidID;
        public List ValidSubscriptions;
        public List InvalidSubscriptions;

        /**
         * Both subscription lists start as new, empty lists, so callers can add to them without a
         * null check; the identifier strings start as empty text.
         */
        public void Initialize() {
            IsInitialized = true;
            IsFound = false;
            DisablePurchases = false;
            VersionNumber = 0;
            LastGoogleDate = 0L;
            DeviceID = "";
            AdID = "";
            WiFiMacAddress = "";
            AndroidID = "";
            ValidSubscriptions = new List();
            InvalidSubscriptions = new List();
        }

        @Override
        public String toString() { return BA.TypeToString(this, false);}
    }
    public static class _tsubscriptioncounts {
        public boolean IsInitialized;
        public boolean IsValid;
        public boolean xDeviceLicense;
        public boolean xDLPaidFor;
        public int xEveryOne;
        public int xFree;
        public int xPaying;

        /**
         * A freshly initialised count record reports IsValid as false and all counts as zero until
         * something fills it in.
         */
        public void Initialize() {
            IsInitialized = true;
            IsValid = false;
            xDeviceLicense = false;
            xDLPaidFor = false;
            xEveryOne = 0;
            xFree = 0;
            xPaying = 0;
        }

        @Override
        public String toString() { return BA.TypeToString(this, false);}
    }

    public static class ResumableSub_Void_GPAs extends BA.ResumableSub {
        public ResumableSub_Void_GPAs(csubscriptions parent, String[] _gpas) {
            this.parent = parent;
            this._gpas = _gpas;

        }
        csubscriptions parent;
        String[] _gpas;

        @Override
        public void resume(anywheresoftware.b4a.BA _ba, Object[] _result) throws Exception {
            // The loop runs once per call to resume: case 0 is the only entry state, and case -1
            // is reached only if resume is called again after the sub has finished.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    // Any caller that waits on this sub always gets false back, whatever the
                    // contents of the GPA array, including when it is empty or null, since the
                    // array is never read.
                    case 0:
                        // Setting the state to -1 before returning makes a repeat call to resume
                        // end the sub with null rather than run case 0 again.
                        this.state = -1;
                        // the sub finishes at once and hands back false
                        Common.ReturnFromResumableSub(this, false);
                        return;
                }
            }
        }
    }

    public static class _tsubscriptionfilev2 {
        public boolean IsInitialized;
        public int VersionNumber;
        public long LastGoogleDate;
        public String DeviceID;
        public List Subscriptions;

        /**
         * LastGoogleDate is a long that starts at 0, and Subscriptions starts as a new, empty
         * List.
         */
        public void Initialize() {
            IsInitialized = true;
            VersionNumber = 0;
            LastGoogleDate = 0L;
            DeviceID = "";
            Subscriptions = new List();
        }

        @Override
        public String toString() { return BA.TypeToString(this, false);}
    }

    public static class _tvaliddateid {
        public boolean IsInitialized;
        public String ValidDate;
        public long ValidID;

        public void Initialize() {
            IsInitialized = true;
            ValidDate = "";
            ValidID = 0L;
        }

        @Override
        public String toString() { return BA.TypeToString(this, false);}
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
}
