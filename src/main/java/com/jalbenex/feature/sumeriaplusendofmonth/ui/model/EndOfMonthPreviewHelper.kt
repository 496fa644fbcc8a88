package com.jalbenex.feature.sumeriaplusendofmonth.ui.model

import app.strings.NativeHelper
import com.jalbenex.core.extension.now2
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.iban.LydiaAccountIbanCreationContext
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.v2.AccountProperties
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.history.model.HistoryTotalSaved
import com.jalbenex.feature.history.model.TotalSavedMonthPurpose

/**
 * Preview fixture of type SAFETY_MATTRESS; its code is read through NativeHelper rather than
 * written inline.
 */
val defaultSubAccount = SubAccount(
    id = 8921,
    code = NativeHelper.a(24978),
    backgroundColorHex = null,
    balance = 1762.3f,
    cardColor = "ocurreret",
    iconId = "dictumst",
    title = "habitant",
    transactionId = "pretium",
    updatedAt = 2_567,
    ibanDetails = LydiaAccountIban(
        bankName = "eloquentiam",
        creationDate = 8_337,
        formattedIban = "FR76 882F 882F 882F 882",
        id = "possit",
        lastname = "Jordan Sample",
        ibanCreditorIdentifier = "mei",
        idRum = null,
        isActive = true,
        ibanCreationContext = LydiaAccountIbanCreationContext.MAIN,
    ),
    owner = Contributor(
        isBlackedOut = false,
        isExternal = false,
        isImmediateWithdrawAuthorized = false,
        isProfileVisible = false,
        lastname = "Alex Example",
        expirationDate = 4_220,
        requiresPhoneNumber = false,
        updateRequired = false,
        isWhiteList = true,
        firstname = "Robin Placeholder",
        phoneNumber = "https://search.yahoo.com/search?p=urna",
        uuid = "aliquet",
        avatar = null,
        transfersSettings = null,
    ),
    false,
    false,
    false,
    contributors = listOf(),
    autodebits = listOf(),
    lastUpdateDate = now2(),
    moneyPotWebInfo = MoneyPotWebInfo(
        canEditDescription = 2_299,
        cardAttribute = null,
        changeInvitedGuestPasswordMessage = "dolore",
        enabledDiminutiveXidForMerchants = false,
        getSingleMerchantTransaction = false,
        myProfilesMessage = "consetetur",
        profilesSettings = "https://search.yahoo.com/search?p=eruditi",
        singleMerchantTransaction = "https://www.google.com/#q=ferri",
        termsAfterPromptPay = "https://duckduckgo.com/?q=constituto",
        usePublicAddressForNewProfile = false,
        webCashInBankTransferButtonTitle = null,
    ),
    moneyPot = SubAccount.AccountType.SAFETY_MATTRESS,
    virtualMoneyPot = null,
    accountProperties = AccountProperties(
        guestId = 7_564,
        isActive = false,
        isProcessed = false,
        properties = null,
        isRecurring = false,
    ),
    recipientAccountId = null,
    isSavingsTool = false,
    savingsToolInfo = null,
)

/**
 * Same fixture as defaultSubAccount but with id 8922, a readable code and the PROJECT type.
 */
val madagascarSubAccount = SubAccount(
    id = 8922,
    code = "Voyage à Madagascar",
    backgroundColorHex = null,
    balance = 1762.3f,
    cardColor = "ocurreret",
    iconId = "dictumst",
    title = "habitant",
    transactionId = "pretium",
    updatedAt = 2_567,
    ibanDetails = LydiaAccountIban(
        bankName = "eloquentiam",
        creationDate = 8_337,
        formattedIban = "FR76 882F 882F 882F 882",
        id = "possit",
        lastname = "Jordan Sample",
        ibanCreditorIdentifier = "mei",
        idRum = null,
        isActive = true,
        ibanCreationContext = LydiaAccountIbanCreationContext.MAIN,
    ),
    owner = Contributor(
        isBlackedOut = false,
        isExternal = false,
        isImmediateWithdrawAuthorized = false,
        isProfileVisible = false,
        lastname = "Alex Example",
        expirationDate = 4_220,
        requiresPhoneNumber = false,
        updateRequired = false,
        isWhiteList = true,
        firstname = "Robin Placeholder",
        phoneNumber = "https://search.yahoo.com/search?p=urna",
        uuid = "aliquet",
        avatar = null,
        transfersSettings = null,
    ),
    false,
    false,
    false,
    contributors = listOf(),
    autodebits = listOf(),
    lastUpdateDate = now2(),
    moneyPotWebInfo = MoneyPotWebInfo(
        canEditDescription = 2_299,
        cardAttribute = null,
        changeInvitedGuestPasswordMessage = "dolore",
        enabledDiminutiveXidForMerchants = false,
        getSingleMerchantTransaction = false,
        myProfilesMessage = "consetetur",
        profilesSettings = "https://search.yahoo.com/search?p=eruditi",
        singleMerchantTransaction = "https://www.google.com/#q=ferri",
        termsAfterPromptPay = "https://duckduckgo.com/?q=constituto",
        usePublicAddressForNewProfile = false,
        webCashInBankTransferButtonTitle = null,
    ),
    moneyPot = SubAccount.AccountType.PROJECT,
    virtualMoneyPot = null,
    accountProperties = AccountProperties(
        guestId = 7_564,
        isActive = false,
        isProcessed = false,
        properties = null,
        isRecurring = false,
    ),
    recipientAccountId = null,
    isSavingsTool = false,
    savingsToolInfo = null,
)

/**
 * One month, "12", with two purposes totalling 121.26. Listed ascending, so getGraphData reorders
 * them; taken against that total, the ratios are about 0.264 for roundings and 0.736 for unknown.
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
