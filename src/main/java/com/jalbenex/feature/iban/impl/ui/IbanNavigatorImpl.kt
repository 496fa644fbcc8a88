/*
 * Routes the IBAN feature's navigation requests to activities, popups and bottom sheets. Most
 * methods start an activity with anko string-keyed extras or build a design-system dialog. Some
 * first check state: member verification before opening LydiaIbanActivity, a stored boolean before
 * the create-flow sheet, and an auth check behind one popup button. Screens that return a result
 * are launched through InlineActivityResult, and the returned Intent reaches the caller only on
 * RESULT_OK with non-null data. The class keeps no mutable state of its own and relies only on its
 * injected collaborators.
 */
package com.jalbenex.feature.iban.impl.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.platform.util.ClipboardUtil
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.organism.popup.electrumPopupSimple
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.iban.domain.usecase.GetLydiaAccountIbansLocal
import com.jalbenex.feature.iban.impl.R
import com.jalbenex.feature.iban.impl.domain.model.IbanPersona
import com.jalbenex.feature.iban.impl.ui.activity.IbanActivity
import com.jalbenex.feature.iban.impl.ui.activity.IbanCreateActivity
import com.jalbenex.feature.iban.impl.ui.activity.IbanListActivity
import com.jalbenex.feature.iban.impl.ui.activity.LydiaAccountIbanListActivity
import com.jalbenex.feature.iban.impl.ui.activity.LydiaIbanActivity
import com.jalbenex.feature.iban.impl.ui.activity.LydiaIbansActivity
import com.jalbenex.feature.iban.navigator.IbanNavigator
import com.jalbenex.feature.iban.tracking.IbanTrackingSource
import com.jalbenex.feature.iban.view.params.IbanListActivityParams
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle
import app.strings.O
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Each call works only from its arguments and these injected use cases and navigators, so one
 * instance can be shared.
 */
