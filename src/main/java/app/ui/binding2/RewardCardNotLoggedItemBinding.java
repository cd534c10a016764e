/*
 * Binds the item_reward_card_not_logged layout: bind resolves eight required children by id, from
 * a nested CardView and layouts down to text views and a divider, and throws naming the first one
 * absent. Several field names differ from their ids: brandCollectedBeansTv comes from
 * brandCollectedBeans, headerLayout from headerView and infoDetailLayout from infoDetailView. The
 * root CardView is exposed as both getRoot and the cardView field. cardViewInner, by contrast, is
 * a separate CardView found by id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class RewardCardNotLoggedItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView brandCollectedBeansTv;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardViewInner;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout infoDetailLayout;

    @NonNull
    public final TextView notLoggedHowItWorksTv;

    @NonNull
    public final TextView signInTv;

    @NonNull
    public final TextView startEarningBeansTv;

    @NonNull
    public final LinearLayout textContainer;

    /**
     * The parameter order does not follow field order: cardView, which bind fills with the root,
     * is the eighth argument, while cardViewInner is third.
     */
    private RewardCardNotLoggedItemBinding(@NonNull CardView rootView, @NonNull TextView brandCollectedBeansTv, @NonNull CardView cardViewInner, @NonNull View divider, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout infoDetailLayout, @NonNull TextView notLoggedHowItWorksTv, @NonNull CardView cardView, @NonNull TextView signInTv, @NonNull TextView startEarningBeansTv, @NonNull LinearLayout textContainer) {
        this.rootView = rootView;
        this.brandCollectedBeansTv = brandCollectedBeansTv;
        this.cardViewInner = cardViewInner;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.infoDetailLayout = infoDetailLayout;
        this.notLoggedHowItWorksTv = notLoggedHowItWorksTv;
        this.cardView = cardView;
        this.signInTv = signInTv;
        this.startEarningBeansTv = startEarningBeansTv;
        this.textContainer = textContainer;
    }

    @NonNull
    public static RewardCardNotLoggedItemBinding bind(@NonNull View rootView) {
        // id follows each lookup. For example, if every view through notLoggedHowItWorksTv is
        // found but signInTv is missing, id equals R.id.signInTv and the message names it.
        int id = R.id.brandCollectedBeans;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.brandCollectedBeans);
        if (textView != null) {
            id = R.id.cardViewInner;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardViewInner);
            if (cardView != null) {
                id = R.id.divider;
                // The divider is kept as a plain View with no cast, so any view type under that id
                // is accepted.
                View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                if (divider != null) {
                    id = R.id.headerView;
                    // Looked up by headerView but stored as headerLayout; renaming either side
                    // needs the other kept in step.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.headerView);
                    if (constraintLayout != null) {
                        id = R.id.infoDetailView;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.infoDetailView);
                        if (constraintLayout2 != null) {
                            id = R.id.notLoggedHowItWorksTv;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.notLoggedHowItWorksTv);
                            if (textView2 != null) {
                                // The root is cast only after six lookups succeed, so a
                                // non-CardView root throws ClassCastException at this point rather
                                // than earlier.
                                CardView root = (CardView) rootView;
                                id = R.id.signInTv;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.signInTv);
                                if (textView3 != null) {
                                    id = R.id.startEarningBeansTv;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.startEarningBeansTv);
                                    if (textView4 != null) {
                                        id = R.id.textContainer;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.textContainer);
                                        if (linearLayout != null) {
                                            // root fills both the rootView and the cardView
                                            // positions.
                                            return new RewardCardNotLoggedItemBinding(root, textView, cardView, divider, constraintLayout, constraintLayout2, textView2, root, textView3, textView4, linearLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RewardCardNotLoggedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RewardCardNotLoggedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean toParent) {
        // Inflated detached. When toParent is true, the addView below attaches the root and needs
        // a non-null parent.
        View rootView = inflater.inflate(R.layout.item_reward_card_not_logged, parent, false);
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
