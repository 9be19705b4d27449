// Stand-in for Kawa's gnu.mapping.CallContext (Kawa is not served with this API): where a match
// stores the procedure and the arguments that the apply that follows it takes.
package gnu.mapping;

public class CallContext {
	public Object proc;
	public int pc;
	public Object value1, value2, value3, value4;
}
