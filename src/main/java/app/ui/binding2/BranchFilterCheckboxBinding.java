/*
 * Binds the views of the branch filter checkbox item layout to typed fields. bind works on a view
 * that is already inflated, and the two inflate methods inflate the layout first and then hand its
 * root to bind. bind finds the checkbox and the label by resource ID under the root and casts the
 * root to ConstraintLayout for getRoot. A binding is built only when both views are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * ViewBinding for R.layout.item_branch_filters_checkbox.
 */
public final class BranchFilterCheckboxBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootLayout;
    @NonNull public final MaterialCheckBox branchFilterCheckBox;
    @NonNull public final TextView labelTextView;

    private BranchFilterCheckboxBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialCheckBox branchFilterCheckBox, @NonNull TextView labelTextView) {
        this.rootLayout = rootLayout;
        this.branchFilterCheckBox = branchFilterCheckBox;
        this.labelTextView = labelTextView;
    }

    @NonNull
    public static BranchFilterCheckboxBinding bind(@NonNull View view) {
        int id;
        // The labeled block sends every failed lookup to the single throw below. Because id still
        // holds the ID that failed, the message names the first absent view in lookup order, which
        // is checkbox before label.
        missing: {
        id = R.id.branchFilterCheckBox;
        MaterialCheckBox branchFilterCheckBox = ViewBindings.findChildViewById(view, id);
        if (branchFilterCheckBox == null) break missing;

        id = R.id.labelTextView;
        TextView labelTextView = ViewBindings.findChildViewById(view, id);
        if (labelTextView == null) break missing;

        return new BranchFilterCheckboxBinding((ConstraintLayout) view, branchFilterCheckBox,
                labelTextView);
        }
        // This line is reached only through a break. getResourceName turns the integer ID into its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BranchFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static BranchFilterCheckboxBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the parent supply layout params
        // without adding the view. Attaching, when asked for, is the separate addView that
        // follows.
        View view = inflater.inflate(R.layout.item_branch_filters_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
