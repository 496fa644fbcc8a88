/*
 * Plain data implementation of KycDepartment holding a name and code.
 */
package com.jalbenex.feature.kyc.model

import com.jalbenex.feature.kyc.api.domain.model.KycDepartment

data class KycDepartmentImpl(
    override val name: String,
    override val code: String,
) : KycDepartment
