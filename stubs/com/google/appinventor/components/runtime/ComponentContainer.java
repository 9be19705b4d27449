// Stand-in for App Inventor's ComponentContainer (its component runtime is not served): what a
// component is created in and adds its view to.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;

public interface ComponentContainer {
	Activity $context();

	void $add(View view);
}
