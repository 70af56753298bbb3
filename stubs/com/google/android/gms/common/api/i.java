// Stand-in for the Play services API client's builder (not served by Maven Central): a(…) takes the
// listeners and the APIs asked for, b() builds a stand-in client.
package com.google.android.gms.common.api;

import android.content.Context;

public class i {
	public i(Context context) {
	}

	public i a(j callbacks) {
		return this;
	}

	public i a(k listener) {
		return this;
	}

	public i a(String api) {
		return this;
	}

	public h b() {
		return new h();
	}
}
