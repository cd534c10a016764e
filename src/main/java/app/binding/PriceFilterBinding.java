/*
 * Wraps the price filter section: a range slider, two texts for the lower and upper bounds, a
 * ConstraintLayout Group and a nested header section under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind, which looks up each child in the constructor's order and binds
 * the header into its own FilterSectionBinding. The first missing child stops bind with an
 * exception naming it, so every field is set once an object exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;

import com.solbenex.R;

public final class PriceFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final Group groupFilter;

  @NonNull
  public final FilterSectionBinding headerLayout;

  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final TextView toTextView;

  /**
   * Parameter names fromTextview and toTextview use a lower-case v while the fields use TextView;
   * each parameter is copied to its matching field.
   */
  private PriceFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fromTextview,
      @NonNull Group groupFilter, @NonNull FilterSectionBinding headerLayout,
      @NonNull RangeSlider slider, @NonNull TextView toTextview) {
    this.rootView = rootView;
    this.fromTextView = fromTextview;
    this.groupFilter = groupFilter;
    this.headerLayout = headerLayout;
    this.slider = slider;
    this.toTextView = toTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The id uses a lower-case v, so a failure message reads fromTextview while the field is
      // fromTextView.
      id = R.id.fromTextview;
      TextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.groupFilter;
      Group groupFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupFilter == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound as soon as it is found; an exception from the nested bind propagates
      // directly and skips the slider and upper-bound checks.
      FilterSectionBinding binding_headerLayout = FilterSectionBinding.bind(headerLayout);

      id = R.id.slider;
      RangeSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier child, header binding included,
      // succeeded.
      id = R.id.toTextview;
      TextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      return new PriceFilterBinding((ConstraintLayout) rootView, fromTextView, groupFilter,
          binding_headerLayout, slider, toTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
