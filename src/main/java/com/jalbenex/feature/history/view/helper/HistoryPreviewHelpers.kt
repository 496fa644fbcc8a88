/*
 * Builds fixed in-memory sample data for the history feature: a main account, one receipt view
 * item, cards, accounts, a success UI state and several Paging flows. Each flow wraps a static
 * PagingData.from list with a chosen set of LoadStates. A collector therefore sees either repeated
 * receipts or an empty list, paired with an idle, loading, error or appending state. The values
 * depend on each other in declaration order: receiptViewItem reads mainAccount, the flows reuse
 * receiptViewItem and the load-state constants, and successState wraps state. Timestamps come from
 * LocalDateTime.now() when these top-level properties are initialized, so they are fixed for the
 * rest of the process.
 */
package com.jalbenex.feature.history.view.helper

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.iban.LydiaAccountIbanCreationContext
import com.jalbenex.core.models.lydiacard.ContactlessState
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.UsageContext
import com.jalbenex.core.models.lydiacard.XPayState
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryReceiptType
import com.jalbenex.feature.history.model.HistoryTotalExpenses
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.filters.HistoryAccountFilter
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.receipt.HistoryReceiptCard
import com.jalbenex.feature.history.model.receipt.HistoryReceiptCardDigitalization
import com.jalbenex.feature.history.model.receipt.HistoryReceiptCardType
import com.jalbenex.feature.history.model.receipt.HistoryReceiptEmitter
import com.jalbenex.feature.history.model.receipt.HistoryReceiptEmitterAccount
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.model.receipt.HistoryReceiptOriginalAmount
import com.jalbenex.feature.history.model.receipt.HistoryReceiptPayer
import com.jalbenex.feature.history.model.receipt.HistoryReceiptReceiver
import com.jalbenex.feature.history.model.receipt.HistoryReceiptRecipient
import com.jalbenex.feature.history.model.receipt.HistoryReceiptStatus
import com.jalbenex.feature.history.model.receipt.HistorySubUIState
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.view.model.receipt.SpecialTransactionDestination
import com.jalbenex.feature.history.view.model.receipt.SpecialTransactionOrigin
import app.strings.O
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.joda.time.LocalDateTime

/**
 * Refresh and prepend are idle while append is Loading, so a list built with these states has its
 * items present and an append still in progress. Setting endOfPaginationReached = false on the
 * idle entries means neither end of the list is marked as finished.
 */
private val partialLoadStates = LoadStates(
    refresh = LoadState.NotLoading(endOfPaginationReached = false),
    prepend = LoadState.NotLoading(endOfPaginationReached = false),
    append = LoadState.Loading
)

/**
 * All three directions are idle and none is at the end of pagination. twelveReceiptsFlow uses
 * these states, so its items arrive with no load reported as running or failed.
 */
private val notLoadingStates = LoadStates(
    refresh = LoadState.NotLoading(endOfPaginationReached = false),
    prepend = LoadState.NotLoading(endOfPaginationReached = false),
    append = LoadState.NotLoading(endOfPaginationReached = false),
)
/**
 * Every direction reports Loading. Paired with an empty list in emptyLoadingFlow, this gives the
 * initial-load case: refresh is Loading and there are no items yet.
 */
private val loadingStates = LoadStates(
    refresh = LoadState.Loading,
    prepend = LoadState.Loading,
    append = LoadState.Loading
)
/**
 * Every direction holds a LoadState.Error wrapping a new Throwable created with no message, so
 * code that reads the error's message gets null. Only emptyErrorFlow uses these states, which
 * yields a failed load with zero items.
 */
private val errorStates = LoadStates(
    refresh = LoadState.Error(Throwable()),
    prepend = LoadState.Error(Throwable()),
    append = LoadState.Error(Throwable())
)

/**
 * Has the same values as notLoadingStates and is used by emptyIdleFlow. A collector sees zero
 * items with no load running or failed, which is the only difference from emptyLoadingFlow and
 * emptyErrorFlow.
 */
private val emptyNotLoadingStates = LoadStates(
    refresh = LoadState.NotLoading(endOfPaginationReached = false),
    prepend = LoadState.NotLoading(endOfPaginationReached = false),
    append = LoadState.NotLoading(endOfPaginationReached = false),
)

/**
 * Result of O.a(25436). It becomes mainAccount's name and, through mainAccount.name, the receipt's
 * localEmitterAccountName.
 */
