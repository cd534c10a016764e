/*
 * Inflates or binds the home_content layout, giving typed access to its ConstraintLayout root, a
 * RecyclerView and an included shimmer card section. Both inflate overloads end in bind. bind
 * looks the children up by id, binds the include through ShimmerCardBinding, and throws
 * NullPointerException naming the first id it cannot find.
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

public final class HomeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Built by ShimmerCardBinding.bind on the include's root, so the card placeholders are reached
   * through this object.
   */
  @NonNull
  public final ShimmerCardBinding includedSection;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShimmerCardBinding includedSection,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.includedSection = includedSection;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // contentLayout is the root itself and is cast first, so a root that is not a
      // ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.includedSection;
      View includedSection = ViewBindings.findChildViewById(rootView, id);
      if (includedSection == null) {
        break missingId;
      }
      // A card missing inside the include throws from ShimmerCardBinding.bind, and the message
      // names that card's id, not includedSection.
      ShimmerCardBinding binding_includedSection = ShimmerCardBinding.bind(includedSection);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HomeContentBinding((ConstraintLayout) rootView, contentLayout,
          binding_includedSection, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
