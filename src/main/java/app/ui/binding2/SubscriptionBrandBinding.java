/*
 * Binds the item_subscription_brand layout, rooted in a MaterialCardView, to typed references for
 * its logo, title, subtitle, description and inner container. bind casts the root into layout,
 * then resolves five children by id in order and throws at the first one absent. The inflate
 * overloads build the tree and delegate to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionBrandBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final ConstraintLayout subscriptionContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private SubscriptionBrandBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layout, @NonNull TextView description,
      @NonNull ShapeableImageView logoImage, @NonNull ConstraintLayout subscriptionContainer,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.description = description;
    this.logoImage = logoImage;
    this.subscriptionContainer = subscriptionContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root must be the inflated card itself. That is why attaching is done with addView below
    // instead of the inflater's attach flag, whose form returns the parent.
    View root = inflater.inflate(R.layout.item_subscription_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Needs the root to be a MaterialCardView; otherwise ClassCastException is thrown before any
      // child is searched.
      MaterialCardView layout = (MaterialCardView) rootView;

      id = R.id.descriptionTextView;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      // Typed as ShapeableImageView, so a plain ImageView under logoImageView would fail the cast
      // in this assignment.
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.subscriptionContainer;
      ConstraintLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SubscriptionBrandBinding((MaterialCardView) rootView, layout, description,
          logoImage, subscriptionContainer, subtitle, title);
    }
    // Example: if descriptionTextView and logoImageView are found but subscriptionContainer is
    // not, id holds R.id.subscriptionContainer. The message names it, whatever the state of the
    // two text views after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
