/*
 * Shows one saved card read from the intent, fills the label field and two switches from it, and
 * saves the form through the view model on every edit. Each save sends all three current form
 * values plus the card's ids and preferred scheme, not just the field that changed. The view model
 * answers through state, which drives the progress dialog and the toasts and, after a deletion,
 * closes the screen.
 */
package com.jalbenex.feature.creditcard.v2.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.showToastText
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.platform.util.NotificationsUtil
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import com.jalbenex.feature.creditcard.impl.R
import com.jalbenex.feature.creditcard.v1.tracking.CreditCardTracker
import com.jalbenex.feature.creditcard.v2.ui.viewmodel.EditCreditCardV2ViewModel
import com.jalbenex.feature.creditcard.v2.ui.viewmodel.EditCreditCardV2ViewModel.CreditCardState
import com.jalbenex.monolith.databinding.ActivityEditCreditCardBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Edits a saved card: its label, dynamic CVV and favourite flags, or deletes it. The card comes
 * under "p-cb"; a deletion ends with RESULT_OK.
 */
@AndroidEntryPoint
class EditCreditCardV2Activity : Hilt_EditCreditCardV2Activity() {

    @Inject
    lateinit var tracker: CreditCardTracker

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityEditCreditCardBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<EditCreditCardV2ViewModel>()

    private val creditCard: CreditCardV2? get() = intent.getParcelableExtra("p-cb")

    /**
     * Null when the extra is missing or is not an ExternalCardReason; the value is handed to the
     * tracker as it is.
     */
    private val reason: ExternalCardReason? get() = intent.getSerializableExtra("PARAM_REASON") as? ExternalCardReason

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a card the screen finishes at once, before any listener, observer or tracking is
        // set up.
        val card = creditCard ?: return finish()

        binding.creditCardLabel.input.setText(card.userLabel)
        // Returns true only for the Done action, consuming it and saving; other actions are left
        // to the default handling.
        binding.creditCardLabel.input.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { done -> if (done) save(card) }
        }
        // The switch state is set before its listener is assigned, and each later change saves the
        // whole form.
        with(binding.dynCvvBlock) {
            setChecked(card.dynamicCvv)
            checkedChangeListener = { save(card) }
        }
        with(binding.favBlock) {
            setChecked(card.isFavourite)
            checkedChangeListener = { save(card) }
        }
        binding.delete.setOnClickListener { confirmDeletion(card) }

        observe(viewModel.state, ::onCreditCardState)
        // Tracked on each onCreate that finds a card, recreations included.
        tracker.trackScreenVisited(reason)
    }

    /**
     * Reads the current switch and text values, not the card's, so the request reflects the form
     * at the moment of the call.
     */
    private fun save(card: CreditCardV2) {
        viewModel.editCreditCard(
            id = card.id,
            legacyId = card.legacyId,
            dynamicCvv = binding.dynCvvBlock.isSwitchChecked(),
            isFavourite = binding.favBlock.isSwitchChecked(),
            userLabel = binding.creditCardLabel.input.text.toString(),
            preferredScheme = card.preferredScheme,
        )
    }

    /**
     * Deletion runs only on confirm; cancel does nothing.
     */
    private fun confirmDeletion(card: CreditCardV2) {
        NotificationsUtil.showConfirmDialog(this, getString(R.string.confirm_delete_card), object : NotificationsUtil.ConfirmDialogCallback {
            override fun onConfirm() = viewModel.deleteCreditCard(card.id, card.legacyId)
            override fun cancel() = Unit
        })
    }

    /**
     * An edit shows a toast and keeps the screen open. A deletion shows a toast, sets RESULT_OK
     * and finishes. Both loading states show or hide the same progress dialog.
     */
    private fun onCreditCardState(state: CreditCardState) {
        when (state) {
            CreditCardState.CreditCardEdited -> {
                dismissProgressDialog()
                showToastText(getString(R.string.creditcard_saved))
            }
            CreditCardState.CreditCardDeleted -> {
                dismissProgressDialog()
                showToastText(getString(R.string.creditcard_deleted))
                setResult(Activity.RESULT_OK)
                finish()
            }
            is CreditCardState.CreditCardDeletionLoading ->
                if (state.loading) showProgressDialog() else dismissProgressDialog()
            is CreditCardState.CreditCardEditionLoading ->
                if (state.loading) showProgressDialog() else dismissProgressDialog()
        }
    }
}
