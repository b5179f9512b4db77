/*
 * Wraps the member panel layout so callers reach its root ConstraintLayout and twelve child views
 * through typed final fields instead of repeated id lookups. Both inflate overloads inflate the
 * layout and hand the root to bind, which is also the entry point for a view inflated elsewhere.
 * bind looks each child up by id in a fixed order and builds an instance only when every lookup
 * succeeds; the first id that finds no view ends the search and is reported by name in a
 * NullPointerException.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

/**
 * member-touch
 */
public final class ViewMemberTouchModeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind gets it by casting the view it was
     * given, so that view must itself be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonView bvLevel;

    @NonNull
    public final LinearLayout contentInfo;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final RoundedImageView rivHead;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceLabel;

    @NonNull
    public final TextView tvGiveBalance;

    @NonNull
    public final TextView tvGiveBalanceLabel;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvIntegralLabel;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvName;

    /**
     * Private so that instances come only from bind, after every child view has been found and
     * checked for null.
     */
    private ViewMemberTouchModeBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView bvLevel,
            @NonNull LinearLayout contentInfo, @NonNull ImageView ivExit,
            @NonNull RoundedImageView rivHead, @NonNull TextView tvBalance,
            @NonNull TextView tvBalanceLabel, @NonNull TextView tvGiveBalance,
            @NonNull TextView tvGiveBalanceLabel, @NonNull TextView tvIntegral,
            @NonNull TextView tvIntegralLabel, @NonNull TextView tvLogin,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.bvLevel = bvLevel;
        this.contentInfo = contentInfo;
        this.ivExit = ivExit;
        this.rivHead = rivHead;
        this.tvBalance = tvBalance;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvGiveBalance = tvGiveBalance;
        this.tvGiveBalanceLabel = tvGiveBalanceLabel;
        this.tvIntegral = tvIntegral;
        this.tvIntegralLabel = tvIntegralLabel;
        this.tvLogin = tvLogin;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static ViewMemberTouchModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the caller must pass a non-null parent, because the root is then
     * added with parent.addView.
     */
    @NonNull
    public static ViewMemberTouchModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so the parent only
        // supplies layout params; attaching is done by the explicit addView below, keeping the
        // inflated root as the returned view.
        View root = inflater.inflate(R.layout.view_member_touch_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so inflated and externally created views are checked
        // the same way.
        return bind(root);
    }

    /**
     * Searches with ViewBindings.findChildViewById under rootView, checking each id in turn and
     * stopping at the first miss, so only one missing id is ever reported even if several are
     * absent.
     */
    @NonNull
    public static ViewMemberTouchModeBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names exactly the view that
        // was not found.
        int id;
        // Each null check breaks out of this labelled block and skips the constructor call, so the
        // code after the block runs only when a lookup failed.
        missingId: {
            id = R.id.bv_level;
            ButtonView bvLevel = ViewBindings.findChildViewById(rootView, id);
            if (bvLevel == null) {
                break missingId;
            }

            id = R.id.content_info;
            LinearLayout contentInfo = ViewBindings.findChildViewById(rootView, id);
            if (contentInfo == null) {
                break missingId;
            }

            id = R.id.iv_exit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.riv_head;
            RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
            if (rivHead == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance_label;
            TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceLabel == null) {
                break missingId;
            }

            id = R.id.tv_give_balance;
            TextView tvGiveBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveBalance == null) {
                break missingId;
            }

            id = R.id.tv_give_balance_label;
            TextView tvGiveBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveBalanceLabel == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_integral_label;
            TextView tvIntegralLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralLabel == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ViewMemberTouchModeBinding((ConstraintLayout) rootView, bvLevel,
                    contentInfo, ivExit, rivHead, tvBalance, tvBalanceLabel, tvGiveBalance,
                    tvGiveBalanceLabel, tvIntegral, tvIntegralLabel, tvLogin, tvName);
        }
        // Turns the numeric id into its resource name so the message names the view; for example a
        // missing tv_login view leaves id equal to R.id.tv_login and the message ends with that
        // id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
