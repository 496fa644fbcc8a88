/*
 * Gives each feed page its own ExoPlayer for the page's whole life. bind loads a story's media and
 * resets the per-story state, play starts playback and the progress updates, pause stops playback
 * and the audio job, and release tears everything down. After release the page cannot play again.
 * The progress bar writes chapter changes into currentChapter, which taps and analytics events
 * both read. Player callbacks drive the feed listener, and every call through a listener is
 * skipped while that listener is null, so listeners must be set before the events they should see.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import com.telverio.androidsdk.FeedProgressConfiguration
import com.telverio.androidsdk.JOINStoriesAnalyticsListener
import com.telverio.androidsdk.JOINStoriesPlayerEventType
import com.telverio.androidsdk.OnDismissState
import com.telverio.androidsdk.PlayerConfiguration
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel
import com.telverio.androidsdk.internal.ui.dpToPx
import com.telverio.androidsdk.internal.ui.feed.FeedControllerListener
import com.telverio.androidsdk.internal.ui.feed.content.chapter.SegmentedProgressView
import com.telverio.androidsdk.internal.ui.feed.getCacheDataSourceFactory
import com.telverio.androidsdk.internal.ui.feed.model.FeedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One page of the feed: plays a story's video with a segmented progress bar (one segment per
 * chapter), a title and a column of close and mute buttons. A tap on the left third goes to the
 * previous chapter (or story), any other tap to the next one. The end of the video asks the feed
 * to move on.
 */
