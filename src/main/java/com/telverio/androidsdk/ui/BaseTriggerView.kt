/*
 * A RecyclerView base for story trigger components: assigning init asks the shared view model for
 * trigger stories, and each subclass renders the resulting TriggerState in handleState. A pre-draw
 * listener added at construction measures how much of the first item, or of the view itself, is on
 * screen and sends the 50% and 75% visibility events. That listener is removed after the 75% event
 * or on detach. Helpers scale views in and out around another view's center, toggle clickability
 * of bound items, and look for a FeedPlayer among the activity's content children.
 */
package com.telverio.androidsdk.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.telverio.androidsdk.JOINStories
import com.telverio.androidsdk.JOINStoriesAnalyticsListener
import com.telverio.androidsdk.JOINStoriesInit
import com.telverio.androidsdk.JOINStoriesListener
import com.telverio.androidsdk.JOINStoriesTriggerEventType
import com.telverio.androidsdk.PlayerConfiguration
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel
import com.telverio.androidsdk.internal.ui.feed.FeedPlayer
import com.telverio.androidsdk.internal.ui.findActivity
import com.telverio.androidsdk.internal.ui.trigger.BaseTriggerListener
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerState
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerValue
import kotlinx.coroutines.launch

abstract class BaseTriggerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), BaseTriggerListener {

    /**
     * These flags are never reset, so each visibility event is sent at most once per instance.
     */
    private var reached50: Boolean = false
    private var reached75: Boolean = false
    var firstClick: Boolean = false

    internal val viewModel: JOINStoriesViewModel = JOINGraph.viewModel

    var joinListener: JOINStoriesListener? = null
    var joinAnalyticsListener: JOINStoriesAnalyticsListener? = null

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Captured once at construction, so the connectivity used by the init setter is the state when
     * the view was created, not when init is assigned; a null value makes force false.
     */
    private val networkInfo = connectivityManager.activeNetworkInfo
    private val visibleRect = Rect()

    var playerConfiguration: PlayerConfiguration = PlayerConfiguration()

    var init: JOINStoriesInit = JOINStoriesInit("")
        set(value) {
            field = value
            // Every assignment fetches, even of an equal value, so set init once per
            // configuration.
            fetchStories(value, networkInfo != null && networkInfo.isConnected)
        }

    /**
     * Read by fetchStories at the moment init is assigned.
     */
    internal abstract var coverSize: Pair<Int, Int>

    /**
     * The listener always returns true, so it never cancels a draw pass.
     */
    private val visibilityListener = ViewTreeObserver.OnPreDrawListener { checkVisibility() }

    init {
        viewTreeObserver.addOnPreDrawListener(visibilityListener)
    }

    // Reports the 50% and 75% visibility events once each, then stops listening.
    private fun checkVisibility(): Boolean {
        // With no bound holder at position 0 (empty adapter or not yet laid out), the RecyclerView
        // itself is measured.
        val child0 = findViewHolderForAdapterPosition(0)
        val view = child0?.itemView ?: this
        view.getGlobalVisibleRect(visibleRect)
        // Example: a visible rect from top 100 to bottom 250 on a 200 px tall view gives 150 / 200
        // * 100 = 75.
        val percentage = (visibleRect.bottom - visibleRect.top).toFloat() / view.height * 100

        // One pass can send both events when the view jumps straight past 75%, with 50 always sent
        // first.
        if (!reached75 && isViewVisible(view)) {
            if (percentage >= 50 && !reached50) {
                reached50 = true
                viewModel.sendTriggerEvent("componentVisible50", init.alias) {
                    joinAnalyticsListener?.onTriggerEvent(JOINStoriesTriggerEventType.ComponentVisible50, it) }
            }

            if (percentage >= 75 && !reached75) {
                reached75 = true
                viewModel.sendTriggerEvent("componentVisible75", init.alias) {
                    joinAnalyticsListener?.onTriggerEvent(JOINStoriesTriggerEventType.ComponentVisible75, it) }
                removePreDrawListener()
            }
        }

        return true
    }

