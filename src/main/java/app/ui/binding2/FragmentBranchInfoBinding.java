/*
 * Gives typed access to every view of a ConstraintLayout-rooted branch information page. These are
 * the name, address and logo, an about section, delivery and express minimum texts, facilities and
 * opening hours lists, a map inside a card, a phone button, and ConstraintLayout Groups for
 * several sections. bind walks twenty-two lookups in a fixed order, stopping at the first absent
 * one. inflate produces the layout and passes its root to bind. The resulting object only holds
 * references and does no other work.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentBranchInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private, and rootLayout is the public handle on the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Groups are fetched by id like ordinary children, so a layout without one fails bind just as it
   * would for a missing text view.
   */
  @NonNull
  public final Group aboutGroup;

  @NonNull
  public final TextView aboutTextView;

  @NonNull
  public final TextView aboutTitleTextView;

  @NonNull
  public final TextView branchAddressTextView;

  /**
   * Alias of the root: bind passes the same cast ConstraintLayout for rootView and rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialToolbar branchInfoToolbar;

  @NonNull
  public final TextView branchNameTextView;

  @NonNull
  public final ShapeableImageView brandLogoImageView;

  @NonNull
  public final TextView deliveryMinTextView;

  @NonNull
  public final TextView expressMinTextView;

  @NonNull
  public final TextView facilitiesTitleTextView;

  @NonNull
  public final Group facilityGroup;

  @NonNull
  public final RecyclerView facilityRecyclerView;

  @NonNull
  public final CardView infoMapCardView;

  /**
   * The binding only stores the MapView and forwards none of its lifecycle callbacks, which the
   * Maps SDK expects its host to relay.
   */
  @NonNull
  public final MapView infoMapView;

  @NonNull
  public final Group minOrderGroup;

  @NonNull
  public final TextView minimumOrderTitleTextView;

  @NonNull
  public final Group openingHoursGroup;

  /**
   * The two RecyclerViews are plain references; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView openingHoursRecyclerView;

  @NonNull
  public final TextView openingHoursTitleTextView;

  @NonNull
  public final Button phoneButton;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final TextView phoneTitleTextView;

  /**
   * Parameters follow field order, with the root in first and sixth position. bind is the only
   * caller, so a reordering here must be matched there. Otherwise views of the same type, such as
   * the many TextViews, would land in the wrong fields without any compile error.
   */
  private FragmentBranchInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group aboutGroup, @NonNull TextView aboutTextView,
      @NonNull TextView aboutTitleTextView, @NonNull TextView branchAddressTextView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialToolbar branchInfoToolbar, @NonNull TextView branchNameTextView,
      @NonNull ShapeableImageView brandLogoImageView,
      @NonNull TextView deliveryMinTextView, @NonNull TextView expressMinTextView,
      @NonNull TextView facilitiesTitleTextView, @NonNull Group facilityGroup,
      @NonNull RecyclerView facilityRecyclerView, @NonNull CardView infoMapCardView,
      @NonNull MapView infoMapView, @NonNull Group minOrderGroup,
      @NonNull TextView minimumOrderTitleTextView, @NonNull Group openingHoursGroup,
      @NonNull RecyclerView openingHoursRecyclerView,
      @NonNull TextView openingHoursTitleTextView, @NonNull Button phoneButton,
      @NonNull Group phoneGroup, @NonNull TextView phoneTitleTextView) {
    this.rootView = rootView;
    this.aboutGroup = aboutGroup;
    this.aboutTextView = aboutTextView;
    this.aboutTitleTextView = aboutTitleTextView;
    this.branchAddressTextView = branchAddressTextView;
    this.rootLayout = rootLayout;
    this.branchInfoToolbar = branchInfoToolbar;
    this.branchNameTextView = branchNameTextView;
    this.brandLogoImageView = brandLogoImageView;
    this.deliveryMinTextView = deliveryMinTextView;
    this.expressMinTextView = expressMinTextView;
    this.facilitiesTitleTextView = facilitiesTitleTextView;
    this.facilityGroup = facilityGroup;
    this.facilityRecyclerView = facilityRecyclerView;
    this.infoMapCardView = infoMapCardView;
    this.infoMapView = infoMapView;
    this.minOrderGroup = minOrderGroup;
    this.minimumOrderTitleTextView = minimumOrderTitleTextView;
    this.openingHoursGroup = openingHoursGroup;
    this.openingHoursRecyclerView = openingHoursRecyclerView;
    this.openingHoursTitleTextView = openingHoursTitleTextView;
    this.phoneButton = phoneButton;
    this.phoneGroup = phoneGroup;
    this.phoneTitleTextView = phoneTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching happens through addView, so this
    // method returns a binding over the layout's own root. attachToParent true needs a non-null
    // parent.
    @NonNull
    View root = inflater.inflate(R.layout.fragment_branch_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the constructor call, with id left at the failed view's
    // id.
    missingId: {
      id = R.id.aboutGroup;
      Group aboutGroup = ViewBindings.findChildViewById(rootView, id);
      if (aboutGroup == null) {
        break missingId;
      }

      id = R.id.aboutTextView;
      TextView aboutTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextView == null) {
        break missingId;
      }

      id = R.id.aboutTitleTextView;
      TextView aboutTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleTextView == null) {
        break missingId;
      }

      id = R.id.branchAddressTextView;
      TextView branchAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchAddressTextView == null) {
        break missingId;
      }

      // Cast after four lookups: a wrong root type throws ClassCastException only if aboutGroup
      // through branchAddressTextView were all found. Otherwise the missing-view error comes
      // first.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.branchInfoToolbar;
      // Each found view is cast to its declared type on assignment. A view with the right id but
      // another class, for example a plain Toolbar here, throws ClassCastException rather than the
      // missing-view error.
      MaterialToolbar branchInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (branchInfoToolbar == null) {
        break missingId;
      }

      id = R.id.branchNameTextView;
      TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.brandLogoImageView;
      ShapeableImageView brandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      id = R.id.deliveryMinTextView;
      TextView deliveryMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMinTextView == null) {
        break missingId;
      }

      id = R.id.expressMinTextView;
      TextView expressMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (expressMinTextView == null) {
        break missingId;
      }

      id = R.id.facilitiesTitleTextView;
      TextView facilitiesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesTitleTextView == null) {
        break missingId;
      }

      id = R.id.facilityGroup;
      Group facilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (facilityGroup == null) {
        break missingId;
      }

      id = R.id.facilityRecyclerView;
      RecyclerView facilityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (facilityRecyclerView == null) {
        break missingId;
      }

      id = R.id.infoMapCardView;
      // The card and the MapView inside it are looked up separately, each by its own id. The
      // search covers the whole subtree under the root, so nesting does not matter.
      CardView infoMapCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoMapCardView == null) {
        break missingId;
      }

      id = R.id.infoMapView;
      MapView infoMapView = ViewBindings.findChildViewById(rootView, id);
      if (infoMapView == null) {
        break missingId;
      }

      id = R.id.minOrderGroup;
      Group minOrderGroup = ViewBindings.findChildViewById(rootView, id);
      if (minOrderGroup == null) {
        break missingId;
      }

      id = R.id.minimumOrderTitleTextView;
      TextView minimumOrderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (minimumOrderTitleTextView == null) {
        break missingId;
      }

      id = R.id.openingHoursGroup;
      Group openingHoursGroup = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursGroup == null) {
        break missingId;
      }

      id = R.id.openingHoursRecyclerView;
      RecyclerView openingHoursRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursRecyclerView == null) {
        break missingId;
      }

      id = R.id.openingHoursTitleTextView;
      TextView openingHoursTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursTitleTextView == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      // Typed as Button, so a MaterialButton in the layout also passes, since it extends Button.
      Button phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.phoneGroup;
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.phoneTitleTextView;
      TextView phoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleTextView == null) {
        break missingId;
      }

      // The root appears twice, as rootView and rootLayout, while every other argument is a view
      // found above.
      return new FragmentBranchInfoBinding(rootView2, aboutGroup, aboutTextView,
          aboutTitleTextView, branchAddressTextView, rootView2, branchInfoToolbar,
          branchNameTextView, brandLogoImageView, deliveryMinTextView, expressMinTextView,
          facilitiesTitleTextView, facilityGroup, facilityRecyclerView, infoMapCardView,
          infoMapView, minOrderGroup, minimumOrderTitleTextView, openingHoursGroup,
          openingHoursRecyclerView, openingHoursTitleTextView, phoneButton, phoneGroup,
          phoneTitleTextView);
    }
    // Example: if every lookup up to phoneButton succeeds but phoneGroup is missing, id is
    // phoneGroup's id and the message ends with its resource name. phoneTitleTextView is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
