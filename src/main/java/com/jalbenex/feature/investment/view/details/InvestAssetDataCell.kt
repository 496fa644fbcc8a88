/*
 * Labeled cell that shows one figure, formatted according to its dataType, and hides itself when
 * the figure is null. The type and title come from XML attributes. Without attributes, dataType
 * must be assigned before setDataOrGone, or the lateinit read throws. The title is stored so a
 * year can be appended later without repeating it.
 */
package com.jalbenex.feature.investment.view.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalbenex.core.extension.formatPercent
import com.jalbenex.core.extension.formatTrimmed
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestDataCellBinding
import kotlin.random.Random

class InvestAssetDataCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var title: String? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) { InvestDataCellBinding.inflate(LayoutInflater.from(context), this, false) }

    lateinit var dataType: DataType

    enum class DataType {
        AMOUNT,
        PERCENT,
        RAW,
        SIMPLIFIED;
    }

    /**
     * Values below one billion format directly. Larger ones are divided by a billion and put into
     * a string resource, e.g. 2.5e9 is formatted as 2.5.
     */
    fun formatValue(value: Float): String = if (value < 1_000_000_000f) value.formatEuroAmount()
    else context.getString(R.string.invest_parse_large_number, (value.div(1_000_000_000)).formatEuroAmount())

    fun setDataOrGone(data: Float?, year: Int? = null) {
        visibility = if (data != null) VISIBLE else GONE
        data?.let {
            binding.value.text = when (dataType) {
                DataType.AMOUNT -> formatValue(it)
                // Expects a fraction: 0.1234 becomes 12.34 with two decimals.
                DataType.PERCENT -> (it * 100).formatPercent(2)
                DataType.RAW -> it.toString()
                DataType.SIMPLIFIED -> it.formatTrimmed(2)
            }
        }
        // Reapplies the stored title so the year, when given, shows next to it.
        setDataTitle(title, year)
    }

    fun setDataTitle(title: String?, year: Int? = null) {
        // With a year, the title is followed by the year in parentheses. Only the bare title is
        // stored, so repeated calls don't stack years.
        year?.let { binding.title.text = String.format("%s (%d)", title, it) } ?: run { binding.title.text = title }
        this.title = title
    }

    init {
        addView(binding.root)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, com.jalbenex.core.R.styleable.InvestAssetDataCell)
            // The integer attribute picks an enum entry by position, so the attribute's values
            // must follow the enum order. A missing attribute gives AMOUNT.
            dataType = DataType.values()[typedArray.getInt(com.jalbenex.core.R.styleable.InvestAssetDataCell_assetDataType, 0)]
            // display during edit mode
            if (isInEditMode) {
                // Layout-editor preview only: a random value, kept below 100 for PERCENT.
                setDataOrGone((Random.nextLong(if (dataType == DataType.PERCENT) 100 else 10000000)).toFloat())
            }
            setDataTitle(typedArray.getStringOrText(context, com.jalbenex.core.R.styleable.InvestAssetDataCell_assetDataTitle) ?: "")
            typedArray.recycle()
        }
    }
}
