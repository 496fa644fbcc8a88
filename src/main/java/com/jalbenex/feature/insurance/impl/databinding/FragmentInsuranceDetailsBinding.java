/*
 * Gives typed access to a FrameLayout root and its two children, a RecyclerView and a ComposeView,
 * which are found by id. Only bind is offered, so the view must be created elsewhere before it is
 * passed in.
 */
package com.jalbenex.feature.insurance.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.insurance.impl.R;

import app.strings.NativeHelper;

public final class FragmentInsuranceDetailsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView blackUsers;

    @NonNull
    public final ComposeView nonBlackUsers;

    public FragmentInsuranceDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView blackUsers, @NonNull ComposeView nonBlackUsers) {
        this.rootView = rootView;
        this.blackUsers = blackUsers;
        this.nonBlackUsers = nonBlackUsers;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first missing id, checking black_users before
     * non_black_users. The cast to FrameLayout happens only after both children are found.
     */
    @NonNull
    public static FragmentInsuranceDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.black_users;
            RecyclerView blackUsers = ViewBindings.findChildViewById(rootView, id);
            if (blackUsers == null) {
                break missingId;
            }

            id = R.id.non_black_users;
            // Both children are required, so a layout that holds only one of them cannot be bound.
            ComposeView nonBlackUsers = ViewBindings.findChildViewById(rootView, id);
            if (nonBlackUsers == null) {
                break missingId;
            }

            return new FragmentInsuranceDetailsBinding((FrameLayout) rootView, blackUsers,
                    nonBlackUsers);
        }
        // The message is a NativeHelper prefix followed by the missing resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.getString(4615).concat(missingId));
    }
}