private val mainAccountName = O.a(25436)
/**
 * Sample MainAccount with an inactive IBAN and one owner contributor whose permission flags are
 * all true. That same contributor appears twice in contributors, and recentHistory holds two
 * identical P2P payment transactions passed positionally. In this file only its name is read, by
 * receiptViewItem. It must therefore stay declared above that property, because top-level
 * initializers run in source order and a later declaration would not yet be set. creationDate is
 * captured once, at initialization.
 */
private val mainAccount = MainAccount(
        id = 1L,
        name = mainAccountName,
        pictureUrl = "https://example.com/johndoe.jpg",
        balance = 1000.0F,
        currency = "USD",
        emoji = "\uD83D\uDE03",
        emitterId = "emitter123",
        emitterType = "User",
        order = 1,
        iban = LydiaAccountIban(
            id = "1",
            lydiaAccountId = 12345,
            bic = "COBADEFFXXX",
            iban = "DE89370400440532013000",
            name = "Demo Bank",
            label = "Personal Account",
            legacyIban = "DE89370400440532013000",
            isActive = false,
            creationContext = LydiaAccountIbanCreationContext.MAIN,
        ),
        currentContributor = Contributor(
            canGrantAccess = true,
            canSeeBalance = true,
            canSeeHistory = true,
            canSpend = true,
            firstName = "Alice",
            id = 123L,
            isKyc = true,
            isMeta = false,
            isOwner = true,
            lastName = "Smith",
            pictureUrl = "https://example.com/alicesmith.jpg",
            status = "Active",
            inviteId = "invite123",
            sharedHistoryRevocationDate = null
        ),
        displayBalance = true,
        displayImage = true,
        displayHistory = true,
        contributors = listOf(
            Contributor(
                canGrantAccess = true,
                canSeeBalance = true,
                canSeeHistory = true,
                canSpend = true,
                firstName = "Alice",
                id = 123L,
                isKyc = true,
                isMeta = false,
                isOwner = true,
                lastName = "Smith",
                pictureUrl = "https://example.com/alicesmith.jpg",
                status = "Active",
                inviteId = "invite123",
                sharedHistoryRevocationDate = null
            ), Contributor(
                canGrantAccess = true,
                canSeeBalance = true,
                canSeeHistory = true,
                canSpend = true,
                firstName = "Alice",
                id = 123L,
                isKyc = true,
                isMeta = false,
                isOwner = true,
                lastName = "Smith",
                pictureUrl = "https://example.com/alicesmith.jpg",
                status = "Active",
                inviteId = "invite123",
                sharedHistoryRevocationDate = null
            )
        ),
        recentHistory = listOf(
            Transaction(
                "1",
                "ref123",
                Transaction.Type.P2P_PAYMENT,
                "2023-10-27",
                50.0f,
                "USD 50.0",
                0.0f,
                "Payment",
                "Payment for a product",
                null,
                "User",
                "user123",
                "Merchant",
                "merchant456",
                "Online Payment",
                mapOf("key1" to "value1", "key2" to "value2"),
                listOf(),
                "transaction.jpg",
                listOf(),
                false,
                true,
                true,
                false,
                true,
                "user789",
                "https://example.com/user789.jpg",
                "John",
                "Doe",
                "{\"data\": \"json\"}",
                true,
                5.0f,
                false,
                "Payment for Order #123"
            ),
            Transaction(
                "1",
                "ref123",
                Transaction.Type.P2P_PAYMENT,
                "2023-10-27",
                50.0f,
                "USD 50.0",
                0.0f,
                "Payment",
                "Payment for a product",
                null,
                "User",
                "user123",
                "Merchant",
                "merchant456",
                "Online Payment",
                mapOf("key1" to "value1", "key2" to "value2"),
                listOf(),
                "transaction.jpg",
                listOf(),
                false,
                true,
                true,
                false,
                true,
                "user789",
                "https://example.com/user789.jpg",
                "John",
                "Doe",
                "{\"data\": \"json\"}",
                true,
                5.0f,
                false,
                "Payment for Order #123"
            )

        ),
        creationDate = LocalDateTime.now()
    )

/**
 * The single receipt reused by every receipt flow in this file. Each list repeats this same
 * instance, so all items in a list are equal and share one identity. HistoryReceiptImpl is mostly
 * built from positional arguments, so the unnamed booleans, strings and floats must stay in the
 * constructor's parameter order; only the trailing arguments are named. The emitter name is a long
 * repeated phrase, so anything displaying it receives text much wider than a short name. Both
 * LocalDateTime.now() calls run once, when the property is initialized.
 */
