/*
 * Binds the item_car layout, giving typed access to a TextView and an ImageView under the root
 * ConstraintLayout. The inflate overloads pass the new tree to bind. bind casts the root, looks up
 * the two children and throws naming the first id it cannot find; otherwise it builds the binding.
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

public final class ItemCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView carNameTv;

  /**
   * Filled from R.id.imageView2 in bind, not from an id matching this field's name, so renaming
   * that id in the layout means changing the lookup too.
   */
  @NonNull
  public final ImageView carImage;

  private ItemCarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView carNameTv, @NonNull ImageView carImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.carNameTv = carNameTv;
    this.carImage = carImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view passed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      // The root is cast before the lookups, so a wrong root type throws ClassCastException before
      // any id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.carNameTv;
      TextView carNameTv = ViewBindings.findChildViewById(rootView, id);
      if (carNameTv == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      return new ItemCarBinding((ConstraintLayout) rootView, contentLayout, carNameTv, carImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
