/*
 * Wraps the Google Pay item layout in a binding that exposes its credit icon, credit text and
 * checkbox image as typed fields. inflate turns the layout resource into views and passes the top
 * view to bind. bind resolves the three children by id in a fixed order and builds the instance.
 * If an id is not found, it throws a NullPointerException that names the first one missing.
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

public final class GooglePayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView creditIconIv;

  @NonNull
  public final TextView creditText;

  @NonNull
  public final ImageView googlePayCheckbox;

  private GooglePayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView creditIconIv,
      @NonNull TextView creditText, @NonNull ImageView googlePayCheckbox) {
    this.rootView = rootView;
    this.container = container;
    this.creditIconIv = creditIconIv;
    this.creditText = creditText;
    this.googlePayCheckbox = googlePayCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglePayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglePayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's root rather than parent. When
    // attachToParent is true, the root is then added explicitly, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_google_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglePayViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.creditIconIv;
      ImageView creditIconIv = ViewBindings.findChildViewById(rootView, id);
      if (creditIconIv == null) {
        break missingId;
      }

      id = R.id.creditTv;
      TextView creditText = ViewBindings.findChildViewById(rootView, id);
      if (creditText == null) {
        break missingId;
      }

      id = R.id.googlePayCheckbox;
      ImageView googlePayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (googlePayCheckbox == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than the missing-view message. container is
      // the same object as rootView.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new GooglePayViewBinding((ConstraintLayout) rootView, container, creditIconIv,
          creditText, googlePayCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
