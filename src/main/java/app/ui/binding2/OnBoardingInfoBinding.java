/*
 * Binds the on_boarding_info layout, whose root is a ConstraintLayout, to fields for a close
 * button and two text views. inflate creates the layout detached, adds it to the parent if asked,
 * and passes the root to bind. bind looks up ibClose, tvGetStarted and tvSkip in that order. It
 * builds the binding only when all three are present; otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solbenex.R;

/** View binding for on_boarding_info: the onboarding info dialog. */
public final class OnBoardingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvGetStarted;

  @NonNull
  public final TextView tvSkip;

  private OnBoardingInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibClose, @NonNull TextView tvGetStarted, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.tvGetStarted = tvGetStarted;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false so inflate returns this layout's root rather than the
    // parent, while the parent still provides layout params.
    View root = inflater.inflate(R.layout.on_boarding_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingInfoBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so if tvGetStarted is missing, the break leaves id at
    // R.id.tvGetStarted for the message.
    int id;
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tvGetStarted;
      TextView tvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Casts the root only once all three children exist; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new OnBoardingInfoBinding((ConstraintLayout) rootView, ibClose, tvGetStarted, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
