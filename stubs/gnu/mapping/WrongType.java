// Stand-in for Kawa's gnu.mapping.WrongType: a procedure's argument of the wrong type.
package gnu.mapping;

/** Names the procedure, the argument's position and its value. */
public class WrongType extends IllegalArgumentException {
  /**
   * Extends IllegalArgumentException directly, not through Kawa's WrongArguments.
   */
  public WrongType(ClassCastException cause, String procedure, int position, Object value) {
    super(procedure + ": argument " + position + " has the wrong type: " + value, cause);
  }
}
