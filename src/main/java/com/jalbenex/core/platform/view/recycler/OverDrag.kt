/*
 * Models an over-drag gesture past the end of a scrollable view in one of four directions,
 * revealing a separate view that grows and slides in as the drag proceeds. Each subclass supplies
 * the direction-specific geometry: how far the finger has travelled, when a drag may begin, how
 * the start point is re-anchored, where the pivot sits, and which translation axis and sign to
 * use. One spring drives a progress value between 0 (collapsed) and 1 (expanded); each frame maps
 * progress to scale and to translations of both the revealed view and the dragged target.
 * initialiseSpring must run before reset or any other use of spring, and currentOffset is read on
 * every frame.
 */
package com.jalbenex.core.platform.view.recycler

import android.graphics.PointF
import android.view.View
import androidx.dynamicanimation.animation.SpringAnimation
import com.jalbenex.core.extension.createSpring

abstract class OverDrag(
    viewToDisplay: View?,
    open val onActionTriggered: ((OverDrag) -> Unit)?,
    open val onPullingListener: ((Boolean) -> Unit)?,
    open val additionalSpringSetter: ((View, Float) -> Unit)?,
    open val onCollapseListener: (() -> Unit)?,
    open var enabled: Boolean,
    open val keepExpandedOnRelease: Boolean
) {

    /**
     * Non-null view taken from the constructor argument; subclasses may override it.
     */
    open val viewToDisplay: View = viewToDisplay!!
    /**
     * Scale at progress 0; progress 1 gives maxScale.
     */
    private val minScale = 0.4f
    private val maxScale = 1f
    /**
     * Evaluated on the first read of startTranslation and then cached, so a size read before
     * layout, such as a height of 0, stays for the object's lifetime.
     */
    private val startTranslationLazy = lazy { computeStartTranslation() }
    val startTranslation: Float by startTranslationLazy
    /**
     * Translation reached at full progress.
     */
    var currentOffset = 0F
    lateinit var spring: SpringAnimation

    /**
     * Animates progress back to 0 and reports pulling as false at once, before the collapse
     * animation finishes.
     */
    fun reset() {
        spring.animateToFinalPosition(0F)
        onPullingListener?.invoke(false)
    }

    /**
     * Translation that places the revealed view fully hidden at progress 0.
     */
    abstract fun computeStartTranslation(): Float
    /**
     * Signed finger distance along the drag axis, positive in the pull direction.
     */
    abstract fun measureDrag(startPoint: PointF, currentPoint: PointF): Float
    /**
     * Decides whether a gesture may start an over-drag on targetView.
     */
    abstract fun canStartDrag(targetView: View, pointDown: PointF, currentPoint: PointF): Boolean
    /**
     * Moves startPoint in place so later measureDrag calls are measured from the new anchor.
     */
    abstract fun updateStartPoint(
        minDistanceToTriggerTheReturnAction: Float,
        actionTriggerDistance: Float,
        startPoint: PointF,
        currentPoint: PointF,
        lastPoint: PointF?
    )

    abstract fun applyPivot()
    /**
     * Applies a translation along this direction's axis, to viewToDisplay unless another view is
     * given.
     */
    abstract fun setTranslation(translation: Float, view: View = viewToDisplay)

    fun initialiseSpring(targetView: View) {
        // Scale is 0.4 + 0.6 × progress, so 0.5 gives 0.7. The revealed view moves from
        // startTranslation to currentOffset: with startTranslation -200 and currentOffset 100,
        // progress 0.5 gives -200 + 300 × 0.5 = -50, while the target view gets 300 × 0.5 = 150.
        // currentValueMapping inverts the scale formula, so the spring resumes from the view's
        // present scale.
        spring = viewToDisplay.createSpring(
            dampingRatio = 1f,
            stiffness = 750f,
            cacheKey = "account-carousel",
            onUpdate = { transition, animatedObject ->
                val scale = minScale + (maxScale - minScale) * animatedObject
                viewToDisplay.scaleX = scale
                viewToDisplay.scaleY = scale

                val startValueMatchingCurrentTransition =
                    startTranslation + ((currentOffset - startTranslation) * animatedObject)
                setTranslation(startValueMatchingCurrentTransition)

                val offset = (currentOffset - startTranslation) * animatedObject
                setTranslation(offset, targetView)

                additionalSpringSetter?.invoke(transition, animatedObject)

            },
            currentValueMapping = { _ ->
                (viewToDisplay.scaleX - minScale) / (maxScale - minScale)
            }
        )
        // The comparison is exact, so the collapse callback fires on each update that reports
        // exactly 0.
        spring.addUpdateListener { _, value, _ ->
            if (value == 0f) {
                onCollapseListener?.invoke()
            }
        }
        // Begins collapsed, at progress 0.
        spring.setStartValue(0f)
    }

    /**
     * Pull-down at the top edge: the view is revealed from above while the target moves down.
     */
    class Top(
        viewToDisplay: View,
        onActionTriggered: ((OverDrag) -> Unit)? = null,
        onPullingListener: ((Boolean) -> Unit)? = null,
        additionalSpringSetter: ((View, Float) -> Unit)? = null,
        onCollapseListener: (() -> Unit)? = null,
        enabled: Boolean = true,
        keepExpandedOnRelease: Boolean = false,
        private val pullingStartMargin: Float = 0f
    ) : OverDrag(
        viewToDisplay,
        onActionTriggered,
        onPullingListener,
        additionalSpringSetter,
        onCollapseListener,
        enabled,
        keepExpandedOnRelease
    ) {
        /**
         * Hidden by its full height above its resting position.
         */
        override fun computeStartTranslation(): Float = -viewToDisplay.height.toFloat()

        /**
         * Returns currentPoint.y - startPoint.y, positive when the finger has moved down.
         */
        override fun measureDrag(startPoint: PointF, currentPoint: PointF): Float {
            return PointF(currentPoint.x, currentPoint.y).apply {
                offset(
                    -startPoint.x,
                    -startPoint.y
                )
            }.y
        }

        /**
         * Needs the target to be unable to scroll further up, a downward move larger than
         * pullingStartMargin, and enabled.
         */
        override fun canStartDrag(targetView: View, pointDown: PointF, currentPoint: PointF): Boolean {
            return !targetView.canScrollVertically(-1)
                    && (currentPoint.y - pointDown.y) > pullingStartMargin
                    && enabled
        }

        override fun updateStartPoint(
            minDistanceToTriggerTheReturnAction: Float,
            actionTriggerDistance: Float,
            startPoint: PointF,
            currentPoint: PointF,
            lastPoint: PointF?
        ) {
            // On downward motion since lastPoint, re-anchors so the measured drag equals both
            // distances combined. For example, y 500, trigger 120 and min 30 give a start of 350
            // and a drag of 150. A null lastPoint compares against 0.
            if ((currentPoint.y - (lastPoint?.y ?: 0f)) > 0) {
                startPoint.y =
                    currentPoint.y - actionTriggerDistance - minDistanceToTriggerTheReturnAction
            }
        }

        /**
         * Pivot at bottom-center, so scaling grows from the edge nearest the content.
         */
        override fun applyPivot() {
            viewToDisplay.pivotY = viewToDisplay.height.toFloat()
            viewToDisplay.pivotX = viewToDisplay.width.toFloat() / 2
        }

        /**
         * Positive values move the view down.
         */
        override fun setTranslation(translation: Float, view: View) {
            view.translationY = translation
        }
    }

    /**
     * Mirror of Top for the bottom edge: distances are measured upward and translations are
     * negated.
     */
    class Bottom protected constructor() : OverDrag(null, null, null, null, null, false, false) {
        override lateinit var viewToDisplay: View
        override val onActionTriggered: ((OverDrag) -> Unit)? = null
        override val onPullingListener: ((Boolean) -> Unit)? = null
        override val additionalSpringSetter: ((View, Float) -> Unit)? = null
        override val onCollapseListener: (() -> Unit)? = null
        override var enabled: Boolean = false
        override val keepExpandedOnRelease: Boolean = false

        override fun computeStartTranslation(): Float = -viewToDisplay.height.toFloat()

        /**
         * Returns startPoint.y - currentPoint.y, positive when the finger has moved up.
         */
        override fun measureDrag(startPoint: PointF, currentPoint: PointF): Float {
            return PointF(startPoint.x, startPoint.y).apply {
                offset(
                    -currentPoint.x,
                    -currentPoint.y
                )
            }.y
        }

        /**
         * Needs the target to be unable to scroll further down, an upward move of any size, and
         * enabled; there is no start margin here.
         */
        override fun canStartDrag(targetView: View, pointDown: PointF, currentPoint: PointF): Boolean {
            return !targetView.canScrollVertically(1)
                    && (currentPoint.y - pointDown.y) < 0
                    && enabled
        }

        override fun updateStartPoint(
            minDistanceToTriggerTheReturnAction: Float,
            actionTriggerDistance: Float,
            startPoint: PointF,
            currentPoint: PointF,
            lastPoint: PointF?
        ) {
            // On upward motion, the start is placed below the finger by both distances combined.
            if ((currentPoint.y - (lastPoint?.y ?: 0f)) < 0) {
                startPoint.y =
                    currentPoint.y + actionTriggerDistance + minDistanceToTriggerTheReturnAction
            }
        }

        /**
         * Pivot at top-center.
         */
        override fun applyPivot() {
            viewToDisplay.pivotY = 0f
            viewToDisplay.pivotX = viewToDisplay.width.toFloat() / 2
        }

        /**
         * Negated so that a positive offset moves the view up.
         */
        override fun setTranslation(translation: Float, view: View) {
            view.translationY = -translation
        }
    }

    /**
     * Horizontal counterpart of Top, for pulling to the right at the left edge.
     */
    class Left protected constructor() : OverDrag(null, null, null, null, null, false, false) {
        override lateinit var viewToDisplay: View
        override val onActionTriggered: ((OverDrag) -> Unit)? = null
        override val onPullingListener: ((Boolean) -> Unit)? = null
        override val additionalSpringSetter: ((View, Float) -> Unit)? = null
        override val onCollapseListener: (() -> Unit)? = null
        override var enabled: Boolean = false
        override val keepExpandedOnRelease: Boolean = false

        /**
         * Hidden by its full width to the left.
         */
        override fun computeStartTranslation(): Float = -viewToDisplay.width.toFloat()

        /**
         * Returns currentPoint.x - startPoint.x, positive when the finger has moved right.
         */
        override fun measureDrag(startPoint: PointF, currentPoint: PointF): Float {
            return PointF(currentPoint.x, currentPoint.y).apply {
                offset(
                    -startPoint.x,
                    -startPoint.y
                )
            }.x
        }

        /**
         * Needs the target to be unable to scroll further left, a rightward move, and enabled.
         */
        override fun canStartDrag(targetView: View, pointDown: PointF, currentPoint: PointF): Boolean {
            return !targetView.canScrollHorizontally(-1)
                    && (currentPoint.x - pointDown.x) > 0
                    && enabled
        }

        override fun updateStartPoint(
            minDistanceToTriggerTheReturnAction: Float,
            actionTriggerDistance: Float,
            startPoint: PointF,
            currentPoint: PointF,
            lastPoint: PointF?
        ) {
            // On rightward motion, the start is placed left of the finger by both distances
            // combined.
            if ((currentPoint.x - (lastPoint?.x ?: 0f)) > 0) {
                startPoint.x =
                    currentPoint.x - actionTriggerDistance - minDistanceToTriggerTheReturnAction
            }
        }

        /**
         * Pivot at the right edge, vertically centered.
         */
        override fun applyPivot() {
            viewToDisplay.pivotX = viewToDisplay.width.toFloat()
            viewToDisplay.pivotY = viewToDisplay.height.toFloat() / 2
        }

        /**
         * Positive values move the view right.
         */
        override fun setTranslation(translation: Float, view: View) {
            view.translationX = translation
        }
    }

    /**
     * Horizontal mirror for pulling to the left at the right edge; distances and translations are
     * negated.
     */
    class Right protected constructor() : OverDrag(null, null, null, null, null, false, false) {
        override lateinit var viewToDisplay: View
        override val onActionTriggered: ((OverDrag) -> Unit)? = null
        override val onPullingListener: ((Boolean) -> Unit)? = null
        override val additionalSpringSetter: ((View, Float) -> Unit)? = null
        override val onCollapseListener: (() -> Unit)? = null
        override var enabled: Boolean = false
        override val keepExpandedOnRelease: Boolean = false

        override fun computeStartTranslation(): Float = -viewToDisplay.width.toFloat()

        /**
         * Returns startPoint.x - currentPoint.x, positive when the finger has moved left.
         */
        override fun measureDrag(startPoint: PointF, currentPoint: PointF): Float {
            return PointF(startPoint.x, startPoint.y).apply {
                offset(
                    -currentPoint.x,
                    -currentPoint.y
                )
            }.x
        }

        /**
         * Needs the target to be unable to scroll further right, a leftward move, and enabled.
         */
        override fun canStartDrag(targetView: View, pointDown: PointF, currentPoint: PointF): Boolean {
            return !targetView.canScrollHorizontally(1)
                    && (currentPoint.x - pointDown.x) < 0
                    && enabled
        }

        override fun updateStartPoint(
            minDistanceToTriggerTheReturnAction: Float,
            actionTriggerDistance: Float,
            startPoint: PointF,
            currentPoint: PointF,
            lastPoint: PointF?
        ) {
            // On leftward motion, the start is placed right of the finger by both distances
            // combined.
            if ((currentPoint.x - (lastPoint?.x ?: 0f)) < 0) {
                startPoint.x =
                    currentPoint.x + actionTriggerDistance + minDistanceToTriggerTheReturnAction
            }
        }

        /**
         * Right edge, vertically centered, the same pivot as Left.
         */
        override fun applyPivot() {
            viewToDisplay.pivotX = viewToDisplay.width.toFloat()
            viewToDisplay.pivotY = viewToDisplay.height.toFloat() / 2
        }

        /**
         * Negated so that a positive offset moves the view left.
         */
        override fun setTranslation(translation: Float, view: View) {
            view.translationX = -translation
        }

    }
}
