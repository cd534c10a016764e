/*
 * Binds the phone-prefix bottom sheet layout, exposing its close control and the countriesList
 * RecyclerView alongside the root. bind checks three child ids in order. If one is missing, it
 * throws a NullPointerException carrying the first missing id's resource name. inflate just loads
 * the layout and delegates to bind. The root ConstraintLayout is also stored as contentLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModalBottomSheetPhonePrefixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under R.id.cardViewInnerProductContainer; the field name is shorter than the id to
   * search for.
   */
  @NonNull
  public final ConstraintLayout innerProductContainer;

  /**
   * Found under R.id.closeIv, so the name differs from the layout id.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Found under R.id.countriesRv. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView countriesList;

  private ModalBottomSheetPhonePrefixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout innerProductContainer,
      @NonNull ImageView closeButton, @NonNull RecyclerView countriesList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.innerProductContainer = innerProductContainer;
    this.closeButton = closeButton;
    this.countriesList = countriesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetPhonePrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and addView below attaches only when asked. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.modalbottomsheet_phone_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetPhonePrefixBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // A null lookup breaks out here with id naming the absent view. The order is inner container,
    // then closeIv, then countriesRv.
    missingId: {
      // The root must be a ConstraintLayout; otherwise ClassCastException is thrown before any
      // lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cardViewInnerProductContainer;
      ConstraintLayout innerProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerProductContainer == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.countriesRv;
      RecyclerView countriesList = ViewBindings.findChildViewById(rootView, id);
      if (countriesList == null) {
        break missingId;
      }

      return new ModalBottomSheetPhonePrefixBinding((ConstraintLayout) rootView, contentLayout,
          innerProductContainer, closeButton, countriesList);
    }
    // Turns the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
