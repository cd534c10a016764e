package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.store.AppResources;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binding for the category grid: a title, a list and a view-all label under a ConstraintLayout
 * root.
 */
public final class CategoriesGridBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final TextView categoriesGridTitleTextView;

  @m0_2
  public final RecyclerView categoriesRecyclerView;

  @m0_2
  public final TextView categoriesViewAllTextView;

  private CategoriesGridBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 TextView categoriesGridTitleTextView, @m0_2 RecyclerView categoriesRecyclerView,
      @m0_2 TextView categoriesViewAllTextView) {
    this.rootView = rootView;
    this.categoriesGridTitleTextView = categoriesGridTitleTextView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesViewAllTextView = categoriesViewAllTextView;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static CategoriesGridBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static CategoriesGridBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added below when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.categoriesGrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static CategoriesGridBinding bind(@m0_2 View rootView) {
    int id;
    // Lookups run in declaration order, and the first null one breaks out with its id.
    missingId: {
      id = AppResources.id.categoriesGridTitleTextView;
      TextView categoriesGridTitleTextView = d_2.a(rootView, id);
      if (categoriesGridTitleTextView == null) {
        break missingId;
      }

      id = AppResources.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = d_2.a(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.categoriesViewAllTextView;
      TextView categoriesViewAllTextView = d_2.a(rootView, id);
      if (categoriesViewAllTextView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; anything else
      // throws ClassCastException.
      return new CategoriesGridBinding((ConstraintLayout) rootView, categoriesGridTitleTextView,
          categoriesRecyclerView, categoriesViewAllTextView);
    }
    // The resource name turns the numeric id into a readable name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
