/*
 * Runs an account security settings screen. On every start it asks the view model to refresh, and
 * each Success state redraws the callout, PIN, password, open-secure, biometric and logout rows.
 * Deletion direction and one-shot events arrive on their own streams. Sensitive changes first pass
 * through checkAuthNavigator.checkAuth, with the offered methods limited by
 * CheckAuthMethod.complementOf, and only then reach the view model, which is refreshed afterwards.
 * Results from system settings and the PIN creation screen come back through InlineActivityResult
 * listeners, and switch rows are reset by hand on failure or cancel.
 */
package com.jalbenex.feature.security.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.R
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getVersionName
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.navigateToDeeplink
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showDialog
import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.feature.debug.api.DebugNavigator
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.logout90.LogoutHandler
import com.jalbenex.feature.onetimepassword.api.OneTimePasswordNavigator
import com.jalbenex.feature.pincode.PinCodeManager
import com.jalbenex.feature.security.domain.model.BiometricInfo
import com.jalbenex.feature.security.domain.model.SecurityInfo
import com.jalbenex.feature.security.impl.R as SecurityR
import com.jalbenex.feature.security.impl.databinding.FragmentSecurityBinding
import com.jalbenex.feature.security.view.activity.CreatePinCodeActivity
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

/**
 * Hilt injects the navigators, config and logout handler before the fragment's lifecycle methods
 * run, so they are safe to use in onViewCreated and click handlers.
 */
@AndroidEntryPoint
class SecurityFragment : Hilt_SecurityFragment() {

    @Inject
    lateinit var kycNavigator: KycNavigator

    @Inject
    lateinit var oneTimePasswordNavigator: OneTimePasswordNavigator

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var debugNavigator: DebugNavigator

    @Inject
    lateinit var logoutHandler: LogoutHandler

    /**
     * Bound to the layout inflated in onCreateView, so it is only valid between view creation and
     * view destruction.
     */
    private val binding by fragmentViewBinding(FragmentSecurityBinding::bind)

    private val viewModel: SecurityFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(SecurityR.layout.fragment_security, container, false)

    /**
     * Refreshing on every start, not only on first creation, brings the screen up to date after
     * returning from system settings, the password screen or PIN creation.
     */
    override fun onStart() {
        super.onStart()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every new direction replaces the row click handler, so the latest emitted direction is
        // the one used on the next tap.
        observe(viewModel.deletionState) { deleteAccountDirection ->
            setDeleteAccountDirection(direction = deleteAccountDirection)
        }
        // Only Success states redraw the screen. Any other state keeps the rows as they were last
        // drawn.
        observe(viewModel.uiState) {
            when (it) {
                is SecurityFragmentViewModel.UIState.Success -> {
                    setCalloutView(isVisible = it.show)
                    setSecurityView(it.securityInfo)
                    setBiometricView(it.biometricInfo, it.hasSetPassword)
                    setLogoutSection(hasSetPassword = it.hasSetPassword)
                }
                else -> Unit
            }
        }

        observeEvents(viewModel.uiEvents) {
            when (it) {
                SecurityFragmentViewModel.UIEvent.AccountLocked -> logoutHandler.logout(
                    reason = "User asked to lock account"
                )
                // A failed lock request only shows a dialog. The user stays logged in.
                SecurityFragmentViewModel.UIEvent.AccountLockedError -> baseActivityIfAdded?.showDialog()
            }
        }

        // Click wiring happens once per view creation. It does not depend on the state stream, so
        // these rows react even before the first Success arrives.
        setOneTimePasswordSectionClick()
        setPasswordSectionClick()
        updatePinSectionClick()
        setLockAccountClick()
    }

    /**
     * CTA click starts the identity verification flow with fixed tracking reason and source
     * values. When hidden, the previously set listener stays attached but cannot be reached.
     */
    private fun setCalloutView(isVisible: Boolean) {
        with(binding.noVerifiedUserElectrumCallout) {
            if (isVisible) {
                show()
                setOnCTAClickListener {
                    kycNavigator.navigateToKycWithResult(
                        context = requireContext(),
                        trackingParams = KycInitTrackingParams(trackingReason = "identity_screen", trackingSource = "app")
                    )
                }
            } else {
                hide()
            }
        }
    }

