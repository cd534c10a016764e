/*
 * Gives typed access to the views of the item_auto_renewal layout, either by inflating that layout
 * or by wrapping a view tree inflated elsewhere. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up the four child views by ID in a fixed order and throws as
 * soon as one is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class AutoRenewalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoRenewDate;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Switch autoRenewalSwitch;

  @NonNull
  public final TextView autoRenewalSwitchState;

  @NonNull
  public final TextView autoRenewalTitle;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has succeeded.
   */
  private AutoRenewalItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoRenewDate, @NonNull LinearLayout container,
      @NonNull Switch autoRenewalSwitch, @NonNull TextView autoRenewalSwitchState,
      @NonNull TextView autoRenewalTitle) {
    this.rootView = rootView;
    this.autoRenewDate = autoRenewDate;
    this.container = container;
    this.autoRenewalSwitch = autoRenewalSwitch;
    this.autoRenewalSwitchState = autoRenewalSwitchState;
    this.autoRenewalTitle = autoRenewalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRenewalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoRenewalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_auto_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRenewalItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id holding the ID that failed, so the exception after this block names the
    // first missing view, and later lookups never run.
    missingId: {
      id = R.id.autoRenewDateTextView;
      TextView autoRenewDate = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewDate == null) {
        break missingId;
      }

      // The container field is the root itself, so a root of another class fails here with
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.autoRenewalSwitch;
      Switch autoRenewalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalSwitch == null) {
        break missingId;
      }

      id = R.id.autoRenewalSwitchStateTextView;
      TextView autoRenewalSwitchState = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalSwitchState == null) {
        break missingId;
      }

      id = R.id.autoRenewalTitleTextView;
      TextView autoRenewalTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalTitle == null) {
        break missingId;
      }

      return new AutoRenewalItemBinding((LinearLayout) rootView, autoRenewDate, container,
          autoRenewalSwitch, autoRenewalSwitchState, autoRenewalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
