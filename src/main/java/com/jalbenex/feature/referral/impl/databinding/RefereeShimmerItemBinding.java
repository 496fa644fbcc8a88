/*
 * Binds a placeholder referee row whose root is a ShimmerFrameLayout wrapping an InteractiveLine.
 * The line is found under the same id, R.id.referee_interactive_line, that the regular referee
 * item uses. bind looks the line up, casts the root and builds the binding, or throws when the
 * line is absent.
 */
package com.jalbenex.feature.referral.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine;
import com.jalbenex.feature.referral.impl.R;

import app.strings.NativeHelper;

public final class RefereeShimmerItemBinding implements ViewBinding {

    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final InteractiveLine refereeInteractiveLine;

    public RefereeShimmerItemBinding(@NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull InteractiveLine interactiveLine) {
        this.rootView = shimmerFrameLayout;
        this.refereeInteractiveLine = interactiveLine;
    }

    @NonNull
    public static RefereeShimmerItemBinding bind(@NonNull View view) {
        int id = R.id.referee_interactive_line;
        InteractiveLine interactiveLine = ViewBindings.findChildViewById(view, id);
        if (interactiveLine != null) {
            // The cast assumes the root view passed in is a ShimmerFrameLayout. Any other root
            // type fails with a ClassCastException, even though the child lookup has already
            // succeeded.
            return new RefereeShimmerItemBinding((ShimmerFrameLayout) view, interactiveLine);
        }
        throw new NullPointerException(NativeHelper.getString(1907).concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }
}
