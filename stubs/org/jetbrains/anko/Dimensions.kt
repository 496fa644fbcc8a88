// Stand-in for org.jetbrains.anko:anko-commons (not the real thing): dip and dimen.
package org.jetbrains.anko

import android.content.Context
import androidx.annotation.DimenRes

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

fun Context.dimen(@DimenRes resource: Int): Int = resources.getDimensionPixelSize(resource)
