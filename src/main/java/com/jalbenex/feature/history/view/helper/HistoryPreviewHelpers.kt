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
 * Append is Loading while refresh and prepend are idle, so a list using these states shows its
 * items with an in-progress state at the end. endOfPaginationReached is false, so the list is
 * never marked as complete.
 */
private val partialLoadStates = LoadStates(
    refresh = LoadState.NotLoading(endOfPaginationReached = false),
    prepend = LoadState.NotLoading(endOfPaginationReached = false),
    append = LoadState.Loading
)

private val notLoadingStates = LoadStates(
    refresh = LoadState.NotLoading(endOfPaginationReached = false),
    prepend = LoadState.NotLoading(endOfPaginationReached = false),
    append = LoadState.NotLoading(endOfPaginationReached = false),
)
private val loadingStates = LoadStates(
    refresh = LoadState.Loading,
    prepend = LoadState.Loading,
    append = LoadState.Loading
)
/**
 * Each Throwable is created without a message, so any error UI that reads the message gets null.
 */
private val errorStates = LoadStates(
    refresh = LoadState.Error(Throwable()),
    prepend = LoadState.Error(Throwable()),
    append = LoadState.Error(Throwable())
)

/**
 * Holds the same values as notLoadingStates. Only emptyIdleFlow uses it, so editing it leaves
 * twelveReceiptsFlow unchanged.
 */
private val emptyNotLoadingStates = LoadStates(
    refresh = LoadState.NotLoading(endOfPaginationReached = false),
    prepend = LoadState.NotLoading(endOfPaginationReached = false),
    append = LoadState.NotLoading(endOfPaginationReached = false),
)

/**
 * Used for mainAccount.name and, through it, for the receipt's receiverDefaultName, so the receipt
 * and the account show the same name.
 */
private val mainAccountName = O.a(25436)
/**
 * The contributor and both entries in otherContributors carry the same id 123, and both
 * transactions carry the same id "1". Anything keyed by those ids will see repeated keys.
 * Transaction is built positionally, so its arguments must follow the constructor order. updatedAt
 * is taken from the clock once, at initialisation.
 */
