package com.jalbenex.core.platform.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Lazily inflates the [ViewBinding] of this view group with the [viewBindingFactory],
 * using this view group as parent without attaching to it
 */
inline fun <T : ViewBinding> ViewGroup.viewBinding(crossinline viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        // Passing false gives the inflated root this group's layout params without adding it to
        // the group; attaching is left to the factory.
        viewBindingFactory.invoke(LayoutInflater.from(context), this, false)
    }
