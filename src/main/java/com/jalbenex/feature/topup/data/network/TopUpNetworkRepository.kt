/*
 * Memberless singleton top-up repository, bound in the module under the Network qualifier.
 */
package com.jalbenex.feature.topup.data.network

import com.jalbenex.feature.topup.data.TopUpRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TopUpNetworkRepository @Inject constructor() : TopUpRepository
