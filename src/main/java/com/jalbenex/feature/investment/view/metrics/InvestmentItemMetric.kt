/*
 * Renders one investment metric as a titled row that either hands the value to a performance view
 * or shows it as formatted text with an optional sign. Callers set loading to toggle the
 * performance view and a shimmer over the value, and call bind with an InvestmentMetric. bind also
 * sets a click that opens a bottom sheet with the metric's title and description.
 */
package com.jalbenex.feature.investment.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jalbenex.core.R
import com.jalbenex.core.extension.formatPercent
import com.jalbenex.core.extension.formatTrimmed
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.signPrefix
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.R as InvestR
import com.jalbenex.feature.investment.impl.databinding.InvestItemMetricBinding
import com.jalbenex.feature.investment.impl.databinding.InvestMetricsBottomSheetBinding
import com.jalbenex.feature.investment.model.InvestmentPerformance
import com.jalbenex.feature.investment.view.performance.InvestmentPerformanceView
import kotlin.math.abs
import kotlin.random.Random

class InvestmentItemMetric @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access from init without attaching to this view, so the addView call below
     * is what attaches it, once.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        InvestItemMetricBinding.inflate(LayoutInflater.from(context), this, false)
    }

    private val shimmerLoadingHelper by lazy {
        InvestmentPerformanceView.ShimmerLoadingHelper(binding.shimmerValue)
    }

    /**
     * Only in the layout editor, a random revenue value is bound so the preview shows a filled
     * row.
     */
    init {
        addView(binding.root)
        if (isInEditMode) {
            bind(
                InvestmentMetric(
                    type = InvestmentAssetDetailsFinancialMetricType.REVENUE,
                    value = Random.nextLong(10000000).toFloat()
                )
            )
        }
    }

    /**
     * Passes the state to the performance view and to the value shimmer before storing it; reading
     * it does not query either view.
     */
    var loading: Boolean = false
        set(value) {
            binding.performance.setLoading(value)
            shimmerLoadingHelper.update(value)
            field = value
        }

    fun bind(metric: InvestmentMetric) {
        // With a year the title becomes the title string followed by the year in parentheses;
        // otherwise it is the title string alone.
        binding.title.text = metric.year?.let { year ->
            String.format("%s (%d)", context.getString(metric.type.title), year)
        } ?: context.getString(metric.type.title)
        if (metric.type.isPerformance) {
            binding.performance.show()
            binding.value.hide()
            // The flag tells the performance model whether the value is an amount.
            binding.performance.setPerformance(
                InvestmentPerformance.fromValue(
                    metric.value,
                    metric.type.valueType == InvestmentMetricValueType.AMOUNT
                )
            )
        } else {
            binding.performance.hide()
            binding.value.show()
            // A null value is shown as zero. The magnitude and the sign are handled separately:
            // for -12.5 with PERCENT, 12.5 is formatted, then the sign prefix of -12.5 is put in
            // front with a space.
            val floatValue: Float = metric.value ?: 0.0f
            val absValue: Float = abs(floatValue)
            val formattedValue: String = when (metric.type.valueType) {
                InvestmentMetricValueType.AMOUNT -> formatAmount(absValue)
                InvestmentMetricValueType.PERCENT -> absValue.formatPercent(maxDecimals = 2)
                InvestmentMetricValueType.SIMPLIFIED -> absValue.formatTrimmed(maxDecimals = 2)
                InvestmentMetricValueType.RAW -> absValue.toString()
            }

            // Positive values, and zero, get a prefix only when the type sets showSign.
            binding.value.text =
                if (metric.type.showSign || floatValue < 0.0f) {
                    "${floatValue.signPrefix()} $formattedValue"
                } else formattedValue
        }
        val descString = context.getString(metric.type.desc)
        setOnClickListener {
            showDescriptionSheet(this, metric, descString, it)
        }
        // setOnClickListener makes the view clickable, so this must come after it; the row reacts
        // to clicks only when the description has at least one character.
        isClickable = descString.isNotEmpty() || descString.isNotBlank()
    }

    // Amounts of a billion or more are shown in billions.
    private fun formatAmount(value: Float): String =
        if (value < 1000000000) {
            value.formatEuroAmount()
        } else {
            // For 2500000000, the amount 2.5 is formatted and inserted into the large-number
            // string resource.
            context.getString(InvestR.string.invest_parse_large_number, (value / 1000000000).formatEuroAmount())
        }

    companion object {

        private fun showDescriptionSheet(
            item: InvestmentItemMetric,
            metric: InvestmentMetric,
            descString: String,
            view: View
        ) {
            LydiaBottomSheet.create(item.context, R.style.CustomBottomSheetTheme_Rounded).apply {
                addItem(object : LydiaDialogItem.Custom(InvestR.layout.invest_metrics_bottom_sheet) {
                    override fun onBindView(rootView: View?) {
                        // rootView is assumed non-null; a null one throws here. The button closes
                        // the sheet.
                        InvestMetricsBottomSheetBinding.bind(rootView!!).apply {
                            title.text = context.getString(metric.type.title)
                            description.text = descString
                            understandButton.setOnClickListener {
                                dismiss()
                            }
                        }
                    }
                })
            }.show()
        }
    }
}
