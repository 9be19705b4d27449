package valvadex.ai_eric_john890.WordFormulaGuide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: opens the screen named by -Dscreen under Robolectric and prints its title and the
 * text of each of its views in order. Run as mvn -q test -Dtest=ShowScreen -Dscreen=COUNT.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
	@Test
	public void show() throws Exception {
		String screen = System.getProperty("screen", "COUNT");
		Class<? extends Activity> type;
		try {
			type = Class.forName(ShowScreen.class.getPackageName() + "." + screen).asSubclass(Activity.class);
		} catch (ClassNotFoundException | ClassCastException e) {
			throw new IllegalArgumentException("There is no screen named " + screen, e);
		}
		Activity activity = Robolectric.setupActivity(type);
		System.out.println(activity.getTitle());
		print(activity.findViewById(android.R.id.content));
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println(((TextView)view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
				print(((ViewGroup)view).getChildAt(i));
			}
		}
	}
}
