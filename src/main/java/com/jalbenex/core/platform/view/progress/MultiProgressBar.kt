/*
 * Shows a horizontal row of equal-width segments that track progress through a sequence of parts,
 * filled either by a timed animation or by a ViewPager2's scrolling. setProgressCount builds the
 * segments. startAutoProgress then animates the current segment, and when that animation ends
 * showNextPart fills it, moves to the next part and animates again, until the last part reports
 * onAllPartsFinished. A lifecycle observer pauses and resumes the running animation. After
 * setUpWithViewPager, part changes also turn the pager, and while auto progress is off the pager's
 * scroll offsets fill the segments instead.
 */
package com.jalbenex.core.platform.view.progress

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.core.R
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getScreenWidth
import com.jalbenex.core.extension.goNextPage
import com.jalbenex.core.extension.goPreviousPage
import kotlin.math.roundToInt

class MultiProgressBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Set by startAutoProgress and never cleared here; animateCurrentPart builds an animator only
   * while this is true, and the pager callback ignores scrolling while it is true.
   */
  private var isAutoProgressing = false
  /**
   * While true, animateCurrentPart still changes the part and notifies the listener, but leaves
   * the animator null.
   */
  private var isPaused = false
  /**
   * Null when no segment is animating; resumeAutoProgress starts a fresh animation when this is
   * null.
   */
  private var animator: ObjectAnimator? = null
  private var viewPager: ViewPager2? = null

  private var currentPart = 0

  var listener: AutoProgressListener? = null
  private val progressBars = mutableListOf<ProgressBarListened>()

  /**
   * Time for one segment to fill, read each time an animation is built, so a change applies from
   * the next part; the segment's max stays AUTO_DURATION_MS whatever this is.
   */
  var progressDuration: Long = AUTO_DURATION_MS
  private var animationEndLastPage: Boolean = true

  val currentProgressPart: Int
    get() = currentPart

  val totalProgressPart: Int
    get() = progressBars.size

  interface AutoProgressListener {

    fun onPartChanged(index: Int)
    fun onAllPartsFinished()
  }

  enum class PagerNavigation {
    GOING_PREVIOUS_PAGE,
    GOING_NEXT_PAGE,
  }

  /**
   * onResume stays paused only on the last part when animationEndLastPage is false; with 5 parts
   * and currentPart 4, returning to the foreground then leaves the last segment where it stopped.
   */
  private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
      pauseAutoProgress()
    }

    override fun onResume(owner: LifecycleOwner) {
      if (currentProgressPart != totalProgressPart - 1 || animationEndLastPage) resumeAutoProgress()
    }
  }

  init {
    orientation = HORIZONTAL

    // Layout editor preview: four segments with the first two full.
    if (isInEditMode) {
      setProgressCount(4)
      progressBars.take(2).forEach { bar ->
        bar.progress = AUTO_DURATION_MS.toInt()
      }
    }
  }

  fun pauseAutoProgress() {
    isPaused = true
    animator?.pause()
  }

  /**
   * Returns false, after filling the last segment and reporting onAllPartsFinished, when already
   * on the last part; otherwise advances by one and returns true.
   */
  fun showNextPart(): Boolean {
    viewPager?.apply{  goNextPage() }
    // Listeners go first because end() jumps to the final value and would otherwise fire
    // onAnimationEnd, which calls this method again.
    animator?.removeAllListeners()
    animator?.end()
    progressBars[currentPart].progress = AUTO_DURATION_MS.toInt()

    if (currentPart == totalProgressPart - 1) {
      listener?.onAllPartsFinished()
      return false
    }
    currentPart++
    animateCurrentPart()
    return true
  }

  /**
   * On the first part nothing changes and false is returned; otherwise the current segment is
   * emptied and the previous one restarts from 0.
   */
  fun showPreviousPart(): Boolean {
    if (currentPart == 0) return false

    viewPager?.apply{  goPreviousPage() }
    animator?.removeAllListeners()
    animator?.cancel()
    progressBars[currentPart].progress = 0
    currentPart--
    animateCurrentPart()
    return true
  }

  /**
   * Only acts after pauseAutoProgress. A paused animator continues from where it stopped; if the
   * part changed while paused, the animator is null and the current segment animates from 0.
   */
  fun resumeAutoProgress() {
    if (!isPaused) return
    isPaused = false
    animator?.resume() ?: animateCurrentPart()
  }

  fun startAutoProgress(
    lifecycleOwner: LifecycleOwner,
    animationEndLastPage: Boolean,
    progressListener: AutoProgressListener
  ) {
    listener = progressListener
    isAutoProgressing = true
    this.animationEndLastPage = animationEndLastPage
    animateCurrentPart()
    // Removing before adding keeps repeated calls from registering the observer twice.
    lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
  }

  /**
   * Example: with progressDuration 3000, the segment's progress rises linearly from 0 to 1000 over
   * three seconds. onPartChanged fires whether or not an animation was started.
   */
  fun animateCurrentPart() {
    animator = null

    if (isAutoProgressing && !isPaused) {
      animator = ObjectAnimator.ofInt(progressBars[currentPart], "progress", 0, AUTO_DURATION_MS.toInt())
        .apply {
          interpolator = LinearInterpolator()
          duration = progressDuration
          addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
              // Cleared before showNextPart so its end() call does not touch this finished
              // animator.
              this@MultiProgressBar.animator = null
              showNextPart()
            }

            override fun onAnimationStart(p0: Animator) { /* Nothing to do */
            }

            override fun onAnimationCancel(p0: Animator) { /* Nothing to do */
            }

            override fun onAnimationRepeat(p0: Animator) { /* Nothing to do */
            }
          })
          start()
        }
    }
    listener?.onPartChanged(currentPart)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    animator?.cancel()
    animator = null
    viewPager = null
  }

  /**
   * Each segment has max 1000 and zero width with weight 1, so all segments share the row equally.
   */
  fun setProgressCount(count: Int) {
    with(progressBars) {
      clear()
      this@MultiProgressBar.removeAllViews()
    }
    repeat(count) {
      val bar = ProgressBarListened(context,null, android.R.attr.progressBarStyleHorizontal)
      bar.max = AUTO_DURATION_MS.toInt()
      bar.progressDrawable = bar.context.getDrawableOrNull(R.drawable.welcoming_progress_bar)
      val height = bar.context.dpToPixelsInt( DEFAULT_HEIGHT)
      val params = LayoutParams(0, height, 1f)
      if (it < count - 1) { // Add margin between, but not after the last one
        params.marginEnd = bar.context.dpToPixelsInt(DEFAULT_MARGIN)
      }
      bar.layoutParams = params
      addView(bar)
      progressBars.add(bar)
    }
  }

  /**
   * One segment per adapter item, none without an adapter; swiping is turned off, so pages move
   * only through code.
   */
  fun setUpWithViewPager(pager: ViewPager2, gradientProgress: View? = null) {
    setProgressCount(pager.adapter?.itemCount ?: 0)
    // Keeps every page loaded, falling back to 3 without an adapter or without items.
    pager.offscreenPageLimit = pager.adapter?.itemCount?.takeIf { it > 0 } ?: DEFAULT_OFFSCREEN_PAGE_LIMIT
    pager.isUserInputEnabled = false

    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      private var currentPage: Int = 0
      private var navigation: PagerNavigation = PagerNavigation.GOING_NEXT_PAGE

      // The gradient view shifts left by the total scrolled distance: on a 1080-pixel screen,
      // position 2 with 300 pixels of offset gives translationX -2460.
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        gradientProgress?.run {
          val screenWidth = this@MultiProgressBar.context.getScreenWidth()
          gradientProgress.translationX = -(position * screenWidth + positionOffsetPixels).toFloat()
        }

        if (isAutoProgressing) return // Ignore ViewPager events if we're auto-progressing

        val nextIndex = position + 1
        // Offset 0 means the pager has settled: going forward fills the settled page's segment,
        // going back empties the one after it.
        if (positionOffset == 0F) {
          // Fill in the "full" state for the past and upcoming items
          when (navigation) {
            PagerNavigation.GOING_NEXT_PAGE -> progressBars[position].progress = AUTO_DURATION_MS.toInt()
            PagerNavigation.GOING_PREVIOUS_PAGE -> progressBars[nextIndex].progress = 0
          }
        } else if (nextIndex < progressBars.size) { // (positionOffset != 0)
          // Offset between 0 and 1, scaled by 1000 to the progress range.
          val incrementProgress = (positionOffset * AUTO_DURATION_MS).roundToInt()
          // Example: offset 0.25 sets the next segment to 250 of 1000.
          progressBars[nextIndex].progress = incrementProgress
        }
      }

      // Direction is found by comparing with the last selected page; reselecting the same page
      // leaves it unchanged.
      override fun onPageSelected(position: Int) {
        if (currentPage == position) return
        navigation = if (currentPage > position) PagerNavigation.GOING_PREVIOUS_PAGE else PagerNavigation.GOING_NEXT_PAGE
        currentPage = position
      }
    })
    viewPager = pager
  }

  private companion object {
    /**
     * Serves as every segment's max progress and as the default progressDuration.
     */
    const val AUTO_DURATION_MS = 1000L
    const val DEFAULT_HEIGHT = 4
    const val DEFAULT_MARGIN = 8
    const val DEFAULT_OFFSCREEN_PAGE_LIMIT = 3
  }
}
