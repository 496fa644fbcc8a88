/*
 * An amount entry for the payment summary that switches between a formatted currency label and an
 * editable decimal field. Tapping the label, focusInput or the field gaining focus opens the
 * editor; losing focus returns to the label, reformats it and reports the amount through
 * onAmountChanged. The amount is read back from the field text each time. setupWithOverlay wires
 * the focus and Done handlers and runs once from init with no overlay; a later call with an
 * overlay replaces those handlers.
 */
package com.jalbenex.feature.payment.summary.view.layout

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.jalbenex.core.extension.disable
import com.jalbenex.core.extension.fadeVisibility
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.overlay.OverlayHoleView
import com.jalbenex.core.platform.view.text.DecimalDigitsInputFilter
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.LayoutAmountChooserBinding
import app.strings.O

class SummaryAmountChooserLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val initialAmount: Float = 0f,
    val focusIfEmpty: Boolean = true,
    val amountSelectionEnabled: Boolean = true,
) : FrameLayout(context, attrs, defStyleAttr), SummaryFocusableLayout {

    /**
     * Default digit cap, applied in init through setMaxDigits.
     */
    private var maxDigits: Int = 5

    fun setMaxDigits(maxDigits: Int) {
        this.maxDigits = maxDigits
        // Replaces every filter on the field with one allowing maxDigits digits and 2 decimal
        // places.
        binding.amountChooserEdit.filters = arrayOf(DecimalDigitsInputFilter(maxDigits, 2))
    }

    private val binding: LayoutAmountChooserBinding = LayoutAmountChooserBinding.bind(
        inflate(context, R.layout.layout_amount_chooser, this),
    )

    private var overlayHoleView: OverlayHoleView? = null

    var amount: Float
        get() = binding.amountChooserEdit.text.toString().replace(",", ".").toFloatOrNull() ?: 0f
        set(value) {
            // Values set before attachment are dropped, not stored for later.
            if (!isAttachedToWindow) {
                return
            }
            // Only update while the amount isn't being edited
            if (!binding.amountChooserEdit.isFocused && value != amount) {
                binding.amountChooserText.text = MappingManager.formatUserCurrency(context, value)
                // Formats with the default locale, which may write a comma separator; the getter
                // accepts it, e.g. 12.5 becomes "12.50" or "12,50".
                binding.amountChooserEdit.setText("%.02f".format(value))
            }
        }

    /**
     * Because the getter maps unparsable text to 0, such text also counts as empty.
     */
    override fun isEmpty(): Boolean =
        amount == 0f

    override fun focusInput() {
        showEditorDelayed(shouldDelay = false)
    }

    /**
     * Receives the localized prompt sent by showEditor.
     */
    override var onFocused: ((String) -> Unit)? = null

    var invokeAction: (() -> Unit)? = null

    var onFocusListener: ((Boolean) -> Unit)? = null
    var onAmountChanged: ((Float) -> Unit)? = null

    /**
     * Returns whether the amount is acceptable; the Done action uses this result.
     */
    override var onValidateListener: (() -> Boolean)? = null

    override fun validate() {
        // The result is discarded here.
        onValidateListener?.invoke()
    }

    init {
        binding.amountChooserText.text = MappingManager.formatUserCurrency(context, initialAmount)
        binding.amountChooserEdit.setText("%.02f".format(initialAmount))

        binding.amountChooserText.setOnClickListener {
            showEditor()
        }

        binding.amountChooserEdit.imeOptions = EditorInfo.IME_ACTION_DONE

        binding.amountChooserEdit.addTextChangedListener(
            object : TextWatcher {
                // Text length captured before each change, to tell growth from deletion.
                private var previousLength: Int = 0

                override fun afterTextChanged(s: Editable?) {
                    // Check if amount is reaching maxDigits
                    val currentLength = binding.amountChooserEdit.text.length
                    // Appends a fixed string only when the text grew and just reached maxDigits
                    // characters, e.g. with maxDigits 5, going from 4 to 5 characters.
                    if (previousLength < currentLength && s!!.length == maxDigits) {
                        binding.amountChooserEdit.append(O.a(15704))
                    }
                    // The formatted zero hint appears only while the field is empty.
                    binding.amountChooserEdit.hint = if (s!!.isEmpty()) {
                        MappingManager.formatUserCurrency(context, 0f)
                    } else {
                        null
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    previousLength = binding.amountChooserEdit.text.toString().length
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            },
        )
        // Installs the default digit filter after the watcher is attached.
        setMaxDigits(maxDigits)

        // Wires focus and Done handling without an overlay and may schedule the editor for an
        // empty initial amount.
        setupWithOverlay(null)

        if (!amountSelectionEnabled) {
            // Disables the label and halves the root's opacity.
            dimSummary()
        }
    }

    fun clearAmountFocus() {
        binding.amountChooserEdit.clearFocus()
    }

    /**
     * With [validated] the amount goes back to its summary text; otherwise the editor opens so a
     * new amount can be typed.
     */
    fun setValidate(validated: Boolean = true) {
        if (validated) showSummary() else showEditor()
    }

    private fun showSummary() {
        binding.amountChooserText.show()
        binding.amountChooserEdit.hide()
        binding.amountChooserEdit.clearFocus()
        // An emptied field is refilled from amount, which reads 0 then, giving "0.00".
        if (binding.amountChooserEdit.text.isEmpty()) {
            binding.amountChooserEdit.setText("%.02f".format(amount))
        }
        binding.amountChooserText.text = MappingManager.formatUserCurrency(context, amount)
        overlayHoleView?.hideHole()
        // Fires on every return to the label, even when the amount did not change.
        onAmountChanged?.invoke(amount)
    }

    private fun dimSummary() {
        binding.amountChooserText.disable()
        binding.amountChooserRoot.alpha = 0.5f
    }

    fun showEditorDelayed(shouldDelay: Boolean = true) {
        if (shouldDelay) {
            // Opens the editor after 500 ms.
            postDelayed({
                showEditor()
            }, 500L)
        } else {
            showEditor()
        }
    }

    private fun showEditor() {
        binding.amountChooserText.hide()
        binding.amountChooserEdit.show()
        binding.amountChooserEdit.requestFocus()
        // Cursor is moved to the end before a zero amount is cleared below.
        binding.amountChooserEdit.setSelection(binding.amountChooserEdit.text.length)
        if (amount == 0f) {
            // A zero amount is cleared so typing starts fresh; the watcher then shows the
            // formatted zero hint.
            binding.amountChooserEdit.setText("")
        }
        overlayHoleView?.showHole()
        KeyboardUtil.showKeyboard(binding.amountChooserEdit)
        onFocused?.invoke(context.getString(com.jalbenex.core.R.string.summary_view_confirm_amount))
    }

    fun setupWithOverlay(overlayHoleView: OverlayHoleView?) {
        this.overlayHoleView = overlayHoleView
        overlayHoleView?.apply {
            // Done on the overlay clears focus, which returns to the label through the focus
            // listener, then validates and ignores the result.
            onActionDoneListener = {
                clearAmountFocus()
                onValidateListener?.invoke()
            }
        }
        overlayHoleView?.attachInput(binding.amountChooserRoot)

        // Focus changes drive the mode switch; the fade is used only when there is no overlay.
        binding.amountChooserEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showEditor()
                if (overlayHoleView == null) {
                    binding.amountChooserRoot.fadeVisibility(true)
                }
            } else {
                showSummary()
                if (overlayHoleView == null) {
                    binding.amountChooserRoot.fadeVisibility(false)
                }
            }
            onFocusListener?.invoke(hasFocus)
        }

        // Add IME action listener to handle the "Done" button click
        binding.amountChooserEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // A missing listener counts as failed validation.
                val validation = onValidateListener?.invoke() ?: false
                if (validation) {
                    clearAmountFocus()
                    // Both branches clear focus, but only a passing validation consumes the Done
                    // action; otherwise false lets default IME handling go on.
                    return@setOnEditorActionListener true
                } else {
                    clearAmountFocus()
                }
            }
            false
        }

        // Checked on every call, including the one from init.
        if (initialAmount == 0f && focusIfEmpty) {
            showEditorDelayed()
        }
    }
}
