{"views": [
{"name": "sPU_List_Main", "type": "Panel", "parent": "", "left": 0, "top": 0, "width": 360, "height": 600},
{"name": "sPU_List_Panel", "type": "Panel", "parent": "sPU_List_Main", "left": 20, "top": 60, "width": 320, "height": 420},
{"name": "sPU_List_DragBar_Tag", "type": "Label", "parent": "sPU_List_Panel", "left": 0, "top": 0, "width": 320, "height": 25},
{"name": "sPU_List_Title", "type": "Label", "parent": "sPU_List_Panel", "left": 0, "top": 30, "width": 320, "height": 40},
{"name": "sPU_List_DataLines", "type": "ListView", "parent": "sPU_List_Panel", "left": 5, "top": 75, "width": 310, "height": 290},
{"name": "sPU_List_OK", "type": "Button", "parent": "sPU_List_Panel", "left": 110, "top": 370, "width": 100, "height": 45, "text": "OK"}
]}
