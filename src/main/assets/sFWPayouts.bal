{"views": [
{"name": "sFWPayouts_Main", "type": "Panel", "parent": "", "left": 0, "top": 0},
{"name": "sFWPayouts_Back", "type": "ImageView", "parent": "sFWPayouts_Main", "left": 10, "top": 10, "width": 40, "height": 40, "image": "red_arrow_back.png"},
{"name": "sFWPayouts_Header", "type": "Label", "parent": "sFWPayouts_Main", "left": 60, "top": 10, "width": 240, "height": 40, "text": "Payouts"},
{"name": "sFWPayouts_HowTo", "type": "ImageView", "parent": "sFWPayouts_Main", "left": 310, "top": 10, "width": 40, "height": 40, "event": "sFWPayouts_Help", "image": "question.png"},
{"name": "sFWPayouts_Payouts", "type": "b4a.example3.customlistview", "parent": "sFWPayouts_Main", "left": 10, "top": 60, "width": 340, "height": 500}
]}
