/*
 * Builds one card tile: a cropped thumbnail, an optional bottom gradient, an optional centered
 * play icon and an optional bold title, all stacked inside a single ConstraintLayout child of the
 * card. The child views are created once as fields. setupUI restyles and repositions them from a
 * TriggerValue and a CardConfiguration on each call, first through setConstraint and then by
 * replacing the play icon's layout params. animatePress plays a short shrink-and-return on the
 * whole card and keeps it disabled until that animation ends.
 */
package com.telverio.androidsdk.internal.ui.trigger.card

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.telverio.androidsdk.CardConfiguration
import com.telverio.androidsdk.CardOrientation
import com.telverio.androidsdk.R
import com.telverio.androidsdk.internal.ui.dpToPx
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerValue

class CardItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Cropped to fill the view; setConstraint pins it to all four parent edges, so it covers the
     * whole card.
     */
    val thumbnailView = ImageView(context).apply {
        id = View.generateViewId() + 12345
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }
    /**
     * A width of 0 leaves the width to the start and end constraints from setConstraint, so long
     * labels wrap between the side margins, up to three lines, then end in an ellipsis.
     */
    val titleView = TextView(context).apply {
        id = View.generateViewId() + 12345
        maxLines = 3
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        gravity = Gravity.BOTTOM
        setTypeface(typeface, Typeface.BOLD)
        ellipsize = TextUtils.TruncateAt.END
        layoutParams = FrameLayout.LayoutParams(0, FrameLayout.LayoutParams.WRAP_CONTENT)
    }
    /**
     * An 80dp strip that fades from half-transparent black at the bottom to fully transparent at
     * the top. setConstraint pins only its start, end and bottom, so it sits along the lower edge
     * behind the title.
     */
    val gradientView = View(context).apply {
        id = View.generateViewId() + 12345
        layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, dpToPx(80))
        background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(Color.parseColor("#80000000"), Color.parseColor("#00000000"))
        )
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
    }
    /**
     * Starts at 34dp; whenever the icon is shown, setupUI replaces these params with centered ones
     * of 34dp or 72dp.
     */
    val playIconView = ImageView(context).apply {
        id = View.generateViewId() + 12345
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_join_play_arrow))
        layoutParams =
            FrameLayout.LayoutParams(dpToPx(34), dpToPx(34))
    }

    /**
     * Scales the card itself to 0.95 on both axes over 50ms. One reverse repeat then brings it
     * back to full size, so a press lasts about 100ms.
     */
    val pressAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(
                "scaleX", 0.95f
            ),
            PropertyValuesHolder.ofFloat(
                "scaleY", 0.95f
            )
        ).apply {
            duration = 50L
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
        }

    /**
     * Children are added from bottom to top (thumbnail, gradient, play icon, then title), so each
     * later view draws over the earlier ones.
     */
    val container = ConstraintLayout(context).apply {
        id = View.generateViewId() + 12345
        addView(thumbnailView)
        addView(gradientView)
        addView(playIconView)
        addView(titleView)
    }

    init {
        id = generateViewId() + 12345
        addView(container)
    }

    /**
     * Clones the container's current constraints so the other settings are kept, adds the edge
     * connections, and writes the result back with applyTo.
     */
    private fun setConstraint(cardConfiguration: CardConfiguration){
        val constraintSet = ConstraintSet()
        constraintSet.clone(container)
        constraintSet.connect(thumbnailView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(thumbnailView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(thumbnailView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(thumbnailView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(gradientView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(gradientView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(gradientView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        // For example, GRID places the title 16dp from the start, end and bottom edges; any other
        // orientation uses 9dp.
        val paddingDp = if (cardConfiguration.orientation() == CardOrientation.GRID) 16 else 9
        constraintSet.connect(
            titleView.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START,
            dpToPx(paddingDp)
        )
        constraintSet.connect(
            titleView.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END,
            dpToPx(paddingDp)
        )
        constraintSet.connect(
            titleView.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            dpToPx(paddingDp)
        )
        constraintSet.applyTo(container)
    }
    fun animatePress() {
        // The card stays disabled from here until onAnimationEnd enables it again.
        isEnabled = false
        pressAnimator.start()
        pressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                isEnabled = true
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    fun setupUI(value: TriggerValue, cardConfiguration: CardConfiguration){
        setConstraint(cardConfiguration)
        titleView.visibility = if (cardConfiguration.showTitle()) View.VISIBLE else View.GONE
        // Text, color, size and the bold typeface are updated only when the title is shown; a
        // hidden title is GONE and keeps its earlier text.
        cardConfiguration.takeIf { it.showTitle() }?.let { card ->
            titleView.text = value.label
            titleView.setTextColor(card.textColor())
            titleView.textSize = card.textSize()
            titleView.setTypeface(Typeface.create(card.fontFamily(), Typeface.BOLD), Typeface.BOLD)
        }
        // Elevation and corner radius come from the configuration in dp and are converted to
        // pixels.
        cardElevation = dpToPx(cardConfiguration.elevation()).toFloat()
        radius = dpToPx(cardConfiguration.cornerRadius()).toFloat()
        gradientView.visibility = if (cardConfiguration.showGradient()) View.VISIBLE else View.GONE
        playIconView.visibility = if (cardConfiguration.showPlayIcon()) View.VISIBLE else View.GONE

        // The icon is centered by constraining all four sides to the parent; GRID cards get a 72dp
        // icon and other cards 34dp.
        if (cardConfiguration.showPlayIcon()) {
            if (cardConfiguration.orientation() == CardOrientation.GRID) {
                playIconView.layoutParams = ConstraintLayout.LayoutParams(
                    dpToPx(72),
                    dpToPx(72)
                ).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
            } else {
                playIconView.layoutParams = ConstraintLayout.LayoutParams(
                    dpToPx(34),
                    dpToPx(34)
                ).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
        }
        // Appending the publish date as a t query parameter makes the URL change whenever the date
        // changes, so Glide loads the image again instead of reusing a cached one; for example,
        // thumbnail x with date 5 loads x?t=5.
        Glide.with(this).load("${value.thumbnail}?t=${value.lastPublishDate}").into(thumbnailView)
    }
}
