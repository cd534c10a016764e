/*
 * Checks under Robolectric that the generated binding classes inflate the app's layouts correctly.
 * A merge layout puts its views straight into the parent it is given. An included layout comes
 * back as a nested binding that holds its own views. Calling bind() on a view that lacks the
 * expected children fails with a NullPointerException that names the missing id. Every inflater
 * wraps the application in the app theme so that views reading theme attributes can resolve them.
 */
package com.solbenex.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.binding.HomeContentBinding;
import app.ui.binding.ItemMessageBinding;
import app.ui.binding2.ActivityUserCreditsBinding;

import com.solbenex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The layouts in src/main/res inflate through the app's binding classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {

  /**
   * Each call builds a new themed inflater, so no test depends on another's context.
   */
  private LayoutInflater inflater() {
    return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
  }

  @Test
  public void mergeLayoutInflatesIntoItsParent() {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    // A merge layout has no root of its own, so the binding's root is the parent passed in, and
    // the message text becomes that parent's direct child.
    ItemMessageBinding binding = ItemMessageBinding.inflate(inflater(), parent);
    assertSame(parent, binding.getRoot());
    assertSame(parent, binding.messageText.getParent());
  }

  @Test
  public void includedLayoutsBindTheirOwnViews() {
    HomeContentBinding home = HomeContentBinding.inflate(inflater());
    assertNotNull(home.recyclerView);
    // The included layout's root takes the id written on its include tag, so the root is compared
    // with R.id.includedSection.
    assertEquals(R.id.includedSection, home.includedSection.getRoot().getId());

    ActivityUserCreditsBinding credits = ActivityUserCreditsBinding.inflate(inflater());
    assertNotNull(credits.toolbar.title);
    // The included progress bar's root must be attached inside the inflated tree, not left without
    // a parent.
    assertTrue(credits.progressBar.getRoot().getParent() != null);
  }

  @Test
  public void bindingAViewWithoutItsChildrenNamesTheMissingId() {
    // A bare ConstraintLayout has no children, so none of the ids the binding looks up can be
    // found.
    View empty = new ConstraintLayout(RuntimeEnvironment.getApplication());
    try {
      HomeContentBinding.bind(empty);
      fail("bind() of an empty view must fail");
    } catch (NullPointerException e) {
      // The assertion passes the message to assertTrue, so a failure shows which id the message
      // named instead.
      assertTrue(e.getMessage(), e.getMessage().contains("includedSection"));
    }
  }
}
