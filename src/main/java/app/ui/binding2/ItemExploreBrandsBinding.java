package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class for the {@code item_explore_brands.xml} layout.
 * 
 * <p><b>Layout Information:</b></p>
 * <ul>
 *   <li>Layout file: {@code item_explore_brands.xml}</li>
 *   <li>Layout tag: {@code ConstraintLayout}</li>
 * </ul>
 */
public final class ItemExploreBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image showing the brand logo.
   */
  @NonNull
  public final ImageView brandLogo;

  /**
   * Text view showing the brand name.
   */
  @NonNull
  public final TextView brandName;

  /**
   * Container for brand information.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Private so that only bind() creates instances, after both child views are found.
   */
  private ItemExploreBrandsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandLogo,
      @NonNull TextView brandName, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.brandName = brandName;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link #getRoot()}.
   */
  @NonNull
  public static ItemExploreBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link #getRoot()}.
   */
  @NonNull
  public static ItemExploreBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the ConstraintLayout that bind() casts, then
    // added to parent if asked.
    View root = inflater.inflate(R.layout.item_explore_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of the given root {@link View}.
   *
   * @param view The root {@link View} of the layout.
   * @return A new instance of {@link ItemExploreBrandsBinding} with all views bound.
   * @throws NullPointerException If a view with a required ID is not found in the layout.
   */
  @NonNull
  public static ItemExploreBrandsBinding bind(@NonNull View view) {
    int id;
    // The lookup IDs are brand_logo and brand_name, while the fields are brandLogo and brandName.
    id = R.id.brand_logo;
    ImageView brandLogo = ViewBindings.findChildViewById(view, R.id.brand_logo);
    if (brandLogo != null) {
      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(view, R.id.brand_name);
      if (brandName != null) {
        // container is the root itself and is never looked up, so it can never be the reported
        // missing ID.
        ConstraintLayout container = (ConstraintLayout) view;
        return new ItemExploreBrandsBinding((ConstraintLayout) view, brandLogo, brandName, container);
      }
    }
    // Reached only when brand_logo or brand_name is missing; the first one missing is named.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
