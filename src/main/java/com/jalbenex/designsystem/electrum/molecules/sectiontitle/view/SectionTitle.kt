/*
 * Provides a view-based section header: a title plus an optional trailing action, shown either as
 * text or as an icon, inflated from SectionTitleViewBinding into this ConstraintLayout. The
 * constructor reads XML attributes, setting sectionTitleStyle before title because the title
 * setter picks its text appearance from that style at the moment of assignment. Setting action
 * toggles which of the two action views is visible, and both views forward clicks to the single
 * actionClickListener.
 */
package com.jalbenex.designsystem.electrum.molecules.sectiontitle.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.getColorCompat
import com.jalbenex.designsystem.core.inflater
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.core.hide
import com.jalbenex.designsystem.core.setTextOrGone
import com.jalbenex.designsystem.core.show
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.SectionTitleViewBinding
import kotlin.jvm.JvmOverloads

class SectionTitle : ConstraintLayout {

    private val binding: SectionTitleViewBinding =
        SectionTitleViewBinding.inflate(context.inflater, this)

    /**
     * Changing sectionTitleStyle later does not restyle the text, so the title must be assigned
     * again to apply it; a null value only updates the field and leaves the view as it was.
     */
    var title: String? = null
        set(value) {
            field = value
            value?.run {
                binding.sectionTitle.setTextAppearance(
                    if (sectionTitleStyle == SectionTitleStyle.PRIMARY.ordinal) {
                        R.style.Lydia_SectionTitle_PrimaryTitle
                    } else {
                        R.style.Lydia_SectionTitle_SecondaryTitle
                    }
                )
                binding.sectionTitle.setTextOrGone(this)
            }
        }

    sealed interface SectionAction {
        data class Text(val value: String) : SectionAction
        data class Icon(@DrawableRes val value: Int) : SectionAction
    }

    var action: SectionAction? = null
        set(value) {
            field = value
            if (value == null) {
                binding.actionTextView.hide()
                binding.actionIconView.hide()
            } else {
                // At most one action view is visible: each branch shows its own view and hides the
                // other.
                when (value) {
                    is SectionAction.Icon -> {
                        binding.actionIconView.setImageResource(value.value)
                        binding.actionIconView.show()
                        binding.actionTextView.hide()
                    }

                    is SectionAction.Text -> {
                        binding.actionTextView.setText(value.value)
                        binding.actionTextView.show()
                        binding.actionIconView.hide()
                    }
                }

            }
        }

    var actionClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // The lambdas read actionClickListener at click time, so assigning null later makes
            // clicks do nothing instead of calling an earlier listener.
            binding.actionTextView.setOnClickListener { onActionTextClicked() }
            binding.actionIconView.setOnClickListener { onActionIconClicked() }
        }

    /**
     * Holds a SectionTitleStyle ordinal as a plain Int, and only the title setter reads it.
     */
    var sectionTitleStyle: Int = SectionTitleStyle.PRIMARY.ordinal

    enum class SectionTitleStyle {
        PRIMARY,
        SECONDARY;

    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = R.style.Lydia_SectionTitle,
    ) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {
        applyAttributes(attrs)
        setBackgroundColor(context.getColorCompat(android.R.color.transparent))
        clipChildren = false
        clipToPadding = false
    }

    @SuppressLint("ResourceType")
    private fun applyAttributes(attrs: AttributeSet?) {
        attrs.withStyledAttributes(context, R.styleable.SectionTitle) {
            sectionTitleStyle = getInt(
                R.styleable.SectionTitle_sectionTitleStyle,
                SectionTitleStyle.PRIMARY.ordinal
            )
            title = getStringAttr(context, R.styleable.SectionTitle_title)
            // Only an action declared in XML replaces the current one
            getStringAttr(context, R.styleable.SectionTitle_actionText)?.let {
                action = SectionAction.Text(it)
            }
            // If both actionText and actionIcon are declared, the icon is assigned last and wins;
            // -1 marks an absent icon attribute.
            getResourceId(R.styleable.SectionTitle_actionIcon, -1)
                .takeIf { it != -1 }
                ?.let {
                    action = SectionAction.Icon(it)
                }
            // Padding is on unless disabled: spacer_sm left and right, spacer_ml top and spacer_xs
            // bottom, each dimension truncated to whole pixels.
            if (getBoolean(R.styleable.SectionTitle_withDefaultPadding, true)) {
                binding.root.setPadding(
                    context.resources.getDimension(R.dimen.spacer_sm).toInt(),
                    context.resources.getDimension(R.dimen.spacer_ml).toInt(),
                    context.resources.getDimension(R.dimen.spacer_sm).toInt(),
                    context.resources.getDimension(R.dimen.spacer_xs).toInt()
                )
            }
        }
    }

    private fun onActionTextClicked() {
        actionClickListener?.invoke()
    }

    private fun onActionIconClicked() {
        actionClickListener?.invoke()
    }

}
