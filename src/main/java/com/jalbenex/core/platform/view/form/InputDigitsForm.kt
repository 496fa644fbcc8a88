/*
 * Collects a fixed-length numeric code by mirroring a hidden EditText into a row of
 * single-character digit boxes. init reads the box count from XML, inflates one box per digit and
 * listens for text changes. On each change it copies every character into its box, colours filled
 * and empty boxes, and notifies the listeners. Taps on the clickable zone open the keyboard only
 * after bindClickListeners is called. setError restyles every box and shows the message.
 */
package com.jalbenex.core.platform.view.form

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.R
import com.jalbenex.core.databinding.InputDigitsFormLayoutBinding
import com.jalbenex.core.extension.addAfterTextListener
import com.jalbenex.core.extension.clearText
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil

/**
 * Custom view to get digits form
 */
class InputDigitsForm  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val digitsListView = ArrayList<View>()
    var sizeDigits = 4
    var listenerInput: ((String, Boolean) -> Unit)? = null
    var listenerFinishInput: ((String) -> Unit)? = null
    /**
     * While true, text changes leave box backgrounds untouched, so the styling set by setError
     * stays visible.
     */
    var errorDigits: Boolean = false

    val binding: InputDigitsFormLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        InputDigitsFormLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(binding.root)
        // Get the size digits, by default 4
        attrs?.let {
            // Attributes are read before the boxes are inflated, so numberDigits decides how many
            // boxes exist; without attrs the count stays 4 and no length filter is installed.
            val ta = context.obtainStyledAttributes(it, R.styleable.InputDigitsForm)
            sizeDigits = ta.getInteger(R.styleable.InputDigitsForm_numberDigits, 4)
            if(ta.hasValue(R.styleable.InputDigitsForm_messageError)) {
                binding.messageError.text = ta.getString(R.styleable.InputDigitsForm_messageError)
            }
            // Caps the hidden input at sizeDigits characters so it cannot outgrow the boxes.
            binding.hidden.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(sizeDigits)
            )
            ta.recycle()
        }

        // Inflate the number of digits view
        for (pos in 1..sizeDigits) {
            val view = inflate(context, R.layout.input_digit_item_layout, null)
            val digit = view.findViewById<TextView>(R.id.digit)
            digit.text = ""
            // Adjust the digit and space widths when there are more than six digits
            if (sizeDigits > 6) {
                val digit = view.findViewById<TextView>(R.id.digit)
                val digitSize = digit.resources.getDimension(com.jalbenex.designsystem.R.dimen.spacer_l).toInt()
                digit.minWidth = digitSize
                digit.minimumWidth = digitSize
                val space = view.findViewById<View>(R.id.space)
                val spaceSize = space.resources.getDimension(com.jalbenex.designsystem.R.dimen.spacer_xxs).toInt()
                space.minimumWidth = spaceSize
            }
            digitsListView.add(view)
            binding.containerDigits.addView(view)
        }

        // Action on text change hidden input
        binding.hidden.addAfterTextListener { editable ->
            if (editable.length <= sizeDigits) {
                // Example with sizeDigits 4 and text "12": boxes 0 and 1 show 1 and 2 on the blue
                // background, boxes 2 and 3 are emptied on grey, and listenerInput gets ("12",
                // false). Text longer than sizeDigits skips this whole block.
                for (i in 0 until sizeDigits) {

                    if (editable.length > i) {
                        digitsListView.get(i).findViewById<TextView>(R.id.digit).text =
                            editable[i].toString()
                        if(!errorDigits) {
                            digitsListView.get(i).findViewById<TextView>(R.id.digit).background = context.getDrawableOrNull(R.drawable.background_blue_20_radius_4dp)
                        }

                    } else {
                        digitsListView.get(i).findViewById<TextView>(R.id.digit).text = ""
                        if(!errorDigits) {
                            digitsListView.get(i).findViewById<TextView>(R.id.digit).background = context.getDrawableOrNull(R.drawable.background_grey_20_radius_4dp)
                        }
                    }
                }

                // the maximum number of characters has been reached
                if (editable.length == sizeDigits) {
                    // At full length listenerInput receives true first, then listenerFinishInput
                    // gets the same text.
                    listenerInput?.invoke(editable, true)

                    listenerFinishInput?.invoke(editable)
                } else {
                    listenerInput?.invoke(editable, false)
                }
            }

        }

    }

    fun hideHiddenInput() {
        binding.hidden.clearText()
    }

    /**
     * Makes the clickable zone focus the hidden input
     * and show the keyboard when the user clicks on it
     */
    fun bindClickListeners() {
        // init does not call this, so the zone stays inert until the caller invokes it.
        binding.clickableZone.setOnClickListener { onDigitsContainerClick(it) }
    }

    fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(binding.root.context)
    }

    /**
     * When some clicks on the container digits view
     * It auto-focus to show the keyboard
     */
    internal fun onDigitsContainerClick(view: View) {
        focusHiddenInput()
    }

    /**
     * Focus the hidden editText and move cursor to the end
     */
    fun focusHiddenInput() {
        // Posting defers the focus and keyboard request until the hidden input's queued work runs,
        // instead of doing it inside the current click or call.
        binding.hidden.post { showKeyboardAndMoveCursor() }
    }

    /**
     * Simply show the keyboard and move the cursor to the last number
     */
    private fun showKeyboardAndMoveCursor() {
        KeyboardUtil.showKeyboard(binding.hidden)
        // The cursor goes to the end so further typing appends to the code.
        binding.hidden.setSelection(binding.hidden.text.length)
    }

    fun setCode(code: String) {
        binding.hidden.setText(code, TextView.BufferType.EDITABLE)
    }

    fun setError(error: Boolean) {
        errorDigits = error
        val background = if(error) {
            this@InputDigitsForm.context.getDrawableOrNull(R.drawable.background_shortcode_number_input_error)
        } else {
            this@InputDigitsForm.context.getDrawableOrNull(R.drawable.background_shortcode_number_input)
        }

        for(digitView in digitsListView) {
            // Clearing the error gives every box the neutral input background, whether or not it
            // holds a digit.
            digitView.findViewById<TextView>(R.id.digit).background = background
        }
        binding.messageError.visibility = if(error) View.VISIBLE else View.GONE

    }
}
