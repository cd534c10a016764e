/*
 * Binds the store_cart layout, pulling eleven required child views and the ConstraintLayout root
 * into final public fields. Either inflate overload creates the layout and passes it to bind. bind
 * looks up each id in a fixed order and stops at the first missing one with a NullPointerException
 * that names it. The binding only holds references and sets no text, visibility or listeners
 * itself.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.solbenex.R;

/** View binding for store_cart: the store cart's items, totals and checkout button. */
public final class StoreCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar storeCartToolbar;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout Group, so one visibility change covers every view it references in the
   * layout.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView emptyTitleTextView;

  @NonNull
  public final TextView emptySubtitleTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final Button checkoutButton;

  private StoreCartBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar storeCartToolbar, @NonNull RecyclerView cartRecyclerView, @NonNull ProgressBar progressBar, @NonNull Group contentGroup, @NonNull Group emptyGroup, @NonNull TextView emptyTitleTextView, @NonNull TextView emptySubtitleTextView, @NonNull TextView errorTextView, @NonNull TextView quantityTextView, @NonNull TextView amountTextView, @NonNull Button checkoutButton) {
    this.rootView = rootView;
    this.storeCartToolbar = storeCartToolbar;
    this.cartRecyclerView = cartRecyclerView;
    this.progressBar = progressBar;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.emptyTitleTextView = emptyTitleTextView;
    this.emptySubtitleTextView = emptySubtitleTextView;
    this.errorTextView = errorTextView;
    this.quantityTextView = quantityTextView;
    this.amountTextView = amountTextView;
    this.checkoutButton = checkoutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so the inflated layout root is what is returned; attaching is
    // left to the flag below.
    View root = inflater.inflate(R.layout.store_cart, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCartBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that failed. For
    // example, with the toolbar and cartRecyclerView present but progressBar absent, the block
    // exits with id = R.id.progressBar and the message names that view.
    int id;
    missingId: {
      id = R.id.storeCartToolbar;
      MaterialToolbar storeCartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (storeCartToolbar == null) {
        break missingId;
      }

      id = R.id.cartRecyclerView;
      RecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // A Group is a view in the hierarchy, so it is found by id like any other child.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptySubtitleTextView;
      TextView emptySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups pass, so a missing child is reported
      // before a wrong root type, which would throw ClassCastException.
      return new StoreCartBinding((ConstraintLayout) rootView, storeCartToolbar, cartRecyclerView, progressBar, contentGroup, emptyGroup, emptyTitleTextView, emptySubtitleTextView, errorTextView, quantityTextView, amountTextView, checkoutButton);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name,
    // or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
