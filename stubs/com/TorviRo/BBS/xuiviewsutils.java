// Stand-in for the B4X XUI Views utility module under the app's package, where B4A compiles it; the BOBsCommon one holds it.
package com.TorviRo.BBS;

public class xuiviewsutils extends com.TorviRo.BOBsCommon.xuiviewsutils {
}
