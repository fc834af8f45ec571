/*
 * Routes calls to the recipesIndex module's procedures, identified by a numeric selector, either
 * to the matching Java method on a shared recipesIndex instance or to one of its static lambdas.
 * Each arity has a pair of methods. matchN checks the arguments for a selector and stores them,
 * the procedure and the argument count in the CallContext. applyN then casts the arguments and
 * makes the actual call. Selectors not handled here fall through to the ModuleBody
 * implementations. Procedures with no result hand back Values.empty, and boolean results come back
 * as the Boolean.TRUE or Boolean.FALSE constants.
 */
package io.zaldatec.moulalim88.Tadka;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatcher for arities 0, 1, 2 and 4 only; each selector appears under the arity it is called
 * with, and selector 4 appears under both one and two arguments, reaching two overloads of
 * lookupInFormEnvironment.
 */
public class recipesIndex$frame extends ModuleBody {
  /**
   * Target for every instance-method selector; it is not assigned in this class, so it must be set
   * before any such selector is applied, while the static lambda selectors in apply0 do not read
   * it.
   */
  recipesIndex $main;

  /**
   * Casts are done here rather than relying on match1, because apply1 can be reached without a
   * prior match; a failed Symbol cast becomes a WrongType naming the procedure and argument
   * position 1.
   */
  public Object apply1(ModuleMethod moduleMethod, Object arg) {
    try {
      Object result;
      switch (moduleMethod.selector) {
        case 1:
          result = this.$main.getSimpleName(arg);
          break;
        case 2:
          this.$main.androidLogForm(arg);
          // Void procedures yield Values.empty so that every branch assigns a result object.
          result = Values.empty;
          break;
        case 4:
          try {
            // The one-argument form of lookupInFormEnvironment; the two-argument form is selector
            // 4 in apply2.
            result = this.$main.lookupInFormEnvironment((Symbol) arg);
            break;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
          }
        case 6:
          try {
            // Mapped to the shared constants rather than fresh Boolean objects, which keeps the
            // result usable with identity comparisons against Boolean.FALSE like the one in
            // apply4.
            result = this.$main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
            break;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
          }
        case 11:
          this.$main.addToFormDoAfterCreation(arg);
          result = Values.empty;
          break;
        case 12:
          this.$main.sendError(arg);
          result = Values.empty;
          break;
        case 13:
          this.$main.processException(arg);
          result = Values.empty;
          break;
        // For example selector 3 with one argument is not listed here, so the superclass handles
        // it.
        default:
          result = super.apply1(moduleMethod, arg);
          break;
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  // Returns 0 when the arguments fit the selector, otherwise a negative code naming the mismatched argument.
  public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
    // Mirrors the selectors of apply1: only selectors 4, 6 and 13 check a type and the others
    // accept any argument; on success value1, proc and pc (the argument count, 1) are stored for
    // the later apply.
    switch (moduleMethod.selector) {
      case 1:
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 2:
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 4:
        if (arg instanceof Symbol) {
          callContext.value1 = arg;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        return -786431;
      case 6:
        if (arg instanceof Symbol) {
          callContext.value1 = arg;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        return -786431;
      case 11:
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 12:
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 13:
        // Selector 13 requires a Throwable here, although apply1 passes the argument to
        // processException without a cast.
        if (arg instanceof Throwable) {
          callContext.value1 = arg;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        // A failed check stores nothing in callContext, so the context keeps whatever it held
        // before.
        return -786431;
      default:
        return super.match1(moduleMethod, arg, callContext);
    }
  }

  /**
   * Same pattern as apply1 for two arguments: only the first argument is cast, to Symbol, for
   * selectors 3, 4 and 7, and the second is passed as it is.
   */
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
    try {
      Object result;
      switch (moduleMethod.selector) {
        // A failed cast is reported as argument 1 because only arg1 is converted.
        case 3:
          try {
            this.$main.addToFormEnvironment((Symbol) arg1, arg2);
            result = Values.empty;
            break;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
        case 4:
          try {
            result = this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
            break;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
        case 7:
          try {
            this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
            result = Values.empty;
            break;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
        case 8:
          this.$main.addToEvents(arg1, arg2);
          result = Values.empty;
          break;
        case 10:
          this.$main.addToGlobalVars(arg1, arg2);
          result = Values.empty;
          break;
        case 16:
          // Together with selector 4, the only two-argument selector whose value is returned; the
          // others give Values.empty.
          result = this.$main.lookupHandler(arg1, arg2);
          break;
        default:
          result = super.apply2(moduleMethod, arg1, arg2);
          break;
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Type checks line up with apply2: arg1 must be a Symbol for selectors 3, 4 and 7, arg2 is never
   * checked, and pc is set to 2.
   */
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 3:
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.value2 = arg2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        }
        return -786431;
      case 4:
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.value2 = arg2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        }
        return -786431;
      case 7:
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.value2 = arg2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        }
        return -786431;
      case 8:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 10:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 16:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, arg1, arg2, callContext);
    }
  }

  /**
   * Four-argument calls: selectors 14 and 15 cast the arguments to the parameter types of
   * dispatchEvent or dispatchGenericEvent, while 9, 45, 51 and 52 pass all four objects unchecked.
   */
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      Object result;
      switch (moduleMethod.selector) {
        case 9:
          // addToComponents takes its four arguments without casts, and its result is not kept.
          this.$main.addToComponents(arg1, arg2, arg3, arg4);
          result = Values.empty;
          break;
        case 14:
          // Each cast sits in its own nested try so the catch that fires reports the exact
          // argument position, 1 to 4; for example a Component, then a String, then an Integer in
          // arg3 fails at the eventName cast and reports position 3.
          try {
            Component component = (Component) arg1;
            try {
              String componentName = (String) arg2;
              try {
                String eventName = (String) arg3;
                try {
                  Object[] args = (Object[]) arg4;
                  // The boolean outcome of dispatchEvent is boxed into the shared constants.
                  result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                  break;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
              } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 3, arg3);
              }
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
        // Unlike selector 14, arg3 is not cast; the identity test below turns it into a Java
        // boolean, so any object is accepted there.
        case 15:
          try {
            Component component = (Component) arg1;
            try {
              String eventName = (String) arg2;
              try {
                try {
                  // Only the Boolean.FALSE constant itself counts as false; null, any string and any
                  // other object count as true.
                  this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, (Object[]) arg4);
                  result = Values.empty;
                  break;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
              } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 3, arg3);
              }
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
        // Handler selectors 45, 51 and 52 get the four raw arguments and return whatever the
        // handler returns.
        case 45:
          result = this.$main.breakfastss$GotColumn(arg1, arg2, arg3, arg4);
          break;
        case 51:
          result = this.$main.Custom_ListView1$onClick_List_Item(arg1, arg2, arg3, arg4);
          break;
        case 52:
          result = this.$main.Custom_ListView1$onClick_Right_Icon(arg1, arg2, arg3, arg4);
          break;
        default:
          result = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
          break;
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Mirrors apply4: returns 0 after filling value1 to value4, proc and pc 4, or a negative code at
   * the first argument that fails.
   */
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 9:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 14:
        // Checks run in argument order and each slot is stored as soon as its check passes, so a
        // failure on a later argument leaves the earlier slots filled but proc and pc unset; the
        // codes step up by one per position, -786431 for arg1 through -786428 for arg4.
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        callContext.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 15:
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = arg2;
        // This condition is constant false, so arg3 is accepted with any type, matching the
        // identity test apply4 applies to it.
        if (1 == 0) {
          return -786429;
        }
        callContext.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      // Selectors 45, 51 and 52, like 9, accept any four arguments.
      case 45:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 51:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 52:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      default:
        return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
    }
  }

  /**
   * Zero-argument procedures: selectors 18, 26, 27, 34 and 48 call methods on $main, and the rest
   * call static lambdaN methods of recipesIndex, which need no instance. Unlike the other apply
   * methods, this one declares Throwable, so exceptions pass straight through without rethrow$.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 17:
        return recipesIndex.lambda2();
      // $define runs on the instance and yields no value, so Values.empty is returned.
      case 18:
        this.$main.$define();
        return Values.empty;
      case 19:
        return recipesIndex.lambda3();
      case 20:
        return recipesIndex.lambda4();
      case 21:
        return recipesIndex.lambda5();
      case 22:
        return recipesIndex.lambda6();
      case 23:
        return recipesIndex.lambda7();
      case 24:
        return recipesIndex.lambda8();
      case 25:
        return recipesIndex.lambda9();
      case 26:
        return this.$main.recipesIndex$Initialize();
      case 27:
        return this.$main.recipesIndex$BackPressed();
      case 28:
        return recipesIndex.lambda10();
      case 29:
        return recipesIndex.lambda11();
      case 30:
        return recipesIndex.lambda12();
      case 31:
        return recipesIndex.lambda13();
      case 32:
        return recipesIndex.lambda14();
      case 33:
        return recipesIndex.lambda15();
      case 34:
        return this.$main.bclabel$Click();
      case 35:
        return recipesIndex.lambda16();
      case 36:
        return recipesIndex.lambda17();
      case 37:
        return recipesIndex.lambda18();
      case 38:
        return recipesIndex.lambda19();
      case 39:
        return recipesIndex.lambda20();
      case 40:
        return recipesIndex.lambda21();
      case 41:
        return recipesIndex.lambda22();
      case 42:
        return recipesIndex.lambda23();
      case 43:
        return recipesIndex.lambda24();
      case 44:
        return recipesIndex.lambda25();
      case 46:
        return recipesIndex.lambda26();
      case 47:
        return recipesIndex.lambda27();
      case 48:
        return this.$main.Registered1$Confirmation();
      case 49:
        return recipesIndex.lambda28();
      case 50:
        return recipesIndex.lambda29();
      default:
        return super.apply0(moduleMethod);
    }
  }

  /**
   * Zero-argument selectors need no type checks: each listed one records only proc and pc 0 and
   * matches, and the set listed here is the same as in apply0.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 17:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 18:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 19:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 20:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 21:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 22:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 23:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 24:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 25:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 26:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 27:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 28:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 29:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 30:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 31:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 32:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 33:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 34:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 35:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 36:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 37:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 38:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 39:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 40:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 41:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 42:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 43:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 44:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 46:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 47:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 48:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 49:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 50:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      // Selector 45 is a four-argument handler, so a zero-argument call with it goes to the
      // superclass.
      default:
        return super.match0(moduleMethod, callContext);
    }
  }

  // Rethrows any throwable unchanged without declaring it as a checked exception.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to the type parameter T is unchecked, so no check happens at runtime and the
    // original throwable is thrown as is; the RuntimeException return type lets callers write
    // throw rethrow$(...) so the compiler sees that branch end.
    throw (T) thrown;
  }
}
