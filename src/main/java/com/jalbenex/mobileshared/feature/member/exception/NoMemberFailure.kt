/*
 * Singleton failure signalling that no member is available.
 */
package com.jalbenex.mobileshared.feature.member.exception

import com.jalbenex.mobileshared.core.exception.SharedFailure

object NoMemberFailure : SharedFailure.FeatureFailure()
