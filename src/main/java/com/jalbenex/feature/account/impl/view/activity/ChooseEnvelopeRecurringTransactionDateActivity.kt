/*
 * Shows a day-of-month picker for an envelope's recurring transaction and keeps the chosen day in
 * selectedDay. Each calendar click updates that field, the callout text and the highlighted item
 * together. On confirm, ENVELOPE or BUDGET params that carry a subAccount make AccountViewModel
 * create the envelope behind a loader. The activity then waits for subAccountState to emit
 * EnvelopeCreated, tracks it and finishes. Otherwise it finishes at once with a Result holding the
 * day.
 */
package com.jalbenex.feature.account.impl.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.formatHtmlArguments
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.calendar.adapter.item.DayOfMonthItemView
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.designsystem.electrum.template.loader.utils.ElectrumLoaderBuilder
import com.jalbenex.designsystem.electrum.template.loader.utils.createLoaderBuilder
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.databinding.ChooseEnvelopeRecurringTransactionDateActivityBinding
import com.jalbenex.feature.account.impl.view.activity.params.ChooseEnvelopeRecurringTransactionDateActivityParams.Params
import com.jalbenex.feature.account.impl.view.activity.params.ChooseEnvelopeRecurringTransactionDateActivityParams.Result
import com.jalbenex.feature.account.model.v2.SubAccount.AccountType
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.feature.account.viewmodel.AccountViewModel.SubAccountCreationExtraParams
import com.jalbenex.feature.account.viewmodel.AccountViewModel.SubAccountState
import com.jalbenex.monolith.R as MonolithR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Activity for choosing the recurring transaction date of an envelope.
 */
@AndroidEntryPoint
class ChooseEnvelopeRecurringTransactionDateActivity : Hilt_ChooseEnvelopeRecurringTransactionDateActivity() {

    @Inject
    lateinit var accountTracker: AccountTracker

    /**
     * The binding is inflated on first use without synchronization; it is read from onCreate and
     * from click callbacks.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ChooseEnvelopeRecurringTransactionDateActivityBinding.inflate(layoutInflater)
    }

    private val viewModel: AccountViewModel by viewModels()

    /**
     * Starts at 31, the same default buildDayItems uses, so the first callout and the first
     * highlighted item agree.
     */
    private var selectedDay = 31
    private val loaderBuilder: ElectrumLoaderBuilder = createLoaderBuilder()

    /**
     * Builds 31 items for days 1 through 31 and flags the one equal to selectedValue. For example,
     * 15 marks only the fifteenth item, and a value outside 1..31 marks none.
     */
    private fun buildDayItems(selectedValue: Int = 31): List<DayOfMonthItemView> {
        return mutableListOf<DayOfMonthItemView>().apply {
            for (day in 1..31) {
                val isSelected = selectedValue == day
                add(DayOfMonthItemView(day, isSelected))
            }
        }
    }

