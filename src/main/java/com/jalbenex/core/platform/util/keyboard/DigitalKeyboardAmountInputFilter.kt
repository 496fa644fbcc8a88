package com.jalbenex.core.platform.util.keyboard

import android.view.KeyEvent
import com.jalbenex.core.platform.view.keyboard.DigitalKeyboardView

/**
 * Class that apply regexps to enter only valid amount regarding our criterias
 *
 * [maxDigits] maximum value of digits wanted before the separator
 * [amountSeparator] separator separating the whole part and decimal parts of the amount
 * [onAmountInputChangedChanged] called every time user enter data in the keyboard
 */
class DigitalKeyboardAmountInputFilter(
    val maxDigits : Int,
    val amountSeparator : String,
    val onAmountInputChangedChanged : (String) -> Unit
): DigitalKeyboardView.KeyboardCallback {

    /** Matches an amount equal to zero */
    private val zeroPattern = Regex("^0$")

    /** Matches a whole amount using all the allowed digits */
    private val wholeAmountPattern = Regex("^[0-9]{$maxDigits}$")

    /** Matches an amount that already has its two decimals */
    private val decimalAmountPattern = Regex("^[0-9]{1,${maxDigits}}(,|\\.)[0-9]{2}$")

    /** Current amount handled by this object. Change it by using [setCurrentAmount] */
    private var currentAmount : String = "0"

    /** Key code clicked event from the digital keyboard */
    override fun onKey(keyCode: Int) {
        when (keyCode) {
            KeyEvent.KEYCODE_0 -> {
                if (zeroPattern.matches(currentAmount)) {
                    // A zero typed on "0" starts the decimals: with "," the amount becomes "0,".
                    currentAmount = "0$amountSeparator"
                } else if (Regex("^[0-9]{1,$maxDigits}$amountSeparator[0-9]{2}$").matches(currentAmount)) {
                    appendDigit('0')
                }else {
                    appendDigit('0')
                }
            }
            KeyEvent.KEYCODE_1 -> appendDigit('1')
            KeyEvent.KEYCODE_2 -> appendDigit('2')
            KeyEvent.KEYCODE_3 -> appendDigit('3')
            KeyEvent.KEYCODE_4 -> appendDigit('4')
            KeyEvent.KEYCODE_5 -> appendDigit('5')
            KeyEvent.KEYCODE_6 -> appendDigit('6')
            KeyEvent.KEYCODE_7 -> appendDigit('7')
            KeyEvent.KEYCODE_8 -> appendDigit('8')
            KeyEvent.KEYCODE_9 -> appendDigit('9')

            KeyEvent.KEYCODE_DEL -> {
                //del removes the last typed character
                val separatorPattern = Regex("^[0-9]+$amountSeparator.$")
                //a single character left falls back to "0"
                if (separatorPattern.matches(currentAmount)
                    || currentAmount.length > 1) {

                    //remove last element
                    currentAmount = currentAmount.substring(0, currentAmount.length - 1)
                } else {
                    currentAmount = "0"
                }
            }

            KeyEvent.KEYCODE_PERIOD -> {
                //period is used for separator, only one is allowed
                if (currentAmount.indexOf(amountSeparator[0]) == -1) {
                    // Empty text can only come from setCurrentAmount; it gets a leading 0, so the
                    // separator never opens the amount.
                    if (currentAmount.isEmpty()) {
                        currentAmount += "0"
                    }
                    currentAmount += amountSeparator
                }
            }
        }

        // Runs for every key code, even unhandled ones, so the listener always receives the
        // current text.
        onAmountInputChangedChanged(currentAmount)
    }

    /** Resets the current amount to zero */
    override fun onClearLongPress() {
        currentAmount = "0"
        onAmountInputChangedChanged("0")
    }

    /**
     * Adds the value of [digit] to the current amount managed by this object
     * taking care of field limits
     */
    fun appendDigit(digit: Char) {
        // A lone 0 is replaced rather than kept as a leading zero: "0" plus 5 gives "5".
        if (zeroPattern.matches(currentAmount)) {
            currentAmount = "$digit"
        } else if (wholeAmountPattern.matches(currentAmount)) {
            // A full whole part pushes the digit past an inserted separator: with maxDigits 3 and
            // ",", "123" plus 4 gives "123,4".
            currentAmount +=  "$amountSeparator$digit"
        } else if (decimalAmountPattern.matches(currentAmount)) {
            //do nothing
        } else {
            // Reached only when the amount matches none of the three patterns above.
            currentAmount += digit
        }
    }

    /** Change the current value handled by this object to [typedAmount] */
    fun setCurrentAmount(typedAmount: String) {
        // Not validated and not reported to the callback; later keys work on this text as given.
        currentAmount = typedAmount
    }
}
