/*
 * Runs the 3DS PIN-code challenge screen, reading its ThreeDS from the "PARAMS" extra that the
 * navigator sets. When logoutWithReason is called, it sends a FAILED 3DS validation through the
 * view model instead of logging out there. The actual logout happens only in rejectAndlogout,
 * which is driven by each value emitted on viewModel.failed.
 */
package com.jalbenex.feature.lydiacard3ds.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.dialog.popup.lydiaPopup
import com.jalbenex.feature.lydiacard3ds.api.domain.model.ValidateLydiaCard3DSResult
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ValidateLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.impl.R
import com.jalbenex.feature.lydiacard3ds.ui.viewmodel.ValidateLydiaCard3DSViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class ValidateLydiaCard3DSPinCodeActivity : Hilt_ValidateLydiaCard3DSPinCodeActivity() {

    companion object

    @Parcelize
    data class Params(val threeDS: ThreeDS) : Parcelable

    private val viewModel: ValidateLydiaCard3DSViewModel by viewModels()

    /**
     * Params are read again from the intent on every access. If the extra is missing, or the cast
     * fails on older APIs because the extra has another type, requireNotNull throws
     * IllegalArgumentException.
     */
    private val params: Params
        get() = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 (TIRAMISU) the typed overload is used, because the untyped one is
                // deprecated there.
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
            }
        )

    private val threeDS: ThreeDS get() = params.threeDS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(viewModel.failed, ::rejectAndlogout)
    }

    private fun rejectAndlogout(rejected: Boolean) {
        // A true value shows a non-dismissible popup whose only button dismisses it and then logs
        // out; a false value logs out at once without telling the user.
        if (rejected) {
            lydiaPopup {
                dismissible = false
                addDrawable(com.jalbenex.monolith.R.drawable.ic_popup_3ds_rejected)
                addTitle(
                    StringOrRes.of(R.string.validate_lydia_card_3ds_popup_rejected_title),
                    description = StringOrRes.of(R.string.validate_lydia_card_3ds_popup_rejected_description)
                )
                button(StringOrRes.of(R.string.validate_lydia_card_3ds_popup_rejected_ok)) {
                    dismiss()
                    logoutHandler.logout("Logout event received on 3DS (payment rejected)")
                }
            }.takeUnless { getAppCompatActivity()?.isFinishing == true || it.isShowing }?.show()
        } else {
            logoutHandler.logout("Logout event received on 3DS (payment not rejected)")
        }
    }

    /**
     * Logging out is reported as a FAILED 3DS validation with no auth method; the try count goes
     * as the interaction counter.
     */
    override fun logoutWithReason(reason: String) {
        val params = ValidateLydiaCard3DS.Params(
            id = threeDS.cardAuthenticationId,
            authenticationMethod = null,
            authenticationResult = ValidateLydiaCard3DSResult.FAILED,
            interactionCounter = tryCount
        )
        viewModel.reject3DS(params)
    }
}
