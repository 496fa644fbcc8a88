/*
 * Shows one mandate passed in the launching intent as a Params parcel and lets the user rename or
 * deactivate it. onCreate reads the mandate and either calls init or logs, toasts and closes when
 * it is missing. init wires the layout, observes MandateViewModel state for rename and
 * deactivation results, and asks HistoryListViewModelBinder for recent movements, which onHistory
 * renders. Saving a new label goes through showSaveProgress, which forwards the edited text to the
 * view model. The mandate, the account and their params are re-read from the intent on every
 * access rather than cached.
 */
package com.jalbenex.feature.mandate.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.toast
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.v2.common.RecentHistoryAdapter
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.HistoryViewItemBinder
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistoryMovementType
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModelBinder
import com.jalbenex.feature.iban.navigator.IbanNavigator
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.mandate.domain.model.OpenHistoryFromMandateActivityException
import com.jalbenex.feature.mandate.domain.model.OpenMandateActivityException
import com.jalbenex.feature.mandate.domain.model.OpenReceiptFromMandateActivityException
import com.jalbenex.feature.mandate.domain.model.SetLabelFromMandateActivityException
import com.jalbenex.feature.mandate.impl.databinding.ActivityMandateBinding
import com.jalbenex.feature.mandate.impl.R
import com.jalbenex.feature.mandate.ui.MandateInternalNavigator
import com.jalbenex.feature.mandate.ui.viewmodel.MandateViewModel
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kotlin.LazyThreadSafetyMode

/**
 * Screen to display and edit some information for a given mandate.
 */
@AndroidEntryPoint
internal class MandateActivity : Hilt_MandateActivity() {

    companion object

    @Inject
    lateinit var historyItemViewBinder: HistoryViewItemBinder
    /**
     * Label save, deactivation and history loading go through this view model, whose state is
     * observed in init.
     */
    private val viewModel: MandateViewModel by viewModels()
    /**
     * Supplies the recent history items rendered by onHistory.
     */
    private val historyListViewModelBinder: HistoryListViewModelBinder by viewModels()
    @Inject
    lateinit var ibanNavigator: IbanNavigator
    @Inject
    lateinit var mandateInternalNavigator: MandateInternalNavigator
    /**
     * Inflated on first access, which is setContentView in onCreate, so every later binding use
     * sees the same views; NONE skips locking because only the main thread touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMandateBinding.inflate(layoutInflater) }

    /**
     * Null when the intent carries no Params, which onCreate treats as a fatal error for this
     * screen.
     */
    private val mandate: Mandate? get() = params?.mandate
    /**
     * Optional; when present its IBAN is preferred over the mandate's debtor IBAN when opening the
     * IBAN screen.
     */
    private val account: LydiaAccount? get() = params?.lydiaAccount

    @Parcelize
    data class Params(val mandate: Mandate, val lydiaAccount: LydiaAccount?) : Parcelable
    /**
     * From API 33 the typed getParcelableExtra is used; older versions read an untyped Parcelable
     * and safe-cast it, so a missing or foreign extra gives null instead of throwing.
     */
    private val params: Params?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", Params::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Copied to a local so the smart cast holds, since the property re-reads the intent each
        // time.
        val mandate = this.mandate

