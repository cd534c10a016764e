/*
 * Wraps the search_button layout, whose root is itself a CofeSearchButton, so bind has no child
 * lookups and only checks for null and casts. rootView and searchButton hold the same object.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbenex.R;
import com.telvinia.ui.widgets.CofeSearchButton;

public final class SearchButtonBinding implements ViewBinding {
  @NonNull
  private final CofeSearchButton rootView;

  @NonNull
  public final CofeSearchButton searchButton;

  private SearchButtonBinding(@NonNull CofeSearchButton rootView,
      @NonNull CofeSearchButton searchButton) {
    this.rootView = rootView;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public CofeSearchButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchButtonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null would be stored in both fields;
    // here it throws a NullPointerException named rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the search button; a root of another type throws ClassCastException.
    CofeSearchButton searchButton = (CofeSearchButton) rootView;

    return new SearchButtonBinding((CofeSearchButton) rootView, searchButton);
  }
}
