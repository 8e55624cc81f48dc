// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.WebViewWrapper): a web view with the OverrideUrl event.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected WebView createView(Context context) {
        return new WebView(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        // Only OverrideUrl is raised here; B4A's web view also raises <event>_pagefinished when a
        // page has loaded, which this stub never does.
        getObject().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!ba.subExists(eventName + "_overrideurl"))
                    return false;
                Object r = ba.raiseEvent(view, eventName + "_overrideurl", request.getUrl().toString());
                return Boolean.TRUE.equals(r);
            }
        });
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }

    public String getUrl() {
        return getObject().getUrl();
    }

    public void Back() {
        getObject().goBack();
    }

    public void Forward() {
        getObject().goForward();
    }
}
