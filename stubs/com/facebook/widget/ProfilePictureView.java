// Stand-in for the Facebook Android SDK 3.x view com.facebook.widget.ProfilePictureView (only used
// as a type).
package com.facebook.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ProfilePictureView extends FrameLayout {

	public ProfilePictureView(Context context) {
		super(context);
	}
}
