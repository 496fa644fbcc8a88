/*
 * Wraps the activity_insurance_details layout, a HeaderConstraintLayout root with one
 * FragmentContainerView child, in typed fields. The inflate overloads build the view tree and pass
 * it to bind, which finds the child and throws when it is missing, so a caller gets either a
 * complete binding or an exception.
 */
package com.jalbenex.feature.insurance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.insurance.impl.R;

import app.strings.NativeHelper;

public final class ActivityInsuranceDetailsBinding implements ViewBinding {
    @NonNull
    public final HeaderConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    public ActivityInsuranceDetailsBinding(@NonNull HeaderConstraintLayout rootView,
            @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public HeaderConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_insurance_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInsuranceDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to the shared error path below, and id still holds the id
        // of the lookup that failed.
        missingId: {
            id = R.id.nav_host_fragment_insurance;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            return new ActivityInsuranceDetailsBinding((HeaderConstraintLayout) rootView,
                    navHostFragment);
        }
        // The resource name, in package:id/name form, is appended to a message prefix fetched from
        // NativeHelper.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.getString(18110).concat(missingId));
    }
}
