/*
 * Wraps the item_answer layout, whose root view is itself a Chip, so one inflated view is exposed
 * under two fields. inflate builds the view and hands it to bind, which rejects null and casts the
 * root.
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

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Same Chip instance as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final Chip chip;

  private ItemAnswerBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Chip chip = (Chip) rootView;

    return new ItemAnswerBinding((Chip) rootView, chip);
  }
}
