/*
 * Lists fetched trigger stories as cards. handleState swaps in a fresh adapter for each result,
 * and every new adapter reports a widget mount. The configuration decides the layout manager, the
 * spacing and each card's size, and setting it rebuilds all three. A tap locks the items, sends
 * the first or an additional click event, configures the shared player with this view as its
 * listener and an animation tied to the tapped card, then starts it at that position.
 * onTriggerFired later unlocks the items.
 */
package com.telverio.androidsdk.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telverio.androidsdk.CardConfiguration
import com.telverio.androidsdk.CardGridConfiguration
import com.telverio.androidsdk.CardListConfiguration
import com.telverio.androidsdk.CardOrientation
import com.telverio.androidsdk.CardSizeType
import com.telverio.androidsdk.JOINStoriesTriggerEventType
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.ui.dpToPx
import com.telverio.androidsdk.internal.ui.feed.FeedAnimation
import com.telverio.androidsdk.internal.ui.trigger.card.CardItemView
import com.telverio.androidsdk.internal.ui.trigger.decoration.SlideItemDecoration
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerState
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerValue
import kotlinx.coroutines.launch

/**
 * Stories shown as cards: a horizontal row for a [CardListConfiguration], a grid of
 * [GRID_COLUMNS] columns for a [CardGridConfiguration]. A tap opens the player at that story.
 */
class CardTriggerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTriggerView(context, attrs, defStyleAttr) {
    /**
     * Every assignment reapplies the layout, so a new configuration takes effect right away.
     */
    var cardConfiguration: CardConfiguration = CardListConfiguration()
        set(value) {
            field = value
            applyLayout()
        }
    /**
     * Set by a card tap and run by onTriggerFired; it re-enables the card that was tapped last.
     */
    private var onLoadingStop: () -> Unit = {}
    /**
     * Maps an adapter position to the last card bound there, so the entry animation can find the
     * card of the page the player shows. It is cleared when the view is detached.
     */
    private val cardViews = mutableMapOf<Int, CardItemView>()

    // Covers are requested in the 9:16 ratio of the cards.
    override var coverSize: Pair<Int, Int> = Pair(360, 640)

    init {
        applyLayout()
    }

