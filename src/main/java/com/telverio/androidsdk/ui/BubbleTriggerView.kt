/*
 * Shows a horizontal strip of story bubbles and opens a player when one is tapped. handleState
 * runs fetch results on the main local scope and installs a new BubbleTargetAdapter whenever
 * stories are available. Each BubbleTargetViewHolder binds a BubbleView and records it in
 * bubbleViews at its adapter position. The player's position callbacks and its open and close
 * animations then find the matching bubble in that list. A tap calls setItemsClickable(false) and
 * shows loading on the bubble, and onTriggerFired later runs the stored onLoadingStop closure and
 * re-enables the items.
 */
package com.telverio.androidsdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telverio.androidsdk.BubbleConfiguration
import com.telverio.androidsdk.JOINStoriesTriggerEventType
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.ui.feed.FeedAnimation
import com.telverio.androidsdk.internal.ui.trigger.bubble.BubbleView
import com.telverio.androidsdk.internal.ui.trigger.decoration.SlideItemDecoration
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerState
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerValue
import kotlinx.coroutines.launch

class BubbleTriggerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTriggerView(context, attrs, defStyleAttr) {
    var bubbleConfiguration: BubbleConfiguration = BubbleConfiguration()
    /**
     * Horizontal and not reversed, so adapter position 0 sits at the start edge.
     */
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    /**
     * No-op until the first tap; each tap replaces it with a closure for the bubble that was
     * tapped.
     */
    private var onLoadingStop: () -> Unit = {}
    /**
     * Set when the player shows a position and reset to NO_POSITION when the open animation runs.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Index matches adapter position, so position callbacks can reach a bubble without asking the
     * adapter; cleared on detach.
     */
    private var bubbleViews = mutableListOf<BubbleView>()
    override var coverSize: Pair<Int, Int> = Pair(150, 150)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layoutManager.initialPrefetchItemCount = 0
        setLayoutManager(layoutManager)
    }

    /**
     * Scrolls the strip so the bubble for the story the player is showing is in view.
     */
    override fun onPositionShown(position: Int) {
        scrollToPosition(position)
        selectedPosition = position
    }

    override fun onTriggerFired() {
        onLoadingStop()
        setItemsClickable(true)
    }

    /**
     * Marks the bubble viewed in its view and in the adapter, then calls notifyItemChanged so a
     * rebind reflects it. The bounds check uses bubbleViews, so a position with no recorded bubble
     * is ignored.
     */
    override fun onPositionHidden(position: Int) {
        (adapter as? BubbleTargetAdapter)?.apply {
            val storiesList = list
            if (position in 0..bubbleViews.lastIndex) {
                bubbleViews[position].setContentViewed()
                setContentViewed(storiesList[position])
                this@BubbleTriggerView.adapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * An Error that still carries stories shows them, and an Error with none hides the view.
     * Success scrolls back to 0 before swapping in the new adapter.
     */
    override fun handleState(state: TriggerState) {
        JOINGraph.mainLocalScope.launch {
            when (state) {
                is TriggerState.Error -> {
                    joinListener?.onFetchError(state.message)
                    if (state.stories.isNotEmpty()) {
                        this@BubbleTriggerView.adapter = BubbleTargetAdapter(state.stories)
                    } else visibility = GONE
                }
                is TriggerState.Loading -> {}
                is TriggerState.Success -> {
                    scrollToPosition(0)
                    this@BubbleTriggerView.adapter = BubbleTargetAdapter(state.stories)
                    joinListener?.onStoriesFetched(state.stories.size)
                }
                is TriggerState.Empty -> joinListener?.onFetchEmpty()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adds the spacing decoration from bubbleConfiguration.
        addSlideDecoration()
    }

    override fun onDetachedFromWindow() {
        bubbleViews.clear()
        super.onDetachedFromWindow()
    }

    /**
     * The count check keeps repeated attaches from stacking a second spacing decoration.
     */
    private fun addSlideDecoration() {
        if (itemDecorationCount < 1) {
            addItemDecoration(SlideItemDecoration(bubbleConfiguration.bubbleSpacing))
        }
    }

    inner class BubbleTargetAdapter(val list: List<TriggerValue>):
        RecyclerView.Adapter<BubbleTargetViewHolder>() {
        /**
         * Runs each time an adapter is built, so widgetMounted is sent on every Success and on
         * every Error that carries stories.
         */
        init {
            viewModel.sendTriggerEvent("widgetMounted", init.alias){
                joinAnalyticsListener?.onTriggerEvent(JOINStoriesTriggerEventType.WidgetMounted, it)
            }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BubbleTargetViewHolder {
            val bubbleView = BubbleView(parent.context)
            bubbleView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            return BubbleTargetViewHolder(bubbleView)
        }

        override fun onBindViewHolder(holder: BubbleTargetViewHolder, position: Int) {
            if (list.isNotEmpty()) holder.bind(list, position)
        }

        override fun getItemCount(): Int = list.size
    }

    inner class BubbleTargetViewHolder(private val bubbleView: BubbleView) :
        RecyclerView.ViewHolder(bubbleView) {
        fun bind(storiesList: List<TriggerValue>, position: Int) {
            val storiesListItem = storiesList[position]
            val feedTriggerAnimation = object : FeedAnimation {
                override fun animateIn(onFinish: () -> Unit) {
                    // Picks the bubble at the player's current page, or at the bound position if
                    // there is no pager, and falls back to rootView if no bubble is recorded
                    // there. For example, with the player on page 2 and four bubbles recorded, the
                    // target is bubbleViews[2].imageView.
                    val view =
                        bubbleViews.elementAtOrNull(getPlayer()?.viewPager?.currentItem ?: position)
                            ?.imageView
                            ?: rootView
                    getPlayer()?.let {
                        val position = it.viewPager?.currentItem ?: position
                        it.getContentPlayer(position)?.let { player ->
                            animateDisappearance(player, view, onFinish)
                        }
                    }
                    selectedPosition = RecyclerView.NO_POSITION
                }

                // Uses the position captured at bind time rather than the player's current page.
                override fun animateOut(onFinish: () -> Unit) {
                    getPlayer()?.let {
                        it.getContentPlayer(position)?.let { player ->
                            animateAppearance(bubbleView.imageView, player, onFinish)
                        }
                    }
                }
            }

            bubbleView.setupUI(storiesListItem, bubbleConfiguration)
            // Items stay unclickable until onTriggerFired runs the onLoadingStop closure set at
            // the end of this listener.
            bubbleView.setOnClickListener {
                setItemsClickable(false)
                bubbleView.startLoading()
                // firstClick is shared across all bubbles, so only the first tap on the widget
                // sends firstClickOnWidget and every later tap sends additionalClickOnWidget.
                if (!firstClick) {
                    viewModel.sendTriggerEvent("firstClickOnWidget", init.alias, storiesListItem.id) {
                        joinAnalyticsListener?.onTriggerEvent(JOINStoriesTriggerEventType.FirstClickOnWidget, it)
                    }
                    firstClick = true
                } else viewModel.sendTriggerEvent("additionalClickOnWidget", init.alias, storiesListItem.id) {
                    joinAnalyticsListener?.onTriggerEvent(JOINStoriesTriggerEventType.AdditionalClickOnWidget, it)
                }
                // The animation, configuration and listeners are set before startPlayer so that
                // callbacks from the player reach this view.
                getPlayer()?.apply {
                    this.feedAnimation = feedTriggerAnimation
                    this.feedConfiguration = this@BubbleTriggerView.playerConfiguration
                    triggerListener = this@BubbleTriggerView
                    joinListener = this@BubbleTriggerView.joinListener
                    joinAnalyticsListener = this@BubbleTriggerView.joinAnalyticsListener
                    this.startPlayer(init.alias, init.maxStories, position)
                }
                // Re-enables the clicked bubble once the player stops loading
                onLoadingStop = {
                    bubbleView.isEnabled = true
                    bubbleView.stopLoading()
                }
            }
            // Shows the viewed state for stories already seen.
            isContentViewed(storiesListItem) {
                bubbleView.setContentViewed()
            }
            // A bubble at an already tracked position replaces the one there; positions at or past
            // the end are appended. With 3 views bound, position 5 lands at index 3.
            if (position < bubbleViews.size) bubbleViews[position] = bubbleView
            else bubbleViews.add(bubbleView)
        }
    }
}
