/*
 * Wraps a ViewPager2 and two click zones that turn touches into story navigation. Until
 * setupWithMultiProgressBar assigns a MultiProgressBar, a finger-up in a zone just moves the pager
 * one page. After that, finger-down pauses auto progress and records the time, and finger-up
 * either resumes or steps the bar by one part, depending on hold length and current part.
 * setAdapter records the last index that lastPage compares against.
 */
package com.jalbenex.core.platform.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalbenex.core.databinding.CarouselStoryViewpagerLayoutBinding
import com.jalbenex.core.extension.goNextPage
import com.jalbenex.core.extension.goPreviousPage
import com.jalbenex.core.platform.view.progress.MultiProgressBar


class CarouselStoryViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated without attaching; init adds the root itself.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CarouselStoryViewpagerLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Stays 0 until setAdapter, so lastPage is true on page 0 before any adapter is set; an empty
     * adapter gives -1, and lastPage is then never true.
     */
    private var lastPageIndex = 0
    private var lastTouchDownTime = 0L
    private var lastTouchUpTime = 0L
    /**
     * Whether this is initialized picks the branch in both touch handlers; pauseStory reads it
     * directly and throws UninitializedPropertyAccessException if called before setup.
     */
    lateinit var multiProgressBar: MultiProgressBar

    interface HandleTouchListener

    val currentPage: Int get() = binding.viewPager.currentItem


    val lastPage: Boolean
        get() {
            return currentPage == lastPageIndex
        }


    init {
        addView(binding.root)
        // Listeners are attached in a posted runnable, so touches arriving before it runs get no
        // handling from these zones.
        binding.viewPager.post {
            attachTouchListeners()
        }
    }

    private fun attachTouchListeners() {
        binding.clickZoneNext.setOnTouchListener(onTouchNext)
        binding.clickZonePrevious.setOnTouchListener(onTouchPrevious)
    }

    private val onTouchNext = object : OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            onNextTouch(event)
            // Returning true consumes the gesture, so the zone also receives the ACTION_UP that
            // follows its ACTION_DOWN.
            return true
        }
    }

    /**
     * Example: down at 1000 ms, up at 1500 ms gives 500, not over 1000, so the next part shows; up
     * at 2500 ms gives 1500 and only resumes. Other actions, including CANCEL, are ignored, which
     * leaves progress paused.
     */
    fun onNextTouch(event: MotionEvent) {
        if (::multiProgressBar.isInitialized) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> pauseStory()
                MotionEvent.ACTION_UP -> {
                    lastTouchUpTime = System.currentTimeMillis()
                    // A press held longer than a second only resumes the story
                    if ((lastTouchUpTime - lastTouchDownTime) > 1000L) {
                        multiProgressBar.resumeAutoProgress()
                    } else {
                        multiProgressBar.showNextPart()
                    }
                }
            }
        } else {
            if (event.action == MotionEvent.ACTION_UP) {
                binding.viewPager.goNextPage()
            }
        }
    }


    private val onTouchPrevious = object : OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            onPreviousTouch(event)
            return true
        }
    }


    /**
     * Resumes for a hold over 1000 ms, and also for a tap on part 0, where no earlier part exists;
     * any other tap steps back one part.
     */
    fun onPreviousTouch(event: MotionEvent) {
        if (::multiProgressBar.isInitialized) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> pauseStory()
                MotionEvent.ACTION_UP -> {
                    lastTouchUpTime = System.currentTimeMillis()
                    when {
                        lastTouchUpTime - lastTouchDownTime > 1000L -> multiProgressBar.resumeAutoProgress()

                        multiProgressBar.currentProgressPart == 0 -> multiProgressBar.resumeAutoProgress()

                        else -> multiProgressBar.showPreviousPart()
                    }
                }
            }
        } else {
            if (event.action == MotionEvent.ACTION_UP) {
                binding.viewPager.goPreviousPage()
            }
        }
    }


    /**
     * Needs multiProgressBar set; the stamped time is what both finger-up branches measure holds
     * against.
     */
    fun pauseStory() {
        multiProgressBar.pauseAutoProgress()
        lastTouchDownTime = System.currentTimeMillis()
    }

    fun setAdapter(adapter: FragmentStateAdapter) {
        // Four pages give lastPageIndex 3.
        lastPageIndex = adapter.itemCount - 1
        binding.viewPager.adapter = adapter
    }

    /**
     * Hiding both zones removes their touch handling, which disables tap navigation.
     */
    fun setStoryTouchEnabled(visible: Boolean) {
        binding.apply {
            clickZonePrevious.isVisible = visible
            clickZoneNext.isVisible = visible
        }
    }

    fun setupWithMultiProgressBar(
        lifecycleOwner: LifecycleOwner,
        multiProgressBar: MultiProgressBar,
        progressDuration: Long = 5000L,
        backgroundGradient: View? = null,
        onProgressPartChanged: ((Int) -> Unit)? = null,
        onStoryCompleted: (() -> Unit)? = null
    ) {
        // Once assigned, both touch handlers switch to progress-bar mode; progressDuration
        // defaults to 5000 ms and both callbacks are optional.
        this.multiProgressBar = multiProgressBar
        multiProgressBar.run {
            this.progressDuration = progressDuration
            setUpWithViewPager(binding.viewPager, backgroundGradient)

            startAutoProgress(lifecycleOwner, false, object : MultiProgressBar.AutoProgressListener {
                override fun onAllPartsFinished() {
                    onStoryCompleted?.invoke()
                }

                override fun onPartChanged(partIndex: Int) {
                    onProgressPartChanged?.invoke(partIndex)
                }
            })
        }
    }
}
