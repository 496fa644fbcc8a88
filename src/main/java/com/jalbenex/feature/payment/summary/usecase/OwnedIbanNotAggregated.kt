package com.jalbenex.feature.payment.summary.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.iban.domain.usecase.GetIbansLocal
import javax.inject.Inject
import javax.inject.Named

/**
 * Looks up the owned beneficiary IBANs matching the given params and checks that none of them
 * is the IBAN of a local bank account.
 * Returns false when no owned IBAN matches the params or when one of them belongs to a bank account.
 */
class OwnedIbanNotAggregated @Inject constructor(
    private val ibansLocal: GetIbansLocal,
    @Named("local") private val accountRepository: AccountRepository
) : SingleUseCase<OwnedIbanNotAggregated.Params, Boolean>() {

    interface Params
    data class IbanParams(val iban: String) : Params
    data class IbanIdParams(val ibanId: String) : Params

    override suspend fun execute(params: Params): Boolean {
        // Accounts are narrowed to BankAccount so that their iban can be compared with the owned
        // IBANs below.
        val bankAccounts = accountRepository.getAllAccounts().blockingGet()?.filterIsInstance<BankAccount>()
        val allBeneficiary = ibansLocal.execute(Unit).orEmpty().filterIsInstance<BeneficiaryIban>()
        val ownedABanks = allBeneficiary.filter { it.isOwner }
        // Any other Params implementation matches nothing, so the use case returns false.
        val bankMatched = when (params) {
            is IbanParams -> ownedABanks.filter { it.iban == params.iban }
            is IbanIdParams -> ownedABanks.filter { it.ibanId == params.ibanId }
            else -> emptyList()
        }
        return if (bankMatched.isEmpty()) {
            false
        } else {
            // A null accounts value gives true, as does an empty list, since no account IBAN can
            // match.
            bankAccounts?.none { account ->
                bankMatched.any { iban ->
                    iban.iban == account.iban?.iban
                }
            } ?: true
        }
    }
}
