/*
 * View binding for the fragment_communication layout, offering only bind(). The caller supplies an
 * already inflated root, which must be a NestedScrollView containing a RecyclerView with id
 * content_recycler_view. bind() checks for that child and wraps both in the binding, throwing
 * NullPointerException when the child is absent.
 */
package com.jalbenex.feature.communication.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.communication.impl.R;

import app.strings.NativeHelper;

public final class FragmentCommunicationBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView contentRecyclerView;

    public FragmentCommunicationBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView contentRecyclerView) {
        this.rootView = rootView;
        this.contentRecyclerView = contentRecyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunicationBinding bind(@NonNull View rootView) {
        int id = R.id.content_recycler_view;
        // The lookup searches among the root's descendants. A view of another type under this id
        // would fail the cast with ClassCastException rather than reach the null check.
        RecyclerView contentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (contentRecyclerView == null) {
            String value = rootView.getResources().getResourceName(id);
            throw new NullPointerException(NativeHelper.getString(23559).concat(value));
        }

        return new FragmentCommunicationBinding((NestedScrollView) rootView,
                contentRecyclerView);
    }
}
