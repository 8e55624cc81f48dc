{"views": [
{"name": "sReports_Main", "type": "Panel", "parent": "", "left": 0, "top": 0},
{"name": "sReports_Back", "type": "ImageView", "parent": "sReports_Main", "left": 10, "top": 10, "width": 40, "height": 40, "image": "red_arrow_back.png"},
{"name": "sReports_HowTo", "type": "ImageView", "parent": "sReports_Main", "left": 310, "top": 10, "width": 40, "height": 40, "image": "question.png"},
{"name": "sReports_Reports_Tag", "type": "Label", "parent": "sReports_Main", "left": 60, "top": 10, "width": 200, "height": 40, "text": "Reports"},
{"name": "sReports_Reports", "type": "Panel", "parent": "sReports_Main", "left": 10, "top": 60, "width": 340, "height": 420},
{"name": "sReports_Reports_List", "type": "ScrollView", "parent": "sReports_Reports", "left": 5, "top": 5, "width": 330, "height": 410},
{"name": "sReports_Options_Panel", "type": "Panel", "parent": "sReports_Main", "left": 10, "top": 490, "width": 340, "height": 60},
{"name": "sReports_Options_Preferences", "type": "Button", "parent": "sReports_Options_Panel", "left": 0, "top": 5, "width": 110, "height": 50, "text": "Preferences"},
{"name": "sReports_Options_Print", "type": "Button", "parent": "sReports_Options_Panel", "left": 115, "top": 5, "width": 110, "height": 50, "text": "Print"},
{"name": "sReports_OptionsDD", "type": "Panel", "parent": "sReports_Options_Panel", "left": 230, "top": 5, "width": 110, "height": 50},
{"name": "sReports_Email_Overlay_Panel", "type": "Panel", "parent": "sReports_Main", "left": 0, "top": 0},
{"name": "sReports_Email_Panel", "type": "Panel", "parent": "sReports_Email_Overlay_Panel", "left": 20, "top": 20, "width": 300, "height": 160},
{"name": "sReports_Email_Address", "type": "EditText", "parent": "sReports_Email_Panel", "left": 10, "top": 10, "width": 280, "height": 50, "text": ""}
]}
