/*
 * Binds a list-row layout of four text views and an inner LinearLayout under a ConstraintLayout
 * root. inflate creates the row and passes its root to bind. bind looks up the five children in
 * order and stops at the first missing one with a NullPointerException naming its id. The root is
 * cast only after all five are found, so a wrongly typed root fails with ClassCastException rather
 * than the missing-id error.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class SubscriptionUsageRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id rather than cast from the root.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView branchText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView cupsText;

  @NonNull
  public final TextView dateText;

  private SubscriptionUsageRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull TextView branchText, @NonNull TextView brandText,
      @NonNull TextView cupsText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.branchText = branchText;
    this.brandText = brandText;
    this.cupsText = cupsText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionUsageRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionUsageRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the parent is given but attachToParent is false here, the root gets the parent's
    // layout params. Callers passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_usage_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionUsageRefundBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // First lookup; if it fails, id already equals R.id.main_content when the block is left.
      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.usageBranchTextView;
      TextView branchText = ViewBindings.findChildViewById(rootView, id);
      if (branchText == null) {
        break missingId;
      }

      id = R.id.usageBrandTextView;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.usageCupsTextView;
      TextView cupsText = ViewBindings.findChildViewById(rootView, id);
      if (cupsText == null) {
        break missingId;
      }

      // Last check; when every other child exists but this one does not, the message names
      // R.id.usageDateTextView.
      id = R.id.usageDateTextView;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new SubscriptionUsageRefundBinding((ConstraintLayout) rootView, mainContent, branchText,
          brandText, cupsText, dateText);
    }
    // Turns the numeric id into its full resource name. If the id had no resource entry,
    // getResourceName would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
