// Stand-in for the WebViewSettings library (uk.co.martinpearman.b4a.webviewsettings): settings of a WebView.
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebView;

public class WebViewSettings {
    public void setAllowFileAccess(WebView webView, boolean allow) {
        webView.getSettings().setAllowFileAccess(allow);
    }
}
