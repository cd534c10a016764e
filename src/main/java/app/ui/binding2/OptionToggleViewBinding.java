/*
 * Gives typed access to the views of the option_toggle_view layout: a label, a RecyclerView of
 * options, two padding views and a RelativeLayout wrapper under a ConstraintLayout root. inflate
 * builds the tree, and bind looks up the five children by id one after another. It builds the
 * binding only when all are present and otherwise throws a NullPointerException with the first
 * missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class OptionToggleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView optionsRv;

  /**
   * paddingEndView and paddingStartView are typed as plain View, so any view class with those ids
   * satisfies bind.
   */
  @NonNull
  public final View paddingEndView;

  @NonNull
  public final View paddingStartView;

  @NonNull
  public final RelativeLayout rlWrapper;

  private OptionToggleViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull RecyclerView optionsRv, @NonNull View paddingEndView,
      @NonNull View paddingStartView, @NonNull RelativeLayout rlWrapper) {
    this.rootView = rootView;
    this.label = label;
    this.optionsRv = optionsRv;
    this.paddingEndView = paddingEndView;
    this.paddingStartView = paddingStartView;
    this.rlWrapper = rlWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; addView attaches it
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.option_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionToggleViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.optionsRv;
      RecyclerView optionsRv = ViewBindings.findChildViewById(rootView, id);
      if (optionsRv == null) {
        break missingId;
      }

      id = R.id.paddingEndView;
      View paddingEndView = ViewBindings.findChildViewById(rootView, id);
      if (paddingEndView == null) {
        break missingId;
      }

      id = R.id.paddingStartView;
      View paddingStartView = ViewBindings.findChildViewById(rootView, id);
      if (paddingStartView == null) {
        break missingId;
      }

      id = R.id.rlWrapper;
      RelativeLayout rlWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlWrapper == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a ConstraintLayout is
      // reported as ClassCastException, never as a missing id.
      return new OptionToggleViewBinding((ConstraintLayout) rootView, label, optionsRv,
          paddingEndView, paddingStartView, rlWrapper);
    }
    // id is the last value assigned before the break: if label is missing it is R.id.label and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
