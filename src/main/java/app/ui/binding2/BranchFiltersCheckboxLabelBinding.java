/*
 * Holds direct references to the label text and the checkbox list of the branch filters item
 * layout, so callers reach them without repeated lookups. inflate builds the view tree and hands
 * its root to bind, which looks up each required child in turn and fails fast if one is absent.
 * bind can also be called on its own for a view that was inflated elsewhere.
 */
package app.ui.binding2;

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

public final class BranchFiltersCheckboxLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView checkBoxRecyclerView;

  @NonNull
  public final TextView labelTextView;

  private BranchFiltersCheckboxLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView checkBoxRecyclerView, @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.checkBoxRecyclerView = checkBoxRecyclerView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchFiltersCheckboxLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchFiltersCheckboxLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attaching is wanted, because LayoutInflater returns
    // the parent instead of the new root when it attaches, and bind needs the new root. Any parent
    // given supplies only layout params at this step.
    View root = inflater.inflate(R.layout.item_branch_filters_checkbox_label, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchFiltersCheckboxLabelBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in order, and the first null breaks out with id still holding that view's
    // id, so only the first absent view is reported. For example, if both children are absent,
    // only checkBoxRecyclerView is named.
    missingId: {
      id = R.id.checkBoxRecyclerView;
      RecyclerView checkBoxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRecyclerView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new BranchFiltersCheckboxLabelBinding((ConstraintLayout) rootView, checkBoxRecyclerView,
          labelTextView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/labelTextView for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
