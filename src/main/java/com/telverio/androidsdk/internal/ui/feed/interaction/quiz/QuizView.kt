/*
 * Builds a quiz card: a title, a vertical list of answer rows and a gradient overlay, all placed
 * in one ConstraintLayout inside this view, which starts hidden. addAnswers creates one AnswerView
 * per option, sizes it from the player's pixel dimensions and styles it from the quiz's font and
 * color data. A click sends the response through the shared view model on JOINGraph's main scope,
 * then updateAnswerResult passes the correct and chosen ids to every row. playerInteractionFont is
 * read while rows are styled, so set it before calling addAnswers if rows should use it.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.quiz

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.get

import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.QuizzesInteractionData
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel
import com.telverio.androidsdk.internal.ui.dpToPx
import com.telverio.androidsdk.internal.ui.pxToDpInt
import com.telverio.androidsdk.internal.ui.toAlpha
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.applyFont

import kotlinx.coroutines.launch

internal class QuizView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InteractionView(context, attrs, defStyleAttr) {

    /**
     * Read only inside addAnswers, where it is passed to applyFont for each row's label and letter
     * text, so later changes do not restyle existing rows.
     */
    internal var playerInteractionFont: Typeface? = null

    private val viewModel: JOINStoriesViewModel = JOINGraph.viewModel

    /**
     * Fills the width and grows to at most three lines; longer titles end in an ellipsis.
     */
    internal val titleTextView: TextView = TextView(context).apply {
        id = View.generateViewId()
        textSize = 20f
        setMaxLines(3)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER
        setEllipsize(TextUtils.TruncateAt.END)
    }

    /**
     * Holds the answer rows in option order, and updateAnswerResult walks it by child index.
     */
    private val answersLayout: LinearLayout = LinearLayout(context).apply {
        id = View.generateViewId()
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Full-size overlay with a left-to-right translucent white gradient, clipped to its background
     * outline; it is added last, so it draws above the title and answers.
     */
    private val highlightView: View = View(context).apply {
        id = View.generateViewId()
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor("#26FFFFFF"),
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#1AFFFFFF")
            )
        )
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
    }

    init {
        id = View.generateViewId()
        radius = dpToPx(16).toFloat()
        // Hidden until other code makes it visible.
        visibility = GONE

        val constraintLayout = ConstraintLayout(context).apply {
            id = View.generateViewId()
        }
        constraintLayout.addView(titleTextView)
        constraintLayout.addView(answersLayout)
        constraintLayout.addView(highlightView)
        addView(constraintLayout)

        // Cloning first copies the children's current layout params into the set, so applyTo keeps
        // them while adding the connections below.
        ConstraintSet().apply {
            clone(constraintLayout)

            // The title is pinned to the top and both sides with 20 dp margins.
            connect(
                titleTextView.id, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                dpToPx(20)
            )
            connect(
                titleTextView.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START,
                dpToPx(20)
            )
            connect(
                titleTextView.id, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END,
                dpToPx(20)
            )


            // Answers sit directly under the title, stretch edge to edge and are held to the
            // parent's bottom; the highlight view gets no connections here.
            connect(
                answersLayout.id, ConstraintSet.TOP,
                titleTextView.id, ConstraintSet.BOTTOM
            )
            connect(
                answersLayout.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START
            )
            connect(
                answersLayout.id, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
            connect(
                answersLayout.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
            )


            applyTo(constraintLayout)
        }
    }

    /**
     * playerDimension is (width, height) in pixels. Each call appends rows, so calling it twice
     * for one quiz duplicates the options.
     */
    fun addAnswers(
        quizId: String,
        data: QuizzesInteractionData,
        playerDimension: Pair<Int, Int>
    ) {
        // Sizes are scaled from a 375 x 667 reference player
        val itemHeight =
            (20 * 2 * (playerDimension.second.toDouble() / 667.0)).toInt()
        // Scales the font size by the player width in dp over 375: a 16 sp font on a 750 dp-wide
        // player becomes 16 * 750 / 375 = 32 sp. It falls back to 16 when no size is given.
        val fontSize = (data.values?.font?.fontSize?.toFloat() ?: 16f).toDouble().times(
            playerDimension.first.pxToDpInt()
        )
                .div(375.0).toFloat()

        // With a 1334 px tall player the letter circle is 13 * 2 * 2 = 52 px and each row is 80 px
        // high.
        val circleSize =
            (13 * 2 * (playerDimension.second.toDouble() / 667.0)).toInt()
        // The chevron and margin sizes divide the height by 375, not 667, so they grow faster with
        // height than the row height does.
        val chevronSize = (6 * 2 * (playerDimension.second.toDouble() / 375.0)).toInt()
        val defaultMargin = (
                (5 * 2 * (playerDimension.second.toDouble() / 375.0)).toInt()
                )
        // The index is passed to letterForIndex for the row's letter and is sent as optionIndex,
        // so it follows the options list order. No rows are made when values or options are null.
        data.values?.options?.forEachIndexed { index, answer ->
            val answerItem = AnswerView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    itemHeight
                ).apply {
                    // The base margin goes through pxToDpInt and is then doubled on the sides and
                    // halved on the top and bottom.
                    setMargins(
                        defaultMargin.pxToDpInt() * 2,
                        defaultMargin.pxToDpInt() / 2,
                        defaultMargin.pxToDpInt() * 2,
                        defaultMargin.pxToDpInt() / 2
                    )
                }

                val bgShape = this.background as? GradientDrawable
                // A translucent dark fill is used only when backgroundMode is exactly "light"; any
                // other value, including null, gets a translucent white fill.
                bgShape?.setColor(
                    Color.parseColor(
                        if (data.backgroundMode == "light") "#33000000" else "#33FFFFFF"
                    )
                )


                this.choiceTextView.layoutParams =
                    ConstraintLayout.LayoutParams(circleSize, circleSize)
                this.choiceImageView.layoutParams =
                    ConstraintLayout.LayoutParams(chevronSize, chevronSize)

                this.labelTextView.text = answer?.value
                this.choiceTextView.text = letterForIndex(index)

                this.labelTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    fontSize
                )
                this.labelTextView.typeface = data.values.font?.applyFont(playerInteractionFont)

                this.choiceTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    fontSize
                )
                this.choiceTextView.typeface = data.values.font?.applyFont(playerInteractionFont)

                // colors is read as red, green, blue and then alpha at index 3. Any null color
                // channel defaults to 255.
                val color = Color.argb(
                    data.values.colors[3].toAlpha(),
                    data.values.colors[0]?.toInt() ?: 255,
                    data.values.colors[1]?.toInt() ?: 255,
                    data.values.colors[2]?.toInt() ?: 255
                )
                labelTextView.setTextColor(color)
                choiceTextView.setTextColor(color)

                // The letter's ring uses the same RGB as the text, with a fixed alpha of 51 and a
                // 2 dp stroke.
                val normalCircle = ShapeDrawable(OvalShape()).apply {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = dpToPx(2).toFloat()
                    paint.color = Color.argb(
                        51,
                        data.values.colors[0]?.toInt() ?: 255,
                        data.values.colors[1]?.toInt() ?: 255,
                        data.values.colors[2]?.toInt() ?: 255
                    )
                }

                choiceTextView.background = normalCircle
                choiceTextView.clipToOutline = true

                if (data.values.font?.emphasis?.underline == true)
                    labelTextView.paintFlags =
                        titleTextView.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG

                answerId = answer?.id ?: ""
                // Grows the row to 110% and plays back once in reverse, so one start lasts about
                // 600 ms and ends at normal size.
                val scaleUp = ObjectAnimator.ofPropertyValuesHolder(
                    this,
                    PropertyValuesHolder.ofFloat("scaleX", 1.1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.1f)
                ).apply {
                    repeatCount = 1
                    duration = 300
                    repeatMode = ObjectAnimator.REVERSE
                }
                setOnClickListener {
                    JOINGraph.mainLocalScope.launch {
                        // A null result counts as unanswered. Once an answer is recorded, further
                        // clicks on any row of this quiz do nothing.
                        if (viewModel.isAnsweredInteraction(id = quizId) != true) {
                            viewModel.sendQuizResponse(
                                id = answer?.id ?: "",
                                optionIndex = index,
                                quizId = quizId
                            )
                            // The chosen row's id is shown straight away instead of re-reading the
                            // saved answer, and the animation runs only on the clicked row.
                            updateAnswerResult(data.idCorrectAnswer, answer?.id ?: "")
                            scaleUp.start()
                        }
                    }
                }


                // Restore the result when this quiz was already answered
                JOINGraph.mainLocalScope.launch {
                    // This check is launched once for every option, so an answered quiz may run
                    // updateAnswerResult several times over the rows added so far. A missing saved
                    // answer becomes an empty string.
                    if (viewModel.isAnsweredInteraction(id = quizId) == true)
                        updateAnswerResult(
                            data.idCorrectAnswer,
                            viewModel.getMyAnswer(
                                id = quizId
                            ).orEmpty()
                        )
                }
                answersLayout.addView(this)
                applyConstraints()
            }
        }
    }

    /**
     * Rows that are not AnswerView are skipped by the safe cast. Each row gets the same pair of
     * ids and works out its own correct or chosen state in submitAnswer.
     */
    fun updateAnswerResult(idCorrectAnswer: String?, myAnswer: String) {
        repeat(answersLayout.childCount) {
            val child = answersLayout[it] as? AnswerView
            child?.let {
                it.submitAnswer(idCorrectAnswer, myAnswer)
            }
        }
    }
}
