{"views": [
{"name": "sPI_Stats_Panel", "type": "Panel", "parent": "", "left": 0, "top": 0, "width": 300, "height": 30},
{"name": "sPI_Stats_Place_Tag", "type": "Label", "parent": "sPI_Stats_Panel", "left": 0, "top": 0, "width": 80, "height": 30},
{"name": "sPI_Stats_Place", "type": "Label", "parent": "sPI_Stats_Panel", "left": 85, "top": 0, "width": 100, "height": 30},
{"name": "sPI_Stats_Place_Winnings", "type": "Label", "parent": "sPI_Stats_Panel", "left": 190, "top": 0, "width": 110, "height": 30}
]}
