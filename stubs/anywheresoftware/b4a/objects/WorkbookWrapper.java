// Stand-in for the B4A JExcel library (anywheresoftware.b4a.objects.WorkbookWrapper): reads .xls workbooks through jxl.
package anywheresoftware.b4a.objects;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

public class WorkbookWrapper extends AbsObjectWrapper<Workbook> {
    /** Reads the workbook; a file that is no .xls workbook throws. */
    public void Initialize(String dir, String fileName) throws IOException, BiffException {
        setObject(Workbook.getWorkbook(new java.io.File(dir, fileName)));
    }

    public SheetWrapper GetSheet(int index) {
        SheetWrapper s = new SheetWrapper();
        s.setObject(getObject().getSheet(index));
        return s;
    }

    public static class SheetWrapper extends AbsObjectWrapper<Sheet> {
        /** The cell's value as the sheet shows it; "" for an empty cell. */
        public String GetCellValue(int column, int row) {
            return getObject().getCell(column, row).getContents();
        }

        public int getColumnsCount() {
            return getObject().getColumns();
        }

        public int getRowsCount() {
            return getObject().getRows();
        }
    }
}
