/*
 * A list row view with a start slot (emoji, image or icon), name and description texts, an end
 * slot (arrow, switch, image, icon, text, image with text or a paywall button) and a bottom slot
 * that can hold a paywall button. It is set up once from XML attributes in init and can be changed
 * later from code. Each slot setter first hides every view of its slot, then shows only the views
 * the chosen style needs, and only when the given data is enough. Public setters take enums and
 * pass them on as ordinals to private Int overloads, which readAttributes also calls with raw
 * integers read from XML.
 */
package com.jalbenex.designsystem.electrum.molecules.list.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.getColorCompat
import com.jalbenex.designsystem.core.getDimension
import com.jalbenex.designsystem.core.getDrawableCompat
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.core.hide
import com.jalbenex.core.platform.util.CircleTransform
import com.jalbenex.designsystem.core.setTextOrGone
import com.jalbenex.designsystem.core.show
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.InteractiveLineViewBinding
import com.jalbenex.designsystem.electrum.molecules.button.paywall.PayWallButtonLydiaPlusText
import com.squareup.picasso.Picasso

/**
 * Level WARNING means callers only get a compile warning; the class itself still works.
 */
@Deprecated(
    level = DeprecationLevel.WARNING,
    message = """
        Old system.
        Use the listview from molecules folder.
    """
)
class InteractiveLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = R.style.Lydia_InteractiveLine,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Passing this as the parent attaches the inflated layout to this view. Because this property
     * is declared before the init block, it is ready by the time readAttributes uses it.
     */
    private val binding: InteractiveLineViewBinding =
        InteractiveLineViewBinding.bind(
            inflate(context, R.layout.interactive_line_view, this)
        )

    /**
     * readAttributes and the private overloads compare raw integers with these ordinals (NONE 0,
     * EMOJI 1, IMAGE 2, ICON 3). Reordering the entries changes which style each XML value
     * selects.
     */
    enum class StartLineStyle {
        NONE, EMOJI, IMAGE, ICON,
    }

    /**
     * As with StartLineStyle, a style's position here is its integer value. For example, 1 selects
     * ARROW and 7 selects PAYWALL_BUTTON.
     */
    enum class EndLineStyle {
        NONE, ARROW, TOGGLE, URL, ICON, TEXT, IMAGE_WITH_TEXT, PAYWALL_BUTTON, BUTTON
    }

    enum class BottomLineStyle {
        NONE, PAYWALL_BUTTON
    }

    init {
        readAttributes(attrs)
    }

    /**
     * Hides the end container and every end-slot child, so setEndLine always starts with nothing
     * shown.
     */
    fun hideEndLine() {
        binding.endlineConstraintLayout.hide()
        binding.arrowEndlineImageView.hide()
        binding.toggleEndlineSwitchCompat.hide()
        binding.imageEndlineImageView.hide()
        binding.iconEndlineImageView.hide()
        binding.textEndlineTextView.hide()
        binding.imageWithTextEndlineConstraintLayout.hide()
        binding.imageWithTextEndlineImageView.hide()
        binding.imageWithTextEndlineTextView.hide()
        binding.payWallButtonComposeView.hide()
    }


    /**
     * setBottomLine calls this first, so a style with no branch leaves the whole bottom slot
     * hidden.
     */
    fun hideBottomLine() {
        binding.bottomlineConstraintLayout.hide()
        binding.bottomLineComposeView.hide()
    }

    fun setBottomLine(
        style: BottomLineStyle,
        text: String? = null,
        onClick: (() -> Unit)? = null,
    ) {
        setBottomLine(style.ordinal, text, onClick)
    }

    // The style is given as the ordinal of BottomLineStyle.
    private fun setBottomLine(
        style: Int,
        text: String?,
        onClick: (() -> Unit)? = null,
    ) {
        hideBottomLine()
        // Any integer other than the PAYWALL_BUTTON ordinal, including NONE, leaves the slot
        // hidden after hideBottomLine.
        when (style) {
            BottomLineStyle.PAYWALL_BUTTON.ordinal -> {
                binding.bottomlineConstraintLayout.show()
                binding.bottomLineComposeView.show()
                // The content is replaced on every call. The click lambda calls onClick only if it
                // is non-null, so a null onClick gives a button that does nothing when tapped.
                binding.bottomLineComposeView.setContent {
                    PayWallButtonLydiaPlusText(
                        label = text,
                        onClick = { onClick?.invoke() },
                        modifier = Modifier.wrapContentSize(),
                    )
                }
            }

            else -> {

            }

        }
    }

    /**
     * Clears every start-slot view so that only the branch chosen in setStartLine decides what
     * shows.
     */
    fun hideStartLine() {
        binding.startlineConstraintLayout.hide()
        binding.emojiStartlineCardView.hide()
        binding.emojiStartlineTextView.hide()
        binding.imageStartlineImageView.hide()
        binding.iconStartlineCardView.hide()
        binding.iconStartlineImageView.hide()
    }

    fun setStartLine(
        style: StartLineStyle,
        emoji: String? = null,
        drawableResId: Int? = null,
        url: String? = null,
    ) {
        setStartLine(style.ordinal, emoji, drawableResId, url)
    }

    // The style is given as the ordinal of StartLineStyle.
    private fun setStartLine(
        style: Int,
        emoji: String?,
        drawableResId: Int?,
        url: String?,
    ) {
        // An EMOJI style with a null emoji, or an ICON style with no valid resource, ends here
        // with the whole start slot hidden.
        hideStartLine()
        when (style) {
            StartLineStyle.EMOJI.ordinal -> {
                emoji?.let {
                    binding.startlineConstraintLayout.show()
                    binding.emojiStartlineCardView.show()
                    binding.emojiStartlineTextView.show()
                    binding.emojiStartlineTextView.text = emoji
                }
            }

            // A non-empty url takes priority over the drawable. With url "" and drawableResId 5,
            // the drawable is shown. With url null and the XML default of -1, neither test passes,
            // so nothing is shown.
            StartLineStyle.IMAGE.ordinal -> if (!url.isNullOrEmpty() || (drawableResId ?: 0) > 0) {
                binding.startlineConstraintLayout.show()
                binding.imageStartlineImageView.show()
                if (!url.isNullOrEmpty()) {
                    // Height 0 in Picasso's resize keeps the aspect ratio, so only the width is
                    // fixed to the spacer_l dimension, truncated to an Int.
                    Picasso.get().load(url).resize(
                        context.getDimension(R.dimen.spacer_l).toInt(),
                        0
                    )
                        .transform(CircleTransform())
                        .into(binding.imageStartlineImageView)
                } else binding.imageStartlineImageView.setImageDrawable(
                    context.getDrawableCompat(drawableResId)
                )
            }

            // Resource ids of 0 or below, such as the -1 that readAttributes uses when the
            // attribute is absent, leave the icon hidden.
            StartLineStyle.ICON.ordinal -> if (drawableResId != null && drawableResId > 0) {
                binding.startlineConstraintLayout.show()
                binding.iconStartlineCardView.show()
                binding.iconStartlineImageView.show()
                binding.iconStartlineImageView.setImageDrawable(context.getDrawableCompat(drawableResId))
            }

            else -> {}
        }
    }

    fun setEndLine(
        style: EndLineStyle,
        drawableResId: Int? = null,
        text: String? = null,
        url: String? = null,
        @ColorRes textColor: Int? = null,
        onClick: (() -> Unit)? = null,
    ) {
        setEndLine(style.ordinal, drawableResId, text, url, textColor, onClick)
    }

    // The style is given as the ordinal of EndLineStyle.
    private fun setEndLine(
        style: Int,
        drawableResId: Int?,
        text: String?,
        url: String?,
        @ColorRes textColor: Int?,
        onClick: (() -> Unit)?,
    ) {
        // Read before hideEndLine() so the paywall content is only set once.
        val payWallButtonVisible =
            binding.payWallButtonComposeView.visibility == View.VISIBLE
        // Every branch below only shows views. The hide done here is what removes views left over
        // from the previous style.
        hideEndLine()
        when (style) {
            EndLineStyle.ARROW.ordinal -> {
                binding.endlineConstraintLayout.show()
                binding.arrowEndlineImageView.show()
            }

            // Sets the root background to null, removing the ripple background that readAttributes
            // set.
            EndLineStyle.TOGGLE.ordinal -> {
                binding.root.background = null
                binding.endlineConstraintLayout.show()
                binding.toggleEndlineSwitchCompat.show()
            }

            EndLineStyle.URL.ordinal -> {
                if (!url.isNullOrEmpty()) {
                    binding.endlineConstraintLayout.show()
                    binding.imageEndlineImageView.show()
                    Picasso.get().load(url).resize(
                        context.getDimension(R.dimen.spacer_l).toInt(),
                        0
                    )
                        .transform(CircleTransform())
                        .into(binding.imageEndlineImageView)
                }
            }

            EndLineStyle.ICON.ordinal -> {
                // A null id counts as 0, so both a null and a negative id skip the icon.
                if ((drawableResId ?: 0) > 0) {
                    binding.endlineConstraintLayout.show()
                    binding.iconEndlineImageView.show()
                    binding.iconEndlineImageView.setImageDrawable(
                        context.getDrawableCompat(
                            drawableResId,
                        )
                    )
                }
            }

            // A null text shows nothing. textColor is applied only when given, so an earlier
            // colour stays on the view otherwise.
            EndLineStyle.TEXT.ordinal -> {
                text?.let {
                    binding.endlineConstraintLayout.show()
                    binding.textEndlineTextView.show()
                    binding.textEndlineTextView.text = it
                    textColor?.let { color ->
                        binding.textEndlineTextView.setTextColor(context.getColorCompat(color))
                    }
                }
            }

            EndLineStyle.IMAGE_WITH_TEXT.ordinal -> {
                // Both a positive drawable id and a non-null text are needed; if either is
                // missing, the whole end slot stays hidden.
                if ((drawableResId ?: 0) > 0 && text != null) {
                    binding.endlineConstraintLayout.show()
                    binding.imageWithTextEndlineConstraintLayout.show()
                    binding.imageWithTextEndlineImageView.show()
                    binding.imageWithTextEndlineImageView.setImageDrawable(
                        context.getDrawableCompat(
                            drawableResId,
                        )
                    )
                    binding.imageWithTextEndlineTextView.show()
                    binding.imageWithTextEndlineTextView.text = text
                    textColor?.let { color ->
                        binding.imageWithTextEndlineTextView.setTextColor(
                            context.getColorCompat(
                                color,
                            )
                        )
                    }
                }
            }

            EndLineStyle.PAYWALL_BUTTON.ordinal -> {
                binding.endlineConstraintLayout.show()
                binding.payWallButtonComposeView.show()
                // The content is set only when the button was not already visible before this
                // call. After two PAYWALL_BUTTON calls in a row, the label and click handler from
                // the first call remain.
                if (!payWallButtonVisible) {
                    binding.payWallButtonComposeView.setContent {
                        PayWallButtonLydiaPlusText(
                            label = text,
                            onClick = { onClick?.invoke() },
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Tapping the row flips the switch and then reports its new state. An unchecked switch becomes
     * checked and the listener receives true. This setter and onClickListener both write the
     * root's single click listener, so whichever is assigned last decides what a tap does, and
     * assigning null to either clears it.
     */
    var onClickSwitchListener: ((isChecked: Boolean) -> (Unit))? = null
        set(value) {
            field = value
            if (value != null) {
                binding.root.setOnClickListener {
                    binding.toggleEndlineSwitchCompat.isChecked =
                        !binding.toggleEndlineSwitchCompat.isChecked
                    value.invoke(binding.toggleEndlineSwitchCompat.isChecked)
                }
            } else {
                binding.root.setOnClickListener(null)
            }
        }

    /**
     * Replaces any listener installed by onClickSwitchListener; null removes the root's listener.
     */
    var onClickListener: (() -> (Unit))? = null
        set(value) {
            field = value
            value?.let { onClick ->
                binding.root.setOnClickListener { onClick.invoke() }
            } ?: binding.root.setOnClickListener(null)
        }

    /**
     * The getter returns text.toString(), so it gives an empty string rather than null when no
     * emoji is set. The setter changes visibility directly and does not go through setStartLine,
     * so image or icon views that are already shown are not hidden.
     */
    var emoji: String?
        get() = binding.emojiStartlineTextView.text.toString()
        set(value) {
            binding.startlineConstraintLayout.isVisible = value != null
            binding.emojiStartlineCardView.isVisible = value != null
            binding.emojiStartlineTextView.setTextOrGone(value)
        }
    var isChecked: Boolean
        get() = binding.toggleEndlineSwitchCompat.isChecked
        set(value) {
            binding.toggleEndlineSwitchCompat.isChecked = value
        }

    /**
     * As with emoji, the getter returns the view's text as a String, never null.
     */
    var name: String?
        get() = binding.nameTextView.text.toString()
        set(value) {
            binding.nameTextView.setTextOrGone(value)
        }
    var description: String?
        get() = binding.descriptionTextView.text.toString()
        set(value) {
            binding.descriptionTextView.setTextOrGone(value)
        }

    var showBottomSeparator: Boolean
        get() = binding.bottomSeparatorView.isVisible
        set(value) {
            binding.bottomSeparatorView.isVisible = value
        }

    var endLineDrawable: Drawable? = null
        get() = binding.imageEndlineImageView.drawable
        set(value) {
            field = value
            binding.iconEndlineImageView.setImageDrawable(value)
        }

    /**
     * The background is set before the slots are configured, so an XML TOGGLE end style can still
     * remove it afterwards. If the order were swapped, the ripple would come back.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        binding.root.background =
            ContextCompat.getDrawable(context, R.drawable.background_transparent_ripple_blue_10)
        attrs.withStyledAttributes(context, R.styleable.InteractiveLine) {
            val startLineStyle =
                getInt(R.styleable.InteractiveLine_startLineStyle, StartLineStyle.NONE.ordinal)
            // Only ICON and IMAGE read a drawable. A missing attribute gives -1, which the
            // start-line checks reject, and every other style gets null.
            val drawableRes = when (startLineStyle) {
                StartLineStyle.ICON.ordinal -> {
                    getResourceId(R.styleable.InteractiveLine_startLineIcon, -1)
                }

                StartLineStyle.IMAGE.ordinal -> {
                    getResourceId(R.styleable.InteractiveLine_startLineImageDrawable, -1)
                }

                else -> {
                    null
                }
            }

            setStartLine(
                style = startLineStyle,
                emoji = getString(R.styleable.InteractiveLine_startLineEmoji),
                drawableResId = drawableRes,
                url = getString(R.styleable.InteractiveLine_startLineImageUrl),
            )

            // A missing endLineIcon gives -1, so ICON and IMAGE_WITH_TEXT show nothing without it.
            // Because textColor defaults to brand_primary, text set from XML always has a colour
            // applied.
            setEndLine(
                style = getInt(
                    R.styleable.InteractiveLine_endLineStyle,
                    EndLineStyle.NONE.ordinal
                ),
                drawableResId = getResourceId(R.styleable.InteractiveLine_endLineIcon, -1),
                text = getStringAttr(context, R.styleable.InteractiveLine_endLineText),
                textColor = getResourceId(
                    R.styleable.InteractiveLine_endLineTextColor,
                    R.color.brand_primary
                ),
                url = getString(R.styleable.InteractiveLine_endLineUrl),
                onClick = null,
            )
            // No onClick comes from XML, so a paywall bottom button inflated this way does nothing
            // when tapped until setBottomLine is called again from code.
            setBottomLine(
                style = getInt(
                    R.styleable.InteractiveLine_bottomLineStyle,
                    BottomLineStyle.NONE.ordinal
                ),
                text = getStringAttr(context, R.styleable.InteractiveLine_bottomLineText),
            )

            name = getStringAttr(context, R.styleable.InteractiveLine_name)
            description = getStringAttr(context, R.styleable.InteractiveLine_description)
            // Single-line mode defaults to false, so the description wraps unless the attribute
            // turns single-line mode on. The end ellipsis is set either way.
            binding.descriptionTextView.isSingleLine =
                getBoolean(R.styleable.InteractiveLine_descriptionSingleLine, false)
            binding.descriptionTextView.ellipsize = TextUtils.TruncateAt.END

            // The separator is hidden unless the attribute is true.
            showBottomSeparator =
                getBoolean(R.styleable.InteractiveLine_showBottomSeparator, false)
        }
    }
}
