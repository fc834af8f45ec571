// Stand-in for Kawa's gnu.mapping.CallContext: the values of one call between match and apply.
package gnu.mapping;

import gnu.expr.ModuleMethod;

/** Holds what a match stored: up to four values, the procedure and how many values (pc). */
public class CallContext {
  /**
   * Only fields here, unlike Kawa's CallContext, which also has methods.
   */
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public ModuleMethod proc;
  public int pc;
}
