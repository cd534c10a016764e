/*
 * Binds the radio_option layout: a ConstraintLayout root holding three text views and a radio
 * button, with the text views named for the option name, details and charges. inflate builds the
 * tree and delegates to bind. bind finds the four children by id in the order charges, details,
 * name, selector, and builds the holder only when each one is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class RadioOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chargesTextView;

  @NonNull
  public final TextView optionDetailsTextView;

  @NonNull
  public final TextView optionNameTextView;

  @NonNull
  public final RadioButton selectorRadioButton;

  private RadioOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chargesTextView, @NonNull TextView optionDetailsTextView,
      @NonNull TextView optionNameTextView, @NonNull RadioButton selectorRadioButton) {
    this.rootView = rootView;
    this.chargesTextView = chargesTextView;
    this.optionDetailsTextView = optionDetailsTextView;
    this.optionNameTextView = optionNameTextView;
    this.selectorRadioButton = selectorRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate addView
    // call that needs a non-null parent.
    View root = inflater.inflate(R.layout.radio_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order decides which id is reported. With option_name_text_view and
    // selector_radio_button both absent, id holds option_name_text_view at the break.
    missingId: {
      id = R.id.charges_text_view;
      TextView chargesTextView = ViewBindings.findChildViewById(rootView, id);
      if (chargesTextView == null) {
        break missingId;
      }

      id = R.id.option_details_text_view;
      TextView optionDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionDetailsTextView == null) {
        break missingId;
      }

      id = R.id.option_name_text_view;
      TextView optionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionNameTextView == null) {
        break missingId;
      }

      // The same id name is used in address_option, but lookups search only within this root, so
      // the two layouts do not interfere.
      id = R.id.selector_radio_button;
      RadioButton selectorRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectorRadioButton == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type then throws
      // ClassCastException rather than the missing-view error.
      return new RadioOptionBinding((ConstraintLayout) rootView, chargesTextView,
          optionDetailsTextView, optionNameTextView, selectorRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
