/*
 * Holds typed references into the activity_security layout. inflate and inflateAndAttach build the
 * view tree and hand its root to bind. bind looks up the one required child, a
 * FragmentContainerView, and wraps it with the root in a new instance. The root has to be a
 * HeaderConstraintLayout, because bind casts it to that type.
 */
package com.jalbenex.feature.security.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.security.impl.R;

import app.strings.NativeHelper;

public final class ActivitySecurityBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainerView;
    @NonNull
    public final HeaderConstraintLayout rootView;

    public ActivitySecurityBinding(@NonNull HeaderConstraintLayout rootView, @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @NonNull
    public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActivitySecurityBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false makes inflate return the layout's own root rather than the
        // parent. The parent is used only to build layout params. When attachToParent is true the
        // parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecurityBinding bind(@NonNull View rootView) {
        int id = R.id.fragment_container_view;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainerView != null) {
            return new ActivitySecurityBinding((HeaderConstraintLayout) rootView, fragmentContainerView);
        }
        // Reached only when the container lookup returns null. The message joins a string from
        // NativeHelper with the full resource name of fragment_container_view.
        throw new NullPointerException(NativeHelper.getString(21162).concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public HeaderConstraintLayout getRoot() {
        return this.rootView;
    }
}
