/*
 * Gives typed access to a LinearLayout root, its gift card RecyclerView and a nested title toolbar
 * binding. inflate builds the layout and passes the root to bind. bind resolves every required
 * child or throws, so a returned instance never holds a null view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ActivityCollectionGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView giftCardsRv;

  @NonNull
  public final TitleToolbarBinding toolbar;

  private ActivityCollectionGiftCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView giftCardsRv, @NonNull TitleToolbarBinding toolbar) {
    this.rootView = rootView;
    this.giftCardsRv = giftCardsRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; attaching by hand afterwards keeps the new
    // root, not the parent, as the value that gets bound. attachToParent true with a null parent
    // fails at addView.
    @NonNull
    View root = inflater.inflate(R.layout.activity_collection_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionGiftCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out lets the message below name the missing
    // view.
    missingId: {
      id = R.id.giftCardsRv;
      RecyclerView giftCardsRv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardsRv == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is bound as a whole TitleToolbarBinding, which may throw for its own
      // absent children.
      TitleToolbarBinding binding_toolbar = TitleToolbarBinding.bind(toolbar);

      return new ActivityCollectionGiftCardBinding((LinearLayout) rootView, giftCardsRv,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
