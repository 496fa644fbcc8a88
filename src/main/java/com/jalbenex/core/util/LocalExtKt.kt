/*
 * Answers whether the default locale's language, lowercased, is "fr"; isFrench forwards to the
 * extension.
 */
@file:JvmName("LocalExtKt")

package com.jalbenex.core.util

import java.util.Locale

fun Locale.isFR(): Boolean {
    return Locale.getDefault().language.lowercase(Locale.getDefault()) == "fr"
}

fun isFrench(locale: Locale): Boolean = locale.isFR()