        if (mandate != null) {
            init(mandate)
        } else {
            TrackingManager.logException(
                OpenMandateActivityException(
                    """Mandate is null"""
                )
            )
            toast(getString(R.string.mandate_detail_error))
            finish()
        }

    }

    private fun init(mandate: Mandate) {
        // Rename results update the header or restore the label; deactivation results only close
        // the progress dialog, and the screen finishes only on success.
        observe(viewModel.state) {
            if (it is MandateViewModel.MandateState.NameSaved) {
                hideSaveAndProgress()
                // The header follows the text the user typed, not the stored mandate label.
                binding.root.setHeaderTitle(binding.label.text)
            } else if (it is MandateViewModel.MandateState.Deactivated) {
                dismissProgressDialog()
                finish()
            } else if (it is MandateViewModel.MandateState.ErrorNameSaved) {
                hideSaveAndProgress()
                // Restores the label shown before editing, falling back to the creditor name when
                // the label is empty, e.g. label "" shows creditorName.
                binding.label.setText(
                    mandate.label.ifEmpty {
                        mandate.creditorName
                    }
                )
                // Puts the cursor after the restored text so further typing appends.
                binding.label.input.setSelection(binding.label.text.length)
            } else if (it is MandateViewModel.MandateState.ErrorDeactivated) {
                dismissProgressDialog()
            }
        }

        observe(historyListViewModelBinder.historyItems, ::onHistory)
        historyListViewModelBinder.getRecentHistoryForMandate(mandate = mandate)

        // Renders the empty state (description shown, list hidden) before any history has been
        // delivered.
        onHistory(listOf())
        binding.root.setHeaderTitle(mandate.label)

        binding.label.setText(mandate.label)

        // Legacy mandates get a read-only label, the IBAN as grouped numbers and a visible callout
        // linking to the IBAN screen; other mandates get an editable label, the IBAN as
        // description and no callout.
        if (mandate.legacy) {
            binding.label.setNotEditable()
            binding.ibanInteractiveLineView.apply {
                name = mandate.debtorName
                numbers = Iban.groupIban(mandate.debtorIban)
                onCardClicked = {
                    openIbanScreen(account?.iban?.iban ?: mandate.debtorIban)
                }
            }
            binding.calloutRelativeLayout.show()
            binding.callout.apply {
                title = getString(R.string.mandate_details_legacy_callout_title)
                description = (
                    getString(
                        R.string.mandate_details_legacy_callout_description,
                        mandate.debtorName
                    )
                )
                electrumCalloutType = ElectrumCalloutType.Highlight
                electrumCalloutButtonType = (
                    ElectrumCalloutButtonType.Link(getString(R.string.mandate_details_legacy_callout_link)) {
                        openIbanScreen(account?.iban?.iban ?: mandate.debtorIban)
                    }
                )
            }
        } else {
            binding.label.input.addOnTextChangedListener {
                // Any edit whose text differs from the debtor name reveals the save control; the
                // actual save runs in showSaveProgress.
                if (it != mandate.debtorName) displaySave()
            }
            binding.ibanInteractiveLineView.apply {
                name = mandate.debtorName
                description = Iban.groupIban(mandate.debtorIban)
                onCardClicked = {
                    openIbanScreen(account?.iban?.iban ?: mandate.debtorIban)
                }
            }
            binding.calloutRelativeLayout.hide()
        }
        binding.deactivate.setOnClickListener {
            val popup = LydiaPopup.create(this, null).apply {
                addTitle(
                    title = StringOrRes.of(R.string.mandate_deactivate_popup_title),
                    description = StringOrRes.of(R.string.mandate_deactivate_popup_description)
                )
                // Confirming starts deactivation and shows progress; the Deactivated state then
                // dismisses it and finishes, while ErrorDeactivated only dismisses it.
                button(
                    text = StringOrRes.of(R.string.mandate_deactivate_popup_ok),
                    onClick = {
                        viewModel.deactivateMandate(mandate)
                        showProgressDialog()
                    }
                )
                addButton(
                    text = StringOrRes.of(com.jalbenex.core.R.string.cancel)
                )
            }
            // Only show the popup while the hosting activity is still alive
            val hostActivity = getAppCompatActivity()
            // Shows the popup unless the host is known to be finishing or the popup is already up;
            // a null host still lets it show.
            if (!(hostActivity != null && hostActivity.isFinishing) && !popup.isShowing) {
                popup.show()
            }
        }

        // A second history request, this one on MandateViewModel, in addition to the binder
        // request made above.
        viewModel.loadHistory(mandate)
    }

    private fun onHistory(recentHistory: List<HistoryViewItem>) {
        // Cleared first so repeated deliveries do not stack duplicate "display more" buttons.
        binding.recentHistoryBlockView.removeAllButtons()
        if (recentHistory.isEmpty()) {
            binding.recentHistoryBlockView.setDescription(R.string.mandate_transactions_description)
            binding.recentHistoryList.hide()
        } else {
            binding.recentHistoryBlockView.setTitle(R.string.mandate_transactions_title)
            binding.recentHistoryBlockView.setDescription(null)
            // A fresh adapter is attached on each non-empty delivery, replacing the previous one
            // with its click handler.
            val adapter = RecentHistoryAdapter(historyItemViewBinder, null)
            binding.recentHistoryList.setAdapter(adapter)
            adapter.setItems(recentHistory)
            // Opens the full history with the incoming params narrowed to MANDATE movements and to
            // this mandate's id; without an id it only logs an exception.
            adapter.onParamsChanged = {
                val mandate = this.mandate
                val id = mandate?.id
                if (id != null) {
                    navigator.historyNavigator.navigateToHistory(
                        baseActivity = this,
                        historyParams = it.copy(
                            historyFilters = HistoryFilters(
                                movementTypeFilter = HistoryMovementTypeFilter(false, listOf(HistoryMovementType.MANDATE)),
                                additionalConditions = listOf(
                                    HistoryElasticSearchCondition.MandateCondition(id)
                                )
                            )
                        )
                    )
                } else {
                    TrackingManager.logException(
                        OpenReceiptFromMandateActivityException(
                            "Mandate or mandate id are null"
                        )
                    )
                }
            }
            binding.recentHistoryList.show()

            // The "display more" button appears only from three items, e.g. two items show the
            // list without it.
            if (recentHistory.size >= 3) {
                binding.recentHistoryBlockView.addButton(R.string.mandate_history_display_more, {
                    val mandate = this.mandate
                    if (mandate != null) {
                        // Opens the mandate-specific history screen by id; a missing mandate is
                        // logged instead.
                        mandateInternalNavigator.openMandateHistory(this, mandate.id)
                    } else {
                        TrackingManager.logException(
                            OpenHistoryFromMandateActivityException(
                                "Mandate is null"
                            )
                        )
                    }
                })
            }
        }
    }

    override fun showSaveProgress() {
        // Runs the base progress display first, then sends the current label text to the view
        // model, whose NameSaved or ErrorNameSaved state ends the progress in init.
        super.showSaveProgress()

        mandate?.let { mandate ->
            viewModel.setLabel(
                mandate = mandate,
                newLabel = binding.label.text
            )
        } ?: TrackingManager.logException(
            SetLabelFromMandateActivityException(
                "Mandate is null"
            )
        )
    }

    /**
     * Every IBAN entry point in this screen funnels through here, with the account IBAN or the
     * debtor IBAN chosen by the caller.
     */
    private fun openIbanScreen(iban: String) {
        ibanNavigator.navigateToLydiaIbanActivity(this, iban)
    }
}
