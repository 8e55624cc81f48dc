{"views": [
{"name": "sDate_Panel", "type": "Panel", "parent": "", "left": 0, "top": 0, "width": 195, "height": 45},
{"name": "sDate_EnterDate", "type": "EditText", "parent": "sDate_Panel", "left": 0, "top": 0, "width": 120, "height": 45},
{"name": "sDate_Age", "type": "Label", "parent": "sDate_Panel", "left": 120, "top": 0, "width": 35, "height": 45},
{"name": "sDate_PickDate", "type": "ImageView", "parent": "sDate_Panel", "left": 155, "top": 5, "width": 35, "height": 35, "color": "#2E7D32"}
]}
