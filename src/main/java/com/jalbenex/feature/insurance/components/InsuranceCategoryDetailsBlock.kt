package com.jalbenex.feature.insurance.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalbenex.core.extension.navigateToDeeplink
import com.jalbenex.core.extension.openUrl
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.insurance.impl.R
import com.jalbenex.feature.insurance.model.InsuranceCategory

/**
 * Shows one insurance category as a header line plus expandable details, and keeps no state of its
 * own. The caller owns isExpanded and flips it through onToggle, and that flag drives both the
 * chevron icon and the details. When expanded, the block lists the category bullets, then either
 * the category action (if subscribed) or a subscribe button.
 */
@Composable
fun InsuranceCategoryDetailsBlock(
    category: InsuranceCategory,
    isExpanded: Boolean,
    assistanceUrl: String?,
    sinisterUrl: String?,
    isOnline: Boolean,
    showDivider: Boolean = false,
    isSubscribed: Boolean = false,
    onAssistanceClick: (String) -> Unit = {},
    onSinisterClick: (String) -> Unit = {},
    onToggle: () -> Unit = {},
    onSubscribe: () -> Unit = {},
    isBundle: Boolean
) {
    // The category title is a resolvable text, so it needs a context to become a plain string.
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        // The line is always enabled so the block can be toggled open or closed.
        ElectrumInteractiveLine(
            isEnabled = true,
            title = category.title.resolve(context).toString(),
            startLineStyle = StartLineStyle.Emoji(
                emoji = category.emoji,
                isBlack = isSubscribed
            ),
            endLineStyle = EndLineStyle.Icon(
                iconId = if (isExpanded) com.jalbenex.designsystem.R.drawable.ic_chevron_up
                else com.jalbenex.designsystem.R.drawable.ic_chevron_down
            ),
            onClick = { onToggle() }
        )
        // Only the details animate in and out; the header line stays visible in both states.
        AnimatedVisibility(visible = isExpanded) {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                // Each bullet's text and price are resolved here, and a null price becomes null,
                // which makes CategoriesBulletItem skip the price line.
                category.bullets.forEach {
                    CategoriesBulletItem(
                        modifier = Modifier
                            .padding(top = ElectrumTheme.spacers.s)
                            .padding(horizontal = ElectrumTheme.spacers.m),
                        text = it.text.resolve(LocalContext.current).toString(),
                        price = it.price?.resolve(LocalContext.current)?.toString()
                    )
                }
                // Subscribers get the action for their category type, and everyone else gets the
                // subscribe button instead.
                if (isSubscribed) {
                    CategoryButton(
                        section = category.type,
                        assistanceUrl = assistanceUrl,
                        sinisterUrl = sinisterUrl,
                        isOnline = isOnline,
                        modifier = Modifier
                            .padding(vertical = ElectrumTheme.spacers.s)
                            .padding(horizontal = ElectrumTheme.spacers.s),
                        onAssistanceClick = onAssistanceClick,
                        onSinisterClick = onSinisterClick
                    )
                } else {
                    // Bundle offers and black card offers only differ in the label; both buttons
                    // call the same onSubscribe.
                    val title = if (isBundle)
                        stringResource(R.string.insurance_category_details_subscribe_bundle_button_title)
                    else
                        stringResource(R.string.insurance_category_details_subscribe_black_card_button_title)
                    ElectrumButton(
                        modifier = Modifier
                            .padding(vertical = ElectrumTheme.spacers.s)
                            .padding(start = ElectrumTheme.spacers.l),
                        size = ElectrumButtonSize.Small,
                        type = ElectrumButtonType.Black,
                        shape = ElectrumButtonShape.Floating,
                        text = title,
                        onClick = onSubscribe
                    )
                }
            }
        }
    }
}

/**
 * Chooses one action button, or none, from the category type string and isOnline, and fixes the
 * section name that the click callbacks receive. Any type not listed in the when renders nothing.
 */
