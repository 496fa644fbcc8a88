/*
 * Resizes a ViewPager2's layout height to the measured height of its pages, blending between two
 * pages while the user swipes. Assigning pager moves the page-change callback and the layout and
 * attach listeners from the old pager to the new one. After that, every scroll frame calls
 * applyHeight directly, and a layout change inside a page posts a delayed, animated resize that
 * runs only when the pager rests on a whole page. pageOffset, targetHeight and heightAnimator are
 * shared by the scroll path and the animated path. Nothing is resized unless the pager's first
 * child is a RecyclerView with a LinearLayoutManager.
 */
package com.jalbenex.core.platform.view.viewpager

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.core.extension.postOnMainDelayed
import kotlin.math.abs

/**
 * Makes a [ViewPager2] follow the height of its pages.
 *
 * Solution patterns exhibited:
 * 1. Use [ViewPager2.OnPageChangeCallback] to adjust the size of the pager between pages and during page scroll.
 * 2. Use post with delay after a page layout change and then force the pager measure.
 */
class ViewPager2HeightHelper {
    /**
     * The setter detaches everything from the old pager before assigning the new one.
     * findLinearLayoutManager reads this property, so the removal loop has to run while field
     * still holds the old pager. Assigning the same pager again does nothing.
     */
    var pager: ViewPager2? = null
        set(value) {
            if (field != value) {
                heightAnimator?.cancel()
                field?.unregisterOnPageChangeCallback(onPageChangeCallback)
                (field?.getChildAt(0) as? RecyclerView)?.removeOnChildAttachStateChangeListener(onChildAttachStateChangeListener)
                // findViewByPosition returns only pages that are currently laid out, so other
                // positions give null and are skipped. Pages attached later get the listener from
                // onChildAttachStateChangeListener.
                repeat(findLinearLayoutManager()?.itemCount ?: 0) { index ->
                    findLinearLayoutManager()?.findViewByPosition(index)?.removeOnLayoutChangeListener(onLayoutChangeListener)
                }
                field = value
                repeat(findLinearLayoutManager()?.itemCount ?: 0) { index ->
                    findLinearLayoutManager()?.findViewByPosition(index)?.addOnLayoutChangeListener(onLayoutChangeListener)
                }
                (value?.getChildAt(0) as? RecyclerView)?.addOnChildAttachStateChangeListener(onChildAttachStateChangeListener)
                value?.registerOnPageChangeCallback(onPageChangeCallback)
            }
        }
    /**
     * Last positionOffset reported by onPageScrolled, from 0 up to but not including 1, where 0
     * means the pager rests on a page.
     */
    private var pageOffset = 0f

    /**
     * End height of the last animation started, so a repeated layout change that asks for the same
     * height doesn't restart the animation.
     */
    private var targetHeight: Int? = null
    private var heightAnimator: ValueAnimator? = null

