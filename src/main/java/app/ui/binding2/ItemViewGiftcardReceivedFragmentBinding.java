/*
 * Binds a layout whose root is an EasyFlipView and whose backSide and frontSide views are each
 * exposed as their own nested binding. bind finds both views, wraps each with its binding class's
 * bind, and pairs them with the root, which also serves as flipView. If either view is missing,
 * binding stops with a NullPointerException naming that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbenex.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewGiftcardReceivedFragmentBinding implements ViewBinding {
  @NonNull
  private final EasyFlipView rootView;

  @NonNull
  public final ViewReceivedBackCardBinding backSide;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final EasyFlipView flipView;

  @NonNull
  public final ItemViewReceivedFrontCardBinding frontSide;

  private ItemViewGiftcardReceivedFragmentBinding(@NonNull EasyFlipView rootView,
      @NonNull ViewReceivedBackCardBinding backSide, @NonNull EasyFlipView flipView,
      @NonNull ItemViewReceivedFrontCardBinding frontSide) {
    this.rootView = rootView;
    this.backSide = backSide;
    this.flipView = flipView;
    this.frontSide = frontSide;
  }

  @Override
  @NonNull
  public EasyFlipView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGiftcardReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewGiftcardReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the explicit addView does so instead, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_giftcard_received_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGiftcardReceivedFragmentBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // A null lookup leaves the block with id set to the missing view's id. backSide is checked
    // first, so it is the one named when both are absent.
    missingId: {
      id = R.id.backSide;
      View backSide = ViewBindings.findChildViewById(rootView, id);
      if (backSide == null) {
        break missingId;
      }
      // The back view is wrapped before the front lookup, so its nested bind runs even if
      // frontSide turns out to be missing.
      ViewReceivedBackCardBinding binding_backSide = ViewReceivedBackCardBinding.bind(backSide);

      // Requires the root to be an EasyFlipView; anything else throws ClassCastException after the
      // backSide lookup.
      EasyFlipView flipView = (EasyFlipView) rootView;

      id = R.id.frontSide;
      View frontSide = ViewBindings.findChildViewById(rootView, id);
      if (frontSide == null) {
        break missingId;
      }
      ItemViewReceivedFrontCardBinding binding_frontSide = ItemViewReceivedFrontCardBinding.bind(frontSide);

      return new ItemViewGiftcardReceivedFragmentBinding((EasyFlipView) rootView, binding_backSide,
          flipView, binding_frontSide);
    }
    // Resolves the missing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
