/*
 * After the terms step, refreshes member data, attempts PKI enrollment and then fetches the public
 * key, running each suspending call in strict sequence. A failure in either member sync propagates
 * and skips every later step, while an enrollment failure is only logged and the key fetch still
 * runs.
 */
package com.jalbenex.feature.login.revamp.usecase

import com.jalbenex.core.extension.logError
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.login.api.domain.usecase.FinishAuthenticateAfterCgu
import com.jalbenex.feature.member.network.usecase.SyncMember
import com.jalbenex.feature.member.network.usecase.SyncMemberInfo
import com.jalbenex.feature.pki.api.domain.usecase.PkiEnroll

import javax.inject.Inject

class FinishAuthenticateAfterCguImpl @Inject constructor(
    private val syncMember: SyncMember,
    private val syncMemberInfo: SyncMemberInfo,
    private val pkiEnroll: PkiEnroll,
    private val dataManager: DataManager,
) : FinishAuthenticateAfterCgu() {
    override suspend fun run(params: Unit) {
        syncMember.doSync()
        syncMemberInfo.doSync()
        try {
            pkiEnroll.run(Unit)
        } catch (e: Exception) {
            logError("PKI enroll failure", e)
        }
        dataManager.fetchPublicKey(false)
    }
}
