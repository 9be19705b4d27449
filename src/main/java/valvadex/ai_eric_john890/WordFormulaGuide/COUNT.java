/*
 * Builds an Android screen of twenty text lines on Word's COUNT table formula, written as an App
 * Inventor form on Kawa. The constructor fills procedures with one ModuleMethod per selector on a
 * shared frame. When the screen is created, $define queues a global variable, an after-creation
 * thunk and one Label per line, then drains those queues in a fixed order. formEnvironment is the
 * shared name table: it holds the screen, every Label and each event handler under
 * component$event, and both dispatchEvent and the static text thunks read it. The static COUNT
 * field must be set before any thunk runs, since the static lambdas reach the screen only through
 * it.
 */
package valvadex.ai_eric_john890.WordFormulaGuide;

import android.util.Log;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The COUNT screen: a guide to Word's table formula COUNT, one Label a line. Every procedure and
 * thunk of the screen is a ModuleMethod on its COUNT$frame, which routes it by its selector.
 */
public class COUNT extends Form {
	/** The screen being defined; the static thunks reach it through this field. */
	public static COUNT COUNT;
	/**
	 * Both the name the screen binds itself under and the container name of every queued Label, so
	 * creating a Label looks up the screen itself.
	 */
	static final Symbol Lit0 = Symbol.valueOf("COUNT");
	/**
	 * Name of the one global queued by $define; its thunk's result is stored under it, even when
	 * that result is null.
	 */
	static final Symbol Lit1 = Symbol.valueOf("*the-null-value*");
	/**
	 * Loaded by reflection in $define, so the named class needs a public constructor that takes a
	 * ComponentContainer.
	 */
	static final String LABEL = "com.google.appinventor.components.runtime.Label";
	/**
	 * Sizes procedures and the Label loop: 18 + 20 gives 38 slots, and the last Label's thunk sits
	 * at selector 17 + 20 = 37.
	 */
	static final int LABELS = 20;
	/** The names of the screen's procedures, by selector; the thunks have none. */
	static final String[] NAMES = {null, "android-log-form", "add-to-form-environment", "lookup-in-form-environment", null,
		"is-bound-in-form-environment", "add-to-global-var-environment", "add-to-events", "add-to-components", "add-to-global-vars",
		"add-to-form-do-after-creation", "send-error", "process-exception", "dispatchEvent", "lookup-handler", null, "$define"};
	/** While on, android-log-form writes to the log. */
	public boolean debugForm;
	/**
	 * Through the one-argument lookup, a missing name reads as Boolean.FALSE, so a name bound to
	 * FALSE looks unbound there; isBoundInFormEnvironment tells the two apart.
	 */
	final Map<Symbol, Object> formEnvironment = new HashMap<>();
	final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
	/**
	 * These four queues are only appended to, and $define drains them once. Anything queued before
	 * it runs is handled along with the screen's own entries, and a duplicate entry is handled
	 * twice.
	 */
	final List<Object[]> events = new ArrayList<>();
	final List<Object[]> components = new ArrayList<>();
	final List<Object[]> globalVars = new ArrayList<>();
	final List<Object> formDoAfterCreation = new ArrayList<>();
	/** The ModuleMethods on the frame, by selector: procedures 1 to 14, $define 16, thunks 15 and 17 to 17 + LABELS. */
	public final ModuleMethod[] procedures = new ModuleMethod[18 + LABELS];

	public COUNT() {
		COUNT$frame frame = new COUNT$frame();
		frame.$main = this;
		// Slot 0 is never filled and slot 4 is skipped below, so both stay null. NAMES ends at
		// selector 16, so every higher selector gets a null name.
		for (int selector = 1; selector < procedures.length; selector++) {
			// The frame takes no selector 4.
			if (selector != 4) {
				procedures[selector] = new ModuleMethod(frame, selector, selector < NAMES.length ? NAMES[selector] : null);
			}
		}
	}

	public void androidLogForm(Object message) {
		if (debugForm) {
			// String.valueOf turns a null message into the text "null" rather than passing null
			// on.
			Log.d("YAIL", String.valueOf(message));
		}
	}

	public void addToFormEnvironment(Symbol name, Object object) {
		formEnvironment.put(name, object);
	}

	public Object lookupInFormEnvironment(Symbol name) {
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		return formEnvironment.getOrDefault(name, defaultValue);
	}

	public boolean isBoundInFormEnvironment(Symbol name) {
		return formEnvironment.containsKey(name);
	}

	public void addToGlobalVarEnvironment(Symbol name, Object object) {
		globalVarEnvironment.put(name, object);
	}

	public void addToEvents(Object componentName, Object eventName) {
		events.add(new Object[] {componentName, eventName});
	}

