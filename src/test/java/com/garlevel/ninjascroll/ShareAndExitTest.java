/*
 * Checks the share action and two exit paths. With an active session, shateType2 opens it and
 * shows a WebDialog feed. With no session it shows no new dialog. An activity built with the EXIT
 * extra, and FinActivity, both report finishing as soon as create returns.
 */
package com.garlevel.ninjascroll;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.garlevel.ninjascroll.Utility.FinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareAndExitTest {

	@Test
	public void shareOpensThePublishSessionAndShowsTheFeedDialog() {
		Start.menu();
		assertFalse(Session.getActiveSession().isOpened());
		BoxCanvas.getInstance().shateType2();
		// idle(0) runs whatever is queued on the main looper, so the session and the dialog are
		// checked after that work.
		Start.idle(0);
		assertTrue(Session.getActiveSession().isOpened());
		Dialog feed = ShadowDialog.getLatestDialog();
		assertTrue(feed instanceof WebDialog);
		assertTrue(feed.isShowing());

		// with no active session there is nothing to post to
		Session.setActiveSession(null);
		BoxCanvas.getInstance().shateType2();
		Start.idle(0);
		// assertSame against the first dialog shows that no second dialog was made.
		assertSame(feed, ShadowDialog.getLatestDialog());
	}

	@Test
	public void exitExtraAndFinActivityFinishAtOnce() {
		Intent exit = new Intent().putExtra("EXIT", true);
		// Only create() is called, with no start or resume, and isFinishing is already true.
		assertTrue(Robolectric.buildActivity(NinjaScrollsActivity.class, exit).create().get().isFinishing());
		assertTrue(Robolectric.buildActivity(FinActivity.class).create().get().isFinishing());
	}
}
