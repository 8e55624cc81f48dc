package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cfwrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    public int _define_status_clear = 0;
    public long lastModified = 0L;
    public String keyPrefix = "";
    public String lastKey = "";
    public int features = 0;
    public int rowCount = 0;
    public int columnCount = 0;
    public int tempIndexA = 0;
    public int retryCount = 0;
    public int batchSize = 0;
    public int sizeLimit = 0;
    public int cursorPos = 0;
    public long tempLong = 0L;
    public int pageCount = 0;
    
    public String  reset() throws Exception{
        lastModified = 0L;
        // keyPrefix resets to "0", not to an empty string, while lastKey resets to empty.
        keyPrefix = "0";
        lastKey = "";
        // features takes whatever _define_status_clear holds at the time of the call, so changing
        // that field changes what a reset produces.
        features = _define_status_clear;
        batchSize = 0;
        rowCount = 0;
        columnCount = 0;
        tempIndexA = 0;
        retryCount = 0;
        sizeLimit = 0;
        cursorPos = 0;
        pageCount = 0;
        caption = "";
        description = "";
        remark = "";
        tempLong = 0L;
        return "";
    }
    // Returns a new record holding this record's values; breakRef leaves lastModified at 0.
    public cfwrecord copyState(boolean breakRef) throws Exception {
        cfwrecord copy = new cfwrecord();
        // The copy is initialized against this record's ba before any field is set.
        copy._initialize(ba);
        if (breakRef) {
            copy.lastModified = 0L;
        }
        else {
            copy.lastModified = lastModified;
        }
        copy.keyPrefix = keyPrefix;
        copy.lastKey = lastKey;
        copy.features = features;
        // tempIndexA is not copied, so the copy keeps the value its own initialization left there.
        copy.rowCount = rowCount;
        copy.columnCount = columnCount;
        copy.retryCount = retryCount;
        copy.batchSize = batchSize;
        copy.sizeLimit = sizeLimit;
        copy.cursorPos = cursorPos;
        copy.pageCount = pageCount;
        // Strings are immutable, so sharing them between the copy and this record is harmless.
        copy.caption = caption;
        copy.description = description;
        copy.remark = remark;
        copy.tempLong = tempLong;
        return copy;
    }
}
