/*
 * Binds an account row layout to typed references. inflate creates R.layout.layout_account_item.
 * bind finds four required children, an arrow image and three TextViews, before building an
 * immutable holder whose root is a ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class LayoutAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView emailNextArrow;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private. Three TextView parameters share a type, so their order here and in the call in bind
   * must stay matched.
   */
  private LayoutAccountItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView emailNextArrow, @NonNull TextView statusTextView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootLayout = rootLayout;
    this.emailNextArrow = emailNextArrow;
    this.statusTextView = statusTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the row's own root. The parent only provides LayoutParams and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: with statusTextView missing, subtitleTextView and
    // titleTextView are never searched, and the message names statusTextView.
    missingId: {
      id = R.id.emailNextArrow;
      ImageView emailNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (emailNextArrow == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // after all four children were found.
      return new LayoutAccountItemBinding((ConstraintLayout) rootView, emailNextArrow,
          statusTextView, subtitleTextView, titleTextView);
    }
    // getResourceName throws Resources.NotFoundException if the ID does not belong to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
