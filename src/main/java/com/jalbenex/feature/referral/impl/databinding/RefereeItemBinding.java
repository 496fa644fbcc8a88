/*
 * Binds a referee list item layout whose ConstraintLayout root contains one InteractiveLine. bind
 * finds that line by id under the given view, casts the view to ConstraintLayout and wraps both.
 * getRoot returns that root.
 */
package com.jalbenex.feature.referral.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine;
import com.jalbenex.feature.referral.impl.R;

import app.strings.NativeHelper;

public final class RefereeItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final InteractiveLine refereeInteractiveLine;

    public RefereeItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull InteractiveLine interactiveLine) {
        this.rootView = constraintLayout;
        this.refereeInteractiveLine = interactiveLine;
    }

    @NonNull
    public static RefereeItemBinding bind(@NonNull View view) {
        int id = R.id.referee_interactive_line;
        InteractiveLine interactiveLine = ViewBindings.findChildViewById(view, id);
        if (interactiveLine != null) {
            return new RefereeItemBinding((ConstraintLayout) view, interactiveLine);
        }
        // Reached only when no child with R.id.referee_interactive_line exists. The message joins
        // a string from NativeHelper.getString with the resource name of that id.
        throw new NullPointerException(NativeHelper.getString(14548).concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
