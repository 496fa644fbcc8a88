/*
 * Wraps the button_icon_ripple layout as a ButtonViewHolder whose icon and bubble images are
 * looked up lazily by id. Instances come only from create, which inflates the layout without
 * attaching it to its container and makes the icon fill its parent with no padding.
 */
package com.jalbenex.core.platform.view.styleguide.button

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.jalbenex.core.R

class IconButtonViewHolder private constructor(override val view: View) : ButtonViewHolder {

    /**
     * The lazy lookup runs findViewById once, on first access, and caches the result afterwards.
     */
    val icon: ImageView by lazy { view.findViewById(R.id.button_icon_ripple_image) }
    val bubble: ImageView by lazy { view.findViewById(R.id.button_icon_ripple_bubble) }

    private var visible = true
    override fun setVisible(value: Boolean) {
        visible = value
        view.visibility = if (visible) View.VISIBLE else View.GONE
        view.requestLayout()
    }

    companion object {
        /**
         * Inflates a new instance of [IconButtonViewHolder] with the `button_icon_ripple` layout
         * resource.
         */
        fun create(context: Context, container: ViewGroup): IconButtonViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.button_icon_ripple, container, false)
            val vh = IconButtonViewHolder(view)
            // Remove the icon's padding and let it fill its parent
            vh.icon.run {
                setPadding(0, 0, 0, 0)
                // Replacing the params with fresh RelativeLayout ones also drops any margins or
                // rules the layout gave the icon.
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            }
            return vh
        }
    }
}
