// Stand-in for Kawa's gnu.mapping.Values: the result of a procedure that returns nothing.
package gnu.mapping;

/** No values. */
public final class Values {
  /**
   * Holds no values, unlike Kawa's Values.
   */
  public static final Values empty = new Values();

  private Values() {}
}
