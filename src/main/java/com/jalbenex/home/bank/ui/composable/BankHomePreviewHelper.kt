/*
 * Builds fixed sample account objects of each account kind (invest, saving, main, sub, money pot,
 * shared money pot, pending and external bank) and a composable spending card with a button, all
 * hard-coded for Compose UI use. The three lists near the end regroup some of these samples by
 * type, so they reference the same instances rather than copies, except for one derived sub
 * account. Every value is computed once, when the file's class loads, so all readers share the
 * same objects and timestamps. The only function takes just a Modifier and reads nothing from
 * these samples.
 */
package com.jalbenex.home.bank.ui.composable

import android.os.Parcel
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalbenex.core.R
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.iban.LydiaAccountIbanCreationContext
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.v2.AccountProperties
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.BankAccountBIProviderErrorType
import com.jalbenex.feature.account.model.v2.BankAccountBIProviderInfo
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.model.v2.account.SharedMoneyPotAccount
import com.jalbenex.feature.account.view.adapter.item.HomeAccountViewItem
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.payment.model.recipient.Recipient
import app.strings.O
import org.joda.time.LocalDateTime

/**
 * Anonymous InvestAccount whose id, order, name and profit return constants. The id 12873498174 is
 * above Int.MAX_VALUE, so Kotlin types the literal as Long without a suffix.
 */