    fun animateAppearance(startView: View, targetView: View, onFinish: () -> Unit) {
        val targetRect = Rect()
        startView.getGlobalVisibleRect(targetRect)

        val set = AnimatorSet()
        // The pivot is the center of startView's on-screen rect, so the 0 to 1 scale grows out of
        // that point over 150 ms.
        targetView.pivotX = targetRect.centerX().toFloat()
        targetView.pivotY = targetRect.centerY().toFloat()

        set.playTogether(ObjectAnimator.ofFloat(targetView, "scaleX", 0.0f, 1f),
                ObjectAnimator.ofFloat(targetView, "scaleY", 0.0f, 1f))
        set.duration = 150
        set.interpolator = AccelerateInterpolator()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onFinish()
                targetView.pivotX = 0f
            }
        })
        set.start()
    }

    fun animateDisappearance(targetView: View, endView: View, onFinish: () -> Unit) {
        val cardViewRect = Rect()
        endView.getGlobalVisibleRect(cardViewRect)

        val set = AnimatorSet()

        targetView.pivotX = cardViewRect.centerX().toFloat()
        targetView.pivotY = cardViewRect.centerY().toFloat()

        // The starting scale comes from this trigger view's own scaleX and scaleY, while x and y
        // move from targetView's position to 0.
        set.playTogether(
            ObjectAnimator.ofFloat(targetView, "scaleX", scaleX, 0f),
            ObjectAnimator.ofFloat(targetView, "scaleY", scaleY, 0f),
            ObjectAnimator.ofFloat(targetView, "y", targetView.y, 0f),
            ObjectAnimator.ofFloat(targetView, "x", targetView.x, 0f))
        set.duration = 150
        set.interpolator = AccelerateInterpolator()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onFinish()
                // resetPivot exists only from API 28; on older versions the pivot stays at
                // endView's center.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    targetView.resetPivot()
            }
        })
        set.start()
    }

    fun setItemsClickable(isEnable: Boolean) {
        adapter?.let {
            val count = it.itemCount
            for (position in 0 until count) {
                // Positions without a bound view holder return null and keep their current
                // clickability.
                findViewHolderForAdapterPosition(position)?.itemView?.isClickable = isEnable
            }
        }
    }

    private fun fetchStories(value: JOINStoriesInit, force: Boolean) {
        viewModel.fetchTriggerStories(value.alias, force, value.maxStories, coverSize, value.customParameters) {
            handleState(it)
        }

        // The storiesFetched event is sent here, separately from the fetch callback, and only when
        // the device was connected.
        if (force)
            viewModel.sendTriggerEvent("storiesFetched", value.alias) {
                joinAnalyticsListener?.onTriggerEvent(JOINStoriesTriggerEventType.StoriesFetched, it)
            }
    }

    internal abstract fun handleState(state: TriggerState)

    fun isContentViewed(value: TriggerValue, onContentViewed: () -> Unit) {
        JOINGraph.mainLocalScope.launch {
            // A null result counts as not viewed, so onContentViewed runs only on an explicit
            // true, inside JOINGraph.mainLocalScope.
            if (viewModel.isContentViewed(value) == true)
                onContentViewed()
        }
    }

    private fun isViewVisible(view: View): Boolean {
        val location = IntArray(2)

        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]

        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels

        // A view counts as visible when any part of it overlaps the screen.
        return viewX < screenWidth &&
                viewX + view.width > 0 &&
                viewY < screenHeight &&
                viewY + view.height > 0
    }

    private fun removePreDrawListener() {
        viewTreeObserver.removeOnPreDrawListener(visibilityListener)
    }

    internal fun getPlayer(): FeedPlayer? {
        context.findActivity()?.let { activity ->
            val rootView: ViewGroup = activity.window.decorView.findViewById(android.R.id.content) ?: return null
            for (i in 0 until rootView.childCount) {
                val child = rootView.getChildAt(i)
                if (child is FeedPlayer)
                    return child
            }
        }
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, not only the first.
        JOINStories.attachPlayer(context)
    }

    override fun onDetachedFromWindow() {
        // The listener is added only in init, so after a detach and reattach no further visibility
        // events are sent.
        viewTreeObserver.removeOnPreDrawListener(visibilityListener)
        super.onDetachedFromWindow()
    }

    internal fun setContentViewed(value: TriggerValue) {
        // This stored state is what isContentViewed later reads back through the view model.
        viewModel.setContentViewed(value)
    }
}
