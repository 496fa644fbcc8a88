/*
 * Renders the body of a modal bottom sheet that lists a user's payment cards and offers actions on
 * them, built from design-system components. LydiaCardBottomSheet collects the view model's widget
 * state and passes it to BottomSheetContent. BottomSheetContent draws nothing until that state is
 * Loaded; it then stacks an optional see-all link, either one card block per view item or an
 * order-card section with wallet buttons, and finally the advanced options. No composable here
 * changes state; every click goes upward through a callback parameter, so the caller decides what
 * happens next. The preview functions and createDefaultMainAccount only supply sample data to
 * these composables.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.util.debounceClick
import com.jalbenex.designsystem.electrum.atoms.ElectrumDivider
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.designsystem.electrum.template.bottomsheet.ElectrumBottomSheet
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.lydiacardwidget.domain.model.LydiaCardsWidgetState
import com.jalbenex.feature.lydiacardwidget.impl.R
import com.jalbenex.feature.lydiacardwidget.ui.view.model.AddToWalletButton
import com.jalbenex.feature.lydiacardwidget.ui.view.model.LCardV2ViewItem
import com.jalbenex.feature.lydiacardwidget.ui.view.model.RedirectButtonWallet
import com.jalbenex.feature.lydiacardwidget.ui.viewmodel.LydiaCardBottomSheetViewModel
import com.jalbenex.home.sharedui.BankHomeTheme
import app.strings.O
import org.joda.time.LocalDateTime

/**
 * Draws one tappable rounded box in the brand colour whose content depends on the button variant:
 * GooglePay shows its optional text and icon side by side, and SamsungPay shows only its icon. The
 * whole box is clickable, so the callback fires wherever the box is tapped. The caller sets width
 * and height through modifier; the previews and PhysicalLydiaCard use a wrapped width and a 60.dp
 * height.
 */
