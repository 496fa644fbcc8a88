package com.jalbenex.core.platform.view.styleguide.button

import android.view.View
import com.jalbenex.core.databinding.ButtonImageRippleBinding

/**
 * Image button holder whose binding is assigned after construction; view and setVisible read
 * binding, so both throw if used before it is set.
 */
class ImageButtonViewHolder : ButtonViewHolder {
    override val view: View
        get() = binding.root
    
    lateinit var binding: ButtonImageRippleBinding
    private var visible = false
    override fun setVisible(value: Boolean) {
        visible = value
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.root.requestLayout()
    }

    companion object
}
