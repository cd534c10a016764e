/*
 * Wraps a ConstraintLayout root whose only bound child is a LinearLayout, tiersContainer. The
 * binding is obtained through inflate, which creates the layout, or through bind on an existing
 * view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ItemCofeCreditsTierContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved once at bind time; children added to this container later are not reflected in any
   * field of this object.
   */
  @NonNull
  public final LinearLayout tiersContainer;

  private ItemCofeCreditsTierContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tiersContainer) {
    this.rootView = rootView;
    this.tiersContainer = tiersContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCofeCreditsTierContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCofeCreditsTierContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only lends layout params. The addView below attaches the
    // view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cofe_credits_tier_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCofeCreditsTierContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tiersContainer;
      LinearLayout tiersContainer = ViewBindings.findChildViewById(rootView, id);
      if (tiersContainer == null) {
        break missingId;
      }

      return new ItemCofeCreditsTierContainerBinding((ConstraintLayout) rootView,
          tiersContainer);
    }
    // Example: a layout lacking tiersContainer leaves id as R.id.tiersContainer, so the message
    // ends with id/tiersContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
