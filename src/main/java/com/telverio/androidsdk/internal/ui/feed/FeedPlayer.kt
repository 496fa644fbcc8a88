/*
 * Runs a full-screen story feed. startPlayer or startStandalonePlayer asks the shared view model
 * for stories, handleState turns a success into a FeedPlayerAdapter on the pager, and the
 * page-change callback then plays, pauses and restarts each page's ContentPlayer as the user
 * scrolls. onInterceptTouchEvent reads touches before the pager does: a downward drag shrinks the
 * current page and fades the background, and a sideways pull at the first or last page does the
 * same horizontally; releasing past a threshold dismisses. Opening and closing go through
 * feedAnimation, and dismiss resets the shared position and drag fields and unregisters the page
 * and back callbacks.
 */
package com.telverio.androidsdk.internal.ui.feed

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telverio.androidsdk.JOINStoriesAnalyticsListener
import com.telverio.androidsdk.JOINStoriesListener
import com.telverio.androidsdk.OnDismissState
import com.telverio.androidsdk.PlayerConfiguration
import com.telverio.androidsdk.PlayerStandaloneAnimationOrigin
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel
import com.telverio.androidsdk.internal.ui.animation.CubeOutRotationTransformer
import com.telverio.androidsdk.internal.ui.dpToPx
import com.telverio.androidsdk.internal.ui.feed.content.ContentPlayer
import com.telverio.androidsdk.internal.ui.feed.model.FeedState
import com.telverio.androidsdk.internal.ui.findActivity
import com.telverio.androidsdk.internal.ui.trigger.BaseTriggerListener
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Full-screen player for story feeds.
 *
 * Hosts [ContentPlayer] pages in a [ViewPager2] with custom horizontal and vertical
 * swipe-to-dismiss (drag scale + background fade).
 */
class FeedPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FeedControllerListener, FeedAnimation {

    var triggerListener: BaseTriggerListener? = null
    var joinListener: JOINStoriesListener? = null
    var joinAnalyticsListener: JOINStoriesAnalyticsListener? = null

    /**
     * Set when the window is hidden after playerReady, so onWindowVisibilityChanged acts only once
     * on the next return to VISIBLE.
     */
    private var wasHidden: Boolean = false
    /**
     * Becomes true the first time onPageScrolled reaches loadedPosition; from then on every scroll
     * frame also prepares both neighbouring pages. Only dismiss clears it.
     */
    private var animating: Boolean = false
    private var touchStartY: Float = 0f
    private var touchStartX: Float = 0f
    /**
     * True while a vertical or edge drag is applied to the page; it makes onInterceptTouchEvent
     * return false and makes ACTION_UP call endVerticalDrag.
     */
    private var swiping: Boolean = false
    /**
     * Holds the boolean the page transformer reports and is cleared when scrolling goes idle; it
     * decides interception whenever no drag runs.
     */
    private var interceptTouches: Boolean = false
    /**
     * Set by startSwipe once an edge pull begins and cleared on ACTION_UP; while set, ACTION_MOVE
     * never takes the vertical branch.
     */
    private var horizontalSwipe: Boolean = false
    /**
     * Guards onFeedFinished so the open sequence runs once per session; dismiss clears it, and
     * onWindowVisibilityChanged ignores hiding before it is set.
     */
    private var playerReady: Boolean = false
    private var backCallback: OnBackInvokedCallback? = null
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Mirror of the last colour passed to setBackgroundColor, so dismiss can fade from wherever a
     * drag left the background.
     */
    private var backgroundColor: Int = 0x00000000

    /**
     * Defaults to this view, whose animateOut scales in and whose animateIn clears the background,
     * each calling onFinish at once.
     */
    var feedAnimation: FeedAnimation = this

    var feedConfiguration: PlayerConfiguration = PlayerConfiguration()
        set(value) {
            field = value
            applyMargins()
        }

    private val viewModel: JOINStoriesViewModel =
        JOINGraph.viewModel

    private var selectedPosition: Int = // Kept in sync with the ViewPager2 position
        -1
    /**
     * Start page from the last successful load; onPageScrolled compares against it to start that
     * page with play-when-ready on the first scroll frame there.
     */
    private var loadedPosition = -1

    /**
     * Last position from onPageScrolled; the idle, dragging and window visibility handlers act on
     * this page rather than on currentItem.
     */
    private var scrollPosition: Int =
        -1
    /**
     * Run at the end of dismiss: empty after startPlayer, removal from the activity after
     * startStandalonePlayer.
     */
    private var closeAction: () -> Unit = {}

