/*
 * Contract for a department identified by a code and a name.
 */
package com.jalbenex.feature.kyc.api.domain.model

interface KycDepartment {
    val code : String
    val name : String
}
