/*
 * Gives typed access to the views of one inflated layout. The inflate methods build the view tree
 * and hand its root to bind. bind looks up each required child by id and passes them all to the
 * private constructor, which only stores them. Callers then reach the RecyclerView, the title and
 * new-address TextViews, the close icon and the divider through final fields. If any required
 * child cannot be found, bind throws a NullPointerException naming that id instead of returning a
 * partly filled binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class AddressBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the very view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView addressesRv;

  /**
   * Same object as root, since bind fills both from one cast of rootView, so changes through
   * either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ConstraintLayout cardViewInnerProductContainer;

  @NonNull
  public final TextView changeAddressTitleTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView newAddress;

  private AddressBottomSheetBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView addressesRv, @NonNull ConstraintLayout contentRoot,
      @NonNull ConstraintLayout cardViewInnerProductContainer,
      @NonNull TextView changeAddressTitleTv, @NonNull ImageView closeIv,
      @NonNull View divider, @NonNull TextView newAddress) {
    this.root = root;
    this.addressesRv = addressesRv;
    this.contentRoot = contentRoot;
    this.cardViewInnerProductContainer = cardViewInnerProductContainer;
    this.changeAddressTitleTv = changeAddressTitleTv;
    this.closeIv = closeIv;
    this.divider = divider;
    this.newAddress = newAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout params suited to it, but attaching is
    // done by addView below, not by the inflater; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.modalbottomsheet_gatherings_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the throw
    // with id still holding the failed lookup. Lookups run in this order, so if several views are
    // missing only the first is reported, addressesRv if it is absent.
    missingId: {
      id = R.id.addressesRv;
      RecyclerView addressesRv = ViewBindings.findChildViewById(rootView, id);
      if (addressesRv == null) {
        break missingId;
      }

      // A cast, not a lookup: the root itself must be a ConstraintLayout, else a
      // ClassCastException is thrown here before the later children are checked.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.cardViewInnerProductContainer;
      ConstraintLayout cardViewInnerProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInnerProductContainer == null) {
        break missingId;
      }

      id = R.id.changeAddressTitleTv;
      TextView changeAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressTitleTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.newAddress;
      TextView newAddress = ViewBindings.findChildViewById(rootView, id);
      if (newAddress == null) {
        break missingId;
      }

      return new AddressBottomSheetBinding((ConstraintLayout) rootView, addressesRv, contentRoot,
          cardViewInnerProductContainer, changeAddressTitleTv, closeIv, divider, newAddress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
