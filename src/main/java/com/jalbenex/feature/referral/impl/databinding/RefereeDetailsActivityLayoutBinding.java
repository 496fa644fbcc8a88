/*
 * Binds the referee details screen layout, whose HeaderConstraintLayout root holds an
 * ElectrumCallout and a RecyclerView. inflate delegates to inflateWithParent, which inflates the
 * layout resource, optionally adds it to a parent and then passes it to bind. bind looks up the
 * two children by id and constructs the binding. If a child is missing, it throws a
 * NullPointerException that names the first missing id.
 */
package com.jalbenex.feature.referral.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.feature.referral.impl.R;

import app.strings.NativeHelper;

public final class RefereeDetailsActivityLayoutBinding implements ViewBinding {

    @NonNull
    public final HeaderConstraintLayout rootView;

    @NonNull
    public final ElectrumCallout callout;

    /**
     * Refers to the same view as rootView, because bind passes the root in both positions.
     */
    @NonNull
    public final HeaderConstraintLayout header;

    @NonNull
    public final RecyclerView refereeDetailsRecyclerView;

    public RefereeDetailsActivityLayoutBinding(@NonNull HeaderConstraintLayout headerConstraintLayout, @NonNull ElectrumCallout electrumCallout, @NonNull HeaderConstraintLayout headerConstraintLayout2, @NonNull RecyclerView recyclerView) {
        this.rootView = headerConstraintLayout;
        this.callout = electrumCallout;
        this.header = headerConstraintLayout2;
        this.refereeDetailsRecyclerView = recyclerView;
    }

    @NonNull
    public static RefereeDetailsActivityLayoutBinding bind(@NonNull View view) {
        int id = R.id.callout;
        ElectrumCallout electrumCallout = ViewBindings.findChildViewById(view, id);
        if (electrumCallout != null) {
            // The root itself is cast rather than looked up. A root of another type fails here
            // with a ClassCastException, after the callout lookup has already succeeded.
            HeaderConstraintLayout headerConstraintLayout = (HeaderConstraintLayout) view;
            id = R.id.referee_details_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new RefereeDetailsActivityLayoutBinding(headerConstraintLayout, electrumCallout, headerConstraintLayout, recyclerView);
            }
        }
        throw new NullPointerException(NativeHelper.getString(18097).concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RefereeDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static RefereeDetailsActivityLayoutBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false means the parent, when given, only supplies layout parameters to the
        // inflated root. Attaching is done separately below, so that attachToParent alone decides
        // it.
        View inflate = layoutInflater.inflate(R.layout.referee_details_activity_layout, viewGroup, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        // The view is added before bind, so it stays attached even if bind then throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public HeaderConstraintLayout getRoot() {
        return this.rootView;
    }
}
