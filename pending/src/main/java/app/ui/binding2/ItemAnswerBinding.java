package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbenex.R;
import com.google.android.material.chip.Chip;

import i.m0_2;
import i.o0_2;
import m2.c_2;

/**
 * Binding for R.layout.item_answer, whose root is itself a Chip with no child lookups.
 */
public final class ItemAnswerBinding implements c_2 {
  @m0_2
  private final Chip rootView;

  @m0_2
  public final Chip chip;

  private ItemAnswerBinding(@m0_2 Chip rootView, @m0_2 Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @m0_2
  public Chip getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemAnswerBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemAnswerBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is checked explicitly because there is no lookup that would fail on null. The same
   * Chip is stored as both the root and the chip field.
   */
  @m0_2
  public static ItemAnswerBinding bind(@m0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a Chip.
    Chip chip = (Chip) rootView;

    return new ItemAnswerBinding((Chip) rootView, chip);
  }
}
