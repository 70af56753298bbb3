// Stand-in for the Play services API client (not served by Maven Central): no network behind it;
// it keeps whether it is connected and what the games service was sent through it.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {
	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	public final Map<String, Integer> achievementSteps = new HashMap<>();
	public final Map<String, Long> leaderboardScores = new HashMap<>();
	private boolean connected;

	/** Takes the listeners and the APIs asked for; build() makes a stand-in client. **/
	public static class Builder {
		public Builder(Context context) {
		}

		/**
		 * Callbacks are dropped, so onConnected never runs, unlike the real client.
		 */
		public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			return this;
		}

		public Builder addApi(String api) {
			return this;
		}

		public Builder addScope(String scope) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient();
		}
	}

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}
}
