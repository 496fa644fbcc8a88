/*
 * Renders a fixed design-system gallery of account-line rows, each showing one mix of identity
 * kind, description kind and status. onCreate sets Compose content inside ElectrumTheme, and the
 * screen composable places every sample in a scaffold whose back click goes through the activity's
 * back dispatcher. The members list is shared by the three Group-status samples, so editing it
 * changes all three at once. The three Action samples show a toast on click, with toast text
 * fetched from NativeHelper.get by a numeric key that differs for each sample.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.strings.NativeHelper
import com.jalbenex.core.extension.showToastTextDefaults
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.core.compose.ElectrumImageType
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.ElectrumAccountLine
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineDescriptionType
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineIdentity
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineMember
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineStatus
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Holds no state beyond the sample members, so a recreation on rotation simply rebuilds the same
 * gallery.
 */
class ElectrumAccountLineActivity : BaseActivity() {

    /**
     * Five sample members for the Group status; only the first sets isOwner, the first two carry a
     * picture url and the last three give just a name, so one group row shows the picture,
     * name-only and owner cases together.
     */
    private val members = listOf(
        ElectrumAccountLineMember(
            fullName = NativeHelper.get(834),
            pictureUrl = "https://randomuser.me/api/portraits/men/72.jpg",
            isOwner = true
        ),
        ElectrumAccountLineMember(
            fullName = "Tom Durand",
            pictureUrl = "https://randomuser.me/api/portraits/men/12.jpg"
        ),
        ElectrumAccountLineMember(
            fullName = "Paul Renard"
        ),
        ElectrumAccountLineMember(
            fullName = "Nina Fabre"
        ),
        ElectrumAccountLineMember(
            fullName = "Jane Roux"
        )
    )

