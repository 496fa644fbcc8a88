package com.jalbenex.core.platform.binding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Lazily inflates the [ViewBinding] of this activity with the [viewBindingFactory]
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(crossinline viewBindingFactory: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips locking, so the first read must happen on one thread, normally the main
        // thread.
        viewBindingFactory.invoke(layoutInflater)
    }