    /**
     * Read from the intent again on every access. It is null when the "PARAMS" extra is absent or
     * not a Params. API 33 and later use the typed overload; older levels cast the untyped result.
     */
    private val params: Params?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
        }

    /**
     * Only EnvelopeCreated ends the screen here; every other state is just logged.
     */
    private fun handleSubAccountState(state: SubAccountState) {
        when (state) {
            is SubAccountState.EnvelopeCreated -> {
                // The budget is reported as a whole number through toInt, together with the
                // envelope's day.
                accountTracker.trackSubAccountCreated(
                    subAccount = state.subAccount,
                    trackingParams = AccountCreationTrackingParams(
                        reason = AccountTrackingEvent.Reason.CREATION,
                    ),
                    budgetSet = state.envelopeSubAccount.amount?.toInt(),
                    dateSet = state.envelopeSubAccount.dayDate,
                )

                // The loader shown in onConfirmClick is hidden before the activity finishes.
                loaderBuilder.dismissLoader()

                finishWithResultOk(Intent().apply { putExtra("RESULT_ENVELOPE_CREATED", true) })
            }
            else -> logVerbose("Case $state not handled in when expression")
        }
    }

    private fun bindListeners() {
        viewBinding.progressButton.setOnClickListener(::onConfirmClick)
    }

    /**
     * Does nothing when params is null. The tracking reason is CREATION when fromChosenItem is set
     * and ACCOUNT otherwise.
     */
    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") ignored: View) {
        params?.let {
            accountTracker.trackSubAccountBudgetDateSet(
                accountType = it.accountType,
                accountName = it.accountName,
                envelopeDayDate = selectedDay,
                trackingParams = AccountCreationTrackingParams(
                    reason = it.fromChosenItem?.let { AccountTrackingEvent.Reason.CREATION } ?: AccountTrackingEvent.Reason.ACCOUNT,
                    subAccountCategoryItem = it.fromChosenItem?.toTrackingEvent()
                ),
            )

            // ENVELOPE and BUDGET with a subAccount finish later, through handleSubAccountState.
            // Without a subAccount, or for any other type, the chosen day is returned immediately
            // under "RESULT".
            when (it.accountType) {
                AccountType.ENVELOPE,
                AccountType.BUDGET,
                -> it.subAccount?.let { subAccount ->
                    loaderBuilder.showLoader()
                    // The recurring transaction gets its name from a core string and uses the
                    // currently selected day.
                    viewModel.createAccountEnvelope(
                        subAccount = subAccount,
                        envelopeParams = SubAccountCreationExtraParams.EnvelopeParams(
                            amount = it.amount,
                            selectedDayOfMonth = selectedDay,
                            recurringTransactionName = getString(CoreR.string.account_envelope_recurring_transaction_label),
                        ),
                    )
                } ?: run {
                    finishWithResultOk(Intent().apply {
                        putExtra("RESULT", Result(selectedDayOfMonth = selectedDay))
                    })
                }
                else -> finishWithResultOk(Intent().apply {
                    putExtra("RESULT", Result(selectedDayOfMonth = selectedDay))
                })
            }
        }
    }

    /**
     * Fills the callout with the selected day and the account name, which is empty when params is
     * missing.
     */
    private fun updateCallout() {
        viewBinding.callout.setText(
            formatHtmlArguments(R.string.account_envelope_create_recurring_transaction_callout_description, selectedDay, params?.accountName.orEmpty()))
    }

    /**
     * Back finishes with an OK result, not a cancel, and sets the "RESULT_BACK_PRESSED" flag. The
     * caller can use that flag to tell it apart from a confirmed choice.
     */
    override fun onBackPressed() {
        finishWithResultOk(Intent().apply {
            putExtra("RESULT_BACK_PRESSED", true)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // Adds an information button to the right toolbar actions. It opens the help URL string in
        // a web view.
        viewBinding.root.apply {
            // Info icon in the right toolbar actions, opening the help page
            val iconButton = IconButtonViewHolder.create(
                context,
                findViewById<ViewGroup>(MonolithR.id.header_constraint_toolbar_actions_right),
            )
            iconButton.icon.setImageDrawable(context.getDrawableOrNull(DesignSystemR.drawable.ic_information))
            iconButton.icon.setColorFilter(context.getColorCompat(DesignSystemR.color.text_primary))
            // The button's badge bubble is hidden, so only the icon shows.
            iconButton.bubble.visibility = View.GONE
            val actionsContainer: ViewGroup = findViewById<LinearLayout>(MonolithR.id.header_constraint_toolbar_actions_right)
            iconButton.view.setOnClickListener {
                val activity = this@ChooseEnvelopeRecurringTransactionDateActivity
                activity.openWebView(activity.getString(R.string.account_envelope_create_recurring_transaction_info_url))
            }
            // An index of -1 appends the button after any existing actions; the container is then
            // made visible.
            actionsContainer.addView(iconButton.view, -1)
            actionsContainer.show()
            iconButton.setVisible(true)
        }

        // A click stores the day, then refreshes the callout and rebuilds the whole item list with
        // the new selection.
        viewBinding.calendar.run {
            onValueClicked = {
                selectedDay = it
                updateCallout()
                setItems(buildDayItems(it))
            }
        }
        // The initial callout and items both use the default day 31.
        updateCallout()
        viewBinding.calendar.setItems(buildDayItems())

        bindListeners()

        // Starts listening for sub-account creation results from the view model.
        observe(viewModel.subAccountState, ::handleSubAccountState)
    }

    companion object
}