val receiptViewItem = ReceiptViewItem(
    receipt = HistoryReceiptImpl(
        100.0f,
        true,
        false,
        true,
        false,
        true,
        true,
        false,
        true,
        true,
        false,
        true,
        true,
        true,
        false,
        HistoryReceiptCard(
            HistoryReceiptCardDigitalization.GOOGLE_PAY,
            "card123",
            null,
            "John Doe's Card",
            HistoryReceiptCardType.LCARD
        ),
        LocalDateTime.now(),
        HistoryReceiptEmitter(
            id = "user123",
            name = "John Doe John Doe John Doe John Doe John Doe John Doe John Doe John Doe",
            defaultName = "Emitter Default Name",
            type = "User",
            pictureUrl = "https://example.com/johndoe.jpg",
            accountEmoji = "\uD83D\uDE03",
            viewed = true,
            account = HistoryReceiptEmitterAccount(
                id = "1234567890",
                name = "John's Account"
            )
        ),
        HistoryReceiptRecipient(
            id = "recipient123",
            name = "Alice Smith",
            picture = "https://example.com/alicesmith.jpg",
            isRegistered = true
        ),
        10.0f,
        "ABCDE12345",
        true,
        true,
        true,
        false,
        "https://assets.example/img/brands/store.png",
        HistoryReceiptPayer(
            id = "payer123",
            name = "Jane Smith",
            picture = null,
            type = "User"
        ),
        HistoryReceiptReceiver(
            id = "receiver123",
            name = LocalisationKey("en-US", "Receiver Name"),
            defaultName = "Receiver Default Name",
            type = "User",
        ),
        "Source",
        null,
        "REF123",
        HistoryReceiptStatus.SETTLED,
        "Subtitle",
        LocalisationKey("TitleKey"),
        HistoryReceiptType.LYDIA_CARD_MARQETA_PAYMENT,
        "UserLabel",
        receiptAttachment = null,
        feesOrigin = null,
        splitterPubUuid = "SplitterUUID",
        lydiaAccountId = null,
        pfmCategory = null,
        originalAmount = HistoryReceiptOriginalAmount("USD", 120.0f),
        originalAmountFormatted = "$20.5",
        refundedCard = null,
        localEmitterAccountName = mainAccount.name,
        localReceiverName = LocalisationKey("localReceiverName"),
        events = null,
        specialTransactionOrigin = SpecialTransactionOrigin.UNKNOWN_BUSINESS,
        specialTransactionDestination = SpecialTransactionDestination.UNKNOWN_BUSINESS,
        adviceDate = LocalDateTime.now(),
    ),
    account = null,
    memberId = "1",
)

/**
 * Private flow that emits one PagingData of four references to receiptViewItem, with
 * partialLoadStates as both the source and mediator states, and then completes.
 */
private val receiptsFlow: Flow<PagingData<HistoryViewItem>> = flowOf(
    PagingData.from(
        listOf(
            receiptViewItem,
            receiptViewItem,
            receiptViewItem,
            receiptViewItem
        ), partialLoadStates,
        partialLoadStates
    )
)

/**
 * Three virtual Visa cards that share every field except id, name, lastFour, pan and accountName.
 * A list of them shows three distinguishable entries whose flags are otherwise identical: every
 * payment option is enabled, every wallet state is ACTIVE and contactless is DONE. Each lastFour
 * matches the last group of its pan; for example, "5678" matches "1234 5678 1234 5678".
 */
