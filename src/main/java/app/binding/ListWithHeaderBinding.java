/*
 * Wraps a list screen layout made of a header section and a RecyclerView under a ConstraintLayout
 * root. The header is not stored as a view but as a FilterSectionBinding built from the header's
 * root, so its inner views are reached through that nested object. bind finds the header, binds
 * it, then finds the list, and throws naming the first required child that is missing.
 */
package app.binding;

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

public final class ListWithHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterSectionBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ListWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterSectionBinding headerLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup, so an exception it throws leaves this method
      // directly, skipping both the missingId path and the list check.
      FilterSectionBinding binding_headerLayout = FilterSectionBinding.bind(headerLayout);

      // The list is checked only after the header is fully bound, so a missing header is reported
      // even when the list is missing too.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ListWithHeaderBinding((ConstraintLayout) rootView, binding_headerLayout,
          recyclerView);
    }
    // Builds the message from the id left by the failed lookup, which is either the header's or
    // the list's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
