/*
 * Runs each screen through its procedures by selector, once for COUNT with 20 lines and once for
 * PRODUCT with 32. Each test gets a controller whose activity is constructed but not created, so
 * $define has not run until setup() is called; tests that queue entries or bind names first rely
 * on that. Handlers made by handler share the runs counter, which tests read to tell whether an
 * event reached a handler.
 */
package valvadex.ai_eric_john890.WordFormulaGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** What each screen does, run through its own ModuleMethods as a runtime or REPL calls them. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		// Each row is a screen class and the number of Labels it is expected to show.
		return List.of(new Object[] {COUNT.class, 20}, new Object[] {PRODUCT.class, 32});
	}

	private final Class<? extends Form> type;
	private final int lines;
	private final ActivityController<? extends Form> controller;
	private final Form screen;
	private final Symbol name;
	private int runs;

	public ScreensTest(Class<? extends Form> type, int lines) {
		this.type = type;
		this.lines = lines;
		// Constructs the screen, so procedures is already filled, but onCreate and $define wait
		// for setup().
		controller = Robolectric.buildActivity(type);
		screen = controller.get();
		name = Symbol.valueOf(type.getSimpleName());
	}

	private Object call(int selector, Object... args) throws Throwable {
		// Reads the public procedures field of the concrete class and applies that slot. Whatever
		// it throws reaches the test, for example WrongType from selector 3.
		return ((ModuleMethod[])type.getField("procedures").get(screen))[selector].applyN(args);
	}

	/** A procedure of no arguments that counts its runs and returns "ran", or throws the error given. */
	private ModuleMethod handler(RuntimeException error) {
		// The body ignores its selector: match0 accepting zero arguments lets applyN() with no
		// arguments reach apply0.
		return new ModuleMethod(new ModuleBody() {
			@Override
			public int match0(ModuleMethod method, CallContext context) {
				return 0;
			}

			@Override
			public Object apply0(ModuleMethod method) {
				// Counted before throwing, so a failing handler still shows up in runs.
				runs++;
				if (error != null) {
					throw error;
				}
				return "ran";
			}
		}, 1, "handler");
	}

	@Test
	public void opensWithItsTitleAndLines() throws Throwable {
		controller.setup();
		assertEquals(name.toString(), screen.getTitle().toString());
		// Selector 3 is lookup-in-form-environment; a Label's parent is the screen's vertical
		// layout.
		ViewGroup layout = (ViewGroup)((Label)call(3, Symbol.valueOf("Label1"))).getParent();
		assertEquals(lines, layout.getChildCount());
		for (int i = 0; i < lines; i++) {
			assertSame(call(3, Symbol.valueOf("Label" + (i + 1))), layout.getChildAt(i));
			assertFalse(((TextView)layout.getChildAt(i)).getText().toString().isEmpty());
		}
		// COUNT's first line starts with "COUNT" and PRODUCT's with "PRODUCT".
		assertTrue(((TextView)layout.getChildAt(0)).getText().toString().startsWith(name.toString()));
		Map<?, ?> globals = (Map<?, ?>)type.getDeclaredField("globalVarEnvironment").get(screen);
		assertTrue(globals.containsKey(Symbol.valueOf("*the-null-value*")));
		// The global's thunk returned null, and null is stored rather than the name being left
		// unbound.
		assertEquals(null, globals.get(Symbol.valueOf("*the-null-value*")));
	}

	@Test
	public void proceduresBindAndLookUpNames() throws Throwable {
		Symbol answer = Symbol.valueOf("answer");
		Symbol unbound = Symbol.valueOf("unbound");
		// Selectors 2, 3 and 5 are add, lookup and is-bound; none needs setup().
		call(2, answer, 42);
		assertEquals(42, call(3, answer));
		assertEquals(42, call(3, answer, "default"));
		assertEquals(Boolean.TRUE, call(5, answer));
		// An unbound name reads as FALSE without a default, or as the default given.
		assertEquals(Boolean.FALSE, call(3, unbound));
		assertEquals("default", call(3, unbound, "default"));
		assertEquals(Boolean.FALSE, call(5, unbound));
		// Passing a String where a Symbol is expected makes Kawa report the procedure's name and
		// the argument's position, counted from 1.
		WrongType wrongType = assertThrows(WrongType.class, () -> call(3, "answer", "default"));
		assertEquals("lookup-in-form-environment", wrongType.procname);
		assertEquals(1, wrongType.number);
	}

	@Test
	public void whatIsQueuedBeforeTheStartRunsWithIt() throws Throwable {
		// One entry of each kind is queued before the start: a global (9), an after-creation thunk
		// (10), a component (8), and an Initialize event (7) whose handler is bound by selector 2.
		call(9, Symbol.valueOf("extra"), handler(null));
		call(10, handler(null));
		call(8, name, Label.class.getName(), Symbol.valueOf("Extra"), handler(null));
		call(7, name, Symbol.valueOf("Initialize"));
		call(2, Symbol.valueOf(name + "$Initialize"), handler(null));
		// Runs onCreate, hence $define, then fires Initialize. The four runs are the global's
		// thunk, the after-creation thunk, Extra's init thunk and the Initialize handler.
		controller.setup();
		assertEquals(4, runs);
		assertEquals("ran", ((Map<?, ?>)type.getDeclaredField("globalVarEnvironment").get(screen)).get(Symbol.valueOf("extra")));
		assertTrue(call(3, Symbol.valueOf("Extra")) instanceof Label);
	}

	@Test
	public void eventsGoOnlyToTheBoundComponent() throws Throwable {
		controller.setup();
		call(2, Symbol.valueOf(name + "$Click"), handler(null));
		// A new Label is not the object bound under the screen's name, so its event is refused.
		assertFalse(screen.dispatchEvent(new Label(screen), name.toString(), "Click", new Object[0]));
		EventDispatcher.registerEventForDelegation(screen, "Later", "Click");
		// Later is registered but unbound, so the screen unregisters it and the event goes
		// unhandled.
		assertFalse(EventDispatcher.dispatchEvent(screen, "Click"));
		// Not bound when the event came, Later was unregistered: binding it now brings no event.
		call(2, Symbol.valueOf("Later"), screen);
		call(2, Symbol.valueOf("Later$Click"), handler(null));
		assertFalse(EventDispatcher.dispatchEvent(screen, "Click"));
		assertEquals(0, runs);
		// Called through selector 13 with the screen itself as component, the handler runs and the
		// result is TRUE.
		assertEquals(Boolean.TRUE, call(13, screen, name.toString(), "Click", new Object[0]));
		assertEquals(1, runs);
	}

	@Test
	public void aFailingHandlerShowsTheRuntimeErrorAlert() throws Throwable {
		controller.setup();
		call(2, Symbol.valueOf(name + "$Click"), handler(new IllegalStateException("No value")));
		// A plain exception gives the title "Runtime Error".
		assertFalse(screen.dispatchEvent(screen, name.toString(), "Click", new Object[0]));
		assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		call(2, Symbol.valueOf(name + "$Click"), handler(new YailRuntimeError("Index too large", "Bad Index")));
		// A YailRuntimeError's type becomes the title, and the dispatch still reports FALSE.
		assertEquals(Boolean.FALSE, call(13, screen, name.toString(), "Click", new Object[0]));
		assertEquals("Bad Index", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		call(12, new YailRuntimeError("Index too large", "Bad Index"));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Bad Index", shadowOf(alert).getTitle().toString());
		assertEquals("Index too large", shadowOf(alert).getMessage().toString());
		alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Idling the main looper lets any work posted by the click run before the check.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void logsOnlyWhileDebuggingAndSendsErrors() throws Throwable {
		// debugForm is off, so only "loud" reaches the YAIL tag.
		call(1, "quiet");
		type.getField("debugForm").setBoolean(screen, true);
		call(1, "loud");
		assertEquals(1, ShadowLog.getLogsForTag("YAIL").size());
		assertEquals("loud", ShadowLog.getLogsForTag("YAIL").get(0).msg);
		// Selector 11 is send-error, whose text is logged under the RetValManager tag.
		call(11, "Out of range");
		assertEquals("Out of range", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
	}
}