val cards = listOf(
    LydiaCardV2(
        id = "123456789",
        name = "Ma Carte Demo",
        token = "abcdefg",
        type = LydiaCardType.VIRTUAL,
        emitterId = "12345",
        emitterType = 1,
        createdAt = "2023-01-01T00:00:00.000Z",
        enabledAt = "2023-01-01T00:00:00.000Z",
        expiration = "2023-12-31",
        expirationDate = "31/12/2023",
        orderDate = "2023-01-01T00:00:00.000Z",
        shippingDate = "2023-01-02T00:00:00.000Z",
        deliveryDate = "2023-01-03T00:00:00.000Z",
        lastFour = "1234",
        pan = "1234 5678 1234 1234",
        cardProgramNetwork = "Visa",
        atmWithdrawal = true,
        contactlessPayment = true,
        abroadPayment = true,
        onlinePayment = true,
        balance = 100f,
        currency = "EUR",
        accountName = "Mon Compte",
        targetAccountId = "67890",
        recentHistory = listOf(),
        applePay = XPayState.ACTIVE,
        googlePay = XPayState.ACTIVE,
        samsungPay = XPayState.ACTIVE,
        showInCarousel = true,
        createdContactless = true,
        contactlessState = ContactlessState.DONE,
        barcode = "abcdefg1234567",
        digitizations = listOf(),
        design = Design.NONE,
        extraLine1 = "Ligne supplémentaire 1",
        extraLine2 = "Ligne supplémentaire 2",
        renewed = false,
        renewedMarqetaCardToken = "abcdefg1234567",
        isFromRenewal = false,
        usageContext = UsageContext.UNKNOWN,

        ),
    LydiaCardV2(
        id = "12345678",
        name = "Ma Carte PRO",
        token = "abcdefg",
        type = LydiaCardType.VIRTUAL,
        emitterId = "12345",
        emitterType = 1,
        createdAt = "2023-01-01T00:00:00.000Z",
        enabledAt = "2023-01-01T00:00:00.000Z",
        expiration = "2023-12-31",
        expirationDate = "31/12/2023",
        orderDate = "2023-01-01T00:00:00.000Z",
        shippingDate = "2023-01-02T00:00:00.000Z",
        deliveryDate = "2023-01-03T00:00:00.000Z",
        lastFour = "5678",
        pan = "1234 5678 1234 5678",
        cardProgramNetwork = "Visa",
        atmWithdrawal = true,
        contactlessPayment = true,
        abroadPayment = true,
        onlinePayment = true,
        balance = 100f,
        currency = "EUR",
        accountName = "Mon Pro",
        targetAccountId = "67890",
        recentHistory = listOf(),
        applePay = XPayState.ACTIVE,
        googlePay = XPayState.ACTIVE,
        samsungPay = XPayState.ACTIVE,
        showInCarousel = true,
        createdContactless = true,
        contactlessState = ContactlessState.DONE,
        barcode = "abcdefg1234567",
        digitizations = listOf(),
        design = Design.NONE,
        extraLine1 = "Ligne supplémentaire 1",
        extraLine2 = "Ligne supplémentaire 2",
        renewed = false,
        renewedMarqetaCardToken = "abcdefg1234567",
        isFromRenewal = false,
        usageContext = UsageContext.UNKNOWN,
    ),
    LydiaCardV2(
        id = "1234567",
        name = "Ma Carte Couple",
        token = "abcdefg",
        type = LydiaCardType.VIRTUAL,
        emitterId = "12345",
        emitterType = 1,
        createdAt = "2023-01-01T00:00:00.000Z",
        enabledAt = "2023-01-01T00:00:00.000Z",
        expiration = "2023-12-31",
        expirationDate = "31/12/2023",
        orderDate = "2023-01-01T00:00:00.000Z",
        shippingDate = "2023-01-02T00:00:00.000Z",
        deliveryDate = "2023-01-03T00:00:00.000Z",
        lastFour = "8910",
        pan = "1234 5678 1234 8910",
        cardProgramNetwork = "Visa",
        atmWithdrawal = true,
        contactlessPayment = true,
        abroadPayment = true,
        onlinePayment = true,
        balance = 100f,
        currency = "EUR",
        accountName = "Mon Couple",
        targetAccountId = "67890",
        recentHistory = listOf(),
        applePay = XPayState.ACTIVE,
        googlePay = XPayState.ACTIVE,
        samsungPay = XPayState.ACTIVE,
        showInCarousel = true,
        createdContactless = true,
        contactlessState = ContactlessState.DONE,
        barcode = "abcdefg1234567",
        digitizations = listOf(),
        design = Design.NONE,
        extraLine1 = "Ligne supplémentaire 1",
        extraLine2 = "Ligne supplémentaire 2",
        renewed = false,
        renewedMarqetaCardToken = "abcdefg1234567",
        isFromRenewal = false,
        usageContext = UsageContext.UNKNOWN,
    ),
)

/**
 * Expense total with a count of 123 and an amount of 3456.50, used as state's
 * historyTotalExpenses. Neither figure is derived from the receipt lists here, which hold four or
 * twelve items.
 */
val totalExpenses = HistoryTotalExpenses(number = 123, totalAmount = 3456.50f)

