/*
 * Inflates or binds the fragment_notification layout, whose ConstraintLayout root holds a
 * MaterialToolbar, a RecyclerView, two TextViews and a LinearLayout container. bind looks up five
 * children in order and returns the binding only when all of them exist; otherwise it throws
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout only at
 * construction, after every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noNotificationContainer;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  /**
   * Bound from layout id notificationTime; the Text suffix exists only on the field.
   */
  @NonNull
  public final TextView notificationTimeText;

  /**
   * Bound from layout id notificationTitle, again with a field name that differs from the id.
   */
  @NonNull
  public final TextView notificationTitleText;

  @NonNull
  public final MaterialToolbar notificationToolbar;

  private NotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noNotificationContainer,
      @NonNull RecyclerView notificationRecyclerView, @NonNull TextView notificationTimeText,
      @NonNull TextView notificationTitleText, @NonNull MaterialToolbar notificationToolbar) {
    this.rootView = rootView;
    this.noNotificationContainer = noNotificationContainer;
    this.notificationRecyclerView = notificationRecyclerView;
    this.notificationTimeText = notificationTimeText;
    this.notificationTitleText = notificationTitleText;
    this.notificationToolbar = notificationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before searching, so whichever lookup fails leaves its own id for the
    // message. With the container and list found but notificationTime absent, the message names
    // notificationTime.
    missingId: {
      id = R.id.noNotificationContainer;
      LinearLayout noNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationContainer == null) {
        break missingId;
      }

      id = R.id.notificationRecyclerView;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationTime;
      TextView notificationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeText == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleText == null) {
        break missingId;
      }

      id = R.id.notificationToolbar;
      // A view with this id that is not a MaterialToolbar, such as a plain Toolbar, fails here
      // with ClassCastException rather than NullPointerException.
      MaterialToolbar notificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbar == null) {
        break missingId;
      }

      // The root cast comes last, so a ConstraintLayout mismatch surfaces only once all five
      // children are found.
      return new NotificationBinding((ConstraintLayout) rootView, noNotificationContainer,
          notificationRecyclerView, notificationTimeText, notificationTitleText,
          notificationToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