    /**
     * Shows the delete row whatever the direction is. A direction matching none of the three
     * checked values leaves a visible row whose tap does nothing.
     */
    private fun setDeleteAccountDirection(
        direction: SecurityFragmentViewModel.DeleteNavigationDirection
    ) {
        with(binding) {
            funcDeleteAccountInteractiveLine.show()

            funcDeleteAccountInteractiveLine.onRowClick = {
                if (direction == SecurityFragmentViewModel.DeleteNavigationDirection.NavigateToBalance) {
                    navigator.deleteAccountNavigator.navigateToDeleteAccountResult(requireContext())
                } else if (direction == SecurityFragmentViewModel.DeleteNavigationDirection.NavigateToDeletion){
                    navigator.deleteAccountNavigator.navigateToDeleteAccount(requireContext())
                } else if (direction == SecurityFragmentViewModel.DeleteNavigationDirection.NavigateToHelpBot) {
                    requireActivity().navigateToDeeplink(navigator.schemeNavigator, getString(SecurityR.string.delete_account_link_redirection))
                }
            }
        }
    }

    /**
     * hasSetPassword is passed on only for the disable path, where it decides whether to
     * authenticate or to ask for a password first.
     */
    private fun setBiometricView(biometricInfo: BiometricInfo, hasSetPassword: Boolean) {
        with(binding.funcBiometricInteractiveLine) {

            // The row appears when the device can do biometrics, either already enrolled or
            // needing enrollment; otherwise it is hidden. When enrollment is needed, the switch
            // starts off no matter what hasSetupBiometry says.
            if (biometricInfo.isEnrollmentNeeded() || biometricInfo.isFeatureAvailable()) {
                show()
                // Set switch state
                endLineStyle = if (biometricInfo.isEnrollmentNeeded()) EndLineStyle.Switch(false) else EndLineStyle.Switch(biometricInfo.hasSetupBiometry)
                // Set switch click listener
                onRowClick = {
                    if (biometricInfo.isEnrollmentNeeded()) {
                        // Turning the switch on while enrollment is needed opens system settings
                        // instead of enabling biometry. Turning it off in that state does nothing,
                        // and the switch stays off.
                        if (it == true) {

                            // Go to the Android settings to enroll
                            val onActivityResultSuccess = { intent: Intent? ->
                                viewModel.refresh()
                            }
                            // Cancel or failure only puts the switch back to off. Success
                            // refreshes instead, so the next Success state decides whether the row
                            // switches from enrollment mode to the normal toggle.
                            val onActivityResultCancel = { intent: Intent? ->
                                endLineStyle = EndLineStyle.Switch(false)
                            }
                            // Fingerprint enrollment opens a dedicated intent on API level R and
                            // above. Every other case, including older devices, opens the generic
                            // security settings screen.
                            if (biometricInfo.isFingerprintAvailable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                baseActivityIfAdded?.let { baseActivity ->
                                    InlineActivityResult.startForResult(
                                        baseActivity,
                                        RequestFabric.create(Intent(O.a(11773)), null),
                                        object : ActivityResultListener {
                                            override fun onSuccess(result: Result?) {
                                                // Only the expected result code counts as success.
                                                // Any other code, or a null result, falls through
                                                // the elvis to the cancel handler and resets the
                                                // switch.
                                                result
                                                    ?.takeIf { it.resultCode == Activity.RESULT_FIRST_USER }
                                                    ?.let { onActivityResultSuccess(it.data) }
                                                    ?: onActivityResultCancel(result?.data)
                                            }

                                            // Counts as cancel so the switch never stays on after
                                            // the settings screen could not be started.
                                            override fun onFailed(result: Result?) {
                                                onActivityResultCancel(result?.data)
                                            }
                                        }
                                    )
                                }
                            } else {
                                // Same listener shape as the fingerprint path, but here RESULT_OK
                                // is the success code.
                                baseActivityIfAdded?.let { baseActivity ->
                                    InlineActivityResult.startForResult(
                                        baseActivity,
                                        RequestFabric.create(Intent(Settings.ACTION_SECURITY_SETTINGS), null),
                                        object : ActivityResultListener {
                                            override fun onSuccess(result: Result?) {
                                                result
                                                    ?.takeIf { it.resultCode == Activity.RESULT_OK }
                                                    ?.let { onActivityResultSuccess(it.data) }
                                                    ?: onActivityResultCancel(result?.data)
                                            }

                                            override fun onFailed(result: Result?) {
                                                onActivityResultCancel(result?.data)
                                            }

                                        }
                                    )
                                }
                            }
                        }
                    } else if (it == true) {
                        // With biometrics already enrolled, toggling on needs a successful auth
                        // check before anything is stored.
                        enableBiometry()
                    } else {
                        // Toggling off needs either a password-backed auth check or, without a
                        // password, the set-password prompt.
                        disableBiometry(hasSetPassword)
                    }
                }
            } else {
                // No biometric hardware support means the row is hidden, and its click handler
                // from an earlier state is not replaced.
                hide()
            }
        }
    }

