/*
 * Row view whose property setters write straight into the inflated child views: text, an optional
 * info button, a shimmer effect, a remote image and a grayed text colour. Each setter updates the
 * views before storing its field. The init block runs the shimmer setter once, so the view starts
 * in its static state.
 */
package com.jalbenex.feature.payment.summary.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.facebook.shimmer.Shimmer
import com.jalbenex.core.extension.loadImage
import com.jalbenex.designsystem.R as designSystemR
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.LayoutSummaryChooserBinding

open class SummaryChooserLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = LayoutSummaryChooserBinding.bind(
        inflate(context, R.layout.layout_summary_chooser, this)
    )

    /**
     * Has no backing field, so reading returns whatever the text view currently shows.
     */
    var text: String
        get() = binding.text.text.toString()
        set(value) {
            binding.text.setText(value)
        }

    var infoClickListener: OnClickListener? = null
        set(value) {
            // A null listener hides the info button with GONE rather than INVISIBLE, so it takes
            // no space in the row.
            binding.info.visibility = if (value != null) View.VISIBLE else View.GONE
            binding.info.setOnClickListener(value)
            field = value
        }

    var shimmerVisible = false
        set(value) {
            if (value) {
                binding.shimmer.setShimmer(Shimmer.AlphaHighlightBuilder()
                    .setAutoStart(true)
                    .setBaseAlpha(0.2F)
                    .setDuration(700L)
                    .setHighlightAlpha(0.6F)
                    .setTilt(20F).build())
            } else {
                // Auto-start is off and the base alpha is 1.0, which keeps the content fully
                // opaque when not loading.
                binding.shimmer.setShimmer(Shimmer.AlphaHighlightBuilder()
                    .setAutoStart(false)
                    .setBaseAlpha(1.0F)
                    .build())
            }
            binding.shimmer.startShimmer()
            field = value
        }

    var imageUrl: String = ""
        set(value) {
            field = value
            // Any assignment, even an empty string, makes the image visible. The initial value
            // never runs this setter, so the image keeps its layout visibility until the first
            // assignment.
            binding.image.visibility = View.VISIBLE
            binding.image.loadImage(value)
        }

    var grayed = false
        set(value) {
            binding.text.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (value) {
                        designSystemR.color.text_tertiary
                    } else {
                        designSystemR.color.text_primary
                    }
                )
            )
            field = value
        }

    init {
        // Assigning here runs the setter, which a property initializer would not do, so the
        // shimmer gets its static configuration at construction.
        shimmerVisible = false
    }
}