	public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
		components.add(new Object[] {containerName, componentType, componentName, initThunk});
	}

	public void addToGlobalVars(Object name, Object thunk) {
		globalVars.add(new Object[] {name, thunk});
	}

	public void addToFormDoAfterCreation(Object thunk) {
		formDoAfterCreation.add(thunk);
	}

	public void sendError(Object error) {
		RetValManager.sendError(String.valueOf(error));
	}

	public void processException(Object ex) {
		Throwable exception = (Throwable)ex;
		// The cast fails with ClassCastException for anything but a Throwable. A YailRuntimeError
		// supplies its own alert title; any other exception is titled "Runtime Error", and the
		// alert's button reads "End Application".
		RuntimeErrorAlert.alert(this, exception.getMessage(),
				exception instanceof YailRuntimeError ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
	}

	@Override
	public boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args) {
		Symbol registeredSymbol = Symbol.valueOf(registeredName);
		// A registered name that is no longer bound is unregistered, so later firings of this
		// event skip this screen; this firing counts as unhandled.
		if (!isBoundInFormEnvironment(registeredSymbol)) {
			EventDispatcher.unregisterEventForDelegation(this, registeredName, eventName);
			return false;
		}
		// This is an identity check, not equality. An event from any other object registered under
		// the same name is refused, for example a fresh Label fired as COUNT.
		if (lookupInFormEnvironment(registeredSymbol) != component) {
			return false;
		}
		try {
			((ModuleMethod)lookupHandler(registeredName, eventName)).applyN(args);
			return true;
		} catch (Throwable exception) {
			// Any failure from the handler is logged only while debugForm is on, shown as an
			// alert, and reported as unhandled.
			androidLogForm(exception.getMessage());
			processException(exception);
			return false;
		}
	}

	public Object lookupHandler(Object componentName, Object eventName) {
		// For COUNT and Click this looks up the symbol COUNT$Click, the name a handler must be
		// bound under.
		return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
	}

	@Override
	public void $define() {
		try {
			// Everything is queued first and drained after, so the screen's own entries run after
			// any queued earlier by add-to-* calls.
			addToGlobalVars(Lit1, procedures[15]);
			addToFormDoAfterCreation(procedures[17]);
			for (int label = 1; label <= LABELS; label++) {
				// For label 3 this queues Label3 in the screen with the thunk at selector 20.
				addToComponents(Lit0, LABEL, Symbol.valueOf("Label" + label), procedures[17 + label]);
			}
			// Bound before the component loop, because each component finds its container by
			// looking up this name.
			addToFormEnvironment(Lit0, this);
			// Set before any thunk runs, since the static lambdas reach the screen only through
			// this field.
			COUNT = this;
			for (Object[] event : events) {
				EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
			}
			// Each global thunk runs once and its result is stored, null included, since HashMap
			// accepts null values.
			for (Object[] globalVar : globalVars) {
				addToGlobalVarEnvironment((Symbol)globalVar[0], ((ModuleMethod)globalVar[1]).applyN());
			}
			for (Object thunk : formDoAfterCreation) {
				((ModuleMethod)thunk).applyN();
			}
			// Every component is created before any init thunk runs, so a thunk can reach any
			// Label by name. Each Label adds its view when created, so the lines appear in queue
			// order.
			for (Object[] component : components) {
				// An unbound container name yields Boolean.FALSE, which the constructor cannot
				// take, so creation throws and the catch raises the alert.
				Object container = lookupInFormEnvironment((Symbol)component[0]);
				addToFormEnvironment((Symbol)component[2],
						Class.forName((String)component[1]).getConstructor(ComponentContainer.class).newInstance(container));
			}
			for (Object[] component : components) {
				((ModuleMethod)component[3]).applyN();
			}
		} catch (Throwable exception) {
			// A failure stops the remaining steps; whatever ran before it stays done.
			processException(exception);
		}
	}

	static Object lambda2() {
		return null;
	}

	static Object lambda3() {
		COUNT.Title("COUNT");
		// Values.empty is Kawa's no-value result, returned by each thunk here that works only by
		// its side effect.
		return Values.empty;
	}

	/** Sets the Text of the Label bound under the name Label + number. */
	static Object text(int number, String text) {
		((Label)COUNT.lookupInFormEnvironment(Symbol.valueOf("Label" + number))).Text(text);
		return Values.empty;
	}

	/**
	 * Each lambdaN sets the text of Label N − 3, so lambda4 fills Label1 and lambda23 fills
	 * Label20, the last of LABELS.
	 */
	static Object lambda4() { return text(1, "COUNT tells how many numbers a list holds."); }
	static Object lambda5() { return text(2, "In a Word table it counts the numbers in a row or a column."); }
	static Object lambda6() { return text(3, "Click the cell where the count should appear."); }
	static Object lambda7() { return text(4, "On the Layout tab of Table Tools, click Formula."); }
	static Object lambda8() { return text(5, "Syntax: =COUNT(argument)"); }
	static Object lambda9() { return text(6, "The argument is a position, a range of cells or a list of values."); }
	static Object lambda10() { return text(7, "ABOVE counts the cells above the formula's cell."); }
	static Object lambda11() { return text(8, "BELOW counts the cells below it."); }
	static Object lambda12() { return text(9, "LEFT counts the cells to its left."); }
	static Object lambda13() { return text(10, "RIGHT counts the cells to its right."); }
	static Object lambda14() { return text(11, "Positions can be joined: =COUNT(ABOVE,BELOW)."); }
	static Object lambda15() { return text(12, "Columns are lettered A, B, C and rows numbered 1, 2, 3."); }
	static Object lambda16() { return text(13, "A range names its first and last cells: =COUNT(A1:A4)."); }
	static Object lambda17() { return text(14, "Example: a column holds 12, 7, 30 and 5."); }
	static Object lambda18() { return text(15, "In the cell under them, enter =COUNT(ABOVE)."); }
	static Object lambda19() { return text(16, "The result is 4: the column holds four numbers."); }
	static Object lambda20() { return text(17, "Word shows the result as a field, not as typed text."); }
	static Object lambda21() { return text(18, "After a change in the table, select the field and press F9."); }
	static Object lambda22() { return text(19, "Press Alt+F9 to see the formula in place of its result."); }
	static Object lambda23() { return text(20, "Tip: one number a cell, so that each one is counted."); }
}
