/*
 * Binds the item_no_cofe_shops layout: bind resolves three required children into public fields
 * and throws naming the first one missing. The Java field names differ from the layout ids:
 * changeLocationTv comes from change_location, storeLogo from store_logo and storeName from
 * store_name. The root CardView doubles as the cardView field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class NoCofeShopsItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView changeLocationTv;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView storeLogo;

    @NonNull
    public final TextView storeName;

    private NoCofeShopsItemBinding(@NonNull CardView rootView, @NonNull TextView changeLocationTv, @NonNull CardView cardView, @NonNull ImageView storeLogo, @NonNull TextView storeName) {
        this.rootView = rootView;
        this.changeLocationTv = changeLocationTv;
        this.cardView = cardView;
        this.storeLogo = storeLogo;
        this.storeName = storeName;
    }

    @NonNull
    public static NoCofeShopsItemBinding bind(@NonNull View rootView) {
        // Reassigned before each later lookup. For example, if change_location and store_logo are
        // found but store_name is not, the error reports store_name.
        int id = R.id.change_location;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.change_location);
        if (textView != null) {
            // The root is cast after the first lookup, so a non-CardView root with change_location
            // present throws ClassCastException before store_logo is searched.
            CardView root = (CardView) rootView;
            id = R.id.store_logo;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.store_logo);
            if (imageView != null) {
                id = R.id.store_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.store_name);
                if (textView2 != null) {
                    // The root goes in both the rootView and the cardView positions.
                    return new NoCofeShopsItemBinding(root, textView, root, imageView, textView2);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NoCofeShopsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NoCofeShopsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean toParent) {
        // Inflated with attachToRoot false. A true toParent requires a non-null parent, because
        // the addView below would otherwise throw NullPointerException.
        View rootView = inflater.inflate(R.layout.item_no_cofe_shops, parent, false);
        if (toParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
