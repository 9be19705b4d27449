// Stand-in for App Inventor's Form (its component runtime is not served): a screen, an Activity whose
// content is a vertical layout in a ScrollView. It builds itself with $define() when it is created,
// then fires its Initialize event.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
	private LinearLayout layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(layout);
		setContentView(scrollView);
		$define();
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	public abstract void $define();

	public void Title(String title) {
		setTitle(title);
	}

	@Override
	public Activity $context() {
		return this;
	}

	@Override
	public void $add(View view) {
		layout.addView(view);
	}
}
