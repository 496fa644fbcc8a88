package com.jalbenex.feature.deleteaccount.data

import com.jalbenex.feature.deleteaccount.api.model.DeleteAccountEligibility
import com.jalbenex.feature.deleteaccount.data.values.DeleteAccountReasonValuesRequest

/**
 * Both calls suspend and report failure only by throwing; eligibility is returned only on success,
 * and deletion returns nothing.
 */
interface DeleteAccountRepository {

    /**
     * Return a [DeleteAccountEligibility] if the user has the right to access the deletion process
     * @return a [DeleteAccountEligibility] if logged, a [NetworkException] otherwise
     */
    suspend fun getEligibility(): DeleteAccountEligibility

    /**
     * Delete a user account
     * @param reason the selected reason for the user to near account deletion
     * @param explanation the eventual user custom explanation
     * @return a [NetworkException] if the call failed
     */
    suspend fun deleteAccount(reason: DeleteAccountReasonValuesRequest, explanation: String)
}