@Composable
fun AddToWalletButton(
    modifier: Modifier = Modifier,
    button: AddToWalletButton,
    onAddToWalletClicked: () -> Unit
) {
    // Clip comes before background and the ripple, so both the fill and the touch feedback are cut
    // to the medium radius shape.
    Box(
        modifier = modifier
            .clip(shape = ElectrumTheme.radius.mShape)
            .background(color = ElectrumTheme.colors.brand.primary)
            .rippleClickable { onAddToWalletClicked() }
    ) {
        // Each variant gets its own layout. The GooglePay row fills the box height and is centred
        // in it, so its text and icon can each be centred vertically.
        when (button) {
            is AddToWalletButton.GooglePay -> {

                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = ElectrumTheme.spacers.s)
                        .align(Alignment.Center)
                ) {
                    // A null text resource id draws an empty string instead of dropping the Text,
                    // so the spacer and icon keep their positions.
                    Text(
                        text = button.text?.let { stringResource(id = it) } ?: "",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = ElectrumTheme.colors.text.primary,
                        style = ElectrumTheme.typography.body.regular
                    )
                    Spacer(modifier = Modifier.width(ElectrumTheme.spacers.m))
                    // With a null icon the row holds only the text and the trailing spacer.
                    button.icon?.let { iconRes ->
                        Image(
                            painter = painterResource(id = iconRes),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .height(20.dp)
                        )
                    }
                }
            }

            is AddToWalletButton.SamsungPay -> {
                // A null icon leaves the SamsungPay box empty but still clickable.
                // ContentScale.Fit keeps the image's aspect ratio inside the 40.dp height.
                button.icon?.let { iconRes ->
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .height(40.dp)
                            .align(Alignment.Center)
                            .padding(horizontal = ElectrumTheme.spacers.s),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

/**
 * Preview of the GooglePay variant at the 60.dp height used in the card list; the click does
 * nothing.
 */
@Preview
@Composable
fun AddToWalletButton_Google_Preview() {
    AddToWalletButton(
        modifier = Modifier
            .wrapContentWidth()
            .height(60.dp),
        button = AddToWalletButton.GooglePay,
        onAddToWalletClicked = {}
    )
}

@Preview
@Composable
fun AddToWalletButton_SamsungPay_Preview() {
    AddToWalletButton(
        modifier = Modifier
            .wrapContentWidth()
            .height(60.dp),
        button = AddToWalletButton.SamsungPay,
        onAddToWalletClicked = {}
    )
}

/**
 * Picks the sheet body from the widget state and connects each user action to one of its callbacks
 * without handling any action itself. If the loaded state has cards, each one is drawn by
 * PhysicalLydiaCard or PendingPhysicalLydiaCard. If it has none, SectionAddCard is shown instead,
 * offering to order a card and to add one to a wallet for each available contactless provider.
 * SectionAdvancedOptions is always appended for a loaded state.
 */
@Composable
fun BottomSheetContent(
    modifier: Modifier = Modifier,
    state: LydiaCardsWidgetState,
    onGetFreeCardClicked: () -> Unit,
    onAddToWalletClicked: (LydiaCardContactlessProvider, String, LydiaCardV2?) -> Unit,
    onSeeAllClicked: () -> Unit,
    onPhysicalCardClicked: (LydiaCardV2) -> Unit,
    onCreateSubscriptionCardClicked: () -> Unit,
    onCreateEphemeralCardClicked: () -> Unit,
    onRedirectWalletClicked: (RedirectButtonWallet) -> Unit,
    onOrderPhysicalCardClicked: () -> Unit,
    onPendingCardClicked: () -> Unit
) {
    // The Loading check and the safe cast together mean that only Loaded draws anything; Loading
    // and any other state leave the sheet body empty.
    if (state != LydiaCardsWidgetState.Loading) {
        (state as? LydiaCardsWidgetState.Loaded)?.let {

            Column(
                modifier = modifier
                    .padding(
                        bottom = ElectrumTheme.spacers.l
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {

                // The see-all link is shown only when the loaded state sets showSeeAllOption, and
                // it sits above the card list.
                if (it.showSeeAllOption) {
                    SectionSeeAll(onClick = onSeeAllClicked)
                }


                // Example: with two card view items, two card blocks are stacked and
                // SectionAddCard is not shown. With an empty list, only SectionAddCard appears,
                // and it receives the state's contactless providers.
                if (it.physicalAndContactLessLydiaCards.isNotEmpty()) {
                    Column(
                        modifier = modifier
                            .padding(top = ElectrumTheme.spacers.s)
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        // Each view item's type picks the composable, and items of any other
                        // LCardV2ViewItem type draw nothing. PhysicalLydiaCard is called without
                        // isLast, so its default of true applies and no spacer is added between
                        // cards.
                        it.physicalAndContactLessLydiaCards.forEach { lydiaCardV2ViewItem ->
                            when (lydiaCardV2ViewItem) {
                                is LCardV2ViewItem.LydiaCardV2ViewItem -> PhysicalLydiaCard(
                                    item = lydiaCardV2ViewItem,
                                    onWalletSelected = onRedirectWalletClicked,
                                    onCardSelected = onPhysicalCardClicked,
                                    onOrderPhysicalCard = onOrderPhysicalCardClicked,
                                    onAddToWallet = onAddToWalletClicked
                                )

                                is LCardV2ViewItem.PendingPhysicalCardViewItem -> PendingPhysicalLydiaCard(
                                    onClick = onPendingCardClicked
                                )

                                else -> {}
                            }
                        }
                    }
                } else {
                    // Horizontal xl padding, plus xl top and l bottom padding, set this section
                    // apart from the see-all link above it.
                    SectionAddCard(
                        modifier = Modifier
                            .padding(horizontal = ElectrumTheme.spacers.xl)
                            .padding(
                                top = ElectrumTheme.spacers.xl,
                                bottom = ElectrumTheme.spacers.l
                            ),
                        contactLessProviders = it.contactLessProviders,
                        onGetFreeCardClicked = onGetFreeCardClicked,
                        onAddToWalletClicked = onAddToWalletClicked
                    )
                }

                // Receives the state's subscriptionVirtualCard, which may be null. Selecting it
                // reuses onPhysicalCardClicked, so the caller gets the same callback for
                // subscription and physical cards.
                SectionAdvancedOptions(
                    card = it.subscriptionVirtualCard,
                    onCardSelected = onPhysicalCardClicked,
                    onSubscriptionCardClicked = onCreateSubscriptionCardClicked,
                    onEphemeralCardClicked = onCreateEphemeralCardClicked
                )
            }
        }
    }
}

/**
 * The three previews vary only the contactless provider list and the home theme, and fill the
 * account with createDefaultMainAccount. They cover the wallet-button row with GooglePay only,
 * with both providers, and with SamsungPay only.
 */
@Preview
@Composable
fun BottomSheetContent_GoogleOnly_Preview() {
    Column {
        BottomSheetContent(
            state = LydiaCardsWidgetState.Loaded(
                listOf(),
                false,
                false,
                listOf(LydiaCardContactlessProvider.GooglePay),
                null,
                null,
                createDefaultMainAccount(),
                Design.SUMERIA_CLASSIC,
                false,
                BankHomeTheme.SumeriaGreen,
            ),
            onGetFreeCardClicked = {},
            onAddToWalletClicked = { _, _, _ -> },
            onSeeAllClicked = {},
            onPhysicalCardClicked = {},
            onCreateSubscriptionCardClicked = {},
            onCreateEphemeralCardClicked = {},
            onRedirectWalletClicked = {},
            onOrderPhysicalCardClicked = {},
            onPendingCardClicked = {}
        )
    }
}

@Preview
@Composable
fun BottomSheetContent_GoogleSamsung_Preview() {
    Column {
        BottomSheetContent(
            state = LydiaCardsWidgetState.Loaded(
                listOf(),
                false,
                false,
                listOf(
                    LydiaCardContactlessProvider.GooglePay,
                    LydiaCardContactlessProvider.SamsungPay
                ),
                null,
                null,
                createDefaultMainAccount(),
                Design.SUMERIA_CLASSIC,
                false,
                BankHomeTheme.PianaBlack,
            ),
            onGetFreeCardClicked = {},
            onAddToWalletClicked = { _, _, _ -> },
            onSeeAllClicked = {},
            onPhysicalCardClicked = {},
            onCreateSubscriptionCardClicked = {},
            onCreateEphemeralCardClicked = {},
            onRedirectWalletClicked = {},
            onOrderPhysicalCardClicked = {},
            onPendingCardClicked = {}
        )
    }
}

@Preview
@Composable
fun BottomSheetContent_SamsungOnly_Preview() {
    Column {
        BottomSheetContent(
            state = LydiaCardsWidgetState.Loaded(
                listOf(),
                false,
                false,
                listOf(
                    LydiaCardContactlessProvider.SamsungPay
                ),
                null,
                null,
                createDefaultMainAccount(),
                Design.SUMERIA_CLASSIC,
                false,
                BankHomeTheme.RoyalPurple,
            ),
            onGetFreeCardClicked = {},
            onAddToWalletClicked = { _, _, _ -> },
            onSeeAllClicked = {},
            onPhysicalCardClicked = {},
            onCreateSubscriptionCardClicked = {},
            onCreateEphemeralCardClicked = {},
            onRedirectWalletClicked = {},
            onOrderPhysicalCardClicked = {},
            onPendingCardClicked = {}
        )
    }
}

/**
 * Hosts BottomSheetContent inside a modal sheet and takes its state from the view model's
 * widgetState, which hiltViewModel supplies by default. collectAsStateWithLifecycle collects only
 * while the lifecycle is at least STARTED, and each new value recomposes the content. The caller
 * owns bottomSheetState and reacts to dismissal and to every click through the callbacks.
 */
@Composable
internal fun LydiaCardBottomSheet(
    modifier: Modifier = Modifier,
    model: LydiaCardBottomSheetViewModel = hiltViewModel(),
    bottomSheetState: ModalBottomSheetState,
    onGetFreeCardClicked: () -> Unit,
    onAddToWalletClicked: (LydiaCardContactlessProvider, String, LydiaCardV2?) -> Unit,
    onSeeAllClicked: () -> Unit,
    onPhysicalCardClicked: (LydiaCardV2) -> Unit,
    onCreateSubscriptionCardClicked: () -> Unit,
    onCreateEphemeralCardClicked: () -> Unit,
    onDismiss: () -> Unit,
    onRedirectWalletClicked: (RedirectButtonWallet) -> Unit,
    onOrderPhysicalCardClicked: () -> Unit,
    onPendingCardClicked: (Boolean) -> Unit,
    onGloballyPositioned: (Rect) -> Unit
) {

    // ViewModel state
    val state by model.widgetState.collectAsStateWithLifecycle()
    // The content modifier reports the content's bounds in root coordinates each time its layout
    // is positioned, so the caller can follow where the sheet sits on screen. All visible content
    // goes through primaryContent, and the trailing lambda stays empty. The pending-card click is
    // adapted here to the caller's Boolean callback and always passes true.
    ElectrumBottomSheet(
        modifier = modifier,
        sheetState = bottomSheetState,
        backgroundColor = Color.Unspecified,
        contentModifier = Modifier.onGloballyPositioned { coordinates ->
            onGloballyPositioned(coordinates.boundsInRoot())
        },
        onDismiss = { onDismiss() },
        primaryContent = {
            BottomSheetContent(
                state = state,
                onGetFreeCardClicked = onGetFreeCardClicked,
                onAddToWalletClicked = onAddToWalletClicked,
                onSeeAllClicked = onSeeAllClicked,
                onPhysicalCardClicked = onPhysicalCardClicked,
                onCreateSubscriptionCardClicked = onCreateSubscriptionCardClicked,
                onCreateEphemeralCardClicked = onCreateEphemeralCardClicked,
                onRedirectWalletClicked = onRedirectWalletClicked,
                onOrderPhysicalCardClicked = onOrderPhysicalCardClicked,
                onPendingCardClicked = { onPendingCardClicked(true) }
            )
        }
    ) {}
}

/**
 * Shows a placeholder item for a pending card, using fixed title and subtitle strings and the
 * plain card icon. It takes no card data, so every pending view item looks the same and only
 * reports the click.
 */
@Composable
fun PendingPhysicalLydiaCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    ElectrumCardItem(
        modifier = modifier,
        title = stringResource(id = com.jalbenex.core.R.string.home_cards_lydia_pending_title),
        subtitle = stringResource(id = com.jalbenex.core.R.string.home_cards_lydia_pending_sub_title),
        style = ElectrumCardItemStyle(
            titleColor = ElectrumTheme.colors.brand.primary,
            startLineStyle = StartLineStyle.Icon(iconResId = com.jalbenex.designsystem.R.drawable.ic_card_no_fill),
        ),
        onClick = onClick
    )
}

/**
 * Renders one card as a list item followed by its action buttons: wallet-redirect buttons,
 * add-to-wallet buttons and an optional order-physical-card button. It emits several nodes
 * straight into the caller's layout instead of one container, so it depends on the parent Column
 * in BottomSheetContent for vertical stacking. The card item click goes through
 * debounceClick(500L) and hands back the underlying LydiaCardV2.
 */
@Composable
fun PhysicalLydiaCard(
    modifier: Modifier = Modifier,
    item: LCardV2ViewItem.LydiaCardV2ViewItem,
    isLast: Boolean = true,
    onCardSelected: (LydiaCardV2) -> Unit,
    onWalletSelected: (RedirectButtonWallet) -> Unit,
    onOrderPhysicalCard: () -> Unit,
    onAddToWallet: (LydiaCardContactlessProvider, String, LydiaCardV2?) -> Unit
) {

    // The selected Lydia physical card
    val lydiaCard = item.lydiaCardV2

    // Name of card
    val cardName = lydiaCard.name

    // Last four digits
    val cardLastFour = lydiaCard.lastFour

    // Style of the card
    val style = when {
        // Branches are checked from top to bottom and the first match wins, so suspension outranks
        // the rest. For example, a suspended physical card that is also not usable gets the lock
        // icon and no activate button.
        lydiaCard.isSuspended -> {
            ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.status.danger,
                iconResId = com.jalbenex.designsystem.R.drawable.ic_locked,
                startLineStyle = StartLineStyle.Icon(iconResId = com.jalbenex.designsystem.R.drawable.ic_card_no_fill),
            )
        }

        // Only physical cards get the activate button. A card of another type that is not usable
        // falls through to the renewal check or the default style.
        lydiaCard.type == LydiaCardType.PHYSICAL && !lydiaCard.isUsable -> {
            ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.status.danger,
                startLineStyle = StartLineStyle.Icon(iconResId = com.jalbenex.designsystem.R.drawable.ic_card_no_fill),
                endLineStyle = EndLineStyle.Button(
                    text = stringResource(id = com.jalbenex.designsystem.R.string.electrum_card_item_status_to_activate)
                )
            )
        }

        // Reached only for cards that are neither suspended nor inactive physical cards; it shows
        // a renew button with the danger title colour.
        lydiaCard.isRenewalEligible -> {
            ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.status.danger,
                startLineStyle = StartLineStyle.Icon(iconResId = com.jalbenex.designsystem.R.drawable.ic_card_no_fill),
                endLineStyle = EndLineStyle.Button(
                    text = stringResource(id = com.jalbenex.designsystem.R.string.electrum_card_item_status_to_renew)
                )
            )
        }

        else -> {
            // Default style: brand-coloured title and the card icon, with no end element.
            ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.brand.primary,
                startLineStyle = StartLineStyle.Icon(iconResId = com.jalbenex.designsystem.R.drawable.ic_card_no_fill),
            )
        }
    }

    // The selected Lydia physical card item
    ElectrumCardItem(
        modifier = modifier,
        title = cardName,
        subtitle = cardLastFour,
        style = style,
        onClick = debounceClick(500L) { onCardSelected(lydiaCard) }
    )

    // Buttons - Add to Wallets
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ElectrumTheme.spacers.m,
                end = ElectrumTheme.spacers.m,
                bottom = ElectrumTheme.spacers.m
            )
    ) {

        // A null list and an empty list both produce no redirect buttons. Each button passes
        // itself to onWalletSelected, so the caller knows which wallet to open.
        item.buttonToWallet
            ?.forEach { button ->
                ElectrumButton(
                    modifier = Modifier.padding(bottom = ElectrumTheme.spacers.m),
                    size = ElectrumButtonSize.Tiny,
                    type = ElectrumButtonType.Tertiary,
                    shape = ElectrumButtonShape.Stacked,
                    text = stringResource(id = button.textRes),
                    onClick = {
                        onWalletSelected(button)
                    }
                )
            }

        // The provider when has no else branch but is used as a value, so it must cover every
        // AddToWalletButton case, and a new variant needs a mapping here. Each click sends the
        // mapped provider, the string returned by O.a(6527) and this card; SectionAddCard sends a
        // null card instead.
        item.buttonAddToWallet
            ?.forEach { button ->
                AddToWalletButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(60.dp)
                        .padding(bottom = ElectrumTheme.spacers.m),
                    button = button,
                    onAddToWalletClicked = {
                        // Convert the Wallet entry button into the designated provider
                        val provider = when (button) {
                            is AddToWalletButton.GooglePay -> LydiaCardContactlessProvider.GooglePay
                            is AddToWalletButton.SamsungPay -> LydiaCardContactlessProvider.SamsungPay
                        }
                        onAddToWallet(provider, O.a(6527), lydiaCard)

                    }
                )


            }

        // Button - Order Physical Card
        if (item.showButtonOrderPhysicalCard) {
            // Shown only when the view item's showButtonOrderPhysicalCard flag is set. It uses the
            // Secondary type, unlike the Tertiary redirect buttons above.
            ElectrumButton(
                modifier = Modifier.padding(bottom = ElectrumTheme.spacers.m),
                size = ElectrumButtonSize.Tiny,
                type = ElectrumButtonType.Secondary,
                shape = ElectrumButtonShape.Stacked,
                text = stringResource(id = R.string.lydia_card_access_bottom_sheet_order_physical_version_button),
                onClick = {
                    onOrderPhysicalCard()
                }
            )
        }
    }

    // Adds a gap below this card only when the caller marks it as not last.
    if (!isLast) {
        Spacer(
            modifier = Modifier
                .height(ElectrumTheme.spacers.m)
        )
    }
}

