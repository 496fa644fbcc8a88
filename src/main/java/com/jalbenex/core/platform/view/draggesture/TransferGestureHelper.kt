/*
 * Manages an overlay of drag views shown over a RecyclerView. The helper keeps a RecyclerView
 * supplier, a container, an optional overlay holder and a flag for extra views. Each nested action
 * is a function object with a lateinit helper that must be assigned before it is invoked. Each
 * action then reads or changes that helper's private state. DisplayAnimatorListener forwards
 * animator start and end to optional lambdas.
 */
package com.jalbenex.core.platform.view.draggesture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show

abstract class TransferGestureHelper<Account> {

    /**
     * A null lambda makes that callback do nothing beyond the adapter's own behaviour.
     */
    class DisplayAnimatorListener : AnimatorListenerAdapter() {

        var startAction: (() -> Unit)? = null

        var endAction: (() -> Unit)? = null

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            endAction?.invoke()
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            startAction?.invoke()
        }
    }

    companion object {}

    /**
     * Called anew on each use; the orientation and top-position actions throw if it is still
     * unassigned.
     */
    lateinit var recyclerProvider: () -> RecyclerView

    private lateinit var container: ViewGroup

    /**
     * Non-null only while overlay views are attached; RemoveViewsAction sets it back to null.
     */
    private var dragHelperViewHolder: TransferGestureViewHolder? = null

    private var showExtraViews = false

    /**
     * Uses one factor for both axes, so GetScale can read scaleX alone.
     */
    private object SetScale : (View, Float) -> Unit {

        override fun invoke(view: View, scale: Float) {
            view.scaleX = scale
            view.scaleY = scale
        }
    }

    private object GetScale : (View) -> Float {

        override fun invoke(view: View): Float {
            return view.scaleX
        }
    }

    class ShowViewsAction : () -> Unit {

        lateinit var helper: TransferGestureHelper<Any>

        override fun invoke() {
            showViews()
        }

        /**
         * The holder must be non-null here or the !! throws NullPointerException; the card view
         * appears only when showExtraViews is true.
         */
        fun showViews() {
            helper.dragHelperViewHolder!!.shadowView.show()
            helper.dragHelperViewHolder!!.iconImage.show()
            if (helper.showExtraViews) {
                helper.dragHelperViewHolder!!.cardView.show()
            }
        }
    }

    class RemoveViewsAction : () -> Unit {

        lateinit var helper: TransferGestureHelper<Any>

        override fun invoke() {
            removeViews()
        }

        fun removeViews() {
            // When no holder is present nothing happens, so a repeated call does nothing.
            helper.dragHelperViewHolder?.let {
                helper.container.removeView(it.itemView)
                helper.dragHelperViewHolder = null
                // Card and title are hidden only for a holder that was dragging.
                if (it.isDragging) {
                    it.cardView.hide()
                    it.titleView.hide()
                }
            }
        }
    }

    class IsVerticalOrientationAction : () -> Boolean {

        lateinit var helper: TransferGestureHelper<Any>

        override fun invoke(): Boolean {
            // The !! throws if no layout manager is set. GridLayoutManager extends
            // LinearLayoutManager, and both branches read the same orientation. For example, a
            // horizontal LinearLayoutManager gives false, and any other manager type counts as
            // vertical.
            val layoutManager = helper.recyclerProvider().layoutManager!!
            return if (layoutManager is GridLayoutManager) {
                (helper.recyclerProvider().layoutManager as GridLayoutManager).orientation == RecyclerView.VERTICAL
            } else if (layoutManager is LinearLayoutManager) {
                (helper.recyclerProvider().layoutManager as LinearLayoutManager).orientation == RecyclerView.VERTICAL
            } else {
                true
            }
        }
    }

    class InitialRecyclerTopYAction : () -> Float {

        lateinit var helper: TransferGestureHelper<Any>

        override fun invoke(): Float {
            // The result is the top edge of the recycler's visible area in window coordinates.
            // RectF only converts it to a float: a top of 240 px returns 240.0.
            val recyclerView = helper.recyclerProvider()
            val visibleRect = Rect()
            recyclerView.getGlobalVisibleRect(visibleRect)
            return RectF(visibleRect).top
        }
    }
}
