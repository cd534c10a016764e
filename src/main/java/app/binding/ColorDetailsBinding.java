/*
 * Wraps the color details layout: a title, a value text and a list of colors under a
 * ConstraintLayout root. The addressContainer field is not a separate child but the root view
 * itself, so it and getRoot return the same object. Building goes through inflate into bind, which
 * checks the three real children in order and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ColorDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final TextView colorTitleTextView;

  @NonNull
  public final TextView colorValueTextView;

  @NonNull
  public final RecyclerView colorsRecyclerView;

  private ColorDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressContainer, @NonNull TextView colorTitleTextView,
      @NonNull TextView colorValueTextView, @NonNull RecyclerView colorsRecyclerView) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.colorTitleTextView = colorTitleTextView;
    this.colorValueTextView = colorValueTextView;
    this.colorsRecyclerView = colorsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_details, parent, false);
    // With attachToParent true the root is added through addView, which places it after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // No lookup is done for this field; the root fills it, so a root of another type fails with
      // ClassCastException before any child is checked.
      ConstraintLayout addressContainer = (ConstraintLayout) rootView;

      id = R.id.colorTitleTextView;
      TextView colorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorTitleTextView == null) {
        break missingId;
      }

      id = R.id.colorValueTextView;
      TextView colorValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorValueTextView == null) {
        break missingId;
      }

      id = R.id.colorsRecyclerView;
      RecyclerView colorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecyclerView == null) {
        break missingId;
      }

      return new ColorDetailsBinding((ConstraintLayout) rootView, addressContainer,
          colorTitleTextView, colorValueTextView, colorsRecyclerView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message; this line runs only after a break, so id always holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