    private val onLayoutChangeListener =
        View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
    /**
     * Keeps the layout listener on exactly the pages the RecyclerView has attached, so recycled
     * views drop it when they detach.
     */
    private val onChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            view.addOnLayoutChangeListener(onLayoutChangeListener)
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            view.removeOnLayoutChangeListener(onLayoutChangeListener)
        }
    }
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // pendingPage is the page chosen by onPageSelected that the scroll hasn't reached yet, and
        // it is null otherwise. settledPage is the last page the scroll came to rest on.
        private var pendingPage: Int? = null
        private var settledPage: Int = 0
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            val pendingPage = pendingPage
            if (pendingPage != null) {
                val smoothPositionOffset =
                    if (pendingPage == position && positionOffset == 0f) {
                        // Swipe completed
                        this.pendingPage = null
                        settledPage = position
                        0f
                    } else {
                        // Maps progress over a multi-page jump to 0..1. For example, settled 0,
                        // pending 3, position 1 with offset 0.5 gives 1.5 / 3 = 0.5. Going back
                        // from settled 3 to pending 1 at 1.5 gives (2 + (1.5 - 3)) / 2 = 0.25,
                        // measured from page 1.
                        val pageDelta = abs(settledPage - pendingPage)
                        val currentPageDelta = position + positionOffset - settledPage
                        if (pendingPage > settledPage) {
                            // Moving from current to next page
                            currentPageDelta / pageDelta
                        } else {
                            // Moving from next to current page
                            (pageDelta + currentPageDelta) / pageDelta
                        }
                    }

                // Once the swipe completes, this.pendingPage is already null, so this call takes
                // the idle path at offset 0 and snaps to settledPage's own height.
                if (applyHeight(settledPage, this.pendingPage, smoothPositionOffset) == null) {
                    // No layout manager was found: fall back to the scrolled position
                    applyHeight(position, null, positionOffset)
                }
            } else {
                // With no jump pending, ViewPager2 reports the left page plus a fraction, which is
                // exactly what applyHeight blends.
                applyHeight(position, null, positionOffset)
            }
            // Stored after applying so onLayoutChanged can tell whether the pager sits between
            // pages.
            pageOffset = positionOffset
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // From now on, heights blend from settledPage toward this page until onPageScrolled
            // reports it with zero offset.
            this.pendingPage = position
        }
    }

    /**
     * Runs on every animation frame and writes the animated value into layoutParams.height.
     * Reassigning layoutParams makes the pager lay out again at that height.
     */
    private fun onHeightAnimationUpdate(
        animator: ValueAnimator,
        viewPager: ViewPager2,
        it: ValueAnimator,
    ) {
        animator.interpolator = DecelerateInterpolator()
        val params = viewPager.layoutParams
        params.height = it.animatedValue as Int
        viewPager.layoutParams = params
        viewPager.invalidate()
    }

    private fun onLayoutChanged(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The delay gives the page time to finish its own layout before it is measured. pageOffset
        // stays below 1, so the check passes only when it is exactly 0.
        postOnMainDelayed(100) {
            // Only resize once the pager rests on a page
            if (pageOffset.toInt().toFloat() == pageOffset) {
                applyHeight(pager?.currentItem ?: 0, smoothHeightAnimation = true)
            }
        }
    }

    /**
     * Sets the pager height to the current page's height plus positionOffset times the difference
     * to the next page. For example, heights 200 and 300 at offset 0.4 give 240. Returns the
     * layout manager, or null if there is none, so callers can detect a failed lookup.
     */
    fun applyHeight(position: Int, targetPosition: Int? = null, positionOffset: Float = 0f, smoothHeightAnimation: Boolean = false): LinearLayoutManager? {
        val linearLayoutManager = findLinearLayoutManager()
        // Orders the pair so that currentPage is always the lower index, because the offset is
        // measured from the lower page.
        val (currentPage, nextPage) = if (targetPosition != null) {
            when {
                targetPosition < position -> targetPosition to position // Scrolling backwards
                else -> position to targetPosition // Scrolling forwards
            }
        } else {
            // Idle
            position to position + 1
        }
        // If the lower page isn't laid out, the height stays unchanged.
        val currentView = linearLayoutManager?.findViewByPosition(currentPage)
        if (currentView != null) {
            val nextView = linearLayoutManager?.findViewByPosition(nextPage)
            val pager = pager ?: return linearLayoutManager
            val currentHeight = measureHeight(currentView)
            val maxHeight =
                if (nextView == null) {
                    currentHeight
                } else {
                    val nextHeight = measureHeight(nextView)
                    currentHeight + (positionOffset * (nextHeight - currentHeight)).toInt()
                }
            // Skipping an equal height avoids a layout request on every scroll frame.
            if (pager.height != maxHeight) {
                // The height animates only when asked to and only toward a new target. Scroll
                // frames always take the direct branch.
                if (smoothHeightAnimation && (targetHeight == null || maxHeight != targetHeight)) {
                    // Cancelling first stops two animators from fighting. Starting from the
                    // pager's present height keeps a mid-animation change smooth.
                    heightAnimator?.cancel()
                    val startHeight = pager.height
                    val endHeight = maxHeight
                    val animator = ValueAnimator.ofInt(startHeight, endHeight)
                    animator.addUpdateListener { onHeightAnimationUpdate(animator, pager, it) }
                    animator.start()
                    heightAnimator = animator
                    targetHeight = endHeight
                } else {
                    val params = pager.layoutParams
                    params.height = maxHeight
                    pager.layoutParams = params
                    pager.invalidate()
                }
            }
        }
        return linearLayoutManager
    }

    /**
     * Measures at the page's current width exactly and with an unbounded height, so the result is
     * the content's natural height rather than the height the pager imposes.
     */
    private fun measureHeight(view: View): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }

    /**
     * ViewPager2 keeps its internal RecyclerView as child 0.
     */
    private fun findLinearLayoutManager() = (pager?.getChildAt(0) as? RecyclerView)?.layoutManager as? LinearLayoutManager
}
