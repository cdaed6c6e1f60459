// Stand-in for the Facebook Android SDK 3.x view com.facebook.widget.LoginButton (only used as a type).
package com.facebook.widget;

import android.content.Context;
import android.widget.Button;

public class LoginButton extends Button {

	public LoginButton(Context context) {
		super(context);
	}
}
