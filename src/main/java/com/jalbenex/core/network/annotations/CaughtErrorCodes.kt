/*
 * Function annotation kept at runtime that carries an IntArray of codes, so reflection on the
 * annotated function can read them.
 */
package com.jalbenex.core.network.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CaughtErrorCodes(val codes: IntArray)
