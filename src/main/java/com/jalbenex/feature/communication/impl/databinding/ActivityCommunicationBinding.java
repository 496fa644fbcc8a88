/*
 * View binding for the activity_communication layout. inflate() builds the view tree and bind()
 * locates the fragment container inside it, giving callers typed references without casts. bind()
 * is where the layout is checked: the root must be a HeaderConstraintLayout and must contain a
 * FragmentContainerView with id fragment_container_view, otherwise it throws.
 */
package com.jalbenex.feature.communication.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.communication.impl.R;

import app.strings.NativeHelper;

public final class ActivityCommunicationBinding implements ViewBinding {
    @NonNull
    public final HeaderConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    public ActivityCommunicationBinding(@NonNull HeaderConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    @NonNull
    public HeaderConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params.
        // Attaching, when requested, is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_communication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommunicationBinding bind(@NonNull View rootView) {
        int id = R.id.fragment_container_view;
        FragmentContainerView fragmentContainerView =
                (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainerView == null) {
            String value = rootView.getResources().getResourceName(id);
            // The message is a prefix fetched from NativeHelper by a numeric key, followed by the
            // full resource name of the id that was not found.
            throw new NullPointerException(NativeHelper.getString(2436).concat(value));
        }

        return new ActivityCommunicationBinding((HeaderConstraintLayout) rootView,
                fragmentContainerView);
    }
}
