/*
 * Binds the shimmer_grid layout, a ShimmerFrameLayout root holding twelve skeleton views, into one
 * holder with a field per skeleton. bind checks all twelve in a fixed order, then casts the root,
 * and throws on the first absent ID. Fields and constructor parameters follow string order (1, 10,
 * 11, 12, 2 through 8), with shimmer and skeleton9 last. Adding or removing a skeleton means
 * keeping every positional argument in that sequence.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerGridBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Unlike the other skeletons, this field is found under R.id.content, not a skeleton-numbered
   * ID.
   */
  @NonNull
  public final View skeleton1;

  @NonNull
  public final View skeleton10;

  @NonNull
  public final View skeleton11;

  @NonNull
  public final View skeleton12;

  @NonNull
  public final View skeleton2;

  @NonNull
  public final View skeleton3;

  @NonNull
  public final View skeleton4;

  @NonNull
  public final View skeleton5;

  @NonNull
  public final View skeleton6;

  @NonNull
  public final View skeleton7;

  @NonNull
  public final View skeleton8;

  /**
   * The same object as the root, placed between skeleton8 and skeleton9 in both field and
   * parameter order.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View skeleton9;

  /**
   * Thirteen parameters follow rootView, and all twelve skeletons share the type View, so swapping
   * two arguments still compiles; the call in bind must match this order exactly.
   */
  private ShimmerGridBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View skeleton1,
      @NonNull View skeleton10, @NonNull View skeleton11, @NonNull View skeleton12,
      @NonNull View skeleton2, @NonNull View skeleton3, @NonNull View skeleton4,
      @NonNull View skeleton5, @NonNull View skeleton6, @NonNull View skeleton7,
      @NonNull View skeleton8, @NonNull ShimmerFrameLayout shimmer, @NonNull View skeleton9) {
    this.rootView = rootView;
    this.skeleton1 = skeleton1;
    this.skeleton10 = skeleton10;
    this.skeleton11 = skeleton11;
    this.skeleton12 = skeleton12;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.skeleton4 = skeleton4;
    this.skeleton5 = skeleton5;
    this.skeleton6 = skeleton6;
    this.skeleton7 = skeleton7;
    this.skeleton8 = skeleton8;
    this.shimmer = shimmer;
    this.skeleton9 = skeleton9;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      // The first lookup uses content, so if that view is absent the message names content rather
      // than a skeleton ID.
      id = R.id.content;
      View skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }

      // Lookups follow string order, so skeleton10 is checked before skeleton2; with both missing,
      // the error names skeleton10.
      id = R.id.skeleton10;
      View skeleton10 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton10 == null) {
        break missingId;
      }

      id = R.id.skeleton11;
      View skeleton11 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton11 == null) {
        break missingId;
      }

      id = R.id.skeleton12;
      View skeleton12 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton12 == null) {
        break missingId;
      }

      id = R.id.skeleton2;
      View skeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.skeleton3;
      View skeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton3 == null) {
        break missingId;
      }

      id = R.id.skeleton4;
      View skeleton4 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton4 == null) {
        break missingId;
      }

      id = R.id.skeleton5;
      View skeleton5 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton5 == null) {
        break missingId;
      }

      id = R.id.skeleton6;
      View skeleton6 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton6 == null) {
        break missingId;
      }

      id = R.id.skeleton7;
      View skeleton7 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton7 == null) {
        break missingId;
      }

      id = R.id.skeleton8;
      View skeleton8 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton8 == null) {
        break missingId;
      }

      // skeleton9 is checked last, after skeleton8, matching its place at the end of the parameter
      // list.
      id = R.id.skeleton9;
      View skeleton9 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton9 == null) {
        break missingId;
      }

      // The cast comes only after all twelve lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when every skeleton was found.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      // Arguments are positional and every skeleton is a View, so shimmer must stay second to last
      // and skeleton9 last.
      return new ShimmerGridBinding((ShimmerFrameLayout) rootView, skeleton1, skeleton10,
          skeleton11, skeleton12, skeleton2, skeleton3, skeleton4, skeleton5, skeleton6, skeleton7,
          skeleton8, shimmer, skeleton9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
