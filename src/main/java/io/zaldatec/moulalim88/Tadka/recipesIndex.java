/*
 * Runs one screen that lists recipe names read from a sheet column and closes with the tapped one
 * as its result. $define, called from Form.onCreate, binds the form, components and handlers in
 * formEnvironment and queues globals, component inits and property thunks in lists. It then drains
 * those lists in a fixed order: events are registered, components built and initialised, globals
 * computed and properties applied. Events come in from EventDispatcher through dispatchEvent,
 * which checks the component's binding and runs its componentName$eventName handler by
 * ModuleMethod, turning any failure into an error dialog. Initialize asks breakfastss for a
 * column, GotColumn stores the column in the recipes global and fills the list, and a click on row
 * n hands back element n-1.
 */
package io.zaldatec.moulalim88.Tadka;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Custom_ListView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.GoogleSheets;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Registered;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen recipesIndex: lists the breakfast recipes of a sheet and closes with the one chosen.
 * Its procedures run through the ModuleMethods of one recipesIndex$frame.
 */
public class recipesIndex extends Form {
  /** Key of the Intent extra that holds the recipe the closed screen hands back. */
  public static final String RESULT_NAME = "result";
  /**
   * One module body shared by every ModuleMethod here and in $define; a ModuleMethod carries only
   * a selector and a name, and its applyN asks this frame to match the arguments and run the
   * procedure for that selector.
   */
  static final recipesIndex$frame frame = new recipesIndex$frame();
  /** The form, for the static lambdas. */
  static recipesIndex $instance;
  /**
   * Public handles to the form's procedures, called with applyN as the tests do; an argument of
   * the wrong type fails the match with a WrongType that names its position, before anything runs.
   */
  public static final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name");
  public static final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 2, "android-log-form");
  public static final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "add-to-form-environment");
  public static final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "lookup-in-form-environment");
  public static final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, "is-bound-in-form-environment");
  public static final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, "add-to-global-var-environment");
  public static final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 8, "add-to-events");
  public static final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 9, "add-to-components");
  public static final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, "add-to-global-vars");
  public static final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, "add-to-form-do-after-creation");
  public static final ModuleMethod send$Mnerror = new ModuleMethod(frame, 12, "send-error");
  public static final ModuleMethod process$Mnexception = new ModuleMethod(frame, 13, "process-exception");
  public static final ModuleMethod dispatchEvent = new ModuleMethod(frame, 14, "dispatchEvent");
  public static final ModuleMethod dispatchGenericEvent = new ModuleMethod(frame, 15, "dispatchGenericEvent");
  public static final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 16, "lookup-handler");
  public static final ModuleMethod $define = new ModuleMethod(frame, 18, "$define");
  public Label bclabel;
  public GoogleSheets breakfastss;
  public Custom_ListView Custom_ListView1;
  public Registered Registered1;
  /**
   * Binds symbols to the form itself, to each component and to each handler; a lookup of an
   * unbound name gives Boolean.FALSE unless another default is passed.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Values of the globals, first taken from their thunks in $define; GotColumn later replaces
   * recipes, and Initialize and closeWithRecipe read these by Symbol.
   */
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Queues that $define fills and then drains in the same call: events as {component name, event
   * name}, components as {container symbol, class symbol, field symbol, init thunk}, globals as
   * {symbol, thunk}, and last the property thunks.
   */
  private final List<Object[]> events = new ArrayList<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  public recipesIndex() {
    // Set before onCreate runs $define, so the init and property thunks applied there already
    // reach this form; both are static, so a later recipesIndex takes them over.
    $instance = this;
    frame.$main = this;
  }

  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    Log.i("recipesIndex", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    formEnvironment.put(name, value);
  }

  /** Returns the value bound to name, or Boolean.FALSE. */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // getOrDefault falls back only when the key is absent, so a name bound to null yields null,
    // not the default.
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    globalVarEnvironment.put(name, value);
  }

  public void addToEvents(Object component, Object event) {
    events.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object type, Object name, Object init) {
    components.add(new Object[] {container, type, name, init});
  }

  public void addToGlobalVars(Object name, Object thunk) {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object message) {
    // The OK button has no listener, so it only dismisses the dialog.
    new AlertDialog.Builder(this).setTitle("Error").setMessage(String.valueOf(message))
        .setPositiveButton("OK", null).show();
  }

  /** Logs a handler's failure and shows its message. */
  public void processException(Object exception) {
    androidLogForm(exception);
    // The log gets the throwable's toString, while the dialog shows only getMessage, which
    // String.valueOf turns into "null" when a throwable has no message.
    sendError(((Throwable) exception).getMessage());
  }

  /** Runs the handler of the event when componentName is bound to this very component. */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Registrations of every form built stay with EventDispatcher, so this identity check keeps a
    // form from handling another form's component of the same name; an unbound name gives FALSE,
    // which never equals a component.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    // Each registered pair has a handler, because $define binds a handler name before it registers
    // that name's event.
    run(lookupHandler(componentName, eventName), args);
    return true;
  }

  /** Runs a bound any$Type$event handler with the component, the flag and the event's arguments. */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // For a Label firing Click the name is any$Label$Click; $define binds no any$ names, so this
    // runs only for handlers added later through add-to-form-environment.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler instanceof ModuleMethod) {
      // Handler arguments are the component, the flag, then the event's own, so an event with two
      // arguments gives an array of four.
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      handlerArgs[1] = notAlreadyHandled;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      run(handler, handlerArgs);
    }
  }

  private void run(Object handler, Object[] args) {
    // Any failure in a handler, including a cast of something that is not a ModuleMethod, ends in
    // processException, so an event never throws back into EventDispatcher.
    try {
      ((ModuleMethod) handler).applyN(args);
    } catch (Throwable e) {
      processException(e);
    }
  }

  public Object lookupHandler(Object component, Object event) {
    // Builds names such as bclabel$Click from the two parts; an unbound pair gives Boolean.FALSE.
    return lookupInFormEnvironment(Symbol.valueOf(component + "$" + event));
  }

  /** Fills the form environment, creates the components and applies their properties. */
  @Override
  public void $define() throws Throwable {
    Symbol form = Symbol.valueOf("recipesIndex");
    // The form binds itself first, because each component's container is looked up by this symbol
    // when the components are built below.
    addToFormEnvironment(form, this);
    // Only queued here; the thunks run after all components exist.
    addToGlobalVars(Symbol.valueOf("recipes"), new ModuleMethod(frame, 17, "lambda2"));
    addToGlobalVars(Symbol.valueOf("column"), new ModuleMethod(frame, 19, "lambda3"));
    String runtime = "com.google.appinventor.components.runtime.";
    addToComponents(form, Symbol.valueOf(runtime + "Label"), Symbol.valueOf("bclabel"), new ModuleMethod(frame, 25, "lambda9"));
    addToComponents(form, Symbol.valueOf(runtime + "GoogleSheets"), Symbol.valueOf("breakfastss"), new ModuleMethod(frame, 35, "lambda16"));
    addToComponents(form, Symbol.valueOf(runtime + "Custom_ListView"), Symbol.valueOf("Custom_ListView1"), new ModuleMethod(frame, 37, "lambda18"));
    addToComponents(form, Symbol.valueOf(runtime + "Registered"), Symbol.valueOf("Registered1"), new ModuleMethod(frame, 44, "lambda25"));
    // Each selector names a thunk that runs after all components and globals exist; they all share
    // the name property, so only the selector tells them apart.
    for (int selector : new int[] {20, 21, 22, 23, 24, 28, 29, 30, 31, 32, 33, 36, 38, 39, 40, 41, 42, 43, 46, 47, 49, 50}) {
      addToFormDoAfterCreation(new ModuleMethod(frame, selector, "property"));
    }
    String[] handlers = {"recipesIndex$Initialize", "recipesIndex$BackPressed", "bclabel$Click", "breakfastss$GotColumn",
        "Registered1$Confirmation", "Custom_ListView1$onClick_List_Item", "Custom_ListView1$onClick_Right_Icon"};
    int[] selectors = {26, 27, 34, 45, 48, 51, 52};
    // Each handler name splits at $ into its event pair, e.g. recipesIndex$Initialize gives
    // recipesIndex and Initialize, and selectors[i] must line up with handlers[i].
    for (int i = 0; i < handlers.length; i++) {
      addToFormEnvironment(Symbol.valueOf(handlers[i]), new ModuleMethod(frame, selectors[i], handlers[i]));
      String[] names = handlers[i].split("\\$");
      addToEvents(names[0], names[1]);
    }
    // A registration holds only names, so events can be registered before the components they name
    // exist.
    for (Object[] event : events) {
      EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
    }
    // Each class needs a public constructor taking a Form; visible components add their views to
    // the form's column as they are built, so bclabel is child 0 and Custom_ListView1's view child
    // 1, while breakfastss and Registered1 add no view.
    for (Object[] component : components) {
      Object made = Class.forName(component[1].toString()).getConstructor(Form.class)
          .newInstance(lookupInFormEnvironment((Symbol) component[0]));
      // The public field of the same name is set before the init thunk runs, so code that reads
      // $instance.<field> finds the new component.
      recipesIndex.class.getField(component[2].toString()).set(this, made);
      addToFormEnvironment((Symbol) component[2], made);
      ((ModuleMethod) component[3]).applyN(new Object[0]);
    }
    // Globals are computed after the components, so their thunks can use them.
    for (Object[] global : globalVars) {
      addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN(new Object[0]));
    }
    // Property thunks run last, once every component and global is in place.
    for (Object thunk : formDoAfterCreation) {
      ((ModuleMethod) thunk).applyN(new Object[0]);
    }
  }

  public Object recipesIndex$Initialize() throws IOException {
    // Fired from Form.onCreate after $define, so breakfastss already has its properties; column
    // must hold a String, and a failed read throws into run, which shows the failure as an error.
    breakfastss.GetColumn((String) globalVarEnvironment.get(Symbol.valueOf("column")));
    return Values.empty;
  }

  public Object recipesIndex$BackPressed() {
    // Only shows the dialog; because a handler ran, Form.onBackPressed does not close the screen,
    // and closing waits for Registered1$Confirmation.
    Registered1.Show();
    return Values.empty;
  }

  public Object bclabel$Click() {
    // Closes without setResult, so the caller gets RESULT_CANCELED unless a result was set
    // earlier.
    finish();
    return Values.empty;
  }

  public Object breakfastss$GotColumn(Object sheetName, Object column, Object header, Object values) {
    // values holds the column's cells below its header in sheet order, and storing them in recipes
    // keeps row n of the list matched to element n-1.
    addToGlobalVarEnvironment(Symbol.valueOf("recipes"), values);
    Custom_ListView1.Elements((List<?>) values);
    return Values.empty;
  }

  public Object Registered1$Confirmation() {
    finish();
    return Values.empty;
  }

  public Object Custom_ListView1$onClick_List_Item(Object index, Object title, Object subtitle, Object image) {
    // Only index is used; a row's title is String.valueOf of the same element.
    return closeWithRecipe(index);
  }

  public Object Custom_ListView1$onClick_Right_Icon(Object index, Object title, Object subtitle, Object image) {
    return closeWithRecipe(index);
  }

  /** Closes the screen with item index (1-based) of global recipes as its result. */
  private Object closeWithRecipe(Object index) {
    List<?> recipes = (List<?>) globalVarEnvironment.get(Symbol.valueOf("recipes"));
    // Index is 1-based: a click on the second row, for example, fires index 2, so element 1
    // becomes the result extra; an index outside the list throws, and run shows that as an error.
    setResult(RESULT_OK, new Intent().putExtra(RESULT_NAME, String.valueOf(recipes.get(((Number) index).intValue() - 1))));
    finish();
    return Values.empty;
  }

  static Object lambda2() {
    return new ArrayList<Object>();
  }

  static Object lambda3() {
    return "A";
  }

  /**
   * Each lambda from here on sets one property on $instance, the latest form built, and returns
   * Values.empty, since only its effect counts.
   */
  static Object lambda4() {
    $instance.Title("Breakfast");
    return Values.empty;
  }

  static Object lambda5() {
    $instance.BackgroundColor(0xFFFFF3E0);
    return Values.empty;
  }

  static Object lambda6() {
    $instance.PrimaryColor(0xFFE65100);
    return Values.empty;
  }

  static Object lambda7() {
    $instance.ScreenOrientation("portrait");
    return Values.empty;
  }

  static Object lambda8() {
    // 3 centres the column's children horizontally, per Form.AlignHorizontal.
    $instance.AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda9() {
    $instance.bclabel.Text("‹ Back");
    return Values.empty;
  }

  static Object lambda10() {
    $instance.bclabel.FontSize(18);
    return Values.empty;
  }

  static Object lambda11() {
    $instance.bclabel.FontBold(true);
    return Values.empty;
  }

  static Object lambda12() {
    $instance.bclabel.TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda13() {
    $instance.bclabel.BackgroundColor(0xFFE65100);
    return Values.empty;
  }

  static Object lambda14() {
    // -2 is fill parent in AndroidViewComponent's size rule, so the label spans the screen width.
    $instance.bclabel.Width(-2);
    return Values.empty;
  }

  static Object lambda15() {
    // 56 is taken as pixels, since only -1 and -2 are special sizes.
    $instance.bclabel.Height(56);
    return Values.empty;
  }

  static Object lambda16() {
    // GoogleSheets reads /<SpreadsheetID>/<SheetName>.csv, so this, with the SheetName below,
    // selects /breakfasts/Breakfast.csv.
    $instance.breakfastss.SpreadsheetID("breakfasts");
    return Values.empty;
  }

  static Object lambda17() {
    $instance.breakfastss.SheetName("Breakfast");
    return Values.empty;
  }

  static Object lambda18() {
    // Icon, text colour and text size are read only when Elements builds rows, so they must be set
    // before GotColumn fills the list.
    $instance.Custom_ListView1.RightIcon("›");
    return Values.empty;
  }

  static Object lambda19() {
    $instance.Custom_ListView1.Width(-2);
    return Values.empty;
  }

  static Object lambda20() {
    $instance.Custom_ListView1.Height(-2);
    return Values.empty;
  }

  static Object lambda21() {
    $instance.Custom_ListView1.BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda22() {
    $instance.Custom_ListView1.TextColor(0xFF3E2723);
    return Values.empty;
  }

  static Object lambda23() {
    $instance.Custom_ListView1.TextSize(16);
    return Values.empty;
  }

  static Object lambda24() {
    $instance.Custom_ListView1.DividerColor(0xFFFFCC80);
    return Values.empty;
  }

  static Object lambda25() {
    $instance.Registered1.Message("Leave the breakfast recipes?");
    return Values.empty;
  }

  static Object lambda26() {
    $instance.Registered1.Title("Tadka");
    return Values.empty;
  }

  static Object lambda27() {
    $instance.Registered1.ButtonText("Leave");
    return Values.empty;
  }

  static Object lambda28() {
    $instance.Registered1.CancelButtonText("Stay");
    return Values.empty;
  }

  static Object lambda29() {
    // With Cancelable false, the back key or a touch outside does not dismiss the dialog, so only
    // its two buttons close it.
    $instance.Registered1.Cancelable(false);
    return Values.empty;
  }
}
