// Stand-in for the RichString library (anywheresoftware.b4a.agraham.richstring): text styled between pairs of markers.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import java.util.function.Supplier;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
    /** Each styling call removes its markers, in pairs, and styles the text between the two of a pair. */
    public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
        public void Initialize(CharSequence text) {
            setObject(new SpannableStringBuilder(text));
        }

        private void between(String marker, Supplier<Object> span) {
            SpannableStringBuilder sb = getObject();
            while (true) {
                int start = sb.toString().indexOf(marker);
                if (start < 0)
                    return;
                sb.delete(start, start + marker.length());
                int end = sb.toString().indexOf(marker, start);
                if (end < 0)
                    end = sb.length();
                else
                    sb.delete(end, end + marker.length());
                sb.setSpan(span.get(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        public void Color2(int color, String marker) {
            between(marker, () -> new ForegroundColorSpan(color));
        }

        public void Style2(int style, String marker) {
            between(marker, () -> new StyleSpan(style));
        }

        public void Typeface2(String family, String marker) {
            between(marker, () -> new TypefaceSpan(family));
        }

        public void RelativeSize2(float proportion, String marker) {
            between(marker, () -> new RelativeSizeSpan(proportion));
        }
    }
}
