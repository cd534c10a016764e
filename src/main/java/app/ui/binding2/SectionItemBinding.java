/*
 * Builds a typed holder for R.layout.section_item_view with three views: a RecyclerView and two
 * TextViews under a ConstraintLayout root. Both inflate overloads funnel into bind. bind
 * constructs the binding only if all three ids resolve. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView giftCardsList;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView totalOptionsSelectedTv;

  /**
   * Private, so bind is the only way in, and only after its three lookups have succeeded.
   */
  private SectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView giftCardsList, @NonNull TextView label,
      @NonNull TextView totalOptionsSelectedTv) {
    this.rootView = rootView;
    this.giftCardsList = giftCardsList;
    this.label = label;
    this.totalOptionsSelectedTv = totalOptionsSelectedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the inflated root rather than parent; attaching, if asked
    // for, follows as a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.section_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks giftCardsList, then label, then totalOptionsSelectedTv, stopping at the first that
   * ViewBindings.findChildViewById cannot find among rootView's descendants.
   */
  @NonNull
  public static SectionItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.giftCardsList;
      RecyclerView giftCardsList = ViewBindings.findChildViewById(rootView, id);
      if (giftCardsList == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.totalOptionsSelectedTv;
      TextView totalOptionsSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (totalOptionsSelectedTv == null) {
        break missingId;
      }

      // Casts the root only after the three lookups; a root of another type throws
      // ClassCastException here.
      return new SectionItemBinding((ConstraintLayout) rootView, giftCardsList, label,
          totalOptionsSelectedTv);
    }
    // Converts the id of the view that was not found into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