internal val investAccount = object : InvestAccount() {
    override val isClosed: Boolean get() {
        throw NotImplementedError(O.a(13498) + "Not yet implemented")
    }

    override val id: Long get() = 12873498174
    // The setter ignores its argument, so order always reads 6, even right after an assignment;
    // any code that reorders accounts and then reads order back sees no change for this sample.
    override var order: Int
        get() = 6
        set(order) {}

    override val name: String get() = "Invest Account"

    override val imageUrl: String get() {
        TODO("Not yet implemented")
    }

    override val account: Account get() {
        TODO("Not yet implemented")
    }

    // The profit is a constant 30.25f, so any percentage or sign formatting driven by it always
    // takes the positive branch.
    override val profit: Float get() = 30.25f

    override val recipient: Recipient get() {
        TODO("Not yet implemented")
    }

    override val homeAccountViewItem: HomeAccountViewItem get() {
        TODO("Not yet implemented")
    }

    override val openedAt: LocalDateTime get() {
        TODO("Not yet implemented")
    }

    override val totalValue: Float get() {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TODO("Not yet implemented")
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override val closedAt: LocalDateTime? get() {
        TODO("Not yet implemented")
    }

    override val isPending: Boolean get() {
        TODO("Not yet implemented")
    }

    override val isFunded: Boolean get() {
        TODO("Not yet implemented")
    }
}
/**
 * Top-level vals are initialised once, when this file's class is first loaded, so every nowInDefaultZone()
 * here is read once and stays fixed for the whole process.
 */
internal val savingAccount = SavingAccount(
    8393,
    O.a(16657),
    null,
    4.5f,
    "quidam",
    "necessitatibus",
    "fusce",
    "leo",
    7875,
    null,
    Contributor(
        canGrantAccess = false,
        canSeeBalance = true,
        canSeeHistory = true,
        canSpend = false,
        firstName = "Oscar",
        id = 7205,
        isKyc = true,
        isMeta = false,
        isOwner = false,
        lastName = "Delmar",
        pictureUrl = "https://search.yahoo.com/search?p=potenti",
        status = "cursus",
        inviteId = null,
        sharedHistoryRevocationDate = null,
    ),
    false,
    false,
    false,
    emptyList(),
    emptyList(),
    "ex",
    nowInDefaultZone(),
    SavingAccount.Status.CLOSED,
    "felis",
    interestRate = 6.7f,
    comingSavings = 0f,
)

/**
 * Arguments are positional, so each value's meaning follows MainAccount's constructor order.
 * Swapping two parameters of the same type there would silently reassign these values without a
 * compile error. It carries a balance of 1762.3f and an IBAN created with the MAIN creation
 * context.
 */
internal val mainAccount = MainAccount(
        8920,
        "MMB perso1",
        null,
        1762.3f,
        "ocurreret",
        "dictumst",
        "habitant",
        "pretium",
        2567,
        LydiaAccountIban(
                id = "mei",
                lydiaAccountId = 8337,
                iban = "FR76 882F 882F 882F 882",
                bic = "possit",
                name = "Victor Lamont",
                label = "eloquentiam",
                isActive = true,
                creationContext = LydiaAccountIbanCreationContext.MAIN,
        ),
        Contributor(
            canGrantAccess = false,
            canSeeBalance = true,
            canSeeHistory = true,
            canSpend = false,
            firstName = "Irene",
            id = 4220,
            isKyc = true,
            isMeta = false,
            isOwner = false,
            lastName = "Vasko",
            pictureUrl = "https://search.yahoo.com/search?p=urna",
            status = "aliquet",
            inviteId = null,
            sharedHistoryRevocationDate = null,
        ),
        true,
        false,
        false,
        emptyList(),
        emptyList(),
        nowInDefaultZone()
)

/**
 * Uses id 8921, the same id as moneyPotAccount below, with the account type PIGGY_BANK. Its
 * contributor is the only one among the main, sub and money pot samples with canSpend set to true.
 * AccountProperties repeats the same 8921, so the properties and the account id agree.
 */
internal val subAccount = SubAccount(
        8921,
        "Duo Account",
        null,
        1762.3f,
        "ocurreret",
        "dictumst",
        "habitant",
        "pretium",
        2567,
        LydiaAccountIban(
                id = "mei",
                lydiaAccountId = 8337,
                iban = "FR76 882F 882F 882F 882",
                bic = "possit",
                name = "Victor Lamont",
                label = "eloquentiam",
                isActive = true,
                creationContext = LydiaAccountIbanCreationContext.MAIN,
        ),
        Contributor(
                canGrantAccess = false,
                canSeeBalance = true,
                canSeeHistory = true,
                canSpend = true,
                firstName = "Irene",
                id = 4220,
                isKyc = true,
                isMeta = false,
                isOwner = false,
                lastName = "Vasko",
                pictureUrl = "https://search.yahoo.com/search?p=urna",
                status = "aliquet",
                inviteId = null,
                sharedHistoryRevocationDate = null,
        ),
        false,
        false,
        false,
        emptyList(),
        emptyList(),
        nowInDefaultZone(),
        MoneyPotWebInfo(
                id = 2299,
                pictureUrl = null,
                description = "dolore",
                isShowBalance = false,
                isShowTotal = false,
                title = "consetetur",
                url = "https://search.yahoo.com/search?p=eruditi",
                dashboardUrl = "https://www.google.com/#q=ferri",
                shareUrl = "https://duckduckgo.com/?q=constituto",
                enabled = false,
                cagnotteTotalCollected = null,
        ),
        SubAccount.AccountType.PIGGY_BANK,
        null,
        AccountProperties(
                accountId = 8921,
        ),
        null,
        false,
        null
)

/**
 * Uses named arguments, so reordering BankAccount's parameters leaves these values intact.
 * displayBalance and the contributor's canSeeBalance are both false, which makes this the
 * hidden-balance case. creationDate and dateUpdated come from two separate nowInDefaultZone()
 * calls, so they can differ slightly. dateUpdated holds the String form of that value, not the
 * date object.
 */
internal val bankAccount = BankAccount(
    id = 9710,
    name = "LCL perso 1",
    pictureUrl = null,
    balance = 2.3f,
    currency = "conclusionemque",
    emoji = "conclusionemque",
    emitterId = "dolor",
    emitterType = "vel",
    order = 5663,
    iban = null,
    currentContributor = Contributor(
        canGrantAccess = false,
        canSeeBalance = false,
        canSeeHistory = true,
        canSpend = false,
        firstName = "Lena",
        id = 1174,
        isKyc = true,
        isMeta = false,
        isOwner = false,
        lastName = "Morrow",
        pictureUrl = "https://search.yahoo.com/search?p=purus",
        status = "senserit",
        inviteId = null,
        sharedHistoryRevocationDate = null,
    ),
    displayBalance = false,
    displayImage = false,
    displayHistory = false,
    recentHistory = emptyList(),
    providerInfo = BankAccountBIProviderInfo(
        budgetInsightId = "scripta",
        connectionId = "vocibus",
        connectionBudgetInsightId = "suscipiantur",
        connectionName = "Tessa Quinlan",
        bankId = "rhoncus",
        ableToTransfer = false,
        balanceType = "vix",
        errorType = BankAccountBIProviderErrorType.ADDITIONAL_INFORMATION_NEEDED,
        creationDate = nowInDefaultZone(),
        accountName = null,
    ),
    dateUpdated = nowInDefaultZone().toString(),
    type = "consequat",
    contributors = emptyList(),
    pisBanks = emptyList(),
)

/**
 * Identical to bankAccount except for id 9711, the name, displayBalance and canSeeBalance (both
 * true here). The pair therefore gives one hidden-balance and one visible-balance external account
 * with the same provider error type ADDITIONAL_INFORMATION_NEEDED. Both share order 5663, so
 * sorting by order alone keeps their relative position undefined by this data.
 */
internal val secondBankAccount = BankAccount(
    id = 9711,
    name = "LCL perso 2",
    pictureUrl = null,
    balance = 2.3f,
    currency = "conclusionemque",
    emoji = "conclusionemque",
    emitterId = "dolor",
    emitterType = "vel",
    order = 5663,
    iban = null,
    currentContributor = Contributor(
        canGrantAccess = false,
        canSeeBalance = true,
        canSeeHistory = true,
        canSpend = false,
        firstName = "Lena",
        id = 1174,
        isKyc = true,
        isMeta = false,
        isOwner = false,
        lastName = "Morrow",
        pictureUrl = "https://search.yahoo.com/search?p=purus",
        status = "senserit",
        inviteId = null,
        sharedHistoryRevocationDate = null,
    ),
    displayBalance = true,
    displayImage = false,
    displayHistory = false,
    recentHistory = emptyList(),
    providerInfo = BankAccountBIProviderInfo(
        budgetInsightId = "scripta",
        connectionId = "vocibus",
        connectionBudgetInsightId = "suscipiantur",
        connectionName = "Tessa Quinlan",
        bankId = "rhoncus",
        ableToTransfer = false,
        balanceType = "vix",
        errorType = BankAccountBIProviderErrorType.ADDITIONAL_INFORMATION_NEEDED,
        creationDate = nowInDefaultZone(),
        accountName = null,
    ),
    dateUpdated = nowInDefaultZone().toString(),
    type = "consequat",
    contributors = emptyList(),
    pisBanks = emptyList(),
)

/**
 * A SubAccount built like subAccount but typed SOCIAL_MONEYPOT and named differently. Its id is
 * also 8921, so any lookup or list key based on id alone cannot tell these two samples apart.
 */
internal val moneyPotAccount =
    SubAccount(
        8921,
        "Money Pot Account",
        null,
        1762.3f,
        "ocurreret",
        "dictumst",
        "habitant",
        "pretium",
        2567,
        LydiaAccountIban(
            id = "mei",
            lydiaAccountId = 8337,
            iban = "FR76 882F 882F 882F 882",
            bic = "possit",
            name = "Victor Lamont",
            label = "eloquentiam",
            isActive = true,
            creationContext = LydiaAccountIbanCreationContext.MAIN,
        ),
        Contributor(
            canGrantAccess = false,
            canSeeBalance = true,
            canSeeHistory = true,
            canSpend = false,
            firstName = "Irene",
            id = 4220,
            isKyc = true,
            isMeta = false,
            isOwner = false,
            lastName = "Vasko",
            pictureUrl = "https://search.yahoo.com/search?p=urna",
            status = "aliquet",
            inviteId = null,
            sharedHistoryRevocationDate = null,
        ),
        false,
        false,
        false,
        emptyList(),
        emptyList(),
        nowInDefaultZone(),
        MoneyPotWebInfo(
            id = 2299,
            pictureUrl = null,
            description = "dolore",
            isShowBalance = false,
            isShowTotal = false,
            title = "consetetur",
            url = "https://search.yahoo.com/search?p=eruditi",
            dashboardUrl = "https://www.google.com/#q=ferri",
            shareUrl = "https://duckduckgo.com/?q=constituto",
            enabled = false,
            cagnotteTotalCollected = null,
        ),
        SubAccount.AccountType.SOCIAL_MONEYPOT,
        null,
        AccountProperties(
            accountId = 8921,
        ),
        null,
        false,
        null,
    )

/**
 * Anonymous SharedMoneyPotAccount where only goalAmount (10000.0f), name and alternateEmoji have
 * fixed values. As in investAccount, the order setter discards what it is given.
 */
internal val sharedMoneyPotAccount = object : SharedMoneyPotAccount() {
    override val balance: Float get() {
        throw NotImplementedError(O.a(19212) + "Not yet implemented")
    }

    override val isCompleted: Boolean get() {
        TODO("Not yet implemented")
    }

    override val emoji: String get() {
        TODO("Not yet implemented")
    }

    override val meansCode: String get() {
        TODO("Not yet implemented")
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override val id: Long get() {
        TODO("Not yet implemented")
    }

    override val moneyPotWebInfo: MoneyPotWebInfo get() {
        TODO("Not yet implemented")
    }

    override val imageUrl: String get() {
        TODO("Not yet implemented")
    }

    override var order: Int
        get() = TODO("Not yet implemented")
        set(order) {}

    override val account: Account get() {
        TODO("Not yet implemented")
    }

    override val goalAmount: Float get() = 10000.0f

    override val recipient: Recipient get() {
        TODO("Not yet implemented")
    }

    override val homeAccountViewItem: HomeAccountViewItem get() {
        TODO("Not yet implemented")
    }

    override val currency: String get() {
        TODO("Not yet implemented")
    }

    override val label: String get() {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TODO("Not yet implemented")
    }

    override val name: String get() = "Shared Money Pot"

    // Unlike the other members, this one is a stored property initialised to null, so reading it
    // does no work in a getter.
    override val alternateEmoji: String? = null
}

/**
 * All four permission flags are false. The name is far longer than the other samples' names, so
 * any layout showing it must wrap or truncate it.
 */
internal val pendingAccount = PendingAccount(
    id = 1392,
    name = "Epargne partagée avec un long vraiment très très long",
    pictureUrl = null,
    order = 1647,
    canGrantAccess = false,
    canSeeBalance = false,
    canSeeHistory = false,
    canSpend = false,
    firstName = "Marcel",
    lastName = "Duval",
    lydiaAccountId = "consectetuer",
    memberIdReceiver = "civibus",
    memberIdSender = "sapien",
    invitationPopupShown = false,
    contributors = emptyList(),
)

/**
 * Holds seven entries in display order. subAccount.copy(15, "Sub Account") replaces the first two
 * constructor values positionally, turning id 8921 / "Duo Account" into 15 / "Sub Account" while
 * sharing every other value. Keeping this copy means the list has one sub account with a distinct
 * id next to subAccount and moneyPotAccount, which both use 8921. investAccount, savingAccount and
 * sharedMoneyPotAccount are not in this list.
 */
internal val allAccounts: List<AccountV2> = listOf(mainAccount, subAccount, subAccount.copy(15, "Sub Account"), pendingAccount, moneyPotAccount, bankAccount, secondBankAccount)
/**
 * The declared element type only compiles because MainAccount and SubAccount are both LydiaAccount
 * subtypes. The external BankAccount samples and pendingAccount are left out.
 */
internal val lydiaAccounts: List<LydiaAccount> = listOf(mainAccount, moneyPotAccount)
internal val mainAccounts: List<MainAccount> = listOf(mainAccount)

/**
 * Draws a fixed 164dp card titled with a literal French label, then a small tertiary floating
 * button below it. The outer Column places the card and the button spacers.m apart and aligns both
 * to the start edge.
 */
@Composable
internal fun BankHomeSpendingWidget(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order matters here. clip comes before background, so the background fills the
        // rounded mShape instead of a square. The 4dp border is applied last with the same shape,
        // so its outline follows the clipped corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(164.dp)
                .clip(ElectrumTheme.radius.mShape)
                .background(ElectrumTheme.colors.background.neutral.z0)
                .border(4.dp, ElectrumTheme.colors.background.neutral.z2, ElectrumTheme.radius.mShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The two padding calls add up to spacers.m on the top, left and right and zero on the
            // bottom. The title can use at most two lines, with an ellipsis on longer text.
            Text(
                modifier = Modifier
                    .padding(top = ElectrumTheme.spacers.m)
                    .padding(horizontal = ElectrumTheme.spacers.m, vertical = 0.dp),
                text = "Toutes mes dépenses",
                color = ElectrumTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ElectrumTheme.typography.body.regular,
            )
            // fillMaxHeight takes whatever height of the 164dp card is left below the title. This
            // keeps the card's size fixed regardless of how many lines the text uses.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight(),
            )
        }
        // wrapContentWidth sizes the button to its label instead of the Column's width, and the
        // outer Alignment.Start keeps it at the start edge. The label comes from a string
        // resource, so it follows the device locale, unlike the card title above.
        ElectrumButton(
            modifier = Modifier.wrapContentWidth(),
            size = ElectrumButtonSize.Small,
            type = ElectrumButtonType.Tertiary,
            shape = ElectrumButtonShape.Floating,
            text = stringResource(id = R.string.home_activities_spendings_summary_add_cta),
            onClick = {},
        )
    }
}
