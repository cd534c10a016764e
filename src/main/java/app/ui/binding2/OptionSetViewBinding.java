/*
 * Holds typed references to the option_set_view layout: a ConstraintLayout root with a label, a
 * RecyclerView and a second text view found under totalOptionsSelectedTv. inflate creates the tree
 * and optionally adds it to a parent before handing it to bind. bind resolves the three children
 * by id in that order and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptionSetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView label;

  /**
   * Found under the optionsRv id; this binding only locates it and sets nothing on it.
   */
  @NonNull
  public final RecyclerView options;

  @NonNull
  public final TextView totalOptionsSelected;

  private OptionSetViewBinding(@NonNull ConstraintLayout root, @NonNull TextView label,
      @NonNull RecyclerView options, @NonNull TextView totalOptionsSelected) {
    this.root = root;
    this.label = label;
    this.options = options;
    this.totalOptionsSelected = totalOptionsSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OptionSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; the parent only supplies layout
    // params, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.option_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionSetViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.optionsRv;
      RecyclerView options = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.totalOptionsSelectedTv;
      TextView totalOptionsSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalOptionsSelected == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout shows up as ClassCastException only when every child is present.
      return new OptionSetViewBinding((ConstraintLayout) rootView, label, options,
          totalOptionsSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
