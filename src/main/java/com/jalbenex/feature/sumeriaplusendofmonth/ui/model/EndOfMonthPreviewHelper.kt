/*
 * Preview fixtures: two sub-accounts and a saved-amount history for rendering the end-of-month
 * screens without real data. The two sub-accounts are field-for-field identical except for id,
 * name and accountType, so a preview can switch account type without other differences leaking in.
 * All three are top-level vals, built once when first accessed and shared by every preview that
 * reads them. creationDate is therefore fixed at that moment, not at each render.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.model

import app.strings.NativeHelper
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.iban.LydiaAccountIbanCreationContext
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.v2.AccountProperties
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.history.model.HistoryTotalSaved
import com.jalbenex.feature.history.model.TotalSavedMonthPurpose

/**
 * The name comes from NativeHelper.a at initialization, unlike the literal name of
 * madagascarSubAccount. The account type is SAFETY_MATTRESS. Balance display, image and history
 * flags are all false, and contributors and recent history are empty.
 */
val defaultSubAccount = SubAccount(
    id = 8921,
    name = NativeHelper.a(24978),
    pictureUrl = null,
    balance = 1762.3f,
    currency = "EUR",
    emoji = "dictumst",
    emitterId = "pretium",
    emitterType = "ocurreret",
    iban = LydiaAccountIban(
        id = "possit",
        lydiaAccountId = 8_337,
        iban = "FR76 882F 882F 882F 882",
        bic = "mei",
        name = "Jordan Sample",
        label = "eloquentiam",
        isActive = true,
        creationContext = LydiaAccountIbanCreationContext.MAIN,
    ),
    currentContributor = Contributor(
        canGrantAccess = false,
        canSeeBalance = false,
        canSeeHistory = false,
        canSpend = false,
        firstName = "Robin Placeholder",
        id = 4_220,
        isKyc = false,
        isMeta = false,
        isOwner = true,
        lastName = "Alex Example",
        pictureUrl = "https://search.yahoo.com/search?p=urna",
        status = "aliquet",
        inviteId = null,
        sharedHistoryRevocationDate = null,
    ),
    displayBalance = false,
    displayImage = false,
    displayHistory = false,
    contributors = listOf(),
    recentHistory = listOf(),
    creationDate = nowInDefaultZone(),
    moneyPotWebInfo = MoneyPotWebInfo(
        id = 2_299,
        pictureUrl = null,
        description = "dolore",
        isShowBalance = false,
        isShowTotal = false,
        title = "consetetur",
        url = "https://search.yahoo.com/search?p=eruditi",
        dashboardUrl = "https://www.google.com/#q=ferri",
        shareUrl = "https://duckduckgo.com/?q=constituto",
        enabled = false,
    ),
    accountType = SubAccount.AccountType.SAFETY_MATTRESS,
    objectiveAmount = null,
    properties = AccountProperties(accountId = 7_564),
    archivedDate = null,
    isArchived = false,
)

/**
 * Differs from defaultSubAccount only by id 8922, a literal name and the PROJECT account type.
 * Everything else, including the shared IBAN and contributor values, is copied verbatim.
 */
val madagascarSubAccount = SubAccount(
    id = 8922,
    name = "Voyage à Madagascar",
    pictureUrl = null,
    balance = 1762.3f,
    currency = "EUR",
    emoji = "dictumst",
    emitterId = "pretium",
    emitterType = "ocurreret",
    iban = LydiaAccountIban(
        id = "possit",
        lydiaAccountId = 8_337,
        iban = "FR76 882F 882F 882F 882",
        bic = "mei",
        name = "Jordan Sample",
        label = "eloquentiam",
        isActive = true,
        creationContext = LydiaAccountIbanCreationContext.MAIN,
    ),
    currentContributor = Contributor(
        canGrantAccess = false,
        canSeeBalance = false,
        canSeeHistory = false,
        canSpend = false,
        firstName = "Robin Placeholder",
        id = 4_220,
        isKyc = false,
        isMeta = false,
        isOwner = true,
        lastName = "Alex Example",
        pictureUrl = "https://search.yahoo.com/search?p=urna",
        status = "aliquet",
        inviteId = null,
        sharedHistoryRevocationDate = null,
    ),
    displayBalance = false,
    displayImage = false,
    displayHistory = false,
    contributors = listOf(),
    recentHistory = listOf(),
    creationDate = nowInDefaultZone(),
    moneyPotWebInfo = MoneyPotWebInfo(
        id = 2_299,
        pictureUrl = null,
        description = "dolore",
        isShowBalance = false,
        isShowTotal = false,
        title = "consetetur",
        url = "https://search.yahoo.com/search?p=eruditi",
        dashboardUrl = "https://www.google.com/#q=ferri",
        shareUrl = "https://duckduckgo.com/?q=constituto",
        enabled = false,
    ),
    accountType = SubAccount.AccountType.PROJECT,
    objectiveAmount = null,
    properties = AccountProperties(accountId = 7_564),
    archivedDate = null,
    isArchived = false,
)

/**
 * One month with one purpose per enum value, totalling 121.26. Passed through
 * CollectedAmountGraphData with that total, UNKNOWN (89.26) sorts first and gets ratio ≈ 0.736.
 * SAVINGS_ROUNDINGS (32) gets ≈ 0.264. After the final reversal, the list is returned in that
 * order swapped.
 */
val previewHistory = HistoryTotalSaved(
    listOf(
        HistoryTotalSaved.HistoryTotalSavedMonth(
            month = "12",
            purposes = listOf(
                HistoryTotalSaved.HistoryTotalSavedMonth.HistoryTotalSavedMonthPurpose(
                    purpose = TotalSavedMonthPurpose.SAVINGS_ROUNDINGS,
                    amount = 32f,
                ),
                HistoryTotalSaved.HistoryTotalSavedMonth.HistoryTotalSavedMonthPurpose(
                    purpose = TotalSavedMonthPurpose.UNKNOWN,
                    amount = 89.26f,
                )
            )
        )
    )
)
