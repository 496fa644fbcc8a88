package com.jalbenex.core.platform.util

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Creates a [StringOrRes] from a string resource
 *
 * \@param bold true if the string contains styling HTML, like '<b>bold text</b>'
 * \@param id the string resource reference
 * \@param formatArgs zero or more format arguments
 */
@Suppress("NOTHING_TO_INLINE")
inline fun styledOrPlain(
    @StringRes id: Int,
    bold: Boolean = false,
    vararg formatArgs: Any,
): StringOrRes =
    if (bold) StringOrRes.ofStyled(id, *formatArgs)
    else StringOrRes.of(id, *formatArgs)

/**
 * Extension form of [styledOrPlain] on a string resource id.
 */
@JvmName("styledOrPlainOfId")
fun Int.styledOrPlain(styledString: Boolean = false, vararg formatArgs: Any): StringOrRes =
    if (styledString) StringOrRes.ofStyled(this, *formatArgs)
    else StringOrRes.of(this, *formatArgs)

/**
 * Plain text needs no styling step, so this wraps it as is.
 */
fun CharSequence.styledOrPlain(): StringOrRes = StringOrRes.ofText(this)

/**
 * Creates a [StringOrRes] from text
 */
inline fun textOf(text: String): StringOrRes =
    StringOrRes.ofText(text)

/**
 * A non-null zeroRes replaces the plural text only when quantity is 0. With null, the plural
 * resource is also used for zero.
 */
inline fun pluralsOf(@PluralsRes pluralsId: Int, quantity: Int, zeroRes: StringOrRes?) =
    StringPlurals.of(pluralsId, quantity, zeroRes)
