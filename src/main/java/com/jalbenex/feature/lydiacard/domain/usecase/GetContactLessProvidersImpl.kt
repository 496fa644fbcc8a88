/*
 * Builds the list of contactless providers this device supports. GooglePay is added first when
 * Google services are available, then SamsungPay is appended on Samsung devices. The list can be
 * empty or hold both providers; for example, a Samsung phone with Google services gives
 * [GooglePay, SamsungPay]. Unlike the single provider bound in LydiaCardModule, this result is
 * recomputed on each execute.
 */
package com.jalbenex.feature.lydiacard.domain.usecase

import android.content.Context
import com.jalbenex.core.extension.isGoogleServiceAvailable
import com.jalbenex.core.extension.isSamsungDevice
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetContactLessProvidersImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GetContactLessProviders() {

    override suspend fun execute(params: Unit): List<LydiaCardContactlessProvider> {
        val contactLessProviders = mutableListOf<LydiaCardContactlessProvider>()
        if (context.isGoogleServiceAvailable()) {
            contactLessProviders.add(LydiaCardContactlessProvider.GooglePay)
        }
        if (context.isSamsungDevice()) {
            contactLessProviders.add(LydiaCardContactlessProvider.SamsungPay)
        }

        return contactLessProviders
    }
}
