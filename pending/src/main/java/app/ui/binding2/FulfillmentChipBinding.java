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
 * Binding for item_fulfillments, whose root is the Chip itself, so there are no child lookups to
 * fail.
 */
public final class FulfillmentChipBinding implements c_2 {
  @m0_2
  private final Chip rootView;

  @m0_2
  public final Chip chip;

  private FulfillmentChipBinding(@m0_2 Chip rootView, @m0_2 Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @m0_2
  public Chip getRoot() {
    return rootView;
  }

  @m0_2
  public static FulfillmentChipBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static FulfillmentChipBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fulfillments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static FulfillmentChipBinding bind(@m0_2 View rootView) {
    // Explicit check because this binding has no lookup that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chip and rootView are the same object; the cast throws ClassCastException if the layout root
    // is not a Chip.
    Chip chip = (Chip) rootView;

    return new FulfillmentChipBinding((Chip) rootView, chip);
  }
}
