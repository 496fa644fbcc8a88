/*
 * HelpCenterRepository implementation with no members, scoped @Singleton and built by Hilt through
 * its no-argument injected constructor.
 */
package com.jalbenex.feature.helpcenter.data.network

import com.jalbenex.feature.helpcenter.data.HelpCenterRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HelpCenterNetworkRepository @Inject constructor(): HelpCenterRepository
