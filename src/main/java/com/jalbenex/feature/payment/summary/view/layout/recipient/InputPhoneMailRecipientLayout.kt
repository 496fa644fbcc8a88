/*
 * A ConstraintLayout where the user types a recipient identifier and, when the text counts as
 * numeric, picks a country dialing code from a bottom sheet. It switches between an editable field
 * and a read-only display text. Focus shows the editor and highlights the card. Losing focus, the
 * keyboard's next action or opening the picker shows the display text again. Each edit or country
 * pick builds a new Recipient from the typed text plus the stored countryPhone and passes it to
 * the listener through onRecipientChanged. countryPhone is the shared state: setRecipient, the
 * picker and updateCountryCode all write it, and getCurrentRecipient reads it.
 */
package com.jalbenex.feature.payment.summary.view.layout.recipient

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.core.R
import com.jalbenex.core.extension.addAfterTextListener
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadLeftDrawable
import com.jalbenex.core.extension.setCardHighlighted
import com.jalbenex.core.extension.setOnNextAction
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.util.PhoneNumberValidator
import com.jalbenex.feature.country.CountriesAdapter
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.monolith.databinding.ItemSummaryInputPhoneMailRecipientBinding
import com.squareup.picasso.Picasso

class InputPhoneMailRecipientLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    InputRecipientLayout<Recipient> {

    /**
     * The binding is inflated into this layout and all input handlers are wired during
     * construction, so the view is usable as soon as it exists.
     */
    val binding: ItemSummaryInputPhoneMailRecipientBinding =
        ItemSummaryInputPhoneMailRecipientBinding.inflate(context.getLayoutInflater(), this, true).apply {
            recipientOpenPickerCard.setOnClickListener(::onConfirmClick)
            recipientEditDisplayName.addAfterTextListener {
                // The hint is cleared while there is text and restored to the unknown-recipient
                // hint once the field is empty again.
                if (it.isNotEmpty()) {
                    recipientEditDisplayName.hint = ""
                } else {
                    recipientEditDisplayName.setHint(R.string.unknown_recipient_hint)
                }
                // The country card is refreshed before the listener is notified, so the Recipient
                // it receives already carries the recalculated country.
                updateCountryCode()
                notifyListener()
            }
            recipientDisplayName.setOnClickListener(::onTextClick)
            recipientEditDisplayName.setOnFocusChangeListener(::onFocusChanged)
            // The keyboard's next action confirms the input: it swaps back to the display text and
            // runs the validation callback.
            recipientEditDisplayName.setOnNextAction {
                confirmInput()
            }
        }

    /**
     * Recipient.createForId builds the recipient from the raw text. The stored countryPhone
     * overrides its country only when it is non-null; otherwise whatever createForId chose is
     * kept.
     */
    private fun getCurrentRecipient(): Recipient {
        return Recipient.createForId(context, binding.recipientEditDisplayName.text.toString()).apply {
            this@InputPhoneMailRecipientLayout.countryPhone?.let { countryPhone = it }
        }
    }

    override var onFocused: ((String) -> Unit)? = null

    private var countryPhone: CountryPhone? = null

    var invokeAction: (() -> Unit)? = null

    fun getListener(): InputRecipientLayout.Listener? = listener

    override fun setListener(listener: InputRecipientLayout.Listener?) {
        this.listener = listener
    }

    /**
     * A tap on the picker card only forwards onConfirm. Without a listener, nothing happens.
     */
    private fun onConfirmClick(view: View) {
        getListener()?.onConfirm()
    }

    private fun onTextClick(view: View) = showEditor()

