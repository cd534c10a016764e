/*
 * Binds the orders item layout, which holds a list area, a count label and an empty-state section
 * with an image, text and a button. The layout also has two ConstraintLayout Group helpers; Group
 * is the class used to set visibility for the views it references. Both inflate overloads produce
 * a tree, and bind resolves the seven required children in order before building the binding. A
 * missing child aborts binding with a NullPointerException that names its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

/**
 * ViewBinding implementation for R.layout.item_orders.
 */
public final class OrdersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group helper rather than a container, so it has no children of its own and only references
   * views elsewhere in the layout.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final Button emptyButton;

  /**
   * Like contentGroup, a Group helper referencing the empty-state views.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptyTextView;

  /**
   * Bound from R.id.ordersPageRecyclerView, so the id and the field name differ.
   */
  @NonNull
  public final RecyclerView ordersRecyclerView;

  private OrdersItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
      @NonNull TextView countTextView, @NonNull Button emptyButton, @NonNull Group emptyGroup,
      @NonNull ImageView emptyImageView, @NonNull TextView emptyTextView,
      @NonNull RecyclerView ordersRecyclerView) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.countTextView = countTextView;
    this.emptyButton = emptyButton;
    this.emptyGroup = emptyGroup;
    this.emptyImageView = emptyImageView;
    this.emptyTextView = emptyTextView;
    this.ordersRecyclerView = ordersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view. When attachToParent is true, the addView below does
    // it instead and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup exits this block with id naming the missing view. The Groups are checked
    // first, so a layout lacking contentGroup fails before any text view is looked up.
    missingId: {
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.emptyButton;
      Button emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyImageView;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.ordersPageRecyclerView;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast additionally requires the layout
      // root to be a ConstraintLayout.
      return new OrdersItemBinding((ConstraintLayout) rootView, contentGroup, countTextView,
          emptyButton, emptyGroup, emptyImageView, emptyTextView, ordersRecyclerView);
    }
    // getResourceName yields "package:id/entry", for example ending in id/emptyButton if that
    // button is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
