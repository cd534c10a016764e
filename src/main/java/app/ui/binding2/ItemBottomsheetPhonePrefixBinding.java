/*
 * Binds one row layout with a ConstraintLayout root showing a dial text, a flag image and a name
 * text, and exposes the root a second time as phonePrefixContainer. Both inflate overloads
 * delegate to bind, which checks three child ids in order and throws a NullPointerException naming
 * the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ItemBottomsheetPhonePrefixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryDialTv;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final ConstraintLayout phonePrefixContainer;

  /**
   * rootView and phonePrefixContainer receive the same object from bind. The other three arguments
   * are separate child views.
   */
  private ItemBottomsheetPhonePrefixBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryDialTv, @NonNull ImageView countryFlagIv,
      @NonNull TextView countryNameTv, @NonNull ConstraintLayout phonePrefixContainer) {
    this.rootView = rootView;
    this.countryDialTv = countryDialTv;
    this.countryFlagIv = countryFlagIv;
    this.countryNameTv = countryNameTv;
    this.phonePrefixContainer = phonePrefixContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetPhonePrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomsheetPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // A caller that asks to attach must therefore pass a non-null parent.
    View root = inflater.inflate(R.layout.item_bottomsheet_phone_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomsheetPhonePrefixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countryDialTv;
      TextView countryDialTv = ViewBindings.findChildViewById(rootView, id);
      if (countryDialTv == null) {
        break missingId;
      }

      id = R.id.countryFlagIv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      id = R.id.countryNameTv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for, so no id is set for it
      // and it cannot trigger the exception below.
      ConstraintLayout phonePrefixContainer = (ConstraintLayout) rootView;

      return new ItemBottomsheetPhonePrefixBinding((ConstraintLayout) rootView, countryDialTv,
          countryFlagIv, countryNameTv, phonePrefixContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
