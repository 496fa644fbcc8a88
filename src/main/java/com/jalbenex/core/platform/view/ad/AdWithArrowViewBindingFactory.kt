/*
 * A no-argument factory that inflates the generic ad layout using the group's context, without
 * attaching it to the group.
 */
package com.jalbenex.core.platform.view.ad

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jalbenex.monolith.databinding.AdGenericViewLayoutBinding

class AdWithArrowViewBindingFactory(private val group: ViewGroup) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = LayoutInflater.from(group.context)
        return AdGenericViewLayoutBinding.inflate(inflater, group, false)
    }
}
