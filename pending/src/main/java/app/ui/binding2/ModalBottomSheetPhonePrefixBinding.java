package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;
import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binding for the phone prefix bottom sheet, which holds a close button and the country list.
 */
public final class ModalBottomSheetPhonePrefixBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final ConstraintLayout contentLayout;

  @m0_2
  public final ConstraintLayout innerProductContainer;

  @m0_2
  public final ImageView closeButton;

  @m0_2
  public final RecyclerView countriesList;

  private ModalBottomSheetPhonePrefixBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 ConstraintLayout contentLayout, @m0_2 ConstraintLayout innerProductContainer,
      @m0_2 ImageView closeButton, @m0_2 RecyclerView countriesList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.innerProductContainer = innerProductContainer;
    this.closeButton = closeButton;
    this.countriesList = countriesList;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ModalBottomSheetPhonePrefixBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ModalBottomSheetPhonePrefixBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.modalbottomsheet_phone_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ModalBottomSheetPhonePrefixBinding bind(@m0_2 View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // contentLayout is the root cast, not a looked-up child, and it is identical to rootView.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The field is innerProductContainer but the ID is cardViewInnerProductContainer; the names
      // differ on purpose of mapping, so keep both in step.
      id = R.id.cardViewInnerProductContainer;
      ConstraintLayout innerProductContainer = d_2.a(rootView, id);
      if (innerProductContainer == null) {
        break missingId;
      }

      // closeButton maps to the ID closeIv and countriesList to countriesRv; renaming an ID
      // requires changing the lookup here.
      id = R.id.closeIv;
      ImageView closeButton = d_2.a(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.countriesRv;
      RecyclerView countriesList = d_2.a(rootView, id);
      if (countriesList == null) {
        break missingId;
      }

      return new ModalBottomSheetPhonePrefixBinding((ConstraintLayout) rootView, contentLayout,
          innerProductContainer, closeButton, countriesList);
    }
    // id holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
