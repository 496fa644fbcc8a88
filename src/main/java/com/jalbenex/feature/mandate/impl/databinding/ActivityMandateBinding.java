/*
 * Holds typed references to the views of the activity_mandate layout so callers need not look them
 * up by id. inflate() creates the layout and passes its root to bind(). bind() finds each required
 * child by id, casts the root itself, and builds the binding; if any child is absent, it throws
 * with that id's resource name. The fields root and activityHistoryRoot always refer to the same
 * view object.
 */
package com.jalbenex.feature.mandate.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.section.BlockView;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.designsystem.electrum.molecules.carditem.view.ElectrumCardItemView;
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle;
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCalloutView;
import com.jalbenex.feature.mandate.impl.R;

import app.strings.NativeHelper;

public final class ActivityMandateBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, also returned by getRoot().
     */
    @NonNull
    public final HeaderConstraintLayout root;

    @NonNull
    public final ElectrumCalloutView callout;

    @NonNull
    public final RelativeLayout calloutRelativeLayout;

    @NonNull
    public final TextView deactivate;

    @NonNull
    public final ElectrumCardItemView ibanInteractiveLineView;

    @NonNull
    public final SectionTitle ibanSectionTitle;

    @NonNull
    public final CustomForm label;

    /**
     * bind() fills this from the root view itself, not from a child lookup, so it always equals
     * root.
     */
    @NonNull
    public final HeaderConstraintLayout activityHistoryRoot;

    @NonNull
    public final BlockView recentHistoryBlockView;

    @NonNull
    public final RecyclerView recentHistoryList;

    /**
     * Stores the views as given, without checking them; only bind() guarantees that each one
     * exists.
     */
    public ActivityMandateBinding(@NonNull HeaderConstraintLayout root,
                                  @NonNull ElectrumCalloutView callout, @NonNull RelativeLayout calloutRelativeLayout,
                                  @NonNull TextView deactivate, @NonNull ElectrumCardItemView ibanInteractiveLineView,
                                  @NonNull SectionTitle ibanSectionTitle, @NonNull CustomForm label,
                                  @NonNull HeaderConstraintLayout activityHistoryRoot,
                                  @NonNull BlockView recentHistoryBlockView, @NonNull RecyclerView recentHistoryList) {
        this.root = root;
        this.callout = callout;
        this.calloutRelativeLayout = calloutRelativeLayout;
        this.deactivate = deactivate;
        this.ibanInteractiveLineView = ibanInteractiveLineView;
        this.ibanSectionTitle = ibanSectionTitle;
        this.label = label;
        this.activityHistoryRoot = activityHistoryRoot;
        this.recentHistoryBlockView = recentHistoryBlockView;
        this.recentHistoryList = recentHistoryList;
    }

    @Override
    @NonNull
    public HeaderConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMandateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMandateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, then adds the view by hand. This
        // keeps root as the inflated layout rather than the parent. If attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_mandate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMandateBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each step stores its id before searching, so a break leaves id holding
        // the first missing view's id for the error after the block.
        missingId: {
            id = R.id.callout;
            ElectrumCalloutView callout = ViewBindings.findChildViewById(rootView, id);
            if (callout == null) {
                break missingId;
            }

            id = R.id.callout_relative_layout;
            RelativeLayout calloutRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (calloutRelativeLayout == null) {
                break missingId;
            }

            id = R.id.deactivate;
            TextView deactivate = ViewBindings.findChildViewById(rootView, id);
            if (deactivate == null) {
                break missingId;
            }

            id = R.id.iban_interactive_line_view;
            ElectrumCardItemView ibanInteractiveLineView = ViewBindings.findChildViewById(rootView, id);
            if (ibanInteractiveLineView == null) {
                break missingId;
            }

            id = R.id.iban_section_title;
            SectionTitle ibanSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (ibanSectionTitle == null) {
                break missingId;
            }

            id = R.id.label;
            CustomForm label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // No lookup here: the root view is cast directly. A root of another type fails with
            // ClassCastException, not with the missing-view error.
            HeaderConstraintLayout activityHistoryRoot = (HeaderConstraintLayout) rootView;

            id = R.id.recent_history_blockview;
            BlockView recentHistoryBlockView = ViewBindings.findChildViewById(rootView, id);
            if (recentHistoryBlockView == null) {
                break missingId;
            }

            id = R.id.recent_history_list;
            RecyclerView recentHistoryList = ViewBindings.findChildViewById(rootView, id);
            if (recentHistoryList == null) {
                break missingId;
            }

            // Reached only when all eight child lookups succeeded. The root view is cast again for
            // the root field.
            return new ActivityMandateBinding((HeaderConstraintLayout) rootView, callout,
                    calloutRelativeLayout, deactivate, ibanInteractiveLineView, ibanSectionTitle, label,
                    activityHistoryRoot, recentHistoryBlockView, recentHistoryList);
        }
        // Turns the failed id into its resource name, of the form package:id/label when the label
        // view is absent, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix returned by NativeHelper.a followed by that name. The
        // NullPointerException means the layout lacks a view this binding needs.
        throw new NullPointerException(NativeHelper.a(21286).concat(missingId));
    }
}
