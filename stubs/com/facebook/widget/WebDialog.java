// Stand-in for the Facebook Android SDK 3.x com.facebook.widget.WebDialog: instead of the web feed
// dialog it is a plain Dialog showing the post's name, caption, description and link.
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.Session;

public class WebDialog extends Dialog {

	WebDialog(Context context, Bundle params) {
		super(context);
		TextView text = new TextView(context);
		text.setPadding(16, 16, 16, 16);
		text.setText(params.getString("name") + "\n" + params.getString("caption") + "\n"
				+ params.getString("description") + "\n" + params.getString("link"));
		setTitle("Share");
		setContentView(text);
	}

	public static class FeedDialogBuilder {
		private final Context context;
		private final Bundle params;

		public FeedDialogBuilder(Context context, Session session, Bundle params) {
			this.context = context;
			this.params = params;
		}

		public WebDialog build() {
			return new WebDialog(context, params);
		}
	}
}
