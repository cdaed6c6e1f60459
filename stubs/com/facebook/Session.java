// Stand-in for the Facebook Android SDK 3.x class com.facebook.Session (only the members this game
// uses). Nothing talks to Facebook: opening for publish just marks the session OPENED.
package com.facebook;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Session {

	private static final String TAG = "Session";
	private static Session activeSession;

	private SessionState state = SessionState.CREATED;
	private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	/** What to ask for when opening a session. */
	public static class OpenRequest {
		private List<String> permissions;
		private SessionLoginBehavior loginBehavior;

		public OpenRequest(Activity activity) {
		}

		public OpenRequest setPermissions(List<String> permissions) {
			this.permissions = permissions;
			return this;
		}

		public OpenRequest setLoginBehavior(SessionLoginBehavior loginBehavior) {
			this.loginBehavior = loginBehavior;
			return this;
		}
	}

	/** The session UiLifecycleHelper made, or null before that. */
	public static Session getActiveSession() {
		return activeSession;
	}

	public static void setActiveSession(Session session) {
		activeSession = session;
	}

	public boolean isOpened() {
		return state == SessionState.OPENED;
	}

	public void addCallback(StatusCallback callback) {
		callbacks.add(callback);
	}

	public void removeCallback(StatusCallback callback) {
		callbacks.remove(callback);
	}

	/** Opens the session (state OPENED) and tells the callbacks. */
	public void openForPublish(OpenRequest request) {
		Log.i(TAG, "openForPublish permissions=" + request.permissions
				+ " behavior=" + request.loginBehavior);
		state = SessionState.OPENED;
		for (StatusCallback callback : new ArrayList<StatusCallback>(callbacks)) {
			callback.call(this, state, null);
		}
	}
}