    private val pageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // When scrolling settles, the page is paused and reported as shown, and the pager
            // stops claiming touches.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                pauseContent(scrollPosition)
                triggerListener?.onPositionShown(scrollPosition)
                interceptTouches = false
            }
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                restartContent(scrollPosition)
            }
        }

        /**
         * While animating, prepares the pages on both sides of the current one.
         */
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            // Runs on every scroll frame; out-of-range neighbours are filtered by playContent and
            // startPlayback.
            if (animating) {
                playContent(position - 1)
                playContent(position + 1)
                startPlayback(position - 1)
                startPlayback(position + 1)
            }
            // Only the first frame at the loaded page gets here: it starts that page with
            // play-when-ready set and flips animating.
            if (loadedPosition == position && !animating) {
                playContent(loadedPosition, true)
                scrollPosition = position
                animating = true
                triggerListener?.onPositionShown(position)
            }
            scrollPosition = position
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Leaving a page restarts it with resetLastChapter true; a repeated call for the same
            // position, as selectPage and restorePage produce next to the pager's own dispatch,
            // restarts nothing.
            selectedPosition
                .takeIf { it != -1 && it != position }
                ?.let { restartContent(it, true) }
            selectedPosition = position
        }
    }

    /**
     * Main pager hosting the feed content pages.
     */
    val viewPager: ViewPager2 = ViewPager2(context)

    /**
     * Limit of the vertical drag.
     */
    private val halfScreenHeightLazy = lazy { (parent as View).height / 2 }

    /**
     * Used during horizontal and vertical drags.
     */
    private val screenHeightLazy = lazy { resources.displayMetrics.heightPixels }
    /**
     * These lazy sizes are computed on the first drag and then kept, so later size or orientation
     * changes do not update them.
     */
    private val screenWidthLazy = lazy { resources.displayMetrics.widthPixels }

    init {
        viewPager.id = View.generateViewId()
        viewPager.setPageTransformer(CubeOutRotationTransformer {
            interceptTouches = it
        })
        // Lets pages draw outside their bounds during the cube transform and the drag scaling.
        viewPager.clipToPadding = false
        viewPager.clipChildren = false

        // Disable over-scroll animation
        (viewPager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // Clickable so touches on the bare background are consumed here instead of reaching views
        // behind the player.
        this.isClickable = true
        this.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        addView(viewPager)
    }

    /**
     * Makes the view visible and grows it from zero to full scale in 200 ms around the point
     * picked by playerStandaloneAnimationOrigin, e.g. BOTTOM on a 1080 x 2340 parent pivots at
     * (540, 2340). Any other origin returns right after showing the view, with no scaling.
     */
    fun scaleIn() {
        this.visibility = View.VISIBLE
        val origin = feedConfiguration.playerStandaloneAnimationOrigin
        val parent = viewPager.parent as ViewGroup
        val pivotX: Float = parent.width.toFloat()
        val pivotY: Float = parent.height.toFloat()

        // Compute pivot from animation origin
        val (px, py) = when (origin) {
            PlayerStandaloneAnimationOrigin.TOP_RIGHT -> pivotX to 0f                 // top-right
            PlayerStandaloneAnimationOrigin.BOTTOM_RIGHT -> pivotX to pivotY         // bottom-right
            PlayerStandaloneAnimationOrigin.BOTTOM_LEFT -> (0f to pivotY)                      // bottom-left
            PlayerStandaloneAnimationOrigin.TOP_LEFT -> 0f to 0f
            PlayerStandaloneAnimationOrigin.TOP -> pivotX / 2 to 0f
            PlayerStandaloneAnimationOrigin.BOTTOM -> pivotX / 2 to pivotY
            else -> return
        }
        this.pivotX = px
        this.pivotY = py
        this.scaleX = 0f
        this.scaleY = 0f
        this.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
    }

    /**
     * Plays the page only when its index lies inside the adapter and its holder is bound, so
     * callers may pass position - 1 or + 1 freely.
     */
    fun startPlayback(position: Int) {
        val itemCount = viewPager.adapter?.itemCount ?: 0
        if (position in 0..<itemCount) {
            getContentPlayer(position)?.play()
        }
    }

    fun findViewHolder(
        viewPager: ViewPager2, position: Int
    ): RecyclerView.ViewHolder? {
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        return recyclerView.findViewHolderForAdapterPosition(position)
    }

    /**
     * Starts an edge pull only at the feed's ends: on the last page after more than 70 px of
     * leftward movement, or on the first page after more than 70 px rightward, each with under 70
     * px vertical. With touchStartX 500 and currentX 400 on the last page, applySwipeProgress gets
     * 100 and false, shifting the page 50 px left.
     */
    fun startSwipe(
        delta: Float, currentX: Float
    ) {
        val firstPage = viewPager.currentItem == 0
        val lastPage = viewPager.currentItem == viewPager.adapter?.itemCount?.minus(1) ?: 0
        val leftToRight: Boolean = lastPage && abs(delta) < 70 && touchStartX - currentX > 70
        val rightToLeft: Boolean = firstPage && abs(delta) < 70 && touchStartX - currentX < -70

        if (leftToRight || rightToLeft) {
            applySwipeProgress(abs(touchStartX - currentX), rightToLeft)
            horizontalSwipe = true
            swiping = true
        }
    }

    /**
     * Applies the configured alpha drop over [delta] vertical push.
     * We use the threshold requirement as the divisor so hitting the threshold
     * leads to the new background alpha reaching 0.
     */
    fun alphaForDelta(delta: Float): Int {
        // The divisor is a ninth of this view's height, as in endVerticalDrag. With height 1800,
        // an opaque colour and delta 40, the drop is 255 * 40 / 200 = 51, so 204 is returned; the
        // count starts from 255, not from the configured alpha.
        val backgroundAlpha = (Color.alpha(feedConfiguration.playerBackgroundColor) * delta / (height/9))
            .coerceIn(0f, 255f).toInt()
        return 255 - backgroundAlpha
    }

    /**
     * Null when the page is not bound or its holder is not a FeedPlayerViewHolder, which makes
     * each per-page helper a no-op for that index.
     */
    internal fun getContentPlayer(position: Int): ContentPlayer? {
        val viewHolder = findViewHolder(viewPager, position)
        return (viewHolder as? FeedPlayerViewHolder)?.content
    }

    /**
     * On the main scope, Error fires the trigger and reports the message, Loading does nothing,
     * and Success records the start page and builds the adapter 100 ms later.
     */
    fun handleState(state: FeedState) {
        JOINGraph.mainLocalScope.launch {
            if (state is FeedState.Error) {
                triggerListener?.onTriggerFired()
                joinListener?.onError(state.message)
            } else if (state is FeedState.Loading) {

            } else if (state is FeedState.Success) {
                joinListener?.onPlayerOpened()
                loadedPosition = state.position
                // Slight delay before we attempt to fill the ViewPager2.
                JOINGraph.mainHandler.postDelayed({ setupAdapter(state) }, 100L)
            }
        }
    }

    /**
     * Reached only from the Success branch, so the cast holds. Exactly two stories keep the
     * default offscreen limit; other counts keep one page alive on each side. restorePage is
     * posted so it runs after the adapter is attached.
     */
    private fun setupAdapter(state: FeedState) {
        val successState = state as FeedState.Success
        val adapter = FeedPlayerAdapter(
            successState.stories, this, feedConfiguration, joinAnalyticsListener
        )
        viewPager.adapter = adapter
        val stories = successState.stories
        if (stories.size != 2) {
            viewPager.offscreenPageLimit = 1
        } else {
            viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        }
        viewPager.post { restorePage(state) }
    }

    /**
     * Called after the [ViewPager2] is populated.
     */
    private fun restorePage(state: FeedState) {
        // Jumps without animation, then calls onPageSelected directly so selectedPosition matches
        // the restored page.
        val successState = state as FeedState.Success
        viewPager.setCurrentItem(successState.position, false)
        pageChangeCallback.onPageSelected(successState.position)
    }

    /**
     * At or past a ninth of the height, e.g. 200 px on an 1800 px view, the player dismisses;
     * below that the page animates back to its origin and full scale and the background colour
     * returns. Pager input is re-enabled either way.
     */
    fun endVerticalDrag(delta: Float) {
        viewPager.isUserInputEnabled = true
        if (delta >= height / 9) {
            dismiss()
        } else {
            getContentPlayer(viewPager.currentItem)?.let {
                it.animate().y(0f)
                it.animate().x(0f)
                it.animate().scaleX(1f).start()
                it.animate().scaleY(1f).start()
            }
            setBackgroundColor(feedConfiguration.playerBackgroundColor)
        }
    }

    /**
     * Below [halfScreenHeightLazy], applies a drag effect on the contents.
     */
    fun moveVerticalDrag(delta: Float) {
        // We disable the view pager 2 when we start this drag
        viewPager.isUserInputEnabled = false
        // Past half of the parent's height the page stays where the last move left it.
        if (delta < halfScreenHeightLazy.value) {
            // Scale falls by half the drag's share of the screen height: 400 px on a 2000 px
            // screen gives 0.9.
            val scale = (1 - delta / screenHeightLazy.value * .5f)

            // Correct x to keep the view centered while scaling
            val itemWidth = (parent as View).width.times(scale)
            // Keeps the shrunken page centred: a 1080 px parent at scale 0.9 is 972 px wide,
            // giving x = (1080 - 972) / 2 = 54 on a 1080 px screen.
            val translationX = (screenWidthLazy.value - itemWidth) / 2f
            getContentPlayer(viewPager.currentItem)?.let {
                it.y = delta
                it.x = translationX
                it.scaleX = scale
                it.scaleY = scale
            }
            // Only a tenth of the drag reaches alphaForDelta, so the background fades more slowly
            // than the page moves.
            val alpha = alphaForDelta(delta*.1f)
            setBackgroundColor(ColorUtils.setAlphaComponent(feedConfiguration.playerBackgroundColor, alpha))
        }
    }

    /**
     * Dismisses once the pull reaches a third of the width, e.g. 360 px at 1080; shorter pulls
     * only re-enable input, and the page is restored by endVerticalDrag, which ACTION_UP also
     * calls because startSwipe sets swiping.
     */
    fun endHorizontalDrag(delta: Float) {
        viewPager.isUserInputEnabled = true
        if (delta >= width / 3) {
            dismiss()
        }
    }

    fun restartContent(position: Int, resetLastChapter: Boolean = false) {
        getContentPlayer(position)?.restart(resetLastChapter)
    }

    fun pauseContent(position: Int) {
        getContentPlayer(position)?.pause()
    }

    /**
     * Passes playWhenReady to the page's player only for indexes inside the adapter; neighbour
     * calls use the default false.
     */
    fun playContent(
        position: Int, playWhenReady: Boolean = false
    ) {
        val itemCount = viewPager.adapter?.itemCount ?: 0
        if (position in 0..<itemCount) {
            getContentPlayer(position)?.setPlayWhenReady(playWhenReady)
        }
    }

    override fun onHrefClicked(href: String): Boolean {
        return joinListener?.onLinkClicked(href) ?: false
    }

    /**
     * Undoes registerBackCallback on the branch for the running API level and clears the stored
     * callback.
     */
    fun unregisterBackCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.let { ctx ->
                ctx.findActivity()?.let { activity ->
                    backCallback?.let { activity.onBackInvokedDispatcher.unregisterOnBackInvokedCallback(it) }
                    backCallback = null
                }
            }
        } else {
            backPressedCallback?.remove()
            backPressedCallback = null
        }
    }

    /**
     * Moves to the previous page, if there is one.
     */
    override fun onFeedReady() {
        val position = viewPager.currentItem - 1
        if (position >= 0) {
            viewPager.post { selectPageDeferred(position) }
        }
    }

    /**
     * The page moves by half the pull toward the side given by leftToRight and shrinks by a tenth
     * of the pull's share of the screen width: 540 px on a 1080 px screen gives x of plus or minus
     * 270 and scale 0.95.
     */
    fun applySwipeProgress(
        delta: Float, leftToRight: Boolean
    ) {
        // We disable the view pager 2 when we start this drag
        viewPager.isUserInputEnabled = false

        val scale = (1 - delta / screenWidthLazy.value * .1f)
        getContentPlayer(viewPager.currentItem)?.let {
            it.x = if (leftToRight) .5f * delta else .5f * -delta
            it.scaleX = scale
            it.scaleY = scale
        }

        val alpha = alphaForDelta(delta*.1f)
        setBackgroundColor(ColorUtils.setAlphaComponent(feedConfiguration.playerBackgroundColor, alpha))
    }

    /**
     * Notifies the [triggerListener] that the current page is hidden.
     */
    override fun onFeedClosed() {
        triggerListener?.onPositionHidden(viewPager.currentItem)
    }

    /**
     * Applies margin based on the [feedConfiguration] configuration.
     */
    fun applyMargins() {
        // Builds fresh match-parent params each time, so the pager keeps only the configured left
        // and right margins, converted from dp.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        val margins = feedConfiguration.playerHorizontalMargins.dpToPx()
        params.setMargins(margins, 0, margins, 0)
        viewPager.layoutParams = params
    }

    /**
     * Listeners are told on every call, but the open runs once per session: animateOut's finish
     * step sets the background, plays both neighbours of scrollPosition, schedules
     * reloadAdjacentPages after 2 s and registers back handling, while the background fades in
     * from transparent over 300 ms.
     */
    override fun onFeedFinished() {
        joinListener?.onPageVisible()
        triggerListener?.onTriggerFired()

        visibility = View.VISIBLE
        if (!playerReady) {
            feedAnimation.animateOut {
                setBackgroundColor(feedConfiguration.playerBackgroundColor)
                startPlayback(scrollPosition-1)
                startPlayback(scrollPosition+1)
                postDelayed({ reloadAdjacentPages() }, 2000)
                registerBackCallback()
            }
            ValueAnimator.ofObject(ArgbEvaluator(), Color.TRANSPARENT, feedConfiguration.playerBackgroundColor).apply {
                duration = 300
                addUpdateListener { animator: ValueAnimator ->
                    setBackgroundColor(animator.animatedValue as Int)
                }
                start()
            }
            playerReady = true
        }
    }

    private fun reloadAdjacentPages() {
        playContent(scrollPosition-1)
        playContent(scrollPosition+1)
    }

    /**
     * Call to open a feed; [alias] identifies the story set, [maxStories] caps how many pages load,
     * and [position] is the page to show first.
     */
    fun startPlayer(alias: String, maxStories: Int, position: Int) {
        // Load the stories
        viewModel.fetchStoriesAtPosition(alias, position, maxStories) { state -> handleState(state) }
        // Registered on each start and removed in dismiss's finish step, so starts and dismissals
        // are expected to alternate.
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        viewPager.isUserInputEnabled = true

        closeAction = {}
    }

    /**
     * Start a standalone player with the [customParameters].
     */
    fun startStandalonePlayer(
        alias: String, customParameters: Map<String, String>
    ) {
        // Load the stories
        viewModel.fetchStoriesWithParameters(
            alias, customParameters
        ) { state -> handleState(state) }
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        viewPager.isUserInputEnabled = true

        closeAction = {
            removeFromActivity()
        }
    }

    /**
     * Drops the pager, then detaches this view from the activity's content container; the pager is
     * added only in init, so this instance shows nothing afterwards.
     */
    private fun removeFromActivity() {
        removeAllViews()
        context.findActivity()?.let { activity ->
            val decorView = activity.window.decorView.findViewById<View>(android.R.id.content)
            (decorView as ViewGroup).removeView(this)
        }
    }

    /**
     * Clears the background and calls [onFinish].
     */
    override fun animateIn(onFinish: () -> Unit) {
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
        onFinish()
    }

    fun releaseContent() {
        (viewPager.adapter as? FeedPlayerAdapter)?.releasePlayers()
    }

    /**
     * Closes the player.
     *
     * Steps: notify [joinListener] → reset internal state (position, scroll offset,
     * touch tracking, animation guards) → fade the background to transparent → call [releaseContent]
     * to tear down the players → run [animateIn] → then clear the ViewPager2
     * adapter after a 200 ms delay, unregister the page-change callback and the back callback,
     * and run the close action.
     */
    override fun dismiss(state: OnDismissState) {
        joinListener?.onDismiss(state)
        wasHidden = false
        // Positions return to -1 so the next load's page callbacks start from scratch.
        selectedPosition = -1
        loadedPosition = -1
        scrollPosition = -1
        animating = false
        touchStartY = 0f
        touchStartX = 0f
        swiping = false
        interceptTouches = false
        playerReady = false

        // Fades from the tracked colour, so a dismissal mid-drag starts from the partly faded
        // background.
        ValueAnimator.ofObject(ArgbEvaluator(), backgroundColor, Color.TRANSPARENT).apply {
            duration = 150
            addUpdateListener { animator: ValueAnimator ->
                setBackgroundColor(animator.animatedValue as Int)
            }
            start()
        }


        releaseContent()

        feedAnimation.animateIn {
            triggerListener?.onTriggerFired()
            this.visibility = INVISIBLE
            // The adapter is cleared 200 ms later, after closeAction and the callback removals
            // below have already run.
            Handler(context.mainLooper).postDelayed({
                viewPager.adapter = null
            }, 200)
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            unregisterBackCallback()
            closeAction()
        }
    }

    companion object {

    }

    fun selectPage(position: Int) {
        viewPager.setCurrentItem(position, true)
        pageChangeCallback.onPageSelected(position)
    }

    fun selectPageDeferred(position: Int) {
        viewPager.setCurrentItem(position, true)
        pageChangeCallback.onPageSelected(position)
    }

    /**
     * Swipe-to-close action.
     *
     * - End of feed → dismiss.
     * - Otherwise advance via [ViewPager2.setCurrentItem] one slide to the right.
     */
    override fun onDismissRequested(state: OnDismissState) {
        triggerListener?.onPositionHidden(viewPager.currentItem)
        val currentItem = viewPager.currentItem + 1
        // Without an adapter the limit is -1, so any index dismisses; with 3 pages on page 2, next
        // index 3 is out of range and the feed closes.
        if (currentItem >= viewPager.adapter?.itemCount ?: -1) {
            dismiss(state)
        } else {
            viewPager.post {
                selectPage(currentItem)
            }
        }
    }

    override fun animateOut(onFinish: () -> Unit) {
        // scaleIn only starts its animation, so onFinish runs before the scaling ends.
        this.scaleIn()
        onFinish()
    }

    /**
     * Forwards an error string to [JOINStoriesListener.onError].
     */
    override fun onError(errorMessage: String) {
        joinListener?.onError(errorMessage)
    }

    /**
     * Each page is marked changed so the adapter rebinds it under the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        val stories = viewPager.adapter?.itemCount ?: 0
        for (story in 0 until stories) {
            viewPager.adapter?.notifyItemChanged(story)
        }
    }

    /**
     * Handles the swipe gestures before child views consume them.
     *
     * ACTION_DOWN: record the start point.
     * ACTION_MOVE: if the vertical delta > 50px and not horizontal → [moveVerticalDrag].
     *              else → [startSwipe] left/right horizontal panning.
     * ACTION_UP:   horizontal → [endHorizontalDrag]; vertical → [endVerticalDrag].
     *
     * Returns [interceptTouches] unless a swipe is in progress.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Y is in screen coordinates and X relative to this view; the move and up branches
                // compare against the same kinds.
                touchStartY = ev.rawY
                touchStartX = ev.x
            }

            MotionEvent.ACTION_MOVE -> {
                val delta = ev.rawY - touchStartY
                // The first 50 px down are a dead zone; beyond it the page follows the drag minus
                // 50, so 250 px down moves it 200 px. Upward moves and moves during an edge pull
                // go to startSwipe.
                if (delta > 50 && !horizontalSwipe) {
                    moveVerticalDrag(delta - 50)
                    swiping = true
                } else {
                    startSwipe(delta, ev.x)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (horizontalSwipe) {
                    endHorizontalDrag(abs(touchStartX - ev.x))
                }
                if (swiping) {
                    val delta = (ev.rawY - touchStartY)
                    endVerticalDrag(delta)
                }
                touchStartY = -1f
                swiping = false
                horizontalSwipe = false
            }
        }

        // Returns false during any drag; otherwise interception follows interceptTouches.
        return swiping.not() and interceptTouches
    }

    /**
     * Updates the current content as the window visibility changes.
     *
     * - Visible again: if it was hidden, calls [pauseContent] on the current page.
     * - Hidden: if the player is ready, calls [restartContent] on the current page and marks it hidden.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            if (wasHidden) {
                pauseContent(scrollPosition)
                wasHidden = false
            }
        } else if (playerReady) {
            restartContent(scrollPosition)
            wasHidden = true
        }
    }

    /**
     * Keeps track of the current background color.
     */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        backgroundColor = color
    }

    /**
     * On API 33 and later a platform callback at overlay priority is registered with the activity
     * found from the context; below that an AndroidX callback is added only when the context
     * itself is an activity of those types. Both routes end in dismiss.
     */
    fun registerBackCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.let { ctx ->
                ctx.findActivity()?.let { activity ->
                    backCallback = OnBackInvokedCallback { onBackInvoked() }
                    activity.onBackInvokedDispatcher.registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback!!
                    )
                }
            }
        } else {
            backPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackInvoked()
                }
            }
            (context as? AppCompatActivity)?.onBackPressedDispatcher?.addCallback(backPressedCallback!!)
            (context as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(backPressedCallback!!)
        }
    }

    private fun onBackInvoked() {
        dismiss()
    }
}
