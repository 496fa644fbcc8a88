/*
 * Binds the activity_help_bot_reply layout: an answer scroll area, a column of answers, a list of
 * buttons with a shadow view, and an error progress button. inflate creates the view tree,
 * optionally attaches it to a parent, and passes it to bind. bind looks up each child in a fixed
 * order and returns a binding only if all five are found. Callers then reach the views through the
 * public final fields and getRoot.
 */
package com.jalbenex.feature.helpbot.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.feature.helpbot.impl.R;

import app.strings.NativeHelper;

public final class ActivityHelpBotReplyBinding implements ViewBinding {
    @NonNull
    public final ScrollView answerContainer;
    @NonNull
    public final LinearLayout answersLayout;
    @NonNull
    public final ListView buttonsList;
    @NonNull
    public final View buttonsShadow;
    @NonNull
    public final CustomProgressButton error;
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityHelpBotReplyBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView answerContainer, @NonNull LinearLayout answersLayout, @NonNull ListView buttonsList, @NonNull View buttonsShadow, @NonNull CustomProgressButton error) {
        this.rootView = rootView;
        this.answerContainer = answerContainer;
        this.answersLayout = answersLayout;
        this.buttonsList = buttonsList;
        this.buttonsShadow = buttonsShadow;
        this.error = error;
    }

    @NonNull
    public static ActivityHelpBotReplyBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the exception names
        // the first missing child. For example, if buttons_list is absent, the lookups after it
        // are skipped and its resource name ends the message.
        int id = R.id.answer_container;
        ScrollView answerContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (answerContainer != null) {
            id = R.id.answers_layout;
            LinearLayout answersLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (answersLayout != null) {
                id = R.id.buttons_list;
                ListView buttonsList = (ListView) ViewBindings.findChildViewById(rootView, id);
                if (buttonsList != null) {
                    id = R.id.buttons_shadow;
                    View buttonsShadow = ViewBindings.findChildViewById(rootView, id);
                    if (buttonsShadow != null) {
                        id = R.id.error;
                        CustomProgressButton error = (CustomProgressButton) ViewBindings.findChildViewById(rootView, id);
                        if (error != null) {
                            // The root is cast to ConstraintLayout. A layout with a different root
                            // type therefore fails here with a ClassCastException rather than the
                            // NullPointerException below.
                            return new ActivityHelpBotReplyBinding((ConstraintLayout) rootView, answerContainer, answersLayout, buttonsList, buttonsShadow, error);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(NativeHelper.getString(23031).concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityHelpBotReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpBotReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. It must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_help_bot_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
