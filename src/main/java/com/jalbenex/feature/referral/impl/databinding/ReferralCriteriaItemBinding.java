/*
 * Binds a referral criteria row whose root view is itself the InteractiveLine, so there are no
 * child lookups. bind casts the given view and stores that one instance in both fields.
 */
package com.jalbenex.feature.referral.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine;

import app.strings.NativeHelper;

public final class ReferralCriteriaItemBinding implements ViewBinding {

    @NonNull
    public final InteractiveLine rootView;

    /**
     * Same object as rootView; bind passes the single cast view in both positions.
     */
    @NonNull
    public final InteractiveLine criteriaLine;

    public ReferralCriteriaItemBinding(@NonNull InteractiveLine interactiveLine, @NonNull InteractiveLine interactiveLine2) {
        this.rootView = interactiveLine;
        this.criteriaLine = interactiveLine2;
    }

    @NonNull
    public static ReferralCriteriaItemBinding bind(@NonNull View view) {
        if (view != null) {
            InteractiveLine interactiveLine = (InteractiveLine) view;
            return new ReferralCriteriaItemBinding(interactiveLine, interactiveLine);
        }
        // Reached only for a null view. Unlike the other bindings, no resource name is appended to
        // the message, because no id was looked up.
        throw new NullPointerException(NativeHelper.getString(24554));
    }

    @NonNull
    @Override
    public InteractiveLine getRoot() {
        return this.rootView;
    }
}
