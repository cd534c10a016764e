/*
 * Creates and binds the radio_row layout: a ConstraintLayout root with an icon, a RadioButton and
 * a label. inflate creates the views unattached, optionally adds the root to a parent, and calls
 * bind. bind takes the root as contentLayout, then looks up radio_row_icon, radio_button and label
 * in that order, throwing a NullPointerException named after the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView label;

  /**
   * Private, so instances come only from bind, after all three lookups return non-null views.
   */
  private RadioRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView icon,
      @NonNull RadioButton radioButton, @NonNull TextView label) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.radioButton = radioButton;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root; the separate addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.radio_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioRowBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.radio_row_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new RadioRowBinding((ConstraintLayout) rootView, contentLayout, icon, radioButton,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
