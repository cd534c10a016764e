/*
 * Gives typed access to the views of the activity_select_neighborhood layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id in a fixed order, wraps the toolbar child in a nested
 * TitleToolbarBinding, and only then calls the private constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ActivitySelectNeighborhoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView neighborhoodsRv;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TitleToolbarBinding toolbarContainer;

  @NonNull
  public final EditText searchText;

  private ActivitySelectNeighborhoodBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView neighborhoodsRv, @NonNull LinearLayout containerLayout,
      @NonNull TitleToolbarBinding toolbarContainer, @NonNull EditText searchText) {
    this.rootView = rootView;
    this.neighborhoodsRv = neighborhoodsRv;
    this.containerLayout = containerLayout;
    this.toolbarContainer = toolbarContainer;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNeighborhoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNeighborhoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make it return the parent
    // instead of the layout root; the parent only supplies layout params and addView does the
    // attaching, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_select_neighborhood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNeighborhoodBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.neighborhoodsRv;
      RecyclerView neighborhoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodsRv == null) {
        break missingId;
      }

      // containerLayout is the root itself, not a child, so the root must be a LinearLayout or
      // this throws ClassCastException, which happens only after neighborhoodsRv was found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolbarContainer = TitleToolbarBinding.bind(toolbarContainer);

      id = R.id.txtSearch;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new ActivitySelectNeighborhoodBinding((LinearLayout) rootView, neighborhoodsRv,
          containerLayout, binding_toolbarContainer, searchText);
    }
    // id still holds the first lookup that failed; getResourceName expands it to the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
