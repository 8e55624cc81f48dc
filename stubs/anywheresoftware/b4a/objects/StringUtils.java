// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.StringUtils): Base64 and text measuring.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

import java.util.Base64;

public class StringUtils {
    public String EncodeBase64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public byte[] DecodeBase64(String data) {
        return Base64.getMimeDecoder().decode(data);
    }

    /** The height of the text laid out in the label's width, with its font. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        int width = Math.max(0, label.getLayoutParams() != null && label.getLayoutParams().width > 0 ? label.getLayoutParams().width : label.getWidth())
                - label.getPaddingLeft() - label.getPaddingRight();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
                .setIncludePad(label.getIncludeFontPadding()).build();
        return layout.getHeight();
    }
}
