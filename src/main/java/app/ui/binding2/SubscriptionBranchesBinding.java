/*
 * Holds typed views for the item_subscription_branches layout, whose root is a MaterialCardView.
 * That root doubles as the cardView field, and the remaining five are child views found by id.
 * inflate builds the tree and passes it to bind. bind casts the root first, then looks up each
 * child in order. The holder is constructed only if all of them are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class SubscriptionBranchesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ShapeableImageView logoImageView;

  @NonNull
  public final ConstraintLayout subscriptionContainer;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private SubscriptionBranchesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView descriptionTextView,
      @NonNull ShapeableImageView logoImageView, @NonNull ConstraintLayout subscriptionContainer,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionTextView = descriptionTextView;
    this.logoImageView = logoImageView;
    this.subscriptionContainer = subscriptionContainer;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, addView performs the
    // attachment, and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_subscription_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBranchesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labelled block routes every failed lookup to the error path with id naming that view.
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException even if children are also missing. id is not assigned yet, but nothing
      // here can break out of the block, so no break path sees an unset id.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      // logoImageView must be a ShapeableImageView; a plain ImageView with this id throws
      // ClassCastException at the assignment.
      ShapeableImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.subscriptionContainer;
      // subscriptionContainer is a ConstraintLayout nested inside the card, looked up like any
      // other child.
      ConstraintLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast a second time here; both cardView and rootView end up as the same
      // reference.
      return new SubscriptionBranchesBinding((MaterialCardView) rootView, cardView,
          descriptionTextView, logoImageView, subscriptionContainer, subtitleTextView,
          titleTextView);
    }
    // If, for example, subtitleTextView is missing, the three lookups before it succeed, id is
    // R.id.subtitleTextView, and the message names subtitleTextView; titleTextView is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
