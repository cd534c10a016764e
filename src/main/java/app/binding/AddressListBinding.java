/*
 * Binds the address_list layout. The inflate methods build the view tree and pass its root to
 * bind. bind looks up the add-address button, the recycler view, the title text and the progress
 * bar by id, then wraps them with the root in a holder whose fields are final. bind checks every
 * required view before it builds the holder, so a returned instance has all four fields set. The
 * first missing view ends bind with a NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class AddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addNewAddressButton;

  @NonNull
  public final RecyclerView addressesRecyclerView;

  @NonNull
  public final TextView changeAddressTitleTextView;

  @NonNull
  public final ProgressBar checkoutAddressProgressBar;

  private AddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNewAddressButton, @NonNull RecyclerView addressesRecyclerView,
      @NonNull TextView changeAddressTitleTextView,
      @NonNull ProgressBar checkoutAddressProgressBar) {
    this.rootView = rootView;
    this.addNewAddressButton = addNewAddressButton;
    this.addressesRecyclerView = addressesRecyclerView;
    this.changeAddressTitleTextView = changeAddressTitleTextView;
    this.checkoutAddressProgressBar = checkoutAddressProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root keeps
    // none until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent, when given, only supplies
    // layout params here. Attaching is done separately by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order and id is reassigned before each one. If both the recycler
    // view and the progress bar are absent, id still holds addresses_recycler_view when the block
    // is left, so that is the name reported.
    missingId: {
      id = R.id.add_new_address_button;
      Button addNewAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressButton == null) {
        break missingId;
      }

      id = R.id.addresses_recycler_view;
      RecyclerView addressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.change_address_title_text_view;
      TextView changeAddressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressTitleTextView == null) {
        break missingId;
      }

      id = R.id.checkout_address_progress_bar;
      ProgressBar checkoutAddressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddressProgressBar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new AddressListBinding((ConstraintLayout) rootView, addNewAddressButton,
          addressesRecyclerView, changeAddressTitleTextView, checkoutAddressProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
