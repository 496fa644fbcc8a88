/*
 * Models the bank connection screen as either a list of connected accounts or a paged list of
 * candidate banks. Each variant fixes its call-out state in the base constructor and carries a
 * default extra call to action.
 */
package com.jalbenex.feature.creditline.bankconnect.view

import androidx.paging.PagingData
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.bankconnect.model.BankConnect
import com.jalbenex.feature.creditline.common.CreditLineBankConnectionCallOutState

sealed class CreditLineBankConnectionState(
    val callOutState: CreditLineBankConnectionCallOutState,
    open val sectionState: CreditLineBankConnectionSectionState? = null,
) {

    /**
     * The call-out state is BANK_CONNECTED whatever the accounts list holds, even when it is
     * empty.
     */
    data class Connected(
        val accounts: List<BankAccount>,
        val additionalCta: CreditLineBankConnectAdditionalCTAState = CreditLineBankConnectAdditionalCTAState.CONNECT_NEW_BANK,
    ) : CreditLineBankConnectionState(
        callOutState = CreditLineBankConnectionCallOutState.BANK_CONNECTED,
    )

    data class NotConnected(
        val bankCandidates: PagingData<BankConnect>,
        val additionalCta: CreditLineBankConnectAdditionalCTAState = CreditLineBankConnectAdditionalCTAState.USE_LYDIA_ACCOUNT,
    ) : CreditLineBankConnectionState(
        callOutState = CreditLineBankConnectionCallOutState.BANK_NOT_CONNECTED,
        sectionState = CreditLineBankConnectionSectionState.NOT_CONNECTED,
    )
}
