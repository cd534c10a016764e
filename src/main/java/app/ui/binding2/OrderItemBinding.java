/*
 * Binds the item_order layout, whose root is a CardView, to typed references for its two buttons,
 * images, text views, a guideline and a rating bar. The inflate overloads build the tree and hand
 * it to bind, which resolves nine children by id in order and casts the root into card partway
 * through. A missing child stops binding with a NullPointerException naming its id. card and
 * getRoot return the same CardView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.solbenex.R;
import com.willy.ratingbar.BaseRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from id actionButtonTextView, as rateOrderButton is from rateOrderTextView. The view
   * under each id must be a Button or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView date;

  /**
   * A Guideline only positions other views, yet bind still requires id guideline5 to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final Button rateOrderButton;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView title;

  private OrderItemBinding(@NonNull CardView rootView, @NonNull Button actionButton,
      @NonNull ImageView brandImage, @NonNull TextView date, @NonNull Guideline guideline,
      @NonNull ImageView nextImage, @NonNull CardView card, @NonNull TextView orderNumber,
      @NonNull Button rateOrderButton, @NonNull BaseRatingBar ratingBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.brandImage = brandImage;
    this.date = date;
    this.guideline = guideline;
    this.nextImage = nextImage;
    this.card = card;
    this.orderNumber = orderNumber;
    this.rateOrderButton = rateOrderButton;
    this.ratingBar = ratingBar;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding after inflation, instead of inflating with attachToRoot true, keeps root as the
    // CardView rather than the parent that the attached form would return.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.actionButtonTextView;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.brandImageView;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.nextImageView;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      // The root cast sits after five lookups, so a missing earlier child is reported as a
      // NullPointerException before a wrong root type could raise ClassCastException here. Once
      // past this line the remaining lookups run.
      CardView card = (CardView) rootView;

      id = R.id.orderNumberTextView;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.rateOrderTextView;
      Button rateOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderButton == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // BaseRatingBar is the declared type, so any subclass under ratingBar satisfies the cast.
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OrderItemBinding((CardView) rootView, actionButton, brandImage, date, guideline,
          nextImage, card, orderNumber, rateOrderButton, ratingBar, title);
    }
    // Example: if every view up to ratingBar resolves but titleTextView does not, id is
    // R.id.titleTextView and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
