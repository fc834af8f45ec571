// Stand-in for Kawa's gnu.expr.ModuleBody: a module whose procedures run by selector number.
package gnu.expr;

import gnu.mapping.CallContext;

/** Runs a module's procedures; these defaults reject every selector. */
public abstract class ModuleBody {
  /** The code of a call that no selector takes, with no argument position. */
  static final int NO_MATCH = -786432;

  /**
   * Only arities 0, 1, 2 and 4 exist here; Kawa's ModuleBody also has match3, apply3, matchN and
   * applyN.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    throw reject(method);
  }

  public Object apply1(ModuleMethod method, Object arg) {
    throw reject(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    throw reject(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    throw reject(method);
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  private static IllegalArgumentException reject(ModuleMethod method) {
    return new IllegalArgumentException("no procedure " + method.name + " (selector " + method.selector + ")");
  }
}
