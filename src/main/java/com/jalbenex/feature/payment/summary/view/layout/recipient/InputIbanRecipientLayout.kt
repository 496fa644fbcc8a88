/*
 * Lets the user type an IBAN and a recipient name, swapping each EditText for a read-only text
 * view as focus moves. On every edit, both text listeners rebuild an InputIbanRecipient from both
 * fields and pass it to the listener. Focus changes, taps and "next" actions move the user from
 * the IBAN editor to the name editor and then to validation. The show methods toggle the same
 * editor and display views, so the visible state depends on the order of calls. onFocused receives
 * the prompt string for whichever editor has just opened, and onValidateListener runs when the
 * name step ends.
 */
package com.jalbenex.feature.payment.summary.view.layout.recipient

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.R
import com.jalbenex.core.extension.addAfterTextListener
import com.jalbenex.core.extension.bumpFocus
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.setOnNextAction
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.feature.payment.model.recipient.InputIbanRecipient
import com.jalbenex.monolith.databinding.ItemSummaryInputIbanRecipientBinding

class InputIbanRecipientLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), InputRecipientLayout<InputIbanRecipient> {

    val binding: ItemSummaryInputIbanRecipientBinding = ItemSummaryInputIbanRecipientBinding.inflate(
        context.getLayoutInflater(), this, true
    )

    /**
     * Built anew from the two fields each time it is read, so the value sent with each change
     * matches the text on screen.
     */
    private val currentRecipient: InputIbanRecipient
        get() = InputIbanRecipient(
            binding.recipientEdit.text.toString(),
            binding.recipientEditDisplayName.text.toString()
        )

    private var listener: InputRecipientLayout.Listener? = null

    override fun setListener(listener: InputRecipientLayout.Listener?) {
        this.listener = listener
    }

    override var onValidateListener: (() -> Boolean)? = null

    override var onFocused: ((String) -> Unit)? = null

    var invokeAction: (() -> Unit)? = null

    override fun isEmpty(): Boolean {
        return false
    }

    override fun focusInput() {
        // Once an IBAN is typed but no name yet, move on to the name field
        if (binding.recipientEdit.text.isNotEmpty() && binding.recipientEditDisplayName.text.isEmpty()) {
            showDisplayNameEditor()
        } else {
            // In every other case, whether both fields are empty or a name is already filled, the
            // IBAN editor reopens.
            showRecipientEditor()
        }
    }

    /**
     * While the IBAN field has focus, validating only moves on to the name step; the listener runs
     * only once focus has left that field, and its Boolean result is ignored.
     */
    override fun validate() {
        if (binding.recipientEdit.isFocused) {
            showDisplayNameEditor()
        } else {
            onValidateListener?.invoke()
        }
    }

