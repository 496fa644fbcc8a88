/*
 * Sizes and configures horizontal card carousels from a CardLayoutManagerStyle. It estimates how
 * many cards fit across the screen, installs a grid layout manager and optional snapping, and lets
 * view holders reshape their card to the style's aspect ratio scaled by span count.
 */
package com.jalbenex.core.platform.view.recycler

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getScreenWidth
import com.jalbenex.core.extension.setHeight
import com.jalbenex.core.platform.view.recycler.util.HandleHorizontalExtremitiesSnapHelper
import app.strings.O

object CarouselCardHelper {

    fun calculateVisibleCardCount(context: Context, layoutManagerStyle: CardLayoutManagerStyle): Int {
        // Only the part of peekRatio before the separator from O.a is parsed, so it must begin
        // with a number or toFloat throws.
        val peekRatio = layoutManagerStyle.peekRatio.split(O.a(5589))[0].toFloat()

        val screenWidth = context.getScreenWidth()
        val horizontalPadding = context.dpToPixels(layoutManagerStyle.horizontalPadding)
        val cardWidth = layoutManagerStyle.cardWidth
        val cardSpace = layoutManagerStyle.cardSpacing

        // For example, a 1080 px screen, 32 px padding, width 300, spacing 20 and peek 1.1 give
        // 1048 / 320 / 1.1 ≈ 2.98, which is truncated to 2.
        return ((screenWidth - horizontalPadding) / (cardWidth + cardSpace) / peekRatio).toInt()
    }

    fun RecyclerView.setUpCarousel(cardLayoutManagerStyle: CardLayoutManagerStyle, snap: Boolean = true){
        val application = context

        setHeight(calculateVisibleCardCount(application, cardLayoutManagerStyle))
        layoutManager = CarouselLayoutManager(application, cardLayoutManagerStyle.spanCount)

        // Attaching only when no fling listener is set avoids replacing one already installed and
        // keeps repeated calls from adding a second snap helper.
        if(snap && onFlingListener == null) HandleHorizontalExtremitiesSnapHelper().attachToRecyclerView(this)
    }

    /**
     * If you're creating a view holder that uses the [CardCarouselItemViewHolder], be sure to call
     * [CardCarouselItemViewHolder.applyCardStyle] when binding.
     */
    abstract class CardCarouselItemViewHolder(view: View): RecyclerView.ViewHolder(view) {

        abstract val cardContent: View

        fun applyCardStyle(cardLayoutManagerStyle: CardLayoutManagerStyle){
            (cardContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                val split = cardLayoutManagerStyle.cardAspectRatio.split(":")

                // A "16:9" ratio with spanCount 2 becomes "32.0:9.0".
                dimensionRatio = "${split[0].toFloat() * cardLayoutManagerStyle.spanCount}:${split[1].toFloat()}"
            }
        }
    }

    interface CardLayoutManagerStyle {

        val cardSpacing: Float
        val cardAspectRatio: String
        val cardWidth: Int
        val spanCount: Int
        val horizontalPadding: Float
        val peekRatio: String
    }

}
