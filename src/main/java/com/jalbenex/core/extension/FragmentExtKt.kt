/*
 * Resolves a color resource through the host activity, so it throws if the fragment is not
 * attached.
 */
package com.jalbenex.core.extension

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

fun Fragment.fragmentColor(@ColorRes colorId: Int) =
    requireActivity().getColorCompat(colorId)
