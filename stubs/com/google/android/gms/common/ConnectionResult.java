// Stand-in for the Play services connection result (not served by Maven Central).
package com.google.android.gms.common;

public class ConnectionResult {
}
