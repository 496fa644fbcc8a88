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
import com.jalbenex.core.extension.now2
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
 * This is an anonymous implementation with fixed values: id 12873498174, name "Invest Account",
 * profit 30.25 and order 6.
 */
internal val investAccount = object : InvestAccount {
    override fun isClosed(): Boolean {
        throw NotImplementedError(O.a(13498) + "Not yet implemented")
    }

    override fun getId(): Long = 12873498174
    // This ignores its argument, so getOrder below returns 6 whatever order is set.
    override fun setOrder(order: Int) {}

    override fun getName(): String = "Invest Account"

    override fun getImageUrl(): String {
        TODO("Not yet implemented")
    }

    override fun getAccount(): Account {
        TODO("Not yet implemented")
    }

    override fun getProfit(): Float = 30.25f

    override fun getRecipient(): Recipient {
        TODO("Not yet implemented")
    }

    override fun getHomeAccountViewItem(): HomeAccountViewItem {
        TODO("Not yet implemented")
    }

    override fun getOpenedAt(): LocalDateTime {
        TODO("Not yet implemented")
    }

    override fun getTotalValue(): Float {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TODO("Not yet implemented")
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override fun getClosedAt(): LocalDateTime? {
        TODO("Not yet implemented")
    }

    // This is constant because setOrder stores nothing.
    override fun getOrder(): Int = 6

    override fun isPending(): Boolean {
        TODO("Not yet implemented")
    }

    override fun isFunded(): Boolean {
        TODO("Not yet implemented")
    }
}
/**
 * Top-level vals are initialised once, when this file's class is first loaded, so every now2()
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
        allowed = false,
        blocked = false,
        displayImageAsChildren = false,
        displayImageAsParents = false,
        displayName = "Nina Castell",
        id = 7205,
        isAllowedBlocked = false,
        isAllowedPortFund = false,
        isAllowedWithdraw = false,
        name = "Oscar Delmar",
        pictureUrl = "https://search.yahoo.com/search?p=potenti",
        role = "cursus",
        sectionAllowed = null,
        sectionAllowedWithdraw = null,
    ),
    false,
    false,
    false,
    emptyList(),
    emptyList(),
    "ex",
    now2(),
    SavingAccount.Status.CLOSED,
    "felis",
    interestRate = 6.7f,
)

/**
 * The IBAN uses ibanCreationContext MAIN, the same value the sub account fixtures use.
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
                autoDebitable = "eloquentiam",
                bankId = 8337,
                bank = "FR76 882F 882F 882F 882",
                branch = "possit",
                externalAccountId = "mei",
                externalAccountProductId = null,
                fullIban = true,
                iban = "Victor Lamont",
                ibanCreationContext = LydiaAccountIbanCreationContext.MAIN
        ),
        Contributor(
            allowed = false,
            blocked = false,
            displayImageAsChildren = false,
            displayImageAsParents = false,
            displayName = "Paula Renner",
            id = 4220,
            isAllowedBlocked = false,
            isAllowedPortFund = false,
            isAllowedWithdraw = false,
            name = "Irene Vasko",
            pictureUrl = "https://search.yahoo.com/search?p=urna",
            role = "aliquet",
            sectionAllowed = null,
            sectionAllowedWithdraw = null,
        ),
        true,
        false,
        false,
        emptyList(),
        emptyList(),
        now2()
)

/**
 * The contributor here has isAllowedWithdraw = true, unlike mainAccount and moneyPotAccount. The
 * trailing positional nulls and false depend on SubAccount's parameter order.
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
                autoDebitable = "eloquentiam",
                bankId = 8337,
                bank = "FR76 882F 882F 882F 882",
                branch = "possit",
                externalAccountId = "mei",
                externalAccountProductId = null,
                fullIban = true,
                iban = "Victor Lamont",
                ibanCreationContext = LydiaAccountIbanCreationContext.MAIN
        ),
        Contributor(
                allowed = false,
                blocked = false,
                displayImageAsChildren = false,
                displayImageAsParents = false,
                displayName = "Paula Renner",
                id = 4220,
                isAllowedBlocked = false,
                isAllowedPortFund = false,
                isAllowedWithdraw = true,
                name = "Irene Vasko",
                pictureUrl = "https://search.yahoo.com/search?p=urna",
                role = "aliquet",
                sectionAllowed = null,
                sectionAllowedWithdraw = null,
        ),
        false,
        false,
        false,
        emptyList(),
        emptyList(),
        now2(),
        MoneyPotWebInfo(
                moneyPotMembersCount = 2299,
                pictureUrl = null,
                shareLinkPublic = "dolore",
                shareLinkPublicActivated = false,
                showDescriptionToMembers = false,
                uuid = "consetetur",
                shareLinkSocialFacebook = "https://search.yahoo.com/search?p=eruditi",
                shareLinkSocialTwitter = "https://www.google.com/#q=ferri",
                shareLinkSocialWhatsapp = "https://duckduckgo.com/?q=constituto",
                withdrawable = false,
                null
        ),
        SubAccount.AccountType.PIGGY_BANK,
        null,
        AccountProperties(
                failedSepaNbDays = 7564,
                onForbiddenList = false,
                hasCreditPaymentPlan = false,
                icon = null,
                blocked = false
        ),
        null,
        false,
        null
)

/**
 * This account is closed and its contributor is blocked. secondBankAccount keeps the same data but
 * is open and unblocked, so a list holding both shows each state.
 */
internal val bankAccount = BankAccount(
    id = 9710,
    label = "LCL perso 1",
    closedAt = null,
    totalValue = 2.3f,
    sortCode = "conclusionemque",
    swiftCode = "conclusionemque",
    userRole = "dolor",
    name = "vel",
    owner = 5663,
    otherOwner = null,
    contributor = Contributor(
        allowed = false,
        blocked = true,
        displayImageAsChildren = false,
        displayImageAsParents = false,
        displayName = "Hugo Brandt",
        id = 1174,
        isAllowedBlocked = false,
        isAllowedPortFund = false,
        isAllowedWithdraw = false,
        name = "Lena Morrow",
        pictureUrl = "https://search.yahoo.com/search?p=purus",
        role = "senserit",
        sectionAllowed = null,
        sectionAllowedWithdraw = null,
    ),
    isClosed = true,
    isOwner = false,
    isPending = false,
    members = emptyList(),
    biProviderInfo = BankAccountBIProviderInfo(
        bic = "scripta",
        bicFull = "vocibus",
        bitChallenge = "suscipiantur",
        bitChallengeNumber = "Tessa Quinlan",
        bitChallengeType = "veniam",
        canReupdate = false,
        errorMessage = "vix",
        errorType = BankAccountBIProviderErrorType.ADDITIONAL_INFORMATION_NEEDED,
        reupdateDate = now2(),
        titleMessage = null,
    ),
    bankId = "rhoncus",
    externalAccountId = "consequat",
    listConnections = emptyList(),
    listHiddenAccounts = emptyList(),
)

/**
 * This differs from bankAccount only in id 9711, label, isClosed = false and contributor.blocked =
 * false.
 */
internal val secondBankAccount = BankAccount(
    id = 9711,
    label = "LCL perso 2",
    closedAt = null,
    totalValue = 2.3f,
    sortCode = "conclusionemque",
    swiftCode = "conclusionemque",
    userRole = "dolor",
    name = "vel",
    owner = 5663,
    otherOwner = null,
    contributor = Contributor(
        allowed = false,
        blocked = false,
        displayImageAsChildren = false,
        displayImageAsParents = false,
        displayName = "Hugo Brandt",
        id = 1174,
        isAllowedBlocked = false,
        isAllowedPortFund = false,
        isAllowedWithdraw = false,
        name = "Lena Morrow",
        pictureUrl = "https://search.yahoo.com/search?p=purus",
        role = "senserit",
        sectionAllowed = null,
        sectionAllowedWithdraw = null,
    ),
    isClosed = false,
    isOwner = false,
    isPending = false,
    members = emptyList(),
    biProviderInfo = BankAccountBIProviderInfo(
        bic = "scripta",
        bicFull = "vocibus",
        bitChallenge = "suscipiantur",
        bitChallengeNumber = "Tessa Quinlan",
        bitChallengeType = "veniam",
        canReupdate = false,
        errorMessage = "vix",
        errorType = BankAccountBIProviderErrorType.ADDITIONAL_INFORMATION_NEEDED,
        reupdateDate = now2(),
        titleMessage = null,
    ),
    bankId = "rhoncus",
    externalAccountId = "consequat",
    listConnections = emptyList(),
    listHiddenAccounts = emptyList(),
)

/**
 * This has the same id 8921 and almost the same fields as subAccount. It differs in its name, in
 * SOCIAL_MONEYPOT instead of PIGGY_BANK, and in the contributor's isAllowedWithdraw, which is
 * false here and true there.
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
            autoDebitable = "eloquentiam",
            bankId = 8337,
            bank = "FR76 882F 882F 882F 882",
            branch = "possit",
            externalAccountId = "mei",
            externalAccountProductId = null,
            fullIban = true,
            iban = "Victor Lamont",
            ibanCreationContext = LydiaAccountIbanCreationContext.MAIN,
        ),
        Contributor(
            allowed = false,
            blocked = false,
            displayImageAsChildren = false,
            displayImageAsParents = false,
            displayName = "Paula Renner",
            id = 4220,
            isAllowedBlocked = false,
            isAllowedPortFund = false,
            isAllowedWithdraw = false,
            name = "Irene Vasko",
            pictureUrl = "https://search.yahoo.com/search?p=urna",
            role = "aliquet",
            sectionAllowed = null,
            sectionAllowedWithdraw = null,
        ),
        false,
        false,
        false,
        emptyList(),
        emptyList(),
        now2(),
        MoneyPotWebInfo(
            moneyPotMembersCount = 2299,
            pictureUrl = null,
            shareLinkPublic = "dolore",
            shareLinkPublicActivated = false,
            showDescriptionToMembers = false,
            uuid = "consetetur",
            shareLinkSocialFacebook = "https://search.yahoo.com/search?p=eruditi",
            shareLinkSocialTwitter = "https://www.google.com/#q=ferri",
            shareLinkSocialWhatsapp = "https://duckduckgo.com/?q=constituto",
            withdrawable = false,
            null,
        ),
        SubAccount.AccountType.SOCIAL_MONEYPOT,
        null,
        AccountProperties(
            failedSepaNbDays = 7564,
            onForbiddenList = false,
            hasCreditPaymentPlan = false,
            icon = null,
            blocked = false,
        ),
        null,
        false,
        null,
    )

/**
 * Only the name and a profit of 10000.0 return values here.
 */
internal val sharedMoneyPotAccount = object : SharedMoneyPotAccount {
    override fun getAmount(): Float {
        throw NotImplementedError(O.a(19212) + "Not yet implemented")
    }

    override fun isActive(): Boolean {
        TODO("Not yet implemented")
    }

    override fun getTitle(): String {
        TODO("Not yet implemented")
    }

    override fun getDescription(): String {
        TODO("Not yet implemented")
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override fun getOrder(): Int {
        TODO("Not yet implemented")
    }

    override fun getId(): Long {
        TODO("Not yet implemented")
    }

    override fun getMoneyPotWebInfo(): MoneyPotWebInfo {
        TODO("Not yet implemented")
    }

    override fun getImageUrl(): String {
        TODO("Not yet implemented")
    }

    // This ignores its argument, so any order assigned to this fixture is lost.
    override fun setOrder(order: Int) {}

    override fun getAccount(): Account {
        TODO("Not yet implemented")
    }

    override fun getProfit(): Float = 10000.0f

    override fun getRecipient(): Recipient {
        TODO("Not yet implemented")
    }

    override fun getHomeAccountViewItem(): HomeAccountViewItem {
        TODO("Not yet implemented")
    }

    override fun getSubtitle(): String {
        TODO("Not yet implemented")
    }

    override fun getLabel(): String {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TODO("Not yet implemented")
    }

    override fun getName(): String = "Shared Money Pot"
}

/**
 * The name is long on purpose so it can be checked against wrapping and ellipsis in the layouts
 * that show it.
 */
internal val pendingAccount = PendingAccount(
    id = 1392,
    name = "Epargne partagée avec un long vraiment très très long",
    emoji = null,
    balance = 1647,
    isOwner = false,
    isShared = false,
    isPending = false,
    canJoinAccount = false,
    coOwners = "Marcel",
    owner = "Duval",
    productCode = "consectetuer",
    productOfferCode = "civibus",
    productTypeCode = "sapien",
    isFromContract = false,
    contract = emptyList(),
)

/**
 * The copy call sets only the first two constructor arguments (id 15 and the name), so the third
 * entry shares every other field, including the IBAN and contributor, with subAccount. The list
 * mixes main, sub, pending, money pot and external bank accounts in this fixed order.
 */
internal val allAccounts: List<AccountV2> = listOf(mainAccount, subAccount, subAccount.copy(15, "Sub Account"), pendingAccount, moneyPotAccount, bankAccount, secondBankAccount)
/**
 * Only mainAccount and moneyPotAccount are listed, so any preview fed from this list never shows
 * the piggy bank sub account.
 */
internal val lydiaAccounts: List<LydiaAccount> = listOf(mainAccount, moneyPotAccount)
internal val mainAccounts: List<MainAccount> = listOf(mainAccount)

/**
 * This is a static placeholder card with a fixed-height panel holding one title and an action
 * button below it.
 */
@Composable
internal fun BankHomeSpendingWidget(modifier: Modifier) {
    // Children are spaced by the theme's medium spacer and aligned to the start, so the button
    // sits left under the panel.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.Start,
    ) {
        // The panel height is fixed at 164 dp whatever the text length. Clipping comes before the
        // background, so the surface colour follows the medium radius. The border then uses that
        // same radius, so its corners line up with the clipped shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(164.dp)
                .clip(ElectrumTheme.radius.mShape)
                .background(ElectrumTheme.colors.background.neutral.z0)
                .border(4.dp, ElectrumTheme.colors.background.neutral.z2, ElectrumTheme.radius.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The first padding adds only a top inset. The second adds horizontal insets with a
            // vertical value of 0, so it adds nothing to the top or bottom. With maxLines 2 and
            // ellipsis, longer text ends with "…" rather than growing the fixed-height panel.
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
            // This fills the height left under the title inside the 164 dp panel, so the title
            // stays pinned to the top.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight(),
            )
        }
        // wrapContentWidth keeps the button at its text's width instead of stretching to the
        // column's width.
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
