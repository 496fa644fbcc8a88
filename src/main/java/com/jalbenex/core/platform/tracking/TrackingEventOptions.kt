/*
 * Class annotation, kept at runtime and protected from shrinking, with one flag per tracking
 * destination. Every flag defaults to true, so any flag left out stays on.
 */
package com.jalbenex.core.platform.tracking

import androidx.annotation.Keep

@Keep
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackingEventOptions(
    val amplitude: Boolean = true,
    val appsFlyer: Boolean = true,
    val braze: Boolean = true,
    val rudderStack: Boolean = true,
    val vero: Boolean = true
)
