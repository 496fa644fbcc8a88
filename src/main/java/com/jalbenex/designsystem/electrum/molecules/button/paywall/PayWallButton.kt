/*
 * Hosts the paywall button composable inside a classic Android View so it can be declared in XML
 * layouts. The init block reads the styled attributes once, builds a PayWallButtonType and pushes
 * it into buttonTypeState. Content collects that flow, so any later setButtonType call recomposes
 * the button. Clicks go through onClickListener, which is looked up when each click happens.
 */
package com.jalbenex.designsystem.electrum.molecules.button.paywall

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.AbstractComposeView
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.core.compose.util.setUpComposeLayoutPreview
import kotlinx.coroutines.flow.MutableStateFlow

class PayWallButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    /**
     * Starts as a default Icon type. The init block below runs after this initializer and replaces
     * it with the type built from the XML attributes.
     */
    private val buttonTypeState = MutableStateFlow<PayWallButtonType>(PayWallButtonType.Icon())

    fun setButtonType(buttonType: PayWallButtonType) {
        buttonTypeState.value = buttonType
    }

    /**
     * Read inside the click lambda when each click happens, so it can be set or swapped after
     * composition; while it is null, a click does nothing.
     */
    var onClickListener: (() -> Unit)? = null

    @Composable
    override fun Content() {
        // Recomposes whenever setButtonType stores a new value, but StateFlow ignores a value
        // equal to the current one.
        val buttonType by buttonTypeState.collectAsState()

        PayWallButton(
            type = buttonType,
            onClick = { onClickListener?.invoke() }
        )
    }

    init {
        attrs.withStyledAttributes(context, R.styleable.PayWallButton) {
            val textValue = getStringAttr(
                context,
                R.styleable.PayWallButton_payWallButton_text
            ).orEmpty()

            // -1 means no icon was set in the XML attributes
            val iconValue = getResourceId(R.styleable.PayWallButton_payWallButton_icon, -1)
                .takeIf { it != -1 }

            val hasBorder = getBoolean(R.styleable.PayWallButton_payWallButton_border, false)
            val hasRoundedCorners = getBoolean(
                R.styleable.PayWallButton_payWallButton_circleShape,
                false
            )
            val addPadding = getBoolean(
                R.styleable.PayWallButton_payWallButton_addLydiaPlusIcon,
                false
            )
            val reducePadding = getBoolean(
                R.styleable.PayWallButton_payWallButton_smallPadding,
                false
            )

            // A missing style attribute yields 0, which falls into the Text branch like any
            // unknown ordinal.
            val styleOrdinal = getInt(R.styleable.PayWallButton_payWallButton_style, 0)

            // Each branch reads only some attributes: style 1 ignores border and circle shape,
            // style 2 keeps just the icon, and the Text default ignores the icon. For example,
            // style 2 with no icon set gives Icon(iconRes = null).
            val buttonType = when (styleOrdinal) {
                1 -> PayWallButtonType.TextWithIcon(
                    text = textValue,
                    iconRes = iconValue,
                    smallPadding = reducePadding,
                    appendLydiaPlusIcon = addPadding
                )
                2 -> PayWallButtonType.Icon(iconRes = iconValue)
                else -> PayWallButtonType.Text(
                    text = textValue,
                    smallPadding = reducePadding,
                    circleShape = hasRoundedCorners,
                    addBorder = hasBorder,
                    appendLydiaPlusIcon = addPadding
                )
            }
            setButtonType(buttonType)
        }
    }

    override fun onAttachedToWindow() {
        // Runs the preview setup only inside layout editor tools, and before
        // super.onAttachedToWindow.
        if (isInEditMode) {
            setUpComposeLayoutPreview()
        }
        super.onAttachedToWindow()
    }
}
