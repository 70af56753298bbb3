// Stand-in for the Play games service (not served by Maven Central): no network behind it; the
// achievements and leaderboard scores it is sent are kept on the client that sends them.
package com.google.android.gms.games;

import com.google.android.gms.common.api.h;

public final class c {
	public static final String b = "games scope";
	public static final String c = "games api";
	public static final Achievements g = new Achievements();
	public static final Leaderboards j = new Leaderboards();

	public static final class Achievements {
		public void a(h client, String achievementId, int steps) {
			client.achievementSteps.merge(achievementId, steps, Integer::sum);
		}
	}

	public static final class Leaderboards {
		public void a(h client, String leaderboardId, long score) {
			client.leaderboardScores.put(leaderboardId, score);
		}
	}
}
