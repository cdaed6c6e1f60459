/*
 * Checks that a serialized int array stored through Util and two GlobalStorage values can be read
 * back after the first NinjaScrollsActivity is destroyed and a second one is created. It also
 * checks that Resources.init picks the "mres" directory for both a large and a small screen. The
 * screen size lives in static Constants fields that init reads, so each size is set before its
 * init call.
 */
package com.garlevel.ninjascroll.Utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garlevel.ninjascroll.Constants;
import com.garlevel.ninjascroll.NinjaScrollsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

	@Test
	public void recordsAndStoredValuesSurviveANewInstance() throws Exception {
		ActivityController<NinjaScrollsActivity> first = Robolectric.buildActivity(NinjaScrollsActivity.class).create();
		// The key must be absent at the start, so the later read shows this test's own write.
		assertNull(Util.getRmsData("stars"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Serilize.serialize(new int[] { 3, 0, 2 }, out);
		Util.updateRecord("stars", out.toByteArray());
		GlobalStorage.getInstance().addValue("counter", 4);
		GlobalStorage.getInstance().addValue("rate", true);
		first.destroy();

		Robolectric.buildActivity(NinjaScrollsActivity.class).create();
		// Reading reverses the write: the stored bytes go back through Serilize and give the same
		// three ints.
		int[] stars = (int[]) Serilize.deserialize(new ByteArrayInputStream(Util.getRmsData("stars")), null);
		assertArrayEquals(new int[] { 3, 0, 2 }, stars);
		assertEquals(Integer.valueOf(4), GlobalStorage.getInstance().getValue("counter"));
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("rate"));
		// A key that was never added reads back as null.
		assertNull(GlobalStorage.getInstance().getValue("rateactivated"));
	}

	@Test
	public void bucketIsTheLargestPresentThatFitsElseTheSmallest() {
		NinjaScrollsActivity activity = Robolectric.buildActivity(NinjaScrollsActivity.class).create().get();
		Constants.SCREEN_WIDTH = 1280;
		Constants.SCREEN_HEIGHT = 800;
		Resources.init(activity);
		assertEquals("mres", Resources.getResDirectory());
		Constants.SCREEN_WIDTH = 320;
		Constants.SCREEN_HEIGHT = 240;
		Resources.init(activity);
		assertEquals("mres", Resources.getResDirectory());
	}
}
