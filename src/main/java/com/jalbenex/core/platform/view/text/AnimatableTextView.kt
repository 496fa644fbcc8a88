/*
 * Shows a string as separately animated letter views inside an inflated container, and keeps a
 * text buffer and a list of per-letter holders in step. setText compares the trimmed new text with
 * the current text, then appends letters for the extra characters or removes letters from the end.
 * Each append or removal reruns layoutLetters, which shrinks every letter when the row's natural
 * width exceeds the screen width minus 64dp and springs each letter sideways so the row stays
 * centered. MappingManager.currencyBeforeAmount() decides where new holders are inserted and which
 * holder is removed.
 */
package com.jalbenex.core.platform.view.text

import android.content.Context
import android.text.Spanned
import android.text.style.MetricAffectingSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pools
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getScreenHeight
import com.jalbenex.core.extension.getScreenWidth
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.Point
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AnimatableTextLetterBinding
import app.strings.NativeHelper

class AnimatableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Displayed text paired with its holders; both grow and shrink together, but holder order can
     * differ from character order because the insertion index depends on currencyBeforeAmount.
     */
    val letters = StringBuilder("") to arrayListOf<LetterHolder>()
    val containerSize = Point(context.getScreenWidth(), context.getScreenHeight())
    /**
     * Factor last applied by layoutLetters; it stays 1 while the row fits.
     */
    var currentScale = 1f

    var textColor = context.getColorCompat(com.jalbenex.designsystem.R.color.text_highlight_title)
        set(value) {
            field = value
            // Recolors every current child of the container; views created later take the color in
            // acquire.
            autoAnimTextContainer.getChildViews().forEach {
                AnimatableTextLetterBinding.bind(it).root.setTextColor(value)
            }
        }

    /**
     * Both overrides skip the base pool, so acquire always inflates a new letter view and release
     * only resets the holder, then reports success.
     */
    private val lettersPool = object : Pools.SimplePool<LetterHolder>(14) {

        override fun acquire(): LetterHolder =
            LayoutInflater.from(this@AnimatableTextView.context)
                .inflate(R.layout.animatable_text_letter, autoAnimTextContainer, false)
                .run(AnimatableTextLetterBinding::bind)
                .root.apply { setTextColor(textColor) }.let { LetterHolder(it) }

        override fun release(instance: LetterHolder): Boolean {
            instance.reset()
            return true
        }

    }

    /**
     * Inflation has to happen here so that autoAnimTextContainer exists before any letter is
     * added.
     */
    init {
        init()
    }

    /**
     * Looked up again on every access instead of being cached.
     */
    private val autoAnimTextContainer: ViewGroup
        get() = findViewById(R.id.auto_anim_text_container)

    fun appendLetter(letter: String, small: Boolean) {
        val holder = lettersPool.acquire()

        val initialAdd = letters.first.isEmpty()

        // The first letter of an empty row is always small, whatever the caller passes.
        holder.small = small || letters.first.isEmpty()

        (holder.textView.layoutParams as FrameLayout.LayoutParams).gravity =
            (if (initialAdd) Gravity.TOP else Gravity.BOTTOM) or Gravity.CENTER_HORIZONTAL

        holder.letter = letter

        // With currency before the amount, holders go at the end. Otherwise each one goes before
        // the last holder, so the first one added stays last: [A], then add B gives [B, A], then
        // add C at index 1 gives [B, C, A].
        letters.second.add(
            ((if (MappingManager.currencyBeforeAmount()) {
                letters.second.size
            } else {
                if (letters.second.isEmpty()) {
                    0
                } else {
                    letters.second.lastIndex
                }
            })),
            holder
        )

        letters.first.append(letter)

        // Inserting at childCount - 1 keeps the container's existing last child at the end.
        autoAnimTextContainer.addView(holder.view, autoAnimTextContainer.childCount - 1)

        if (initialAdd) {
            (holder.textView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = context.dpToPixelsInt(32)
        }

        // The first letter appears in place at full size, while later letters drop from 32dp above
        // and grow from 0.3.
        holder.translationAnim.setStartValue(if (initialAdd) 0f else -context.dpToPixels(32f))
        holder.scaleAnim.setStartValue(if (initialAdd) 1f else 0.3f)

        holder.translationAnim.animateToFinalPosition(0f)
        holder.scaleAnim.animateToFinalPosition(1f)

        layoutLetters(initialAdd)
    }

    fun inflateLayout() {
        inflate(context, R.layout.animatable_text_layout, this)
    }

    fun init() {
        inflateLayout()
    }

    fun layoutLetters(initialAdd: Boolean = false) {
        if (letters.second.size == 1) {

            // A lone letter is nudged 12dp left or right instead of being centered.
            val startX = context.dpToPixels(if (MappingManager.currencyBeforeAmount()) -12f else 12f)

            if (initialAdd) {
                letters.second.first().view.translationX = startX
            }

            letters.second.first().positionAnim.animateToFinalPosition(startX)
        } else {
            val totalWidth = measureTotalWidth()

            // For example, a 1080px screen at density 3 gives 1080 - 192 = 888px available; a
            // 1200px total gives a scale of 0.74.
            val availableWidth = containerSize.x - context.dpToPixels(64f)
            currentScale = if (totalWidth > availableWidth) {
                availableWidth / totalWidth
            } else {
                1f
            }

            // Scale changes the text size, so each letter must be measured again before the widths
            // are summed.
            letters.second.forEach {
                it.scale = currentScale
                it.measureWidth()
            }

            val actualWidth = letters.second.sumOf(LetterHolder::width)

            var x = 0f

            // letters are centered around the middle of the container
            letters.second.forEach {
                // Centers of the letters, with the row's middle at 0: widths 100 and 200 give
                // actualWidth 300, so the letters land at -100 and 50.
                val nextX = (x - (actualWidth / 2)) + (it.width / 2)
                // A letter whose translationX is still 0 jumps straight to its slot instead of
                // sliding out from the center.
                if (it.view.translationX == 0f) {
                    it.positionAnim.setStartValue(nextX)
                }
                it.positionAnim.animateToFinalPosition(nextX)
                x += it.width
            }
        }
    }

    fun removeLastLetter() {
        val holder =
            letters.second.removeAt(if (MappingManager.currencyBeforeAmount()) letters.second.lastIndex else (letters.second.lastIndex - 1))
        letters.first.deleteCharAt(letters.first.lastIndex)
        holder.scaleAnim.animateToFinalPosition(0f)
        // The view leaves the container and the holder returns to the pool only once the
        // shrink-and-fade spring finishes.
        holder.scaleAnim.addEndListener { _, _, _, _ ->
            autoAnimTextContainer.removeView(holder.view)
            lettersPool.release(holder)
        }
        layoutLetters()
    }

    /**
     * Sums the natural widths at scale 1, then restores each letter's scale and width, so the
     * result ignores the current shrink.
     */
    fun measureTotalWidth(): Float {
        var width = 0f

        letters.second.forEach {
            val saved = it.scale
            it.scale = 1f
            it.measureWidth()
            width += it.width
            it.scale = saved
            it.measureWidth()
        }

        return width
    }

    fun setText(spanned: Spanned) {
        var text = spanned.toString().trim()
        val current = letters.first.trim()
        if (text.length > current.length) {
            // position in the new text where the added characters begin
            var offset = 0
            // Cuts the text down to the added part. Example with currency before: current "$5",
            // new "$50" gives offset 2, end 3, so "0". Example otherwise: current "5€", new "50€"
            // gives substring(1, 2), so "0".
            if (current.isNotEmpty()) {
                offset = current.lastIndex
                var end = text.lastIndex
                if (MappingManager.currencyBeforeAmount()) {
                    offset++
                    end++
                }
                text = text.substring(offset, end)
            }
            text.forEachIndexed { index, char ->
                val position = index + offset
                appendLetter(
                    char.toString(),
                    spanned.getSpans(position, position + 1, MetricAffectingSpan::class.java).isNotEmpty()
                )
            }
        } else if (text.length < current.length) {
            // Equal lengths change nothing, even if the characters differ.
            repeat(current.length - text.length) {
                removeLastLetter()
            }
        }
    }

    inner class LetterHolder(
        val view: View
    ) {

        /**
         * Text sizes in sp; the size actually applied is this base times scale.
         */
        private val smallTextSize = 68f
        private val largeTextSize = 90f
        private val dampingRatio = 0.65f

        var width = 0
            private set

        var letter: String? = null
            set(value) {
                textView.text = value
                field = value
                measureWidth()
            }

        var small = false
            set(value) {
                // This applies the base size without scale, so the scale setter must run
                // afterwards to apply the shrink.
                textView.textSize = (if (value) smallTextSize else largeTextSize)
                field = value
            }

        var scale = 1f
            set(value) {
                textView.textSize = (if (small) smallTextSize else largeTextSize) * value
                field = value
            }

        val textView: TextView = view.findViewById(R.id.auto_anim_letter_root)

        /**
         * Vertical spring used for the drop-in when a letter is appended.
         */
        val translationAnim = SpringAnimation(view, DynamicAnimation.TRANSLATION_Y, 0f).apply {
            setMinimumVisibleChange(1f)
            setSpring(SpringForce().apply {
                setDampingRatio(this@LetterHolder.dampingRatio)
                setStiffness(500f)
            })
        }

        /**
         * Horizontal spring driven by layoutLetters to place the letter in the row.
         */
        val positionAnim = SpringAnimation(view, DynamicAnimation.TRANSLATION_X, 0f).apply {
            setMinimumVisibleChange(1f)
            setSpring(SpringForce().apply {
                setDampingRatio(this@LetterHolder.dampingRatio)
                setStiffness(600f)
            })
        }

        // scales both axes and fades the letter with a single value
        val scaleAnim = SpringAnimation(view, object : FloatPropertyCompat<View>(NativeHelper.decode(23089)) {
            // scaleX alone stands for the shared value, since the setter keeps scaleY and alpha
            // equal to it.
            override fun getValue(view: View): Float = view.scaleX
            override fun setValue(view: View, value: Float) {
                view.apply {
                    scaleX = value
                    scaleY = value
                    alpha = value
                }
            }
        }, 1f).apply {
            setMinimumVisibleChange(DynamicAnimation.MIN_VISIBLE_CHANGE_SCALE)
            setSpring(SpringForce().apply {
                setDampingRatio(this@LetterHolder.dampingRatio)
                setStiffness(200f)
            })
        }


        init {
            reset()
        }

        fun measureWidth() {
            // Zero measure specs are UNSPECIFIED, so width becomes the letter's unconstrained
            // natural width.
            view.measure(0, 0)
            width = view.measuredWidth
        }

        /**
         * Clears the text and shrinks and dims the text view to 0.3, ready for the next use.
         */
        fun reset() {
            textView.apply {
                text = null
                scaleX = 0.3f
                scaleY = 0.3f
                alpha = 0.3f
            }
        }

    }

}
