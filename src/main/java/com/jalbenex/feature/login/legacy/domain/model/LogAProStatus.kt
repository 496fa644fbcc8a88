/*
 * A LoginStatus wrapping a ProMember; as a plain class, equality is by reference.
 */
package com.jalbenex.feature.login.legacy.domain.model

import com.jalbenex.core.models.member.ProMember

class LogAProStatus(
    val member: ProMember,
) : LoginStatus
