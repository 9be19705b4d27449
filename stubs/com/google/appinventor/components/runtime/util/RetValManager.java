// Stand-in for App Inventor's RetValManager (its component runtime is not served): with no REPL to
// send to, the errors it is handed go to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
	private RetValManager() {
	}

	public static void sendError(String error) {
		Log.e("RetValManager", error);
	}
}
