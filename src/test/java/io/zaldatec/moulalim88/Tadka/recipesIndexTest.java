/*
 * Drives the screen under Robolectric: start() takes the activity through onCreate, so $define and
 * Initialize have filled the list from the Breakfast sheet before each test looks. Helpers walk
 * the view tree that the components build, read results from the finished activity's result Intent
 * and read errors from the latest AlertDialog. Tests cover listing, closing by row, icon, label
 * and back key, the public ModuleMethods, and handler failures turned into error dialogs.
 */
package io.zaldatec.moulalim88.Tadka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class recipesIndexTest {
  private static recipesIndex start() {
    return Robolectric.buildActivity(recipesIndex.class).setup().get();
  }

  private static ViewGroup screen(recipesIndex form) {
    // The content view's only child is the form's column layout, whose child 0 is bclabel.
    return (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static ViewGroup row(recipesIndex form, int index) {
    // Child 1 is Custom_ListView1's ScrollView, whose child 0 holds the rows; each row has the
    // title at 0 and the icon at 1, and getChildAt gives null past the last row.
    return (ViewGroup) ((ViewGroup) ((ViewGroup) screen(form).getChildAt(1)).getChildAt(0)).getChildAt(index);
  }

  private static String result(recipesIndex form) {
    // Checking isFinishing first makes sure the result comes from a handler that closed the
    // screen.
    assertTrue(form.isFinishing());
    return shadowOf(form).getResultIntent().getStringExtra(recipesIndex.RESULT_NAME);
  }

  private static CharSequence errorShown() {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Error", shadowOf(dialog).getTitle());
    return shadowOf(dialog).getMessage();
  }

  @Test
  public void startListsTheSheetsRecipes() {
    recipesIndex form = start();
    assertEquals("Breakfast", form.getTitle());
    assertEquals("‹ Back", ((TextView) screen(form).getChildAt(0)).getText().toString());
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < 5; i++) {
      titles.add(((TextView) row(form, i).getChildAt(0)).getText().toString());
    }
    assertEquals(Arrays.asList("Masala Dosa", "Poha", "Aloo Paratha", "Upma", "Idli Sambar"), titles);
    // null here proves there are exactly five rows.
    assertEquals(null, row(form, 5));
  }

  @Test
  public void rowAndRightIconCloseWithTheirRecipe() {
    recipesIndex form = start();
    // Row 1 fires index 2, so the result is recipes element 1; a fresh form is started next
    // because this one is finishing.
    row(form, 1).performClick();
    assertEquals("Poha", result(form));
    form = start();
    row(form, 0).getChildAt(1).performClick();
    assertEquals("Masala Dosa", result(form));
  }

  @Test
  public void backLabelCloses() {
    recipesIndex form = start();
    screen(form).getChildAt(0).performClick();
    assertTrue(form.isFinishing());
  }

  @Test
  public void backKeyAsksBeforeClosing() {
    recipesIndex form = start();
    form.onBackPressed();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Leave the breakfast recipes?", shadowOf(dialog).getMessage());
    // Button clicks reach their listeners through the main looper, so the looper is idled before
    // checking; Stay has no listener and only dismisses.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(form.isFinishing());
    form.onBackPressed();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(form.isFinishing());
  }

  @Test
  public void proceduresRunThroughTheirModuleMethods() throws Throwable {
    recipesIndex form = start();
    Symbol name = Symbol.valueOf("x");
    // x is unbound, so the one-argument call gives FALSE and the two-argument call its default.
    assertEquals(Boolean.FALSE, recipesIndex.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {name}));
    assertEquals("d", recipesIndex.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {name, "d"}));
    assertEquals(Boolean.FALSE, recipesIndex.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] {name}));
    recipesIndex.add$Mnto$Mnform$Mnenvironment.applyN(new Object[] {name, 5});
    assertEquals(5, recipesIndex.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {name}));
    assertEquals(Boolean.TRUE, recipesIndex.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] {name}));
    WrongType refused = assertThrows(WrongType.class,
        () -> recipesIndex.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {"x"}));
    assertTrue(refused.getMessage().startsWith("lookup-in-form-environment: argument 1 "));
    refused = assertThrows(WrongType.class,
        () -> recipesIndex.dispatchEvent.applyN(new Object[] {form.bclabel, "bclabel", "Click", "none"}));
    assertTrue(refused.getMessage().startsWith("dispatchEvent: argument 4 "));
    // No any$Label$Click is bound, so the generic dispatch runs nothing and must not throw.
    recipesIndex.dispatchGenericEvent.applyN(new Object[] {form.bclabel, "Click", true, new Object[0]});
    assertEquals(Boolean.TRUE, recipesIndex.dispatchEvent.applyN(new Object[] {form.bclabel, "bclabel", "Click", new Object[0]}));
    assertTrue(form.isFinishing());
    recipesIndex.process$Mnexception.applyN(new Object[] {new IllegalStateException("boom")});
    assertEquals("boom", errorShown());
  }

  @Test
  public void failingHandlerShowsTheError() throws Throwable {
    recipesIndex form = start();
    // No resource exists for sheet Lunch, so GetColumn throws, and run shows the message, which
    // names the sheet, in an error dialog.
    form.breakfastss.SheetName("Lunch");
    EventDispatcher.dispatchEvent(form, "Initialize");
    assertTrue(errorShown().toString().contains("Lunch"));
    form.breakfastss.SheetName("Breakfast");
    // With column C, GetColumn throws "No column C in sheet Breakfast" once a row has fewer than
    // three cells.
    recipesIndex.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(new Object[] {Symbol.valueOf("column"), "C"});
    EventDispatcher.dispatchEvent(form, "Initialize");
    assertTrue(errorShown().toString().contains("column C"));
  }
}
