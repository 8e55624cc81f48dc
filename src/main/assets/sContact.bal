{"views": [
{"name": "Contact_Panel", "type": "Panel", "parent": "", "left": 0, "top": 0},
{"name": "Contact_Back", "type": "ImageView", "parent": "Contact_Panel", "left": 5, "top": 5, "width": 40, "height": 40, "image": "red_arrow_back.png"},
{"name": "Contact_Name_Tag", "type": "Label", "parent": "Contact_Panel", "left": 10, "top": 55, "width": 340, "height": 25, "text": "Name"},
{"name": "Contact_Name", "type": "EditText", "parent": "Contact_Panel", "left": 10, "top": 80, "width": 340, "height": 45},
{"name": "Contact_Email_Tag", "type": "Label", "parent": "Contact_Panel", "left": 10, "top": 130, "width": 340, "height": 25, "text": "Email"},
{"name": "Contact_Email", "type": "Spinner", "parent": "Contact_Panel", "left": 10, "top": 155, "width": 340, "height": 45},
{"name": "Contact_Phone_Cell_Tag", "type": "Label", "parent": "Contact_Panel", "left": 10, "top": 205, "width": 167, "height": 25, "text": "Cell Phone"},
{"name": "Contact_Phone_Cell", "type": "EditText", "parent": "Contact_Panel", "left": 10, "top": 230, "width": 167, "height": 45},
{"name": "Contact_Phone_Alternate_Tag", "type": "Label", "parent": "Contact_Panel", "left": 183, "top": 280, "width": 167, "height": 25, "text": "Alternate Phone"},
{"name": "Contact_Phone_Alternate", "type": "EditText", "parent": "Contact_Panel", "left": 183, "top": 305, "width": 167, "height": 45},
{"name": "Contact_Info_Tag", "type": "Label", "parent": "Contact_Panel", "left": 10, "top": 355, "width": 340, "height": 25, "text": "Message"},
{"name": "Contact_Info", "type": "EditText", "parent": "Contact_Panel", "left": 10, "top": 380, "width": 340, "height": 160},
{"name": "Contact_SendPanel", "type": "Panel", "parent": "Contact_Panel", "left": 80, "top": 550, "width": 200, "height": 50},
{"name": "Contact_Send", "type": "Label", "parent": "Contact_SendPanel", "left": 0, "top": 0, "width": 200, "height": 50, "text": "Send"}
]}
