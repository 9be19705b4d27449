// Stand-in for App Inventor's Label (its component runtime is not served): a line of text added to
// its container.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextView implements Component {
	public Label(ComponentContainer container) {
		super(container.$context());
		container.$add(this);
	}

	public void Text(String text) {
		setText(text);
	}
}