@OptIn(UnstableApi::class)
internal class ContentPlayer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Taken from the shared graph, so every page uses the same view model; the mute button stores
     * its choice there.
     */
    val viewModel: JOINStoriesViewModel = JOINGraph.viewModel

    /**
     * Built once per page; media is read through the data source factory that
     * getCacheDataSourceFactory gives for this context.
     */
    private val exoPlayer: ExoPlayer = ExoPlayer.Builder(context)
        .setMediaSourceFactory(DefaultMediaSourceFactory(getCacheDataSourceFactory(context)))
        .build()

    private val playerView = PlayerView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The built-in controls stay off, so the only controls on screen are the bars and buttons
        // added in init.
        useController = false
        player = exoPlayer
    }

    val progressBar = SegmentedProgressView(context)
    val titleView = TextView(context).apply {
        setTextColor(Color.WHITE)
        maxLines = 1
    }
    val playerController = ContentPlayerController(context)

    val topBar = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP)
        setPadding(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 0)
    }
    val bottomBar = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    }

    /**
     * Public to read, but it changes only through setJoinAnalyticsListener.
     */
    var joinAnalyticsListener: JOINStoriesAnalyticsListener? = null
        private set
    private var feedListener: FeedControllerListener? = null
    private var feedValue: FeedValue? = null
    /**
     * Index of the chapter the progress bar last reported. Taps skip relative to it, events report
     * it, and restart sets it back to 0.
     */
    private var currentChapter = 0
    /**
     * STATE_READY comes again after every seek or rebuffer, so this flag lets the listener hear it
     * only once per bind; bind clears it.
     */
    private var readyReported = false
    /**
     * Both jobs are kept so they can be cancelled before a relaunch, which leaves at most one of
     * each running.
     */
    private var muteJob: Job? = null
    private var audioJob: Job? = null

    init {
        setBackgroundColor(Color.BLACK)
        addView(playerView)
        topBar.addView(progressBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        topBar.addView(titleView)
        addView(topBar)
        // The close and mute column is pinned to the top end, 24 dp down and 8 dp in from the
        // edge.
        addView(playerController, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END).apply {
            topMargin = 24.dpToPx()
            marginEnd = 8.dpToPx()
        })
        addView(bottomBar)

        playerController.onCloseListener = View.OnClickListener { feedListener?.dismiss() }
        // The volume changes at once, and the choice is also stored in the view model for later
        // pages.
        playerController.onMuteListener = { mute ->
            updateMuteState(mute)
            viewModel.setVideoMuted(mute)
        }

        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> if (!readyReported) {
                        readyReported = true
                        feedListener?.onFeedFinished()
                    }
                    // The whole video has played. The last-page event goes out with the chapter
                    // reached before the automatic dismiss is requested.
                    Player.STATE_ENDED -> {
                        sendEvent("storyLastPageVisible", currentChapter)
                        feedListener?.onDismissRequested(OnDismissState.OnDismissAuto)
                    }
                    else -> Unit
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                sendEvent("storyError", currentChapter)
                // A playback error may carry no message, in which case the error code name is sent
                // instead.
                feedListener?.onError(error.message ?: error.errorCodeName)
            }
        })
    }

    fun setFeedListener(listener: FeedControllerListener?) {
        feedListener = listener
    }

    fun setJoinAnalyticsListener(listener: JOINStoriesAnalyticsListener?) {
        joinAnalyticsListener = listener
    }

    /**
     * Shows [story]: title, one progress segment per chapter and the video, prepared but not
     * started; the feed calls [play] when the page is shown.
     */
    fun bind(story: FeedValue, config: PlayerConfiguration) {
        feedValue = story
        // Lets the first ready state of the new media reach the listener again.
        readyReported = false
        titleView.text = story.title
        titleView.typeface = config.playerInteractionsFont

        progressBar.setupProgressUI(
            FeedProgressConfiguration(
                progressColor = config.playerProgressBarDefaultColor,
                progressFillColor = config.playerProgressBarFillColor,
                progressThickness = config.playerProgressBarThickness,
                progressRadius = config.playerProgressBarRadius,
            )
        )
        // The bar gets one segment per chapter and reads its positions from this page's player.
        progressBar.setProgressList(story.chapters)
        progressBar.player = exoPlayer
        // The callback is replaced on each bind, so chapter changes always update this page's
        // currentChapter and send a page-visible event.
        progressBar.chapterChanged = { index ->
            currentChapter = index
            sendEvent("storyPageVisible", index)
        }

        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(story.url)))
        exoPlayer.prepare()

        // Cancels the job from an earlier bind, so rebinding never leaves two running.
        muteJob?.cancel()
        muteJob = JOINGraph.mainLocalScope.launch(Dispatchers.IO) { muteVideo(this@ContentPlayer) }
    }

    fun play() {
        exoPlayer.play()
        progressBar.player = exoPlayer
        progressBar.startUpdates()
        // Repeated play calls, for example after restart, replace the audio job instead of
        // stacking new ones.
        audioJob?.cancel()
        audioJob = JOINGraph.mainLocalScope.launch { startMuteState(playerController) }
    }

    fun pause() {
        exoPlayer.pause()
        audioJob?.cancel()
        audioJob = null
    }

    /**
     * Goes back to the start of the story. With [resetLastChapter] the progress segments are
     * emptied too.
     */
    fun restart(resetLastChapter: Boolean = false) {
        // The segments are cleared only when the story has chapters. In every case the chapter
        // index goes back to 0, playback seeks to the start, and play restarts the progress
        // updates.
        if (resetLastChapter && feedValue?.chapters?.isNotEmpty() == true) progressBar.resetSegments()
        currentChapter = 0
        exoPlayer.seekTo(0L)
        play()
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        exoPlayer.playWhenReady = playWhenReady
    }

    fun updateMuteState(mute: Boolean) {
        // Only the volume changes: 0f silences the track while playback goes on, and 1f restores
        // full volume.
        exoPlayer.volume = if (mute) 0f else 1f
    }

    fun release() {
        muteJob?.cancel()
        audioJob?.cancel()
        playerController.stopAudioUpdates()
        progressBar.stop()
        // The view lets go of the player before the player is released, so it never holds a
        // released instance.
        playerView.player = null
        exoPlayer.release()
    }

    /**
     * Names other than the three listed, such as "storyPageVisible", map to StoryPageVisible.
     */
    fun playerEventType(name: String): JOINStoriesPlayerEventType = when (name) {
        "storyLastPageVisible" -> JOINStoriesPlayerEventType.StoryLastPageVisible
        "additionalClickOnWidget" -> JOINStoriesPlayerEventType.StoryClickOnCallToAction
        "storyError" -> JOINStoriesPlayerEventType.StoryError
        else -> JOINStoriesPlayerEventType.StoryPageVisible
    }

    private fun sendEvent(name: String, chapterIndex: Int) {
        // Before the first bind there is no story, so no event is sent.
        val story = feedValue ?: return
        ContentPlayerProgressListener(story, chapterIndex, this).invoke(name, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The tap is decided on release. With a width of 900 px the split is at 300 px, so x = 250
        // goes back and x = 450 goes forward.
        if (event.action == MotionEvent.ACTION_UP) {
            if (event.x < width / 3f) previousChapter() else nextChapter()
            return true
        }
        // Returning true for ACTION_DOWN claims the gesture; without it the matching ACTION_UP
        // would never reach this view.
        return event.action == MotionEvent.ACTION_DOWN || super.onTouchEvent(event)
    }

    private fun nextChapter() {
        // A start of 0 or more is a chapter position to seek to. A negative result means there is
        // no next chapter, so the page asks to be dismissed manually.
        val start = progressBar.skipToNext(currentChapter)
        if (start >= 0) exoPlayer.seekTo(start)
        else feedListener?.onDismissRequested(OnDismissState.OnDismissManual)
    }

    private fun previousChapter() {
        // When the bar gives no earlier start (a negative value), the feed listener is called
        // instead of seeking.
        val start = progressBar.skipToPrevious(currentChapter)
        if (start >= 0) exoPlayer.seekTo(start)
        else feedListener?.onFeedReady()
    }
}
