/*
 * Wraps the fragment_product_list layout and exposes its root and the progressNextPage bar.
 * inflate inflates without attaching, then adds the view to the parent by hand when asked, so bind
 * gets the layout root rather than the parent. bind looks up the one required child and throws
 * NullPointerException naming it if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solbenex.R;

/** View binding for fragment_product_list: the product list and its next-page progress. */
public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressNextPage;

  private FragmentProductListBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressNextPage) {
    this.rootView = rootView;
    this.progressNextPage = progressNextPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    int id;
    // A missing progress bar breaks out with id still set, so the message below names
    // progressNextPage.
    missingId: {
      id = R.id.progressNextPage;
      ProgressBar progressNextPage = ViewBindings.findChildViewById(rootView, id);
      if (progressNextPage == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root throws ClassCastException.
      return new FragmentProductListBinding((ConstraintLayout) rootView, progressNextPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