    init {
        binding.recipientOpenPickerCard.setOnClickListener { onRecipientClick(it) }
        binding.recipientDisplayData.setOnClickListener { onDisplayNameClick(it) }
        // The hint is cleared while text is present and restored when the field is emptied, so
        // hint and text never overlap.
        binding.recipientEdit.addAfterTextListener {
            if (it.isNotEmpty()) {
                binding.recipientEdit.hint = ""
            } else {
                binding.recipientEdit.setHint(R.string.lydia_to_iban_recipient_iban_hint)
            }
            listener?.onRecipientChanged(currentRecipient)
        }
        binding.recipientEditDisplayName.addAfterTextListener {
            if (it.isNotEmpty()) {
                binding.recipientEditDisplayName.hint = ""
            } else {
                binding.recipientEditDisplayName.setHint(R.string.lydia_to_iban_enter_name)
            }
            listener?.onRecipientChanged(currentRecipient)
        }
        binding.recipientDisplayData.setOnClickListener { onDataCardClick(it) }
        binding.recipientEdit.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus -> onRecipientFocusChange(v, hasFocus) }
        // The keyboard's next action on the IBAN field closes it and opens the name editor.
        binding.recipientEdit.setOnNextAction { showDisplayNameEditor() }
        binding.recipientDisplayName.setOnClickListener { onDisplayNameCardClick(it) }
        binding.recipientEditDisplayName.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus -> onDisplayNameFocusChange(v, hasFocus) }
        // Finishing the name step first collapses the name field to its text view, then asks for
        // validation.
        binding.recipientEditDisplayName.setOnNextAction {
            showDisplayNameView()
            onValidateListener?.invoke()
        }
    }

    private fun onRecipientClick(view: View) {
        listener?.onConfirm()
    }

    private fun onDisplayNameClick(view: View) {
        showRecipientEditor()
    }

    private fun onDataCardClick(view: View) {
        showRecipientEditor()
    }

    /**
     * Gaining focus reopens the IBAN editor and highlights its card; losing focus collapses it to
     * the display view, which happens only when text was entered.
     */
    private fun onRecipientFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            showRecipientEditor()
            binding.recipientEditCard.bumpFocus(true)
        } else {
            showRecipientData()
            binding.recipientEditCard.bumpFocus(false)
        }
    }

    private fun onDisplayNameCardClick(view: View) {
        showDisplayNameEditor()
    }

    /**
     * Same pattern as the IBAN field, but the highlight is applied to recipientCard.
     */
    private fun onDisplayNameFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            showDisplayNameEditor()
            binding.recipientCard.bumpFocus(true)
        } else {
            showDisplayNameView()
            binding.recipientCard.bumpFocus(false)
        }
    }

    fun setLabel(label: String) {
        binding.label.text = label
    }

    /**
     * Writes both fields directly and leaves the editor and display views in their current state.
     */
    fun setRecipient(recipient: InputIbanRecipient) {
        binding.recipientEdit.setText(recipient.iban)
        binding.recipientEditDisplayName.setText(recipient.recipientName)
    }

    /**
     * An empty name keeps the editor visible so the user still sees an empty input, though the
     * editor still loses focus.
     */
    fun showDisplayNameView() {
        val displayName = binding.recipientEditDisplayName.text
        if (displayName.isNotEmpty()) {
            binding.recipientDisplayName.text = displayName
            binding.recipientDisplayName.show()
            binding.recipientEditDisplayName.hide()
        }
        binding.recipientEditDisplayName.clearFocus()
    }

    /**
     * The typed IBAN is copied to the display view only when non-empty; for example, an empty
     * field stays open as an editor but loses focus.
     */
    fun showRecipientData() {
        val iban = binding.recipientEdit.text
        if (iban.isNotEmpty()) {
            binding.recipientDisplayData.show()
            binding.recipientEdit.hide()
            binding.recipientDisplayData.text = iban
        }
        binding.recipientEdit.clearFocus()
    }

    /**
     * The IBAN step is collapsed first so that its field gives up focus before the name field asks
     * for it. The cursor then moves to the end of any existing name.
     */
    fun showDisplayNameEditor() {
        showRecipientData()
        binding.recipientEditDisplayName.show()
        binding.recipientDisplayName.hide()
        binding.recipientEditDisplayName.setSelection(binding.recipientEditDisplayName.length())
        binding.recipientEditDisplayName.requestFocus()
        onFocused?.invoke(context.getString(R.string.summary_view_validate_display_name))
        KeyboardUtil.showKeyboard(binding.recipientEditDisplayName)
    }

    /**
     * Focus is requested before the cursor moves to the end, and the read-only IBAN view is hidden
     * so that only the editor shows.
     */
    fun showRecipientEditor() {
        binding.recipientEdit.show()
        binding.recipientEdit.requestFocus()
        binding.recipientEdit.setSelection(binding.recipientEdit.length())
        binding.recipientDisplayData.hide()
        onFocused?.invoke(context.getString(R.string.summary_view_validate_recipient))
        KeyboardUtil.showKeyboard(binding.recipientEdit)
    }
}
