/*
 * Builds a rounded poll card with a title, a vertical stack of answer rows, a faint gradient
 * overlay and a total-vote label, all placed in one ConstraintLayout. addPolls creates one
 * PollAnswerView per choice, styles it from the interaction data scaled to the player size, and
 * wires each tap to send a response through the shared view model. Fetched vote counts are kept in
 * responses, which feeds both the vote total and the per-row percentages. applyState then either
 * shows percentages or highlights the chosen row, and both paths make the rows unclickable.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.poll.multiple

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.graphics.ColorUtils
import androidx.core.view.get
import androidx.core.view.isVisible

import com.telverio.androidsdk.R
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.MultiplePollInteractionData
import com.telverio.androidsdk.internal.data.model.OptionResponse
import com.telverio.androidsdk.internal.ui.dpToPx
import com.telverio.androidsdk.internal.ui.pxToDpInt
import com.telverio.androidsdk.internal.ui.toAlpha
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.applyFont
import com.telverio.androidsdk.internal.ui.feed.interaction.applyTextColor
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.PollAnswerView

import kotlinx.coroutines.launch

import kotlin.math.ceil
import kotlin.math.floor

/**
 * Poll card whose rows are built by addPolls, which must run before any vote state can be shown.
 */
internal class MultiplePollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InteractionView(context, attrs, defStyleAttr) {

    private val viewModel = JOINGraph.viewModel
    internal val titleTextView: TextView
    private val optionsLayout: LinearLayout
    private val gradientOverlay: View
    private val votesTextView: TextView
    internal var playerInteractionFont : Typeface? = null
    /**
     * Latest vote counts, replaced wholesale on each fetch; displayPercentage reads responses[i]
     * for every row index i, so it needs at least one entry per row in the same order.
     */
    private val responses = mutableListOf<OptionResponse>()

