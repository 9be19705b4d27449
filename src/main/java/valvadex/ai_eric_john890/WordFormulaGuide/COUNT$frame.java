/*
 * Routes calls on numbered procedures to the methods of a COUNT instance or to COUNT's static
 * lambdas, by switching on each ModuleMethod's selector. Each arity has a match method and an
 * apply method. The match method checks argument types and stores the arguments and the procedure
 * in the CallContext. The apply method casts the arguments and makes the call. The selector sets
 * of the arities are disjoint except for 3, which has a one-argument and a two-argument form.
 * Instance calls go through the $main field, so it must be set before those selectors are applied,
 * and unknown selectors fall back to ModuleBody.
 */
package valvadex.ai_eric_john890.WordFormulaGuide;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class COUNT$frame extends ModuleBody {
    /**
     * Every non-static selector forwards to this instance. If it is null, those selectors fail
     * with a NullPointerException, which the apply methods pass on unchanged.
     */
    COUNT $main;
    @Override
	public Object apply0(ModuleMethod moduleMethod) throws Throwable {
		// Selectors 15 to 37 form one contiguous block. All but 16 call static COUNT lambdas and
		// return their result, so they work even before $main is set; 16 runs $define on $main and
		// returns Values.empty as its no-value result.
		switch (moduleMethod.selector) {
		case 15: return COUNT.lambda2();
		case 16: $main.$define(); return Values.empty;
		case 17: return COUNT.lambda3();
		case 18: return COUNT.lambda4();
		case 19: return COUNT.lambda5();
		case 20: return COUNT.lambda6();
		case 21: return COUNT.lambda7();
		case 22: return COUNT.lambda8();
		case 23: return COUNT.lambda9();
		case 24: return COUNT.lambda10();
		case 25: return COUNT.lambda11();
		case 26: return COUNT.lambda12();
		case 27: return COUNT.lambda13();
		case 28: return COUNT.lambda14();
		case 29: return COUNT.lambda15();
		case 30: return COUNT.lambda16();
		case 31: return COUNT.lambda17();
		case 32: return COUNT.lambda18();
		case 33: return COUNT.lambda19();
		case 34: return COUNT.lambda20();
		case 35: return COUNT.lambda21();
		case 36: return COUNT.lambda22();
		case 37: return COUNT.lambda23();
		default: return super.apply0(moduleMethod);
		}
	}

	@Override
	public int match0(ModuleMethod moduleMethod, CallContext callContext) {
		// Zero-argument procedures need no type checks, so each accepted selector only records the
		// procedure and returns 0 to accept. pc is set to the argument count, as the other match
		// methods set it to 1, 2 and 4.
		switch (moduleMethod.selector) {
		case 15: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 16: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 17: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 18: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 19: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 20: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 21: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 22: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 23: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 24: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 25: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 26: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 27: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 28: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 29: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 30: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 31: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 32: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 33: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 34: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 35: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 36: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		case 37: callContext.proc = moduleMethod; callContext.pc = 0; return 0;
		default: return super.match0(moduleMethod, callContext);
		}
	}

	@Override
	public Object apply1(final ModuleMethod moduleMethod, final Object arg1) {
		// The outer catch sends any Throwable, including the WrongType built below, through
		// rethrow. This lets checked exceptions from the called methods escape although apply1
		// declares none.
		try {
			switch (moduleMethod.selector) {
			// Methods with no useful result answer Values.empty instead of null.
			case 1: $main.androidLogForm(arg1); return Values.empty;
			case 3: {
				Symbol symbol;
				try {
					// apply1 is public and does not rely on match1 having run, so the cast is
					// checked again. The 1 given to WrongType is the position of the failing
					// argument.
					symbol = (Symbol)arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
				}
				return $main.lookupInFormEnvironment(symbol);
			}
			case 5: {
				Symbol symbol;
				try {
					symbol = (Symbol)arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
				}
				// The primitive boolean is boxed to the shared Boolean constants because apply
				// must return an Object.
				return ($main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
			}
			case 10: $main.addToFormDoAfterCreation(arg1); return Values.empty;
			case 11: $main.sendError(arg1); return Values.empty;
			case 12: $main.processException(arg1); return Values.empty;
			default: return super.apply1(moduleMethod, arg1);
			}
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// A negative result rejects the argument at the position encoded in its low bits.
	@Override
	public int match1(final ModuleMethod moduleMethod, final Object arg1, final CallContext callContext) {
		switch (moduleMethod.selector) {
		case 1: callContext.value1 = arg1; callContext.proc = moduleMethod; callContext.pc = 1; return 0;
		// Selectors 3 and 5 accept only Symbol arguments. Anything else returns the argument-1
		// code and leaves callContext untouched.
		case 3: if (arg1 instanceof Symbol) {
			callContext.value1 = arg1; callContext.proc = moduleMethod; callContext.pc = 1; return 0;
		}
		return -786431;
		case 5: if (arg1 instanceof Symbol) {
			callContext.value1 = arg1; callContext.proc = moduleMethod; callContext.pc = 1; return 0;
		}
		return -786431;
		case 10: callContext.value1 = arg1; callContext.proc = moduleMethod; callContext.pc = 1; return 0;
		case 11: callContext.value1 = arg1; callContext.proc = moduleMethod; callContext.pc = 1; return 0;
		// Selector 12 is admitted only for Throwable values.
		case 12: if (arg1 instanceof Throwable) {
			callContext.value1 = arg1; callContext.proc = moduleMethod; callContext.pc = 1; return 0;
		}
		return -786431;
		default: return super.match1(moduleMethod, arg1, callContext);
		}
	}

	@Override
	public Object apply2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2) {
		try {
			switch (moduleMethod.selector) {
			case 2: {
				Symbol symbol;
				try {
					symbol = (Symbol)arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "add-to-form-environment", 1, arg1);
				}
				$main.addToFormEnvironment(symbol, arg2); return Values.empty;
			}
			// Selector 3 also exists in apply1. Here the second argument goes to the two-argument
			// lookupInFormEnvironment overload.
			case 3: {
				Symbol symbol;
				try {
					symbol = (Symbol)arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
				}
				return $main.lookupInFormEnvironment(symbol, arg2);
			}
			case 6: {
				Symbol symbol;
				try {
					symbol = (Symbol)arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
				}
				$main.addToGlobalVarEnvironment(symbol, arg2); return Values.empty;
			}
			case 7: $main.addToEvents(arg1, arg2); return Values.empty;
			case 9: $main.addToGlobalVars(arg1, arg2); return Values.empty;
			case 14: return $main.lookupHandler(arg1, arg2);
			default: return super.apply2(moduleMethod, arg1, arg2);
			}
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public int match2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final CallContext callContext) {
		switch (moduleMethod.selector) {
		// Only arg1 is type-checked for selectors 2, 3 and 6, and arg2 is stored whatever its
		// type.
		case 2: if (arg1 instanceof Symbol) {
			callContext.value1 = arg1; callContext.value2 = arg2; callContext.proc = moduleMethod; callContext.pc = 2; return 0;
		}
		return -786431;
		case 3: if (arg1 instanceof Symbol) {
			callContext.value1 = arg1; callContext.value2 = arg2; callContext.proc = moduleMethod; callContext.pc = 2; return 0;
		}
		return -786431;
		case 6: if (arg1 instanceof Symbol) {
			callContext.value1 = arg1; callContext.value2 = arg2; callContext.proc = moduleMethod; callContext.pc = 2; return 0;
		}
		return -786431;
		// Selectors 7, 9 and 14 take two values of any type, so they are always accepted.
		case 7: callContext.value1 = arg1; callContext.value2 = arg2; callContext.proc = moduleMethod; callContext.pc = 2; return 0;
		case 9: callContext.value1 = arg1; callContext.value2 = arg2; callContext.proc = moduleMethod; callContext.pc = 2; return 0;
		case 14: callContext.value1 = arg1; callContext.value2 = arg2; callContext.proc = moduleMethod; callContext.pc = 2; return 0;
		default: return super.match2(moduleMethod, arg1, arg2, callContext);
		}
	}

	@Override
	public Object apply4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
		try {
			switch (moduleMethod.selector) {
			case 8: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
			// The four arguments are cast in order, and the first failure reports its position.
			// For example, a non-String event name raises WrongType for position 3.
			case 13: {
				Component component;
				try {
					component = (Component)arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchEvent", 1, arg1);
				}
				String componentName;
				try {
					componentName = (String)arg2;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchEvent", 2, arg2);
				}
				String eventName;
				try {
					eventName = (String)arg3;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchEvent", 3, arg3);
				}
				Object[] args;
				try {
					args = (Object[])arg4;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchEvent", 4, arg4);
				}
				return ($main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
			}
			default: return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
			}
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public int match4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext callContext) {
		switch (moduleMethod.selector) {
		// Selector 8 accepts four values of any type.
		case 8: callContext.value1 = arg1; callContext.value2 = arg2; callContext.value3 = arg3; callContext.value4 = arg4; callContext.proc = moduleMethod; callContext.pc = 4; return 0;
		// Arguments are checked left to right, and each passing value is stored before the next
		// check, so a rejection can leave earlier value fields set. The codes step up by one per
		// position, from -786431 for arg1 to -786428 for arg4.
		case 13: if (!(arg1 instanceof Component)) {
			return -786431;
		}
		callContext.value1 = arg1; if (!(arg2 instanceof String)) {
			return -786430;
		}
		callContext.value2 = arg2; if (!(arg3 instanceof String)) {
			return -786429;
		}
		callContext.value3 = arg3; if (arg4 instanceof Object[]) {
			callContext.value4 = arg4; callContext.proc = moduleMethod; callContext.pc = 4; return 0;
		}
		return -786428;
		default: return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
		}
	}

	/**
	 * T is declared as the thrown type, so inference at each call site picks RuntimeException and
	 * any Throwable can leave methods that have no throws clause. The cast is unchecked and
	 * erased, so t propagates unchanged and the method never returns, which is why callers write
	 * throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
		throw (T)t;
	}
}
