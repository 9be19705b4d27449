// Stand-in for Kawa's gnu.expr.ModuleBody (Kawa is not served with this API): the defaults that a
// dispatch frame falls back on for a selector it does not take, all a wrong-argument-count error.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
	public Object apply0(ModuleMethod method) throws Throwable {
		throw wrongCount(method, 0);
	}

	public Object apply1(ModuleMethod method, Object arg1) {
		throw wrongCount(method, 1);
	}

	public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
		throw wrongCount(method, 2);
	}

	public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
		throw wrongCount(method, 4);
	}

	public int match0(ModuleMethod method, CallContext context) {
		throw wrongCount(method, 0);
	}

	public int match1(ModuleMethod method, Object arg1, CallContext context) {
		throw wrongCount(method, 1);
	}

	public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
		throw wrongCount(method, 2);
	}

	public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
		throw wrongCount(method, 4);
	}

	static IllegalArgumentException wrongCount(ModuleMethod method, int count) {
		return new IllegalArgumentException("call to '" + method.name + "' has the wrong number of arguments (" + count + ")");
	}
}
