/*
 * Binds the sort_layout layout, pairing a RecyclerView with a TextView under a ConstraintLayout
 * root. inflate produces the tree and hands it to bind, which requires both ids and otherwise
 * throws a NullPointerException naming the one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.solbenex.R;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView sortRecyclerview;

  @NonNull
  public final TextView sortTextview;

  private SortLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView sortRecyclerview, @NonNull TextView sortTextview) {
    this.root = root;
    this.sortRecyclerview = sortRecyclerview;
    this.sortTextview = sortTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it. The optional addView then attaches it, so both inflate paths reach the same bind.
    View root = inflater.inflate(R.layout.sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The recycler is checked first. If both ids are absent, the message names sort_recyclerview
      // and the text view is never searched.
      id = R.id.sort_recyclerview;
      RecyclerView sortRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sortRecyclerview == null) {
        break missingId;
      }

      id = R.id.sort_textview;
      TextView sortTextview = ViewBindings.findChildViewById(rootView, id);
      if (sortTextview == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new SortLayoutBinding((ConstraintLayout) rootView, sortRecyclerview, sortTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
