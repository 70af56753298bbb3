// Stand-in for the Play services API client (not served by Maven Central): no network behind it;
// b() connects, c() disconnects, d() tells whether it is connected; it keeps what the games
// service was sent through it.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

public class h {
	public void b() {
		connected = true;
	}

	public void c() {
		connected = false;
	}

	public boolean d() {
		return connected;
	}

	public final Map<String, Integer> achievementSteps = new HashMap<>();
	public final Map<String, Long> leaderboardScores = new HashMap<>();
	private boolean connected;
}
