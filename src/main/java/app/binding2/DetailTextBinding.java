/*
 * Binds the item_text_detail layout: inflate builds the views and passes the root to bind, which
 * finds the key and value TextViews by ID and returns them with the root, throwing for the first
 * ID that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  private DetailTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keyText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the parent for layout params but unattached; addView below attaches only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run key_text then value_text; id keeps the current one, so if key_text is missing
    // the exception names it and value_text is never searched.
    missingId: {
      id = R.id.key_text;
      TextView keyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new DetailTextBinding((ConstraintLayout) rootView, keyText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
