/*
 * Builds an Android screen of thirty-two text lines on Word's PRODUCT table formula, laid out as
 * an App Inventor form on Kawa. Construction only fills procedures, one ModuleMethod per selector
 * on a single shared frame. The work happens in $define, which queues a global variable, an
 * after-creation thunk and a Label for each line. It then empties the queues in a set order:
 * register events, evaluate globals, run after-creation thunks, create components, run their init
 * thunks. Names resolve through formEnvironment, which holds the screen, each Label and every
 * handler under component$event. The static PRODUCT field is the lambdas' only path to the screen,
 * so $define assigns it before any thunk runs.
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
 * The PRODUCT screen: a guide to Word's table formula PRODUCT, one Label a line. Every procedure
 * and thunk of the screen is a ModuleMethod on its PRODUCT$frame, which routes it by its selector.
 */
public class PRODUCT extends Form
{
  /**
   * The screen being defined; the static thunks reach it through this field.
   */
  public static PRODUCT PRODUCT;
  /**
   * The screen's own name, and also the container name given to every Label, so each Label is
   * created inside the screen.
   */
  static final Symbol Lit0 = Symbol.valueOf("PRODUCT");
  /**
   * The one global $define queues; after its thunk runs, globalVarEnvironment holds the result
   * under this name.
   */
  static final Symbol Lit1 = Symbol.valueOf("*the-null-value*");
  /**
   * A class name resolved with Class.forName at creation time, so its class must offer a public
   * constructor taking a ComponentContainer.
   */
  static final String LABEL = "com.google.appinventor.components.runtime.Label";
  /**
   * With 32 lines, procedures gets 18 + 32 = 50 slots, and Label32's init thunk is at selector 17
   * + 32 = 49.
   */
  static final int LABELS = 32;
  /**
   * The names of the screen's procedures, by selector; the thunks have none.
   */
  static final String[] NAMES = { null, "android-log-form", "add-to-form-environment", "lookup-in-form-environment", null,
    "is-bound-in-form-environment", "add-to-global-var-environment", "add-to-events", "add-to-components", "add-to-global-vars",
    "add-to-form-do-after-creation", "send-error", "process-exception", "dispatchEvent", "lookup-handler", null, "$define" };
  /**
   * While on, android-log-form writes to the log.
   */
  public boolean debugForm;
  /**
   * A later binding under the same name replaces the earlier one, which is how a handler or
   * component can be swapped.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Each entry is {component name, event name}; $define registers them with EventDispatcher by
   * those positions, using toString on each.
   */
  final List<Object[]> events = new ArrayList<>();
  /**
   * Each entry is {container name, class name, component name, init thunk}; $define casts and
   * reads them by those positions.
   */
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  /**
   * After-creation thunks run in the order they were added, after the globals and before any
   * component exists.
   */
  final List<Object> formDoAfterCreation = new ArrayList<>();
  /**
   * The ModuleMethods on the frame, by selector: procedures 1 to 14, $define 16, thunks 15 and 17
   * to 17 + LABELS.
   */
  public final ModuleMethod[] procedures = new ModuleMethod[18 + LABELS];

  public PRODUCT()
  {
    PRODUCT$frame frame = new PRODUCT$frame();
    frame.$main = this;
    // Starting at 1 leaves slot 0 null, and slot 4 is left null below.
    for (int selector = 1; selector < this.procedures.length; selector++)
    {
      // The frame takes no selector 4.
      if (selector != 4)
      {
        // NAMES has 17 entries, so selectors 17 to 49 get a null name.
        this.procedures[selector] = new ModuleMethod(frame, selector, selector < NAMES.length ? NAMES[selector] : null);
      }
    }
  }

