/*
 * Binds the views of the spendings_summary_item layout, rooted at a FrameLayout, to typed final
 * fields. bind resolves five children by id in a fixed order and builds the binding only when each
 * one is present; otherwise it throws a NullPointerException naming the first missing id. getRoot
 * returns the root cast from the view that was passed to bind.
 */
package com.jalbenex.feature.spendingssummary.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.spendingssummary.impl.R;
import com.jalbenex.feature.spendingssummary.ui.component.SpendingsSummaryChart;

import app.strings.NativeHelper;

public final class SpendingsSummaryItemBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so that view must be a FrameLayout or binding fails with
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout additionalInfo;
    @NonNull
    public final SpendingsSummaryChart chart;
    @NonNull
    public final TextView interval;
    @NonNull
    public final LinearLayoutCompat spendingsSummaryWidgetContainer;
    @NonNull
    public final TextView title;

    public SpendingsSummaryItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout additionalInfo, @NonNull SpendingsSummaryChart chart, @NonNull TextView interval, @NonNull LinearLayoutCompat spendingsSummaryWidgetContainer, @NonNull TextView title) {
        this.rootView = rootView;
        this.additionalInfo = additionalInfo;
        this.chart = chart;
        this.interval = interval;
        this.spendingsSummaryWidgetContainer = spendingsSummaryWidgetContainer;
        this.title = title;
    }

    @NonNull
    public static SpendingsSummaryItemBinding bind(@NonNull View rootView) {
        // As in the activity binding, id tracks the current lookup, so the final exception names
        // the view that was absent.
        int id = R.id.additional_info;
        ConstraintLayout additionalInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (additionalInfo != null) {
            id = R.id.chart;
            SpendingsSummaryChart chart = (SpendingsSummaryChart) ViewBindings.findChildViewById(rootView, id);
            if (chart != null) {
                id = R.id.interval;
                TextView interval = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (interval != null) {
                    id = R.id.spendings_summary_widget_container;
                    LinearLayoutCompat spendingsSummaryWidgetContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                    if (spendingsSummaryWidgetContainer != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // Only reached once all five children have been found.
                            return new SpendingsSummaryItemBinding((FrameLayout) rootView, additionalInfo, chart, interval, spendingsSummaryWidgetContainer, title);
                        }
                    }
                }
            }
        }
        // The message prefix comes from NativeHelper under a different key than the activity
        // binding's, followed by the resource name of the missing id.
        throw new NullPointerException(NativeHelper.getString(12356).concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root typed as FrameLayout instead of the plain View that ViewBinding
        // declares.
        return this.rootView;
    }
}
