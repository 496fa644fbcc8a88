/*
 * Serves IBANs from local storage through two DAOs, one for account IBAN entities and one for
 * beneficiary IBAN entities, and merges both into the shared Iban type. Account entities become
 * domain objects through toLydiaAccountIban, which takes the display name and name from the
 * matching LydiaAccount in the local account repository. Lookups by IBAN string prefer the account
 * entry over a beneficiary entry with the same string.
 */
package com.jalbenex.feature.iban.impl.data.local

import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.database.features.iban.dao.BeneficiaryIbanDao
import com.jalbenex.database.features.iban.dao.LydiaAccountIbanDao
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.iban.impl.data.IbanRepository
import com.jalbenex.feature.iban.impl.domain.model.fromEntity
import com.jalbenex.feature.iban.impl.domain.model.toEntity
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class IbanLocalRepository @Inject constructor(
    private val beneficiaryIbanDao: BeneficiaryIbanDao,
    private val lydiaAccountIbanDao: LydiaAccountIbanDao,
    @Named("local") private val accountLocalRepository: AccountRepository,
) : IbanRepository {
    /**
     * Loads every local account with blockingGet, which waits on the calling thread. It keeps the
     * first LydiaAccount whose iban string equals this entity's; when none matches, both display
     * name and name reach fromEntity as null.
     */
    private fun LydiaAccountIbanDO.toLydiaAccountIban(): LydiaAccountIban {
        val lydiaAccount =
            accountLocalRepository.getAllAccounts().blockingGet().filterIsInstance<LydiaAccount>()
                .firstOrNull { account ->
                    account.iban?.iban == iban
                }
        return LydiaAccountIban.fromEntity(this, lydiaAccount?.displayName, lydiaAccount?.name)
    }

    override suspend fun deleteBeneficiaryIban(beneficiaryIbanId: String) {
        beneficiaryIbanDao.deleteById(beneficiaryIbanId)
    }

    override suspend fun getIbanFile(lydiaAccountId: Int): File {
        throw NotImplementedError()
    }

    override suspend fun getIbans(): List<Iban> {
        return buildList {
            // Account IBANs come first here, but observeIbans puts beneficiary IBANs first, so
            // code that relies on order gets different results from the two methods.
            addAll(lydiaAccountIbanDao.getAll().map { it.toLydiaAccountIban() })
            addAll(beneficiaryIbanDao.getAll().map { BeneficiaryIban.fromEntity(it) })
        }
    }

    override suspend fun fetchLydiaAccountIban(lydiaAccountId: Long): LydiaAccountIban {
        throw NotImplementedError()
    }

    override suspend fun refreshLydiaAccountIban(lydiaAccountId: Long): LydiaAccountIban {
        throw NotImplementedError()
    }

    override suspend fun createLydiaAccountIban(
        lydiaAccountId: Long,
        creationContext: String
    ): LydiaAccountIban {
        throw NotImplementedError()
    }

    override suspend fun setIbanActive(ibanId: String, isActive: Boolean) {
        throw NotImplementedError()
    }

    override suspend fun insertBeneficiaryIban(beneficiaryIban: BeneficiaryIban): BeneficiaryIban {
        beneficiaryIbanDao.update(beneficiaryIban.toEntity())
        return beneficiaryIban
    }

    override suspend fun observeIban(iban: String): Flow<Iban?> {
        // combine emits only after both DAO flows have emitted once, then again whenever either
        // one changes. An account entry wins over a beneficiary with the same IBAN string, and the
        // result is null when neither table has an exact match.
        return combine(
            beneficiaryIbanDao.observeByIban(iban), lydiaAccountIbanDao.observeByIban(iban)
        ) { beneficiaryIbans, lydiaAccountIbans ->
            lydiaAccountIbans.firstOrNull { it.iban == iban }?.toLydiaAccountIban()
                ?: beneficiaryIbans.firstOrNull { it.iban == iban }?.let { BeneficiaryIban.fromEntity(it) }
        }
    }

    override suspend fun saveIbans(ibans: List<Iban>) {
        // Splits the list by subtype: for [account A, beneficiary B, beneficiary C], the account
        // DAO receives [A] and the beneficiary DAO receives [B, C]. An Iban of any other subtype
        // is not written.
        lydiaAccountIbanDao.replaceAll(ibans.filterIsInstance<LydiaAccountIban>()
            .map { it.toEntity() })
        beneficiaryIbanDao.replaceAll(ibans.filterIsInstance<BeneficiaryIban>()
            .map { it.toEntity() })
    }

    override suspend fun updateBeneficiaryIban(beneficiaryIban: BeneficiaryIban): BeneficiaryIban {
        beneficiaryIbanDao.insert(beneficiaryIban.toEntity())
        return beneficiaryIban
    }

    override suspend fun observeIbans(): Flow<List<Iban>> {
        // Uses the same combine timing as observeIban, and each emission rebuilds the whole list,
        // converting every account entity again.
        return combine(
            beneficiaryIbanDao.observeAll(), lydiaAccountIbanDao.observeAll()
        ) { beneficiaryIbans, lydiaAccountIbans ->
            buildList {
                addAll(beneficiaryIbans.map { BeneficiaryIban.fromEntity(it) })
                addAll(lydiaAccountIbans.map { it.toLydiaAccountIban() })
            }
        }
    }

    override suspend fun findIban(iban: String): Iban? {
        // One-shot counterpart of observeIban with the same order: the first account match, else
        // the first beneficiary match, else null.
        return lydiaAccountIbanDao.getByIban(iban).firstOrNull()?.toLydiaAccountIban()
            ?: beneficiaryIbanDao.getByIban(iban).firstOrNull()?.let { BeneficiaryIban.fromEntity(it) }
    }

}
