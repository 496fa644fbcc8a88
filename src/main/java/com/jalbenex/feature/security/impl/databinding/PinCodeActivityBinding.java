/*
 * Binds the pin_code_activity layout to nine typed child views under a FrameLayout root. inflate
 * and inflateAndAttach create the tree and hand it to bind. bind checks each child in alphabetical
 * order of id names and either builds the binding or throws, naming the first missing one. A
 * HeaderConstraintLayout appears here as a child found by id, alongside views named for a locked
 * state: a LinearLayout, a Button and a title TextView.
 */
package com.jalbenex.feature.security.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.misc.PinCodeWidget;
import com.jalbenex.feature.security.impl.R;

import app.strings.NativeHelper;

public final class PinCodeActivityBinding implements ViewBinding {
    @NonNull
    public final View guideline;
    @NonNull
    public final ImageView pinCodeBackground;
    /**
     * Here HeaderConstraintLayout is a child looked up by id, while
     * CreatePinCodeActivityLayoutBinding uses that type as its root. Code moved between the two
     * layouts has to account for this.
     */
    @NonNull
    public final HeaderConstraintLayout pinCodeHeaderConstraintLayout;
    @NonNull
    public final LinearLayout pinCodeLocked;
    @NonNull
    public final View pinCodeOverlay;
    @NonNull
    public final LinearLayout pinCodeProgressLayout;
    /**
     * A plain android.widget.Button, not the design-system Button used in FragmentSecurityBinding.
     */
    @NonNull
    public final Button pinCodeUnlockAccount;
    @NonNull
    public final TextView pinCodeUnlockAccountTitle;
    /**
     * The same PinCodeWidget type and id name as in CreatePinCodeActivityLayoutBinding, but bound
     * from this layout's own tree.
     */
    @NonNull
    public final PinCodeWidget pinCodeWidget;
    @NonNull
    public final FrameLayout rootView;

    /**
     * Stores the ten references as given; bind invokes it only after all nine lookups succeed.
     */
    public PinCodeActivityBinding(@NonNull FrameLayout rootView, @NonNull View guideline, @NonNull ImageView pinCodeBackground, @NonNull HeaderConstraintLayout pinCodeHeaderConstraintLayout, @NonNull LinearLayout pinCodeLocked, @NonNull View pinCodeOverlay, @NonNull LinearLayout pinCodeProgressLayout, @NonNull Button pinCodeUnlockAccount, @NonNull TextView pinCodeUnlockAccountTitle, @NonNull PinCodeWidget pinCodeWidget) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.pinCodeBackground = pinCodeBackground;
        this.pinCodeHeaderConstraintLayout = pinCodeHeaderConstraintLayout;
        this.pinCodeLocked = pinCodeLocked;
        this.pinCodeOverlay = pinCodeOverlay;
        this.pinCodeProgressLayout = pinCodeProgressLayout;
        this.pinCodeUnlockAccount = pinCodeUnlockAccount;
        this.pinCodeUnlockAccountTitle = pinCodeUnlockAccountTitle;
        this.pinCodeWidget = pinCodeWidget;
    }

    @NonNull
    public static PinCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static PinCodeActivityBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes bind always receive the layout's own root. addView
        // follows only when requested, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.pin_code_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinCodeActivityBinding bind(@NonNull View rootView) {
        // id starts at guideline, so a missing guideline is reported without an else branch.
        int id = R.id.guideline;
        View guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            int backgroundId = R.id.pin_code_background;
            ImageView pinCodeBackground = (ImageView) ViewBindings.findChildViewById(rootView, backgroundId);
            if (pinCodeBackground != null) {
                int headerId = R.id.pin_code_header_constraint_layout;
                HeaderConstraintLayout pinCodeHeaderConstraintLayout = (HeaderConstraintLayout) ViewBindings.findChildViewById(rootView, headerId);
                if (pinCodeHeaderConstraintLayout != null) {
                    int lockedId = R.id.pin_code_locked;
                    LinearLayout pinCodeLocked = (LinearLayout) ViewBindings.findChildViewById(rootView, lockedId);
                    if (pinCodeLocked != null) {
                        int overlayId = R.id.pin_code_overlay;
                        View pinCodeOverlay = ViewBindings.findChildViewById(rootView, overlayId);
                        if (pinCodeOverlay != null) {
                            int progressLayoutId = R.id.pin_code_progress_layout;
                            LinearLayout pinCodeProgressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, progressLayoutId);
                            if (pinCodeProgressLayout != null) {
                                // pin_code_unlock_account is checked before
                                // pin_code_unlock_account_title because the order is alphabetical
                                // and the shorter name sorts first.
                                int unlockAccountId = R.id.pin_code_unlock_account;
                                Button pinCodeUnlockAccount = (Button) ViewBindings.findChildViewById(rootView, unlockAccountId);
                                if (pinCodeUnlockAccount != null) {
                                    int unlockAccountTitleId = R.id.pin_code_unlock_account_title;
                                    TextView pinCodeUnlockAccountTitle = (TextView) ViewBindings.findChildViewById(rootView, unlockAccountTitleId);
                                    if (pinCodeUnlockAccountTitle != null) {
                                        int widgetId = R.id.pin_code_widget;
                                        PinCodeWidget pinCodeWidget = (PinCodeWidget) ViewBindings.findChildViewById(rootView, widgetId);
                                        if (pinCodeWidget != null) {
                                            // The FrameLayout cast is deferred until every lookup
                                            // has passed. A wrong root type therefore shows up as
                                            // ClassCastException only when the layout is otherwise
                                            // complete.
                                            return new PinCodeActivityBinding((FrameLayout) rootView, guideline, pinCodeBackground, pinCodeHeaderConstraintLayout, pinCodeLocked, pinCodeOverlay, pinCodeProgressLayout, pinCodeUnlockAccount, pinCodeUnlockAccountTitle, pinCodeWidget);
                                        }
                                        id = widgetId;
                                    } else {
                                        id = unlockAccountTitleId;
                                    }
                                } else {
                                    id = unlockAccountId;
                                }
                            } else {
                                id = progressLayoutId;
                            }
                        } else {
                            id = overlayId;
                        }
                    } else {
                        // Each else records which lookup failed. For example, a layout missing
                        // pin_code_locked stops after the header check and leaves id set to
                        // R.id.pin_code_locked, so the five later lookups never run.
                        id = lockedId;
                    }
                } else {
                    id = headerId;
                }
            } else {
                id = backgroundId;
            }
        }
        // The NullPointerException message joins a NativeHelper string with getResourceName of the
        // failing id, naming the missing view by its full resource name.
        throw new NullPointerException(NativeHelper.getString(1777).concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
