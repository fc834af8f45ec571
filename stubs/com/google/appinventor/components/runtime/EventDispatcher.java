// Stand-in for App Inventor's EventDispatcher.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Hands a component's events to the forms that registered them. */
public final class EventDispatcher {
  /**
   * Registrations are never removed here; App Inventor's EventDispatcher drops a form's
   * registrations when that form is destroyed.
   */
  private static final List<Object[]> registrations = new ArrayList<>();

  private EventDispatcher() {}

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    registrations.add(new Object[] {form, componentName, eventName});
  }

  /** Returns whether a handler ran; each form then gets the event as a generic one. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    Set<Form> forms = new LinkedHashSet<>();
    for (Object[] registration : registrations) {
      Form form = (Form) registration[0];
      forms.add(form);
      if (registration[2].equals(eventName)
          && form.dispatchEvent(component, (String) registration[1], eventName, args)) {
        handled = true;
      }
    }
    for (Form form : forms) {
      form.dispatchGenericEvent(component, eventName, !handled, args);
    }
    return handled;
  }
}
