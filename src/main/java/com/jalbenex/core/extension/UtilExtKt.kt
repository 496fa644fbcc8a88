/*
 * Small numeric and boolean helpers, plus accessors for the shared gson and countryCode values.
 */
package com.jalbenex.core.extension

import android.content.Context
import com.google.gson.Gson

import androidx.core.math.MathUtils

import com.jalbenex.core.platform.util.MappingManager

fun Float.clampFloat(min: Float, max: Float): Float = MathUtils.clamp(this, min, max)

fun Boolean.integerValue(): Int = if(this) 1 else 0

fun Int.isEven(): Boolean = this % 2 == 0

fun Float.formatCurrency(context: Context): String {
    return MappingManager.formatUserCurrency(context, this)
}

/**
 * Whole values drop the decimal part, so 3f gives "3" and 2.5f gives "2.5".
 */
fun Float.floatToString(): String = if (this % 1 == 0f) this.toInt().toString() else this.toString()

/** The shared [gson] instance, with the app's type adapters. */
fun getGson(): Gson = gson

fun getCountryCode(): String = countryCode

fun booleanToInt(value: Boolean): Int = value.integerValue()

/**
 * The JvmName avoids a JVM signature clash with booleanToInt(Boolean) above.
 */
@JvmName("booleanToIntCall")
fun Boolean.booleanToInt(): Int = integerValue()
