/*
 * Binds a layout whose root is itself the Chip. There are no children to look up, so bind only
 * checks the given view and casts it. getRoot and the chip field return the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbenex.R;
import com.google.android.material.chip.Chip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FulfillmentChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private FulfillmentChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static FulfillmentChipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the chip gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FulfillmentChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fulfillments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FulfillmentChipBinding bind(@NonNull View rootView) {
    // No lookups follow, so this explicit check is the only failure on a null root. Its message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is anything but a Chip.
    Chip chip = (Chip) rootView;

    return new FulfillmentChipBinding((Chip) rootView, chip);
  }
}
