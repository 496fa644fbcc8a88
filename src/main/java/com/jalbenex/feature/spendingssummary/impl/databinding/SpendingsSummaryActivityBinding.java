/*
 * Binds the views of the spendings_summary_activity layout to typed final fields, so callers reach
 * each child without repeated lookups. inflate delegates to inflateAndAttach. inflateAndAttach
 * inflates the layout detached, adds the root to a parent if asked, then hands the root to bind.
 * bind looks up each child id in a fixed order and casts it to its expected view type. It builds
 * the binding only after every lookup succeeds; the first absent id ends the chain and is named in
 * a NullPointerException. getRoot returns the ConstraintLayout root that bind cast from the view
 * it was given.
 */
package com.jalbenex.feature.spendingssummary.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.overlay.OverlayHoleView;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.designsystem.electrum.organism.radiochoice.ElectrumRadioChoice;
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout;
import com.jalbenex.feature.spendingssummary.impl.R;
import com.jalbenex.feature.spendingssummary.ui.component.SpendingsSummaryChart;
import com.jalbenex.feature.spendingssummary.ui.component.chipsbutton.SpendingsChipsButtonView;

import app.strings.NativeHelper;

public final class SpendingsSummaryActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a root of
     * another type fails with ClassCastException rather than the NullPointerException used for
     * missing children.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Resolved from R.id.chart, the same id the item layout uses for its chart, so each layout
     * owns a separate SpendingsSummaryChart instance.
     */
    @NonNull
    public final SpendingsSummaryChart chart;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final LinearLayout editableLabelCard;
    @NonNull
    public final ElectrumRadioChoice intervalRadioChoice;
    @NonNull
    public final EditText labelEditText;
    @NonNull
    public final TextView labelTextView;
    @NonNull
    public final OverlayHoleView overlayHoleView;
    @NonNull
    public final PaymentSourceLayout paymentSourceLayout;
    /**
     * A ComposeView inside this view-based layout; whatever Compose content it shows must be set
     * on it by the caller, as the binding only holds the reference.
     */
    @NonNull
    public final ComposeView pinnedCalloutComposeView;
    @NonNull
    public final ElectrumCallout recurringTransactionsCallout;
    @NonNull
    public final ScrollView scrollViewContent;
    @NonNull
    public final TextView settingsLabel;
    /**
     * The account selector and its surrounding container are bound as two separate fields, so the
     * chips button and its ConstraintLayout can be reached independently.
     */
    @NonNull
    public final SpendingsChipsButtonView spendingsSettingsAccountSelector;
    @NonNull
    public final ConstraintLayout spendingsSettingsAccountSelectorContainer;
    @NonNull
    public final SpendingsChipsButtonView spendingsSettingsCategoriesSelector;
    @NonNull
    public final ImageView toolbarInfoButton;
    @NonNull
    public final ConstraintLayout toolbarLayout;

    /**
     * Stores the already-resolved views exactly as given. bind is the usual way in, and it calls
     * this only after checking that each view is non-null.
     */
    public SpendingsSummaryActivityBinding(@NonNull ConstraintLayout rootView, @NonNull SpendingsSummaryChart chart, @NonNull Button confirmButton, @NonNull Button deleteButton, @NonNull LinearLayout editableLabelCard, @NonNull ElectrumRadioChoice intervalRadioChoice, @NonNull EditText labelEditText, @NonNull TextView labelTextView, @NonNull OverlayHoleView overlayHoleView, @NonNull PaymentSourceLayout paymentSourceLayout, @NonNull ComposeView pinnedCalloutComposeView, @NonNull ElectrumCallout recurringTransactionsCallout, @NonNull ScrollView scrollViewContent, @NonNull TextView settingsLabel, @NonNull SpendingsChipsButtonView spendingsSettingsAccountSelector, @NonNull ConstraintLayout spendingsSettingsAccountSelectorContainer, @NonNull SpendingsChipsButtonView spendingsSettingsCategoriesSelector, @NonNull ImageView toolbarInfoButton, @NonNull ConstraintLayout toolbarLayout) {
        this.rootView = rootView;
        this.chart = chart;
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
        this.editableLabelCard = editableLabelCard;
        this.intervalRadioChoice = intervalRadioChoice;
        this.labelEditText = labelEditText;
        this.labelTextView = labelTextView;
        this.overlayHoleView = overlayHoleView;
        this.paymentSourceLayout = paymentSourceLayout;
        this.pinnedCalloutComposeView = pinnedCalloutComposeView;
        this.recurringTransactionsCallout = recurringTransactionsCallout;
        this.scrollViewContent = scrollViewContent;
        this.settingsLabel = settingsLabel;
        this.spendingsSettingsAccountSelector = spendingsSettingsAccountSelector;
        this.spendingsSettingsAccountSelectorContainer = spendingsSettingsAccountSelectorContainer;
        this.spendingsSettingsCategoriesSelector = spendingsSettingsCategoriesSelector;
        this.toolbarInfoButton = toolbarInfoButton;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static SpendingsSummaryActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When the chain stops, it still holds the id of the
        // view that was not found, and the exception at the end reports that id.
        int id = R.id.chart;
        // ViewBindings.findChildViewById searches the root's descendants by id and returns null
        // when none matches. The cast assumes the layout declares that class, so a view of another
        // type under this id throws ClassCastException instead.
        SpendingsSummaryChart chart = (SpendingsSummaryChart) ViewBindings.findChildViewById(rootView, id);
        if (chart != null) {
            id = R.id.confirm_button;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                id = R.id.delete_button;
                Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (deleteButton != null) {
                    id = R.id.editable_label_card;
                    LinearLayout editableLabelCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (editableLabelCard != null) {
                        id = R.id.interval_radio_choice;
                        ElectrumRadioChoice intervalRadioChoice = (ElectrumRadioChoice) ViewBindings.findChildViewById(rootView, id);
                        if (intervalRadioChoice != null) {
                            id = R.id.label_edit_text;
                            EditText labelEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (labelEditText != null) {
                                id = R.id.label_text_view;
                                TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (labelTextView != null) {
                                    id = R.id.overlay_hole_view;
                                    OverlayHoleView overlayHoleView = (OverlayHoleView) ViewBindings.findChildViewById(rootView, id);
                                    if (overlayHoleView != null) {
                                        id = R.id.payment_source_layout;
                                        PaymentSourceLayout paymentSourceLayout = (PaymentSourceLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (paymentSourceLayout != null) {
                                            id = R.id.pinned_callout_compose_view;
                                            ComposeView pinnedCalloutComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                                            if (pinnedCalloutComposeView != null) {
                                                id = R.id.recurring_transactions_callout;
                                                ElectrumCallout recurringTransactionsCallout = (ElectrumCallout) ViewBindings.findChildViewById(rootView, id);
                                                if (recurringTransactionsCallout != null) {
                                                    id = R.id.scroll_view_content;
                                                    ScrollView scrollViewContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                    if (scrollViewContent != null) {
                                                        id = R.id.settings_label;
                                                        TextView settingsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (settingsLabel != null) {
                                                            id = R.id.spendings_settings_account_selector;
                                                            SpendingsChipsButtonView spendingsSettingsAccountSelector = (SpendingsChipsButtonView) ViewBindings.findChildViewById(rootView, id);
                                                            if (spendingsSettingsAccountSelector != null) {
                                                                id = R.id.spendings_settings_account_selector_container;
                                                                ConstraintLayout spendingsSettingsAccountSelectorContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (spendingsSettingsAccountSelectorContainer != null) {
                                                                    id = R.id.spendings_settings_categories_selector;
                                                                    SpendingsChipsButtonView spendingsSettingsCategoriesSelector = (SpendingsChipsButtonView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (spendingsSettingsCategoriesSelector != null) {
                                                                        id = R.id.toolbar_info_button;
                                                                        ImageView toolbarInfoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (toolbarInfoButton != null) {
                                                                            id = R.id.toolbar_layout;
                                                                            ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (toolbarLayout != null) {
                                                                                // Reached only when all eighteen child lookups
                                                                                // returned non-null. The root itself is cast only
                                                                                // here, after the children have been found.
                                                                                return new SpendingsSummaryActivityBinding((ConstraintLayout) rootView, chart, confirmButton, deleteButton, editableLabelCard, intervalRadioChoice, labelEditText, labelTextView, overlayHoleView, paymentSourceLayout, pinnedCalloutComposeView, recurringTransactionsCallout, scrollViewContent, settingsLabel, spendingsSettingsAccountSelector, spendingsSettingsAccountSelectorContainer, spendingsSettingsCategoriesSelector, toolbarInfoButton, toolbarLayout);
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
        }
        // Every failed lookup falls through to this line. The message joins a string held by
        // NativeHelper with the full resource name of the missing id. For example, a layout
        // lacking delete_button produces a message ending in that id's package:id/delete_button
        // name.
        throw new NullPointerException(NativeHelper.getString(12664).concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SpendingsSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout params from a parent and stays
        // detached, so the caller must add it to a hierarchy itself.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static SpendingsSummaryActivityBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParentRoot) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself
        // rather than the parent. Any attaching is done explicitly below.
        View inflate = inflater.inflate(R.layout.spendings_summary_activity, parent, false);
        if (attachToParentRoot) {
            // Adds the root to parent only when requested, so a true flag requires a non-null
            // parent.
            parent.addView(inflate);
        }
        // Binding runs after any attachment, so the fields point into the same view tree the
        // caller now holds.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root typed as ConstraintLayout, narrowing the plain View that ViewBinding
        // declares.
        return this.rootView;
    }
}
