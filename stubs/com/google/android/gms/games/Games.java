// Stand-in for the Play games service (not served by Maven Central): no network behind it; the
// achievements and leaderboard scores it is sent are kept on the client that sends them.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
	public static final String SCOPE_GAMES = "games scope";
	public static final String API = "games api";

	public static final class Achievements {
		public static void increment(GoogleApiClient client, String achievementId, int steps) {
			client.achievementSteps.merge(achievementId, steps, Integer::sum);
		}
	}

	public static final class Leaderboards {
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			client.leaderboardScores.put(leaderboardId, score);
		}
	}
}
