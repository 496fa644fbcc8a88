/*
 * Defines the IBAN data contract: one-shot reads and Flow observers over Iban lists, lookups by
 * IBAN string, account IBAN operations keyed by account id, beneficiary IBAN writes and an IBAN
 * file lookup. IbanLocalRepository is one implementation, backed by local DAOs.
 */
package com.jalbenex.feature.iban.impl.data

import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.iban.LydiaAccountIban
import java.io.File
import kotlinx.coroutines.flow.Flow

interface IbanRepository {
    suspend fun getIbans(): List<Iban>
    suspend fun observeIbans(): Flow<List<Iban>>
    suspend fun saveIbans(ibans: List<Iban>)
    suspend fun observeIban(iban: String): Flow<Iban?>
    suspend fun findIban(iban: String): Iban?
    suspend fun fetchLydiaAccountIban(lydiaAccountId: Long): LydiaAccountIban?
    suspend fun refreshLydiaAccountIban(lydiaAccountId: Long): LydiaAccountIban
    suspend fun createLydiaAccountIban(lydiaAccountId: Long, creationContext: String): LydiaAccountIban
    suspend fun setIbanActive(ibanId: String, isActive: Boolean)

    suspend fun getIbanFile(lydiaAccountId: Int): File?
    suspend fun insertBeneficiaryIban(beneficiaryIban: BeneficiaryIban): BeneficiaryIban?
    suspend fun updateBeneficiaryIban(beneficiaryIban: BeneficiaryIban): BeneficiaryIban?
    suspend fun deleteBeneficiaryIban(beneficiaryIbanId: String)
}
