/*
 * Shows a formatted currency amount as a row of one-character views and animates only the
 * characters that change when the amount is updated. setAmount formats the value and splits it at
 * the locale decimal separator. It compares the result with lastAmount to pick which positions to
 * remove and which to insert. insertLetter and removeLetter drive each holder's offsetSpring,
 * which controls vertical slide, scale and colour. layoutLetters drives each holder's scaleSpring,
 * which sets horizontal position from the running sum of letter widths.
 */
package com.jalbenex.core.platform.view.text

import android.animation.ArgbEvaluator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pools
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.jalbenex.core.extension.createSpringAnimation
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getOrCreateSpring
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.extension.setPaddingBottom
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.monolith.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.JvmOverloads
import kotlin.math.abs

class BalanceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {}

    /**
     * Looked up on every access, so it only resolves after inflateLayout has added the layout to
     * this view.
     */
    private val balanceTextLettersContainer: ViewGroup
        get() = findViewById(R.id.auto_anim_text_container)

    /**
     * Empty means nothing has been shown yet, which makes setAmount build every letter instead of
     * comparing against the previous text.
     */
    private var lastAmount: String = ""

    /**
     * Snapshot of letters taken at the start of each setAmount call, before any removal or
     * insertion.
     */
    private val previousLetters = arrayListOf<LetterViewHolder>()
    /**
     * Holders in on-screen order; setAmount looks them up by character position, and layoutLetters
     * places them left to right in this order.
     */
    private val letters = arrayListOf<LetterViewHolder>()
    /**
     * Resolved on first use and then kept, so later locale changes do not alter the separator used
     * for splitting.
     */
    private val decimalSeparatorLazy = lazy {
        (NumberFormat.getCurrencyInstance(Locale.getDefault())
                as DecimalFormat).decimalFormatSymbols.decimalSeparator
    }

    private val decimalSeparator: Char
        get() = decimalSeparatorLazy.value

    /**
     * acquire inflates a new letter view on every call instead of taking one from the pool's
     * storage; release only resets the holder's text and scale and reports success.
     */
    private val lettersPool = object : Pools.SimplePool<LetterViewHolder>(30) {
        override fun acquire(): LetterViewHolder {
            // Not attached here so insertLetter can add the view at a chosen index; passing the
            // container still gives the view matching layout params.
            val inflate = LayoutInflater.from(context).inflate(
                R.layout.balance_text_view_letter,
                balanceTextLettersContainer,
                false
            )

            return LetterViewHolder(inflate)
        }

        override fun release(instance: LetterViewHolder): Boolean {
            instance.reset()
            return true
        }
    }

    /**
     * small selects decimal sizing; delayCount staggers a letter's entry relative to the others
     * inserted in the same update.
     */
    private fun insertLetter(
        indexToAdd: Int,
        letter: String,
        small: Boolean = false,
        delayCount: Int = 0
    ) {
        val addedLetter = lettersPool.acquire()

        // Size and text are set before the letter joins the list, so the width measured in
        // setTextAndMeasure uses the final text size when layoutLetters runs.
        addedLetter.setSmall(small)
        addedLetter.setTextAndMeasure(letter)
        letters.add(indexToAdd, addedLetter)
        balanceTextLettersContainer.addView(addedLetter.rootView, indexToAdd)

        // Enters from -1, which is above, at scale 0.3 and in the blue_40 colour; a start velocity
        // of -7 per delayCount pushes later letters further up first, so they land later
        // (delayCount 3 gives -21).
        addedLetter.offsetSpring.setStartValue(-1f)
        addedLetter.offsetSpring.setStartVelocity(-delayCount.toFloat() * 7f)
        addedLetter.offsetSpring.animateToFinalPosition(0f)

        // Re-laying out after each insert shifts every following letter right by the new letter's
        // width.
        layoutLetters()
    }

    /**
     * Produces one measured holder per character without adding any of them to the container.
     */
    private fun createHolders(amountString: String): List<LetterViewHolder> {
        return amountString.map { letter ->
            lettersPool.acquire().apply {
                setTextAndMeasure(letter.toString())
            }
        }
    }

    init {
        inflateLayout()
        setAmount(0f)
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.balance_text_view, this)
    }

    /**
     * Target x is the sum of the widths before each letter; widths 20, 20 and 10 give targets 0,
     * 20 and 40.
     */
    private fun layoutLetters() {
        var currentX = 0f

        letters.forEach { letter ->
            if (letter.rootView.translationX == 0f) {
                // A letter still at translationX 0, such as one just added, snaps to its target
                // instead of sliding in from the left edge.
                letter.scaleSpring.setStartValue(currentX)
            }

            letter.scaleSpring.animateToFinalPosition(currentX)
            currentX += letter.width
        }
    }

    private fun recycleLetter(
        holder: LetterViewHolder,
        animation: DynamicAnimation<*>?,
        canceled: Boolean,
        value: Float,
        velocity: Float
    ) {
        // Runs from the exit spring's end listener, so the view stays visible until its exit
        // animation finishes.
        balanceTextLettersContainer.removeView(holder.rootView)
        lettersPool.release(holder)
    }

    private fun removeLetter(holder: LetterViewHolder) {
        // Leaving the list at once lets the next layoutLetters close the gap while the letter is
        // still springing to 1, which is downward, shrunk and towards background_neutral_z4.
        letters.remove(holder)
        holder.offsetSpring.animateToFinalPosition(1f)
        holder.offsetSpring.addEndListener { animation, canceled, value, velocity ->
            recycleLetter(holder, animation, canceled, value, velocity)
        }
    }

    inner class LetterViewHolder(
        val rootView: View
    ) {
        val offsetSpring: SpringAnimation
        val scaleSpring: SpringAnimation

        private val textViewLazy = lazy {
            rootView.findViewById<TextView>(R.id.balance_text_view_letter)
        }
        val textView
            get() = textViewLazy.value

        var width: Int = 0
            private set
        var text: String? = null
            private set

        private var small: Boolean = false

        private val colorEvaluator = ArgbEvaluator()
        private var progress = 1f

        init {
            // Runs before the springs are built, so each holder starts with no text at scale 0.3.
            reset()

            val offset = context.dpToPixels(24f)
            val colorBlue40 = context.getColorCompat(com.jalbenex.designsystem.R.color.blue_40)
            val colorBlue60 = context.getColorCompat(com.jalbenex.designsystem.R.color.text_highlight_action)
            val colorWhite80 = context.getColorCompat(com.jalbenex.designsystem.R.color.background_neutral_z4)

            // The value v runs from -1 to 1 and progress is 1-|v|: scale is 0.3+0.7·progress
            // (v=-0.5 gives 0.65), translationY is 24dp·v, and the colour blends
            // blue_40→text_highlight_action for v≤0 and
            // text_highlight_action→background_neutral_z4 above 0; valueGetter reverses the
            // translation.
            offsetSpring = rootView.createSpringAnimation(
                1f,
                100f,
                0.002f,
                animationName = "letter_" + text,
                valueSetter = { value -> val v = this;
                    val progress = 1f - abs(value)

                    val scale = 0.3f + 0.7f * progress
                    v.scaleX =  scale
                    v.scaleY =  scale

                    v.tag = value

                    v.translationY = offset * value

                    if (value <= 0) {
                        colorEvaluator.evaluate(progress, colorBlue40, colorBlue60)
                    } else {
                        colorEvaluator.evaluate(1 - progress, colorBlue60, colorWhite80)
                    }.let { textView.setTextColor(it as Int) }
                },
                valueGetter = { translationY / offset }
            )
            // Spring on the root view's TRANSLATION_X, which layoutLetters uses for horizontal
            // placement.
            scaleSpring = rootView.getOrCreateSpring(
                DynamicAnimation.TRANSLATION_X,
                1f,
                100f,
                1f
            )
        }

        fun measure() {
            // Zero specs are UNSPECIFIED, so the width is the view's natural width for its current
            // text and size.
            rootView.measure(0, 0)
            width = rootView.measuredWidth
        }

        fun reset() {
            textView.text = null
            textView.scaleX = 0.3f
            textView.scaleY = 0.3f
        }

        fun setTextAndMeasure(value: String?) {
            textView.text = value
            text = value
            measure()
        }

        fun setSmall(value: Boolean) {
            // Decimal letters use 16sp text plus 1.5dp bottom padding; integer letters use 22sp
            // with no padding.
            textView.textSize = if (value) 16f else 22f
            textView.setPaddingBottom(if (value) context.dpToPixels(1.5f).toInt() else 0)

            small = value
        }
    }

    fun setAmount(amount: Float) {
        val amountText = MappingManager.formatUserCurrency(context, amount)
        logDebug("Set amount $amount -> $amountText")

        previousLetters.clear()
        previousLetters.addAll(letters)

        // The formatted text must contain the separator, because destructuring a split that has
        // only one part throws.
        val (integer, decimal) = amountText.split(decimalSeparator)

        if (lastAmount.isEmpty()) {
            letters.addAll(createHolders(amountText))

            integer.forEachIndexed { index, letter ->
                insertLetter(index, letter.toString())
            }

            insertLetter(
                integer.length,
                decimalSeparator.toString()
            )

            decimal.forEachIndexed { index, decimalLetter ->
                insertLetter(
                    integer.length.plus(index).plus(1),
                    decimalLetter.toString(),
                    true
                )
            }
        } else {
            // Only the characters that differ from the previous amount are animated out and in again
            val (lastInteger, lastDecimal) = lastAmount.split(decimalSeparator)

            val removedIndexes = ArrayList<Int>()
            val replaced = ArrayList<Pair<String, Int>>()
            val newDecimals = ArrayList<Pair<String, Int>>()

            val integerChars = integer.toList()
            val lastIntegerChars = lastInteger.toList()

            // zip stops at the shorter string, so only shared positions are compared; going from
            // 12.50 to 19.50, index 1 is removed and "9" is inserted there.
            for ((index, data) in integerChars.zip(lastIntegerChars).withIndex()) {
                val (a, b) = data

                if (a != b) {
                    removedIndexes += index
                    replaced += a.toString() to index
                }
            }

            // A longer integer part appends the extra characters; a shorter one removes the old
            // trailing positions.
            if (integer.length > lastInteger.length) {
                replaced.addAll(
                    (lastInteger.length until integer.length).map { index ->
                        integer[index].toString() to index
                    }
                )
            } else if (integer.length < lastInteger.length) {
                removedIndexes.addAll(integer.length until lastInteger.length)
            }

            val decimalChars = decimal.toList()
            val lastDecimalChars = lastDecimal.toList()

            for ((index, data) in decimalChars.zip(lastDecimalChars).withIndex()) {
                val (a, b) = data

                if (a != b) {
                    // Removal uses the old integer length because it indexes the current letters;
                    // insertion uses the new length because it indexes the final layout.
                    removedIndexes += lastInteger.length + index + 1
                    newDecimals += a.toString() to (index + integer.length + 1)
                }
            }

            if (decimal.length > lastDecimal.length) {
                newDecimals.addAll(
                    (lastDecimal.length until decimal.length).map { index ->
                        decimal[index].toString() to (index + integer.length + 1)
                    }
                )
            } else if (decimal.length < lastDecimal.length) {
                removedIndexes.addAll(
                    (decimal.length - 1 until lastDecimal.length - 1).map { index ->
                        index + integer.length + 1
                    }
                )
            }

            // Every index is mapped to a holder before any removal, so removing one letter does
            // not shift the later lookups.
            removedIndexes.map { index -> letters[index] }.forEach(::removeLetter)

            layoutLetters()

            var delayCount = 0
            // delayCount keeps increasing through the integer inserts and then the decimal
            // inserts, so letters land one after another from left to right.
            replaced.forEach { (value, indexToAdd) ->
                insertLetter(indexToAdd, value, delayCount = delayCount)
                delayCount++
            }

            newDecimals.forEach { (value, indexToAdd) ->
                insertLetter(
                    indexToAdd,
                    value,
                    true,
                    delayCount
                )
                delayCount++
            }
        }

        lastAmount = amountText
    }
}
