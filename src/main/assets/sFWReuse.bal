{"views": [
{"name": "sFWReuse_Main_Panel", "type": "Panel", "parent": "", "left": 0, "top": 0},
{"name": "sFWReuse_Back", "type": "ImageView", "parent": "sFWReuse_Main_Panel", "left": 10, "top": 10, "width": 40, "height": 40, "image": "red_arrow_back.png"},
{"name": "sFWReuse_NewSeason", "type": "Button", "parent": "sFWReuse_Main_Panel", "left": 60, "top": 60, "width": 240, "height": 50, "text": "New Season"},
{"name": "sFWReuse_CompleteWeek", "type": "Button", "parent": "sFWReuse_Main_Panel", "left": 60, "top": 120, "width": 240, "height": 50, "text": "Complete Week"},
{"name": "sFWReuse_CheckBox", "type": "ToggleButton", "parent": "sFWReuse_Main_Panel", "left": 60, "top": 180, "width": 40, "height": 40, "text": ""},
{"name": "sFWReuse_ApplyBonusPins", "type": "Button", "parent": "sFWReuse_Main_Panel", "left": 110, "top": 180, "width": 200, "height": 45, "text": "Apply Bonus Pins"},
{"name": "sFWReuse_ClearBonusPins", "type": "Button", "parent": "sFWReuse_Main_Panel", "left": 110, "top": 235, "width": 200, "height": 45, "text": "Clear Bonus Pins"},
{"name": "sFWReuse_DeleteMatchups", "type": "Button", "parent": "sFWReuse_Main_Panel", "left": 110, "top": 290, "width": 200, "height": 45, "text": "Delete Matchups"},
{"name": "sFWReuse_ClearPlayerScores", "type": "Button", "parent": "sFWReuse_Main_Panel", "left": 110, "top": 345, "width": 200, "height": 45, "text": "Clear Player Scores"},
{"name": "sFWReuse_ClearPlayerEntries", "type": "Button", "parent": "sFWReuse_Main_Panel", "left": 110, "top": 400, "width": 200, "height": 45, "text": "Clear Player Entries"},
{"name": "sFWReuse_ClearPlayerStats", "type": "Button", "parent": "sFWReuse_Main_Panel", "left": 110, "top": 455, "width": 200, "height": 45, "text": "Clear Player Stats"},
{"name": "sFWReuse_PanelMsg", "type": "Panel", "parent": "sFWReuse_Main_Panel", "left": 0, "top": 0, "visible": false},
{"name": "sFWReuse_Msg", "type": "EditText", "parent": "sFWReuse_PanelMsg", "left": 20, "top": 20, "width": 300, "height": 400, "text": ""},
{"name": "sFWReuse_Panel_GoBack", "type": "Button", "parent": "sFWReuse_PanelMsg", "left": 110, "top": 440, "width": 140, "height": 50, "text": "Go Back"}
]}
