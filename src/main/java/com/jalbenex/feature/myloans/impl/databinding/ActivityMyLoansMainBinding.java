/*
 * Wraps the inflated my-loans screen layout in typed fields. inflate and inflateAndAttach build
 * the view tree, then bind finds the single ComposeView child and pairs it with the
 * HeaderConstraintLayout root. The layout must keep a child with the my_loans_compose_view id, or
 * bind fails at runtime.
 */
package com.jalbenex.feature.myloans.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.myloans.impl.R;

import app.strings.NativeHelper;

public final class ActivityMyLoansMainBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final HeaderConstraintLayout root;

    public ActivityMyLoansMainBinding(@NonNull HeaderConstraintLayout headerConstraintLayout, @NonNull ComposeView composeView) {
        this.root = headerConstraintLayout;
        this.composeView = composeView;
    }

    @NonNull
    public static ActivityMyLoansMainBinding bind(@NonNull View view) {
        int id = R.id.my_loans_compose_view;
        // findChildViewById searches under the given root for this id; a null result sends control
        // to the throw below instead of building a binding.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            // The cast assumes the layout's root is a HeaderConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityMyLoansMainBinding((HeaderConstraintLayout) view, composeView);
        }
        // The exception message is a NativeHelper string followed by the full resource name of the
        // missing id, so the log names the view that was not found.
        throw new NullPointerException(NativeHelper.getString(20714).concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMyLoansMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and false keep the new view detached from any parent.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMyLoansMainBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes false for attach so that bind receives the layout's own root and
        // not the parent; when attachToParent is true the view is added afterwards, and viewGroup
        // must then be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_my_loans_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public HeaderConstraintLayout getRoot() {
        return this.root;
    }
}
