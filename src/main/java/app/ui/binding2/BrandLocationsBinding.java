/*
 * Inflates or binds the bottomsheet_brandlocations layout, exposing its ConstraintLayout root, a
 * RecyclerView and an ImageView. bind casts the root, then requires the children with ids
 * brandsListRv and headerLine. It throws NullPointerException with the resource name of the first
 * one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class BrandLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the layout id brandsListRv; the field name and the id differ, so searches in the
   * layout must use the id.
   */
  @NonNull
  public final RecyclerView brandsRecyclerView;

  /**
   * Not a child: this is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView headerLineView;

  private BrandLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandsRecyclerView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView headerLineView) {
    this.rootView = rootView;
    this.brandsRecyclerView = brandsRecyclerView;
    this.contentLayout = contentLayout;
    this.headerLineView = headerLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent would reach addView on null, so callers
    // that attach must pass a parent.
    View root = inflater.inflate(R.layout.bottomsheet_brandlocations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandLocationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.brandsListRv;
      RecyclerView brandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerLine;
      // The ImageView type is enforced by the assignment, so a headerLine view of another widget
      // type fails here with ClassCastException.
      ImageView headerLineView = ViewBindings.findChildViewById(rootView, id);
      if (headerLineView == null) {
        break missingId;
      }

      return new BrandLocationsBinding((ConstraintLayout) rootView, brandsRecyclerView,
          contentLayout, headerLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
