/*
 * Binds the gift-card redeem screen layout to typed references. inflate creates the view tree from
 * the layout resource and hands its root to bind. bind checks that the fragment container child
 * exists and then builds the holder. The root serves as both getRoot and the public layout field,
 * so both refer to one ConstraintLayout. A missing child stops binding with a NullPointerException
 * that names the absent ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ActivityGiftcardRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FragmentContainerView redeemFragmentContainer;

  private ActivityGiftcardRedeemBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout layout,
                                        @NonNull FragmentContainerView redeemFragmentContainer) {
    this.rootView = rootView;
    this.layout = layout;
    this.redeemFragmentContainer = redeemFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftcardRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftcardRedeemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the root takes layout parameters from the
    // parent while attaching stays under attachToParent; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_giftcard_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftcardRedeemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-ID error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.redeemFragmentContainer;
      FragmentContainerView redeemFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (redeemFragmentContainer == null) {
        break missingId;
      }

      return new ActivityGiftcardRedeemBinding((ConstraintLayout) rootView, layout,
          redeemFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
