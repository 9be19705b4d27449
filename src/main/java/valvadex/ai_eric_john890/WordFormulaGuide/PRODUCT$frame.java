/*
 * Routes calls from the Scheme runtime to one form object. Each ModuleMethod carries a selector
 * number, and the applyN method for its argument count switches on that selector. It then calls a
 * method on $main or a static PRODUCT lambda, and boxes the answer as a Scheme value. The matchN
 * methods check argument types for the same selectors and, on success, fill the CallContext with
 * the arguments, the method and the argument count. A selector handled in an applyN method needs a
 * matching case in its matchN method, and selectors neither knows go to ModuleBody.
 */
package valvadex.ai_eric_john890.WordFormulaGuide;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One frame serves every selector and holds no state except the $main link, so every effect of a
 * call lands on the form object.
 */
public class PRODUCT$frame extends ModuleBody
{
  /**
   * This is the form instance that every instance-method selector calls into. It is read on each
   * such call and never assigned here, so it must be set before those selectors run or they fail
   * with NullPointerException.
   */
  PRODUCT $main;

  /**
   * Handles one-argument calls; void form methods yield Values.empty so that every selector still
   * returns a Scheme value.
   */
  public Object apply1(ModuleMethod moduleMethod, Object arg1)
  {
    try
    {
      Object result;
      switch (moduleMethod.selector)
      {
      case 1:
        this.$main.androidLogForm(arg1);
        result = Values.empty;
        break;
      case 3:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          // WrongType names the Scheme procedure and argument position 1, so the error reports the
          // procedure the script called rather than the Java method.
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        result = this.$main.lookupInFormEnvironment(symbol);
        break;
      }
      case 5:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // The Java boolean becomes the shared Boolean.TRUE or Boolean.FALSE object instead of a
        // fresh box.
        result = (this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
        break;
      }
      // Selectors 10, 11 and 12 hand arg1 to the form without a cast; only match1 restricts
      // selector 12 to a Throwable.
      case 10:
        this.$main.addToFormDoAfterCreation(arg1);
        result = Values.empty;
        break;
      case 11:
        this.$main.sendError(arg1);
        result = Values.empty;
        break;
      case 12:
        this.$main.processException(arg1);
        result = Values.empty;
        break;
      // Selectors this frame does not define go to ModuleBody.
      default:
        result = super.apply1(moduleMethod, arg1);
      }

      return result;
    }
    catch (Throwable t)
    {
      // Everything thrown in the switch, including the WrongType above and checked exceptions from
      // the form methods, leaves unchanged through rethrow, so apply1 needs no throws clause.
      throw rethrow(t);
    }
  }

  /**
   * On a match this stores the argument in value1, the method in proc and the count 1 in pc, then
   * returns 0. On a bad type it returns a negative code and leaves the context untouched.
   * Selectors 1, 10 and 11 accept any object.
   */
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext)
  {
    switch (moduleMethod.selector)
    {
    default:
      return super.match1(moduleMethod, arg1, callContext);
    case 1:
      callContext.value1 = arg1;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
    case 3:
      // Selectors 3 and 5 apply the same Symbol test as apply1's cast, so a match here means the
      // cast there cannot fail.
      if (arg1 instanceof Symbol)
      {
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }

      // The failure codes rise by one per argument position: this value marks the first argument,
      // and match4 uses the next three values for arguments two to four.
      return -786431;
    case 5:
      if (arg1 instanceof Symbol)
      {
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }

      return -786431;
    case 10:
      callContext.value1 = arg1;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
    case 11:
      callContext.value1 = arg1;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
    // Case 12 has no body and falls out of the switch. Every other case returns before this point,
    // so only selector 12 reaches the Throwable check below.
    case 12:
    }
    if (arg1 instanceof Throwable)
    {
      callContext.value1 = arg1;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
    }

    return -786431;
  }

  /**
   * Handles two-argument calls. Selectors 2, 3 and 6 cast the first argument to Symbol and take
   * the second unchecked, while 7, 9 and 14 pass both arguments as they are.
   */
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2)
  {
    try
    {
      Object result;
      switch (moduleMethod.selector)
      {
      case 2:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        result = Values.empty;
        break;
      }
      // Selector 3 also appears in apply1, where lookupInFormEnvironment gets the symbol alone;
      // here arg2 is passed too, so the same Scheme procedure takes one or two arguments.
      case 3:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        result = this.$main.lookupInFormEnvironment(symbol, arg2);
        break;
      }
      case 6:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        result = Values.empty;
        break;
      }
      case 7:
        this.$main.addToEvents(arg1, arg2);
        result = Values.empty;
        break;
      case 9:
        this.$main.addToGlobalVars(arg1, arg2);
        result = Values.empty;
        break;
      // Selectors 3 and 14 return the form method's result; the other two-argument selectors yield
      // Values.empty.
      case 14:
        result = this.$main.lookupHandler(arg1, arg2);
        break;
      default:
        result = super.apply2(moduleMethod, arg1, arg2);
      }

      return result;
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  /**
   * These checks mirror apply2's casts. Selectors 2, 3 and 6 reject a non-Symbol first argument
   * with the first-position code, 7 and 9 accept anything, and every match records pc 2.
   */
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext)
  {
    switch (moduleMethod.selector)
    {
    default:
      return super.match2(moduleMethod, arg1, arg2, callContext);
    case 2:
      if (arg1 instanceof Symbol)
      {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }

      return -786431;
    case 3:
      if (arg1 instanceof Symbol)
      {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }

      return -786431;
    case 6:
      if (arg1 instanceof Symbol)
      {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }

      return -786431;
    case 7:
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    case 9:
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    // Selector 14 falls out of the switch and accepts both arguments without any check, like 7 and
    // 9.
    case 14:
    }
    callContext.value1 = arg1;
    callContext.value2 = arg2;
    callContext.proc = moduleMethod;
    callContext.pc = 2;
    return 0;
  }

  /**
   * Selector 8 forwards all four arguments unchecked to addToComponents. Selector 13 casts each
   * argument and returns dispatchEvent's boolean boxed.
   */
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try {
      Object result;
      switch (moduleMethod.selector) {
      case 8:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        result = Values.empty;
        break;
      // The casts run from first to last, so the first bad argument in order is the one reported.
      // A null passes any of these casts, although match4's instanceof tests reject it.
      case 13:
        Component component;
        try { component = (Component)arg1; }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1); }
        String componentName;
        try { componentName = (String)arg2; }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2); }
        String eventName;
        try { eventName = (String)arg3; }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3); }
        Object[] args;
        try { args = (Object[])arg4; }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4); }
        result = (this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
        break;
      default:
        result = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
      }

      return result;
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  /**
   * Selector 8 accepts any four objects, while selector 13 gets the nested type checks after the
   * switch.
   */
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext)
  {
    switch (moduleMethod.selector)
    {
    default:
      return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
    case 8:
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.value3 = arg3;
      callContext.value4 = arg4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    // Selector 13 falls out of the switch. The nested tests stop at the first argument of the
    // wrong type: a Component, then a String, then a non-String third argument returns the code
    // for position 3, which is -786429. The slots already written stay in the context, and the
    // nonzero return marks the failure.
    case 13:
    }
    if (arg1 instanceof Component)
    {
      callContext.value1 = arg1;
      if (arg2 instanceof String)
      {
        callContext.value2 = arg2;
        if (arg3 instanceof String)
        {
          callContext.value3 = arg3;
          if (arg4 instanceof Object[])
          {
            callContext.value4 = arg4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
          }

          return -786428;
        }

        return -786429;
      }

      return -786430;
    }

    return -786431;
  }

  /**
   * Unlike the other apply methods, this one declares throws Throwable instead of using rethrow,
   * so exceptions from the lambdas and $define pass straight out.
   */
  public Object apply0(ModuleMethod moduleMethod)
    throws Throwable
  {
    Object result;
    switch (moduleMethod.selector)
    {
    // Selector 15 calls lambda2, and from 17 on, selector n calls lambda n minus 14; for example,
    // 30 calls lambda16 and 49 calls lambda35. These are static, so they do not need $main.
    case 15:
      result = PRODUCT.lambda2();
      break;
    // Selector 16 is the only zero-argument selector that uses $main; it runs $define and yields
    // Values.empty.
    case 16:
      this.$main.$define();
      result = Values.empty;
      break;
    case 17:
      result = PRODUCT.lambda3();
      break;
    case 18:
      result = PRODUCT.lambda4();
      break;
    case 19:
      result = PRODUCT.lambda5();
      break;
    case 20:
      result = PRODUCT.lambda6();
      break;
    case 21:
      result = PRODUCT.lambda7();
      break;
    case 22:
      result = PRODUCT.lambda8();
      break;
    case 23:
      result = PRODUCT.lambda9();
      break;
    case 24:
      result = PRODUCT.lambda10();
      break;
    case 25:
      result = PRODUCT.lambda11();
      break;
    case 26:
      result = PRODUCT.lambda12();
      break;
    case 27:
      result = PRODUCT.lambda13();
      break;
    case 28:
      result = PRODUCT.lambda14();
      break;
    case 29:
      result = PRODUCT.lambda15();
      break;
    case 30:
      result = PRODUCT.lambda16();
      break;
    case 31:
      result = PRODUCT.lambda17();
      break;
    case 32:
      result = PRODUCT.lambda18();
      break;
    case 33:
      result = PRODUCT.lambda19();
      break;
    case 34:
      result = PRODUCT.lambda20();
      break;
    case 35:
      result = PRODUCT.lambda21();
      break;
    case 36:
      result = PRODUCT.lambda22();
      break;
    case 37:
      result = PRODUCT.lambda23();
      break;
    case 38:
      result = PRODUCT.lambda24();
      break;
    case 39:
      result = PRODUCT.lambda25();
      break;
    case 40:
      result = PRODUCT.lambda26();
      break;
    case 41:
      result = PRODUCT.lambda27();
      break;
    case 42:
      result = PRODUCT.lambda28();
      break;
    case 43:
      result = PRODUCT.lambda29();
      break;
    case 44:
      result = PRODUCT.lambda30();
      break;
    case 45:
      result = PRODUCT.lambda31();
      break;
    case 46:
      result = PRODUCT.lambda32();
      break;
    case 47:
      result = PRODUCT.lambda33();
      break;
    case 48:
      result = PRODUCT.lambda34();
      break;
    case 49:
      result = PRODUCT.lambda35();
      break;
    default:
      result = super.apply0(moduleMethod);
    }

    return result;
  }

  /**
   * Each selector from 15 to 49 takes no arguments and has no type to check, so it always matches
   * and records pc 0.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callContext)
  {
    switch (moduleMethod.selector)
    {
    default:
      return super.match0(moduleMethod, callContext);
    case 15:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 16:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 17:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 18:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 19:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 20:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 21:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 22:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 23:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 24:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 25:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 26:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 27:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 28:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 29:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 30:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 31:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 32:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 33:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 34:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 35:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 36:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 37:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 38:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 39:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 40:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 41:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 42:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 43:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 44:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 45:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 46:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 47:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    case 48:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    // Selector 49 falls out of the switch into the same acceptance as the cases above.
    case 49:
    }
    callContext.proc = moduleMethod;
    callContext.pc = 0;
    return 0;
  }

  // Rethrows any throwable unchecked so apply methods need not declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
    throws T
  {
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
    // method never returns normally, and its RuntimeException return type only lets callers write
    // throw rethrow(t).
    throw (T) t;
  }
}
