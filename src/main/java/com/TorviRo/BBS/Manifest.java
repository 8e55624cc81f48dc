/*
 * Holds the app's custom permission name as a string constant.
 */
package com.TorviRo.BBS;

public final class Manifest {
    public static final class permission {
        public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION="com.TorviRo.BBS.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
