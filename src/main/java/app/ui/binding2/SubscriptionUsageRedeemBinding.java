/*
 * Binds a subscription usage row layout: a ConstraintLayout root with a LinearLayout content area
 * and four text views. inflate creates the row's views and passes the root to bind. bind resolves
 * each child by id in a fixed order. It either returns a complete binding or throws a
 * NullPointerException naming the first id it did not find.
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

public final class SubscriptionUsageRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id main_content, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView usageBranchText;

  @NonNull
  public final TextView usageBrandText;

  @NonNull
  public final TextView usageCupsText;

  @NonNull
  public final TextView usageDateText;

  private SubscriptionUsageRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull TextView usageBranchText,
      @NonNull TextView usageBrandText, @NonNull TextView usageCupsText,
      @NonNull TextView usageDateText) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.usageBranchText = usageBranchText;
    this.usageBrandText = usageBrandText;
    this.usageCupsText = usageCupsText;
    this.usageDateText = usageDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionUsageRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionUsageRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which bind needs. When
    // attachToParent is true, the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.item_subscription_usage_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionUsageRedeemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Each step assigns id before its lookup. For example, if main_content and usageBranchTextView
    // exist but usageBrandTextView does not, the break leaves id on usageBrandTextView and the
    // message names it.
    missingId: {
      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.usageBranchTextView;
      TextView usageBranchText = ViewBindings.findChildViewById(rootView, id);
      if (usageBranchText == null) {
        break missingId;
      }

      id = R.id.usageBrandTextView;
      TextView usageBrandText = ViewBindings.findChildViewById(rootView, id);
      if (usageBrandText == null) {
        break missingId;
      }

      id = R.id.usageCupsTextView;
      TextView usageCupsText = ViewBindings.findChildViewById(rootView, id);
      if (usageCupsText == null) {
        break missingId;
      }

      id = R.id.usageDateTextView;
      TextView usageDateText = ViewBindings.findChildViewById(rootView, id);
      if (usageDateText == null) {
        break missingId;
      }

      // Four TextView arguments follow mainContent and are matched only by position. Their order
      // must match the constructor's parameter list, or the texts land in the wrong fields.
      return new SubscriptionUsageRedeemBinding((ConstraintLayout) rootView, mainContent,
          usageBranchText, usageBrandText, usageCupsText, usageDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
