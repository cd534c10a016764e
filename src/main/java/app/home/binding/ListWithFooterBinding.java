/*
 * Binds the list_with_footer layout into a RecyclerView and a footer subtree bound through
 * HomeShimmerBinding. bind first looks up the footer by the home_shimmer ID and passes it to
 * HomeShimmerBinding.bind. It then looks up the RecyclerView under footer_list. The field names do
 * not match the IDs: footer comes from home_shimmer and list from footer_list.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ListWithFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeShimmerBinding footer;

  @NonNull
  public final RecyclerView list;

  private ListWithFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeShimmerBinding footer, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.footer = footer;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_with_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      // The field is footer but the ID searched is home_shimmer, so a missing view is reported
      // under home_shimmer.
      id = R.id.home_shimmer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      HomeShimmerBinding binding_footer = HomeShimmerBinding.bind(footer);

      // list is looked up under footer_list, so renaming that ID in the layout must be matched
      // here.
      id = R.id.footer_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ListWithFooterBinding((ConstraintLayout) rootView, binding_footer, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
