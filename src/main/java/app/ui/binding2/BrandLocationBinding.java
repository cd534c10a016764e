/*
 * Wraps one inflated item_brand_location view tree and exposes its child views as typed, non-null
 * fields. The inflate methods build the tree from the layout resource and hand its root to bind.
 * bind looks up each required child by resource id in a fixed order and only then calls the
 * private constructor. If any lookup comes back null, bind stops at that child and throws, naming
 * the missing id, so a returned binding holds every view. The root itself serves twice, as
 * getRoot's value and as brandLocationConstraintLayout.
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

public final class BrandLocationBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind obtains it by casting the view passed in,
     * so it is the same object as brandLocationConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView brandLocationCarIcon;

    /**
     * The one ImageView among the child fields; its lookup is typed as ImageView, so a view of
     * another class under this id makes bind throw ClassCastException rather than return.
     */
    @NonNull
    public final ImageView brandLocationCheckedIcon;

    @NonNull
    public final TextView brandLocationClassIcon;

    /**
     * Not a child lookup: bind assigns the root view itself here, so changes made through this
     * field and through getRoot act on one view.
     */
    @NonNull
    public final ConstraintLayout brandLocationConstraintLayout;

    @NonNull
    public final TextView brandLocationCounterIcon;

    @NonNull
    public final TextView brandLocationDelivery;

    @NonNull
    public final TextView brandLocationDistance;

    @NonNull
    public final TextView brandLocationGateIcon;

    @NonNull
    public final TextView brandLocationHomeIcon;

    @NonNull
    public final TextView brandLocationHospitalIcon;

    @NonNull
    public final TextView brandLocationOfficeIcon;

    @NonNull
    public final TextView brandLocationShortAddress;

    private BrandLocationBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView brandLocationCarIcon, @NonNull ImageView brandLocationCheckedIcon,
            @NonNull TextView brandLocationClassIcon,
            @NonNull ConstraintLayout brandLocationConstraintLayout,
            @NonNull TextView brandLocationCounterIcon, @NonNull TextView brandLocationDelivery,
            @NonNull TextView brandLocationDistance, @NonNull TextView brandLocationGateIcon,
            @NonNull TextView brandLocationHomeIcon, @NonNull TextView brandLocationHospitalIcon,
            @NonNull TextView brandLocationOfficeIcon, @NonNull TextView brandLocationShortAddress) {
        this.rootLayout = rootLayout;
        this.brandLocationCarIcon = brandLocationCarIcon;
        this.brandLocationCheckedIcon = brandLocationCheckedIcon;
        this.brandLocationClassIcon = brandLocationClassIcon;
        this.brandLocationConstraintLayout = brandLocationConstraintLayout;
        this.brandLocationCounterIcon = brandLocationCounterIcon;
        this.brandLocationDelivery = brandLocationDelivery;
        this.brandLocationDistance = brandLocationDistance;
        this.brandLocationGateIcon = brandLocationGateIcon;
        this.brandLocationHomeIcon = brandLocationHomeIcon;
        this.brandLocationHospitalIcon = brandLocationHospitalIcon;
        this.brandLocationOfficeIcon = brandLocationOfficeIcon;
        this.brandLocationShortAddress = brandLocationShortAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks the children in declaration order and fails on the first one that is absent; for
     * example, if the car and checked icons are found but the class icon is not, the exception
     * names the class icon's id and the later ids are never looked up.
     */
    @NonNull
    public static BrandLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that
            // failed and the code below the block can report it.
            id = R.id.brandLocationCarIcon;
            TextView brandLocationCarIcon = ViewBindings.findChildViewById(rootView, id);
            if (brandLocationCarIcon == null) {
                break missingId;
            }

            id = R.id.brandLocationCheckedIcon;
            ImageView brandLocationCheckedIcon = ViewBindings.findChildViewById(rootView, id);
            if (brandLocationCheckedIcon == null) {
                break missingId;
            }

            id = R.id.brandLocationClassIcon;
            TextView brandLocationClassIcon = ViewBindings.findChildViewById(rootView, id);
            if (brandLocationClassIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout; no null
            // check is needed because this is the parameter itself, not a search result.
            ConstraintLayout brandLocationConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.brandLocationCounterIcon;
            TextView brandLocationCounterIcon = ViewBindings.findChildViewById(rootView, id);
            if (brandLocationCounterIcon == null) {
                break missingId;
            }

            id = R.id.brandLocationDelivery;
            TextView brandLocationDelivery = ViewBindings.findChildViewById(rootView, id);
            if (brandLocationDelivery == null) {
                break missingId;
            }

            id = R.id.brandLocationDistance;
            TextView brandLocationDistance = ViewBindings.findChildViewById(rootView, id);
            if (brandLocationDistance == null) {
                break missingId;
            }

            id = R.id.brandLocationGateIcon;
            TextView brandLocationGateIcon = ViewBindings.findChildViewById(rootView, id);
            if (brandLocationGateIcon == null) {
                break missingId;
            }

            id = R.id.brandLocationHomeIcon;
            TextView brandLocationHomeIcon = ViewBindings.findChildViewById(rootView, id);
            if (brandLocationHomeIcon == null) {
                break missingId;
            }

            id = R.id.brandLocationHospitalIcon;
            TextView brandLocationHospitalIcon = ViewBindings.findChildViewById(rootView, id);
            if (brandLocationHospitalIcon == null) {
                break missingId;
            }

            id = R.id.brandLocationOfficeIcon;
            TextView brandLocationOfficeIcon = ViewBindings.findChildViewById(rootView, id);
            if (brandLocationOfficeIcon == null) {
                break missingId;
            }

            id = R.id.brandLocationShortAddress;
            TextView brandLocationShortAddress = ViewBindings.findChildViewById(rootView, id);
            if (brandLocationShortAddress == null) {
                break missingId;
            }

            return new BrandLocationBinding((ConstraintLayout) rootView, brandLocationCarIcon,
                    brandLocationCheckedIcon, brandLocationClassIcon, brandLocationConstraintLayout,
                    brandLocationCounterIcon, brandLocationDelivery, brandLocationDistance,
                    brandLocationGateIcon, brandLocationHomeIcon, brandLocationHospitalIcon,
                    brandLocationOfficeIcon, brandLocationShortAddress);
        }
        // Reached only through a break; getResourceName turns the numeric id of the first missing
        // view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BrandLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrandLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent for layout
        // parameters without adding the view, so the add below happens only when asked for and the
        // inflated root is what comes back.
        View root = inflater.inflate(R.layout.item_brand_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding always goes through bind, so inflated layouts get the same missing-view check as
        // views bound directly.
        return bind(root);
    }
}
