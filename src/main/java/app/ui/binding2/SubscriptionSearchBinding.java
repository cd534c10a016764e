/*
 * Binds a search screen under a ConstraintLayout root: a toolbar, a title, an edit field with
 * magnifier and clear icons, and a results RecyclerView. It also binds an empty-state layout with
 * its own title and message. Either inflate overload creates the layout and passes the root to
 * bind, which resolves nine children by id in a fixed order and casts the root once for the
 * searchLayout field. The first missing child stops binding with a NullPointerException naming its
 * id, so a returned binding has every field non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class SubscriptionSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Empty-state group; the empty-state text views below are looked up from the root, not from this
   * layout.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView magnifier;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final EditText searchEdit;

  /**
   * Not a separate child: it is the root view itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final MaterialToolbar searchToolbar;

  private SubscriptionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView emptyMessage,
      @NonNull TextView emptyTitle, @NonNull ImageView magnifier, @NonNull ImageView searchClear,
      @NonNull EditText searchEdit, @NonNull ConstraintLayout searchLayout,
      @NonNull RecyclerView searchRecycler, @NonNull TextView searchTitle,
      @NonNull MaterialToolbar searchToolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.magnifier = magnifier;
    this.searchClear = searchClear;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.searchRecycler = searchRecycler;
    this.searchTitle = searchTitle;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater only uses the parent for layout
    // params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_subscription_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookup order decides which id the message names when several are missing: the earliest in
    // this sequence, for example emptyLayout before searchEdit.
    missingId: {
      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyMessageTextView;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.magnifierImageView;
      ImageView magnifier = ViewBindings.findChildViewById(rootView, id);
      if (magnifier == null) {
        break missingId;
      }

      id = R.id.searchClearImageView;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // Cast after six successful lookups; a root of another type throws ClassCastException here
      // rather than the missing-id exception.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      id = R.id.subscriptionSearchRecyclerView;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.subscriptionSearchTitleTextView;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // The toolbar is checked last, so if only it is absent, the other eight lookups have already
      // run before the block is left.
      id = R.id.subscriptionSearchToolbar;
      MaterialToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // The root cast repeats the one above and cannot fail here.
      return new SubscriptionSearchBinding((ConstraintLayout) rootView, emptyLayout, emptyMessage,
          emptyTitle, magnifier, searchClear, searchEdit, searchLayout, searchRecycler, searchTitle,
          searchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
