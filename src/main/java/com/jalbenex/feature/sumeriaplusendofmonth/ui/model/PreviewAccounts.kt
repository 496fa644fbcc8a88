/*
 * Builds fixed SubAccount values for the end-of-month previews. Both public mocks call one private
 * builder and differ only in id, name, account type and balance. Each account gets an owner
 * contributor with every right and no other contributors or history.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.model

import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.v2.SubAccount
import org.joda.time.LocalDateTime

/**
 * Sample accounts for the compose previews of the end-of-month screens: the reserve and one
 * project, both owned by the member.
 */
internal fun subAccountMock(): SubAccount =
    previewSubAccount(id = 1L, name = "Réserve", type = SubAccount.AccountType.SAFETY_MATTRESS, balance = 488.30f)

/**
 * Project account with a zero balance, unlike the reserve mock's 488.30.
 */
internal fun projectAccountMock(): SubAccount =
    previewSubAccount(id = 2L, name = "Voyage à Madagascar", type = SubAccount.AccountType.PROJECT, balance = 0f)

/**
 * The id is used as the contributor id, as the emitter id in text form and as the first
 * MoneyPotWebInfo argument, so each mock matches itself: id 2 gives emitterId "2".
 */
private fun previewSubAccount(id: Long, name: String, type: SubAccount.AccountType, balance: Float): SubAccount {
    val owner = Contributor(
        canGrantAccess = true,
        canSeeBalance = true,
        canSeeHistory = true,
        canSpend = true,
        firstName = "",
        id = id,
        isKyc = true,
        isMeta = false,
        isOwner = true,
        lastName = "",
        pictureUrl = "",
        status = "",
        inviteId = null,
        sharedHistoryRevocationDate = null,
    )
    // creationDate is the local time at the moment of the call, so two calls give different dates.
    // The owner is set only as currentContributor and is not in the contributors list.
    return SubAccount(
        id = id,
        name = name,
        pictureUrl = null,
        balance = balance,
        currency = "EUR",
        emoji = "",
        emitterId = id.toString(),
        emitterType = "",
        iban = null,
        currentContributor = owner,
        displayBalance = true,
        displayImage = false,
        displayHistory = true,
        contributors = emptyList(),
        recentHistory = emptyList(),
        creationDate = LocalDateTime(),
        moneyPotWebInfo = MoneyPotWebInfo(id, null, "", false, false, "", "", "", "", false),
        accountType = type,
        objectiveAmount = null,
        archivedDate = null,
        isArchived = false,
    )
}
