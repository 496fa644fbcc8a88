/*
 * Singleton failure signalling that member info is missing.
 */
package com.jalbenex.mobileshared.feature.member.exception

import com.jalbenex.mobileshared.core.exception.SharedFailure

object NoMemberInfoFailure : SharedFailure.FeatureFailure()