    private fun applyLayout() {
        // The layout manager is set before the decoration, so SlideItemDecoration's grid check
        // sees the new manager.
        layoutManager = if (cardConfiguration.orientation() == CardOrientation.GRID) {
            GridLayoutManager(context, GRID_COLUMNS)
        } else {
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        // Every old decoration is removed first, so spacing does not add up when the configuration
        // changes.
        while (itemDecorationCount > 0) removeItemDecorationAt(0)
        addItemDecoration(SlideItemDecoration(cardConfiguration.spacing))
        adapter?.notifyDataSetChanged()
    }

    override fun onPositionShown(position: Int) {
        scrollToPosition(position)
    }

    override fun onTriggerFired() {
        onLoadingStop()
        setItemsClickable(true)
    }

    override fun onPositionHidden(position: Int) {
        (adapter as? CardTargetAdapter)?.let {
            // Positions outside the current list are ignored. A valid one is marked as viewed and
            // its card redrawn.
            if (position in it.list.indices) {
                setContentViewed(it.list[position])
                adapter?.notifyItemChanged(position)
            }
        }
    }

    override fun handleState(state: TriggerState) {
        JOINGraph.mainLocalScope.launch {
            when (state) {
                is TriggerState.Error -> {
                    joinListener?.onFetchError(state.message)
                    // After an error, stories that were still returned are shown anyway. Only an
                    // empty result hides the view.
                    if (state.stories.isNotEmpty()) {
                        this@CardTriggerView.adapter = CardTargetAdapter(state.stories)
                    } else visibility = GONE
                }
                is TriggerState.Loading -> {}
                is TriggerState.Success -> {
                    // Scrolls back to the start before the new list replaces the old one.
                    scrollToPosition(0)
                    this@CardTriggerView.adapter = CardTargetAdapter(state.stories)
                    joinListener?.onStoriesFetched(state.stories.size)
                }
                is TriggerState.Empty -> joinListener?.onFetchEmpty()
            }
        }
    }

    override fun onDetachedFromWindow() {
        cardViews.clear()
        super.onDetachedFromWindow()
    }

    inner class CardTargetAdapter(val list: List<TriggerValue>) : RecyclerView.Adapter<CardTargetViewHolder>() {
        init {
            // The event is sent whenever an adapter is built, so each displayed result reports one
            // mount.
            viewModel.sendTriggerEvent("widgetMounted", init.alias) {
                joinAnalyticsListener?.onTriggerEvent(JOINStoriesTriggerEventType.WidgetMounted, it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardTargetViewHolder {
            val cardView = CardItemView(parent.context)
            // Params are computed from the parent as it is when the holder is created, so they
            // follow the configuration at that moment.
            cardView.layoutParams = cardLayoutParams(parent)
            return CardTargetViewHolder(cardView)
        }

        override fun onBindViewHolder(holder: CardTargetViewHolder, position: Int) {
            if (list.isNotEmpty()) holder.bind(list, position)
        }

        override fun getItemCount(): Int = list.size
    }

    /** Grid cells fill their column; list cards take the configured width. Both keep 9:16. */
    private fun cardLayoutParams(parent: ViewGroup): RecyclerView.LayoutParams {
        val configuration = cardConfiguration
        val width = when {
            configuration.orientation() == CardOrientation.GRID ->
                (parent.width - parent.paddingLeft - parent.paddingRight) / GRID_COLUMNS
            configuration is CardListConfiguration && configuration.cardWidth.type == CardSizeType.Fixed ->
                configuration.cardWidth.value.toInt().dpToPx()
            // A relative width is a fraction of the parent's height: 0.5625 of 640 px gives 360
            // px.
            configuration is CardListConfiguration ->
                (parent.height * configuration.cardWidth.value).toInt()
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val height = if (configuration.orientation() == CardOrientation.GRID) (width * 16) / 9
        else ViewGroup.LayoutParams.MATCH_PARENT
        return RecyclerView.LayoutParams(width, height)
    }

    inner class CardTargetViewHolder(private val cardView: CardItemView) : RecyclerView.ViewHolder(cardView) {
        fun bind(storiesList: List<TriggerValue>, position: Int) {
            val storiesListItem = storiesList[position]
            val feedTriggerAnimation = object : FeedAnimation {
                override fun animateIn(onFinish: () -> Unit) {
                    // Uses the card of whichever page the player shows when the animation runs, or
                    // the root view if that position has no card yet.
                    getPlayer()?.let {
                        val shown = it.viewPager.currentItem
                        val view = cardViews[shown] ?: rootView
                        it.getContentPlayer(shown)?.let { player ->
                            animateDisappearance(player, view, onFinish)
                        }
                    }
                }

                override fun animateOut(onFinish: () -> Unit) {
                    getPlayer()?.let {
                        // Uses this holder's card together with the page at the tapped position.
                        it.getContentPlayer(position)?.let { player ->
                            animateAppearance(cardView, player, onFinish)
                        }
                    }
                }
            }

            cardView.setupUI(storiesListItem, cardConfiguration)
            (cardConfiguration as? CardGridConfiguration)?.let { grid ->
                cardView.titleView.isSingleLine = grid.singleLine
                cardView.titleView.maxLines = if (grid.singleLine) 1 else grid.maxTextLines
                cardView.titleView.ellipsize = if (grid.clipTitles) TextUtils.TruncateAt.END else null
            }
            cardView.setOnClickListener {
                // Items stay unclickable until onTriggerFired turns them back on, so a second tap
                // cannot start the player twice.
                setItemsClickable(false)
                cardView.pressAnimator.start()
                // Only the first tap on this view sends the first-click event; every later tap
                // sends an additional-click event.
                if (!firstClick) {
                    viewModel.sendTriggerEvent("firstClickOnWidget", init.alias, storiesListItem.id) {
                        joinAnalyticsListener?.onTriggerEvent(JOINStoriesTriggerEventType.FirstClickOnWidget, it)
                    }
                    firstClick = true
                } else viewModel.sendTriggerEvent("additionalClickOnWidget", init.alias, storiesListItem.id) {
                    joinAnalyticsListener?.onTriggerEvent(JOINStoriesTriggerEventType.AdditionalClickOnWidget, it)
                }
                // Animation, configuration and listeners are all set before startPlayer, so the
                // player has them from its first frame.
                getPlayer()?.apply {
                    this.feedAnimation = feedTriggerAnimation
                    this.feedConfiguration = this@CardTriggerView.playerConfiguration
                    triggerListener = this@CardTriggerView
                    joinListener = this@CardTriggerView.joinListener
                    joinAnalyticsListener = this@CardTriggerView.joinAnalyticsListener
                    this.startPlayer(init.alias, init.maxStories, position)
                }
                onLoadingStop = {
                    cardView.isEnabled = true
                }
            }
            // A card rebound to a new position is stored under that position as well.
            cardViews[position] = cardView
        }
    }

    private companion object {
        const val GRID_COLUMNS = 2
    }
}
