/*
 * Qualifier kept at runtime, letting dependency injection tell apart two bindings of the same type
 * by this marker.
 */
package com.jalbenex.core.network.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class BudgetInsightRetrofitInterceptor
