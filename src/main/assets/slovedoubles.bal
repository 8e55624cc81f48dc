{"views": [
{"name": "sLoveDoubles_Main", "type": "Panel", "parent": "", "left": 0, "top": 0, "width": 350, "height": 560},
{"name": "sLoveDoubles_PlayerSponsor", "type": "Label", "parent": "sLoveDoubles_Main", "left": 5, "top": 5, "width": 340, "height": 40, "text": "Player"},
{"name": "sLoveDoubles_Picking", "type": "Label", "parent": "sLoveDoubles_Main", "left": 5, "top": 50, "width": 340, "height": 40, "text": "Picking"},
{"name": "sLoveDoubles_PlayerEntries", "type": "Label", "parent": "sLoveDoubles_Main", "left": 5, "top": 95, "width": 340, "height": 40, "text": "Entries"},
{"name": "sLoveDoubles_PickFrom_Tag", "type": "Label", "parent": "sLoveDoubles_Main", "left": 5, "top": 140, "width": 340, "height": 40, "text": "Pick from"},
{"name": "sLoveDoubles_PickFrom", "type": "ScrollView", "parent": "sLoveDoubles_Main", "left": 5, "top": 190, "width": 340, "height": 130},
{"name": "sLoveDoubles_Picked_Tag", "type": "Label", "parent": "sLoveDoubles_Main", "left": 5, "top": 325, "width": 340, "height": 40, "text": "Picked"},
{"name": "sLoveDoubles_Picked", "type": "ScrollView", "parent": "sLoveDoubles_Main", "left": 5, "top": 370, "width": 340, "height": 100},
{"name": "sLoveDoubles_Msg", "type": "Label", "parent": "sLoveDoubles_Main", "left": 5, "top": 475, "width": 340, "height": 35},
{"name": "sLoveDoubles_Done", "type": "Button", "parent": "sLoveDoubles_Main", "left": 5, "top": 515, "width": 340, "height": 40, "text": "Done"}
]}
