/*
 * Function annotation kept at runtime that carries a single Int named seconds, readable through
 * reflection.
 */
package com.jalbenex.core.network.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Timeout(val seconds: Int)
