/*
 * Binds the filter_section layout. Its root ConstraintLayout is also exposed as headerView and
 * holds a title text and a section arrow image. bind finds the title, casts the root, then finds
 * the arrow, and throws a NullPointerException with the resource name of the first missing child.
 * inflate only builds the tree and calls bind.
 */
package app.binding;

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

public final class FilterSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterSectionTitleTextview;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView sectionArrowImageView;

  private FilterSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterSectionTitleTextview, @NonNull ConstraintLayout headerView,
      @NonNull ImageView sectionArrowImageView) {
    this.rootView = rootView;
    this.filterSectionTitleTextview = filterSectionTitleTextview;
    this.headerView = headerView;
    this.sectionArrowImageView = sectionArrowImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is a separate addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The title lookup comes before the cast. A root of another type that lacks the title
    // therefore reports the missing title. If the title is present, the cast fails first with
    // ClassCastException, before the arrow is checked.
    missingId: {
      id = R.id.filter_section_title_textview;
      TextView filterSectionTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionTitleTextview == null) {
        break missingId;
      }

      // The root layout itself serves as the header view.
      ConstraintLayout headerView = (ConstraintLayout) rootView;

      id = R.id.section_arrow_image_view;
      ImageView sectionArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (sectionArrowImageView == null) {
        break missingId;
      }

      // rootView and headerView are the same object, so getRoot() and headerView return one view.
      return new FilterSectionBinding((ConstraintLayout) rootView, filterSectionTitleTextview,
          headerView, sectionArrowImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
