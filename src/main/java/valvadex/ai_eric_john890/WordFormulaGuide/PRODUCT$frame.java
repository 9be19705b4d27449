package valvadex.ai_eric_john890.WordFormulaGuide;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * @noinspection ALL
 */
public class PRODUCT$frame extends ModuleBody
{
  /**
   * This dispatch frame maps ModuleMethod selector numbers to calls on this PRODUCT. Each selector
   * must keep the same meaning in every applyN and matchN pair that handles it. Every instance
   * selector reads this field, so it must be set before any of them is applied; the static lambda
   * selectors in apply0 do not use it.
   */
  PRODUCT $main;

  /**
   * Runs a one-argument call by selector. Void methods yield Values.empty and boolean results are
   * boxed, so every path returns an object. Any failure, including WrongType from a failed cast,
   * goes out through rethrow without wrapping.
   */
  public Object apply1(ModuleMethod moduleMethod, Object paramObject)
  {
    try
    {
      Object localObject;
      switch (moduleMethod.selector)
      {
      case 1:
        this.$main.androidLogForm(paramObject);
        localObject = Values.empty;
        break;
      // Selector 3 is also in apply2, so lookupInFormEnvironment can be reached with one or two
      // arguments, chosen by the arity of the call.
      case 3:
        Symbol localSymbol1;
        try
        {
          // This is the same Symbol test that match1 applies. After match1 has accepted the call
          // the cast cannot fail, and the catch covers direct calls. WrongType gets the procedure
          // name and the argument index, counted from 1.
          localSymbol1 = (Symbol)paramObject;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, paramObject);
        }
        localObject = this.$main.lookupInFormEnvironment(localSymbol1);
        break;
      case 5:
        Symbol localSymbol2;
        try
        {
          localSymbol2 = (Symbol)paramObject;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "is-bound-in-form-environment", 1, paramObject);
        }
        // The boolean is boxed to the shared Boolean constants rather than returned as a
        // primitive.
        localObject = (this.$main.isBoundInFormEnvironment(localSymbol2) ? Boolean.TRUE : Boolean.FALSE);
        break;
      case 10:
        this.$main.addToFormDoAfterCreation(paramObject);
        localObject = Values.empty;
        break;
      case 11:
        this.$main.sendError(paramObject);
        localObject = Values.empty;
        break;
      case 12:
        this.$main.processException(paramObject);
        localObject = Values.empty;
        break;
      default:
        // Selectors not listed here are passed to ModuleBody, so a selector that belongs to
        // another arity is never handled by this method.
        localObject = super.apply1(moduleMethod, paramObject);
      }

      return localObject;
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  /**
   * Checks the single argument for a selector before apply1 runs it. On success it stores the
   * argument in value1, the method in proc and the argument count 1 in pc, and returns 0. A
   * negative result marks which argument failed. Any selector handled here must also be handled in
   * apply1, with the same type test as the cast there.
   */
  public int match1(ModuleMethod moduleMethod, Object paramObject, CallContext paramCallContext)
  {
    switch (moduleMethod.selector)
    {
    default:
      return super.match1(moduleMethod, paramObject, paramCallContext);
    case 1:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 3:
      if ((paramObject instanceof Symbol))
      {
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = moduleMethod;
        paramCallContext.pc = 1;
        return 0;
      }

      // -786431 marks the first argument as the wrong type. match4 uses -786430, -786429 and
      // -786428 for the second, third and fourth.
      return -786431;
    case 5:
      if ((paramObject instanceof Symbol))
      {
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = moduleMethod;
        paramCallContext.pc = 1;
        return 0;
      }

      return -786431;
    case 10:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 11:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 12:
    }
    if ((paramObject instanceof Throwable))
    {
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    }

    return -786431;
  }