    /**
     * Both outcomes end in a refresh, so the switch finally reflects whatever the view model
     * reports, not only the optimistic value set here.
     */
    private fun enableBiometry() {
        val onFailed = {
            binding.funcBiometricInteractiveLine.endLineStyle = EndLineStyle.Switch(false)
            viewModel.refresh()
        }
        val onSuccess = {
            viewModel.enableBiometry()
            viewModel.setBiometricEnabled(true)
            binding.funcBiometricInteractiveLine.endLineStyle = EndLineStyle.Switch(true)
            viewModel.refresh()
        }
        // filterOn below is the complement of this set, which is itself the complement of the two
        // biometric methods, so the auth check is filtered through a double complement.
        val excludedAuthMethods = CheckAuthMethod
            .complementOf(CheckAuthMethod.BIOMETRIC_FACE, CheckAuthMethod.BIOMETRIC_FINGERPRINT)

        // If baseActivityIfAdded is null, no check runs and the switch keeps the value the user
        // just toggled until the next refresh.
        baseActivityIfAdded?.let { baseActivity ->
            navigator
                .checkAuthNavigator
                .checkAuth(
                    baseActivity,
                    filterOn = CheckAuthMethod.complementOf(*excludedAuthMethods.toTypedArray()),
                    onSuccess = {
                        onSuccess()
                        if (baseActivity.intent.getBooleanExtra(O.a(12530), false)) {
                            // When the hosting intent carries the flag read above, this screen was
                            // opened only to enable biometry, so it reports RESULT_OK and closes
                            // after success.
                            baseActivity.setResult(Activity.RESULT_OK)
                            baseActivity.finish()
                        }
                    },
                    onFailed = onFailed
                )
        }
    }

    /**
     * On success the switch ends off. On failure it goes back on, because the user tried to turn
     * it off from on.
     */
    private fun disableBiometry(hasSetPassword: Boolean) {
        val onSuccess = {
            viewModel.disableBiometry()
            viewModel.setBiometricEnabled(false)
            binding.funcBiometricInteractiveLine.endLineStyle = EndLineStyle.Switch(false)
            viewModel.refresh()
        }
        val onFailed = {
            binding.funcBiometricInteractiveLine.endLineStyle = EndLineStyle.Switch(true)
            viewModel.refresh()
        }

        // Disabling is only guarded by auth when a password exists. Without one, the user is asked
        // to create a password first.
        if (hasSetPassword) {
            baseActivityIfAdded?.let { baseActivity ->
                navigator.checkAuthNavigator.checkAuth(baseActivity, onSuccess = { onSuccess() }, onFailed = onFailed)
            }
        } else {
            // The popup opens without blocking, and onFailed runs right away, so the switch flips
            // back on while the popup is still showing.
            openSetPasswordPopup()
            onFailed()
        }
    }

    /**
     * Offers two choices: start the password flow or cancel. The cancel button only closes the
     * popup, and the biometric setting is left as it was.
     */
    private fun openSetPasswordPopup() {
        val activity = requireActivity()
        LydiaPopup.create(activity, null).run {
            addDrawable(com.jalbenex.core.R.drawable.popup_icon_alert)
            addTitle(
                StringOrRes.of(com.jalbenex.core.R.string.logout_without_password_popup_title),
                description = StringOrRes.of(com.jalbenex.core.R.string.logout_without_password_popup_description)
            )
            button(
                StringOrRes.of(com.jalbenex.core.R.string.logout_without_password_popup_button_set_a_password),
                isPrimary = true
            ) {
                dismiss()
                navigator.passwordNavigator.startPasswordActivity(context)
            }
            addButton(
                StringOrRes.of(com.jalbenex.core.R.string.logout_without_password_popup_button_cancel)
            )
            // Showing is skipped while the host activity is finishing or the popup is already up,
            // which avoids showing a window on a dying activity or showing it twice.
            if (activity.getAppCompatActivity()?.isFinishing != true && !isShowing) {
                show()
            }
        }
    }

    /**
     * Visibility comes from app config once per view creation, not from the state stream, so a
     * config change shows only after the view is recreated.
     */
    private fun setOneTimePasswordSectionClick() {
        with(binding.authOneTimePasswordInteractiveLine) {

            // GONE rather than INVISIBLE, so the row takes no space when one-time passwords are
            // off.
            visibility = if (appConfig.isOneTimePasswordEnabled) View.VISIBLE else View.GONE

            onRowClick = {
                oneTimePasswordNavigator.open(requireContext())
            }
        }
    }