/**
 * Shown when there are no cards: a full-width order button above a 60.dp row of add-to-wallet
 * buttons, one for each supported provider in contactLessProviders. Wallet clicks here pass a null
 * card because no card exists yet. Only GooglePay and SamsungPay are checked, and contains makes
 * duplicate entries harmless.
 */
@Composable
fun SectionAddCard(
    modifier: Modifier = Modifier,
    contactLessProviders: List<LydiaCardContactlessProvider>,
    onGetFreeCardClicked: () -> Unit,
    onAddToWalletClicked: (LydiaCardContactlessProvider, String, LydiaCardV2?) -> Unit
) {

    Column(
        modifier = modifier
    ) {
        // The test tag lets UI tests find the order button, and the click goes through
        // debounceClick(500L) before reaching onGetFreeCardClicked.
        ElectrumButton(
            modifier = Modifier
                .testTag(tag = "order_card_btn")
                .fillMaxWidth()
                .height(60.dp),
            text = stringResource(id = R.string.home_wallet_order_card_cta),
            onClick = debounceClick(500L) { onGetFreeCardClicked() }
        )

        Spacer(
            modifier = Modifier.height(ElectrumTheme.spacers.m)
        )

        // Both buttons carry weight(1f), so they split the row's free width equally. Example: with
        // [GooglePay, SamsungPay], each button gets half of the width left after the m spacer.
        // With an empty provider list, the row has no buttons but still takes its 60.dp height.
        Row(
            modifier = Modifier.height(60.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // Add to wallets row
            if (contactLessProviders.contains(LydiaCardContactlessProvider.GooglePay)) {
                AddToWalletButton(
                    modifier = Modifier
                        .testTag(tag = "add_xpay_btn")
                        .weight(1f)
                        .clip(ElectrumTheme.radius.mShape),
                    button = AddToWalletButton.GooglePay,
                    onAddToWalletClicked = {
                        onAddToWalletClicked(
                            LydiaCardContactlessProvider.GooglePay,
                            O.a(8023),
                            null
                        )
                    }
                )
            }

            // The spacer is added only when a GooglePay button comes before this one, so a lone
            // SamsungPay button has no leading gap.
            if (contactLessProviders.contains(LydiaCardContactlessProvider.SamsungPay)) {
                if (contactLessProviders.contains(LydiaCardContactlessProvider.GooglePay)) {
                    Spacer(
                        modifier = Modifier.width(ElectrumTheme.spacers.m)
                    )
                }
                // Like the GooglePay button, this click sends its own provider, the string from
                // O.a called with its own number, and a null card.
                AddToWalletButton(
                    modifier = Modifier
                        .testTag(tag = "add_xpay_btn")
                        .weight(1f)
                        .fillMaxHeight()
                        .clip(ElectrumTheme.radius.mShape),
                    button = AddToWalletButton.SamsungPay,
                    onAddToWalletClicked = {
                        onAddToWalletClicked(
                            LydiaCardContactlessProvider.SamsungPay,
                            O.a(14370),
                            null
                        )
                    }
                )
            }
        }
    }
}

/**
 * Emits the advanced options straight into the caller's layout: a tertiary section title, then
 * either the existing subscription card or an entry to create one, a divider, and the
 * ephemeral-card entry. The modifier parameter is applied only to the existing-card item, not to
 * the title or the interactive lines.
 */
@Composable
fun SectionAdvancedOptions(
    modifier: Modifier = Modifier,
    card: LydiaCardV2?,
    onCardSelected: (LydiaCardV2) -> Unit,
    onSubscriptionCardClicked: () -> Unit,
    onEphemeralCardClicked: () -> Unit
) {

    // Advanced Options
    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.ml))

    ElectrumSectionTitle(
        title = stringResource(id = R.string.lydia_card_access_bottom_sheet_advanced_options_label),
        type = ElectrumSectionTitleType.Tertiary
    )

    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.ml))

    // Subscription Card
    if (card != null) {

        // With an existing card, the row opens it through onCardSelected after
        // debounceClick(500L), the same way the physical cards do.
        ElectrumCardItem(
            modifier = modifier,
            title = card.name,
            subtitle = card.lastFour,
            style = ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.brand.primary,
                startLineStyle = StartLineStyle.Icon(iconResId = com.jalbenex.designsystem.R.drawable.ic_card_no_fill),
            ),
            onClick = debounceClick(500L) { onCardSelected(card) }
        )

    } else {

        // The interactive line expects a checked-change callback, so the debounced click is
        // wrapped in a lambda that takes a Boolean? and ignores it. Tapping the line therefore
        // always triggers onSubscriptionCardClicked, and the ephemeral entry below uses the same
        // wrapping.
        ElectrumInteractiveLine(
            name = stringResource(id = R.string.lydia_card_access_bottom_sheet_subscription_card_title_label),
            sequence = stringResource(id = R.string.lydia_card_access_bottom_sheet_subscription_card_description_label),
            startStyle = StartLineStyle.Icon(iconResId = com.jalbenex.designsystem.R.drawable.ic_calendar),
            endStyle = EndLineStyle.None,
            onCheckedChange = debounceClick(500L) { onSubscriptionCardClicked() }.let { click -> { _: Boolean? -> click() } }
        )
    }

    ElectrumDivider(
        Modifier.padding(top = ElectrumTheme.spacers.m, bottom = ElectrumTheme.spacers.m),
        0.dp,
        0.dp
    )

    // Ephemeral Card
    ElectrumInteractiveLine(
        name = stringResource(id = R.string.lydia_card_access_bottom_sheet_one_payment_card_title_label),
        sequence = stringResource(id = R.string.lydia_card_access_bottom_sheet_one_payment_card_description_label),
        startStyle = StartLineStyle.Icon(iconResId = com.jalbenex.designsystem.R.drawable.ic_ephemeral_card),
        endStyle = EndLineStyle.None,
        onCheckedChange = debounceClick(500L) { onEphemeralCardClicked() }.let { click -> { _: Boolean? -> click() } }
    )
}

