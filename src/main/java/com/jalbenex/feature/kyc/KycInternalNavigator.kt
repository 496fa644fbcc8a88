/*
 * Provides two KYC navigation actions: restarting the KYC init screen with a skipped result, and
 * asking the user to confirm skipping verification. The class holds no state, so its methods can
 * be called in any order. In the bottom sheet, the primary button runs the caller's skip callback
 * and then dismisses, while the secondary button only dismisses.
 */
package com.jalbenex.feature.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jalbenex.core.R
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.bottomsheet.addTitle
import com.jalbenex.feature.kyc.api.domain.model.KycFlowResult
import com.jalbenex.feature.kycinit.activity.KycInitActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KycInternalNavigator
    @Inject
    constructor() {
        // Passes KycInitActivity.Params carrying KycFlowResult.SKIPPED under the "PARAMS" key; the
        // flags reuse an existing KycInitActivity instance and clear the activities above it.
        fun openKycInit(context: Context) {
            val intent = Intent(context, KycInitActivity::class.java)
            intent.putExtra("PARAMS", KycInitActivity.Params(KycFlowResult.SKIPPED))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        // Builds a new rounded bottom sheet on each call; skipKycAction runs only if the primary
        // button is tapped.
        fun showSkipKycBottomSheet(
            activity: Activity,
            skipKycAction: () -> Unit,
        ) {
            val bottomSheet = LydiaBottomSheet.create(activity, R.style.CustomBottomSheetTheme_Rounded)
            bottomSheet.addTitle(
                styledOrPlain(com.jalbenex.feature.kyc.impl.R.string.kyc_skip_verification_bottom_sheet_title),
                20f,
                styledOrPlain(com.jalbenex.feature.kyc.impl.R.string.kyc_skip_verification_bottom_sheet_description),
                false,
                10,
                10,
            )
            bottomSheet.addItem(
                LydiaDialogItem.ContainedButton(styledOrPlain(com.jalbenex.feature.kyc.impl.R.string.kyc_skip_verification_bottom_sheet_primary_button_title))
                    .setOnClick {
                        // The callback runs before dismiss, so the sheet is still showing while it
                        // executes.
                        skipKycAction()
                        bottomSheet.dismiss()
                    },
            )
            // Unlike the primary button's label, this one is resolved against the sheet's context
            // first, because this Button constructor takes the resolved title.
            val secondaryTitle =
                styledOrPlain(com.jalbenex.feature.kyc.impl.R.string.kyc_skip_verification_bottom_sheet_secondary_button_title)
                    .resolve(bottomSheet.context)
            bottomSheet.addItem(
                LydiaDialogItem.Button(secondaryTitle, false, 17, false, null, null, null)
                    .setOnClick { bottomSheet.dismiss() },
            )

            // Shown only after both buttons have been added.
            bottomSheet.show()
        }
    }
