/*
 * Maps a stored department to the KYC model and puts the code in front of the display name.
 */
package com.jalbenex.feature.kyc.storage

import com.jalbenex.feature.kyc.model.KycDepartmentImpl

/**
 * For example, code "75" and name "Paris" give the name "75 - Paris"; the code is passed through
 * unchanged.
 */
internal fun DepartmentDto.toKycDepartment(): KycDepartmentImpl =
    KycDepartmentImpl(name = "$code - $name", code = code)
