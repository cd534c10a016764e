/*
 * Holds typed references to the views of one screen layout: a toolbar, three TextViews, a
 * MaterialButton and a RecyclerView, with the root ConstraintLayout also exposed as contentRoot.
 * Callers get an instance from inflate, which inflates the layout and then calls bind, or from
 * bind directly on an already inflated root. bind resolves the six children by id in declaration
 * order and passes them to the private constructor, which only stores them. A single missing child
 * aborts the whole bind with a NullPointerException naming that id, so a returned binding has
 * every field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class SubscriptionUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same object as root, cast from rootView in bind rather than looked up as a child.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView subscriptionUsageCupsTextView;

  @NonNull
  public final TextView subscriptionUsageExpiryTextView;

  @NonNull
  public final MaterialButton subscriptionUsageInvoiceButton;

  @NonNull
  public final MaterialToolbar subscriptionUsageToolbar;

  /**
   * Only the view reference is held; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView subscriptionUsageTransactionRecyclerView;

  @NonNull
  public final TextView subscriptionUsageTransactionTextView;

  private SubscriptionUsageBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView subscriptionUsageCupsTextView,
      @NonNull TextView subscriptionUsageExpiryTextView,
      @NonNull MaterialButton subscriptionUsageInvoiceButton,
      @NonNull MaterialToolbar subscriptionUsageToolbar,
      @NonNull RecyclerView subscriptionUsageTransactionRecyclerView,
      @NonNull TextView subscriptionUsageTransactionTextView) {
    this.root = root;
    this.contentRoot = contentRoot;
    this.subscriptionUsageCupsTextView = subscriptionUsageCupsTextView;
    this.subscriptionUsageExpiryTextView = subscriptionUsageExpiryTextView;
    this.subscriptionUsageInvoiceButton = subscriptionUsageInvoiceButton;
    this.subscriptionUsageToolbar = subscriptionUsageToolbar;
    this.subscriptionUsageTransactionRecyclerView = subscriptionUsageTransactionRecyclerView;
    this.subscriptionUsageTransactionTextView = subscriptionUsageTransactionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubscriptionUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back detached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the addView below does, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionUsageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast ahead of the lookups, so a wrong root type throws ClassCastException before any child
      // is searched for.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.subscriptionUsageCupsTextView;
      TextView subscriptionUsageCupsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUsageCupsTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionUsageExpiryTextView;
      TextView subscriptionUsageExpiryTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUsageExpiryTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionUsageInvoiceButton;
      // The generic lookup casts on assignment, so a non-MaterialButton view with this id throws
      // ClassCastException here instead of counting as missing.
      MaterialButton subscriptionUsageInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUsageInvoiceButton == null) {
        break missingId;
      }

      id = R.id.subscriptionUsageToolbar;
      MaterialToolbar subscriptionUsageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUsageToolbar == null) {
        break missingId;
      }

      id = R.id.subscriptionUsageTransactionRecyclerView;
      // Checks stop at the first miss. For example, a missing toolbar breaks out above, and this
      // RecyclerView is then never looked up.
      RecyclerView subscriptionUsageTransactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUsageTransactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscriptionUsageTransactionTextView;
      TextView subscriptionUsageTransactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUsageTransactionTextView == null) {
        break missingId;
      }

      return new SubscriptionUsageBinding((ConstraintLayout) rootView, contentRoot,
          subscriptionUsageCupsTextView, subscriptionUsageExpiryTextView,
          subscriptionUsageInvoiceButton, subscriptionUsageToolbar,
          subscriptionUsageTransactionRecyclerView, subscriptionUsageTransactionTextView);
    }
    // id is definitely assigned here because every break follows an assignment; the resource name
    // makes the message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