  public Object apply2(ModuleMethod moduleMethod, Object paramObject1, Object paramObject2)
  {
    try
    {
      Object localObject;
      switch (moduleMethod.selector)
      {
      case 2:
        Symbol localSymbol1;
        try
        {
          localSymbol1 = (Symbol)paramObject1;
        }
        catch (ClassCastException localClassCastException1)
        {
          throw new WrongType(localClassCastException1, "add-to-form-environment", 1, paramObject1);
        }
        this.$main.addToFormEnvironment(localSymbol1, paramObject2);
        localObject = Values.empty;
        break;
      // This is the two-argument form of selector 3. Only the first argument must be a Symbol, and
      // the second is passed through as is.
      case 3:
        Symbol localSymbol2;
        try
        {
          localSymbol2 = (Symbol)paramObject1;
        }
        catch (ClassCastException localClassCastException2)
        {
          throw new WrongType(localClassCastException2, "lookup-in-form-environment", 1, paramObject1);
        }
        localObject = this.$main.lookupInFormEnvironment(localSymbol2, paramObject2);
        break;
      case 6:
        Symbol localSymbol3;
        try
        {
          localSymbol3 = (Symbol)paramObject1;
        }
        catch (ClassCastException localClassCastException3)
        {
          throw new WrongType(localClassCastException3, "add-to-global-var-environment", 1, paramObject1);
        }
        this.$main.addToGlobalVarEnvironment(localSymbol3, paramObject2);
        localObject = Values.empty;
        break;
      case 7:
        this.$main.addToEvents(paramObject1, paramObject2);
        localObject = Values.empty;
        break;
      case 9:
        this.$main.addToGlobalVars(paramObject1, paramObject2);
        localObject = Values.empty;
        break;
      case 14:
        localObject = this.$main.lookupHandler(paramObject1, paramObject2);
        break;
      default:
        localObject = super.apply2(moduleMethod, paramObject1, paramObject2);
      }

      return localObject;
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  /**
   * This follows the same contract as match1, with value1, value2 and pc 2. Selectors 2, 3 and 6
   * test only the first argument. Selectors 7 and 9 accept any pair.
   */
  public int match2(ModuleMethod moduleMethod, Object paramObject1, Object paramObject2, CallContext paramCallContext)
  {
    switch (moduleMethod.selector)
    {
    default:
      return super.match2(moduleMethod, paramObject1, paramObject2, paramCallContext);
    case 2:
      if ((paramObject1 instanceof Symbol))
      {
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = moduleMethod;
        paramCallContext.pc = 2;
        return 0;
      }

      return -786431;
    case 3:
      if ((paramObject1 instanceof Symbol))
      {
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = moduleMethod;
        paramCallContext.pc = 2;
        return 0;
      }

      return -786431;
    case 6:
      if ((paramObject1 instanceof Symbol))
      {
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = moduleMethod;
        paramCallContext.pc = 2;
        return 0;
      }

      return -786431;
    case 7:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 9:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 14:
    }
    // Selector 14 leaves the switch and lands here, so lookupHandler receives both arguments with
    // no type test.
    paramCallContext.value1 = paramObject1;
    paramCallContext.value2 = paramObject2;
    paramCallContext.proc = moduleMethod;
    paramCallContext.pc = 2;
    return 0;
  }

  /**
   * Selector 8 passes its four arguments through untouched. Selector 13 casts each argument in
   * turn, so WrongType reports the first one that fails, with an index from 1 to 4.
   */
  public Object apply4(ModuleMethod moduleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
  {
    try {
      Object localObject;
      switch (moduleMethod.selector) {
      case 8:
        this.$main.addToComponents(paramObject1, paramObject2, paramObject3, paramObject4);
        localObject = Values.empty;
        break;
      case 13:
        Component localComponent;
        try { localComponent = (Component)paramObject1; }
        catch (ClassCastException localClassCastException1) {
          throw new WrongType(localClassCastException1, "dispatchEvent", 1, paramObject1); }
        String str1;
        try { str1 = (String)paramObject2; }
        catch (ClassCastException localClassCastException2) {
          throw new WrongType(localClassCastException2, "dispatchEvent", 2, paramObject2); }
        String str2;
        try { str2 = (String)paramObject3; }
        catch (ClassCastException localClassCastException3) {
          throw new WrongType(localClassCastException3, "dispatchEvent", 3, paramObject3); }
        Object[] arrayOfObject;
        try { arrayOfObject = (Object[])paramObject4; }
        catch (ClassCastException localClassCastException4) {
          throw new WrongType(localClassCastException4, "dispatchEvent", 4, paramObject4); }
        // The primitive result of dispatchEvent is boxed so that apply4 can return it as an
        // object.
        localObject = (this.$main.dispatchEvent(localComponent, str1, str2, arrayOfObject) ? Boolean.TRUE : Boolean.FALSE);
        break;
      default:
        localObject = super.apply4(moduleMethod, paramObject1, paramObject2, paramObject3, paramObject4);
      }

      return localObject;
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  public int match4(ModuleMethod moduleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, CallContext paramCallContext)
  {
    switch (moduleMethod.selector)
    {
    default:
      return super.match4(moduleMethod, paramObject1, paramObject2, paramObject3, paramObject4, paramCallContext);
    case 8:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.value3 = paramObject3;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 4;
      return 0;
    case 13:
    }
    if ((paramObject1 instanceof Component))
    {
      paramCallContext.value1 = paramObject1;
      if ((paramObject2 instanceof String))
      {
        paramCallContext.value2 = paramObject2;
        if ((paramObject3 instanceof String))
        {
          paramCallContext.value3 = paramObject3;
          if ((paramObject4 instanceof Object[]))
          {
            paramCallContext.value4 = paramObject4;
            paramCallContext.proc = moduleMethod;
            paramCallContext.pc = 4;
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
   * Unlike the other apply methods, this one is not wrapped in rethrow; it declares Throwable and
   * lets failures propagate directly. Selector 16 runs $define and yields Values.empty. Selectors
   * 15 and 17 to 49 return the results of static methods on PRODUCT.
   */
  public Object apply0(ModuleMethod moduleMethod)
    throws Throwable
  {
    Object localObject;
    switch (moduleMethod.selector)
    {
    case 15:
      localObject = PRODUCT.lambda2();
      break;
    case 16:
      this.$main.$define();
      localObject = Values.empty;
      break;
    case 17:
      localObject = PRODUCT.lambda3();
      break;
    case 18:
      localObject = PRODUCT.lambda4();
      break;
    case 19:
      localObject = PRODUCT.lambda5();
      break;
    case 20:
      localObject = PRODUCT.lambda6();
      break;
    case 21:
      localObject = PRODUCT.lambda7();
      break;
    case 22:
      localObject = PRODUCT.lambda8();
      break;
    case 23:
      localObject = PRODUCT.lambda9();
      break;
    case 24:
      localObject = PRODUCT.lambda10();
      break;
    case 25:
      localObject = PRODUCT.lambda11();
      break;
    case 26:
      localObject = PRODUCT.lambda12();
      break;
    case 27:
      localObject = PRODUCT.lambda13();
      break;
    case 28:
      localObject = PRODUCT.lambda14();
      break;
    case 29:
      localObject = PRODUCT.lambda15();
      break;
    case 30:
      localObject = PRODUCT.lambda16();
      break;
    case 31:
      localObject = PRODUCT.lambda17();
      break;
    case 32:
      localObject = PRODUCT.lambda18();
      break;
    case 33:
      localObject = PRODUCT.lambda19();
      break;
    case 34:
      localObject = PRODUCT.lambda20();
      break;
    case 35:
      localObject = PRODUCT.lambda21();
      break;
    case 36:
      localObject = PRODUCT.lambda22();
      break;
    case 37:
      localObject = PRODUCT.lambda23();
      break;
    case 38:
      localObject = PRODUCT.lambda24();
      break;
    case 39:
      localObject = PRODUCT.lambda25();
      break;
    case 40:
      localObject = PRODUCT.lambda26();
      break;
    case 41:
      localObject = PRODUCT.lambda27();
      break;
    case 42:
      localObject = PRODUCT.lambda28();
      break;
    case 43:
      localObject = PRODUCT.lambda29();
      break;
    case 44:
      localObject = PRODUCT.lambda30();
      break;
    case 45:
      localObject = PRODUCT.lambda31();
      break;
    case 46:
      localObject = PRODUCT.lambda32();
      break;
    case 47:
      localObject = PRODUCT.lambda33();
      break;
    case 48:
      localObject = PRODUCT.lambda34();
      break;
    case 49:
      localObject = PRODUCT.lambda35();
      break;
    default:
      localObject = super.apply0(moduleMethod);
    }

    return localObject;
  }

  /**
   * For zero-argument selectors only proc and pc 0 are recorded, because there are no values to
   * store and no types to test.
   */
  public int match0(ModuleMethod moduleMethod, CallContext paramCallContext)
  {
    switch (moduleMethod.selector)
    {
    default:
      return super.match0(moduleMethod, paramCallContext);
    case 15:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 16:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 17:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 18:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 19:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 20:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 21:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 22:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 23:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 24:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 25:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 26:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 27:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 28:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 29:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 30:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 31:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 32:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 33:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 34:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 35:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 36:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 37:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 38:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 39:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 40:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 41:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 42:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 43:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 44:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 45:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 46:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 47:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 48:
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 49:
    }
    // Selector 49 leaves the switch and lands here, ending up the same as selectors 15 to 48.
    paramCallContext.proc = moduleMethod;
    paramCallContext.pc = 0;
    return 0;
  }

  // Rethrows any throwable unchecked so apply methods need not declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    // The cast to T is erased at run time, so any Throwable, checked or not, leaves here
    // unchanged. The RuntimeException return type exists only so callers can write "throw
    // rethrow(x)", which lets the compiler see that branch end.
    throw (T) paramThrowable;
  }
}
