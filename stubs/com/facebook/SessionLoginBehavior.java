// Stand-in for the Facebook Android SDK 3.x enum com.facebook.SessionLoginBehavior.
package com.facebook;

public enum SessionLoginBehavior {
	SSO_WITH_FALLBACK
}
