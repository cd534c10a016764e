package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.store.AppResources;

import i.m0_2;
import i.o0_2;
import m2.c_2;

/**
 * The layout's root is the RecyclerView itself, so both fields hold the same object.
 */
public final class HeaderRecyclerBinding implements c_2 {
  @m0_2
  private final RecyclerView rootView;

  @m0_2
  public final RecyclerView headerRecyclerview;

  private HeaderRecyclerBinding(@m0_2 RecyclerView rootView,
      @m0_2 RecyclerView headerRecyclerview) {
    this.rootView = rootView;
    this.headerRecyclerview = headerRecyclerview;
  }

  @Override
  @m0_2
  public RecyclerView getRoot() {
    return rootView;
  }

  @m0_2
  public static HeaderRecyclerBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static HeaderRecyclerBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.headerRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static HeaderRecyclerBinding bind(@m0_2 View rootView) {
    // There is no child lookup here, so the root is null-checked directly instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root, not a child, so it is taken by casting rather than by id; a
    // non-RecyclerView root throws ClassCastException.
    RecyclerView headerRecyclerview = (RecyclerView) rootView;

    return new HeaderRecyclerBinding((RecyclerView) rootView, headerRecyclerview);
  }
}