  public void androidLogForm(Object message)
  {
    // While debugForm is off the message is dropped; String.valueOf logs a null message as "null".
    if (this.debugForm)
    {
      Log.d("YAIL", String.valueOf(message));
    }
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    this.formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Boolean.FALSE is the result for a missing name.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // getOrDefault returns the default only for an absent key; a name bound to null still gives
    // null.
    return this.formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    this.globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    this.events.add(new Object[] { componentName, eventName });
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components.add(new Object[] { containerName, componentType, componentName, initThunk });
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    this.globalVars.add(new Object[] { name, thunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    this.formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    // A null error is sent as the text "null".
    RetValManager.sendError(String.valueOf(error));
  }

  public void processException(Object ex)
  {
    Throwable exception = (Throwable)ex;
    // ClassCastException for a non-Throwable. The alert title is the error type of a
    // YailRuntimeError, else "Runtime Error"; its button reads "End Application".
    RuntimeErrorAlert.alert(this, exception.getMessage(),
      exception instanceof YailRuntimeError ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
  }

  public boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args)
  {
    Symbol registeredSymbol = Symbol.valueOf(registeredName);
    // An unbound registered name is dropped from delegation, so this screen stops receiving that
    // event; the call reports false.
    if (!isBoundInFormEnvironment(registeredSymbol))
    {
      EventDispatcher.unregisterEventForDelegation(this, registeredName, eventName);
      return false;
    }
    // Compared by identity: only the very object bound under the registered name may fire its
    // handlers.
    if (lookupInFormEnvironment(registeredSymbol) != component)
    {
      return false;
    }
    // With no handler bound, the lookup returns Boolean.FALSE and the ModuleMethod cast throws,
    // landing in the catch below.
    try
    {
      ((ModuleMethod)lookupHandler(registeredName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable exception)
    {
      // Handler failures are logged only under debugForm, raised as an alert, and reported as
      // false.
      androidLogForm(exception.getMessage());
      processException(exception);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // PRODUCT and Click give the symbol PRODUCT$Click.
    return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
  }

  public void $define()
  {
    try
    {
      // Queued after anything added earlier, so entries queued before $define run first.
      addToGlobalVars(Lit1, this.procedures[15]);
      addToFormDoAfterCreation(this.procedures[17]);
      for (int label = 1; label <= LABELS; label++)
      {
        // Label5, for example, is queued with the thunk at selector 17 + 5 = 22.
        addToComponents(Lit0, LABEL, Symbol.valueOf("Label" + label), this.procedures[17 + label]);
      }
      // Must precede component creation, since each Label's container is found under this name.
      addToFormEnvironment(Lit0, this);
      // Assigned before the thunks below, which reach the screen only through this static field.
      PRODUCT = this;
      for (Object[] event : this.events)
      {
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      for (Object[] globalVar : this.globalVars)
      {
        // The result is stored even when null, which HashMap allows.
        addToGlobalVarEnvironment((Symbol)globalVar[0], ((ModuleMethod)globalVar[1]).applyN());
      }
      for (Object thunk : this.formDoAfterCreation)
      {
        ((ModuleMethod)thunk).applyN();
      }
      // Creation and init are two passes, so any init thunk can look up any Label. Each Label
      // appends its view on creation, so lines show in queue order.
      for (Object[] component : this.components)
      {
        // An unbound container name gives Boolean.FALSE; newInstance then rejects it and the catch
        // below shows the alert.
        Object container = lookupInFormEnvironment((Symbol)component[0]);
        addToFormEnvironment((Symbol)component[2],
          Class.forName((String)component[1]).getConstructor(ComponentContainer.class).newInstance(container));
      }
      // Runs each Label's init thunk in queue order, now that every Label is bound.
      for (Object[] component : this.components)
      {
        ((ModuleMethod)component[3]).applyN();
      }
    }
    catch (Throwable exception)
    {
      // Steps after the failing one are skipped; earlier ones stay in effect.
      processException(exception);
    }
  }

  static Object lambda2()
  {
    return null;
  }

  static Object lambda3()
  {
    // Reaches the screen through the static field, so it works only after $define has set it.
    PRODUCT.Title("PRODUCT");
    return Values.empty;
  }

  /**
   * Sets the Text of the Label bound under the name Label + number.
   */
  static Object text(int number, String text)
  {
    ((Label)PRODUCT.lookupInFormEnvironment(Symbol.valueOf("Label" + number))).Text(text);
    // Kawa's empty result, returned by the thunks that act only by side effect.
    return Values.empty;
  }

  /**
   * lambdaN fills Label N − 3, so lambda4 sets Label1 and lambda35 sets Label32.
   */
  static Object lambda4() { return text(1, "PRODUCT multiplies all the numbers it is given."); }
  static Object lambda5() { return text(2, "In a Word table it multiplies the numbers in a row or a column."); }
  static Object lambda6() { return text(3, "Click the cell where the product should appear."); }
  static Object lambda7() { return text(4, "On the Layout tab of Table Tools, click Formula."); }
  static Object lambda8() { return text(5, "Delete the formula that Word suggests in the Formula box."); }
  static Object lambda9() { return text(6, "Syntax: =PRODUCT(argument)"); }
  static Object lambda10() { return text(7, "The argument is a position, cell references or numbers."); }
  static Object lambda11() { return text(8, "Positions:"); }
  static Object lambda12() { return text(9, "ABOVE multiplies the cells above the formula's cell."); }
  static Object lambda13() { return text(10, "BELOW multiplies the cells below it."); }
  static Object lambda14() { return text(11, "LEFT multiplies the cells to its left."); }
  static Object lambda15() { return text(12, "RIGHT multiplies the cells to its right."); }
  static Object lambda16() { return text(13, "Positions can be joined: =PRODUCT(LEFT,RIGHT)."); }
  static Object lambda17() { return text(14, "Cell references:"); }
  static Object lambda18() { return text(15, "Columns are lettered A, B, C and rows numbered 1, 2, 3."); }
  static Object lambda19() { return text(16, "A1 is the first cell of the first row."); }
  static Object lambda20() { return text(17, "Cells one by one: =PRODUCT(A2,C2)."); }
  static Object lambda21() { return text(18, "A range names its first and last cells: =PRODUCT(A1:C1)."); }
  static Object lambda22() { return text(19, "Numbers can be typed in too: =PRODUCT(B2,1.2)."); }
  static Object lambda23() { return text(20, "Example: a row holds 2, 3 and 4."); }
  static Object lambda24() { return text(21, "In the fourth cell, enter =PRODUCT(LEFT)."); }
  static Object lambda25() { return text(22, "The result is 24: 2 times 3 times 4."); }
  static Object lambda26() { return text(23, "Example with references: A1 holds 5 and B1 holds 6."); }
  static Object lambda27() { return text(24, "=PRODUCT(A1,B1) gives 30."); }
  static Object lambda28() { return text(25, "=PRODUCT(A1,B1,2) gives 60."); }
  static Object lambda29() { return text(26, "Pick a Number format, such as 0.00, to round the result."); }
  static Object lambda30() { return text(27, "Word shows the result as a field, not as typed text."); }
  static Object lambda31() { return text(28, "After a change in the table, select the field and press F9."); }
  static Object lambda32() { return text(29, "Press Alt+F9 to see the formula in place of its result."); }
  static Object lambda33() { return text(30, "A cell that holds 0 makes the whole product 0."); }
  static Object lambda34() { return text(31, "Tip: one number a cell, so that each one is multiplied."); }
  static Object lambda35() { return text(32, "Tip: SUM adds where PRODUCT multiplies; both take the same arguments."); }
}