    /**
     * super.onCreate runs first so BaseActivity's own setup is done before content is set, and
     * Android requires the call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The whole screen is Compose content; wrapping it in ElectrumTheme is what lets the
        // column read ElectrumTheme.spacers below.
        setContent {
            ElectrumTheme {
                ElectrumAccountLineComposeScreen(
                    onBack = {
                        onBackPressedDispatcher.onBackPressed()
                    }
                )
            }
        }
    }

    /**
     * Kept private inside the activity so it can read members and pass the activity as the Context
     * the toasts need.
     */
    @Composable
    private fun ElectrumAccountLineComposeScreen(
        onBack: () -> Unit
    ) {
        // The scaffold hands its content a modifier; it is used as the base so whatever the
        // scaffold put on it still applies, and fillMaxWidth is added so CenterHorizontally
        // centres rows across the full width.
        ElectrumSubPageStringScaffold(
            title = "Account Line (Compose)",
            onBackClick = onBack
        ) { modifier ->
            val contentModifier = modifier
                .fillMaxWidth()

            // spacedBy puts the theme's m spacer only between rows, not before the first or after
            // the last.
            Column(
                modifier = contentModifier,
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Rows come in three blocks of five, one block each for Logo, Emoji and Image
                // identity; each block goes plain text, LabelFinalize, Group, EmptyState with an
                // action, and LabelCreate, so a new status is added once per block.
                ElectrumAccountLine(
                    identity = ElectrumAccountLineIdentity.Logo(resourceId = com.jalbenex.core.R.drawable.ic_lydia_blue_50),
                    accountName = "Spare money",
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Text("567,09 €")
                )
                // Same as the row above apart from the LabelFinalize status, so the two can be
                // compared side by side.
                ElectrumAccountLine(
                    identity = ElectrumAccountLineIdentity.Logo(resourceId = com.jalbenex.core.R.drawable.ic_lydia_blue_50),
                    accountName = "Spare money",
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Text("567,09 €"),
                    status = ElectrumAccountLineStatus.LabelFinalize
                )
                // Group receives the shared members list, so its avatars and owner mark follow
                // that list.
                ElectrumAccountLine(
                    identity = ElectrumAccountLineIdentity.Logo(resourceId = com.jalbenex.core.R.drawable.ic_lydia_blue_50),
                    accountName = "Spare money",
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Text("567,09 €"),
                    status = ElectrumAccountLineStatus.Group(members)
                )
                // Only rows whose description is an Action pass onActionClick; here the click
                // shows a toast with the activity as context.
                ElectrumAccountLine(
                    identity = ElectrumAccountLineIdentity.Logo(resourceId = com.jalbenex.core.R.drawable.ic_lydia_blue_50),
                    accountName = "Spare money",
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Action(action = "Rejoindre"),
                    status = ElectrumAccountLineStatus.EmptyState,
                    onActionClick = { showToastTextDefaults(this@ElectrumAccountLineActivity, NativeHelper.get(17385)) }
                )
                // LabelCreate is built with its default arguments, while LabelFinalize and
                // EmptyState are used as they are; this row also swaps the amount for a free text
                // line.
                ElectrumAccountLine(
                    identity = ElectrumAccountLineIdentity.Logo(resourceId = com.jalbenex.core.R.drawable.ic_lydia_blue_50),
                    accountName = "Credit line",
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Text("Mon petit compte"),
                    status = ElectrumAccountLineStatus.LabelCreate()
                )
                // Start of the Emoji block, which repeats the Logo block's five cases with an
                // emoji as the identity.
                ElectrumAccountLine(
                    accountName = "Spare money",
                    identity = ElectrumAccountLineIdentity.Emoji(text = "👍🏻"),
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Text("567,09 €")
                )
                // LabelFinalize case for the emoji identity.
                ElectrumAccountLine(
                    accountName = "Spare money",
                    identity = ElectrumAccountLineIdentity.Emoji(text = "👍🏻"),
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Text("567,09 €"),
                    status = ElectrumAccountLineStatus.LabelFinalize
                )
                // Group case for the emoji identity, using the same members as the other Group
                // rows.
                ElectrumAccountLine(
                    accountName = "Spare money",
                    identity = ElectrumAccountLineIdentity.Emoji(text = "👍🏻"),
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Text("567,09 €"),
                    status = ElectrumAccountLineStatus.Group(members)
                )
                // Action case for the emoji identity; its toast uses a different NativeHelper key
                // from the Logo block's.
                ElectrumAccountLine(
                    accountName = "Spare money",
                    identity = ElectrumAccountLineIdentity.Emoji(text = "👍🏻"),
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Action(action = "Rejoindre"),
                    status = ElectrumAccountLineStatus.EmptyState,
                    onActionClick = { showToastTextDefaults(this@ElectrumAccountLineActivity, NativeHelper.get(17487)) }
                )
                // LabelCreate case for the emoji identity, with the free text description.
                ElectrumAccountLine(
                    identity = ElectrumAccountLineIdentity.Emoji(text = "👍🏻"),
                    accountName = "Credit line",
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Text("Mon petit compte"),
                    status = ElectrumAccountLineStatus.LabelCreate()
                )
                // Start of the Image block; each row here builds its own ElectrumImageType.Url
                // with the same url.
                ElectrumAccountLine(
                    accountName = "Spare money",
                    identity = ElectrumAccountLineIdentity
                        .Image(imageType = ElectrumImageType.Url(url = "https://picsum.photos/200")),
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Text("567,09 €")
                )
                // LabelFinalize case for the image identity.
                ElectrumAccountLine(
                    accountName = "Spare money",
                    identity = ElectrumAccountLineIdentity
                        .Image(imageType = ElectrumImageType.Url(url = "https://picsum.photos/200")),
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Text("567,09 €"),
                    status = ElectrumAccountLineStatus.LabelFinalize
                )
                // Group case for the image identity.
                ElectrumAccountLine(
                    accountName = "Spare money",
                    identity = ElectrumAccountLineIdentity
                        .Image(imageType = ElectrumImageType.Url(url = "https://picsum.photos/200")),
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Text("567,09 €"),
                    status = ElectrumAccountLineStatus.Group(members)
                )
                // Action case for the image identity, with its own NativeHelper key for the toast
                // text.
                ElectrumAccountLine(
                    accountName = "Spare money",
                    identity = ElectrumAccountLineIdentity
                        .Image(imageType = ElectrumImageType.Url(url = "https://picsum.photos/200")),
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Action(action = "Rejoindre"),
                    status = ElectrumAccountLineStatus.EmptyState,
                    onActionClick = { showToastTextDefaults(this@ElectrumAccountLineActivity, NativeHelper.get(17496)) }
                )
                // Last row, the LabelCreate case for the image identity; it ends the three-block
                // pattern.
                ElectrumAccountLine(
                    identity = ElectrumAccountLineIdentity
                        .Image(imageType = ElectrumImageType.Url(url = "https://picsum.photos/200")),
                    accountName = "Credit line",
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Text("Mon petit compte"),
                    status = ElectrumAccountLineStatus.LabelCreate()
                )
            }
        }
    }
}
