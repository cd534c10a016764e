/*
 * Binds an order card with a CardView root showing the order number, when it was placed, its
 * status, a product list, and rate and track buttons. bind looks up nine required children in a
 * fixed order and builds the binding only when every one is found. The first absent ID ends the
 * search with a NullPointerException naming it. inflate creates the card and always hands the root
 * to bind, so both paths share the same checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreOrderCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier, a helper placed at the edge of the views it references. It draws
   * nothing but is still required here.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberValue;

  @NonNull
  public final TextView orderPlaced;

  @NonNull
  public final TextView orderPlacedValue;

  @NonNull
  public final TextView orderStatus;

  /**
   * bind sets no adapter or layout manager on it, so it shows no items until the caller supplies
   * both.
   */
  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final MaterialButton rateOrderButton;

  @NonNull
  public final MaterialButton trackOrderButton;

  private StoreOrderCardBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull TextView orderNumber, @NonNull TextView orderNumberValue,
      @NonNull TextView orderPlaced, @NonNull TextView orderPlacedValue,
      @NonNull TextView orderStatus, @NonNull RecyclerView productsList,
      @NonNull MaterialButton rateOrderButton, @NonNull MaterialButton trackOrderButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.orderNumber = orderNumber;
    this.orderNumberValue = orderNumberValue;
    this.orderPlaced = orderPlaced;
    this.orderPlacedValue = orderPlacedValue;
    this.orderStatus = orderStatus;
    this.productsList = productsList;
    this.rateOrderButton = rateOrderButton;
    this.trackOrderButton = trackOrderButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself. The parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_store_order_card, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With nine lookups, id tracks progress. For example, if productsRecyclerview is missing,
      // the first six lookups pass, id is left at R.id.productsRecyclerview, and the two buttons
      // are never searched.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.orderNumberTextview;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderNumberValueTextview;
      TextView orderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberValue == null) {
        break missingId;
      }

      id = R.id.orderPlacedTextview;
      TextView orderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (orderPlaced == null) {
        break missingId;
      }

      id = R.id.orderPlacedValueTextview;
      TextView orderPlacedValue = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedValue == null) {
        break missingId;
      }

      id = R.id.orderStatusTextview;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.productsRecyclerview;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.rateOrderButton;
      MaterialButton rateOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderButton == null) {
        break missingId;
      }

      id = R.id.trackOrderButton;
      MaterialButton trackOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderButton == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all nine children are found. Any other root
      // type then fails with ClassCastException.
      return new StoreOrderCardBinding((CardView) rootView, barrier, orderNumber, orderNumberValue,
          orderPlaced, orderPlacedValue, orderStatus, productsList, rateOrderButton,
          trackOrderButton);
    }
    // getResourceName turns the int ID into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
