/*
 * Returns the sealed subclasses of the reified static type T, not of the runtime class.
 */
package com.jalbenex.core.extension

import kotlin.reflect.KClass

internal inline fun <reified T : Any> T.sealedClasses(): List<KClass<out T>> =
    T::class.sealedSubclasses
