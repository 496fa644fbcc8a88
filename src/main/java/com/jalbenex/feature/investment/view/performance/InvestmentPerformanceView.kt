/*
 * Displays a performance figure as formatted, colored text on a background taken from the value's
 * style and from one of three color styles read from XML attributes, with an optional shimmer
 * while loading. The constructor inflates the layout and reads colorStyle, withBackground, the
 * text style and android:text. It pads the view when a background is used, and in the layout
 * editor it renders a sample value. setPerformance(Float) converts to InvestmentPerformance and
 * delegates. ShimmerLoadingHelper is created lazily on the first setLoading call and keeps the
 * shimmer running for at least its minimum duration.
 */
package com.jalbenex.feature.investment.view.performance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.setTextStyle
import com.jalbenex.core.extension.withStyledAttributes
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestPerformanceBinding
import com.jalbenex.feature.investment.model.InvestmentPerformance
import kotlin.jvm.JvmOverloads
import kotlin.random.Random

class InvestmentPerformanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: InvestPerformanceBinding
    private var colorStyle: ColorStyle = ColorStyle.PRIMARY
    private var withBackground: Boolean = true

    init {
        binding = InvestPerformanceBinding.bind(
            View.inflate(context, R.layout.invest_performance, this)
        )
        attrs.withStyledAttributes(context, R.styleable.InvestmentPerformanceView) {
            // The attribute's integer is used as an index into ColorStyle, so its order must match
            // the attribute's values. The current value serves as the default.
            colorStyle = ColorStyle.values()[getInt(
                R.styleable.InvestmentPerformanceView_performance_colorStyle,
                colorStyle.ordinal
            )]
            withBackground = getBoolean(
                R.styleable.InvestmentPerformanceView_performance_withBackground,
                withBackground
            )
            binding.performance.setTextStyle(
                getResourceId(
                    R.styleable.InvestmentPerformanceView_performance_textStyle,
                    com.jalbenex.designsystem.R.style.TextStyle_Semibold_Small
                )
            )
        }
        // Index 0 refers to the only attribute in the requested array, android:text.
        attrs.withStyledAttributes(context, intArrayOf(android.R.attr.text)) {
            binding.performance.text = getText(0)
        }
        // Only zero padding is replaced. With no padding set, the view gets 6dp top and bottom and
        // 8dp left and right, while any nonzero side keeps its value.
        if (withBackground) {
            val paddingTop = if (paddingTop == 0) context.dpToPixelsInt(6) else paddingTop
            val paddingBottom = if (paddingBottom == 0) context.dpToPixelsInt(6) else paddingBottom
            val paddingRight = if (paddingRight == 0) context.dpToPixelsInt(8) else paddingRight
            val paddingLeft = if (paddingLeft == 0) context.dpToPixelsInt(8) else paddingLeft
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom
            )
        }
        if (isInEditMode) {
            // Preview text that parses as a float is shown as it is. Otherwise a random value is
            // used, and since the remainder keeps the sign, it falls in -99..99.
            try {
                val string = binding.performance.text.toString()
                setPerformance(string.toFloat())
            } catch (e: NumberFormatException) {
                setPerformance((Random.nextInt() % 100).toFloat())
            }
        }
    }

    enum class ColorStyle {
        PRIMARY,
        SECONDARY,
        TERTIARY
    }

    private var loading: Boolean = false

    private val shimmerLoadingHelper by lazy {
        ShimmerLoadingHelper(binding.shimmer)
    }

    fun setLoading(loading: Boolean) {
        shimmerLoadingHelper.update(loading)
        this.loading = loading
    }

    fun setPerformance(performance: Float) {
        setPerformance(
            InvestmentPerformance.fromValue(performance)
        )
    }

    fun setPerformance(performance: InvestmentPerformance) {
        when (colorStyle) {
            ColorStyle.PRIMARY -> {
                setBackgroundResource(performance.style.backgroundPrimary)
                binding.performance.text = performance.format(
                    context = context,
                    colorInt = performance.style.textColorPrimary
                )
            }
            ColorStyle.SECONDARY -> {
                setBackgroundResource(performance.style.backgroundSecondary)
                binding.performance.text = performance.format(
                    context = context,
                    colorInt = performance.style.textColorSecondary
                )
            }
            ColorStyle.TERTIARY -> {
                setBackgroundResource(performance.style.backgroundTertiary)
                binding.performance.text = performance.format(
                    context = context,
                    colorInt = performance.style.textColorTertiary
                )
            }
        }
        // Every branch sets the style's background, which is then cleared here when withBackground
        // is false, leaving only the colored text.
        if (!withBackground) {
            background = null
        }
    }

    internal class ShimmerLoadingHelper(
        private val shimmerView: ShimmerFrameLayout,
        private val minimumDuration: Long = 700L
    ) {

        private var lastShownTime: Long = 0
        private var visible: Boolean = false
        private val hideRunnable = Runnable {
            hideIfNeeded()
        }

        /**
         * Runs either immediately or from the delayed post. If loading was turned back on in the
         * meantime, visible is true and the shimmer stays.
         */
        private fun hideIfNeeded() {
            if (visible) {
                return
            }
            shimmerView.setShimmer(
                Shimmer.AlphaHighlightBuilder()
                    .setAutoStart(false)
                    .setBaseAlpha(1f)
                    .build()
            )
            shimmerView.stopShimmer()
        }

        fun update(loading: Boolean) {
            if (loading) {
                // Cancel a pending hide so that a quick hide-then-show does not stop the new
                // shimmer.
                shimmerView.removeCallbacks(hideRunnable)
                lastShownTime = System.currentTimeMillis()
                shimmerView.setShimmer(
                    Shimmer.AlphaHighlightBuilder()
                        .setAutoStart(true)
                        .setBaseAlpha(0.2f)
                        .setDuration(minimumDuration)
                        .setDropoff(0.6f)
                        .setTilt(20f)
                        .build()
                )
                shimmerView.startShimmer()
            } else {
                // visible must be false before hideRunnable runs, or hideIfNeeded would return
                // early and leave the shimmer on. For example, shown at 1000 ms and hidden at 1300
                // ms gives diff 300, so the hide is posted 400 ms later, for 700 ms in all.
                visible = false
                val diff = System.currentTimeMillis() - lastShownTime
                if (diff < minimumDuration) {
                    shimmerView.postDelayed(hideRunnable, minimumDuration - diff)
                } else {
                    hideRunnable.run()
                }
            }
            visible = loading
        }
    }
}
