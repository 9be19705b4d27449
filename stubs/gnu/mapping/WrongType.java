// Stand-in for Kawa's gnu.mapping.WrongType (Kawa is not served with this API): the error for an
// argument of the wrong type, naming the procedure and the argument's position, counted from 1.
package gnu.mapping;

public class WrongType extends RuntimeException {
	public final String procname;
	public final int number;

	public WrongType(Throwable cause, String procname, int number, Object argValue) {
		super("Argument #" + number + " (" + argValue + ") to '" + procname + "' has the wrong type", cause);
		this.procname = procname;
		this.number = number;
	}
}
