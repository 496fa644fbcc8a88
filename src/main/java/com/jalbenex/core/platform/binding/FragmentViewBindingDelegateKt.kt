package com.jalbenex.core.platform.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * This is an extension method that allows the usage of this new Delegate on Fragments.
 */
fun <T : ViewBinding> Fragment.fragmentViewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(viewBindingFactory)
