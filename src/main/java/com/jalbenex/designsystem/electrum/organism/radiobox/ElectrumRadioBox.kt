/*
 * Wraps a Compose radio box in a classic View so it can be used from XML layouts. The constructor
 * inflates the layout, reads the styled attributes once, and passes them to a ComposeView that
 * draws either the horizontal or the vertical composable. The checked state comes only from XML,
 * and taps are forwarded through onSelected.
 */
package com.jalbenex.designsystem.electrum.organism.radiobox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.ElectrumRadioBoxBinding

class ElectrumRadioBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Read inside each click lambda rather than captured when the content is set, so assigning it
     * after construction still takes effect; null means taps do nothing.
     */
    var onSelected: (() -> Unit)? = null

    /**
     * Inflating with this view as root attaches the layout's children directly to it, and bind
     * then locates composeView among them.
     */
    private val binding = ElectrumRadioBoxBinding.bind(View.inflate(context, R.layout.electrum_radio_box, this))


    init {
        attrs.withStyledAttributes(
            context,
            R.styleable.ElectrumRadioBox,
        ) {
            val title = getString(R.styleable.ElectrumRadioBox_electrumRadioBoxTitle)
            val description =
                getString(R.styleable.ElectrumRadioBox_electrumRadioBoxDescription)
            val isSelected = getBoolean(
                R.styleable.ElectrumRadioBox_electrumRadioBoxIsSelected,
                false
            )
            // Orientation: 0 is horizontal, 1 (the default) is vertical
            val orientation = getInt(
                R.styleable.ElectrumRadioBox_electrumRadioBoxOrientation,
                1
            )
            // Kept as a raw integer defaulting to 2 and only mapped through fromValue in the
            // vertical case, and only when a banner text exists.
            val bannerType =
                getInt(
                    R.styleable.ElectrumRadioBox_electrumRadioBoxBannerType,
                    2
                )
            val bannerText =
                getString(R.styleable.ElectrumRadioBox_electrumRadioBoxBannerText)
            binding.composeView.apply {
                // Keeps the composition alive across detach and reattach, disposing it only when
                // the hosting lifecycle is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Both title and description are required; if either attribute is missing the
                    // ComposeView stays empty, and an orientation other than 0 or 1 also renders
                    // nothing.
                    if (title != null && description != null) {
                        when (orientation) {
                            0 -> {
                                ElectrumRadioBoxHorizontal(
                                    ElectrumRadioBoxItem.Horizontal(title, description),
                                    checked = isSelected,
                                    onClick = { onSelected?.invoke() }
                                )
                            }

                            1 -> {

                                // Without a banner text the banner is null, so the type attribute
                                // has no effect.
                                val banner =
                                    if (bannerText != null) ElectrumRadioBoxItem.Vertical.Banner(
                                        bannerText,
                                        ElectrumRadioBoxItem.Vertical.ElectrumBannerType.fromValue(bannerType)
                                    ) else null

                                ElectrumRadioBoxVertical(
                                    ElectrumRadioBoxItem.Vertical(
                                        title,
                                        description,
                                        banner = banner
                                    ), checked = isSelected,
                                    onClick = { onSelected?.invoke() }

                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
