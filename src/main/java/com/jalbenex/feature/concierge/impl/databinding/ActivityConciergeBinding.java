/*
 * Wraps the concierge activity layout so callers reach its root HeaderConstraintLayout and its
 * fragment container through typed fields instead of repeated view lookups. Both inflate paths end
 * in bind, which finds the child and builds the binding. A missing child stops construction with
 * an exception.
 */
package com.jalbenex.feature.concierge.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.concierge.impl.R;

import app.strings.NativeHelper;

public final class ActivityConciergeBinding implements ViewBinding {
    @NonNull
    public final HeaderConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    public ActivityConciergeBinding(@NonNull HeaderConstraintLayout rootView, @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public HeaderConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConciergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConciergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters; the view
        // is added below instead, and a null parent with attachToParent true makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_concierge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConciergeBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw, with id still
        // holding the view id that was not found.
        missingId: {
            id = R.id.nav_host_fragment_concierge;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a
            // HeaderConstraintLayout.
            return new ActivityConciergeBinding((HeaderConstraintLayout) rootView, navHostFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.getString(19185).concat(missingId));
    }
}
