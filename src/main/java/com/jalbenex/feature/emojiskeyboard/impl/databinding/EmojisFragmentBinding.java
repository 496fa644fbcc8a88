/*
 * Wraps the emojis fragment layout, a LinearLayout root holding one RecyclerView. bind takes a
 * view the caller has already inflated, looks up the RecyclerView by id and keeps both views in
 * final fields. getRoot hands the root back.
 */
package com.jalbenex.feature.emojiskeyboard.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.emojiskeyboard.impl.R;

import app.strings.NativeHelper;

public final class EmojisFragmentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView emojisRevyclerview;
    @NonNull
    public final LinearLayout rootView;

    public EmojisFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView emojisRevyclerview) {
        this.rootView = rootView;
        this.emojisRevyclerview = emojisRevyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmojisFragmentBinding bind(@NonNull View rootView) {
        int i = R.id.emojis_revyclerview;
        RecyclerView emojisRevyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (emojisRevyclerview != null) {
            // The root is cast to LinearLayout, so binding a view of any other type throws
            // ClassCastException even when the RecyclerView is found.
            return new EmojisFragmentBinding((LinearLayout) rootView, emojisRevyclerview);
        }
        // A missing RecyclerView throws NullPointerException. The message is a NativeHelper string
        // fetched by index 5452, followed by the full resource name of emojis_revyclerview.
        throw new NullPointerException(NativeHelper.getString(5452).concat(rootView.getResources().getResourceName(i)));
    }
}
