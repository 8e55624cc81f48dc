{"views": [
{"name": "sBracket_Panel_2G4P", "type": "Panel", "parent": "", "left": 0, "top": 0, "width": 600, "height": 360},
{"name": "sBracket_Player_Panel_2G4P_12", "type": "Panel", "parent": "sBracket_Panel_2G4P", "left": 0, "top": 0, "width": 190, "height": 180},
{"name": "sBracket_Player_2G4P_1", "type": "Label", "parent": "sBracket_Player_Panel_2G4P_12", "left": 5, "top": 0, "width": 180, "height": 40},
{"name": "sBracket_Player_2G4P_2", "type": "Label", "parent": "sBracket_Player_Panel_2G4P_12", "left": 5, "top": 40, "width": 180, "height": 40},
{"name": "sBracket_Player_Panel_2G4P_34", "type": "Panel", "parent": "sBracket_Panel_2G4P", "left": 0, "top": 180, "width": 190, "height": 180},
{"name": "sBracket_Player_2G4P_3", "type": "Label", "parent": "sBracket_Player_Panel_2G4P_34", "left": 5, "top": 0, "width": 180, "height": 40},
{"name": "sBracket_Player_2G4P_4", "type": "Label", "parent": "sBracket_Player_Panel_2G4P_34", "left": 5, "top": 40, "width": 180, "height": 40},
{"name": "sBracket_Player_Panel_2G4P_1234", "type": "Panel", "parent": "sBracket_Panel_2G4P", "left": 200, "top": 0, "width": 190, "height": 360},
{"name": "sBracket_Player_2G4P_12", "type": "Label", "parent": "sBracket_Player_Panel_2G4P_1234", "left": 5, "top": 0, "width": 180, "height": 40},
{"name": "sBracket_Player_2G4P_34", "type": "Label", "parent": "sBracket_Player_Panel_2G4P_1234", "left": 5, "top": 40, "width": 180, "height": 40}
]}
