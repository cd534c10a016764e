package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbenex.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binding for a received gift card shown as a flip view with nested front and back card bindings.
 */
public final class ItemViewGiftcardReceivedFragmentBinding implements c_2 {
  @m0_2
  private final EasyFlipView rootView;

  @m0_2
  public final ViewReceivedBackCardBinding backSide;

  @m0_2
  public final EasyFlipView flipView;

  @m0_2
  public final ItemViewReceivedFrontCardBinding frontSide;

  private ItemViewGiftcardReceivedFragmentBinding(@m0_2 EasyFlipView rootView,
      @m0_2 ViewReceivedBackCardBinding backSide, @m0_2 EasyFlipView flipView,
      @m0_2 ItemViewReceivedFrontCardBinding frontSide) {
    this.rootView = rootView;
    this.backSide = backSide;
    this.flipView = flipView;
    this.frontSide = frontSide;
  }

  @Override
  @m0_2
  public EasyFlipView getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemViewGiftcardReceivedFragmentBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemViewGiftcardReceivedFragmentBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent is used only for layout params unless attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_view_giftcard_received_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemViewGiftcardReceivedFragmentBinding bind(@m0_2 View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.backSide;
      View backSide = d_2.a(rootView, id);
      if (backSide == null) {
        break missingId;
      }
      // The back side is bound before the root cast, so a malformed back card fails before the
      // front is looked up.
      ViewReceivedBackCardBinding binding_backSide = ViewReceivedBackCardBinding.bind(backSide);

      // flipView is the root itself, so flipView and rootView are the same EasyFlipView.
      EasyFlipView flipView = (EasyFlipView) rootView;

      id = R.id.frontSide;
      View frontSide = d_2.a(rootView, id);
      if (frontSide == null) {
        break missingId;
      }
      ItemViewReceivedFrontCardBinding binding_frontSide = ItemViewReceivedFrontCardBinding.bind(frontSide);

      return new ItemViewGiftcardReceivedFragmentBinding((EasyFlipView) rootView, binding_backSide,
          flipView, binding_frontSide);
    }
    // id names whichever of backSide or frontSide was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
