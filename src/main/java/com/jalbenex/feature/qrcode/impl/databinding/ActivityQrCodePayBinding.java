/*
 * Gives typed access to the views of the QR-code payment screen layout. inflate builds the view
 * tree from activity_qr_code_pay and hands its root to bind. bind looks up each required child by
 * its id and stores every one in a final field. A layout missing any of those children produces an
 * exception naming the missing id, so this class and the layout must keep the same set of ids.
 */
package com.jalbenex.feature.qrcode.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.qrcode.impl.R;

import app.strings.NativeHelper;

public final class ActivityQrCodePayBinding implements ViewBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final HeaderConstraintLayout container;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final CardView fragmentContainerCardView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final CardView qrCodePayCardView;
    @NonNull
    public final TextView qrCodePayInfoText;
    /**
     * root and container hold the same object, because bind passes the root layout for both.
     */
    @NonNull
    public final HeaderConstraintLayout root;

    /**
     * The constructor only stores what it is given; all lookups and checks happen in bind before
     * it is called.
     */
    public ActivityQrCodePayBinding(@NonNull HeaderConstraintLayout rootView, @NonNull TextView amount, @NonNull HeaderConstraintLayout container, @NonNull FrameLayout fragmentContainer, @NonNull CardView fragmentContainerCardView, @NonNull Guideline guideline, @NonNull ImageView qrCodeImage, @NonNull CardView qrCodePayCardView, @NonNull TextView qrCodePayInfoText) {
        this.root = rootView;
        this.amount = amount;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.fragmentContainerCardView = fragmentContainerCardView;
        this.guideline = guideline;
        this.qrCodeImage = qrCodeImage;
        this.qrCodePayCardView = qrCodePayCardView;
        this.qrCodePayInfoText = qrCodePayInfoText;
    }

    @Override
    @NonNull
    public HeaderConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityQrCodePayBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated view is left detached, so the caller has to place the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrCodePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachment off and added by hand afterwards. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_qr_code_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrCodePayBinding bind(@NonNull View rootView) {
        // Children are looked up in a fixed order, and id is reassigned before each lookup. After
        // a failed lookup, id still names the first view that was missing.
        int id = R.id.amount;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            // The root view is cast rather than looked up, so a root that is not a
            // HeaderConstraintLayout throws ClassCastException. The cast is only reached once
            // amount has been found.
            HeaderConstraintLayout headerConstraintLayout = (HeaderConstraintLayout) rootView;
            id = R.id.fragment_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = R.id.fragment_container_cardview;
                CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (cardView != null) {
                    id = R.id.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline != null) {
                        id = R.id.qr_code_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = R.id.qr_code_pay_card_view;
                            CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
                            if (cardView2 != null) {
                                id = R.id.qr_code_pay_info_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView2 != null) {
                                    // The constructor is reached only when all seven lookups are
                                    // non-null; each failed check skips down to the throw below.
                                    return new ActivityQrCodePayBinding(headerConstraintLayout, textView, headerConstraintLayout, frameLayout, cardView, guideline, imageView, cardView2, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message joins a fixed prefix with the resource name of the last id tried. For
        // example, if qr_code_image is absent, the exception names that id.
        throw new NullPointerException(NativeHelper.a(24249).concat(rootView.getResources().getResourceName(id)));
    }
}
