/*
 * Binds the search fragment layout: a toolbar, a text input, a results list with a count label,
 * and an empty state with title, message and a button. The layout also has two ConstraintLayout
 * Group helpers, one named for content and one for the empty state. inflate creates the view tree,
 * and bind resolves all nine children in a fixed order. If every child is found, they are stored
 * in final fields alongside the ConstraintLayout root; otherwise the first missing id is reported.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding implementation for R.layout.fragment_search.
 */
public final class SearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchesCountTextView;

  /**
   * A Group helper, which references views elsewhere in the layout rather than containing them.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView emptyMessageTextView;

  @NonNull
  public final TextView emptyTitleTextView;

  /**
   * A plain EditText, not a Material text input, so no surrounding input layout is bound here.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  @NonNull
  public final MaterialToolbar searchToolbar;

  /**
   * A MaterialButton, so callers can use Material button methods on it without casting.
   */
  @NonNull
  public final MaterialButton suggestCoffeeShopButton;

  private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView branchesCountTextView,
      @NonNull Group contentGroup, @NonNull Group emptyGroup,
      @NonNull TextView emptyMessageTextView, @NonNull TextView emptyTitleTextView,
      @NonNull EditText searchEditText, @NonNull RecyclerView searchResultsRecyclerView,
      @NonNull MaterialToolbar searchToolbar, @NonNull MaterialButton suggestCoffeeShopButton) {
    this.rootView = rootView;
    this.branchesCountTextView = branchesCountTextView;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.emptyMessageTextView = emptyMessageTextView;
    this.emptyTitleTextView = emptyTitleTextView;
    this.searchEditText = searchEditText;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
    this.searchToolbar = searchToolbar;
    this.suggestCoffeeShopButton = suggestCoffeeShopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Children are resolved in the order the fields are declared, and the block breaks at the
    // first null. For example, with searchToolbar and suggestCoffeeShopButton both absent, seven
    // lookups succeed, the break happens at searchToolbar, and the button is never checked.
    missingId: {
      id = R.id.branchesCountTextView;
      TextView branchesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchesCountTextView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyMessageTextView;
      TextView emptyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTextView == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Each lookup searches the views under rootView by id, so two views sharing this id would
      // resolve to whichever is found first.
      id = R.id.searchResultsRecyclerView;
      RecyclerView searchResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      MaterialToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.suggestCoffeeShopButton;
      MaterialButton suggestCoffeeShopButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestCoffeeShopButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast assumes the fragment layout's root
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new SearchBinding((ConstraintLayout) rootView, branchesCountTextView, contentGroup,
          emptyGroup, emptyMessageTextView, emptyTitleTextView, searchEditText,
          searchResultsRecyclerView, searchToolbar, suggestCoffeeShopButton);
    }
    // Turns the numeric id into "package:id/entry", for example ending in id/searchToolbar in the
    // trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
