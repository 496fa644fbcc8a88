/*
 * Renders a shared account line in the app theme inside a host activity, with three members, two
 * of whom share a full name. It then collects the texts that the Compose content shows and counts
 * the two-letter avatars.
 */
package com.jalbenex.designsystem.electrum.molecules.accountline.compose

import androidx.activity.compose.setContent
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineDescriptionType
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineIdentity
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineMember
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineStatus
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.styleguide.composeTexts
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A shared account's line, in a screen of the program, shows the avatars of its members. */
@RunWith(RobolectricTestRunner::class)
class ElectrumAccountLineTest {

    @After
    fun tearDown() = releasePicasso()

    /** Two members may bear the same name: each still gets their avatar. */
    @Test
    fun membersWithTheSameNameEachShowTheirAvatar() {
        val host = openHostScreen()
        // setContent places the composition straight into the host, so its texts can be read back
        // from the host.
        host.setContent {
            ElectrumTheme {
                // The Group status carries the members; only the first is marked as owner, and the
                // last two are identical.
                ElectrumAccountLine(
                    identity = ElectrumAccountLineIdentity.Emoji("🏠"),
                    accountName = "Compte joint",
                    accountDescriptionType = ElectrumAccountLineDescriptionType.Text("1 200,00 €"),
                    status = ElectrumAccountLineStatus.Group(
                        listOf(
                            ElectrumAccountLineMember(fullName = "Camille Martin", isOwner = true),
                            ElectrumAccountLineMember(fullName = "Lucas Petit"),
                            ElectrumAccountLineMember(fullName = "Lucas Petit"),
                        )
                    ),
                )
            }
        }

        val texts = host.composeTexts()
        // The first member's initials appear once and the shared name's twice, once per member, so
        // a repeated name neither merges nor drops an avatar.
        assertEquals(1, texts.count { it == "CM" })
        assertEquals(2, texts.count { it == "LP" })
    }
}
