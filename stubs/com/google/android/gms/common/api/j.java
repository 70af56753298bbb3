// Stand-in for the Play services connection callbacks (not served by Maven Central).
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface j {
	void a(Bundle connectionHint);

	void a(int cause);
}
