/*
 * Main game activity: it keeps a static handle to itself, forwards each lifecycle event and
 * activity result to the Facebook SDK's UiLifecycleHelper, and maps the back key onto the canvas's
 * game states. Session status changes are routed through the callback field into
 * onSessionStateChange, which has an empty body.
 */
package com.garlevel.ninjascroll;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.garlevel.ninjascroll.Utility.GameActivity;
import com.garlevel.ninjascroll.Utility.SoundManager;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;
import com.facebook.widget.ProfilePictureView;

import java.util.Arrays;
import java.util.List;

public class NinjaScrollsActivity extends GameActivity {

	/**
	 * Set in onCreate and returned by getInstance; it is null until the first onCreate runs.
	 */
	private static NinjaScrollsActivity midlet;
	String TAG = "";

	private ViewGroup controlsContainer;
	private LoginButton loginButton;
	private ProfilePictureView profilePictureView;
	private GraphUser user;

	private ImageView img;

	private Display display;

	private Button btnShareType1, btnShareType2, btnShareType3, btnShareType4,
			btnRequest;
	List<GraphUser> usersFriendList = null;

	public static final String TYPE_SMALL = "small";
	public static final String TYPE_LARGE = "large";
	public static final String TYPE_MEDIUM = "normal";

	public static NinjaScrollsActivity getInstance() {
		return midlet;
	}

	private UiLifecycleHelper uiHelper;

	private final List<String> PERMISSIONS = Arrays.asList("publish_actions");
	private final String PENDING_PUBLISH_KEY="pendingPublishReauthorization";
	private  boolean pendingPublishReauthorization = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so getInstance() is already non-null while the
		// superclass sets up.
		midlet=this;

		super.onCreate(savedInstanceState);

		// The callback field can be passed here because instance field initialisers have already
		// run by the time onCreate is called.
		uiHelper = new UiLifecycleHelper(this, callback);
		uiHelper.onCreate(savedInstanceState);

		// The pending flag is restored only when the activity is re-created from saved state; a
		// fresh start leaves it false.
		if (savedInstanceState != null) {
			pendingPublishReauthorization = savedInstanceState.getBoolean(PENDING_ACTION_BUNDLE_KEY);
		}

		// An incoming intent carrying EXIT set to true closes the activity right after setup.
		if (getIntent().getBooleanExtra("EXIT", false)) {
			finish();
		}
	}

	@Override
	public Display getDisplay() {
		return display;
	}

	/**
	 * Ends the game outright: killProcess stops the whole process, so nothing after it runs.
	 */
	public void destroyApp(boolean unconditional) {
		notifyDestroyed();
		getIntent().putExtra("EXTRA", true);
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public void currencyReceived(int worth) {

	}

	/**
	 * What the back key does depends on the canvas state. On the main menu it stops the music and
	 * posts the rate-and-exit flow. On the challenges menu it unloads that menu and reloads the
	 * main menu. In play it acts as a right soft key press, but only once the engine reports it is
	 * loaded. Other states ignore it.
	 */
	@Override
	public void onBackPressed() {
		if (BoxCanvas.getInstance().getCanvasGameState() == Constants.STATE_MAIN_MENU) {

			SoundManager.getInstance().stopSound(SoundManager.SOUND_BGMUSIC);
			// The exit flow is posted, not called here, so it runs later from the handler's queue,
			// after this key event has returned.
			handler.post(new Runnable() {

				@Override
				public void run() {
					BoxCanvas.getInstance().rateUsAndExit();

				}
			});
		} else if (BoxCanvas.getInstance().getCanvasGameState() == Constants.STATE_CHELLENGES_MENU) {
			BoxCanvas.getInstance().chalengsMenu.unload();

			BoxCanvas.getInstance().setGameState(Constants.STATE_MAIN_MENU_LOADING);

		} else if (BoxCanvas.getInstance().getCanvasGameState() == Constants.STATE_GAME_START) {

			if (GameEngine.getEngnieState() == GameEngine.STATE_GAMEINGLODED) {

				GameEngine.getEngine().listenSoftKeys(Constants.RSK_VALUE);
			}
		}
	}

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		uiHelper.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		uiHelper.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		

		uiHelper.onResume();
	
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		uiHelper.onActivityResult(requestCode, resultCode, data);
	}

	private Session.StatusCallback callback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state,
				Exception exception) {
			onSessionStateChange(session, state, exception);
		}
	};

	private void onSessionStateChange(Session session, SessionState state,
			Exception exception) {
	}

	private enum PendingAction {
		NONE, POST_PHOTO, POST_STATUS_UPDATE
	}
	private final String PENDING_ACTION_BUNDLE_KEY = "com.facebook.samples.hellofacebook:PendingAction";
	
}
