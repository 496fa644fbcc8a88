/*
 * Suspending contract that fetches an HTML page string for a Pay3DSHolder.
 */
package com.jalbenex.feature.card3dsecure.data

import com.jalbenex.core.models.card3dsecure.Pay3DSHolder

interface Card3DSRepository {

    suspend fun fetchHtmlPage(holder: Pay3DSHolder): String
}