class IbanNavigatorImpl @Inject constructor(
    private val remediationNavigator: RemediationNavigator,
    private val kycNavigator: KycNavigator,
    private val getMemberInfo: GetOptionalMemberInfoSingle,
    private val getIbans: GetLydiaAccountIbansLocal,
    private val checkAuthNavigator: CheckAuthNavigator,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : IbanNavigator {

    /**
     * Shows a promotion popup whose buttons depend on memberIsVerified; sum and fee are already
     * formatted strings and go straight into the description text.
     */
    override fun navigateToIbanTransfer(
        activity: FragmentActivity,
        iban: Iban,
        sum: String,
        fee: String,
        ibanNavigator: IbanNavigator,
        memberIsVerified: Boolean,
    ) {
        val electrumPopupBuilder = ElectrumPopupBuilder(activity)
            .setImage(com.jalbenex.core.R.drawable.ic_tick_save_white)
            .setTitleRes(R.string.iban_promotion_popup_title)
            .setDescription(activity.getString(R.string.iban_promotion_popup_description_with_sum_and_fees, sum, fee))
        // Verified members get a copy button and a see-my-IBAN button; anyone else gets a single
        // button that starts KYC.
        if (memberIsVerified) {
            // The brand button copies iban.iban under the clipboard label "lydia_iban" and shows
            // widget_iban_popup_title as the confirmation message.
            electrumPopupBuilder
                .addBrandButton(
                    activity.getString(R.string.iban_promotion_popup_add_iban_button)
                ) { dialog ->
                    ClipboardUtil.copyToClipboard(
                        context = electrumPopupBuilder.context,
                        label = "lydia_iban",
                        text = iban.iban,
                        messageRes = R.string.widget_iban_popup_title
                    )
                    // The popup closes right after the copy; no navigation follows.
                    dialog.dismiss()
                }
                .addNeutralButton(
                    activity.getString(R.string.iban_promotion_popup_see_my_iban_button)
                ) { dialog ->
                    checkAuthNavigator.checkAuth(activity, onSuccess = {
                        ibanNavigator.navigateToLydiaIbanActivity(activity, iban.iban)
                    })
                    // The dismiss runs as soon as checkAuth is started, without waiting for the
                    // auth result; the detail screen opens only from checkAuth's onSuccess,
                    // through the ibanNavigator argument and not through this instance.
                    dialog.dismiss()
                }
        } else {
            // Unverified branch: KYC is tracked with the source "card_reload_popup" and the
            // channel "app".
            electrumPopupBuilder
                .addBrandButton(
                    activity.getString(R.string.iban_promotion_popup_get_iban_button)
                ) { dialog ->
                    kycNavigator.navigateToKycWithResult(
                        context = electrumPopupBuilder.context,
                        trackingParams = KycInitTrackingParams("card_reload_popup", "app")
                    )
                    dialog.dismiss()
                }
        }
        // Both branches add the close button here, and show() comes last so every button is in
        // place before the popup appears.
        electrumPopupBuilder
            .closeButton(
                activity.getString(R.string.iban_promotion_popup_close_button)
            ) { dialog ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Despite its name, this only shows one simple popup built from the
     * popup_sanctioned_beneficiary_iban strings; it starts no activity.
     */
    override fun navigateToIbanOnboarding(activity: Activity) {
        activity.electrumPopupSimple(
            title = activity.getString(R.string.popup_sanctioned_beneficiary_iban_title),
            description = activity.getString(R.string.popup_sanctioned_beneficiary_iban_description),
            closeButtonText = activity.getString(R.string.popup_sanctioned_beneficiary_iban_cta_close)
        ).show()
    }

    /**
     * The extra keys are plain string literals, so renaming one here breaks the link with the side
     * that reads it.
     */
    override fun navigateToLydiaIbansActivity(context: Context, ibanTrackingSource: IbanTrackingSource) {
        context.startActivity<LydiaIbansActivity>(
            "PARAMS" to IbanListActivityParams.Params(ibanTrackingSource)
        )
    }

    /**
     * All three values are nullable and are passed as extras as they are, with no defaults
     * applied.
     */
    override fun navigateToIbanDetailActivity(activity: Activity, isOwner: Boolean?, iban: String?, displayName: String?) {
        activity.startActivity<IbanCreateActivity>(
            "PARAM_IS_OWNER" to isOwner,
            "IBAN_PARAM" to iban,
            "PARAM_RECIPIENT" to displayName
        )
    }

    /**
     * Uses the same extras as navigateToIbanDetailActivity, but launches for a result so the
     * caller receives the created screen's Intent.
     */
    override fun navigateToIbanCreateActivityWithResult(
        fragmentActivity: FragmentActivity,
        isOwner: Boolean?,
        iban: String?,
        displayName: String?,
        onSuccess: (Intent) -> Unit,
    ) {
        val intent =
            fragmentActivity.intentFor<IbanCreateActivity>("PARAM_IS_OWNER" to isOwner, "IBAN_PARAM" to iban, "PARAM_RECIPIENT" to displayName)
        InlineActivityResult.startForResult(
            fragmentActivity,
            RequestFabric.create(intent, null),
            object : ActivityResultListener {
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    // Example: RESULT_OK with data calls onSuccess; RESULT_OK with null data or
                    // RESULT_CANCELED calls nothing, so callers get no signal for those cases.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        result.data?.let(onSuccess)
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    /**
     * hideLydiaAccountIbans is passed into Params next to the tracking source.
     */
    override fun navigateToIbanListActivity(context: Context, source: IbanTrackingSource, hideLydiaAccountIbans: Boolean) {
        context.startActivity<IbanListActivity>(
            "PARAMS" to IbanListActivityParams.Params(source, hideLydiaAccountIbans)
        )
    }

    /**
     * The check is asynchronous: the activity or KYC starts inside the callback, so the context
     * must still be usable when member info arrives. Only onSuccess is given, so a failure
     * navigates nowhere.
     */
    override fun navigateToLydiaIbanActivity(context: Context, iban: String?) {
        getMemberInfo.executeWithFunctions(null, onSuccess = { optionalMemberInfo ->
            if (optionalMemberInfo.orNull()?.verifiedState == MemberVerifiedState.VERIFIED) {
                // Only VERIFIED opens the IBAN screen; an empty optional makes orNull() return
                // null, which falls through to KYC just like an unverified state.
                context.startActivity<LydiaIbanActivity>(
                    "PARAMS_LYDIA_IBAN" to LydiaIbanActivity.Params(iban)
                )
            } else {
                kycNavigator.navigateToKycWithResult(
                    context = context,
                    trackingParams = KycInitTrackingParams("other", "app")
                )
            }
        })
    }

    /**
     * A null iban is still wrapped in Params and sent under "PARAMS_IBAN".
     */
    override fun navigateToIbanOverview(context: Context, iban: Iban?) {
        context.startActivity<IbanActivity>(
            "PARAMS_IBAN" to IbanActivity.Params(iban)
        )
    }

    /**
     * Opens the IBAN home list without extras.
     */
    override fun navigateToIbanHome(context: Context) {
        context.startActivity<LydiaAccountIbanListActivity>()
    }

    /**
     * Builds an error popup: the title text is description, or error_default when description is
     * null. A "want to know more" button is added only when errorCode is non-null, and an OK
     * button is always added. Example: errorCode=null and description=null gives error_default
     * plus OK only.
     */
    override fun showIbanSaveErrorPopup(activity: Activity, errorCode: Int?, description: String?) {
        val popup = LydiaPopup.create(activity, null)
        when (errorCode) {
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_UNAUTHORIZED,
            HttpURLConnection.HTTP_CONFLICT,
            errorCode -> {
            }
        }
        popup.addTitle(
            null,
            description = StringOrRes.ofText(description ?: popup.context.getString(com.jalbenex.core.R.string.error_default))
        )
        errorCode?.let {
            // The button opens the support URL resource in a web view, not in an external browser.
            popup.addItem(
                LydiaDialogItem.Button(
                    StringOrRes.of(com.jalbenex.core.R.string.want_to_know_more).resolve(popup.context),
                    false,
                    17,
                    false
                ).setOnClick {
                    activity.openWebView(activity.getString(R.string.iban_save_error_popup_support_url))
                }
            )
        }
        popup.addButton(StringOrRes.of(com.jalbenex.core.R.string.ok))
        // getAppCompatActivity can return null; the check `!= true` lets the popup show in that
        // case and blocks it only when a resolved activity is finishing.
        val activityNonNull = activity.getAppCompatActivity()
        if (activityNonNull?.isFinishing != true && popup.isShowing.not()) {
            popup.show()
        }
    }

    /**
     * Reuses IbanListActivity as a picker with the APP tracking source and forwards
     * fromHelpbotPicker into its Params.
     */
    override fun navigateToIbanPicker(
        fragmentActivity: FragmentActivity,
        fromHelpbotPicker: Boolean,
        onSuccess: (Intent) -> Unit,
    ) {
        val intent = fragmentActivity.intentFor<IbanListActivity>(
            "PARAMS" to IbanListActivityParams.Params(IbanTrackingSource.APP, fromHelpbotPicker = fromHelpbotPicker)
        )
        InlineActivityResult.startForResult(
            fragmentActivity,
            RequestFabric.create(intent, null),
            object : ActivityResultListener {
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    // As with the create screen, the Intent is forwarded only on RESULT_OK with
                    // non-null data; cancellation calls nothing.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        result.data?.let(onSuccess)
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    /**
     * Offers remediation for IbanPersona: remediation success maps to onSuccess and failure to
     * onCancel. Both callbacks are optional, and a null one is skipped.
     */
    override fun showCreateIbanRemediationNeededBottomSheet(activity: FragmentActivity, onSuccess: (() -> Unit)?, onCancel: (() -> Unit)?) {
        val bottomSheetBuilder =
            ElectrumBottomSheetCustomBuilder(activity, BottomSheetAlignment.CENTER, true, true, false).apply {
                setTitle(R.string.create_iban_remediation_needed_title)
                setDescriptionRes(R.string.create_iban_remediation_needed_description)
                setPrimaryButton(activity.getString(R.string.create_iban_remediation_needed_cta)) {
                    remediationNavigator.navigateToRemediation(
                        activity,
                        IbanPersona,
                        onSuccess = {
                            onSuccess?.invoke()
                        },
                        onFailed = {
                            onCancel?.invoke()
                        }
                    )
                    // The sheet is dismissed right after remediation starts, so its outcome comes
                    // later through the callbacks and not while the sheet is open.
                    dismiss()
                }
                setSecondaryButton(textRes = R.string.create_iban_remediation_needed_cancel) {
                    // Cancelling calls onCancel before the sheet closes.
                    onCancel?.invoke()
                    dismiss()
                }
            }
        bottomSheetBuilder.show()
    }

    override fun navigateToIbanCreateFlow(activity: FragmentActivity, onSuccess: (() -> Unit)?) {
        // The sheet is shown only while "IBAN_SHARED" is false; otherwise the method returns
        // without calling onSuccess.
        if (sharedPreferencesManager.getBoolean("IBAN_SHARED", false).not()) {
            // Loads the member's IBANs from local storage, and the sheet is built in the result
            // callback.
            getIbans.execute(
                Unit,
                { ibans ->
                    val bottomSheetBuilder =
                        ElectrumBottomSheetCustomBuilder(activity, BottomSheetAlignment.CENTER, true, true, false)
                    bottomSheetBuilder.setTitle(R.string.iban_add_beneficiary_bottom_sheet_title)
                    bottomSheetBuilder.setDescriptionRes(R.string.iban_add_beneficiary_bottom_sheet_body)
                    // Only the first IBAN is shown; with no IBANs, firstOrNull gives null and
                    // orEmpty turns it into an empty text.
                    bottomSheetBuilder.withHyperlink(text = ibans.firstOrNull()?.iban.orEmpty(), clickListener = { })
                    bottomSheetBuilder.setPrimaryButton(activity.getString(R.string.iban_add_beneficiary_bottom_sheet_main_cta)) {
                        // Stores true in preferences before the copy and the dismiss run.
                        sharedPreferencesManager.putBoolean(O.a(21609), true)
                        // Copies the same first IBAN that the hyperlink shows.
                        ClipboardUtil.copyToClipboard(
                            activity,
                            activity.getString(com.jalbenex.core.R.string.copied_in_clipboard),
                            ibans.firstOrNull()?.iban.orEmpty()
                        )
                        bottomSheetBuilder.dismiss()
                        // onSuccess runs after the dismiss and only from the primary button.
                        onSuccess?.invoke()
                    }
                    // The secondary button just closes the sheet, leaves the preference unchanged
                    // and never calls onSuccess.
                    bottomSheetBuilder.setSecondaryButton(activity.getString(R.string.iban_add_beneficiary_bottom_sheet_secondary_cta)) {
                        bottomSheetBuilder.dismiss()
                    }
                    // show() comes after all setters so the title, description, link and both
                    // buttons are set before display.
                    bottomSheetBuilder.show()
                },
            )
        }
    }
}
