package com.TorviRo.BOBsCommon;

/** Code module of BOBsCommon; the files hold a reference to it and call none of its members. */
public class cradiobutton {
}
