{"views": [
{"name": "sLP_Main", "type": "Panel", "parent": "", "left": 0, "top": 0},
{"name": "sLP_Setup", "type": "Panel", "parent": "sLP_Main", "left": 0, "top": 0},
{"name": "sLP_Msg", "type": "Label", "parent": "sLP_Setup", "left": 10, "top": 10, "width": 340, "height": 60},
{"name": "sLP_Info", "type": "EditText", "parent": "sLP_Setup", "left": 10, "top": 80, "width": 340, "height": 230},
{"name": "sLP_OpenWebBrowser", "type": "Button", "parent": "sLP_Setup", "left": 80, "top": 320, "width": 200, "height": 50, "text": "Open Web Browser"},
{"name": "sLP_WebViewPanel", "type": "Panel", "parent": "sLP_Main", "left": 0, "top": 0},
{"name": "sLP_WebView_Address", "type": "Label", "parent": "sLP_WebViewPanel", "left": 0, "top": 0, "width": 360, "height": 30},
{"name": "sLP_WebView", "type": "WebView", "parent": "sLP_WebViewPanel", "left": 0, "top": 30, "width": 360, "height": 530},
{"name": "sLP_WebView_Cancel", "type": "Button", "parent": "sLP_WebViewPanel", "left": 5, "top": 570, "width": 110, "height": 50, "text": "Cancel"},
{"name": "sLP_WebView_Restart", "type": "Button", "parent": "sLP_WebViewPanel", "left": 125, "top": 570, "width": 110, "height": 50, "text": "Restart"},
{"name": "sLP_WebView_Found", "type": "Button", "parent": "sLP_WebViewPanel", "left": 245, "top": 570, "width": 110, "height": 50, "text": "Found"}
]}
