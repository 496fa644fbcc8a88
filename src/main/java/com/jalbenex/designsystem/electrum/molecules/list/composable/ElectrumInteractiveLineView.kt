/*
 * Wraps the Compose row electrumInteractiveLineLegacy in a classic Android View so it can be
 * placed in XML layouts. The init block reads the InteractiveLine styleable attributes once. It
 * turns the integer style codes and their companion values into StartLineStyle and EndLineStyle
 * objects through the two factory methods, and stores everything in Compose state properties.
 * Content reads those properties inside ElectrumTheme, so assigning any of them later from code
 * recomposes the row. The enabled flag, name colour, clickability and click handler are never read
 * from XML and can only be set through their properties.
 */
package com.jalbenex.designsystem.electrum.molecules.list.composable

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.content.ContextCompat
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class ElectrumInteractiveLineView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : AbstractComposeView(context, attributeSet) {

    /**
     * Each property is backed by mutableStateOf, so a write after inflation recomposes Content;
     * these defaults remain when the XML omits the attribute.
     */
    var name: String by mutableStateOf("")
    var description: String by mutableStateOf("")
    var descriptionSingleLine: Boolean by mutableStateOf(false)
    var showBottomSeparator: Boolean by mutableStateOf(false)
    var startLineStyle: StartLineStyle by mutableStateOf(StartLineStyle.None)
    var endLineStyle: EndLineStyle by mutableStateOf(EndLineStyle.None)
    var enabledView: Boolean by mutableStateOf(true)
    /**
     * The default colour is resolved once from R.color.text_primary with the constructor context,
     * not re-read on later recompositions.
     */
    var nameTextColor: Color by mutableStateOf(Color(ContextCompat.getColor(context, R.color.text_primary)))
    var clickableView: Boolean by mutableStateOf(true)
    /**
     * The default handler ignores its Boolean argument, so clicks do nothing until a handler is
     * assigned.
     */
    var onRowClick: (Boolean) -> Unit by mutableStateOf({ _: Boolean -> })

    init {
        // Values read here are only initial ones; any property set afterwards in code overwrites
        // them.
        attributeSet.withStyledAttributes(
            context,
            R.styleable.InteractiveLine,
        ) {
            // Styles are matched by enum ordinal, so the XML integer values must line up with
            // InteractiveLine.StartLineStyle ordinals; a missing attribute falls back to NONE.
            val startStyle = getInt(
                R.styleable.InteractiveLine_startLineStyle,
                InteractiveLine.StartLineStyle.NONE.ordinal
            )
            startLineStyle = createStartLineStyle(
                style = startStyle,
                emoji = getString(R.styleable.InteractiveLine_startLineEmoji),
                drawableResId = when (startStyle) {
                    InteractiveLine.StartLineStyle.ICON.ordinal ->
                        getResourceId(R.styleable.InteractiveLine_startLineIcon, -1)

                    InteractiveLine.StartLineStyle.IMAGE.ordinal ->
                        getResourceId(R.styleable.InteractiveLine_startLineImageDrawable, -1)

                    else ->
                        null
                },
                url = getString(R.styleable.InteractiveLine_startLineImageUrl),
            )
            // isChecked and electrumButtonType are not passed, so a TOGGLE inflated from XML
            // starts unchecked and a BUTTON uses Primary.
            endLineStyle = createEndLineStyle(
                style = getInt(
                    R.styleable.InteractiveLine_endLineStyle,
                    InteractiveLine.EndLineStyle.NONE.ordinal
                ),
                drawableResId = getResourceId(R.styleable.InteractiveLine_endLineIcon, -1),
                text = getStringAttr(context, R.styleable.InteractiveLine_endLineText),
                url = getString(R.styleable.InteractiveLine_endLineUrl),
            )
            // Absent strings become empty, so name and description are never null.
            name = getStringAttr(context, R.styleable.InteractiveLine_name) ?: ""
            description = getStringAttr(context, R.styleable.InteractiveLine_description) ?: ""
            descriptionSingleLine =
                getBoolean(R.styleable.InteractiveLine_descriptionSingleLine, false)
            showBottomSeparator = getBoolean(R.styleable.InteractiveLine_showBottomSeparator, false)
        }
    }

    @Composable
    override fun Content() {
        ElectrumTheme {
            electrumInteractiveLineLegacy(
                name = name,
                description = description,
                singleLineDescription = descriptionSingleLine,
                showSeparatorBottom = showBottomSeparator,
                startLineStyle = startLineStyle,
                endLineStyle = endLineStyle,
                enabled = enabledView,
                nameTextColor = nameTextColor,
                clickable = clickableView,
                onRowClick = onRowClick
            )
        }
    }

    /**
     * Branches are tested top to bottom and the first match wins; a style whose required value is
     * missing falls through to None. For example, BUTTON with text null yields None, while BUTTON
     * with text "Buy" yields Button("Buy", Primary).
     */
    fun createEndLineStyle(
        style: Int,
        isChecked: Boolean = false,
        @DrawableRes drawableResId: Int? = null,
        text: String? = null,
        url: String? = null,
        electrumButtonType: ElectrumButtonType = ElectrumButtonType.Primary,
    ): EndLineStyle {
        return when {
            style == InteractiveLine.EndLineStyle.ARROW.ordinal -> {
                EndLineStyle.Arrow
            }

            style == InteractiveLine.EndLineStyle.TOGGLE.ordinal -> {
                EndLineStyle.Switch(isChecked = isChecked)
            }

            // isNullOrEmpty's contract smart-casts url to a non-null String inside this branch.
            style == InteractiveLine.EndLineStyle.URL.ordinal && !url.isNullOrEmpty() -> {
                EndLineStyle.Url(url = url)
            }

            // A drawable id must be strictly positive, so both null and the -1 sentinel produce
            // None.
            style == InteractiveLine.EndLineStyle.ICON.ordinal && drawableResId != null && drawableResId > 0 -> {
                EndLineStyle.Icon(iconResId = drawableResId)
            }

            style == InteractiveLine.EndLineStyle.TEXT.ordinal && text != null -> {
                EndLineStyle.Text(text = text)
            }

            style == InteractiveLine.EndLineStyle.IMAGE_WITH_TEXT.ordinal &&
                    drawableResId != null && drawableResId > 0 &&
                    text != null -> {
                EndLineStyle.ImageWithText(
                    iconResId = drawableResId,
                    text = text
                )
            }

            // PAYWALL_BUTTON requires text to be present, but the text itself is not handed to
            // PayWall.
            style == InteractiveLine.EndLineStyle.PAYWALL_BUTTON.ordinal && text != null -> {
                EndLineStyle.PayWall
            }

            style == InteractiveLine.EndLineStyle.BUTTON.ordinal && text != null -> {
                EndLineStyle.Button(
                    text = text,
                    electrumButtonType = electrumButtonType
                )
            }

            else -> {
                EndLineStyle.None
            }
        }
    }

    /**
     * isEnabled only affects the Emoji result. For IMAGE, the drawable is checked before the url,
     * so with both set the row shows Icon and the url is ignored; with drawableResId -1 and a
     * non-empty url it shows Url.
     */
    fun createStartLineStyle(
        style: Int,
        emoji: String? = null,
        isEnabled: Boolean = true,
        @DrawableRes drawableResId: Int? = null,
        url: String? = null,
    ): StartLineStyle {
        return when {
            style == InteractiveLine.StartLineStyle.EMOJI.ordinal && emoji != null -> {
                StartLineStyle.Emoji(
                    emojiText = emoji,
                    isEnabled = isEnabled
                )
            }

            style == InteractiveLine.StartLineStyle.ICON.ordinal &&
                    drawableResId != null && drawableResId > 0 -> {
                StartLineStyle.Icon(iconResId = drawableResId)
            }

            // An IMAGE backed by a local drawable produces the same Icon type as ICON.
            style == InteractiveLine.StartLineStyle.IMAGE.ordinal &&
                    (drawableResId != null && drawableResId > 0) -> {
                StartLineStyle.Icon(iconResId = drawableResId)
            }

            style == InteractiveLine.StartLineStyle.IMAGE.ordinal &&
                    (!url.isNullOrEmpty()) -> {
                StartLineStyle.Url(url = url)
            }

            else -> {
                StartLineStyle.None
            }
        }
    }

}
