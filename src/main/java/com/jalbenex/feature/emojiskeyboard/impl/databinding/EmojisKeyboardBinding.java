/*
 * Binds the emoji keyboard layout, a ConstraintLayout holding an app bar, an edit-emoji TextView
 * inside a LinearLayout container, a ViewPager2 and a TabLayout. The inflate overloads create the
 * emojis_keyboard layout and hand it to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all of them are found. Callers then reach the views through the
 * final fields.
 */
package com.jalbenex.feature.emojiskeyboard.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalbenex.feature.emojiskeyboard.impl.R;

import app.strings.NativeHelper;

public final class EmojisKeyboardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppBarLayout emojisKeyboardAppbarlayout;
    @NonNull
    public final TextView emojisKeyboardEditEmojiAccountActivity;
    @NonNull
    public final LinearLayout emojisKeyboardEditEmojiContainerAccountActivity;
    @NonNull
    public final ViewPager2 emojisKeyboardViewpager;
    @NonNull
    public final TabLayout emojisTabs;
    @NonNull
    public final ConstraintLayout rootView;

    public EmojisKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout emojisKeyboardAppbarlayout, @NonNull ConstraintLayout constraintLayout, @NonNull TextView emojisKeyboardEditEmojiAccountActivity, @NonNull LinearLayout emojisKeyboardEditEmojiContainerAccountActivity, @NonNull ViewPager2 emojisKeyboardViewpager, @NonNull TabLayout emojisTabs) {
        this.rootView = rootView;
        this.emojisKeyboardAppbarlayout = emojisKeyboardAppbarlayout;
        this.constraintLayout = constraintLayout;
        this.emojisKeyboardEditEmojiAccountActivity = emojisKeyboardEditEmojiAccountActivity;
        this.emojisKeyboardEditEmojiContainerAccountActivity = emojisKeyboardEditEmojiContainerAccountActivity;
        this.emojisKeyboardViewpager = emojisKeyboardViewpager;
        this.emojisTabs = emojisTabs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmojisKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag. The root's XML layout parameters are therefore not
        // resolved against any container until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojisKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches separately below, so bind receives the
        // inflated layout itself rather than the parent. If attachToParent is true with a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.emojis_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojisKeyboardBinding bind(@NonNull View rootView) {
        // The lookups run in the order app bar, edit-emoji text view, its container, view pager,
        // tabs. The first id that is not found decides which resource name appears in the
        // exception, and later ids are not checked.
        int id = R.id.emojis_keyboard_appbarlayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            // The root view doubles as the constraint layout
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            int id2 = R.id.emojis_keyboard_edit_emoji_account_activity;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (textView != null) {
                int id3 = R.id.emojis_keyboard_edit_emoji_container_account_activity;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id3);
                if (linearLayout != null) {
                    int id4 = R.id.emojis_keyboard_viewpager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id4);
                    if (viewPager2 != null) {
                        int id5 = R.id.emojis_tabs;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id5);
                        if (tabLayout != null) {
                            // The arguments follow the constructor's order: root, app bar,
                            // constraint layout, text view, container, view pager, tabs. The
                            // ConstraintLayout fills both the first and the third slot.
                            return new EmojisKeyboardBinding(constraintLayout, appBarLayout, constraintLayout, textView, linearLayout, viewPager2, tabLayout);
                        }
                        // Each failure builds its message the same way: a NativeHelper string
                        // fetched by index 7528, followed by the full resource name of the missing
                        // id. For example, a layout lacking emojis_tabs reaches this line only
                        // after the four earlier lookups have succeeded.
                        throw new NullPointerException(NativeHelper.getString(7528).concat(rootView.getResources().getResourceName(id5)));
                    }
                    throw new NullPointerException(NativeHelper.getString(7528).concat(rootView.getResources().getResourceName(id4)));
                }
                throw new NullPointerException(NativeHelper.getString(7528).concat(rootView.getResources().getResourceName(id3)));
            }
            throw new NullPointerException(NativeHelper.getString(7528).concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException(NativeHelper.getString(7528).concat(rootView.getResources().getResourceName(id)));
    }
}
