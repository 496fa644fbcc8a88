/*
 * A LinearLayoutCompat that inflates its FAQ layout into itself and keeps the binding for callers.
 * It underlines the hyperlink text once, at construction, and setText replaces that text.
 */
package com.jalbenex.feature.ui.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.limit.impl.databinding.LimitFaqCustomViewBinding

class LimitFaqCustomView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    val binding: LimitFaqCustomViewBinding

    init {

        // With this as root, inflate attaches the layout's children here and returns this view, so
        // bind reads those children.
        val view = View.inflate(context, R.layout.limit_faq_custom_view, this)

        binding = LimitFaqCustomViewBinding.bind(view)

        // OR-ing keeps the TextView's existing paint flags and only adds the underline.
        binding.hyperlinkText.paintFlags = binding.hyperlinkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Listeners go to this view itself, which is also the binding root.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
    }

    fun setText(text: String) {
        binding.hyperlinkText.text = text
    }
}
