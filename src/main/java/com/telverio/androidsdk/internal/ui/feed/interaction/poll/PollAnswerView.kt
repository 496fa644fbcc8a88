/*
 * Draws one poll answer as a card with a horizontal fill split at the answer's response
 * percentage. A ConstraintLayout inside the card holds the choice text and a percentage label that
 * stays hidden until a result arrives. setResponse shows the percentage, moves the choice text to
 * the start, and stores the split, and onDraw then paints a faded part left of the split and a
 * full-colour part right of it. pulse and dim are separate visual states for a chosen answer and
 * for the other answers.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.poll

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.ColorUtils
import com.telverio.androidsdk.internal.ui.dpToPx

internal class PollAnswerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val container: ConstraintLayout = ConstraintLayout(context).apply {
        id = View.generateViewId()
    }
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path: Path = Path()
    /**
     * Stored on a 0 to 100 scale, not 0 to 1. onDraw divides it by 100.
     */
    private var splitPercentage: Float = 0f

    internal val choiceTextView: TextView = TextView(context).apply {
        id = View.generateViewId()
        textSize = 16f
        maxLines = 2
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#FF000000"))
    }

    internal val percentageResponse: TextView = TextView(context).apply {
        id = View.generateViewId()
        textSize = 16f
        maxLines = 1
        visibility = View.GONE
        setTextColor(Color.BLACK)
    }

    init {
        id = View.generateViewId()
        elevation = 6f
        // Clipping to the background outline keeps the split fill and the children inside the
        // card's rounded corners.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true

        paint.style = Paint.Style.FILL
        container.addView(choiceTextView)
        container.addView(percentageResponse)
        addView(container)
        // The percentage label is centred vertically and pinned 13dp from the end edge. The choice
        // text gets no horizontal anchor until layoutChoice runs.
        ConstraintSet().apply {
            clone(container)
            constrainWidth(choiceTextView.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(choiceTextView.id, ConstraintSet.MATCH_CONSTRAINT)
            connect(
                percentageResponse.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            connect(
                percentageResponse.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            connect(
                percentageResponse.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                dpToPx(13)
            )
            applyTo(container)
        }
    }

    /**
     * Invalidates the view so that onDraw repaints both parts of the fill in the new colour.
     */
    internal var color: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    private fun setSplitPercentage(value: Float) {
        splitPercentage = value
        invalidate()
    }

    /**
     * Pins the choice text 12dp from the start edge. setResponse calls it so the text moves to the
     * start once the percentage label appears at the end.
     */
    fun layoutChoice() {
        ConstraintSet().apply {
            clone(container)
            connect(
                choiceTextView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                dpToPx(12)
            )
            applyTo(container)
        }
    }

    /**
     * repeatCount 1 with REVERSE plays the grow to 1.1 and then the return to 1.0, 300ms each, so
     * 600ms in total. The elevation is raised to 16f and stays there after the animation ends.
     */
    fun pulse() {
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 1.1f),
            PropertyValuesHolder.ofFloat("scaleY", 1.1f)
        ).apply {
            repeatCount = 1
            duration = 300
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
        elevation = 4 * 4f
    }

    /**
     * Alpha 25 out of 255 leaves the background at about 10% opacity, and alpha 76 leaves the text
     * at about 30%. The elevation drops to 0 so that dimmed answers sit flat.
     */
    fun dim() {
        setCardBackgroundColor(ColorUtils.setAlphaComponent(color, 25))
        choiceTextView.setTextColor(
            ColorUtils.setAlphaComponent(
                choiceTextView.currentTextColor,
                76
            )
        )
        elevation = 0f
    }

    /**
     * The rounded clip uses the card's current radius, so the painted fill follows the same
     * corners as the card.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()

        // For example, with a width of 200px and a split of 40, splitX is 80. The faded fill
        // covers 0 to 80 and the full colour covers 80 to 200.
        val splitX = width * (splitPercentage / 100f)
        path.reset()
        path.addRoundRect(0f, 0f, width, height, radius, radius, Path.Direction.CW)
        canvas.clipPath(path)

        // Alpha 76 draws the part left of the split at about 30% of the base colour.
        paint.color = ColorUtils.setAlphaComponent(color, 76)
        canvas.drawRect(0f, 0f, splitX, height, paint)

        paint.color = color
        canvas.drawRect(splitX, 0f, width, height, paint)
    }

    /**
     * A response of 40 shows "40%" and puts the fill split at 40% of the width.
     */
    internal fun setResponse(percentage: Int) {
        percentageResponse.text = "$percentage%"
        percentageResponse.visibility = View.VISIBLE

        layoutChoice()
        setSplitPercentage(percentage.toFloat())
    }
}
