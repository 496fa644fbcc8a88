/*
 * Lets the user pick which accounts of a new bank connection to link, then saves the choice
 * through BankProviderViewModel. onCreate registers observers and asks the view model for the
 * provider's accounts; onProviderAccounts then branches on how many came back. With several
 * accounts it shows a checkable row per account, with one it saves at once, and with none it shows
 * a popup. checkedAccounts is the shared state: rows write into it and confirmAccounts sends all
 * of it, unchecked entries included. Every save result, and the empty-list popup button, ends in
 * onAccountSaved, which navigates on to the linked-accounts screen.
 */
package com.jalbenex.feature.bankconnect.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getDimension2
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.isSingle
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.network.error.SimpleError
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.section.BlockView
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.model.BINewConnection
import com.jalbenex.feature.bankconnect.model.BankConnectNewConnection
import com.jalbenex.feature.bankconnect.model.BankConnectProviderAccount
import com.jalbenex.feature.bankconnect.model.TinkNewConnection
import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectProperties
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingAggregator
import com.jalbenex.feature.bankconnect.viewmodel.BankProviderViewModel
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ActivityChooseBankConnectAccountsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

@AndroidEntryPoint
class ChooseBankConnectAccountsActivity : Hilt_ChooseBankConnectAccountsActivity() {
    @Inject
    lateinit var bankConnectTracker: BankConnectTracker

    @Inject
    lateinit var synchronizer: FeatureSynchronizer

    @Inject
    lateinit var kycNavigator: KycNavigator

    /**
     * Set by the first uncheck on any row and never reset, so only that first uncheck asks for
     * confirmation; later unchecks on any row apply at once.
     */
    private var deactivatePopupShown = false
    /**
     * Keyed by account. onProviderAccounts first fills it with true, and bindAccountItem then
     * overwrites each value with its own initial state.
     */
    private val checkedAccounts: HashMap<BankConnectProviderAccount, Boolean> = hashMapOf()

    /**
     * The extra must be present; if it is missing, the !! throws on first access.
     */
    private val newConnection: BankConnectNewConnection by lazy {
        intent.getParcelableExtra(app.strings.O.a(25479))!!
    }

    private val bankConnectProperties: BankConnectProperties by lazy {
        intent.getParcelableExtra(app.strings.O.a(13096))!!
    }

    private val bankConnectOrigin: BankConnectNavigator.BankConnectOrigin by lazy {
        intent.getSerializableExtra(app.strings.O.a(26043)) as BankConnectNavigator.BankConnectOrigin
    }

