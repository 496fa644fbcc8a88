/*
 * Draws a row of LinearProgressIndicator segments, one per chapter, and fills the segment of the
 * chapter that the player position falls in. Chapters are (start, end) pairs that are multiplied
 * by 1000 and compared with the player's millisecond position. Call setupProgressUI before
 * setProgressList, because the segments read the lateinit configuration. Then set player and call
 * startUpdates, which posts updateProgress to JOINGraph.mainHandler, and each run posts it again
 * while player is non-null. stop removes the pending runnable and clears player, which ends that
 * loop.
 */
package com.telverio.androidsdk.internal.ui.feed.content.chapter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.telverio.androidsdk.FeedProgressConfiguration
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.ui.dpToPx
import kotlin.math.floor
import kotlin.math.round

internal class SegmentedProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    var player: ExoPlayer? = null // Exoplayer is passed here

    /**
     * A single Runnable instance is kept so that removeCallbacks in stop matches what startUpdates
     * and updateProgress post.
     */
    private val progressUpdater = Runnable { runUpdate(this@SegmentedProgressView) }
    private val indicators = mutableListOf<LinearProgressIndicator>()
    /**
     * Starts at -1 so that the first chapter updateProgress finds always fires chapterChanged;
     * stop resets it for the next session.
     */
    private var lastChapter = -1
    /**
     * Chapter index read by resetSegments and currentChapterDuration; only syncChapterIndex
     * changes it.
     */
    private var currentIndex = 0
    private val segmentPadding = 2.dpToPx()
    /**
     * Passed to setProgressCompat: skipToPrevious sets it false, so later progress changes jump
     * without animation until a skipToNext sets it back to true.
     */
    private var animateProgress = true

    private lateinit var progressConfiguration: FeedProgressConfiguration
    var chapters: List<Pair<Float, Float>> = emptyList()

    var chapterChanged: (Int) -> Unit = {}
    var interactionChapter: () -> Unit = {}


    companion object {
        fun runUpdate(view: SegmentedProgressView) {
            view.updateProgress()
        }
    }

    init {
        id = View.generateViewId()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }


    fun skipToNext(index: Int): Long = skipChapter(index, true)
    fun skipToPrevious(index: Int): Long = skipChapter(index, false)

    // Returns the start of the target chapter in milliseconds, or -1 when there is none
    private fun skipChapter(index: Int, isNext: Boolean): Long {
        var result: Long = -1
        animateProgress = isNext
        if (this.indicators.size <= 0) {
            return result
        }
        val skipIndex: Int
        val progress: Int
        if (isNext) {
            skipIndex = index + 1
            progress = 100
        } else {
            skipIndex = index - 1
            progress = 0
        }
        // Example with 3 chapters: skipToNext(2) gives skipIndex 3, which is out of range, so
        // segment 2 is set to 0 and -1 is returned; skipToNext(1) fills segment 1 to 100 and
        // returns chapter 2's start.
        if (skipIndex >= 0 && skipIndex < chapters.size) {
            this.indicators[index].setProgress(progress)
            return (chapters[skipIndex].first * 1000).toLong()
        } else {
            this.indicators[index].setProgress(0)
        }
        return result
    }

    /**
     * Fills every segment before currentIndex and empties the current one; segments after it keep
     * whatever progress they had.
     */
    fun resetSegments() {
        indicators[currentIndex].progress = 0
        for (c in 0 until currentIndex) {
            indicators[c].progress = 100
        }
    }

    /**
     * Converts the current chapter's first value to milliseconds.
     */
    val currentChapterDuration: Long
        get() = (chapters[currentIndex].first * 1000L).toLong()


    fun stop() {
        JOINGraph.mainHandler.removeCallbacks(progressUpdater)
        lastChapter = -1
        player = null
    }

    fun updateSegmentWidths(parentWidth: Int) {
        // Example: parentWidth 1000 with 3 chapters gives 333 px per segment, and the leftover
        // pixel is dropped by floor.
        val width = floor((parentWidth * 1.0 / chapters.size)).toInt()
        for (i in 0 until chapters.size) {
            // Relies on child i being chapter i's indicator, which holds because setProgressList
            // adds them in chapter order.
            val child = getChildAt(i)
            if (child is LinearProgressIndicator) {
                val params = child.layoutParams
                params.height = LayoutParams.WRAP_CONTENT
                params.width = width
            }
        }
    }


    /**
     * With an explicit index, that index is used as is; with -1 the index is looked up from the
     * player position. In both cases, a position past the last chapter's end pins it to the last
     * chapter. Nothing happens while player is null.
     */
    fun syncChapterIndex(index: Int = -1) {
//        in case media is playing
        player?.let { player ->
            if (index != -1) currentIndex = index

            val currentTime = player.currentPosition
            // indexOfFirst yields -1 when no chapter contains the position, and then the range
            // check below keeps the previous currentIndex.
            if (index == -1) currentIndex = chapters.indexOfFirst {
                currentTime.toFloat() in (it.first * 1000)..(it.second * 1000)
            }.let {
                if (it in 0..chapters.size) {
                    it
                } else {
                    currentIndex
                }
            }
            if (currentTime > (chapters.last().second * 1000)) currentIndex =
                (chapters.lastIndex)
        }
    }

    fun startUpdates() {
        JOINGraph.mainHandler.post(progressUpdater)
    }


    private fun updateProgress() {
        player?.let { player ->
            val currentTime = player.currentPosition
            val currentChapter = chapters.indexOfFirst {
                currentTime.toFloat() >= (it.first * 1000) && currentTime.toFloat() <= (it.second * 1000)
            }
            // A position of 0 is skipped. Example: for a chapter spanning 10 to 20 and a position
            // of 15000 ms, the percentage is (15000-10000)*100/(20000-10000) = 50.
            if (currentChapter in 0..chapters.size && currentTime > 0) {
                val startPos = chapters[currentChapter].first * 1000
                val endPos = chapters[currentChapter].second * 1000

                val percentage =
                    round((currentTime - startPos) * 100 / (endPos - startPos)).toInt()

                indicators[currentChapter].setProgressCompat(percentage, animateProgress)
                // interactionChapter runs on every tick inside a chapter, while chapterChanged
                // runs only when the index differs from lastChapter.
                interactionChapter()
                if (lastChapter != currentChapter) {
                    chapterChanged(currentChapter)
                    lastChapter = currentChapter
                }
            }
            // Uses post rather than postDelayed, so the update repeats on every pass of the main
            // looper until stop clears player.
            JOINGraph.mainHandler.post(progressUpdater)
        }
    }


    /**
     * Each chapter gets one indicator, which goes both into the layout and into indicators, so the
     * two share indexes.
     */
    fun setProgressList(value: List<Pair<Float, Float>>) {
        chapters = value
//        adding view props
        value.forEachIndexed { index, _ ->
            LinearProgressIndicator(context).apply {
                layoutParams

                // Left padding on every segment except the first makes the gap between adjacent
                // segments.
                if (index != 0) setPadding(segmentPadding, 0, 0, 0)

                trackThickness = progressConfiguration.progressThickness.dpToPx()
                trackCornerRadius = progressConfiguration.progressRadius.dpToPx()
                setIndicatorColor(progressConfiguration.progressFillColor)
                trackColor = progressConfiguration.progressColor
                addView(this)
                indicators.add(this)
            }
        }
    }


    fun setupProgressUI(
        configuration: FeedProgressConfiguration
    ) {
        this.progressConfiguration = configuration
    }
}
