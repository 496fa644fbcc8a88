/*
 * Keeps the offer activity's subscribe button in step with the pager. While a swipe is in
 * progress, the button card's background and text colours are blended between the two neighbouring
 * pages' colours according to the swipe offset. If either page has no params, the button container
 * is hidden. When a page is selected, the activity switches to that page, resets, then tracks the
 * selection.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import android.animation.ArgbEvaluator
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.hide
import com.jalbenex.core.platform.view.chip.OnPageChangeCallbackHelper

internal class ViewPagerPageChangeCallback(
    private val pages: List<SubscribeLydiaOfferActivity.LydiaOfferPage>,
    private val activity: SubscribeLydiaOfferActivity
) : OnPageChangeCallbackHelper() {

    private val colorEvaluator = ArgbEvaluator()

    override val pageCount: Int get() = pages.size

    /**
     * Both positions index straight into pages, so an out-of-range value throws. At positionOffset
     * 0.25, each colour sits a quarter of the way from the left page's colour to the right page's.
     */
    override fun onPageOffset(leftPosition: Int, rightPosition: Int, positionOffset: Float) {
        val leftPage = pages[leftPosition]
        val rightPage = pages[rightPosition]

        val leftParams = SubscribeLydiaOfferActivity.getPageParams(activity, leftPage)
        val rightParams = SubscribeLydiaOfferActivity.getPageParams(activity, rightPage)

        if (leftParams != null && rightParams != null) {
            with(activity) {
                getActivityBinding().buttonContainer.setCardBackgroundColor(
                    colorEvaluator.evaluate(
                        positionOffset,
                        getColorCompat(leftParams.color),
                        getColorCompat(rightParams.color)
                    ) as Int
                )

                // The text colour blends the pages' rippleColor values rather than their main
                // colour.
                getActivityBinding().subscribeButton.setTextColor(
                    colorEvaluator.evaluate(
                        positionOffset,
                        getColorCompat(leftParams.rippleColor),
                        getColorCompat(rightParams.rippleColor)
                    ) as Int
                )
            }
        } else {
            activity.getActivityBinding().buttonContainer.hide()
        }
    }

    override fun onPageDeactivated(position: Int) = Unit

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        with(activity) {
            SubscribeLydiaOfferActivity.setPage(activity, pages[position])
            onResetRequested()
            trackOfferSelection()
        }
    }
}
