/*
 * Binds the roulette history receipt layout, whose root is a HeaderConstraintLayout, to typed
 * fields for the amount, its image, the confetti view, the date, the share button and the payment
 * destination text. inflate builds the tree without attaching it, optionally adds it to the
 * parent, and hands it to bind, which looks up each child in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.jalbenex.feature.roulette.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.roulette.impl.R;

import app.strings.NativeHelper;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivityRouletteHistoryReceiptBinding implements ViewBinding {
    @NonNull
    public final HeaderConstraintLayout rootView;

    @NonNull
    public final TextView amount;

    /**
     * Filled from the child whose id is neon, not from an id named after the amount.
     */
    @NonNull
    public final ImageView amountImage;

    @NonNull
    public final KonfettiView confetti;

    @NonNull
    public final TextView date;

    /**
     * The same instance as rootView, because bind passes the cast root view for both.
     */
    @NonNull
    public final HeaderConstraintLayout root;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final TextView winPaymentDestination;

    /**
     * amountImage comes before amount in this parameter list, which is the reverse of the field
     * order; bind's call matches this order.
     */
    public ActivityRouletteHistoryReceiptBinding(@NonNull HeaderConstraintLayout rootView, @NonNull ImageView amountImage, @NonNull TextView amount, @NonNull KonfettiView confetti, @NonNull TextView date, @NonNull HeaderConstraintLayout root, @NonNull Button shareButton, @NonNull TextView winPaymentDestination) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountImage = amountImage;
        this.confetti = confetti;
        this.date = date;
        this.root = root;
        this.shareButton = shareButton;
        this.winPaymentDestination = winPaymentDestination;
    }


    @Override
    @NonNull
    public HeaderConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRouletteHistoryReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRouletteHistoryReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Attaching is always deferred to the explicit addView below, so a true attachToParent
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_roulette_history_receipt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ActivityRouletteHistoryReceiptBinding bind(@NonNull View view) {
        // viewId tracks the current lookup so the exception can report the first missing id; for
        // example, a missing confetti view leaves it at R.id.roulette_confetti.
        int viewId = R.id.neon;
        ImageView amountImage = ViewBindings.findChildViewById(view, viewId);
        if (amountImage != null) {
            viewId = R.id.roulette_amount;
            TextView amount = ViewBindings.findChildViewById(view, viewId);
            if (amount != null) {
                viewId = R.id.roulette_confetti;
                KonfettiView confetti = ViewBindings.findChildViewById(view, viewId);
                if (confetti != null) {
                    viewId = R.id.roulette_date;
                    TextView date = ViewBindings.findChildViewById(view, viewId);
                    if (date != null) {
                        // The root is cast only after the first four children are found, so a
                        // wrong root type surfaces as a ClassCastException at this point rather
                        // than before the lookups.
                        HeaderConstraintLayout root = (HeaderConstraintLayout) view;
                        viewId = R.id.roulette_share_button;
                        Button shareButton = ViewBindings.findChildViewById(view, viewId);
                        if (shareButton != null) {
                            viewId = R.id.roulette_win_payment_destination;
                            TextView winPaymentDestination = ViewBindings.findChildViewById(view, viewId);
                            if (winPaymentDestination != null) {
                                // root is passed as both rootView and root.
                                return new ActivityRouletteHistoryReceiptBinding(root, amountImage, amount, confetti, date, root, shareButton, winPaymentDestination);
                            }

                        }

                    }

                }

            }

        }

        // The thrown message is a NativeHelper string followed by the package:type/entry name of
        // the missing id.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException(NativeHelper.getString(2176).concat(resourceName));
    }
}
