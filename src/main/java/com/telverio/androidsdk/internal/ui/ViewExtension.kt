/*
 * Small view helpers: map a nullable 0–1 float to a 0–255 alpha, find an Activity behind a
 * Context, and convert between dp and px using the system display density, truncating toward zero.
 */
package com.telverio.androidsdk.internal.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

import app.strings.O

/**
 * Null means no alpha was given, so it maps to 255, the fully opaque value. Values outside 0..1
 * throw. For example, 0.5f gives 127.5, which truncates to 127.
 */
internal fun Float?.toAlpha(): Int {
    if (this == null) return 255
    if (this < 0.0f || this > 1.0f) throw IllegalArgumentException(O.a(1302) + this)
    return (this * 255).toInt()
}


/**
 * Only the context itself and its direct base context are checked, so an Activity wrapped two
 * levels deep yields null.
 */
internal fun Context.findActivity(): Activity? {
    if(this is Activity) return this
    return if (this is ContextWrapper) {
        val context = this.baseContext
        if (context is Activity) context else null
    } else null
}

/**
 * Uses system density, not a context's, e.g. 10 dp at density 2.75 gives 27.5, truncated to 27.
 */
internal fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpToPxOf")
internal fun dpToPx(dp: Int): Int = dp.dpToPx()

internal fun Double.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

internal fun Int.pxToDpInt(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

@JvmName("pxToDpIntOf")
internal fun pxToDpInt(px: Int): Int = px.pxToDpInt()
