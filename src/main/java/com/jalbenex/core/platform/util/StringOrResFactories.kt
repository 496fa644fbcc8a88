/*
 * Every function forwards to one of StringOrRes.of, ofStyled, ofText or styledOrPlain without
 * changing its arguments, so names that use the same factory give equal results and can be swapped
 * freely. The JvmName lets Java call them as static methods of a StringOrResFactories class, with
 * an extension receiver passed as the first argument.
 */
@file:JvmName("StringOrResFactories")

package com.jalbenex.core.platform.util

import androidx.annotation.StringRes

/*
 * Short ways to build a [StringOrRes]: from a string resource (plain or styled, with optional
 * format arguments) or from a text.
 */

fun Int.toStringOrRes(vararg formatArgs: Any): StringOrRes = StringOrRes.of(this, *formatArgs)

/**
 * The text is wrapped as it is, with any spans kept as part of the CharSequence.
 */
fun CharSequence.toStringOrRes(): StringOrRes = StringOrRes.ofText(this)

/**
 * On the JVM this function and Int.stringOrRes both become a static method taking an int and an
 * Object array; the renamed JVM name keeps the two from clashing.
 */
@JvmName("stringOrResOfId")
fun stringOrRes(@StringRes stringId: Int, vararg formatArgs: Any): StringOrRes = StringOrRes.of(stringId, *formatArgs)

fun Int.stringOrRes(vararg formatArgs: Any): StringOrRes = StringOrRes.of(this, *formatArgs)

fun Int.asStringOrRes(vararg formatArgs: Any): StringOrRes = StringOrRes.of(this, *formatArgs)

fun CharSequence.asStringOrRes(): StringOrRes = StringOrRes.ofText(this)

fun stringRes(@StringRes stringId: Int, vararg formatArgs: Any): StringOrRes = StringOrRes.of(stringId, *formatArgs)

fun stringResOf(@StringRes stringId: Int, vararg formatArgs: Any): StringOrRes = StringOrRes.of(stringId, *formatArgs)

fun plainOf(@StringRes stringId: Int, vararg formatArgs: Any): StringOrRes = StringOrRes.of(stringId, *formatArgs)

/**
 * The capital name breaks Kotlin naming rules, so the lint warning is suppressed.
 */
@Suppress("FunctionName")
fun PLAIN(@StringRes stringId: Int, vararg formatArgs: Any): StringOrRes = StringOrRes.of(stringId, *formatArgs)

fun Int.plain(vararg formatArgs: Any): StringOrRes = StringOrRes.of(this, *formatArgs)

fun Int.resourceOf(vararg formatArgs: Any): StringOrRes = StringOrRes.of(this, *formatArgs)

/**
 * Unlike the names above it, this one goes through ofStyled, the styled variant.
 */
fun Int.asStyledString(vararg formatArgs: Any): StringOrRes = StringOrRes.ofStyled(this, *formatArgs)

/** Styled when styledString is true, plain otherwise; see [styledOrPlain]. */
fun Int.stylizedStringOrRes(styledString: Boolean, vararg formatArgs: Any): StringOrRes =
    styledOrPlain(this, styledString, *formatArgs)

fun stringOrResOf(text: CharSequence): StringOrRes = StringOrRes.ofText(text)

/**
 * Only the JVM name changes; Kotlin callers still write stringOrResOf with an id.
 */
@JvmName("stringOrResOfIdArgs")
fun stringOrResOf(@StringRes stringId: Int, vararg formatArgs: Any): StringOrRes = StringOrRes.of(stringId, *formatArgs)

fun CharSequence.toText(): StringOrRes = StringOrRes.ofText(this)

fun Int.toText(vararg formatArgs: Any): StringOrRes = StringOrRes.of(this, *formatArgs)

fun CharSequence.asText(): StringOrRes = StringOrRes.ofText(this)

fun CharSequence.toTextOf(): StringOrRes = StringOrRes.ofText(this)

fun CharSequence.ofSimple(): StringOrRes = StringOrRes.ofText(this)

fun CharSequence.ofText(): StringOrRes = StringOrRes.ofText(this)