private val mainAccount = MainAccount(
        id = 1L,
        name = mainAccountName,
        avatarUrl = "https://example.com/johndoe.jpg",
        balance = 1000.0F,
        currency = "USD",
        emoji = "\uD83D\uDE03",
        emitterCapToken = "emitter123",
        leaderId = "User",
        capabilityId = 1,
        iban = LydiaAccountIban(
            id = "1",
            accountId = 12345,
            bic = "COBADEFFXXX",
            iban = "DE89370400440532013000",
            bankName = "Demo Bank",
            name = "Personal Account",
            virtualIban = "DE89370400440532013000",
            active = false,
            creationContext = LydiaAccountIbanCreationContext.MAIN,
        ),
        contributor = Contributor(
            canCash = true,
            canDelete = true,
            canEdit = true,
            canSpend = true,
            firstname = "Alice",
            id = 123L,
            isLeader = true,
            isProfessionalProfile = false,
            isValid = true,
            lastname = "Smith",
            pictureUrl = "https://example.com/alicesmith.jpg",
            role = "Active",
            token = "invite123",
            userId = null
        ),
        isEditable = true,
        isProfessionalProfile = true,
        isWalletAccount = true,
        otherContributors = listOf(
            Contributor(
                canCash = true,
                canDelete = true,
                canEdit = true,
                canSpend = true,
                firstname = "Alice",
                id = 123L,
                isLeader = true,
                isProfessionalProfile = false,
                isValid = true,
                lastname = "Smith",
                pictureUrl = "https://example.com/alicesmith.jpg",
                role = "Active",
                token = "invite123",
                userId = null
            ), Contributor(
                canCash = true,
                canDelete = true,
                canEdit = true,
                canSpend = true,
                firstname = "Alice",
                id = 123L,
                isLeader = true,
                isProfessionalProfile = false,
                isValid = true,
                lastname = "Smith",
                pictureUrl = "https://example.com/alicesmith.jpg",
                role = "Active",
                token = "invite123",
                userId = null
            )
        ),
        transactions = listOf(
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
        updatedAt = LocalDateTime.now()
    )

/**
 * Every argument before attachmentLink is positional, so the order must match the
 * HistoryReceiptImpl constructor exactly. The run of booleans is the easiest place for a
 * reordering to shift flags silently. receiverDefaultName reads mainAccount.name, so this value
 * depends on mainAccount being declared, and therefore initialised, earlier in this file. Both
 * LocalDateTime.now() calls run once, when this file's top-level values are initialised, so any
 * rendered date or time changes from run to run.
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
            alias = "John Doe John Doe John Doe John Doe John Doe John Doe John Doe John Doe",
            name = "Emitter Default Name",
            type = "User",
            avatarUrl = "https://example.com/johndoe.jpg",
            emoji = "\uD83D\uDE03",
            isAccurate = true,
            emitterAccount = HistoryReceiptEmitterAccount(
                iban = "1234567890",
                name = "John's Account"
            )
        ),
        HistoryReceiptRecipient(
            id = "recipient123",
            name = "Alice Smith",
            urlImage = "https://example.com/alicesmith.jpg",
            isAccurate = true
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
            internalId = null,
            emitterType = "User"
        ),
        HistoryReceiptReceiver(
            id = "receiver123",
            label = LocalisationKey("en-US", "Receiver Name"),
            name = "Receiver Default Name",
            emitterType = "User",
        ),
        "Source",
        null,
        "REF123",
        HistoryReceiptStatus.SETTLED,
        "Subtitle",
        LocalisationKey("TitleKey"),
        HistoryReceiptType.LYDIA_CARD_MARQETA_PAYMENT,
        "UserLabel",
        attachmentLink = null,
        souvenirUrlImage = null,
        splitterAlias = "SplitterUUID",
        splitterName = null,
        splitterUrlImage = null,
        originalAmount = HistoryReceiptOriginalAmount("USD", 120.0f),
        formattedOriginalAmount = "$20.5",
        amountSign = null,
        receiverDefaultName = mainAccount.name,
        receiverLocalisationKey = LocalisationKey("localReceiverName"),
        receiverAlias = null,
        specialTransactionOrigin = SpecialTransactionOrigin.UNKNOWN_BUSINESS,
        specialTransactionDestination = SpecialTransactionDestination.UNKNOWN_BUSINESS,
        settledAt = LocalDateTime.now(),
    ),
    account = null,
    memberId = "1",
)

/**
 * Each flowOf emits one static PagingData and then completes. The load states passed here never
 * change and no further page ever arrives.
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
 * The three cards differ in id, name, lastFourFromPan, maskedPan and holdersFullName. Every other
 * field is shared.
 */
val cards = listOf(
    LydiaCardV2(
        id = "123456789",
        name = "Ma Carte Demo",
        productCode = "abcdefg",
        type = LydiaCardType.VIRTUAL,
        accountId = "12345",
        status = 1,
        activationDate = "2023-01-01T00:00:00.000Z",
        creationDate = "2023-01-01T00:00:00.000Z",
        expirationReference = "2023-12-31",
        expirationLabel = "31/12/2023",
        firstDebitFailureDate = "2023-01-01T00:00:00.000Z",
        firstInactivePaymentFailureDate = "2023-01-02T00:00:00.000Z",
        firstActiveAtmPaymentFailureDate = "2023-01-03T00:00:00.000Z",
        lastFourFromPan = "1234",
        maskedPan = "1234 5678 1234 1234",
        networkLabel = "Visa",
        isBlocked = true,
        isContactlessPaymentEnabled = true,
        isInternetPaymentEnabled = true,
        isPlastic = true,
        availableBalance = 100f,
        currency = "EUR",
        holdersFullName = "Mon Compte",
        holdersId = "67890",
        funds = listOf(),
        psp = XPayState.ACTIVE,
        lydia = XPayState.ACTIVE,
        subscription = XPayState.ACTIVE,
        isInternChallengeRequired = true,
        isZetesEnabled = true,
        contactlessRelayActionDate = ContactlessState.DONE,
        contactlessRelayActionRequestId = "abcdefg1234567",
        labels = listOf(),
        design = Design.NONE,
        accountLabel = "Ligne supplémentaire 1",
        clientReference = "Ligne supplémentaire 2",
        isBlockedByUser = false,
        expansionApplicationId = "abcdefg1234567",
        is3dsEnabled = false,
        usageContext = UsageContext.UNKNOWN,

        ),
    LydiaCardV2(
        id = "12345678",
        name = "Ma Carte PRO",
        productCode = "abcdefg",
        type = LydiaCardType.VIRTUAL,
        accountId = "12345",
        status = 1,
        activationDate = "2023-01-01T00:00:00.000Z",
        creationDate = "2023-01-01T00:00:00.000Z",
        expirationReference = "2023-12-31",
        expirationLabel = "31/12/2023",
        firstDebitFailureDate = "2023-01-01T00:00:00.000Z",
        firstInactivePaymentFailureDate = "2023-01-02T00:00:00.000Z",
        firstActiveAtmPaymentFailureDate = "2023-01-03T00:00:00.000Z",
        lastFourFromPan = "5678",
        maskedPan = "1234 5678 1234 5678",
        networkLabel = "Visa",
        isBlocked = true,
        isContactlessPaymentEnabled = true,
        isInternetPaymentEnabled = true,
        isPlastic = true,
        availableBalance = 100f,
        currency = "EUR",
        holdersFullName = "Mon Pro",
        holdersId = "67890",
        funds = listOf(),
        psp = XPayState.ACTIVE,
        lydia = XPayState.ACTIVE,
        subscription = XPayState.ACTIVE,
        isInternChallengeRequired = true,
        isZetesEnabled = true,
        contactlessRelayActionDate = ContactlessState.DONE,
        contactlessRelayActionRequestId = "abcdefg1234567",
        labels = listOf(),
        design = Design.NONE,
        accountLabel = "Ligne supplémentaire 1",
        clientReference = "Ligne supplémentaire 2",
        isBlockedByUser = false,
        expansionApplicationId = "abcdefg1234567",
        is3dsEnabled = false,
        usageContext = UsageContext.UNKNOWN,
    ),
    LydiaCardV2(
        id = "1234567",
        name = "Ma Carte Couple",
        productCode = "abcdefg",
        type = LydiaCardType.VIRTUAL,
        accountId = "12345",
        status = 1,
        activationDate = "2023-01-01T00:00:00.000Z",
        creationDate = "2023-01-01T00:00:00.000Z",
        expirationReference = "2023-12-31",
        expirationLabel = "31/12/2023",
        firstDebitFailureDate = "2023-01-01T00:00:00.000Z",
        firstInactivePaymentFailureDate = "2023-01-02T00:00:00.000Z",
        firstActiveAtmPaymentFailureDate = "2023-01-03T00:00:00.000Z",
        lastFourFromPan = "8910",
        maskedPan = "1234 5678 1234 8910",
        networkLabel = "Visa",
        isBlocked = true,
        isContactlessPaymentEnabled = true,
        isInternetPaymentEnabled = true,
        isPlastic = true,
        availableBalance = 100f,
        currency = "EUR",
        holdersFullName = "Mon Couple",
        holdersId = "67890",
        funds = listOf(),
        psp = XPayState.ACTIVE,
        lydia = XPayState.ACTIVE,
        subscription = XPayState.ACTIVE,
        isInternChallengeRequired = true,
        isZetesEnabled = true,
        contactlessRelayActionDate = ContactlessState.DONE,
        contactlessRelayActionRequestId = "abcdefg1234567",
        labels = listOf(),
        design = Design.NONE,
        accountLabel = "Ligne supplémentaire 1",
        clientReference = "Ligne supplémentaire 2",
        isBlockedByUser = false,
        expansionApplicationId = "abcdefg1234567",
        is3dsEnabled = false,
        usageContext = UsageContext.UNKNOWN,
    ),
)

/**
 * 3456.50 is exactly representable as a Float, because .5 is a power of two, so the stored amount
 * has no rounding error.
 */
val totalExpenses = HistoryTotalExpenses(count = 123, amount = 3456.50f)

/**
 * Three entries whose avatarUrl and name are blank strings. The filter still receives three items.
 */
private val historyAccounts = listOf(
    HistoryAccount(
        avatarUrl = "",
        name = "",
    ),
    HistoryAccount(
        avatarUrl = "",
        name = "",
    ),
    HistoryAccount(
        avatarUrl = "",
        name = "",
    ),
)

/**
 * Ids 1, 2 and 3 are distinct. The balances are 600.00, 10.00 and 55.42, which add up to 665.42.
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
 * lydiaCards is empty here, so the cards list above does not reach successState. The account
 * filter gets the three historyAccounts, and the header totals come from totalExpenses.
 */
private val state = HistorySubUIState(
    filters = HistoryFilters(
        accountFilter = HistoryAccountFilter(accounts = historyAccounts)
    ),
    activeAccounts = activeAccounts,
    lydiaCards = emptyList(),
    totalExpenses = totalExpenses
)

/**
 * Uses the list-only display mode and default HistoryDataParams, with header filters shown.
 */
val successState = HistoryUIState.Success(
    showHeaderFilters = true,
    historySubUIState = state,
    historyDisplayMode = HistoryParams.HistoryDisplayMode.ListOnly,
    historyDataParams = HistoryParams.HistoryDataParams(),
)

/**
 * The same receiptViewItem instance appears twelve times, so equality or identity checks see
 * twelve identical rows. Every state is NotLoading with endOfPaginationReached false, so no
 * loading indicator appears and the list is not marked as finished.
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
 * No items, and no load is running or failed. This is the idle empty case, distinct from
 * emptyLoadingFlow and emptyErrorFlow.
 */
val emptyIdleFlow: Flow<PagingData<HistoryViewItem>> = flowOf(
    PagingData.from(
        emptyList(), emptyNotLoadingStates,
        emptyNotLoadingStates
    )
)

/**
 * No items and every load state is Error, so refresh, prepend and append all report failure
 * together.
 */
val emptyErrorFlow: Flow<PagingData<HistoryViewItem>> = flowOf(
    PagingData.from(
        emptyList(), errorStates, errorStates
    )
)

/**
 * Refresh is Loading with no items yet, which is the initial-load case before any page arrives.
 */
val emptyLoadingFlow: Flow<PagingData<HistoryViewItem>> = flowOf(
    PagingData.from(
        emptyList(),
        loadingStates,
        loadingStates
    )
)

/**
 * Four copies of the same receipt with append still Loading, so the list shows a partial page.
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
