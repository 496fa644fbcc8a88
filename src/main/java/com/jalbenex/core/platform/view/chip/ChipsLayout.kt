/*
 * Lays out a set of chips in rows that wrap by their measured width and keeps a sliding selection
 * highlight in step with a ViewPager2. setChips measures each chip on a throwaway inflated view
 * and splits the chips into rows in buildRows. setUpChips and buildRow then build one horizontal
 * row per ChipRow inside a vertical wrapper and record a ChipHolder for each chip in holders. The
 * page callback registered by setViewPager uses the chip's index in chips as its page position: it
 * slides each chip's enabledBackground and blends its text colour as the pager scrolls.
 * animateRows shrinks and fades rows from the bottom up as content scrolls, and locks pager input
 * while the last row is hidden.
 */
package com.jalbenex.core.platform.view.chip

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.jalbenex.core.extension.createSpringAnimation
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getScreenWidth
import com.jalbenex.core.extension.measureUnspecified
import com.jalbenex.core.extension.setEndDrawableWithSize
import com.jalbenex.core.extension.setHeight
import com.jalbenex.core.extension.tintCompoundDrawables
import com.jalbenex.designsystem.R as DesignR
import com.jalbenex.monolith.R
import java.util.concurrent.atomic.AtomicInteger

class ChipsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kept in the order given to setChips, because a chip's index here is the page position used
     * by scrollToChip and by every page callback.
     */
    val chips: ArrayList<Chip> = ArrayList()
    private val chipRows: ArrayList<ChipRow> = ArrayList()
    /**
     * Filled by buildRow and cleared by setChips; if two chips are equal under Chip's equals, the
     * later holder replaces the earlier one.
     */
    private val holders: HashMap<Chip, ChipHolder> = HashMap()
    private var currentChip: Chip? = null
    private var viewHeight: Int = 0
    /**
     * Height of a built row in pixels, taken from whichever row reports last; animateRows uses it
     * as the scroll distance per row.
     */
    private var rowHeight: Int = 0
    /**
     * Returns -1 until a page has been selected, or when the current chip is no longer in chips.
     */
    val currentChipIndex: Int
        get() = chips.indexOf(currentChip)
    var onChipSelectedListener: ((Chip) -> Unit)? = null
    var onChipClickListener: ((Chip) -> Unit)? = null
    /**
     * Read by buildRow, so it must be set before rows are built; setChips does that.
     */
    var stretch = false
    var pager: ViewPager2? = null
        private set

    @SuppressLint("NewApi")
    private fun setUpChips(chips: List<ChipRow>) {
        removeAllViews()

        // Vertical wrapper holding one view per row
        val wrapper = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        val chipIndex = AtomicInteger()
        chips.forEach { chipRow ->
            val rowView = buildRow(chipRow, chipIndex)
            wrapper.addView(rowView)
        }
        addView(wrapper)
    }

    /**
     * Greedy line breaking. The available width is the screen width minus this view's padding and
     * margins, not the view's laid-out width. Each chip is inflated without a parent, bound with
     * the same text and icon it will show, and measured unconstrained to get its natural width;
     * the 4dp gaps that buildRow adds later are not included.
     */
    private fun buildRows(chips: List<Chip>): List<ChipRow> {
        val chipLength = mutableMapOf<Chip, Int>()
        val viewWidth =
            context.getScreenWidth() -
                paddingStart -
                paddingEnd -
                marginStart -
                marginEnd

        chips.forEach { chip ->
            val root = LayoutInflater.from(context)
                .inflate(R.layout.item_chip, null, false)
            val holder = ChipHolder(root, 0)

            bindChip(holder, chip.stringId.resolve(context), chip.customIcon)
            holder.root.measureUnspecified()
            chipLength[chip] = holder.root.measuredWidth
        }

        val chipRows: MutableList<ChipRow> = mutableListOf()

        val currentChipRow: MutableList<Chip> = ArrayList<Chip>()
        var currentChipRowLength = 0

        // Example: with viewWidth 1000 and widths 400, 400, 300, the total reaches 1100 at the
        // third chip, so [400, 400] becomes a row and the next row starts at 300. An exact fit
        // also breaks, because the test is >=, and a chip wider than viewWidth ends up alone in
        // its row.
        chips.forEach { chip ->
            currentChipRowLength += chipLength[chip] ?: 0

            // if we exceeded the available width, start a new row
            if (currentChipRowLength >= viewWidth && currentChipRow.isNotEmpty()) {
                chipRows.add(ChipRow(currentChipRow.toList()))
                currentChipRow.clear()
                currentChipRow.add(chip)
                currentChipRowLength = chipLength[chip] ?: 0
            } else {
                currentChipRow.add(chip)
            }
        }

        // if there are any chips left in the current row, add them to the list
        if (currentChipRow.isNotEmpty()) {
            chipRows.add(ChipRow(currentChipRow.toList()))
        }
        return chipRows
    }

    /**
     *  Update enabled chips based on the scroll position
     */
    fun animateRows(scrollY: Float) {
        if (chips.isEmpty()) return

        chipRows.forEachIndexed { index, chipRow ->
            // distance of this row from the last one
            val dot = chipRows.size - 1 - index
            val hideRowTarget = if (scrollY - context.dpToPixelsInt(15) - (rowHeight * dot) > 0) 0f else 1f
            // Relies on buildRow having stored a holder for every chip in chipRows.
            chipRow.items.map { chip -> holders[chip] }.forEach { holder ->
                holder!!.springAnimation.animateToFinalPosition(hideRowTarget)
            }

            // Disable pager input while the last row is hidden
            this.pager?.isUserInputEnabled = !(hideRowTarget == 0f && dot == 0)
        }
    }

    /**
     * Gaps between neighbours are 4dp on each side. The first chip has no start margin and the
     * last has no end margin. A row with one chip takes the index-0 branch, so that chip keeps a
     * 4dp end margin.
     */
    private fun buildRow(row: ChipRow, chipIndex: AtomicInteger): LinearLayout {
        val rowView = LinearLayout(context)
        row.items.forEachIndexed { index, chip ->
            val root = LayoutInflater.from(context).inflate(
                R.layout.item_chip,
                rowView,
                false
            )

            val holder = ChipHolder(root, chipIndex.getAndIncrement())
            val lp = holder.container.layoutParams as MarginLayoutParams

            when (index) {
                0 -> {
                    lp.marginStart = 0
                    holder.container.requestLayout()
                    lp.marginEnd = context.dpToPixels(4f).toInt()
                    holder.container.requestLayout()
                }

                row.items.size - 1 -> {
                    lp.marginEnd = 0
                    holder.container.requestLayout()
                    lp.marginStart = context.dpToPixels(4f).toInt()
                    holder.container.requestLayout()
                }

                else -> {
                    lp.marginStart = context.dpToPixels(4f).toInt()
                    holder.container.requestLayout()
                    lp.marginEnd = context.dpToPixels(4f).toInt()
                    holder.container.requestLayout()
                }
            }

            if (stretch) {
                // Make the chips more or less the same width
                (holder.root.layoutParams as LinearLayout.LayoutParams).weight = 1f

                rowView.setDividerDrawable(context.getDrawableOrNull(R.drawable.divider_chips))
                rowView.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            }

            chip.forceHeight?.let { holder.container.setHeight(it.toInt()) }

            bindChip(holder, chip.stringId.resolve(context), chip.customIcon)

            holder.enabledBackground.background =
                GradientDrawable().apply {
                    setColor(context.getColorCompat(chip.backgroundColorSelectedId))
                    cornerRadius = context.dpToPixelsInt(24).toFloat()
                }
            holder.disabledBackground.background =
                GradientDrawable().apply {
                    setColor(context.getColorCompat(chip.backgroundColorId))
                    cornerRadius = context.dpToPixelsInt(24).toFloat()
                }
            // Pushes the highlight far off to the left so the chip starts out unselected; the page
            // callbacks later place it relative to the chip's own width.
            holder.enabledBackground.translationX = -1000f

            holder.rootView.setOnClickListener { onChipClicked(chip) }

            holder.newBadge.isVisible = chip.newBadgeVisible

            rowView.addView(holder.rootView)
            holders[chip] = holder

            // Each new row overwrites rowHeight. The listener removes itself on the first layout,
            // so it reads the height only once.
            if (rowView.isLaidOut && !rowView.isLayoutRequested) {
                rowHeight = rowView.height
            } else {
                rowView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        rowHeight = rowView.height
                    }
                })
            }
        }
        return rowView
    }

    private fun onChipClicked(chip: Chip) {
        scrollToChip(chip)
        onChipClickListener?.invoke(chip)
    }

    fun isPagerLocked(): Boolean {
        // True only when a pager is attached and its input has been turned off, which animateRows
        // does while the last row is hidden.
        return pager?.isUserInputEnabled?.not() ?: false
    }

    /**
     * With no chips set up, this only notifies the selection listener. Otherwise it just moves the
     * pager, and the selection listener then fires from onPageSelected.
     */
    fun scrollToChip(chip: Chip, animated: Boolean = true) {
        if (chips.isEmpty()) {
            onChipSelectedListener?.invoke(chip)
        } else {
            pager?.setCurrentItem(chips.indexOf(chip), animated)
        }
    }

    /**
     * Used both for the measuring pass and for the real rows, so measured widths include the end
     * icon. The icon is tinted to the text's current colour.
     */
    private fun bindChip(
        chipViewHolder: ChipHolder,
        text: CharSequence,
        customIcon: Int?
    ) {
        chipViewHolder.text.text = text
        if (customIcon != null) {
            chipViewHolder.text.setEndDrawableWithSize(
                customIcon,
                DesignR.dimen.spacer_s
            )
            chipViewHolder.text.tintCompoundDrawables(chipViewHolder.text.currentTextColor)
        }
    }

    /**
     * A list of exactly one chip is ignored, so the previous chips and views stay. An empty list
     * clears everything and leaves only an empty wrapper.
     */
    fun setChips(chips: List<Chip>, stretch: Boolean = false) {

        if (chips.size == 1) return

        this.stretch = stretch
        this.chips.clear()
        holders.clear()
        chipRows.clear()

        val rows = buildRows(chips)

        chipRows.addAll(rows)

        this.chips.addAll(chips)

        setUpChips(chipRows)

        // check if we already know the height of the view
        if (isLaidOut && !isLayoutRequested) {
            viewHeight = this@ChipsLayout.height
        } else {
            // if we don't know the height, add a listener to know it when it becomes available
            this@ChipsLayout.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    viewHeight = this@ChipsLayout.height
                }
            })
        }
    }

    /**
     * Every page position delivered to the callbacks is used directly as an index into chips, so
     * the pager's pages must line up with the chip list.
     */
    fun setViewPager(viewPager: ViewPager2) {
        this.pager = viewPager
        viewPager.registerOnPageChangeCallback(object : OnPageChangeCallbackHelper() {

            private val argbEvaluator = ArgbEvaluator()

            override val pageCount: Int get() {
                return viewPager.adapter!!.itemCount
            }

            // Example with chip width 200 and offset 0.25: the left highlight moves to +50 while
            // the right one enters at -150, so together they read as one pill moving across. The
            // left text goes from the selected colour at 0 to the normal colour at 1, and the
            // right text does the reverse. measuredWidth stands in before the chip has been laid
            // out.
            override fun onPageOffset(leftPosition: Int, rightPosition: Int, positionOffset: Float) {
                // if chips have not been defined, this list is empty.
                if (chips.isEmpty()) return

                val leftChip = chips[leftPosition]
                val rightChip = chips[rightPosition]

                val leftHolder = holders[leftChip]
                val rightHolder = holders[rightChip]

                leftHolder?.let {
                    val leftWidth = if (it.rootView.width == 0) it.rootView.measuredWidth else it.rootView.width
                    val leftOffset = leftWidth * positionOffset
                    it.enabledBackground.translationX = leftOffset
                    val evaluationResult =
                        argbEvaluator.evaluate(
                            positionOffset,
                            context.getColorCompat(leftChip.textColorSelectedId),
                            context.getColorCompat(leftChip.textColorId)
                        ) as Int
                    applyTextColor(evaluationResult, it, leftChip)
                }
                rightHolder?.let {
                    val rightWidth = if (it.rootView.width == 0) it.rootView.measuredWidth else it.rootView.width
                    val rightOffset = -rightWidth + rightWidth * positionOffset
                    it.enabledBackground.translationX = rightOffset
                    val evaluationResult =
                        argbEvaluator.evaluate(
                            1 - positionOffset,
                            context.getColorCompat(rightChip.textColorSelectedId),
                            context.getColorCompat(rightChip.textColorId)
                        ) as Int
                    applyTextColor(evaluationResult, it, rightChip)
                }
            }

            // Puts the highlight exactly one chip width to the left, out of view, and restores the
            // normal text colour.
            override fun onPageDeactivated(position: Int) {
                // if chips have not been defined, this list is empty.
                if (chips.isEmpty()) return

                val chip = chips[position]
                val holder = holders[chip]

                holder?.let {
                    it.enabledBackground.translationX = -it.rootView.width.toFloat()
                    applyTextColor(context.getColorCompat(chip.textColorId), it, chip)
                }
            }

            // Only chips with a custom icon have a compound drawable to tint, set earlier by
            // bindChip.
            private fun applyTextColor(color: Int, holder: ChipHolder, selectedChip: Chip) {
                holder.text.setTextColor(color)
                selectedChip.customIcon?.let { _ -> holder.text.tintCompoundDrawables(color) }
            }

            // currentChip is updated only after the listener runs, so inside the listener
            // currentChipIndex still reports the previous chip.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // if chips have not been defined, this list is empty.
                if (chips.isEmpty()) return

                onChipSelectedListener?.invoke(chips[position])
                currentChip = chips[position]
            }
        })
    }

    /**
     * Looks up each view of item_chip lazily on first access; index is used only to name the
     * spring animation.
     */
    class ChipHolder(
        val rootView: View,
        index: Int
    ) {
        val container: MaterialCardView by lazy { rootView.findViewById(R.id.item_chip_card) }
        val root: ConstraintLayout by lazy { rootView.findViewById(R.id.item_chip_root) }
        val text: TextView by lazy { rootView.findViewById(R.id.item_chip_text) }
        val enabledBackground: View by lazy { rootView.findViewById(R.id.item_chip_background) }
        val disabledBackground: View by lazy { rootView.findViewById(R.id.item_chip_blue_background_disabled) }
        val newBadge: View by lazy { rootView.findViewById(R.id.item_chip_new_badge) }

        /**
         * The spring drives alpha between 0 and 1 and ties scale to it: 0 gives scale 0.5 and 1
         * gives full size. The chip is clickable and focusable only when the value is exactly 1.
         */
        val springAnimation = rootView.createSpringAnimation(
            animationName = "ChipHolder$index",
            stiffness = 3000f,
            valueGetter = { alpha },
            valueSetter = { value ->
                alpha = value
                scaleX = 0.5f + 0.5f * value
                scaleY = 0.5f + 0.5f * value
                isClickable = value == 1f
                isFocusable = value == 1f
            }
        )
    }
}