/**
 * Draws a right-aligned, underlined text button that reports the tap after debounceClick(500L).
 * The outer Box fills the width, so CenterEnd pushes the button to the trailing edge.
 */
@Composable
fun SectionSeeAll(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .padding(top = ElectrumTheme.spacers.s)
            .fillMaxWidth()
    ) {
        ElectrumButton(
            modifier = modifier
                .wrapContentSize()
                .align(Alignment.CenterEnd),
            size = ElectrumButtonSize.Small,
            type = ElectrumButtonType.TextOnly(false),
            decoration = TextDecoration.Underline,
            text = stringResource(id = R.string.lydia_card_access_bottom_sheet_see_all_label),
            onClick = debounceClick(500L) { onClick() }
        )
    }
}

/**
 * Builds a placeholder MainAccount for the previews, with zero ids, empty strings, false flags and
 * empty lists. Every permission flag on its contributor is false. The last argument is
 * LocalDateTime.now(), so each call carries the local time at which it ran.
 */
fun createDefaultMainAccount() = MainAccount(
    0L,
    "",
    "",
    0.0f,
    "",
    "",
    "",
    "",
    1,
    null,
    Contributor(
        canGrantAccess = false,
        canSeeBalance = false,
        canSeeHistory = false,
        canSpend = false,
        firstName = "",
        id = 0L,
        isKyc = false,
        isMeta = false,
        isOwner = false,
        lastName = "",
        pictureUrl = "",
        status = "",
        inviteId = "",
        sharedHistoryRevocationDate = ""
    ),
    false,
    false,
    false,
    emptyList(),
    emptyList(),
    LocalDateTime.now()
)
