/*
 * Lets the user view and change the settings of one card passed in the launching intent: its name,
 * its blocked status and a set of payment options. onCreate inflates the layout, fills the views
 * from the card, then observes the view model's loading state and one-off events. Each toggle line
 * flips its checked state at once and sends the new value to the view model. An error event makes
 * onEvent flip the matching line back. The name input is compared against savedCardName to show or
 * hide saving, and that name changes only when the view model confirms an update.
 */
package com.jalbenex.feature.lydiacard.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.feature.lydiacard.impl.databinding.ActivityLydiaCardSettingsBinding
import com.jalbenex.feature.lydiacard.model.LydiaCardSettings
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class LydiaCardSettingsActivity : Hilt_LydiaCardSettingsActivity() {

    /**
     * Carried as the "PARAMS" intent extra; Parcelize generates the Parcelable code.
     */
    @Parcelize
    internal data class Params(
        val card: LydiaCardV2,
        val openKeyboardOnNameInput: Boolean
    ) : Parcelable

    companion object {}

    /**
     * Last name known to be saved: set from the card in initNameInput and replaced on UpdatedName.
     * Reading it before initNameInput runs throws UninitializedPropertyAccessException.
     */
    lateinit var savedCardName: String
    private val viewModel: LydiaCardSettingsViewModel by viewModels()
    /**
     * NONE skips locking because the binding is only touched from UI callbacks; it is first
     * inflated by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLydiaCardSettingsBinding.inflate(layoutInflater) }

    // Read from the launching intent; the screen cannot work without them
    private val params: Params
        get() = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the typed overload. Older versions use the untyped call and
                // cast with as?, so a missing or wrong-typed extra becomes null and requireNotNull
                // throws IllegalArgumentException.
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
            }
        )
    /**
     * card and openKeyboardOnNameInput are getters, so each access reads the intent extra again
     * rather than caching it.
     */
    private val card get() = params.card
    private val openKeyboardOnNameInput get() = params.openKeyboardOnNameInput

    override fun showSaveProgress() {
        super.showSaveProgress()
        // Sends the input's current text for this card; the UpdatedName event later completes the
        // save.
        viewModel.setName(card.id, binding.cardNameInput.text)
        KeyboardUtil.showKeyboard(this)
        binding.cardNameInput.input.clearFocus()
    }

    private fun initBlockCardLine() {
        binding.blockCardLine.isChecked = card.isSuspended
        // Same pattern as the option lines: flip first, ask the view model, and rely on
        // ErrorUpdatingBlockedStatus to revert.
        binding.blockCardLine.setOnClickListener {
            binding.blockCardLine.isChecked = !binding.blockCardLine.isChecked
            viewModel.toggleCardBlocked(card)
        }
    }

    private fun initNameInput() {
        savedCardName = card.name
        binding.cardNameInput.setText(card.name)
        // Example: with "Travel" saved, typing "Travels" calls displaySave(false); deleting the
        // "s" matches again and hides saving and progress.
        binding.cardNameInput.input.addOnTextChangedListener { input ->
            if (savedCardName != input) {
                displaySave(false)
            } else {
                hideSaveAndProgress()
            }
        }
        if (openKeyboardOnNameInput) {
            // The keyboard is requested after 200 ms, while the cursor is moved to the end of the
            // text straight away so typing appends to the name.
            postOnMainDelayed(200) {
                KeyboardUtil.showKeyboardWithRetry(binding.cardNameInput.input)
            }
            binding.cardNameInput.input.setSelection(binding.cardNameInput.text.length)
        }
    }

    private fun initPinCodeLine() {
        binding.pinCodeLine.show()
        binding.pinCodeLine.setOnClickListener {
            navigator.lCardPinNavigator.openCardPin(this, card)
        }
    }

    private fun initSettingATM() {
        binding.atmWithdrawalLine.isChecked = card.atmWithdrawal
        binding.atmWithdrawalLine.setOnClickListener {
            binding.atmWithdrawalLine.isChecked = !binding.atmWithdrawalLine.isChecked
            // Only the ATM option is named here; each line sends just its own changed setting.
            viewModel.setOption(
                cardId = card.id,
                settings = LydiaCardSettings(atmWithdrawal = binding.atmWithdrawalLine.isChecked)
            )
        }
        binding.atmWithdrawalLine.show()
    }

    private fun initSettingAbroad() {
        binding.abroadPaymentLine.isChecked = card.abroadPayment
        binding.abroadPaymentLine.setOnClickListener {
            binding.abroadPaymentLine.isChecked = !binding.abroadPaymentLine.isChecked
            viewModel.setOption(
                cardId = card.id,
                settings = LydiaCardSettings(abroadPayment = binding.abroadPaymentLine.isChecked)
            )
        }
        binding.abroadPaymentLine.show()
    }

    private fun initSettingContactless() {
        binding.contactlessPaymentLine.isChecked = card.contactlessPayment
        binding.contactlessPaymentLine.setOnClickListener {
            binding.contactlessPaymentLine.isChecked = !binding.contactlessPaymentLine.isChecked
            viewModel.setOption(
                cardId = card.id,
                settings = LydiaCardSettings(contactlessPayment = binding.contactlessPaymentLine.isChecked)
            )
        }
        binding.contactlessSection.show()
    }

    private fun initSettingOnline() {
        binding.onlinePaymentLine.isChecked = card.onlinePayment
        binding.onlinePaymentLine.setOnClickListener {
            binding.onlinePaymentLine.isChecked = !binding.onlinePaymentLine.isChecked
            viewModel.setOption(
                cardId = card.id,
                settings = LydiaCardSettings(onlinePayment = binding.onlinePaymentLine.isChecked)
            )
        }
        binding.onlinePaymentLine.show()
    }

    /**
     * Branch order matters: a card that is both plain and virtual or ephemeral takes the first
     * branch and gets only the abroad line. Any other card gets all four option lines plus the PIN
     * line.
     */
    private fun initSettingsByCardType() {
        when {
            card.isPlainCard -> {
                initSettingAbroad()
            }

            card.isVirtualOrEphemeral -> {
                initSettingAbroad()
                initSettingOnline()
            }

            else -> {
                initSettingAbroad()
                initSettingATM()
                initSettingOnline()
                initSettingContactless()
                initPinCodeLine()
            }
        }
    }

    private fun initViews() {
        // Runs first so savedCardName is set before any text listener can compare against it.
        initNameInput()
        initBlockCardLine()
        initSettingsByCardType()
    }

    private fun onEvent(event: LydiaCardSettingsViewModel.LydiaCardSettingsEvent) {
        // Each error inverts the line's current state, undoing the flip made on click. Example: a
        // line is on, the user taps it off, the request fails, and it is switched back on.
        when (event) {
            is LydiaCardSettingsViewModel.LydiaCardSettingsEvent.ErrorUpdatingAbroadPayment -> {
                binding.abroadPaymentLine.isChecked = !binding.abroadPaymentLine.isChecked
            }

            is LydiaCardSettingsViewModel.LydiaCardSettingsEvent.ErrorUpdatingAtmWithdrawal -> {
                binding.atmWithdrawalLine.isChecked = !binding.atmWithdrawalLine.isChecked
            }

            is LydiaCardSettingsViewModel.LydiaCardSettingsEvent.ErrorUpdatingContactlessPayment -> {
                binding.contactlessPaymentLine.isChecked = !binding.contactlessPaymentLine.isChecked
            }

            is LydiaCardSettingsViewModel.LydiaCardSettingsEvent.ErrorUpdatingOnlinePayment -> {
                binding.onlinePaymentLine.isChecked = !binding.onlinePaymentLine.isChecked
            }

            is LydiaCardSettingsViewModel.LydiaCardSettingsEvent.UpdatedName -> {
                // Later edits are compared against the confirmed name, so typing it again hides
                // the save control.
                savedCardName = event.name
                hideSaveAndProgress()
            }

            is LydiaCardSettingsViewModel.LydiaCardSettingsEvent.ErrorUpdatingBlockedStatus -> {
                binding.blockCardLine.isChecked = !binding.blockCardLine.isChecked
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()

        // Observers are registered after initViews, so events only act on views that are already
        // set up.
        observe(viewModel.loading, ::syncProgressVisibility)
        observeEvents(viewModel.events, ::onEvent)
    }
}