    private val viewModel: BankProviderViewModel by viewModels()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChooseBankConnectAccountsBinding.inflate(layoutInflater)
    }

    /**
     * Throws if the properties carry no bank name; it is read in onCreate to set the header title.
     */
    private val bankConnectTitle get() = bankConnectProperties.bankName!!
    private val existingAccounts get() = DataManager.getInstance(this).accounts
    private val isKycOrigin get() = bankConnectOrigin == BankConnectNavigator.BankConnectOrigin.KYC

    private fun bindAccountItem(account: BankConnectProviderAccount, rootView: View) {
        val blockView =
            rootView.findViewById<BlockView>(R.id.budget_insight_account_item_block_view)
        blockView.setTitle(account.name)

        // The null check stops an account with a null id from matching every stored account whose
        // id is also null.
        val alreadyExists = existingAccounts.any { it.budgetInsightId != null && it.budgetInsightId == account.id }
        // An account the user already has stays ticked even when isChecking is false.
        val initialCheckedValue = account.isChecking || alreadyExists

        // Replaces the value for a key that is already in the map. This is not a structural
        // change, so it is allowed while addAccountViews iterates the entries.
        checkedAccounts.put(account, initialCheckedValue)
        blockView.setChecked(initialCheckedValue)

        if (alreadyExists) blockView.setDescription(com.jalbenex.core.R.string.budget_insight_accounts_picker_already_display)
        blockView.checkedChangeListener = { isChecked ->
            if (isChecked) {
                checkedAccounts[account] = true
            } else {
                // The map is not changed when the popup opens; only the confirm button writes
                // false.
                if (!deactivatePopupShown) {
                    deactivatePopupShown = true
                    val popUp = CustomPopUp.Builder()
                        .setCancelable(false)
                        .setTitleString(
                            getString(
                                com.jalbenex.core.R.string.budget_insight_deactivate_account_popup_title,
                                account.name
                            )
                        )
                        .setTextStringRef(com.jalbenex.core.R.string.budget_insight_deactivate_account_popup_text)
                        .setStringResource(com.jalbenex.core.R.string.budget_insight_deactivate_account_popup_confirm) // confirm button
                        .setCloseButtonStringRef(com.jalbenex.core.R.string.cancel)
                        .showPopUp(this@ChooseBankConnectAccountsActivity)

                    popUp.blueButton.setOnClickListener {
                        checkedAccounts[account] = false
                        popUp.closeWithAnimation()
                    }

                    popUp.closeButton.setOnClickListener {
                        // Re-ticks the row without firing this listener again, so the map keeps
                        // its earlier value.
                        blockView.setCheckedWithoutEvent(true)
                        popUp.closeWithAnimation()
                    }
                } else {
                    checkedAccounts[account] = false
                }
            }
        }
    }

    private fun addAccountViews() {
        // Rows appear in HashMap iteration order, not in the order the provider returned the
        // accounts.
        checkedAccounts.entries.forEach {
            val accountItemView = LayoutInflater.from(this).inflate(
                R.layout.item_budget_insight_account,
                binding.activityChooseBankConnectAccountsContainer,
                false,
            )
            bindAccountItem(it.key, accountItemView)
            binding.activityChooseBankConnectAccountsContainer.addView(accountItemView)
        }

        // Removes the divider under the last row. This needs at least one child, which holds
        // because the method is only called when more than one account came back.
        binding.activityChooseBankConnectAccountsContainer
            .getChildAt(binding.activityChooseBankConnectAccountsContainer.childCount - 1)
            .findViewById<BlockView>(R.id.budget_insight_account_item_block_view)
            .setBottomDividerVisible(false)
    }

    /**
     * success only decides whether the connection is tracked. The progress dialog is dismissed,
     * the account sync is reset and navigation happens whether success is true or false.
     */
    private fun onAccountSaved(success: Boolean) {
        if (success) {
            // Each of the two recognised connection types is tracked with its own aggregator
            // constant; any other type is not tracked.
            newConnection.let {
                if (it is TinkNewConnection) {
                    bankConnectTracker.trackBankConnectionCompleted(
                        properties = bankConnectProperties,
                        providerId = it.providerId,
                        authMechanism = it.authMechanism,
                        aggregator = BankConnectTrackingAggregator.TINK,
                    )
                } else if (it is BINewConnection) {
                    bankConnectTracker.trackBankConnectionCompleted(
                        properties = bankConnectProperties,
                        providerId = it.providerId,
                        authMechanism = it.authMechanism,
                        aggregator = BankConnectTrackingAggregator.BUDGET_INSIGHT,
                    )
                }
            }
        }
        dismissProgressDialog()
        synchronizer.resetFeature(SyncFeature.ACCOUNT)
        navigator.bankConnectNavigator.navigateToAccountsLinked(
            context = this,
            properties = bankConnectProperties,
            origin = bankConnectOrigin,
        )
    }

    /**
     * Drives the full-screen progress dialog, while onSetProviderLoading drives only the confirm
     * button's spinner.
     */
    private fun onLoading(loading: Boolean) {
        if (loading) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Observers are registered before the fetch below, so the first results reach these
        // handlers.
        observe(viewModel.providerAccounts, ::onProviderAccounts)
        observe(viewModel.loading, ::onLoading)
        observe(viewModel.loadingLiveData, ::onSetProviderLoading)
        observe(viewModel.successEvent, ::onAccountSaved)
        // Any error event leads to KYC; its payload is ignored.
        observe(viewModel.errorEvent) { openKyc() }
        binding.root.setHeaderTitle(bankConnectTitle)
        viewModel.getProviderAccounts(newConnection, bankConnectOrigin)
        // Only the bottom padding changes, set to the spacer dimension; the other sides keep their
        // current values.
        binding.root.scrollView.setPadding(
            binding.root.scrollView.paddingLeft,
            binding.root.scrollView.paddingTop,
            binding.root.scrollView.paddingRight,
            getDimension2(com.jalbenex.designsystem.R.dimen.spacer_xxxl).toInt(),
        )
    }

    override fun onSimpleErrorEvent(simpleError: SimpleError) {
        // The dialog's button finishes the activity instead of retrying.
        showDialogWithAction(
            title = simpleError.error,
            message = simpleError.info,
            linkButtonText = simpleError.infoTitle,
            onClick = {
                finish()
            },
        )
    }

    private fun onProviderAccounts(providerAccounts: List<BankConnectProviderAccount>) {
        // Every account starts as checked, so the single-account path saves that one account as
        // selected.
        checkedAccounts.putAll(providerAccounts.associateWith { true })

        when {
            // The branch uses the list size. For example, three accounts show three rows and wire
            // the confirm button, while one account skips the rows and saves straight away.
            providerAccounts.size > 1 -> {
                addAccountViews()
                binding.activityChooseBankConnectAccountsConfirmButton.setOnClickListener(::onConfirmClicked)
            }
            providerAccounts.isSingle() -> {
                binding.activityChooseBankConnectAccountsContainer.hide()
                binding.activityChooseBankConnectAccountsConfirmButton.hide()
                // the confirm button is hidden, so the progress dialog shows the saving
                showProgressDialog()
                confirmAccounts()
            }
            else -> {
                binding.activityChooseBankConnectAccountsContainer.hide()
                binding.activityChooseBankConnectAccountsConfirmButton.hide()
                when (bankConnectOrigin) {
                    BankConnectNavigator.BankConnectOrigin.KYC -> showNoKycAccountPopup()
                    else -> showNoAccountPopup()
                }
            }
        }
    }

    private fun onSetProviderLoading(loading: Boolean) {
        if (loading) {
            binding.activityChooseBankConnectAccountsConfirmButton.startLoading()
        } else {
            binding.activityChooseBankConnectAccountsConfirmButton.stopLoading()
        }
    }

    /**
     * Dismisses any progress dialog left by the single-account path before leaving for KYC.
     */
    private fun openKyc() {
        dismissProgressDialog()
        kycNavigator.navigateToKycWithResult(this)
    }

    private fun showNoAccountPopup() {
        val popup = LydiaPopup.create(context = this, colorBackgroundInteger = null)
        // The popup cannot be dismissed, so its button is the only way forward; the button
        // continues as an unsuccessful save.
        popup.dismissible = false
        popup.addTitle(
            title = StringOrRes.fromRes(com.jalbenex.core.R.string.bank_connect_no_accounts_popup_title),
            description = StringOrRes.fromRes(com.jalbenex.core.R.string.bank_connect_no_accounts_popup_desc),
        )
        val item = LydiaDialogItem.Button(
            StringOrRes.fromRes(com.jalbenex.core.R.string.ok).resolve(popup.context),
            false,
            17,
            false,
        ).setOnClick {
            onAccountSaved(success = false)
        }
        popup.addItem(item)
        // The popup is shown unless the activity is finishing; it is also shown when no activity
        // can be resolved.
        if (getAppCompatActivity()?.isFinishing != true) {
            if (!popup.isShowing) {
                popup.show()
            }
        }
    }

    private fun showNoKycAccountPopup() {
        val popup = LydiaPopup.create(context = this, colorBackgroundInteger = null)
        // Same flow as showNoAccountPopup, but with KYC-specific texts and button label.
        popup.dismissible = false
        popup.addTitle(
            title = StringOrRes.fromRes(com.jalbenex.core.R.string.bank_connect_kyc_no_accounts_popup_title),
            description = StringOrRes.fromRes(com.jalbenex.core.R.string.bank_connect_kyc_no_accounts_popup_desc),
        )
        val item = LydiaDialogItem.Button(
            StringOrRes.fromRes(com.jalbenex.core.R.string.bank_connect_kyc_no_accounts_popup_button).resolve(popup.context),
            false,
            17,
            false,
        ).setOnClick {
            onAccountSaved(success = false)
        }
        popup.addItem(item)
        // Same guard as in showNoAccountPopup: the popup is skipped only while the activity is
        // finishing.
        if (getAppCompatActivity()?.isFinishing != true) {
            if (!popup.isShowing) {
                popup.show()
            }
        }
    }

    /**
     * Sends the whole map, so unchecked accounts are passed with false. The KYC flag is passed
     * along with it.
     */
    private fun confirmAccounts() {
        binding.activityChooseBankConnectAccountsConfirmButton.startLoading()
        viewModel.setProviderAccounts(newConnection, checkedAccounts, isKycOrigin)
    }

    private fun onConfirmClicked(view: View?) {
        when {
            // When every value is false, an error popup is shown and nothing is sent. For example,
            // two accounts both unticked give this popup.
            checkedAccounts.values.none { it } -> {
                CustomPopUp.Builder()
                    .setTitleString(getString(com.jalbenex.core.R.string.budget_insight_error_no_accounts_popup_title))
                    .setTextStringRef(com.jalbenex.core.R.string.budget_insight_error_no_accounts_popup_text)
                    .setCloseButtonStringRef(com.jalbenex.core.R.string.ok)
                    .showPopUp(this)
            }
            else -> confirmAccounts()
        }
    }

    /**
     * buildArguments pairs each key constant with its value, in the order connection, properties,
     * origin.
     */
    companion object {
        private const val PARAM_NEW_CONNECTION = "PARAM_NEW_CONNECTION"
        private const val BANK_CONNECT_PROPERTIES_PARAM = "BANK_CONNECT_PROPERTIES_PARAM"
        private const val PARAM_BANK_CONNECT_ORIGIN = "PARAM_BANK_CONNECT_ORIGIN"

        fun buildArguments(
            newConnection: BankConnectNewConnection,
            bankConnectProperties: BankConnectProperties,
            bankConnectOrigin: BankConnectNavigator.BankConnectOrigin,
        ): Array<Pair<String, Any>> = arrayOf(
            PARAM_NEW_CONNECTION to newConnection,
            BANK_CONNECT_PROPERTIES_PARAM to bankConnectProperties,
            PARAM_BANK_CONNECT_ORIGIN to bankConnectOrigin,
        )
    }

}
