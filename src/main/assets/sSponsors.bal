{"views": [
{"name": "sSponsors_Main", "type": "Panel", "parent": "", "left": 0, "top": 0},
{"name": "sSponsors_Back", "type": "ImageView", "parent": "sSponsors_Main", "left": 5, "top": 5, "width": 40, "height": 40, "image": "red_arrow_back.png"},
{"name": "sSponsors_Help", "type": "ImageView", "parent": "sSponsors_Main", "left": 50, "top": 5, "width": 40, "height": 40, "image": "question.png"},
{"name": "sSponsors_Name_Tag", "type": "Label", "parent": "sSponsors_Main", "left": 5, "top": 55, "width": 60, "height": 45, "text": "Name"},
{"name": "sSponsors_Name", "type": "EditText", "parent": "sSponsors_Main", "left": 70, "top": 55, "width": 280, "height": 45, "text": ""},
{"name": "sSponsors_ACrossFW_Tag", "type": "Label", "parent": "sSponsors_Main", "left": 5, "top": 105, "width": 200, "height": 45, "text": "All Leagues"},
{"name": "sSponsors_ACrossFW", "type": "ToggleButton", "parent": "sSponsors_Main", "left": 210, "top": 105, "width": 80, "height": 45, "text": "All"},
{"name": "sSponsors_Add", "type": "Button", "parent": "sSponsors_Main", "left": 5, "top": 155, "width": 110, "height": 45, "text": "Add"},
{"name": "sSponsors_List", "type": "Panel", "parent": "sSponsors_Main", "left": 0, "top": 205}
]}
