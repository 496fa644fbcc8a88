/*
 * Binds the create_pin_code_activity_layout tree to six typed child views and its
 * HeaderConstraintLayout root. The inflate methods create the tree and pass its root to bind. bind
 * looks up each child in turn and keeps the id of the first lookup that comes back null. It then
 * throws with that resource's name instead of returning a partial binding, so after a successful
 * bind every public field is set.
 */
package com.jalbenex.feature.security.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.misc.PinCodeWidget;
import com.jalbenex.feature.security.impl.R;

import app.strings.NativeHelper;

public final class CreatePinCodeActivityLayoutBinding implements ViewBinding {
    @NonNull
    public final View guideline;
    @NonNull
    public final ImageView pinCodeBackground;
    @NonNull
    public final CardView pinCodeForLcard;
    @NonNull
    public final View pinCodeOverlay;
    @NonNull
    public final LinearLayout pinCodeProgressLayout;
    /**
     * PinCodeWidget comes from the core platform module; this binding only holds the reference and
     * sets nothing on it.
     */
    @NonNull
    public final PinCodeWidget pinCodeWidget;
    @NonNull
    public final HeaderConstraintLayout rootView;

    /**
     * Stores the references as given and does no checks; bind calls it only after every lookup has
     * succeeded.
     */
    public CreatePinCodeActivityLayoutBinding(@NonNull HeaderConstraintLayout rootView, @NonNull View guideline, @NonNull ImageView pinCodeBackground, @NonNull CardView pinCodeForLcard, @NonNull View pinCodeOverlay, @NonNull LinearLayout pinCodeProgressLayout, @NonNull PinCodeWidget pinCodeWidget) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.pinCodeBackground = pinCodeBackground;
        this.pinCodeForLcard = pinCodeForLcard;
        this.pinCodeOverlay = pinCodeOverlay;
        this.pinCodeProgressLayout = pinCodeProgressLayout;
        this.pinCodeWidget = pinCodeWidget;
    }

    @NonNull
    public static CreatePinCodeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static CreatePinCodeActivityLayoutBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes bind receive the layout's own root. addView runs only
        // when attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.create_pin_code_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreatePinCodeActivityLayoutBinding bind(@NonNull View rootView) {
        // Starting id at guideline means a failed first lookup is reported as guideline without
        // needing an else branch.
        int id = R.id.guideline;
        // Lookups run in alphabetical order of the id names, and each nested if goes one level
        // deeper only when the previous view was found.
        View guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            int backgroundId = R.id.pin_code_background;
            ImageView pinCodeBackground = (ImageView) ViewBindings.findChildViewById(rootView, backgroundId);
            if (pinCodeBackground != null) {
                int forLcardId = R.id.pin_code_for_lcard;
                CardView pinCodeForLcard = (CardView) ViewBindings.findChildViewById(rootView, forLcardId);
                if (pinCodeForLcard != null) {
                    int overlayId = R.id.pin_code_overlay;
                    View pinCodeOverlay = ViewBindings.findChildViewById(rootView, overlayId);
                    if (pinCodeOverlay != null) {
                        int progressLayoutId = R.id.pin_code_progress_layout;
                        LinearLayout pinCodeProgressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, progressLayoutId);
                        if (pinCodeProgressLayout != null) {
                            int widgetId = R.id.pin_code_widget;
                            PinCodeWidget pinCodeWidget = (PinCodeWidget) ViewBindings.findChildViewById(rootView, widgetId);
                            if (pinCodeWidget != null) {
                                return new CreatePinCodeActivityLayoutBinding((HeaderConstraintLayout) rootView, guideline, pinCodeBackground, pinCodeForLcard, pinCodeOverlay, pinCodeProgressLayout, pinCodeWidget);
                            }
                            // Each else branch stores the id of the lookup that failed. For
                            // example, a layout without pin_code_overlay skips the later lookups
                            // and leaves id equal to R.id.pin_code_overlay.
                            id = widgetId;
                        } else {
                            id = progressLayoutId;
                        }
                    } else {
                        id = overlayId;
                    }
                } else {
                    id = forLcardId;
                }
            } else {
                id = backgroundId;
            }
        }
        // The message joins a string from NativeHelper with getResourceName of the failing id, so
        // the exception names the missing view in package:type/entry form.
        throw new NullPointerException(NativeHelper.getString(24250).concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public HeaderConstraintLayout getRoot() {
        return this.rootView;
    }
}
