/*
 * Builds the profile screen footer in Compose: a looping heartbeat animation with a count message,
 * a debug banner in debug builds, the app version label and a logout button. LogoutSection holds
 * no state of its own. It reads everything from its arguments and passes clicks back through
 * onLogout and navigateToDebugSettings. The two previews render that footer and a single
 * interactive list line. getNotificationStyle maps a profile list entry to its badge using the
 * pending counts it is given.
 */
@file:JvmName("ProfileFragmentKt")

package com.jalbenex.feature.profile.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.getVersionName
import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.Member
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.testTag
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumNotificationStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.profile.impl.R
import com.jalbenex.feature.profile.ui.values.ProfileFragmentItemValues
import com.jalbenex.monolith.databinding.DebugBannerBinding
import kotlin.collections.emptyList

/**
 * footerCount decides whether the animation and message appear, and member only picks between the
 * female and male wording. A null member falls through to the male strings.
 */
@Composable
public fun LogoutSection(
    member: Member?,
    onLogout: () -> Unit,
    footerCount: Int?,
    navigateToDebugSettings: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ElectrumTheme.spacers.ml, bottom = ElectrumTheme.spacers.xs),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null footerCount hides both the animation and its message. Zero still shows them, with
        // the zero wording chosen below.
        if (footerCount != null) {
            // The composition is read through a delegate, so this composable recomposes once the
            // raw animation resource has finished loading.
            val lottieComposition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(com.jalbenex.designsystem.R.raw.lottie_heartbeat),
            )

            // IterateForever keeps the heartbeat looping for as long as the footer stays on
            // screen.
            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier
                    .wrapContentSize(),
                iterations = LottieConstants.IterateForever,
            )
            // Zero gets its own string resources instead of a plural form. For example,
            // footerCount = 0 with civility MRS yields feature_profile_footer_female_title_zero,
            // and the same count with no member yields the male zero string.
            val text = if (footerCount == 0) {
                // Only civility MRS selects female text. Any other civility, or a null member,
                // takes the else branch.
                if (member?.civility == Member.Civility.MRS) {
                    stringResource(id = R.string.feature_profile_footer_female_title_zero)
                } else {
                    stringResource(id = R.string.feature_profile_footer_male_title_zero)
                }
            } else {
                if (member?.civility == Member.Civility.MRS) {
                    // The count is passed twice: first to choose the plural form, then as a string
                    // format argument. For example, footerCount = 3 with civility MRS selects the
                    // female plural form for 3 and formats "3" into it.
                    LocalContext.current.resources.getQuantityString(
                        R.plurals.feature_profile_footer_female_title,
                        footerCount,
                        footerCount.toString(),
                    )
                } else {
                    // This is the same lookup as the female branch but uses the male plurals
                    // resource.
                    LocalContext.current.resources.getQuantityString(
                        R.plurals.feature_profile_footer_male_title,
                        footerCount,
                        footerCount.toString(),
                    )
                }
            }
            Text(
                text = text,
                modifier = Modifier
                    .padding(top = ElectrumTheme.spacers.xs),
                color = ElectrumTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = ElectrumTheme.typography.small.regular,
            )
        }
        // The banner is composed only when isDebugMode() is true, so it never appears in other
        // builds.
        if (isDebugMode()) {
            // The factory inflates the banner's view and wires its click listener when the view is
            // created. Later recompositions reuse that view.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .padding(vertical = ElectrumTheme.spacers.ml),
                factory = { ctx ->
                    DebugBannerBinding.inflate(ctx.getLayoutInflater()).apply {
                        // Every "com.jalbenex." occurrence is removed from the package name, so
                        // "com.jalbenex.foo" shows as "foo".
                        text.text = ctx.packageName.replace("com.jalbenex.", "")
                        root.setOnClickListener {
                            // Tapping the banner forwards straight to the caller's
                            // navigateToDebugSettings callback.
                            navigateToDebugSettings()
                        }
                        root.show()
                    }.root
                },
            )
        }
        // The version name from the current context is formatted into the version title string.
        Text(
            text = stringResource(
                id = R.string.feature_profile_footer_version_title,
                LocalContext.current.getVersionName(),
            ),
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.xs),
            color = ElectrumTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.small.regular,
        )

        // The test tag uses the profile_fragment_logout_cta id, so UI tests can find this button.
        // Its onClick is the caller's onLogout, passed through unchanged.
        ElectrumButton(
            modifier = Modifier
                .testTag(R.id.profile_fragment_logout_cta).padding(top = ElectrumTheme.spacers.ml),
            size = ElectrumButtonSize.Small,
            type = ElectrumButtonType.Tertiary,
            shape = ElectrumButtonShape.Floating,
            text = stringResource(id = com.jalbenex.core.R.string.settings_logout_button),
            onClick = onLogout,
        )
    }
}

@Composable
@Preview
private fun LogoutSectionPreview() {
    // footerCount = 0 makes the preview render the heartbeat with a zero-count message, followed
    // by the version label and the logout button. Both callbacks do nothing.
    LogoutSection(
        member = Member(
            "consequat",
            "auctor",
            null,
            "verterem",
            "Alex",
            null,
            null,
            "sollicitudin",
            null,
            "Vice City",
            null,
            "Lebanon",
            "mediocritatem",
            "jane.doe@example.com",
            null,
            null,
            null,
            null,
            "principes",
            false,
            false,
            emptyList(),
            "adipiscing",
            false,
            "ipsum",
            null,
            null,
            null,
            null,
            "salutatus",
            "ei",
            "08721",
            "John Doe",
            "Jane Roe",
            "suscipit",
            "penatibus",
        ),
        onLogout = {},
        footerCount = 0,
        navigateToDebugSettings = {},
    )
}

@Composable
@Preview
private fun ProfileListItemsPreview() {
    Column {
        // The preview shows one interactive line titled "Profile" with a gear icon at its start.
        electrumInteractiveLine(
            title = "Profile",
            startLineStyle = StartLineStyle.Icon(iconResId = com.jalbenex.core.R.drawable.ic_gear_filled),
        )
    }
}

// Accounts and cards entries show a badge with their pending count; other entries show none.
internal fun getNotificationStyle(
    item: ProfileFragmentItemValues,
    pendingAccountsCount: Int,
    pendingCardsCount: Int,
): ElectrumNotificationStyle = when (item) {
    is ProfileFragmentItemValues.Accounts -> ElectrumNotificationStyle.forCount(pendingAccountsCount)
    is ProfileFragmentItemValues.Cards -> ElectrumNotificationStyle.forCount(pendingCardsCount)
    else -> ElectrumNotificationStyle.None
}