/**
 * Three HistoryAccount entries with identical fields, handed to HistoryAccountFilter, so the
 * filter holds three accounts. Because the entries are equal, any code that matches or
 * deduplicates by emitterId and emitterType treats them as one account.
 */
private val historyAccounts = listOf(
    HistoryAccount(
        emitterId = "",
        emitterType = "",
    ),
    HistoryAccount(
        emitterId = "",
        emitterType = "",
    ),
    HistoryAccount(
        emitterId = "",
        emitterType = "",
    ),
)

/**
 * Three accounts with ids 1 to 3 and balances of 600.00, 10.00 and 55.42, which add up to about
 * 665.42 in Float arithmetic. They are passed to state as allAccounts.
 */
val activeAccounts = listOf(
    FakeActiveAccount(
        id = 1,
        name = "premier",
        balance = 600.00f,
    ),
    FakeActiveAccount(
        id = 2,
        name = "deuxième",
        balance = 10.00f,
    ),
    FakeActiveAccount(
        id = 3,
        name = "troisième",
        balance = 55.42f,
    ),
)

/**
 * Combines the sample filters, accounts and totals into one HistorySubUIState. allLydiaCards is
 * empty, so the cards list above is not part of this state. It must be declared after
 * historyAccounts, activeAccounts and totalExpenses, because top-level initializers run from top
 * to bottom.
 */
private val state = HistorySubUIState(
    historyFilters = HistoryFilters(
        accountFilter = HistoryAccountFilter(accounts = historyAccounts)
    ),
    allAccounts = activeAccounts,
    allLydiaCards = emptyList(),
    historyTotalExpenses = totalExpenses
)

/**
 * Success UI state with the filter header shown, ListOnly display mode and default
 * HistoryDataParams. It carries no receipt items, which exist only in the separate PagingData
 * flows, so the same state can be combined with any of the flows below.
 */
val successState = HistoryUIState.Success(
    showFilterHeader = true,
    subState = state,
    displayMode = HistoryParams.HistoryDisplayMode.ListOnly,
    dataParams = HistoryParams.HistoryDataParams(),
)

/**
 * Emits one PagingData of twelve references to receiptViewItem, with notLoadingStates as both
 * source and mediator, and then completes. PagingData.from creates static data with no source
 * behind it, so nothing more is loaded even though endOfPaginationReached is false.
 */
val twelveReceiptsFlow: Flow<PagingData<HistoryViewItem>> = flowOf(
    PagingData.from(
        listOf(
            receiptViewItem,
            receiptViewItem,
            receiptViewItem,
            receiptViewItem,
            receiptViewItem,
            receiptViewItem,
            receiptViewItem,
            receiptViewItem,
            receiptViewItem,
            receiptViewItem,
            receiptViewItem,
            receiptViewItem,
        ), notLoadingStates,
        notLoadingStates
    )
)

/**
 * Zero items with every direction idle. This is the empty-result case, and it differs from
 * emptyLoadingFlow and emptyErrorFlow only in the load states passed.
 */
val emptyIdleFlow: Flow<PagingData<HistoryViewItem>> = flowOf(
    PagingData.from(
        emptyList(), emptyNotLoadingStates,
        emptyNotLoadingStates
    )
)

/**
 * Zero items with Error in refresh, prepend and append for both source and mediator, so the
 * refresh state a collector reads is an error carrying a message-less Throwable.
 */
val emptyErrorFlow: Flow<PagingData<HistoryViewItem>> = flowOf(
    PagingData.from(
        emptyList(), errorStates, errorStates
    )
)

/**
 * Zero items while every direction, for source and mediator alike, reports Loading. A collector
 * gets an empty snapshot together with a refresh in progress.
 */
val emptyLoadingFlow: Flow<PagingData<HistoryViewItem>> = flowOf(
    PagingData.from(
        emptyList(),
        loadingStates,
        loadingStates
    )
)

/**
 * Public flow of four references to receiptViewItem with refresh idle and append Loading. A
 * collector sees a populated list whose append is still in progress, whereas twelveReceiptsFlow
 * gives receipts with no load running.
 */
val fourReceiptsFlow: Flow<PagingData<HistoryViewItem>> = flowOf(
    PagingData.from(
        listOf(
            receiptViewItem,
            receiptViewItem,
            receiptViewItem,
            receiptViewItem
        ), partialLoadStates,
        partialLoadStates
    )
)
