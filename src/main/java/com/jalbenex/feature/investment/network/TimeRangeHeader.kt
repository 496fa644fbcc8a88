/*
 * Runtime-visible function marker that makes InvestInterceptor add the x-period header.
 */
package com.jalbenex.feature.investment.network

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TimeRangeHeader
