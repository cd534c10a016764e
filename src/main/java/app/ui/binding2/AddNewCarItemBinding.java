/*
 * Wraps the add-new-car item layout so callers get its text and image children as fields instead
 * of repeating view lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * checks each required child in a fixed order and then constructs the instance. bind can also be
 * called directly on a tree that was inflated elsewhere. The root ConstraintLayout is exposed
 * twice, as getRoot() and as containerLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

/**
 * ViewBinding implementation for R.layout.item_add_new_car.
 */
public final class AddNewCarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, because bind casts rootView itself instead of looking up a child
   * for it.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView addNewAddressTextView;

  @NonNull
  public final ImageView imageView;

  private AddNewCarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView addNewAddressTextView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.addNewAddressTextView = addNewAddressTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params. Attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_new_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewCarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id,
    // which skips the constructor and lands on the error path.
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.addNewAddressTv;
      TextView addNewAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressTextView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new AddNewCarItemBinding((ConstraintLayout) rootView, containerLayout,
          addNewAddressTextView, imageView);
    }
    // getResourceName turns the numeric id into a "package:type/entry" name. For example, if only
    // the image is absent, the message ends in id/imageView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
