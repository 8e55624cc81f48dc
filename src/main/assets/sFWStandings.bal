{"views": [
{"name": "sFWStandings_Main", "type": "Panel", "parent": "", "left": 0, "top": 0, "color": "#4682B4"},
{"name": "sFWStandings_Back", "type": "ImageView", "parent": "sFWStandings_Main", "left": 10, "top": 10, "width": 40, "height": 40, "image": "red_arrow_back.png"},
{"name": "sFWStandings_Title", "type": "Label", "parent": "sFWStandings_Main", "left": 60, "top": 10, "width": 240, "height": 40, "text": "Standings"},
{"name": "sFWStandings_HowTo", "type": "ImageView", "parent": "sFWStandings_Main", "left": 310, "top": 10, "width": 40, "height": 40, "event": "sFWEntries_Help", "image": "question.png"}
]}
