// Stand-in for the Play services connection failure listener (not served by Maven Central).
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public interface k {
	void a(ConnectionResult result);
}
