// Stand-in for the Google+ sign-in API (not served by Maven Central): the API and scope names
// that the client builder takes.
package com.google.android.gms.plus;

public final class Plus {
	public static final String API = "plus api";
	public static final String SCOPE_PLUS_LOGIN = "plus login scope";
}
