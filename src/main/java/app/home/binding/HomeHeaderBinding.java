/*
 * Gives typed access to the home_header layout, a ConstraintLayout root with an image, a label, a
 * card, an action button and a shimmer section. The shimmer section is bound through
 * ShimmerBinding. Inflation always passes through bind, which checks five IDs in a fixed order. It
 * returns a fully filled holder or throws a NullPointerException naming the first ID it could not
 * find. Every field is final and set once in the private constructor, so a holder never has
 * partial content.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * Nested binding for the shimmer_section child; ShimmerBinding.bind casts that child to
   * ShimmerFrameLayout, so the view found there must be one.
   */
  @NonNull
  public final ShimmerBinding shimmerSection;

  private HomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Button action,
      @NonNull CardView card, @NonNull ImageView image, @NonNull TextView label,
      @NonNull ShimmerBinding shimmerSection) {
    this.rootView = rootView;
    this.action = action;
    this.card = card;
    this.image = image;
    this.label = label;
    this.shimmerSection = shimmerSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      // The shimmer section is resolved first, so a missing shimmer_section is reported ahead of
      // any other absent view.
      id = R.id.shimmer_section;
      View shimmerSection = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSection == null) {
        break missingId;
      }
      // ShimmerBinding.bind does no lookup of its own, only a null check and a cast, so this step
      // can fail only with ClassCastException.
      ShimmerBinding binding_shimmerSection = ShimmerBinding.bind(shimmerSection);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // action is the last lookup; reaching the return means all five IDs were found.
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The constructor's parameter order differs from the lookup order, and arguments are matched
      // by position, not by name.
      return new HomeHeaderBinding((ConstraintLayout) rootView, action, card, image, label,
          binding_shimmerSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
