/*
 * Gives typed references to the fulfillment fragment's views. inflate turns the
 * fragment_fulfillment layout into a view tree and hands its root to bind. bind looks up the
 * recycler view, toolbar and payment button by id and stores them with the root in one holder
 * whose fields are final. Code that already has an inflated tree can call bind directly. If any of
 * the three views is missing, bind throws instead of returning a partly filled holder.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FulfillmentFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; the three public fields are descendants
   * of it, because findChildViewById searches only the root's children and their subtrees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fulfillmentRecyclerView;

  @NonNull
  public final MaterialToolbar fulfillmentToolbar;

  @NonNull
  public final Button proceedPaymentButton;

  private FulfillmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fulfillmentRecyclerView,
      @NonNull MaterialToolbar fulfillmentToolbar, @NonNull Button proceedPaymentButton) {
    this.rootView = rootView;
    this.fulfillmentRecyclerView = fulfillmentRecyclerView;
    this.fulfillmentToolbar = fulfillmentToolbar;
    this.proceedPaymentButton = proceedPaymentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FulfillmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so it uses parent only to build layout
   * parameters, and the root is attached by hand afterwards. Passing true with a null parent
   * therefore fails at addView.
   */
  @NonNull
  public static FulfillmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fulfillment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FulfillmentFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The views are checked in the order below. If the recycler view is found but the toolbar is
    // missing, id holds R.id.fulfillmentToolbar when the block exits, so the message names the
    // toolbar and the button is never looked up.
    missingId: {
      id = R.id.fulfillmentRecyclerView;
      RecyclerView fulfillmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.fulfillmentToolbar;
      MaterialToolbar fulfillmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentToolbar == null) {
        break missingId;
      }

      id = R.id.proceedPaymentButton;
      Button proceedPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedPaymentButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new FulfillmentFragmentBinding((ConstraintLayout) rootView, fulfillmentRecyclerView,
          fulfillmentToolbar, proceedPaymentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
