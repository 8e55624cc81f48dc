{"views": [
{"name": "sFWSPlayers_Main", "type": "Panel", "parent": "", "left": 0, "top": 0},
{"name": "sFWSPlayers_Back", "type": "ImageView", "parent": "sFWSPlayers_Main", "left": 5, "top": 5, "width": 40, "height": 40, "image": "red_arrow_back.png"},
{"name": "sFWSPlayers_HowTo", "type": "ImageView", "parent": "sFWSPlayers_Main", "left": 50, "top": 5, "width": 40, "height": 40, "image": "question.png"},
{"name": "sFWSPlayers_CreatePlayerButton", "type": "Button", "parent": "sFWSPlayers_Main", "left": 100, "top": 5, "width": 150, "height": 40, "text": "Add Player"},
{"name": "sFWSPlayers_InActive_Players", "type": "Button", "parent": "sFWSPlayers_Main", "left": 255, "top": 5, "width": 100, "height": 40, "text": "In-Active"},
{"name": "sFWSPlayers_QuickChangeBox", "type": "Panel", "parent": "sFWSPlayers_Main", "left": 0, "top": 50, "height": 90},
{"name": "sFWSPlayers_QuickChangeSubBox", "type": "Panel", "parent": "sFWSPlayers_QuickChangeBox", "left": 0, "top": 0, "height": 90},
{"name": "sFWSPlayers_QuickChangeText", "type": "Label", "parent": "sFWSPlayers_QuickChangeSubBox", "left": 5, "top": 0, "width": 110, "height": 40, "text": "Quick Change", "textColor": "#FFFFFF"},
{"name": "sFWSPlayers_QuickChangeSelection", "type": "Panel", "parent": "sFWSPlayers_QuickChangeSubBox", "left": 120, "top": 0, "width": 230, "height": 40},
{"name": "sFWSPlayers_QuickChangeSortByText", "type": "Label", "parent": "sFWSPlayers_QuickChangeSubBox", "left": 5, "top": 45, "width": 110, "height": 40, "text": "Sort By", "textColor": "#FFFFFF"},
{"name": "sFWSPlayers_QuickChangeSortBySelection", "type": "Panel", "parent": "sFWSPlayers_QuickChangeSubBox", "left": 120, "top": 45, "width": 230, "height": 40},
{"name": "sFWSPlayers_PlayerList", "type": "ScrollView", "parent": "sFWSPlayers_Main", "left": 0, "top": 145}
]}
