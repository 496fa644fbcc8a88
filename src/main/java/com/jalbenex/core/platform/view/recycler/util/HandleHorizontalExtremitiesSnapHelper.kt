/*
 * Snaps a horizontal list so the closest child lines up a fixed distance past the start padding,
 * but stops snapping whenever the first or last item is fully visible. findSnapView uses
 * isMiddleOfList to decide whether to snap at all, then findClosestChild to pick the target.
 * calculateDistanceToFinalSnap then measures that target's horizontal offset with
 * distanceFromCenter. All three share one cached horizontal OrientationHelper from
 * obtainOrientationHelper.
 */
package com.jalbenex.core.platform.view.recycler.util

import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class HandleHorizontalExtremitiesSnapHelper : LinearSnapHelper() {

    private var orientationHelper: OrientationHelper? = null

    @Nullable
    override fun findSnapView(@NonNull layoutManager: RecyclerView.LayoutManager): View? {
        // Layout managers that are not a LinearLayoutManager skip the extremity check and always
        // snap to the closest child.
        return if ((layoutManager is LinearLayoutManager) && (!isMiddleOfList(layoutManager))) {
            // No snapping when the first or last item is fully visible
            null
        } else findClosestChild(layoutManager, obtainOrientationHelper(layoutManager))
    }

    /**
     * Returns false when item 0 or the last item is completely visible, for example item 9 of 10
     * items; a position of -1, meaning no fully visible item, counts as the middle.
     */
    fun isMiddleOfList(@NonNull linearLayoutManager: LinearLayoutManager): Boolean {
        val firstVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (firstVisible == 0) {
            return false
        }
        val lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        return lastVisible != linearLayoutManager.itemCount - 1
    }

    @Nullable
    override fun calculateDistanceToFinalSnap(
        @NonNull layoutManager: RecyclerView.LayoutManager,
        @NonNull targetView: View
    ): IntArray? {
        // Index 0 holds the x distance and index 1 the y distance, which is always zero, so
        // snapping only ever moves horizontally.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceFromCenter(targetView, obtainOrientationHelper(layoutManager))
        } else {
            out[0] = 0
        }
        out[1] = 0
        return out
    }

    /**
     * Both centers add half the target's own width, so the result is the child's decorated start
     * minus (startAfterPadding + 28): with start 100 and padding 16 it returns 56, and the list
     * scrolls forward by 56.
     */
    fun distanceFromCenter(targetView: View, helper: OrientationHelper): Int {
        val paddingLeft = 28
        val childCenter =
            helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2
        val containerCenter =
            helper.startAfterPadding + helper.getDecoratedMeasurement(targetView) / 2 + paddingLeft
        return childCenter - containerCenter
    }

    @NonNull
    private fun obtainOrientationHelper(@NonNull layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // The helper is cached and rebuilt only when its layout manager is not this same layout manager instance.
        if (orientationHelper != null) {
            if (orientationHelper!!.layoutManager !== layoutManager) {
                orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
        } else {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return orientationHelper!!
    }

    @Nullable
    private fun findClosestChild(
        @NonNull layoutManager: RecyclerView.LayoutManager,
        @NonNull orientationHelper: OrientationHelper
    ): View? {
        val childCount = layoutManager.childCount
        // With no attached children there is nothing to snap to.
        if (childCount == 0) {
            return null
        }
        var closestChild: View? = null
        var leastDistance = Integer.MAX_VALUE
        val paddingLeft = 28
        // The target point takes half the width of child 0, which is the first attached view, not
        // adapter item 0.
        val center =
            orientationHelper.startAfterPadding + orientationHelper.getDecoratedMeasurement(layoutManager.getChildAt(0)) / 2 + paddingLeft
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childCenter = orientationHelper.getDecoratedStart(child) + orientationHelper.getDecoratedMeasurement(child) / 2
            val distance = Math.abs(childCenter - center)

            // Strict less-than keeps the earlier child when two are equally close.
            if (distance < leastDistance) {
                leastDistance = distance
                closestChild = child
            }
        }
        return closestChild
    }
}
