/*
 * Binds the item_selected_brand_location layout: text, image, button and chip children plus two
 * nested ConstraintLayouts, with the root exposed as container. Both inflate overloads end in
 * bind. bind checks ten child IDs in a fixed order, casts the root after the first two, and throws
 * NullPointerException naming the first missing ID. Field names often differ from their IDs, so
 * when searching the layout, go by the IDs used in bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.chip.Chip;

public final class SelectedBrandLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchFulfillmentAvailable;

  @NonNull
  public final TextView branchStatus;

  /**
   * Not looked up by ID; this is the root view, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Filled from the ID brandLocationShortAddress.
   */
  @NonNull
  public final TextView shortAddress;

  @NonNull
  public final Chip discoveryCreditChip;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final ImageView plansImage;

  /**
   * Found by ID under the root, so it is a different ConstraintLayout from container; the same
   * holds for statusContainer.
   */
  @NonNull
  public final ConstraintLayout plansLayout;

  @NonNull
  public final TextView plansText;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final TextView suggestBrandNew;

  /**
   * Private; only bind builds an instance, passing the cast root both as rootView and as
   * container.
   */
  private SelectedBrandLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branchFulfillmentAvailable, @NonNull TextView branchStatus,
      @NonNull ConstraintLayout container, @NonNull TextView shortAddress,
      @NonNull Chip discoveryCreditChip, @NonNull Button infoButton,
      @NonNull ImageView plansImage, @NonNull ConstraintLayout plansLayout,
      @NonNull TextView plansText, @NonNull ConstraintLayout statusContainer,
      @NonNull TextView suggestBrandNew) {
    this.rootView = rootView;
    this.branchFulfillmentAvailable = branchFulfillmentAvailable;
    this.branchStatus = branchStatus;
    this.container = container;
    this.shortAddress = shortAddress;
    this.discoveryCreditChip = discoveryCreditChip;
    this.infoButton = infoButton;
    this.plansImage = plansImage;
    this.plansLayout = plansLayout;
    this.plansText = plansText;
    this.statusContainer = statusContainer;
    this.suggestBrandNew = suggestBrandNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedBrandLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedBrandLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_selected_brand_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedBrandLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the ID that failed, so only the first missing view is reported and
    // later ones are not looked up.
    missingId: {
      id = R.id.branchFulfillmentAvailable;
      TextView branchFulfillmentAvailable = ViewBindings.findChildViewById(rootView, id);
      if (branchFulfillmentAvailable == null) {
        break missingId;
      }

      id = R.id.branchStatus;
      TextView branchStatus = ViewBindings.findChildViewById(rootView, id);
      if (branchStatus == null) {
        break missingId;
      }

      // Cast after two lookups: a root of the wrong class gets past them only if both views exist,
      // and then fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.brandLocationShortAddress;
      TextView shortAddress = ViewBindings.findChildViewById(rootView, id);
      if (shortAddress == null) {
        break missingId;
      }

      id = R.id.discoveryCreditChip;
      // The generic result is cast to Chip on assignment, so another view class under this ID
      // throws ClassCastException instead of reaching the null check.
      Chip discoveryCreditChip = ViewBindings.findChildViewById(rootView, id);
      if (discoveryCreditChip == null) {
        break missingId;
      }

      id = R.id.infoButton;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.plansImageView;
      ImageView plansImage = ViewBindings.findChildViewById(rootView, id);
      if (plansImage == null) {
        break missingId;
      }

      id = R.id.plansLayout;
      ConstraintLayout plansLayout = ViewBindings.findChildViewById(rootView, id);
      if (plansLayout == null) {
        break missingId;
      }

      id = R.id.plansTextView;
      TextView plansText = ViewBindings.findChildViewById(rootView, id);
      if (plansText == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.suggestBrandNewTextView;
      TextView suggestBrandNew = ViewBindings.findChildViewById(rootView, id);
      if (suggestBrandNew == null) {
        break missingId;
      }

      return new SelectedBrandLocationItemBinding((ConstraintLayout) rootView,
          branchFulfillmentAvailable, branchStatus, container, shortAddress, discoveryCreditChip,
          infoButton, plansImage, plansLayout, plansText, statusContainer, suggestBrandNew);
    }
    // For example, with plansLayout missing, the six earlier lookups pass, id holds the
    // plansLayout ID, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
