/*
 * Memberless singleton top-up repository, bound in the module under the Local qualifier.
 */
package com.jalbenex.feature.topup.data.local

import com.jalbenex.feature.topup.data.TopUpRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TopUpLocalRepository @Inject constructor() : TopUpRepository
