/*
 * Binds the category_item3 layout by looking up four child views by id and holding them, with the
 * root ConstraintLayout, in a holder whose fields are set once. Both inflate overloads build the
 * view tree and pass its root to bind, so a view built either way goes through the same checks. If
 * the layout lacks any of the four ids, bind throws a NullPointerException naming that id, so no
 * partly filled binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.solbenex.R;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView categoryDescTextview;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView categoryNameTextview;

  @NonNull
  public final CardView productImage;

  private CategoryItem3Binding(@NonNull ConstraintLayout root,
      @NonNull TextView categoryDescTextview, @NonNull ImageView categoryImageView,
      @NonNull TextView categoryNameTextview, @NonNull CardView productImage) {
    this.root = root;
    this.categoryDescTextview = categoryDescTextview;
    this.categoryImageView = categoryImageView;
    this.categoryNameTextview = categoryNameTextview;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoryItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params that suit
    // that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.category_item3, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItem3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category_desc_textview;
      TextView categoryDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryDescTextview == null) {
        break missingId;
      }

      // Reaching this point means the description lookup succeeded. If this lookup returns null,
      // id still holds R.id.category_image_view, so the message names that entry and the last two
      // ids are never searched.
      id = R.id.category_image_view;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.category_name_textview;
      TextView categoryNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextview == null) {
        break missingId;
      }

      id = R.id.product_image;
      CardView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root class
      // throws ClassCastException here instead of the missing-view error.
      return new CategoryItem3Binding((ConstraintLayout) rootView, categoryDescTextview,
          categoryImageView, categoryNameTextview, productImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
