/*
 * A ConstraintLayout row for one quiz answer, with a choice letter (or result icon) at the start,
 * a label after it, and a translucent overlay over the whole row. Callers set answerId and call
 * applyConstraints to lay out the children that init adds. They then call submitAnswer with the
 * correct id and the user's pick. submitAnswer stores the pick and sets CORRECT or INCORRECT, and
 * applyState sends that to the matching show method. Those methods recolor the row's background,
 * swap the letter for an icon, and dim rows the user did not pick.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.quiz

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.telverio.androidsdk.R
import com.telverio.androidsdk.internal.ui.dpToPx

class AnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class AnswerState { INIT, CORRECT, INCORRECT }

    /**
     * Starts at INIT and changes only through setState, which submitAnswer calls.
     */
    private var state: AnswerState = AnswerState.INIT

    internal val choiceTextView: TextView = TextView(context).apply {
        id = generateViewId()
        textSize = 16f
        maxLines = 1
        gravity = Gravity.CENTER
    }

    internal val choiceImageView: ImageView = ImageView(context).apply {
        id = generateViewId()
        visibility = View.GONE
    }

    internal val labelTextView: TextView = TextView(context).apply {
        id = generateViewId()
        maxLines = 2
        layoutParams = FrameLayout.LayoutParams(
            0, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER_VERTICAL
        ellipsize = TextUtils.TruncateAt.END
    }

    private val overlayView: View = View(context).apply {
        id = generateViewId()
        layoutParams = ViewGroup.LayoutParams(0, 0)
        // mutate() gives this overlay its own drawable state, so setting its color does not
        // recolor other views that use the same resource.
        background = ContextCompat.getDrawable(context, R.drawable.bg_choice_answer)?.mutate().apply {
            (this as? GradientDrawable)?.setColor(Color.parseColor("#33141414"))
        }
        visibility = View.GONE
    }

    init {
        id = generateViewId()
        // Mutated so each row's color changes in the show methods stay on this row.
        background = ContextCompat.getDrawable(context, R.drawable.bg_choice_answer)?.mutate()
        // The order of addView sets the drawing order, so the overlay, added last, is drawn on top
        // of the label, letter and icon.
        addView(labelTextView)
        addView(choiceTextView)
        addView(choiceImageView)
        addView(overlayView)
    }

    var answerId: String = ""
    private var selectedAnswer: String = ""

    private fun setState(state: AnswerState) {
        this.state = state
        applyState()
    }

    /**
     * Applies the layout constraints of the child views.
     */
    fun applyConstraints() {
        // clone copies the children added in init, so all four ids exist in the set before connect
        // is called.
        ConstraintSet().apply {
            clone(this@AnswerView)
            // Choice text (start side)
            connect(choiceTextView.id, TOP, PARENT_ID, TOP, 8.dpToPx())
            connect(choiceTextView.id, START, PARENT_ID, START, 10.dpToPx())
            connect(choiceTextView.id, BOTTOM, PARENT_ID, BOTTOM, 8.dpToPx())
            // Choice image (matches choice text bounds)
            connect(choiceImageView.id, TOP, choiceTextView.id, TOP)
            connect(choiceImageView.id, START, choiceTextView.id, START)
            connect(choiceImageView.id, BOTTOM, choiceTextView.id, BOTTOM)
            connect(choiceImageView.id, END, choiceTextView.id, END)
            // Label text (after the choice text)
            connect(labelTextView.id, TOP, PARENT_ID, TOP, 8.dpToPx())
            // The label's width of 0 is treated as match-constraint, so it stretches between the
            // choice text and the parent's end.
            connect(labelTextView.id, START, choiceTextView.id, END, 8.dpToPx())
            connect(labelTextView.id, END, PARENT_ID, END, 8.dpToPx())
            connect(labelTextView.id, BOTTOM, PARENT_ID, BOTTOM, 8.dpToPx())
            // Overlay
            connect(overlayView.id, TOP, PARENT_ID, TOP)
            connect(overlayView.id, START, PARENT_ID, START)
            connect(overlayView.id, END, PARENT_ID, END)
            connect(overlayView.id, BOTTOM, PARENT_ID, BOTTOM)
        }.applyTo(this)
    }

    /**
     * Maps indexes 0 to 3 onto letters; any other index, including a negative one, gives "A".
     */
    fun letterForIndex(index: Int): String = when (index) {
        0 -> "A"
        1 -> "B"
        2 -> "C"
        3 -> "D"
        else -> "A"
    }

    fun showCorrect() {
        // The letter is cleared so that only the result icon shows in its place.
        choiceTextView.text = ""
        choiceImageView.apply {
            setImageResource(R.drawable.ic_join_done)
            setColorFilter(labelTextView.currentTextColor)
            visibility = View.VISIBLE
        }
        // Rows the user did not pick get the overlay, which dims them.
        overlayView.visibility = if (answerId == selectedAnswer) View.GONE else View.VISIBLE
        if (answerId == selectedAnswer) {
            // Keeps the label's current typeface family and adds bold, while showIncorrect passes
            // null and so uses the default family.
            labelTextView.setTypeface(labelTextView.typeface, Typeface.BOLD)
            (background as? GradientDrawable)?.apply { setColor(Color.parseColor("#00AD5A")) }
        } else {
            (background as? GradientDrawable)?.apply { setColor(Color.parseColor("#3300AD5A")) }
            // setAlphaComponent replaces the alpha rather than scaling it, so 127 of 255 gives
            // about 50%, and 51 gives 20% for the label. Calling this again gives the same values.
            choiceImageView.setColorFilter(ColorUtils.setAlphaComponent(labelTextView.currentTextColor, 127))
            labelTextView.setTextColor(ColorUtils.setAlphaComponent(labelTextView.currentTextColor, 51))
        }
    }

    fun showIncorrect() {
        choiceTextView.text = ""
        choiceImageView.apply {
            setImageResource(R.drawable.ic_join_close)
            setColorFilter(labelTextView.currentTextColor)
            visibility = View.VISIBLE
        }
        overlayView.visibility = if (answerId == selectedAnswer) View.GONE else View.VISIBLE
        if (answerId == selectedAnswer) {
            labelTextView.setTypeface(null, Typeface.BOLD)
            (background as? GradientDrawable)?.apply { setColor(Color.parseColor("#E63B38")) }
        } else {
            (background as? GradientDrawable)?.apply { setColor(Color.parseColor("#33141414")) }
            choiceImageView.setColorFilter(ColorUtils.setAlphaComponent(labelTextView.currentTextColor, 127))
            labelTextView.setTextColor(ColorUtils.setAlphaComponent(labelTextView.currentTextColor, 51))
        }
    }

    /**
     * Changes only the background color, so the icon, overlay and label color set by the other
     * show methods are left as they are.
     */
    fun showInitial() {
        (background as? GradientDrawable)?.setColor(Color.parseColor("#33141414"))
    }

    /**
     * The pick is stored before setState, so the show methods compare answerId against it. If
     * correctAnswer is null, answerId never matches it, so the state is INCORRECT.
     */
    fun submitAnswer(correctAnswer: String?, myAnswer: String) {
        selectedAnswer = myAnswer
        // For example, with answerId "b", correct "b" and pick "a", the state is CORRECT but the
        // pick differs. The row then gets the pale green background, a dimmed label and a visible
        // overlay.
        setState(if (answerId == correctAnswer) AnswerState.CORRECT else AnswerState.INCORRECT)
    }

    /**
     * Reapplies the stored state; with INIT it only resets the background color.
     */
    fun applyState() {
        when (state) {
            AnswerState.INIT    -> showInitial()
            AnswerState.CORRECT -> showCorrect()
            AnswerState.INCORRECT -> showIncorrect()
        }
    }
}
