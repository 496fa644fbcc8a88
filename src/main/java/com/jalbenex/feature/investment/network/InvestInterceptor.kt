/*
 * OkHttp interceptor that adds an x-period header to investment requests. It applies only when the
 * request carries an InvestmentTimeRange tag or findAnnotation finds TimeRangeHeader on it, and
 * header replaces any existing x-period value. Every other request is passed on unchanged.
 */
package com.jalbenex.feature.investment.network

import com.jalbenex.core.network.extension.findAnnotation
import com.jalbenex.feature.investment.selectedTimeRange
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class InvestInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val overriddenRange = request.tag(InvestmentTimeRange::class.java)
        val headerAnnotation = request.findAnnotation(TimeRangeHeader::class.java)

        val finalRequest = if (headerAnnotation != null || overriddenRange != null) {
            // The explicit tag wins, and a tagged request gets the header even without the
            // annotation; the shared selectedTimeRange is read only as the fallback.
            val rangeToApply = overriddenRange ?: selectedTimeRange

            request.newBuilder()
                .header("x-period", rangeToApply.toDto().rawValue)
                .build()
        } else {
            request
        }

        return chain.proceed(finalRequest)
    }

    companion object
}
