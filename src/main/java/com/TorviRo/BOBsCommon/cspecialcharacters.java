package com.TorviRo.BOBsCommon;

/**
 * BOBsCommon code module; the other modules hold it only as a module reference.
 */
public class cspecialcharacters {
/**
 * There are no globals to set up; the sub returns the empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
