// Stand-in for the B4X XUI Views library's utility module (xuiviewsutils), held only as a module reference.
package com.TorviRo.BOBsCommon;

public class xuiviewsutils {
public static String  _process_globals() throws Exception{
return "";
}
}
