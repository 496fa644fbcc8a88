/*
 * Text input with an optional souvenir picture slot, used as one focusable field in a summary. The
 * hint toggles with the content. Focusing the input shows a label card and reports through
 * onFocused. Tapping the add-picture area forwards to onEditSouvenirPicture, so the host can pick
 * an image and call setSouvenirPicture back.
 */
package com.jalbenex.feature.payment.summary.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.extension.addAfterTextListener
import com.jalbenex.core.extension.animateVisibility
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.LayoutSummaryInputPictureBinding
import java.io.File

class SummaryInputPictureLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SummaryFocusableLayout {

    private val binding: LayoutSummaryInputPictureBinding = LayoutSummaryInputPictureBinding.bind(
        inflate(context, R.layout.layout_summary_input_picture, this)
    )

    /**
     * This value is stored separately because the text listener clears the hint while text is
     * present and restores this value once the text becomes blank.
     */
    var hintText: String? = null
        set(value) {
            binding.reason.hint = value
            field = value
        }

    var invokeAction: (() -> Unit)? = null

    override var onValidateListener: (() -> Boolean)? = null
    override var onFocused: ((String) -> Unit)? = null

    var onEditSouvenirPicture: (() -> Unit)? = null

    interface Listener

    var addPictureVisible: Boolean = false
        set(value) {
            binding.addPictureButtonLayout.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    fun getEditText(): EditText = binding.reason

    /**
     * Checks the raw length, so text made only of whitespace counts as filled.
     */
    override fun isEmpty() = binding.reason.text.length == 0

    override fun focusInput() {
        KeyboardUtil.showKeyboard(binding.reason)
        // Moves the caret to the end after showing the keyboard, so typing appends to any existing
        // text.
        binding.reason.setSelection(binding.reason.text.length)
    }

    override fun validate() {
        // SummaryLayout sets this listener to move focus onward; when none is set, nothing
        // happens.
        onValidateListener?.invoke()
    }

    fun setText(input: String?) {
        getEditText().setText(input)
    }

    init {
        binding.reason.addAfterTextListener {
            if (it.isBlank()) {
                binding.reason.hint = hintText
            } else {
                binding.reason.hint = ""
            }
        }
        binding.reason.setOnFocusChangeListener(::onFocusChanged)
        binding.addPictureButtonLayout.setOnClickListener(::onEditPictureClick)
    }

    fun setSouvenirPicture(file: File?, url: String?) {
        // A file takes precedence over a URL. When only a URL is given, the views are left
        // unchanged. Only when both are null is the picture cleared and the add button shown
        // again.
        if (file != null) {
            binding.souvenirPicture.show()
            binding.addPictureButton.hide()
            binding.souvenirPicture.loadImage(file, false, true)
        } else if (url == null) {
            binding.souvenirPicture.hide()
            binding.souvenirPicture.background = null
            binding.addPictureButton.show()
        }
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.labelCardView.animateVisibility(true)
            // Passes an empty string, so the focus listener in SummaryLayout gets no
            // field-specific text from this layout.
            onFocused?.invoke("")
        } else {
            binding.labelCardView.animateVisibility(false)
        }
    }

    private fun onEditPictureClick(view: View) {
        onEditSouvenirPicture?.invoke()
    }
}
