/*
 * Plays a looping drag tutorial over a RecyclerView's first row. A card is inflated into the
 * activity's content view and placed over that row. It is scaled in, slid right across the row,
 * then scaled out, and the sequence restarts when it ends. showTutorial builds the animation only
 * while none exists, then plays it. Any scroll of the list calls dismissTutorial, which cancels
 * the set, writes the seen flag, removes the card and clears both fields, so the next showTutorial
 * builds everything again. activity must be assigned before any call.
 */
package com.jalbenex.feature.account.view.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.addScrollListener
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.contentViewGroup
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.monolith.R

class AccountGestureTutorialHelper {


    /**
     * Read by every method for inflation, dp conversion, tracking and preferences, so it must be
     * set before showTutorial.
     */
    lateinit var activity: Activity
    /**
     * Non-null from a successful initTutoGesture until dismissTutorial; showTutorial treats null
     * as needing to build again.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Kept so dismissTutorial can detach the card from the content view.
     */
    private var cardView: View? = null

    // Builds a looping animation of a card dragged over the first item of the list
    private fun initTutoGesture(recyclerView: RecyclerView) {
        val cardVView =
            LayoutInflater.from(activity).inflate(R.layout.drag_transfer_cardview, activity.contentViewGroup, false)
        cardView = cardVView
        activity.contentViewGroup.addView(cardVView)

        // Returns when position 0 has no laid-out view; animatorSet then stays null, so the
        // following playTutorial does nothing.
        val firstItemView = recyclerView.layoutManager?.findViewByPosition(0) ?: return
        val fakeViewHolderIconText = cardVView.findViewById<View>(R.id.helper_drag_transfer_icon_text)
        val fakeViewHolderIcon = cardVView.findViewById<View>(R.id.helper_drag_transfer_icon)
        val fakeViewHolder = firstItemView as ViewGroup
        // Slide distance is the row width plus 5 dp, e.g. a 1000 px row at density 2 gives 1010
        // px.
        val targetMoveX = fakeViewHolder.width + activity.dpToPixels(5f)

        // The card's translationY is the row's global vertical center minus 27 dp, e.g. a center
        // of 400 px at density 2 gives 346 px.
        val position = Rect().also { fakeViewHolder.getGlobalVisibleRect(it) }.let {
            val rectF = RectF(it)
            (rectF.centerY() - activity.dpToPixels(27f))
        }
        cardVView.translationY = position

        // Start margin is half the slide distance minus 27 dp; with 1010 px at density 2 this is
        // 505 - 54 = 451 px.
        val newMargin: Int = ((targetMoveX / 2) - activity.dpToPixels(27f)).toInt()
        (cardVView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMarginStart(newMargin)
        }
        cardVView.requestLayout()

        val marginEnd: Int = activity.dpToPixels(76.5f).toInt()
        (cardVView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMarginEnd(marginEnd)
        }

        cardVView.requestLayout()

        // Grows the card from zero to full scale over 400 ms, calling show on every frame.
        val appearAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                cardVView.show()
                cardVView.scaleX = it.animatedValue as Float
                cardVView.scaleY = it.animatedValue as Float

            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)

                }
            })
            duration = 400
        }

        // Over 900 ms translationX rises linearly to targetMoveX. Past the halfway point the text
        // icon is swapped for the plain icon, and the GONE check limits the swap to once per pass.
        val moveAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val fraction = it.animatedValue as Float
                val newTranslationX = targetMoveX * fraction

                // Switch the card icon once it has moved halfway
                if (newTranslationX >= (targetMoveX / 2) &&
                    fakeViewHolderIcon.visibility == View.GONE
                ) {
                    fakeViewHolderIconText.hide()
                    fakeViewHolderIcon.show()
                }

                cardVView.translationX =
                    newTranslationX
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)

                }
            })
            duration = 900
        }
        // Mirror of the appear step: shrinks the card from full scale to zero over 400 ms.
        val disappearAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                cardVView.show()
                cardVView.scaleX = it.animatedValue as Float
                cardVView.scaleY = it.animatedValue as Float

            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)

                }
            })
            duration = 400
        }

        // The overlay goes inside the first row itself and is removed only when the set is
        // cancelled.
        val customOverlayView =
            LayoutInflater.from(activity)
                .inflate(R.layout.account_gesture_tutorial_overlay, fakeViewHolder, false)
        fakeViewHolder.addView(customOverlayView)

        // Each pass runs 400 + 900 + 400 ms after a 200 ms start delay, and that delay recurs on
        // every restart.
        animatorSet = AnimatorSet().apply {
            playSequentially(
                appearAnimator,
                moveAnimator,
                disappearAnimator
            )
            startDelay = 200
            addListener(object : Animator.AnimatorListener {
                // Restores the text icon at the start of each pass, undoing the mid-slide swap.
                override fun onAnimationStart(animation: Animator) {
                    fakeViewHolderIconText.show()
                    fakeViewHolderIcon.hide()
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Puts the card back at its start position before the next pass.
                    cardVView.translationX = 0f
                    // Restart the sequence so the tutorial loops
                    animatorSet?.start()
                }

                // The only place the overlay is taken out of the row.
                override fun onAnimationCancel(animation: Animator) {
                    fakeViewHolder.removeView(customOverlayView)
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }

        // This listener is never removed, so later scrolls reach dismissTutorial with both fields
        // already null.
        recyclerView.addScrollListener { _, _, _ ->
            dismissTutorial()
        }
    }

    /**
     * Starts only an existing, idle set, so repeated calls while it loops neither restart it nor
     * log the event again.
     */
    fun playTutorial() {
        animatorSet?.let {
            if (!it.isRunning) {
                it.start()
                TrackingManager.getInstance(activity).trackEvent(
                    "transfer_gesture_tuto_played"
                )
            }
        }
    }

    /**
     * The seen flag is written only when a set existed, while tried = true writes the tried flag
     * either way.
     */
    fun dismissTutorial(tried: Boolean = false) {
        animatorSet?.let {
            it.cancel()
            markTutorialSeen(activity)
        }

        animatorSet = null
        cardView?.let {
            activity.contentViewGroup.removeView(it)
        }
        cardView = null
        if (tried) {
            markGestureTried(activity)
        }
    }

    companion object {
        fun showTutorial(tutorialHelper: AccountGestureTutorialHelper, recyclerView: RecyclerView) {
            tutorialHelper.ensureAndPlayTutorial(recyclerView)
        }
        /**
         * Builds only when no set exists, so calls after a dismissal build a fresh card and
         * overlay.
         */
        private fun AccountGestureTutorialHelper.ensureAndPlayTutorial(recyclerView: RecyclerView) {
            if (animatorSet == null) {
                initTutoGesture(recyclerView)
            }
            playTutorial()
        }

        /**
         * Written each time dismissTutorial cancels an existing set.
         */
        fun markTutorialSeen(context: Context) {
            SharedPreferencesManager.getInstance(context).putBoolean("HAS_SEEN_THE_TUTO", true)
        }

        /**
         * Written only when dismissTutorial is called with tried = true.
         */
        fun markGestureTried(context: Context) {
            SharedPreferencesManager.getInstance(context).putBoolean("HAS_TRIED_THE_GESTURE", true)
        }
    }
}