    init {
        titleTextView = TextView(context).apply {
            id = generateViewId()
            textSize = 20f
            maxLines = 3
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            ellipsize = TextUtils.TruncateAt.END
        }

        optionsLayout = LinearLayout(context).apply {
            id = generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }

        gradientOverlay = View(context).apply {
            id = generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A left-to-right white gradient with translucent ends and a clear middle.
            background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor("#26FFFFFF"), // Start color (15% opacity)
                    Color.parseColor("#00FFFFFF"), // Mid color (transparent)
                    Color.parseColor("#00FFFFFF"), // Mid color (transparent)
                    Color.parseColor("#1AFFFFFF")  // End color (10% opacity)
                )
            )
            // Clips the overlay to its background's outline.
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
        }

        votesTextView = TextView(context).apply {
            id = generateViewId()
            textSize = 12f
            maxLines = 1
        }

        // The card starts hidden with 16dp rounded corners, so something else has to make it
        // visible.
        id = generateViewId()
        radius = dpToPx(16).toFloat()
        visibility = GONE

        val constraintLayout = ConstraintLayout(context).apply {
            id = generateViewId()
            addView(titleTextView)
            addView(optionsLayout)
            addView(gradientOverlay)
            addView(votesTextView)
        }
        addView(constraintLayout)

        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // Title is pinned 20dp from the top and both sides, and the options stack hangs from its
        // bottom.
        constraintSet.connect(titleTextView.id, TOP, PARENT_ID, TOP, dpToPx(20))
        constraintSet.connect(titleTextView.id, START, PARENT_ID, START, dpToPx(20))
        constraintSet.connect(titleTextView.id, END, PARENT_ID, END, dpToPx(20))

        constraintSet.connect(optionsLayout.id, TOP, titleTextView.id, BOTTOM)
        constraintSet.connect(optionsLayout.id, START, PARENT_ID, START)
        constraintSet.connect(optionsLayout.id, END, PARENT_ID, END)
        constraintSet.connect(optionsLayout.id, BOTTOM, PARENT_ID, BOTTOM, dpToPx(8))

        // The vote label sits under the options, right-aligned with a 20dp inset.
        constraintSet.connect(votesTextView.id, TOP, optionsLayout.id, BOTTOM)
        constraintSet.connect(votesTextView.id, END, PARENT_ID, END, dpToPx(20))
        constraintSet.connect(votesTextView.id, BOTTOM, PARENT_ID, BOTTOM)

        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Rows are appended to optionsLayout, so each call adds to any rows already there.
     */
    fun addPolls(interactionId: String, interactionData: MultiplePollInteractionData, playerDimension: Pair<Int, Int> ) {
        // Sizes are scaled relative to a 375x667 reference player
        val buttonHeight = (40 * (playerDimension.second / 667.0)).toInt()
        val titleFontSize = interactionData.choices?.font?.fontSize?.toFloat() ?: 16f
        // Scales the choice font size by player width in dp against 375: a size of 16 on a width
        // that converts to 750 dp gives 32.
        val fontSize = (titleFontSize * pxToDpInt(playerDimension.first) / 375.0).toFloat()
        // A player height of 750 px gives a separator of 20.
        val separatorHeight = (10 * (playerDimension.second / 375.0)).toInt()
        interactionData.choices?.values?.forEachIndexed { index, value ->
            val answer = PollAnswerView(context).apply {
                id = View.generateViewId()
                radius = dpToPx(8).toFloat()
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    buttonHeight
                ).apply {
                    // Side margins are three times the converted separator and top and bottom are
                    // half of it, so a separator converting to 10 gives 30 and 5.
                    setMargins(
                        pxToDpInt(separatorHeight) * 3,
                        pxToDpInt(separatorHeight ) / 2,
                        pxToDpInt(separatorHeight) * 3,
                        pxToDpInt(separatorHeight ) / 2
                    )
                }
                layoutChoice()
                choiceTextView.text = value.value
                choiceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
                choiceTextView.typeface= interactionData.choices?.font?.let { it.applyFont(playerInteractionFont) }
                val alpha = interactionData.choices.color[3].toAlpha()
                // Each missing RGB component falls back to 255, while alpha comes from the fourth
                // color entry.
                val red = interactionData.choices?.color?.get(0)?.toInt() ?: 255
                val green = interactionData.choices?.color?.get(1)?.toInt() ?: 255
                val blue = interactionData.choices?.color?.get(2)?.toInt() ?: 255
                val textColor = Color.argb(alpha, red, green, blue)
                choiceTextView.setTextColor(textColor)
                percentageResponse.setTextColor(textColor)
                percentageResponse.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
                percentageResponse.typeface = interactionData.choices?.font?.let { it.applyFont(playerInteractionFont ) }
                if (interactionData.choices?.font?.emphasis?.underline == true) {
                    // Adds the underline flag to the title view's current paint flags and sets the
                    // result on the choice text.
                    choiceTextView.setPaintFlags(titleTextView.paintFlags  or Paint.UNDERLINE_TEXT_FLAG)
                }
                // A tap sends only when the interaction is not yet answered, and passes its own
                // index so the tapped row is highlighted without looking up the stored answer.
                setOnClickListener {
                    JOINGraph.mainLocalScope.launch {
                        if (viewModel.isAnsweredInteraction(interactionId) != true) {
                            viewModel.sendPollResponse(interactionId, index)
                            applyState(interactionData.showPercentageAnswers, interactionId,index)
                        }
                    }
                }
                // Every row starts its own fetch, so N choices trigger N fetches; each callback
                // replaces responses and refreshes the vote label.
                JOINGraph.mainLocalScope.launch {
                    viewModel.fetchPollResponse(interactionId) {
                        responses.clear()
                        responses.addAll(it.options)
                        updateVoteCount()
                        JOINGraph.mainLocalScope.launch {
                            // For an interaction answered earlier, the state is restored with the
                            // default index of -1, so the saved answer is looked up.
                            if (viewModel.isAnsweredInteraction(interactionId) == true) {
                                applyState(interactionData.showPercentageAnswers, interactionId)
                            }
                        }
                    }
                }
                // Light mode gets black at alpha 25 of 255; any other mode gets gray at the same
                // alpha.
                val color =
                    if (interactionData.backgroundMode == "light") ColorUtils.setAlphaComponent(Color.BLACK, 25) else ColorUtils.setAlphaComponent(
                        Color.GRAY,
                        25
                    )
                this.color = color
                setBackgroundColor(color)
            }
            optionsLayout.addView(answer)
        }
        // The label shows unless showTotalVotes is false; null counts as shown.
        votesTextView.isVisible = interactionData.showTotalVotes ?: true
        votesTextView.applyTextColor(interactionData.backgroundMode)
        votesTextView.typeface = interactionData.title?.font?.let { it.applyFont(playerInteractionFont) }
        votesTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
    }

    /**
     * Turns raw counts into whole percentages per row and then locks every row.
     */
    private fun displayPercentage() {
        JOINGraph.mainLocalScope.launch {
            var response = 0
            responses.forEach { response += it.count }
            val total = response.toDouble()
            for (i in 0 until optionsLayout.childCount) {
                val child = optionsLayout[i]
                // Odd rows round up and even rows round down so the shares stay close to 100:
                // counts 1, 1, 1 give 33.33 each, so rows 0 and 2 get 33 and row 1 gets 34. A zero
                // total makes the division NaN, which toInt turns into 0.
                val r = if (i % 2 == 1) {
                    ceil(responses[i].count * 100.0 / total)
                } else {
                    floor(responses[i].count * 100.0 / total)
                }
                if (child is PollAnswerView) {
                    child.setResponse(r.toInt())
                    child.isClickable = false
                }
            }
        }
    }

    /**
     * An indexSelected of -1 means the caller has no index, so the saved answer is fetched
     * instead.
     */
    private fun applyState(
        isShowingPercentage: Boolean,
        interactionId: String,
        indexSelected: Int = -1
    ) {
        if (isShowingPercentage) {
            displayPercentage()
        } else {
            setResponseSelected(interactionId, indexSelected)
        }
    }

    private fun updateVoteCount() {
        // The total is only written while the label is visible; counts of 2 and 3 pick the plural
        // form for 5 and format 5 into it.
        if (votesTextView.isVisible) {
            var response = 0
            responses.forEach { response += it.count }
            votesTextView.text = context.resources.getQuantityString(R.plurals.str_join_vote, response, response)
        }
    }

    private fun setResponseSelected(interactionId: String, indexSelected: Int) {
        JOINGraph.mainLocalScope.launch {
            var correctIndex = indexSelected
            // If getMyAnswerIndex returns null, the index stays -1 and no row matches, so every
            // row is dimmed.
            if (indexSelected == -1) {
                correctIndex = viewModel.getMyAnswerIndex(interactionId) ?: -1
            }
            for (i in 0 until optionsLayout.childCount) {
                val child: View = optionsLayout[i]
                if (child is PollAnswerView) {
                    // The chosen row pulses and every other row dims, and all of them stop taking
                    // taps.
                    if (i == correctIndex) {
                        child.pulse()
                    } else {
                        child.dim()
                    }
                    child.isClickable = false
                }
            }
        }
    }

}
