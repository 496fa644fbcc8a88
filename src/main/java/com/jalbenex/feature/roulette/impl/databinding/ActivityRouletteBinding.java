/*
 * Turns an inflated activity_roulette layout into typed, final view references so callers never
 * search the view tree themselves. Control runs inflate, then bind, then the constructor; bind can
 * also be called on its own for a view that was inflated elsewhere. Binding is all-or-nothing:
 * either every required child is found and one binding is returned, or a NullPointerException that
 * names the first missing id is thrown. The fields rootView and root hold the same
 * ConstraintLayout instance, which is the view passed to bind.
 */
package com.jalbenex.feature.roulette.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.text.FadingTextView;
import com.jalbenex.feature.roulette.impl.R;

import app.strings.NativeHelper;

public final class ActivityRouletteBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as root, because bind passes the cast view for
     * both parameters.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomRules;

    @NonNull
    public final TextView button;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FadingTextView neonText;

    @NonNull
    public final TextView probability;

    @NonNull
    public final TextView receiptDescription;

    @NonNull
    public final TextView receiptTitle;

    @NonNull
    public final SwitchCompat receiptToggle;

    /**
     * The same instance as rootView, kept under a second name so the layout's root can be reached
     * like any other child field.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView rules;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout sectionContainer;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView transactionsDescription;

    @NonNull
    public final TextView transactionsTitle;

    @NonNull
    public final RecyclerView userWins;

    /**
     * Parameters are positional and their order differs from the field declaration order (root
     * comes fifth, probability thirteenth), so any change here must be mirrored in the single call
     * inside bind, or views of the same type would be silently swapped.
     */
    public ActivityRouletteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomRules, @NonNull TextView button, @NonNull LinearLayout container, @NonNull ConstraintLayout root, @NonNull ImageView imageView, @NonNull FadingTextView neonText, @NonNull TextView receiptDescription, @NonNull TextView receiptTitle, @NonNull SwitchCompat receiptToggle, @NonNull ConstraintLayout sectionContainer, @NonNull TextView sectionTitle, @NonNull TextView probability, @NonNull TextView rules, @NonNull ScrollView scrollView, @NonNull TextView textView2, @NonNull TextView transactionsDescription, @NonNull TextView transactionsTitle, @NonNull RecyclerView userWins) {
        this.rootView = rootView;
        this.bottomRules = bottomRules;
        this.button = button;
        this.container = container;
        this.root = root;
        this.imageView = imageView;
        this.neonText = neonText;
        this.receiptDescription = receiptDescription;
        this.receiptTitle = receiptTitle;
        this.receiptToggle = receiptToggle;
        this.sectionContainer = sectionContainer;
        this.sectionTitle = sectionTitle;
        this.probability = probability;
        this.rules = rules;
        this.scrollView = scrollView;
        this.textView2 = textView2;
        this.transactionsDescription = transactionsDescription;
        this.transactionsTitle = transactionsTitle;
        this.userWins = userWins;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies the ViewBinding contract by handing back the top view that a screen passes to
        // setContentView or attaches to a parent.
        return this.rootView;
    }

    @NonNull
    public static ActivityRouletteBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root has no layout params from a
        // container and is not in any hierarchy yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRouletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // The inflater is always told not to attach; the parent is used only to build layout
        // params. Attaching is done explicitly below, so the view is added exactly once, and a
        // true attachToParent requires a non-null parent because addView is called on it.
        View view = inflater.inflate(R.layout.activity_roulette, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Lookups happen after the optional attach, so a missing child still throws even though
        // the view has already been added to the parent.
        return bind(view);
    }

    @NonNull
    public static ActivityRouletteBinding bind(@NonNull View view) {
        // viewId always holds the id being searched, so when a lookup returns null it still names
        // the missing view for the exception below. For example, if bottom_rules is found but
        // button is not, viewId stays R.id.button and that name is reported.
        int viewId = R.id.bottom_rules;
        // findChildViewById is generic and infers the requested type from the assignment, so a
        // child that has this id but a different class fails with a ClassCastException rather than
        // returning null.
        TextView bottomRules = ViewBindings.findChildViewById(view, viewId);
        if (bottomRules != null) {
            viewId = R.id.button;
            TextView button = ViewBindings.findChildViewById(view, viewId);
            if (button != null) {
                viewId = R.id.container;
                LinearLayout container = ViewBindings.findChildViewById(view, viewId);
                if (container != null) {
                    // The view passed in is itself treated as the layout root; a view that is not
                    // a ConstraintLayout fails here with a ClassCastException. Unlike the child
                    // lookups, this step cannot yield null.
                    ConstraintLayout root = (ConstraintLayout) view;
                    viewId = R.id.imageView;
                    ImageView imageView = ViewBindings.findChildViewById(view, viewId);
                    if (imageView != null) {
                        viewId = R.id.neon_text;
                        // FadingTextView is a project view type; the lookup only requires that the
                        // view with id neon_text is one.
                        FadingTextView neonText = ViewBindings.findChildViewById(view, viewId);
                        if (neonText != null) {
                            viewId = R.id.preferences_receipt_description;
                            TextView receiptDescription = ViewBindings.findChildViewById(view, viewId);
                            if (receiptDescription != null) {
                                viewId = R.id.preferences_receipt_title;
                                TextView receiptTitle = ViewBindings.findChildViewById(view, viewId);
                                if (receiptTitle != null) {
                                    viewId = R.id.preferences_receipt_toggle;
                                    // The preference toggle must be a SwitchCompat.
                                    SwitchCompat receiptToggle = ViewBindings.findChildViewById(view, viewId);
                                    if (receiptToggle != null) {
                                        viewId = R.id.preferences_section_container;
                                        ConstraintLayout sectionContainer = ViewBindings.findChildViewById(view, viewId);
                                        if (sectionContainer != null) {
                                            viewId = R.id.preferences_section_title;
                                            TextView sectionTitle = ViewBindings.findChildViewById(view, viewId);
                                            if (sectionTitle != null) {
                                                viewId = R.id.probability;
                                                TextView probability = ViewBindings.findChildViewById(view, viewId);
                                                if (probability != null) {
                                                    viewId = R.id.rules;
                                                    TextView rules = ViewBindings.findChildViewById(view, viewId);
                                                    if (rules != null) {
                                                        viewId = R.id.scrollview;
                                                        ScrollView scrollView = ViewBindings.findChildViewById(view, viewId);
                                                        if (scrollView != null) {
                                                            viewId = R.id.textView2;
                                                            TextView textView2 = ViewBindings.findChildViewById(view, viewId);
                                                            if (textView2 != null) {
                                                                viewId = R.id.transactions_description;
                                                                TextView transactionsDescription = ViewBindings.findChildViewById(view, viewId);
                                                                if (transactionsDescription != null) {
                                                                    viewId = R.id.transactions_title;
                                                                    TextView transactionsTitle = ViewBindings.findChildViewById(view, viewId);
                                                                    if (transactionsTitle != null) {
                                                                        viewId = R.id.user_wins;
                                                                        // The last required child; only when it is present
                                                                        // does control reach the constructor.
                                                                        RecyclerView userWins = ViewBindings.findChildViewById(view, viewId);
                                                                        if (userWins != null) {
                                                                            // root appears twice, once as rootView and once as
                                                                            // root, which is why the two fields refer to the
                                                                            // same object.
                                                                            return new ActivityRouletteBinding(root, bottomRules, button, container, root, imageView, neonText, receiptDescription, receiptTitle, receiptToggle, sectionContainer, sectionTitle, probability, rules, scrollView, textView2, transactionsDescription, transactionsTitle, userWins);
                                                                        }

                                                                    }

                                                                }

                                                            }

                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }

        // getResourceName gives the id in package:type/entry form, such as an id entry ending in
        // bottom_rules, so the error identifies the missing view by name rather than by raw
        // integer.
        String resourceName = view.getResources().getResourceName(viewId);
        // The message prefix is fetched from NativeHelper by a numeric key and the resource name
        // is appended to it.
        throw new NullPointerException(NativeHelper.getString(6858)
                .concat(resourceName));
    }
}
