/*
 * Binds a search-suggestion row for brands that holds a card, an image and two text views under a
 * ConstraintLayout root. inflate creates the row from its layout resource, optionally attaches it,
 * and calls bind. bind looks up the four children in declaration order. The first absent child
 * ends binding with a NullPointerException carrying its resource name, and the root is cast only
 * once all four are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.card.MaterialCardView;

public final class SearchSuggestBrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cantFindBrandTextView;

  @NonNull
  public final MaterialCardView contentCantFindCoffeeCardView;

  @NonNull
  public final ImageView suggestBrandImageView;

  @NonNull
  public final TextView suggestBrandTextView;

  private SearchSuggestBrandItemBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView cantFindBrandTextView,
                                        @NonNull MaterialCardView contentCantFindCoffeeCardView,
                                        @NonNull ImageView suggestBrandImageView,
                                        @NonNull TextView suggestBrandTextView) {
    this.rootView = rootView;
    this.cantFindBrandTextView = cantFindBrandTextView;
    this.contentCantFindCoffeeCardView = contentCantFindCoffeeCardView;
    this.suggestBrandImageView = suggestBrandImageView;
    this.suggestBrandTextView = suggestBrandTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the row unattached and without a container's layout parameters,
    // which the caller must supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestBrandItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the parent only shapes layout parameters;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_search_suggest_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestBrandItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.cantFindBrandTextView;
      // Lookups search the root's descendants, not the root; a child with this ID but another
      // class throws ClassCastException instead of reaching the null check.
      TextView cantFindBrandTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cantFindBrandTextView == null) {
        break missingId;
      }

      id = R.id.contentCantFindCoffeeCardView;
      MaterialCardView contentCantFindCoffeeCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (contentCantFindCoffeeCardView == null) {
        // Example: if cantFindBrandTextView exists but no child has
        // R.id.contentCantFindCoffeeCardView, the break leaves id at that value and the image and
        // title lookups never run.
        break missingId;
      }

      id = R.id.suggestBrandImageView;
      ImageView suggestBrandImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggestBrandImageView == null) {
        break missingId;
      }

      id = R.id.suggestBrandTextView;
      TextView suggestBrandTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestBrandTextView == null) {
        break missingId;
      }

      return new SearchSuggestBrandItemBinding((ConstraintLayout) rootView, cantFindBrandTextView,
          contentCantFindCoffeeCardView, suggestBrandImageView, suggestBrandTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
