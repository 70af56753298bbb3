// Stand-in for the Google+ sign-in API (not served by Maven Central): the API and scope names
// that the client builder takes.
package com.google.android.gms.plus;

public final class d {
	public static final String c = "plus api";
	public static final String d = "plus login scope";
}
