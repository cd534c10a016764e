/*
 * Binds the categories grid layout's title text, recycler list and "view all" text to typed
 * fields, so callers reach these views without repeated lookups. Both inflate overloads create the
 * layout and pass its root to bind. bind finds each required child by ID and either builds the
 * binding or throws, naming the first child it could not find. The fields are final and set only
 * in the private constructor, so every instance holds all three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoriesGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoriesGridTitleTextView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final TextView categoriesViewAllTextView;

  private CategoriesGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoriesGridTitleTextView, @NonNull RecyclerView categoriesRecyclerView,
      @NonNull TextView categoriesViewAllTextView) {
    this.rootView = rootView;
    this.categoriesGridTitleTextView = categoriesGridTitleTextView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesViewAllTextView = categoriesViewAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent build the root's
    // layout parameters without adding it yet. The explicit addView below then attaches it only on
    // request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.categoriesGrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesGridBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight to the throw below, with id still holding the ID being
    // sought. For example, if the title is found but the recycler is not, id is
    // R.id.categoriesRecyclerView and the message names that view.
    missingId: {
      id = R.id.categoriesGridTitleTextView;
      TextView categoriesGridTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesGridTitleTextView == null) {
        break missingId;
      }

      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoriesViewAllTextView;
      TextView categoriesViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesViewAllTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new CategoriesGridBinding((ConstraintLayout) rootView, categoriesGridTitleTextView,
          categoriesRecyclerView, categoriesViewAllTextView);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
