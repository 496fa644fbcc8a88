/*
 * Function-only marker annotation with no values, retained at runtime so its presence can be
 * checked by reflection.
 */
package com.jalbenex.core.network.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NoAppSource
