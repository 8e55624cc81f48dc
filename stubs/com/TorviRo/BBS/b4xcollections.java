// Stand-in for the B4XCollections B4X library module (compiled into the app's package); no member is used.
package com.TorviRo.BBS;

public class b4xcollections {
}
