{"views": [
{"name": "sFWStatistics_Main", "type": "Panel", "parent": "", "left": 0, "top": 0, "color": "#4682B4"},
{"name": "sFWStatistics_Back", "type": "ImageView", "parent": "sFWStatistics_Main", "left": 10, "top": 10, "width": 40, "height": 40, "image": "red_arrow_back.png"},
{"name": "sFWStatistics_Title", "type": "Label", "parent": "sFWStatistics_Main", "left": 60, "top": 10, "width": 240, "height": 40, "text": "Statistics"},
{"name": "sFWStatistics_HowTo", "type": "ImageView", "parent": "sFWStatistics_Main", "left": 310, "top": 10, "width": 40, "height": 40, "event": "sFWStatistics_Help", "image": "question.png"}
]}
