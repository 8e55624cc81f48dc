{"views": [
{"name": "sBracket_Panel_2G9P", "type": "Panel", "parent": "", "left": 0, "top": 0, "width": 600, "height": 360},
{"name": "sBracket_Player_Panel_2G9P_123", "type": "Panel", "parent": "sBracket_Panel_2G9P", "left": 0, "top": 0, "width": 190, "height": 120},
{"name": "sBracket_Player_2G9P_1", "type": "Label", "parent": "sBracket_Player_Panel_2G9P_123", "left": 5, "top": 0, "width": 180, "height": 40},
{"name": "sBracket_Player_2G9P_2", "type": "Label", "parent": "sBracket_Player_Panel_2G9P_123", "left": 5, "top": 40, "width": 180, "height": 40},
{"name": "sBracket_Player_2G9P_3", "type": "Label", "parent": "sBracket_Player_Panel_2G9P_123", "left": 5, "top": 80, "width": 180, "height": 40},
{"name": "sBracket_Player_Panel_2G9P_456", "type": "Panel", "parent": "sBracket_Panel_2G9P", "left": 0, "top": 120, "width": 190, "height": 120},
{"name": "sBracket_Player_2G9P_4", "type": "Label", "parent": "sBracket_Player_Panel_2G9P_456", "left": 5, "top": 0, "width": 180, "height": 40},
{"name": "sBracket_Player_2G9P_5", "type": "Label", "parent": "sBracket_Player_Panel_2G9P_456", "left": 5, "top": 40, "width": 180, "height": 40},
{"name": "sBracket_Player_2G9P_6", "type": "Label", "parent": "sBracket_Player_Panel_2G9P_456", "left": 5, "top": 80, "width": 180, "height": 40},
{"name": "sBracket_Player_Panel_2G9P_789", "type": "Panel", "parent": "sBracket_Panel_2G9P", "left": 0, "top": 240, "width": 190, "height": 120},
{"name": "sBracket_Player_2G9P_7", "type": "Label", "parent": "sBracket_Player_Panel_2G9P_789", "left": 5, "top": 0, "width": 180, "height": 40},
{"name": "sBracket_Player_2G9P_8", "type": "Label", "parent": "sBracket_Player_Panel_2G9P_789", "left": 5, "top": 40, "width": 180, "height": 40},
{"name": "sBracket_Player_2G9P_9", "type": "Label", "parent": "sBracket_Player_Panel_2G9P_789", "left": 5, "top": 80, "width": 180, "height": 40},
{"name": "sBracket_Player_Panel_2G9P_123456789", "type": "Panel", "parent": "sBracket_Panel_2G9P", "left": 200, "top": 0, "width": 190, "height": 360},
{"name": "sBracket_Player_2G9P_123", "type": "Label", "parent": "sBracket_Player_Panel_2G9P_123456789", "left": 5, "top": 0, "width": 180, "height": 40},
{"name": "sBracket_Player_2G9P_456", "type": "Label", "parent": "sBracket_Player_Panel_2G9P_123456789", "left": 5, "top": 40, "width": 180, "height": 40},
{"name": "sBracket_Player_2G9P_789", "type": "Label", "parent": "sBracket_Player_Panel_2G9P_123456789", "left": 5, "top": 80, "width": 180, "height": 40}
]}
