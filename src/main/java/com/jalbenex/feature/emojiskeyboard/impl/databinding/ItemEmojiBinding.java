/*
 * Binds the one-view emoji item layout. inflate creates item_emoji, and bind wraps the resulting
 * view. rootView and emojiTextview hold the same TextView object, so setting text through either
 * field changes the same view.
 */
package com.jalbenex.feature.emojiskeyboard.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.feature.emojiskeyboard.impl.R;

import app.strings.NativeHelper;

public final class ItemEmojiBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView emojiTextview;

    public ItemEmojiBinding(@NonNull TextView rootView, @NonNull TextView emojiTextview) {
        this.rootView = rootView;
        this.emojiTextview = emojiTextview;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself. With attachToParent true, the caller
        // must pass a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmojiBinding bind(@NonNull View rootView) {
        // This check only catches a null argument. A non-null root of another view type fails on
        // the TextView cast with ClassCastException instead.
        if (rootView != null) {
            // The root view is the emoji text view itself
            TextView textView = (TextView) rootView;
            return new ItemEmojiBinding(textView, textView);
        }
        // A null root throws NullPointerException with a message fetched from NativeHelper by
        // index 3195. No resource name is appended, since no id lookup happens in this path.
        throw new NullPointerException(NativeHelper.getString(3195));
    }
}