    /**
     * Kept as a thin wrapper so the open-secure row can start the same flow when no password is
     * set yet.
     */
    private fun setPasswordSectionClick() {
        binding.authPasswordInteractiveLine.onRowClick = {
            performPasswordSectionClick()
        }

    }

    /**
     * After a password is set successfully the user is logged out, so the next session starts
     * under the new credential. A failure is ignored on purpose.
     */
    private fun performPasswordSectionClick() {
        baseActivityIfAdded?.let { baseActivity ->
            navigator.passwordNavigator.navigateToSetPassword(
                activity = baseActivity,
                onSuccess = {
                    logoutHandler.logout(O.a(15913))
                },
                onFailed = { }
            )
        }

    }


    /**
     * Changing the PIN needs a successful auth check filtered through complementOf of both
     * biometric methods and PINCODE. Only then does the PIN creation screen open, and a failure
     * leaves everything unchanged.
     */
    private fun updatePinSectionClick() {
        with(binding) {
            authPinInteractiveLine.onRowClick = {
                baseActivityIfAdded?.let { baseActivity ->
                    navigator
                        .checkAuthNavigator
                        .checkAuth(
                            baseActivity,
                            filterOn = CheckAuthMethod.complementOf(
                                CheckAuthMethod.BIOMETRIC_FACE,
                                CheckAuthMethod.BIOMETRIC_FINGERPRINT,
                                CheckAuthMethod.PINCODE
                            ),
                            onSuccess = {
                                requireActivity().startActivity<CreatePinCodeActivity>()
                            },
                            onFailed = { /* nothing */ }
                        )
                }
            }
        }
    }

