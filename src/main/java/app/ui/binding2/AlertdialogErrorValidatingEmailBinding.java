/*
 * Binds the email-validation error dialog layout to typed references. inflate creates it from
 * R.layout.alertdialog_error_validating_email. bind casts the root and looks up two required
 * TextViews before building an immutable holder.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class AlertdialogErrorValidatingEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Same object as rootLayout: bind assigns the root view to both references.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView gotItTv;

  @NonNull
  public final TextView promotionTv;

  /**
   * Private; only bind calls it, after both lookups have succeeded.
   */
  private AlertdialogErrorValidatingEmailBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout container, @NonNull TextView gotItTv, @NonNull TextView promotionTv) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.gotItTv = gotItTv;
    this.promotionTv = promotionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AlertdialogErrorValidatingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogErrorValidatingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the dialog's own root. A given parent
    // only supplies LayoutParams, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alertdialog_error_validating_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogErrorValidatingEmailBinding bind(@NonNull View rootView) {
    // This cast runs before any ID lookup. A root that is not a LinearLayout therefore fails with
    // ClassCastException even when both children exist.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // On the first null lookup, control leaves the block with id still naming that view, and the
    // code after the block throws with that name.
    missingId: {
      id = R.id.gotItTv;
      TextView gotItTv = ViewBindings.findChildViewById(rootView, id);
      if (gotItTv == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionTv == null) {
        break missingId;
      }

      return new AlertdialogErrorValidatingEmailBinding((LinearLayout) rootView, container, gotItTv, promotionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
