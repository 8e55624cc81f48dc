{"views": [
{"name": "sFLS_Main", "type": "Panel", "parent": "", "left": 0, "top": 0, "color": "#00137F"},
{"name": "sFLS_Setup", "type": "Panel", "parent": "sFLS_Main", "left": 0, "top": 0},
{"name": "sFLS_Msg", "type": "Label", "parent": "sFLS_Setup", "left": 10, "top": 10, "width": 340, "height": 300},
{"name": "sFLS_OpenWebBrowser", "type": "Button", "parent": "sFLS_Setup", "left": 80, "top": 320, "width": 200, "height": 50, "text": "Open Web Browser"},
{"name": "sFLS_WebViewPanel", "type": "Panel", "parent": "sFLS_Main", "left": 0, "top": 0},
{"name": "sFLS_WebView", "type": "WebView", "parent": "sFLS_WebViewPanel", "left": 0, "top": 0, "width": 360, "height": 560},
{"name": "sFLS_WebView_Cancel", "type": "Button", "parent": "sFLS_WebViewPanel", "left": 5, "top": 570, "width": 110, "height": 50, "text": "Cancel"},
{"name": "sFLS_WebView_Restart", "type": "Button", "parent": "sFLS_WebViewPanel", "left": 125, "top": 570, "width": 110, "height": 50, "text": "Restart"},
{"name": "sFLS_WebView_Found", "type": "Button", "parent": "sFLS_WebViewPanel", "left": 245, "top": 570, "width": 110, "height": 50, "text": "Found"}
]}