    /**
     * Focus drives both the editor/display swap and the card highlight, so these two always change
     * together.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            showEditor()
            binding.recipientCard.setCardHighlighted(true)
        } else {
            showDisplayName()
            binding.recipientCard.setCardHighlighted(false)
        }
    }

    private fun confirmInput() {
        showDisplayName()
        onValidateListener?.invoke()
    }

    /**
     * The editor is closed first. The method returns without a dialog if the context does not
     * resolve to a BaseActivity or that activity is finishing.
     */
    private fun showCountryPicker(currentCountry: CountryPhone, view: View) {
        showDisplayName()
        val baseActivity = context.getAppCompatActivity() as? BaseActivity ?: return
        if (baseActivity.isFinishing) return
        with(context) {
            // Retrieve list from DataManager
            val countries = DataManager.getInstance(this).enabledCountryPhones!!
            val bottomSheetDialog = BottomSheetDialog(this)
            val view = LayoutInflater.from(this).inflate(
                com.jalbenex.monolith.R.layout.activity_registration_step_one_bottom_sheet,
                null
            )
            val recyclerView = view.findViewById<RecyclerView>(com.jalbenex.monolith.R.id.countries_list)

            // Short lists get a fixed height of 66 dp per row. For example, 3 countries give 198
            // dp, converted to pixels. Lists of six or more keep the height set in the layout.
            if (countries.size <= 5) {
                recyclerView.layoutParams.height = MappingManager.dpToPx(66f * countries.size)
            }
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter =
                CountriesAdapter(this, countries, currentCountry, object : CountriesAdapter.CountryListener {
                    // A pick stores the country, refreshes the card and notifies the listener
                    // before the sheet closes.
                    override fun onCountrySelected(country: CountryPhone?) {
                        countryPhone = country!!
                        updateCountryCode()
                        notifyListener()
                        bottomSheetDialog.dismiss()
                    }
                })
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.show()
        }
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun focusInput() {
        showEditor()
    }

    override fun validate() {
        onValidateListener?.invoke()
    }

    /**
     * The swap to the display text happens only when the field has text. With empty text the
     * editor stays visible, but its focus is still cleared.
     */
    private fun showDisplayName() {
        binding.recipientEditDisplayName.text!!.let {
            if (it.isNotEmpty()) {
                binding.recipientDisplayName.text = it
                binding.recipientDisplayName.show()
                binding.recipientEditDisplayName.hide()
            }
        }
        binding.recipientEditDisplayName.clearFocus()
    }

    override var onValidateListener: (() -> Boolean)? = null
    private var listener: InputRecipientLayout.Listener? = null

    private fun notifyListener() {
        listener?.onRecipientChanged(getCurrentRecipient())
    }

    fun setLabel(label: String) {
        binding.label.text = label
    }

    /**
     * The country is stored before updateCountryCode runs, because updateCountryCode passes it
     * into getCurrentRecipient when it recalculates.
     */
    fun setRecipient(recipient: Recipient) {
        binding.recipientEditDisplayName.setText(recipient.recipientId)
        countryPhone = recipient.selectedCountryPhone
        updateCountryCode()
    }

    /**
     * The editor is shown, the cursor moves to the end of the text and the field takes focus.
     * onFocused receives the validate-recipient message, then the keyboard opens.
     */
    private fun showEditor() = binding.recipientEditDisplayName.run {
        show()
        binding.recipientDisplayName.hide()
        setSelection(text.length)
        requestFocus()
        onFocused?.invoke(this@InputPhoneMailRecipientLayout.context.getString(R.string.summary_view_validate_recipient))
        KeyboardUtil.showKeyboard(binding.recipientEditDisplayName)
    }

    /**
     * When PhoneNumberValidator.isNumericCode accepts the text, the card is shown and the country
     * becomes the selectedCountryPhone of a freshly built recipient. Any other text hides the card
     * and clears the country. With a country set, the prefix is padded with spaces, Picasso loads
     * the flag as a left drawable, and a tap on the card opens the picker with that country
     * preselected.
     */
    private fun updateCountryCode() {
        if (PhoneNumberValidator.isNumericCode(binding.recipientEditDisplayName.text.toString())) {
            binding.countryCodeCard.show()
            countryPhone = getCurrentRecipient().selectedCountryPhone
        } else {
            binding.countryCodeCard.hide()
            countryPhone = null
        }
        countryPhone?.let { cp ->
            binding.countryCode.text = " ${cp.prefix} "
            Picasso.get().load(cp.flagURL)
                .loadLeftDrawable(binding.countryCode)
            binding.countryCodeCard.setOnClickListener {
                showCountryPicker(cp, it)
            }
        }
    }
}
