{"views": [
{"name": "sTies_Main", "type": "Panel", "parent": "", "left": 0, "top": 0, "color": "#FFFFFF"},
{"name": "sTies_Title", "type": "Label", "parent": "sTies_Main", "left": 5, "top": 5, "height": 50, "text": "Ties - Roll Off", "textColor": "#000000"},
{"name": "sTies_TiedPlayers", "type": "b4a.example3.customlistview", "parent": "sTies_Main", "left": 5, "top": 60, "width": 350, "height": 400},
{"name": "sTies_Done", "type": "Button", "parent": "sTies_Main", "left": 130, "top": 470, "width": 100, "height": 50, "text": "Done"}
]}
