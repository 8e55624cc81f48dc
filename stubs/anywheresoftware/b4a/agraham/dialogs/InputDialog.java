// Stand-in for agraham's Dialogs library (anywheresoftware.b4a.agraham.dialogs.InputDialog): its modal FileDialog; with no one here to pick a file, Show answers Cancel.
package anywheresoftware.b4a.agraham.dialogs;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class InputDialog {
    /** The folder and file name the caller sets are kept; a pick would change them. */
    public static class FileDialog {
        public int TextColor;
        private String chosenName = "", filePath = "", fileFilter = "";
        private boolean fastScroll;

        public String getChosenName() {
            return chosenName;
        }

        public void setChosenName(String chosenName) {
            this.chosenName = chosenName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileFilter(String fileFilter) {
            this.fileFilter = fileFilter;
        }

        public void setFastScroll(boolean fastScroll) {
            this.fastScroll = fastScroll;
        }

        /** The dialog is dismissed unanswered: DialogResponse.CANCEL, and no file is chosen. */
        public int Show(CharSequence title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            return DialogResponse.CANCEL;
        }
    }
}
