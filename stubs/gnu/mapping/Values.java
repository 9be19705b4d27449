// Stand-in for Kawa's gnu.mapping.Values (Kawa is not served with this API): only the empty
// multiple value, the result of a procedure that returns none.
package gnu.mapping;

public final class Values {
	public static final Values empty = new Values();

	private Values() {
	}
}
