/*
 * Shows a title, a description and an icon in a ConstraintLayout, filled either from XML
 * attributes when the view is built or from setters at runtime. The init block reads the
 * CardTypeCardView styleable attributes and passes each one that is present to the same setter
 * that code calls, so both paths update the same bound views.
 */
package com.jalbenex.feature.lydiacard.view.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.withStyledAttributes
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.impl.databinding.CardTypeCardViewBinding

class CardTypeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = CardTypeCardViewBinding.bind(
        inflate(context, R.layout.card_type_card_view, this)
    )

    init {
        // Each attribute is optional. A missing title, description or icon gives null, so no
        // setter is called and that view keeps what the layout defined.
        attrs.withStyledAttributes(context, R.styleable.CardTypeCardView) {
            getStringOrText(context, R.styleable.CardTypeCardView_title)?.let { setTitle(it) }
            getStringOrText(context, R.styleable.CardTypeCardView_description)?.let { setDescription(it) }
            getDrawable(R.styleable.CardTypeCardView_icon)?.let { setPicture(it) }
        }
    }

    fun setTitle(title: CharSequence) {
        binding.title.text = title
    }

    fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
    }

    fun setDescription(description: CharSequence) {
        binding.description.text = description
    }

    fun setDescription(@StringRes description: Int) {
        binding.description.setText(description)
    }

    fun setPicture(iconDrawable: Drawable) {
        binding.icon.setImageDrawable(iconDrawable)
    }
}