    /**
     * Locking asks for confirmation first. The result comes back as a UIEvent: AccountLocked logs
     * out, AccountLockedError shows a dialog.
     */
    private fun setLockAccountClick() {
        binding.funcBlockAccountInteractiveLine.onRowClick = {
            baseActivityIfAdded?.let { baseActivity ->
                LydiaPopup.create(baseActivity, null).run {
                    addTitle(
                        styledOrPlain(SecurityR.string.lock_account_title),
                        description = styledOrPlain(SecurityR.string.lock_account_txt)
                    )
                    // The lock request is sent before the popup closes, and dismissing does not
                    // cancel it.
                    button(styledOrPlain(R.string.ok), isPrimary = false) {
                        viewModel.lockAccount()
                        dismiss()
                    }
                    addButton(styledOrPlain(R.string.cancel))
                    if (baseActivity.getAppCompatActivity()?.isFinishing != true && !isShowing) {
                        show()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds row visibility, switch states and click handlers from the latest SecurityInfo. The
     * handlers capture this snapshot, so taps act on the values from the last Success.
     */
    private fun setSecurityView(securityInfo: SecurityInfo) {
        with(binding) {
            // The PIN row appears only once a PIN exists, since there is nothing to change before
            // that.
            authPinInteractiveLine.visibility = if (securityInfo.isPinDefined) View.VISIBLE else View.GONE

            // The switch shows whether the password is bypassed, and the user's new value is read
            // as "use PIN code" in the handler below.
            funcPasswordBypassedInteractiveLine.run {
                visibility = if (securityInfo.displayOpenSecureSection) View.VISIBLE else View.GONE
                endLineStyle = EndLineStyle.Switch(securityInfo.isPasswordByPassed)
                enabledView = true

                // Example: switching on gives it = true, so the target is PINCODE; switching off
                // gives it = false, so the target is PASSWORD. A null value is treated as off.
                onRowClick = {
                    val isPinCode = it ?: false
                    if (
                        !isPinCode &&
                        securityInfo.hasSetupPassword.not()
                    ) {
                        // Choosing password before any password exists starts the set-password
                        // flow, not an auth check.
                        performPasswordSectionClick()
                    } else {
                        // onCanceled passes !isPinCode to updateSecurityChecked, which is the
                        // opposite of the value just chosen. For it = true that is false, so the
                        // switch can show its previous state again.
                        checkSecureAuthentication(
                            targetAuthMethod = if (isPinCode) CheckAuthMethod.PINCODE else CheckAuthMethod.PASSWORD,
                            onSuccess = {
                                if (isPinCode) {
                                    // The PINCODE method is selected only after the creation
                                    // screen returns RESULT_OK. Backing out of PIN creation
                                    // selects nothing here.
                                    setPinCodeClick(performOnCreated = {
                                        viewModel.selectAuthMethod(CheckAuthMethod.PINCODE)
                                    })
                                } else {
                                    viewModel.selectAuthMethod(CheckAuthMethod.PASSWORD)
                                }
                            },
                            onCanceled = {
                                viewModel.updateSecurityChecked(!isPinCode)
                            }
                        )
                    }

                }
            }

            // Shares its visibility flag with the bypass row, so the two rows are always shown or
            // hidden together.
            funcOpenSecureInteractiveLine.run {
                visibility = if (securityInfo.displayOpenSecureSection) View.VISIBLE else View.GONE
                endLineStyle = EndLineStyle.Switch(securityInfo.isOpenSecured)
                enabledView = true

                // A null toggle value stores nothing and redraws the switch with the snapshot's
                // isOpenSecured. A non-null value is stored and shown at once, without an auth
                // check.
                onRowClick = {
                    it?.let { isOpenSecured -> viewModel.setSecuredEnabled(isOpenSecured) }
                    endLineStyle = EndLineStyle.Switch(it ?: securityInfo.isOpenSecured)
                }
            }
        }
    }

    /**
     * Tracks the change attempt before launching, so the event is recorded even when the user
     * later backs out.
     */
    private fun setPinCodeClick(performOnCreated: () -> Unit) {
        TrackingManager.getInstance(requireContext()).trackEvent("security_user_change_pin_code")
        val activity = requireActivity()
        // requireActivity throws if the fragment is detached, unlike the null-checked activity
        // used elsewhere in this class.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(activity.intentFor<CreatePinCodeActivity>(), null),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    // Any result other than RESULT_OK, including null, is ignored, so
                    // performOnCreated runs at most once per launch.
                    if (result?.resultCode == Activity.RESULT_OK) {
                        performOnCreated()
                    }
                }

                // A failed launch or result is ignored, and the caller's switch state is not reset
                // here.
                override fun onFailed(result: Result?) = Unit
            }
        )
    }

    /**
     * Called on every Success state, so the logout click handler always captures the latest
     * hasSetPassword.
     */
    private fun setLogoutSection(hasSetPassword: Boolean) {
        with(binding) {
            // The whole logout block, not just the button, follows the config flag.
            logoutContainer.visibility = if (appConfig.isLogoutEnabled) View.VISIBLE else View.GONE
            debugBanner.root.visibility = View.GONE

            debugBanner.root.setOnClickListener {
                debugNavigator.navigate(requireContext())
            }

            appVersionName.text = getString(
                SecurityR.string.feature_security_footer_version_title,
                requireContext().getVersionName()
            )

            // The profile navigator receives needSetPassword as the negation of hasSetPassword, so
            // a user without a password is sent to set one before logging out.
            logoutButton.setOnClickListener {
                navigator.profileNavigator.navigateToSetPassword(
                    context = requireActivity(),
                    needSetPassword = hasSetPassword.not()
                )
            }
        }
    }



    /**
     * targetAuthMethod has to be PINCODE or PASSWORD. Any other value makes the filter leave out
     * PASSWORD, as PINCODE does, and skips the PIN reset.
     */
    private fun checkSecureAuthentication(
        targetAuthMethod: CheckAuthMethod,
        onSuccess: () -> Unit,
        onCanceled: () -> Unit
    ) {
        // If the fragment is no longer attached, no check is shown and neither callback runs.
        val activity = baseActivityIfAdded ?: return

        // The filter names the method being switched away from, together with both biometric
        // methods. For target PASSWORD, complementOf gets face, fingerprint and PINCODE; for
        // target PINCODE, it gets face, fingerprint and PASSWORD.
        navigator
            .checkAuthNavigator
            .checkAuth(
                activity,
                filterOn = CheckAuthMethod.complementOf(
                    CheckAuthMethod.BIOMETRIC_FACE,
                    CheckAuthMethod.BIOMETRIC_FINGERPRINT,
                    if (targetAuthMethod == CheckAuthMethod.PASSWORD) CheckAuthMethod.PINCODE
                    else CheckAuthMethod.PASSWORD
                ),
                onSuccess = {
                    onSuccess()
                    viewModel.changeCheckAuthMethod(targetAuthMethod)
                    if (targetAuthMethod == CheckAuthMethod.PASSWORD) {
                        // Switching to password clears the stored PIN, so the old PIN can no
                        // longer be used.
                        PinCodeManager.resetPin(requireContext())
                    }
                    if (activity.intent.getBooleanExtra(O.a(22571), false)) {
                        // When the hosting intent carries the flag read above, the screen reports
                        // RESULT_OK and closes once the method change succeeds.
                        activity.run {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                },
                onFailed = onCanceled
            )

    }

}
