/*
 * Wraps a layout whose root view is itself a RecyclerView. No children are looked up, so bind only
 * checks for null and casts the root. Both the root field and headerRecyclerview refer to that
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HeaderRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView headerRecyclerview;

  private HeaderRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView headerRecyclerview) {
    this.rootView = rootView;
    this.headerRecyclerview = headerRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation. Attaching is done separately, only
    // when asked and only with a non-null parent.
    View root = inflater.inflate(R.layout.headerRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecyclerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the recycler, so no child lookup happens. A root of any other type throws
    // ClassCastException.
    RecyclerView headerRecyclerview = (RecyclerView) rootView;

    // The same view is passed twice, once as the root and once as the exposed recycler field.
    return new HeaderRecyclerBinding((RecyclerView) rootView, headerRecyclerview);
  }
}
