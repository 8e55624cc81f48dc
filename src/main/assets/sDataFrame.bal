{"views": [
{"name": "sDataFrame_Panel", "type": "Panel", "parent": "", "left": 0, "top": 0, "width": 140, "height": 50},
{"name": "sDataFrame_Down", "type": "Button", "parent": "sDataFrame_Panel", "left": 0, "top": 5, "width": 40, "height": 40, "text": "-"},
{"name": "sDataFrame_Data", "type": "Label", "parent": "sDataFrame_Panel", "left": 40, "top": 5, "width": 60, "height": 40, "text": ""},
{"name": "sDataFrame_Up", "type": "Button", "parent": "sDataFrame_Panel", "left": 100, "top": 5, "width": 40, "height": 40, "text": "+"}
]}
