/*
 * Shows one saved spendings summary view, a bar chart plus category, account and interval filters,
 * and lets the user rename or delete it. onCreate reads a ConfigParam from the launching intent to
 * either create a new config or select an existing one in SpendingsSummaryViewModel, then
 * subscribes to the view model's flows. Each graph state redraws the chart and pushes its filters
 * into the chips, the account picker, the interval selector and the bar-click handler. User
 * choices travel back through view model calls such as updateAccounts, setInterval,
 * setIncludeRecurring and renameConfig. Renaming swaps a label for an edit field under an overlay,
 * and a ConfigDeleted event closes the screen.
 */
package com.jalbenex.feature.spendingssummary.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.dimen
import com.jalbenex.core.extension.observeFlow
import com.jalbenex.core.extension.openWebPage
import com.jalbenex.core.extension.setDrawableEnd
import com.jalbenex.core.extension.shake
import com.jalbenex.core.extension.showKeyboard
import com.jalbenex.core.extension.statusBarHeight
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.designsystem.electrum.molecules.chip.compose.LydiaChipType
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioChoiceStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingReason
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.spendingssummary.SpendingsSummaryFiltersState
import com.jalbenex.feature.spendingssummary.SpendingsSummaryNavigator
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsCalloutType
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsCalloutTypeData
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryInterval
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryState
import com.jalbenex.feature.spendingssummary.domain.model.SpendingSummaryEvents
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsGraphData
import com.jalbenex.feature.spendingssummary.impl.R
import com.jalbenex.feature.spendingssummary.impl.databinding.SpendingsSummaryActivityBinding
import com.jalbenex.feature.spendingssummary.ui.bottomsheet.SpendingsCategoriesBottomSheet
import com.jalbenex.feature.spendingssummary.ui.component.SpendingsStickyCallout
import com.jalbenex.feature.spendingssummary.ui.viewmodel.SpendingsSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SpendingsSummaryActivity : Hilt_SpendingsSummaryActivity() {

    @Inject
    lateinit var historyNavigator: HistoryNavigator

    @Inject
    lateinit var spendingsSummaryTracker: SpendingsSummaryTracker

    /**
     * Opens the per-period summary when a chart bar is clicked, with the filters of the latest
     * state.
     */
    @Inject
    lateinit var spendingsSummaryNavigator: SpendingsSummaryNavigator

    private val viewModel: SpendingsSummaryViewModel by viewModels()
    /**
     * NONE skips synchronization, so the binding must only be touched from the main thread;
     * setContentView in onCreate is its first use.
     */
    private val binding: SpendingsSummaryActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        SpendingsSummaryActivityBinding.inflate(layoutInflater)
    }

    /**
     * Evaluated on every access rather than cached, so each read parses the intent extra again.
     * The caller must put a ConfigParam under the "CONFIG_PARAM" key; a missing or wrongly typed
     * extra throws IllegalArgumentException when onCreate reads it.
     */
    private val configParam: ConfigParam
        get() {
            // From API 33 (TIRAMISU) the typed getter is used. Older versions fall back to the
            // deprecated untyped getter plus a safe cast, so a value of another type also ends up
            // as null.
            val param = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("CONFIG_PARAM", ConfigParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("CONFIG_PARAM") as? ConfigParam
            }
            return param ?: throw IllegalArgumentException("missing ConfigParam")
        }

    override fun onBackPressed() {
        // While the rename overlay is open, back only leaves edit mode and the activity stays on
        // screen.
        if (binding.overlayHoleView.isOverlayShown()) {
            setEditing(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        clearTitle()
        initUI()
        // Binding the getter's result to a local reads the extra once and lets the smart cast
        // expose configId. The when over the sealed interface is exhaustive, so a new ConfigParam
        // subtype will not compile until it is handled here.
        when (val configParam = configParam) {
            ConfigParam.CreateConfig -> viewModel.createNewConfig()
            is ConfigParam.UpdateConfig -> viewModel.selectConfig(configParam.configId)
        }
        // Every value of filteredSummaryState goes to onSpendingsSummaryState, which ignores
        // anything that is not SpendingsGraphData.
        collectOnStarted(viewModel.filteredSummaryState, ::onSpendingsSummaryState)
        // The delete button's visibility follows each boolean emitted by includeRecurring.
        collectOnStarted(viewModel.includeRecurring) { hasAllMovementsSource ->
            binding.deleteButton.isVisible = hasAllMovementsSource
        }
        // One-off events such as ConfigDeleted are handled separately from the state stream.
        observeFlow(viewModel.events, ::onSpendingSummaryEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports that the view was left, using the filters of the last emitted state. Nothing is
        // tracked when there is no state yet or it has no filtersState.
        viewModel.filteredSummaryState.value?.filtersState?.let(spendingsSummaryTracker::trackViewLeft)
    }

    /**
     * Extension on a nullable type that maps each callout case to its strings and optional button
     * action. The NoCategorySelected and NoAccountSelected buttons reuse the matching filter
     * chip's click, so they open the same picker. Null and unlisted types return null, which makes
     * the composable render nothing.
     */
    private fun SpendingsCalloutType?.fromSpendingsCalloutType(): SpendingsCalloutTypeData? {
        return when (this) {
            is SpendingsCalloutType.NoCard -> SpendingsCalloutTypeData(
                title = R.string.spendings_summary_pinned_callout_title,
                description = R.string.spendings_summary_pinned_callout_description,
                buttonTitle = R.string.spendings_summary_pinned_callout_button,
                onClick = {
                    spendingsSummaryTracker.trackContactlessScreenOpened()
                    navigators.lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
                        activity = this@SpendingsSummaryActivity,
                        cardOrderOrigin = CardOrderOrigin.SPENDING_SUMMARY
                    )
                }
            )

            is SpendingsCalloutType.NoTransactions -> SpendingsCalloutTypeData(
                title = R.string.spendings_summary_pinned_callout_no_transaction_title,
                description = R.string.spendings_summary_pinned_callout_no_transaction_description
            )

            is SpendingsCalloutType.NoCategorySelected -> SpendingsCalloutTypeData(
                title = R.string.spendings_summary_pinned_callout_no_categories_title,
                description = R.string.spendings_summary_pinned_callout_no_categories_description,
                buttonTitle = R.string.spendings_summary_pinned_callout_no_categories_button,
                onClick = {
                    binding.spendingsSettingsCategoriesSelector.performClick()
                }
            )

            is SpendingsCalloutType.NoAccountSelected -> SpendingsCalloutTypeData(
                title = R.string.spendings_summary_pinned_callout_no_account_selected_title,
                description = R.string.spendings_summary_pinned_callout_no_account_selected_description,
                buttonTitle = R.string.spendings_summary_pinned_callout_no_account_selected_button,
                onClick = {
                    binding.spendingsSettingsAccountSelector.performClick()
                }
            )

            else -> null
        }
    }

    private fun initUI() {
        binding.pinnedCalloutComposeView.setContent {
            ElectrumTheme {
                // collectAsStateWithLifecycle recomposes the callout whenever pfmCalloutType
                // changes, and collection pauses while the lifecycle is below STARTED.
                val calloutType by viewModel.pfmCalloutType.collectAsStateWithLifecycle()
                calloutType.fromSpendingsCalloutType()?.let { SpendingsStickyCallout(it) }
            }
        }
        binding.pinnedCalloutComposeView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            // The content bottom padding leaves room for the sticky callout, otherwise the end of the content stays behind it
            binding.scrollViewContent.updatePadding(
                bottom = binding.pinnedCalloutComposeView.height + dimen(com.jalbenex.designsystem.R.dimen.spacer_ml).toInt()
            )
        }

        // When cleanAccountSelected is true the ids are replaced by an empty list. Otherwise only
        // ActiveAccount entries contribute ids, so other PaymentSource kinds in the selection are
        // dropped. For example, two active accounts plus one other source send two ids.
        binding.paymentSourceLayout
            .onMultiplePaymentSourceSelectedListener = { paymentSources: List<PaymentSource>, cleanAccountSelected: Boolean ->
                viewModel.updateAccounts(
                    accountIds = if (!cleanAccountSelected) paymentSources.filterIsInstance<ActiveAccount>().map { it.id } else emptyList(),
                    cleanAccountSelected
                )
            }

        // Called with no interval, so the week option is preselected until the first state
        // supplies the real interval.
        updateIntervalSelector()
        
        binding.toolbarInfoButton.setOnClickListener {
            openWebPage(getString(R.string.spendings_summary_information_url))
        }

        binding.deleteButton.setText(R.string.spendings_summary_settings_delete_view)
        binding.deleteButton.setOnClickListener {
            showConfirmDeletionPopup()
        }

        binding.confirmButton.setOnClickListener {
            // An empty name is rejected: the card shakes and edit mode stays open. A non-empty one
            // updates the label at once, before any new state arrives.
            if (binding.labelEditText.text.isNotEmpty()) {
                binding.labelTextView.text = binding.labelEditText.text
                viewModel.renameConfig(binding.labelTextView.text.toString())
                spendingsSummaryTracker.trackTitleEdited()
                setEditing(false)
            } else {
                binding.editableLabelCard.shake()
            }
        }

        binding.labelTextView.setOnClickListener {
            setEditing(true)
        }

        binding.overlayHoleView.onActionDoneListener = { setEditing(false) }

        // Starting in display mode hides the edit field and confirm button, hides the overlay hole
        // and clears the edit text.
        setEditing(false)
        // Lifts the overlay by the status bar height, for example -24f for a 24 px bar.
        binding.overlayHoleView.translationY = -statusBarHeight.toFloat()

        binding.overlayHoleView.attachInput(binding.editableLabelCard)
    }

    private fun onSpendingSummaryEvent(events: SpendingSummaryEvents) {
        when (events) {
            // Emitted after deleteSelectedConfig from the deletion popup succeeds in the view
            // model, and it closes this screen.
            SpendingSummaryEvents.ConfigDeleted -> {
                finish()
            }

            else -> Unit
        }
    }

    /**
     * Re-applied on every graph state, so chips, the account picker, the chart click handler and
     * the interval selector always reflect the latest filters.
     */
    private fun onFiltersState(filtersState: SpendingsSummaryFiltersState) {
        val count: Int = filtersState.selectedCategories.size
        // The checks run in order, so "all" wins even when a count is known. Otherwise 0 shows the
        // zero label, 1 shows that category's title, and, for example, 3 uses the plural resource
        // with quantity 3.
        val categoriesName: String = when {
            filtersState.areAllCategoriesSelected() -> {
                resources.getString(R.string.spendings_summary_chips_categories_all_v2)
            }
            count == 0 -> {
                resources.getString(R.string.spendings_summary_chips_categories_zero_v2)
            }
            count == 1 -> {
                filtersState.selectedCategories.firstOrNull()?.title.orEmpty()
            }
            else -> {
                resources.getQuantityString(
                    R.plurals.spendings_summary_chips_categories_v2,
                    count,
                    count
                )
            }
        }

        // The chip uses the Full style when any category is selected and the Active style when
        // none is; both open the categories bottom sheet.
        binding.spendingsSettingsCategoriesSelector.setButtonType(
            if (count > 0) {
                LydiaChipType.Full(
                    text = categoriesName,
                    icon = com.jalbenex.designsystem.R.drawable.ic_chips_button_arrow,
                    chipIconSize = LydiaChipType.ChipIconSize.SMALL,
                    onClick = {
                        SpendingsCategoriesBottomSheet.show(supportFragmentManager)
                    }
                )
            } else {
                LydiaChipType.Active(
                    text = categoriesName,
                    icon = com.jalbenex.designsystem.R.drawable.ic_chips_button_arrow,
                    chipIconSize = LydiaChipType.ChipIconSize.SMALL,
                    onClick = {
                        SpendingsCategoriesBottomSheet.show(supportFragmentManager)
                    }
                )
            }
        )

        // accounts is null only when nothing is selected and "all" is not checked. The chip then
        // receives an empty list, and the picker gets no preselection list.
        val accounts: List<ActiveAccount>? = if (filtersState.areAllAccountsChecked || filtersState.selectedAccounts.isNotEmpty()) {
            filtersState.selectedAccounts
        } else {
            null
        }

        updateAccountSelector(
            selectedAccounts = accounts ?: emptyList(),
            areAllAccountSelected = filtersState.areAllAccountsChecked
        )

        // The existing params are copied so other settings survive, while multi-selection, the
        // "all accounts" option and the preselection are forced on each update.
        binding.paymentSourceLayout.params = (
            binding.paymentSourceLayout.params.copy(
                displayPaymentSourceBalance = false,
                displayAddSubAccount = false,
                multiSelect = true,
                paymentSourcesToPreSelect = accounts?.map { activeAccount ->
                    PaymentSourceComponent.PaymentSourceToPreSelect(
                        type = activeAccount.meansCode,
                        id = activeAccount.label,
                        0f,
                    )
                },
                isMultipleSelection = true,
                enableAllAccounts = true,
                preselectAllAccounts = filtersState.areAllAccountsChecked,
            )
        )

        // The lambda captures this filtersState, and each new state replaces it, so a click always
        // uses the filters shown at that moment.
        binding.chart.onBarChartClick = { period ->
            val hasNoAccountsSelected = filtersState.selectedAccounts.isEmpty()

            if (!hasNoAccountsSelected) {
                // Leaving for the detail screen is tracked the same way as onDestroy does.
                spendingsSummaryTracker.trackViewLeft(filtersState)

                spendingsSummaryNavigator.openSummaryForDate(
                    this,
                    period.date,
                    filtersState.interval == SpendingsSummaryInterval.WEEK,
                    filtersState.includeRecurring,
                    filtersState.selectedAccounts.map { it.toHistoryAccount() },
                    filtersState.areAllAccountsChecked,
                    filtersState.selectedCategories
                )
            }
        }

        updateIntervalSelector(interval = filtersState.interval)
    }

    private fun onSpendingsSummaryState(state: SpendingsSummaryState?) {
        when (state) {
            is SpendingsGraphData -> {
                // The chart is filled before the filters, because onFiltersState then installs the
                // bar click handler on it.
                binding.chart.setData(state)
                onFiltersState(state.filtersState)
                // Resets the title from the config's display name, which also restores the edit
                // icon removed when editing closed.
                setCurrentLabel(state.displayName)
            }
            else -> Unit
        }
    }

    /**
     * Each call fully resets the visibility of the label, edit field and confirm button, so it is
     * safe to call in either mode repeatedly. Entering edit mode copies the current label into the
     * field and opens the keyboard. Leaving hides the keyboard, clears the field and drops the
     * edit icon until setCurrentLabel runs again.
     */
    private fun setEditing(isEditing: Boolean) = with(binding) {
        labelEditText.isVisible = isEditing
        labelTextView.isVisible = !isEditing
        confirmButton.isVisible = isEditing
        if (isEditing) {
            overlayHoleView.showHole()
            labelEditText.setText(labelTextView.text)
            labelEditText.requestFocus()
            labelTextView.showKeyboard()
            spendingsSummaryTracker.trackTitleEditionClicked()
        } else {
            overlayHoleView.hideHole()
            KeyboardUtil.hideKeyboardFromView(this@SpendingsSummaryActivity, labelTextView)
            labelEditText.setText("")
            labelTextView.setDrawableEnd(null)
        }
    }

    private fun updateAccountSelector(
        selectedAccounts: List<ActiveAccount>,
        areAllAccountSelected: Boolean,
    ) {
        // The "all" flag takes precedence over the list size. With it false, one account shows its
        // name, and 0 or 2+ go through the plural resource, for example quantity 0 for an empty
        // list.
        val chipsTitle: String = when {
            areAllAccountSelected -> resources.getString(R.string.spendings_summary_chips_accounts_all)
            selectedAccounts.size == 1 -> selectedAccounts.firstOrNull()?.name.orEmpty()
            else -> {
                resources.getQuantityString(
                    R.plurals.spendings_summary_chips_accounts,
                    selectedAccounts.size,
                    selectedAccounts.size
                )
            }
        }

        // An empty selection gets the Active style, otherwise Full; both open the account picker's
        // bottom sheet.
        binding.spendingsSettingsAccountSelector.setButtonType(
            if (selectedAccounts.isNotEmpty()) {
                LydiaChipType.Full(
                    text = chipsTitle,
                    icon = com.jalbenex.designsystem.R.drawable.ic_chips_button_arrow,
                    chipIconSize = LydiaChipType.ChipIconSize.SMALL,
                    onClick = {
                        binding.paymentSourceLayout.showBottomSheetDialog()
                    }
                )
            } else {
                LydiaChipType.Active(
                    text = chipsTitle,
                    icon = com.jalbenex.designsystem.R.drawable.ic_chips_button_arrow,
                    chipIconSize = LydiaChipType.ChipIconSize.SMALL,
                    onClick = {
                        binding.paymentSourceLayout.showBottomSheetDialog()
                    }
                )
            }
        )
    }

    /**
     * Rebuilds the radio items and listeners on every call, so each state emission reattaches them
     * to a fresh options list.
     */
    private fun updateIntervalSelector(interval: SpendingsSummaryInterval? = null) {
        val options = listOf(
            ElectrumRadioBoxItem.Vertical(
                title = getString(R.string.spendings_summary_settings_section_parameters_interval_week_highlighted)
            ) to SpendingsSummaryInterval.WEEK,
            ElectrumRadioBoxItem.Vertical(
                title = getString(R.string.spendings_summary_settings_section_parameters_interval_month_highlighted)
            ) to SpendingsSummaryInterval.MONTH
        )

        // Falls back to WEEK when interval is null or matches no option, which is the case on the
        // initUI call.
        val selectedItem = options.find { it.second == interval }?.first
            ?: options.first { it.second == SpendingsSummaryInterval.WEEK }.first

        with(binding.intervalRadioChoice) {
            setRadioChoiceStyle(ElectrumRadioChoiceStyle.Horizontal(options.map { it.first }), initialSelectedItem = selectedItem)
            // The chosen item is matched back to its interval within this call's options list, and
            // that interval is sent to the view model.
            onSelected = { selectedChoice ->
                val option = options.first { it.first == selectedChoice }
                viewModel.setInterval(option.second)
            }
        }

        with(binding.recurringTransactionsCallout) {
            setOnCTAClickListener {
                openHistory()
            }
            // A null value from the callout is ignored, and only a concrete boolean updates the
            // recurring setting.
            setOnActionClickListener { value ->
                value?.let {
                    viewModel.setIncludeRecurring(it)
                }
            }
        }
    }

    /**
     * Tracks the click first, then opens the recurring subscriptions details with PFM_WIDGET as
     * the reason.
     */
    private fun openHistory() {
        spendingsSummaryTracker.trackRecurringListClicked()
        navigators.historyNavigator.navigateToRecurringSubscriptionDetails(
            context = this,
            reason = RecurringSubscriptionsScreenTrackingReason.PFM_WIDGET
        )
    }

    /**
     * Clearing the edit text leaves the name visible only as a hint. The end icon is restored here
     * because setEditing(false) removes it.
     */
    private fun setCurrentLabel(currentLabel: String) {
        binding.labelTextView.text = currentLabel
        binding.labelEditText.hint = currentLabel
        binding.labelEditText.setText("")
        binding.labelTextView.setDrawableEnd(com.jalbenex.designsystem.R.drawable.ic_edit)
    }

    /**
     * Only the confirm button deletes. Closing the screen is left to the ConfigDeleted event
     * rather than done here.
     */
    private fun showConfirmDeletionPopup() {
        ElectrumPopupBuilder(this).apply {
            setTitle(getString(R.string.pfm_popup_delete_title))
            setDescription(getString(R.string.pfm_popup_delete_description))
            addBrandButton(getString(R.string.pfm_popup_delete_confirm_cta)) { dialog ->
                viewModel.deleteSelectedConfig()
                dialog.dismiss()
            }
            addNeutralButton(getString(R.string.pfm_popup_delete_cancel_cta)) { dialog ->
                dialog.dismiss()
            }
        }.show()
    }

    sealed interface ConfigParam : Parcelable {
        @Parcelize
        object CreateConfig : ConfigParam

        @Parcelize
        data class UpdateConfig(val configId: Int) : ConfigParam
    }

    companion object
}