@Composable
private fun CategoryButton(
    section: String,
    assistanceUrl: String?,
    sinisterUrl: String?,
    isOnline: Boolean,
    modifier: Modifier = Modifier,
    onAssistanceClick: (String) -> Unit = {},
    onSinisterClick: (String) -> Unit = {}
) {
    // Captured here because the onClick lambdas below run outside composition and cannot read
    // LocalContext themselves.
    val context = LocalContext.current

    // Opens assistanceUrl only when it is non-null, but reports the section name either way, so
    // onAssistanceClick still fires when there is no URL.
    val assistanceBtn: @Composable (String) -> Unit = { sectionName ->
        ElectrumButton(
            modifier = modifier,
            text = stringResource(R.string.insurance_request_assistance_button_text),
            onClick = {
                assistanceUrl?.let { context.openUrl(it) }
                onAssistanceClick(sectionName)
            }
        )
    }
    // Passes sinisterUrl to the deeplink helper as it is, nullable, then reports the section name.
    val sinisterBtn: @Composable (String) -> Unit = { sectionName ->
        ElectrumButton(
            modifier = modifier,
            text = stringResource(R.string.insurance_declare_a_sinister_button_text),
            onClick = {
                context.navigateToDeeplink(sinisterUrl)
                onSinisterClick(sectionName)
            }
        )
    }
    // Only the "payment" and "vehicle" types depend on isOnline. For example, "payment" with
    // isOnline true shows the declare button reporting "online_purchase_section". With isOnline
    // false it shows the assistance button, which reports the same name.
    when (section) {
        "medical" -> assistanceBtn("medical_insurance_section")
        "payment" -> {
            if (isOnline) sinisterBtn("online_purchase_section")
            else assistanceBtn("online_purchase_section")
        }

        "vehicle" -> {
            if (isOnline) sinisterBtn("rental_insurance_section")
            else assistanceBtn("rental_insurance_section")
        }

        "travel" -> sinisterBtn("travel_insurance_section")
        "winter" -> assistanceBtn("winter_sports_section")
        "online" -> sinisterBtn("payment_protection_section")
        else -> {
            // No-op
        }
    }
}

/**
 * Draws a small dot, places the text to the right of it and, when a price is given, adds a smaller
 * price line under the text that starts where the text starts.
 */
@Composable
private fun CategoriesBulletItem(
    text: String,
    modifier: Modifier = Modifier,
    price: String? = null,
) {
    ConstraintLayout(modifier) {
        val (bulletRef, textRef, priceRef) = createRefs()
        // Read in composable scope because the Canvas draw lambda is not composable and cannot
        // read the theme itself.
        val color = ElectrumTheme.colors.text.highlight.action
        val spacing = ElectrumTheme.spacers.xs

        Canvas(
            modifier = Modifier
                .size(ElectrumTheme.spacers.xxs)
                .constrainAs(bulletRef) {
                    start.linkTo(parent.start)
                    // The fixed 6.dp offset moves the dot down from the block's top edge so it
                    // sits beside the first line of text.
                    top.linkTo(parent.top, 6.dp)
                }
        ) {
            // With no radius or center given, the circle fills the canvas, so the dot's diameter
            // equals the xxs spacer.
            drawCircle(
                color = color
            )
        }
        Text(
            text = text,
            modifier = Modifier.constrainAs(textRef) {
                // The xs spacing is the gap between the dot and the text.
                start.linkTo(bulletRef.end, spacing)
                top.linkTo(parent.top)
            },
            style = ElectrumTheme.typography.body.semiBold.copy(
                color = ElectrumTheme.colors.text.primary
            )
        )
        // Without a price no priceRef constraints are set, so the layout holds only the dot and
        // the text.
        if (price != null) {
            Text(
                text = price,
                modifier = Modifier.constrainAs(priceRef) {
                    // Linking to the text's start rather than the parent's start keeps the price
                    // indented under the text, past the dot.
                    start.linkTo(textRef.start)
                    top.linkTo(textRef.bottom)
                },
                style = ElectrumTheme.typography.small.regular.copy(
                    color = ElectrumTheme.colors.text.primary
                )
            )
        }
    }
}

@Preview
@Composable
private fun CategoriesBulletItemPreview() {
    // Passing both text and price lets the preview show the price line as well.
    CategoriesBulletItem(text = "text", price = "price")
}
