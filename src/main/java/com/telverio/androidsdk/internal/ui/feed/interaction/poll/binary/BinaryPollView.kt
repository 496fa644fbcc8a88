/*
 * Builds a poll card with a title above a vertical column of two answer rows, all held in an inner
 * ConstraintLayout. One of the two bind methods fills the rows from the poll data, scaling row
 * height, margins and text size to the player's pixel size, and then appends both rows to the
 * column. A tap on a row passes 0 or 1 to onClickBinaryPoll. applyResponse then either fetches
 * vote counts and shows percentages, or highlights the chosen row and disables both rows. The card
 * starts GONE, and only one bind call should happen per instance, because adding a row that
 * already has a parent throws.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.poll.binary

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.BinaryPollInteractionData
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel
import com.telverio.androidsdk.internal.ui.dpToPx
import com.telverio.androidsdk.internal.ui.pxToDpInt
import com.telverio.androidsdk.internal.ui.toAlpha
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.applyFont
import com.telverio.androidsdk.internal.ui.feed.interaction.applyTextColor
import com.telverio.androidsdk.internal.ui.feed.interaction.findEmoji
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.PollAnswerView

import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.floor

internal class BinaryPollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InteractionView(context, attrs, defStyleAttr) {

    /**
     * Read from JOINGraph when the view is built; only the response methods below use it.
     */
    private val viewModel: JOINStoriesViewModel = JOINGraph.viewModel

    /**
     * Passed to applyFont by bindTextChoices, so it must be set before that call to take effect.
     */
    internal var playerInteractionFont: Typeface? = null

    /**
     * Receives 0 for the top row and 1 for the bottom row; the default ignores taps.
     */
    internal var onClickBinaryPoll: (Int) -> Unit = {}

    /**
     * Internal so callers can set its text; here it only gets styling of 20sp text, at most three
     * lines, ending in an ellipsis.
     */
    internal val titleTextView: TextView = TextView(context).apply {
        id = View.generateViewId()
        textSize = 20F
        maxLines = 3
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Stays empty until a bind method appends both answer rows in order.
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
     * Each row's listener forwards a fixed index rather than reading any state, so the index
     * matches the order in which the rows are appended.
     */
    private val firstAnswerView = PollAnswerView(context).apply {
        id = generateViewId()
        setOnClickListener { notifyOptionClicked(0) }
        setRadius(dpToPx(100).toFloat())
    }

    private val secondAnswerView = PollAnswerView(context).apply {
        id = generateViewId()
        setOnClickListener { notifyOptionClicked(1) }
        setRadius(dpToPx(100).toFloat())
    }

    init {
        id = View.generateViewId()
        setRadius(dpToPx(16).toFloat())
        // Hidden from the start; nothing in this class makes it visible.
        visibility = View.GONE
        setBackgroundColor(Color.TRANSPARENT)
        // The title and the column are added before the ConstraintSet is cloned, because the
        // constraints below refer to their ids.
        ConstraintLayout(context).apply {

            id = View.generateViewId()
            addView(titleTextView)
            addView(answersLayout)
        }.also {
            addView(it)
        }.also { view ->
            ConstraintSet().let { set ->
                set.clone(view)
                set.connect(
                    titleTextView.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                set.connect(
                    titleTextView.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                set.connect(
                    titleTextView.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                set.connect(
                    answersLayout.id,
                    ConstraintSet.TOP,
                    titleTextView.id,
                    ConstraintSet.BOTTOM
                )
                set.connect(
                    answersLayout.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                set.connect(
                    answersLayout.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                set.connect(
                    answersLayout.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                set.applyTo(view)
            }
        }
    }

    internal fun bindEmojiChoices(
        data: BinaryPollInteractionData,
        playerDimension: Pair<Int, Int>
    ) {

        // Does nothing when values or emojiValues is null, so the column stays empty.
        data.values?.emojiValues?.let { value ->

            val height = (44 * (playerDimension.second / 667.0)).toInt()
            // If pxToDpInt of the player width gives 375, the emoji size is exactly 24.
            val emojiSize = (24F * pxToDpInt(playerDimension.first) / 375.0).toFloat()
            val padding = (10 * (playerDimension.second / 375.0)).toInt()

            firstAnswerView.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    height
                ).apply {
                    // Side margins are three times the converted padding, and only the first row
                    // gets a top margin. Both rows get half the padding at the bottom, using
                    // integer division, so a converted padding of 13 gives margins of 39, 13, 39
                    // and 6.
                    setMargins(
                        pxToDpInt(padding) * 3,
                        pxToDpInt(padding),
                        pxToDpInt(padding) * 3,
                        pxToDpInt(padding) / 2
                    )
                }

            secondAnswerView.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    height
                ).apply {
                    setMargins(
                        pxToDpInt(padding) * 3,
                        0,
                        pxToDpInt(padding) * 3,
                        pxToDpInt(padding) / 2
                    )
                }

            // Indices 0 to 2 are red, green and blue, each defaulting to 255 when null, and index
            // 3 goes through toAlpha. data.color must therefore hold at least four entries.
            val color = Color.argb(
                data.color[3].toAlpha(),
                data.color[0]?.toInt() ?: 255,
                data.color[1]?.toInt() ?: 255,
                data.color[2]?.toInt() ?: 255
            )

            firstAnswerView.color = color
            secondAnswerView.color = color

            firstAnswerView.choiceTextView.text = value.emoji1.emojiName.findEmoji()
            firstAnswerView.choiceTextView.textSize = emojiSize
            // The percentage text colour follows the background mode, not the row colour.
            firstAnswerView.percentageResponse.applyTextColor(data.backgroundMode)

            secondAnswerView.choiceTextView.text = value.emoji2.emojiName.findEmoji()
            secondAnswerView.choiceTextView.textSize = emojiSize
            secondAnswerView.percentageResponse.applyTextColor(data.backgroundMode)

            // Appending the first row first keeps index 0 on top, which matches the index its
            // listener sends.
            answersLayout.addView(firstAnswerView)
            answersLayout.addView(secondAnswerView)
        }
    }

    internal fun bindTextChoices(data: BinaryPollInteractionData, playerDimension: Pair<Int, Int>) {
        data.values?.textValues?.let { value ->

            val height = (44 * (playerDimension.second / 667.0)).toInt()

            // Falls back to 16 when the font or its size is missing, then scales by the player
            // width over 375, the same way the emoji size is scaled.
            val fontSize = (value.font?.fontSize?.toFloat() ?: 16F)
            val finalSize = (fontSize * pxToDpInt(playerDimension.first) / 375.0).toFloat()
            val padding = (10 * (playerDimension.second / 375.0)).toInt()

            firstAnswerView.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    height
                ).apply {
                    setMargins(
                        pxToDpInt(padding) * 3,
                        pxToDpInt(padding),
                        pxToDpInt(padding) * 3,
                        pxToDpInt(padding) / 2
                    )
                }

            secondAnswerView.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    height
                ).apply {
                    setMargins(
                        pxToDpInt(padding) * 3,
                        0,
                        pxToDpInt(padding) * 3,
                        pxToDpInt(padding) / 2
                    )
                }

            firstAnswerView.choiceTextView.text = value.value1.text
            secondAnswerView.choiceTextView.text = value.value2.text

            firstAnswerView.choiceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, finalSize)
            // The typeface becomes null when no font is given.
            firstAnswerView.choiceTextView.typeface =
                value.font?.applyFont(playerInteractionFont)

            secondAnswerView.choiceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, finalSize)
            secondAnswerView.choiceTextView.typeface =
                value.font?.applyFont(playerInteractionFont)
            // The text and percentage colour come from value.color, while the row background below
            // comes from data.color; both read the same four-entry layout.
            val color = Color.argb(
                value.color[3].toAlpha(),
                value.color[0]?.toInt() ?: 255,
                value.color[1]?.toInt() ?: 255,
                value.color[2]?.toInt() ?: 255
            )

            firstAnswerView.choiceTextView.setTextColor(color)
            secondAnswerView.choiceTextView.setTextColor(color)

            firstAnswerView.percentageResponse.setTextColor(color)
            secondAnswerView.percentageResponse.setTextColor(color)

            firstAnswerView.percentageResponse.setTextSize(TypedValue.COMPLEX_UNIT_SP, finalSize)
            secondAnswerView.percentageResponse.setTextSize(TypedValue.COMPLEX_UNIT_SP, finalSize)

            // The new flags start from the title's paint flags plus underline, so each choice
            // text's own earlier flags are replaced, not extended.
            if (value.font?.emphasis?.underline == true) {
                firstAnswerView.choiceTextView.apply {
                    paintFlags =
                        titleTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }

                secondAnswerView.choiceTextView.apply {
                    paintFlags =
                        titleTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            }

            val colorBackground = Color.argb(
                data.color[3].toAlpha(),
                data.color[0]?.toInt() ?: 255,
                data.color[1]?.toInt() ?: 255,
                data.color[2]?.toInt() ?: 255
            )

            firstAnswerView.color = colorBackground
            secondAnswerView.color = colorBackground

            answersLayout.addView(firstAnswerView)
            answersLayout.addView(secondAnswerView)
        }
    }

    private fun notifyOptionClicked(index: Int) {
        onClickBinaryPoll.invoke(index)
    }

    /**
     * Runs on JOINGraph.mainLocalScope. The response must hold at least two options, and any
     * further options only add to the total. Rounding the first share up and the second down keeps
     * the pair near 100: counts 1 and 2 give ceil(33.3) = 34 and floor(66.7) = 66. With no votes
     * the total is 0, both divisions give NaN, and toInt turns NaN into 0.
     */
    private fun displayPercentage(interactionId: String) {
        JOINGraph.mainLocalScope.launch {
            viewModel.fetchPollResponse(interactionId) {
                val totalCount = it.options.sumOf { option -> option.count }.toDouble()
                val firstCount = it.options[0].count
                val secondCount = it.options[1].count

                val firstAnswerPercentage =
                    ceil(((firstCount * 100.0) / totalCount))
                val secondAnswerPercentage =
                    floor(((secondCount * 100.0) / totalCount))

                firstAnswerView.setResponse(firstAnswerPercentage.toInt())
                secondAnswerView.setResponse(secondAnswerPercentage.toInt())
            }
        }
    }

    /**
     * Any answer index other than 0 highlights the second row, including whatever the stored
     * lookup returns when no answer exists. Both rows are then made unclickable so no further tap
     * reaches onClickBinaryPoll.
     */
    private fun setResponseSelected(interactionId: String, indexSelected: Int) {

        JOINGraph.mainLocalScope.launch {
            // -1 means no local selection, so the stored answer is looked up
            val answerIndex = if (indexSelected == -1) {
                viewModel.getMyAnswerIndex(interactionId)
            } else {
                indexSelected
            }

            if (answerIndex == 0) {
                firstAnswerView.pulse()
                secondAnswerView.dim()
            } else {
                firstAnswerView.dim()
                secondAnswerView.pulse()
            }

            firstAnswerView.isClickable = false
            secondAnswerView.isClickable = false
        }

    }

    /**
     * The two branches are exclusive: the percentage branch neither highlights a row nor disables
     * clicks. indexSelected is only used on the selection branch, where -1 means the stored answer
     * is looked up.
     */
    fun applyResponse(showPercentage: Boolean, interactionId: String, indexSelected: Int = -1) {

        if (showPercentage) {
            displayPercentage(interactionId)
        } else {
            setResponseSelected(interactionId, indexSelected)
        }
    }
}
