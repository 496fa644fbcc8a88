/*
 * Shows a coach-mark tooltip for a target view. It adds a dimming overlay with a hole around the
 * target to the window's root FrameLayout, then adds a popup with a title, a description and an
 * optional step counter. The popup goes above or below the target depending on which half of the
 * screen the target's center falls in. If the target has not been laid out yet, the same work
 * waits for a one-shot layout listener. A preference flag can limit a tooltip to one display, and
 * a dismissal callback chains tooltips one after another.
 */
package com.jalbenex.core.platform.view.tooltip

import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.jalbenex.core.R
import com.jalbenex.core.databinding.LayoutTooltipPopupBinding
import com.jalbenex.core.extension.fadeOut
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.getScreenHeight
import com.jalbenex.core.extension.getScreenWidth
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.extension.measureUnspecified
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.overlay.OverlayHoleView
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.designsystem.R as DesignSystemR
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helper class to show a tooltip next to a given view.
 */
@Singleton
class TooltipHelper @Inject constructor(
    private val preferences: SharedPreferencesManager,
) {

    /**
     * Will show multiple tooltips, one after the other
     */
    fun showMultipleTooltips(
        currentTooltipNumber: Int,
        targetViews: List<View>,
        titles: List<StringOrRes>,
        descriptions: List<StringOrRes>,
    ) {
        // currentTooltipNumber indexes all three lists, so each list needs at least
        // currentTooltipNumber + 1 entries. No preference key is passed, so chained steps are
        // never gated by the shown-once flag.
        showTooltipOn(
            targetView = targetViews[currentTooltipNumber],
            title = titles[currentTooltipNumber],
            description = descriptions[currentTooltipNumber],
            isRoundView = false,
            roundedRadius = null,
            shouldShowPrefKey = null,
            currentStep = currentTooltipNumber,
            stepsNumbers = targetViews.count(),
        ) {
            // The next step starts from this step's dismissal. For 3 targets, steps 0 and 1 chain
            // onward, and dismissing step 2 stops because 2 == 3 - 1.
            if (currentTooltipNumber != targetViews.size - 1) {
                showMultipleTooltips(currentTooltipNumber + 1, targetViews, titles, descriptions)
            }
        }
    }

    /**
     * Will show the tooltip next to [targetView] with the given [title]
     * and the given [description].
     *
     * Pass [shouldShowPrefKey] so that the tooltip is displayed only once.
     * (Pass a key that is not null, otherwise, the library will show the tooltip
     * each time it is called)
     */
    fun showTooltipOn(
        targetView: View,
        title: StringOrRes,
        description: StringOrRes,
        isRoundView: Boolean = false,
        roundedRadius: Float? = null,
        shouldShowPrefKey: String? = null,
        currentStep: Int = 0,
        stepsNumbers: Int = 0,
        showStepsEnabled: Boolean = true,
        onTooltipDismissed: (() -> Unit)? = null
    ) {
        // Check if we should ignore the tooltip, because it has already been displayed
        val shouldShow = preferences.getBoolean(shouldShowPrefKey, true)


        // The preference defaults to true, so a key that has never been written lets the tooltip
        // show.
        if (shouldShow) {
            // If the root view is not a FrameLayout, no overlay or popup is added.
            val decorView = targetView.rootView as? FrameLayout

            if (decorView != null) {
                // getGlobalVisibleRect and the placement below need real bounds, which exist only
                // after a completed layout with none pending.
                if (ViewCompat.isLaidOut(targetView) && !targetView.isLayoutRequested) {
                    // The overlay is added before the popup, so the popup is the later child and
                    // draws above the dimmed layer.
                    val overlay =
                        OverlayHoleView(targetView.context).also {
                            it.attachInput(targetView)
                            it.setRound(isRoundView)
                            roundedRadius?.let { radius ->
                                it.roundedRadius = radius
                            }
                        }
                    decorView.addView(overlay)

                    val binding =
                        LayoutTooltipPopupBinding.inflate(targetView.context.getLayoutInflater())
                    binding.title.text = title.resolve(targetView.context)
                    binding.description.text = description.resolve(targetView.context)
                    // The counter is 1-based. For example, currentStep 1 with stepsNumbers 3 shows
                    // "2/3".
                    if (stepsNumbers != 0 && showStepsEnabled) {
                        binding.steps.text = "${currentStep + 1}/$stepsNumbers"
                        binding.steps.show()
                    }

                    // Measure the tooltip view
                    binding.root.measureUnspecified()
                    // The popup is not attached yet, so this unconstrained measure is what gives
                    // its natural height, and also the pointers' measured heights used below.
                    val tooltipHeight: Int = binding.root.measuredHeight

                    val visibleRect = Rect()
                    // Only the visible part of the target is captured. A target partly scrolled
                    // off gives a smaller rect.
                    targetView.getGlobalVisibleRect(visibleRect)
                    val targetRectF = RectF(visibleRect)

                    val space = binding.root.context.dpToPixelsInt(16)

                    // The pointer kept visible is the one facing the target view
                    val pointer: View
                    // With a screen height of 2000 and a target from 1500 to 1600, the center 1550
                    // is above 1000, so the popup goes above. With tooltipHeight 300, pointer
                    // height 20 and space 32 (16 dp at density 2), y = 1500 - 300 - 20 - 32 =
                    // 1148. A target from 300 to 400 goes below instead, with y = 400 + 20 + 32 =
                    // 452.
                    val y =
                        if (targetRectF.centerY() > targetView.context.getScreenHeight() / 2f) {
                            pointer = binding.pointerDown
                            binding.pointerUp.hide()
                            (targetRectF.top - tooltipHeight - pointer.measuredHeight) - space
                        } else {
                            pointer = binding.pointerUp
                            binding.pointerDown.hide()
                            (targetRectF.bottom + pointer.measuredHeight) + space
                        }
                    // Placement works by translation, not layout params, so the popup keeps its
                    // default position in the FrameLayout and is only shifted.
                    binding.root.translationY = y

                    // The offset is measured from the screen's horizontal center. For example, a
                    // width of 1080 and a target centerX of 900 gives 900 - 540 = 360 px to the
                    // right.
                    pointer.translationX =
                        targetRectF.centerX() - targetView.context.getScreenWidth() / 2f
                    decorView.addView(binding.root)

                    // The hole is revealed only after both the overlay and the popup are in the
                    // hierarchy.
                    overlay.showHole()

                    // This single lambda serves the overlay's action, a tap on the hole and the
                    // button. The callback runs right away rather than after the 200 ms fade, so a
                    // chained next tooltip appears while this one is still fading.
                    val dismiss: () -> Unit = {
                        overlay.hideHole()
                        binding.root.fadeOut(duration = 200L)
                        onTooltipDismissed?.invoke()
                    }

                    overlay.onActionDoneListener = dismiss
                    overlay.onHoleClickListener = dismiss

                    // On the last step of a sequence the button shows a close cross. For 3 steps
                    // that is currentStep 2. Any other step shows a forward arrow.
                    if (currentStep == stepsNumbers - 1) {
                        binding.nextCloseButton.setImageDrawable(
                            targetView.context.getDrawableOrNull(
                                R.drawable.ic_standard_outline_cross_close
                            )
                        )
                    }
                    else {
                        binding.nextCloseButton.setImageDrawable(
                            targetView.context.getDrawableOrNull(DesignSystemR.drawable.ic_arrow_orientation_right_size_normal)
                        )
                    }
                    binding.nextCloseButton.setOnClickListener { dismiss() }
                } else {
                    // This is the deferred path. It repeats the immediate path once the target
                    // gets its first layout.
                    targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself before doing any work, so later
                            // relayouts of the target do not stack extra overlays and popups.
                            view.removeOnLayoutChangeListener(this)
                            val overlay =
                                OverlayHoleView(targetView.context).also {
                                    it.attachInput(targetView)
                                    it.setRound(isRoundView)
                                    roundedRadius?.let { radius ->
                                        it.roundedRadius = radius
                                    }
                                }
                            // The root FrameLayout was captured before the wait, so the views go
                            // into the same window even though they are added later.
                            decorView.addView(overlay)

                            val binding =
                                LayoutTooltipPopupBinding.inflate(targetView.context.getLayoutInflater())
                            binding.title.text = title.resolve(targetView.context)
                            binding.description.text = description.resolve(targetView.context)
                            if (stepsNumbers != 0 && showStepsEnabled) {
                                binding.steps.text = "${currentStep + 1}/$stepsNumbers"
                                binding.steps.show()
                            }

                            // Measure the tooltip view
                            binding.root.measureUnspecified()
                            val tooltipHeight: Int = binding.root.measuredHeight

                            val visibleRect = Rect()
                            // The rect is read after the layout pass that fired this listener, so
                            // it reflects the target's new bounds.
                            targetView.getGlobalVisibleRect(visibleRect)
                            val targetRectF = RectF(visibleRect)

                            val space = binding.root.context.dpToPixelsInt(16)

                            // The pointer kept visible is the one facing the target view
                            val pointer: View
                            // This is the same half-screen split and arithmetic as the immediate
                            // path.
                            val y =
                                if (targetRectF.centerY() > targetView.context.getScreenHeight() / 2f) {
                                    pointer = binding.pointerDown
                                    binding.pointerUp.hide()
                                    (targetRectF.top - tooltipHeight - pointer.measuredHeight) - space
                                } else {
                                    pointer = binding.pointerUp
                                    binding.pointerDown.hide()
                                    (targetRectF.bottom + pointer.measuredHeight) + space
                                }
                            binding.root.translationY = y

                            pointer.translationX =
                                targetRectF.centerX() - targetView.context.getScreenWidth() / 2f
                            decorView.addView(binding.root)

                            overlay.showHole()

                            val dismiss: () -> Unit = {
                                overlay.hideHole()
                                binding.root.fadeOut(duration = 200L)
                                onTooltipDismissed?.invoke()
                            }

                            // Dismissal wiring is identical to the immediate path, so both routes
                            // behave the same once shown.
                            overlay.onActionDoneListener = dismiss
                            overlay.onHoleClickListener = dismiss

                            // This is the same last-step test as the immediate path, with a cross
                            // on the final step and an arrow otherwise.
                            if (currentStep == stepsNumbers - 1) {
                                binding.nextCloseButton.setImageDrawable(
                                    targetView.context.getDrawableOrNull(
                                        R.drawable.ic_standard_outline_cross_close
                                    )
                                )
                            }
                            else {
                                binding.nextCloseButton.setImageDrawable(
                                    targetView.context.getDrawableOrNull(DesignSystemR.drawable.ic_arrow_orientation_right_size_normal)
                                )
                            }
                            // A tap on the button dismisses in the same way as a tap on the hole.
                            binding.nextCloseButton.setOnClickListener { dismiss() }
                        }
                    })
                }
            }

            // The flag is written as soon as display is attempted, even when showing is deferred
            // to the layout listener. A second call before that layout therefore already finds
            // false and is skipped.
            if (shouldShowPrefKey != null) {
                // Save the information to avoid to display again this popup
                preferences.putBoolean(shouldShowPrefKey, false)
            }
        } else {
            // Reached only when the stored flag for this key is false.
            logDebug("Ignoring the tooltip because it has been already displayed before (shared pref: $shouldShowPrefKey)")
        }
    }

}
