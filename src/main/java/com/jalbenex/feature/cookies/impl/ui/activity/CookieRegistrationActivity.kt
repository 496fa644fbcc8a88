/*
 * Shows the sign-up step where the user must tick two mandatory consents and may set cookie
 * preferences, then saves them through CookieSettingsViewModel and returns them as the activity
 * result. Launch flags arrive as a Params parcel in the intent. The single preferences field is
 * the shared state: the tri-state checkbox, the cookie settings screen callback and the optional
 * bottom sheet all change it, and updatePreferences keeps every checkbox in step with it. Continue
 * checks both consents, may show the bottom sheet, then calls finishRegister; the view model's
 * saving state drives the button's loading flag and, on Finished, returns RESULT_OK.
 */
package com.jalbenex.feature.cookies.impl.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.navigateToDeeplink
import com.jalbenex.core.extension.showDialog
import com.jalbenex.core.extension.shake
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.checkbox.TriStateCheckbox
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.addDrawable
import com.jalbenex.core.platform.view.dialog.bottomsheet.addTitle
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.domain.model.CookieSettingsMode
import com.jalbenex.feature.cookies.api.ui.CookieNavigator
import com.jalbenex.feature.cookies.impl.R
import com.jalbenex.feature.cookies.impl.databinding.ActivityCookieRegistrationBinding
import com.jalbenex.feature.cookies.impl.tracking.CookieTrackingEvent
import com.jalbenex.feature.cookies.impl.ui.viewmodel.CookieSettingsViewModel
import com.jalbenex.feature.cookies.impl.ui.viewmodel.SavingCookieState
import com.jalbenex.feature.signup.api.tracking.SignUpTracker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

@AndroidEntryPoint
class CookieRegistrationActivity : Hilt_CookieRegistrationActivity() {

    /**
     * Logs out only when the launch asked to finish authentication; super is not called here, so
     * this method itself does not close the screen.
     */
    override fun onBackPressed() {
        if (params.needFinishAuthenticate) {
            logoutHandler.logout("User back pressed on cookie registration during sign up flow")
        }
    }

    /**
     * Scoped to this activity, so the saving state survives configuration changes while the screen
     * is open.
     */
    private val cookieSettingsViewModel: CookieSettingsViewModel by viewModels()

    @Inject
    lateinit var cookieNavigator: CookieNavigator

    @Inject
    lateinit var signUpTracker: SignUpTracker
    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Inflated on first access without locking; the first access is setContentView in onCreate on
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCookieRegistrationBinding.inflate(layoutInflater) }

    /**
     * Current cookie choice, starting with nothing accepted; it is what gets saved, what seeds the
     * settings screen and what is returned in the result intent.
     */
    private var preferences = CookiePreferences(false)

    /**
     * Uses the typed getter on API 33+ and a cast on older versions; a missing or wrong-typed
     * extra falls back to Params() with every flag false.
     */
    private val params by lazy {
        (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("PARAMS", Params::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
                }
                ) ?: Params()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logout90Enabled = false

        setContentView(binding.root)

        binding.cookiePersonalCheckboxText.setOnClickListener(::onPersonalDataLinkClicked)
        // The CGU label and the deeplink it opens both depend on whether the terms were already
        // signed.
        if (params.alreadySignedTcs) {
            binding.cookieCguCheckboxText.setText(R.string.registration_step_cookie_cgu_checkbox_already_signed)
            binding.cookieCguCheckboxText.setOnClickListener {
                navigateToDeeplink(schemeNavigator, getString(R.string.registration_step_cookie_cgu_link_already_signed))
            }
        } else {
            binding.cookieCguCheckboxText.setText(R.string.registration_step_cookie_cgu_checkbox)
            binding.cookieCguCheckboxText.setOnClickListener {
                navigateToDeeplink(schemeNavigator, getString(R.string.registration_step_cookie_cgu_link))
            }
        }
        binding.cookieCookieCheckboxText.setOnClickListener {
            navigateToDeeplink(schemeNavigator, getString(R.string.registration_step_cookie_tracker_link))
        }

        binding.cookieCookieCheckboxTextEdit.setOnClickListener {
            // Opens the settings screen seeded with the current choice; a null result leaves
            // preferences untouched.
            cookieNavigator.navigateToCookieSettings(
                fragmentActivity = this,
                mode = CookieSettingsMode.PreRegistration(preferences = preferences)
            ) { newPreferences ->
                if (newPreferences != null) {
                    updatePreferences(newPreferences)
                }
            }
        }

        // Both mandatory checkboxes must be checked; the unchecked ones are shaken
        binding.cookieButton.setOnClickListener {
            // Both checks run before deciding, so every unchecked box shakes, not only the first
            // one.
            var checkboxesOk = true
            if (!binding.cookieCguCheckbox.isChecked) {
                binding.cookieCguCheckboxText.shake()
                binding.cookieCguCheckbox.shake()
                checkboxesOk = false
            }
            if (!binding.cookiePersonalCheckbox.isChecked) {
                binding.cookiePersonalCheckboxText.shake()
                binding.cookiePersonalCheckbox.shake()
                checkboxesOk = false
            }

            if (checkboxesOk) {
                showContinueBottomSheet()
            }
        }

        // Called without bottom sheet views, so the listener only drives the main-screen checkbox
        // and edit text.
        binding.cookieCookieCheckbox.stateListener = createCheckBoxStateListener()

        // Ticking either mandatory box plays the banner animation; unticking does nothing.
        binding.cookiePersonalCheckbox.setOnCheckedChangeListener(::onCheckboxCheckedChanged)
        binding.cookieCguCheckbox.setOnCheckedChangeListener(::onCheckboxCheckedChanged)

        // Finished stops the loading state, tracks sign-up completion and returns the preferences
        // with RESULT_OK before finishing; Failed shows a dialog.
        collectOnStarted(cookieSettingsViewModel.savingStateFlowReadOnly) { state ->
            when (state) {
                is SavingCookieState.Failed -> showDialog()
                is SavingCookieState.Finished -> {
                    binding.cookieButton.setLoading(false)
                    signUpTracker.trackSignUpCompleted()

                    // setResult must run before finish() so the caller receives the preferences.
                    Intent().apply {
                        putExtra(app.strings.O.a(2978), preferences)
                        setResult(Activity.RESULT_OK, this)
                    }

                    finish()
                }

                SavingCookieState.Idle -> binding.cookieButton.setLoading(false)
                SavingCookieState.Loading -> binding.cookieButton.setLoading(true)
            }
        }

        // Animated banner when animations are enabled, static image group otherwise.
        if (appConfig.isAnimationEnabled()) {
            binding.cookieBannerLottie.show()
        } else {
            binding.cookieImageGroup.show()
        }
    }

    private fun onCheckboxCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            playBannerAnimation()
        }
    }

    private fun onPersonalDataLinkClicked(view: View) {
        navigateToDeeplink(schemeNavigator, getString(R.string.registration_step_cookie_personal_data_link))
    }

    private fun showContinueBottomSheet() {
        // If any cookie category is accepted, saving starts straight away; otherwise a bottom
        // sheet offers a last chance to opt in, and its button continues whatever the user picks.
        if (preferences.anyAccepted) {
            finishRegister()
        } else {
            LydiaBottomSheet.create(this, com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded).apply {
                expandOnShow = true
                behavior.isFitToContents = true
                behavior.skipCollapsed = true

                addDrawable(R.drawable.ic_cookie_alert, paddingTopInDp = 80F)
                addTitle(
                    stringOrRes = StringOrRes.of(R.string.registration_step_cookie_bottomsheet_title),
                    description = StringOrRes.of(R.string.registration_step_cookie_bottomsheet_description),
                )

                // The item binds its own tri-state checkbox and edit text and passes them to the
                // listener and updatePreferences, so they mirror the main-screen checkbox.
                addItem(object : LydiaDialogItem.Custom(R.layout.layout_cookie_checkbox) {
                    override fun onBindView(rootView: View?) {
                        // The !! asserts that layout_cookie_checkbox contains both views.
                        val checkbox = rootView!!.findViewById<TriStateCheckbox>(R.id.cookie_bottomsheet_checkbox)!!
                        val textEdit = rootView.findViewById<TextView>(R.id.cookie_bottomsheet_text_edit)!!
                        checkbox.stateListener = createCheckBoxStateListener(checkbox, textEdit)
                        rootView.findViewById<TextView>(R.id.cookie_bottomsheet_text).setOnClickListener {
                            this@CookieRegistrationActivity.navigateToDeeplink(schemeNavigator, getString(R.string.registration_step_cookie_tracker_link))
                        }
                        textEdit.setOnClickListener {
                            cookieNavigator.navigateToCookieSettings(
                                fragmentActivity = this@CookieRegistrationActivity,
                                mode = CookieSettingsMode.PreRegistration(preferences = preferences)
                            ) { newPreferences ->
                                if (newPreferences != null) {
                                    updatePreferences(newPreferences, checkbox, textEdit)
                                }
                            }
                        }
                    }
                })

                addItem(
                    LydiaDialogItem.ContainedButton(StringOrRes.of(R.string.registration_step_cookie_bottomsheet_button))
                        .setOnClick {
                            // Tracks the opt-in event with the preferences as they stand at the
                            // button press, then starts saving and closes the sheet.
                            CookieTrackingEvent.OptInCookie(preferences).track(this@CookieRegistrationActivity)

                            finishRegister()
                            dismiss()
                        }
                )
            }.show()
        }
    }

    /**
     * Hands the current preferences and both launch flags to the view model; the outcome comes
     * back through the saving state flow collected in onCreate.
     */
    private fun finishRegister() {

        if (params.needFinishAuthenticate) {
            // savePreferences(finishAuthenticate = true) runs finishAuthenticateAfterCgu itself.
            cookieSettingsViewModel.savePreferences(
                preferences = preferences,
                acceptCgus = params.needCguAccept,
                finishAuthenticate = params.needFinishAuthenticate,
            )
        } else {
            cookieSettingsViewModel.savePreferences(
                preferences = preferences,
                acceptCgus = params.needCguAccept,
                finishAuthenticate = params.needFinishAuthenticate
            )
        }

    }

    /**
     * CHECKED means every category accepted and UNCHECKED means none; PARTIAL keeps the current
     * mixed preferences. The optional views are the bottom sheet's and stay null for the main
     * screen.
     */
    private fun createCheckBoxStateListener(
        bottomSheetCheckBox: TriStateCheckbox? = null,
        bottomSheetCheckBoxText: TextView? = null
    ): (TriStateCheckbox.State) -> Unit = {
        when (it) {
            TriStateCheckbox.State.UNCHECKED -> updatePreferences(CookiePreferences(false), bottomSheetCheckBox, bottomSheetCheckBoxText)
            TriStateCheckbox.State.CHECKED -> updatePreferences(CookiePreferences(true), bottomSheetCheckBox, bottomSheetCheckBoxText)
            TriStateCheckbox.State.PARTIAL -> Unit
        }
    }

    private fun playBannerAnimation() {
        // Skips the call while the animation is already running, so repeated ticks do not restart
        // it.
        if (binding.cookieBannerLottie.isAnimating.not())
            binding.cookieBannerLottie.playAnimation()
    }

    private fun updatePreferences(
        cookiePreferences: CookiePreferences?,
        bottomSheetCheckBox: TriStateCheckbox? = null,
        bottomSheetCheckBoxText: TextView? = null
    ) {

        // Null or unchanged preferences are ignored, so passing the current value again does not
        // touch the views.
        if (cookiePreferences != null && cookiePreferences != preferences) {
            preferences = cookiePreferences
            // Example: all accepted gives CHECKED with the "see" text, some accepted gives PARTIAL
            // with "see", none gives UNCHECKED with "edit"; bottom sheet views are updated only
            // when passed.
            if (cookiePreferences.allAccepted) {
                bottomSheetCheckBox?.state = TriStateCheckbox.State.CHECKED
                bottomSheetCheckBoxText?.setText(R.string.registration_step_cookie_personalisation_checkbox_see)
                binding.cookieCookieCheckbox.state = TriStateCheckbox.State.CHECKED
                binding.cookieCookieCheckboxTextEdit.setText(R.string.registration_step_cookie_personalisation_checkbox_see)
            } else if (cookiePreferences.anyAccepted) {
                bottomSheetCheckBox?.state = TriStateCheckbox.State.PARTIAL
                bottomSheetCheckBoxText?.setText(R.string.registration_step_cookie_personalisation_checkbox_see)
                binding.cookieCookieCheckbox.state = TriStateCheckbox.State.PARTIAL
                binding.cookieCookieCheckboxTextEdit.setText(R.string.registration_step_cookie_personalisation_checkbox_see)
            } else {
                bottomSheetCheckBox?.state = TriStateCheckbox.State.UNCHECKED
                bottomSheetCheckBoxText?.setText(R.string.registration_step_cookie_personalisation_checkbox_edit)
                binding.cookieCookieCheckbox.state = TriStateCheckbox.State.UNCHECKED
                binding.cookieCookieCheckboxTextEdit.setText(R.string.registration_step_cookie_personalisation_checkbox_edit)
            }
        }
    }

    /**
     * needCguAccept and needFinishAuthenticate are forwarded to savePreferences,
     * needFinishAuthenticate also makes back press log out, and alreadySignedTcs picks the CGU
     * label and link; all default to false.
     */
    @Parcelize
    data class Params(
        val needCguAccept: Boolean = false,
        val needFinishAuthenticate: Boolean = false,
        val alreadySignedTcs: Boolean = false
    ) : Parcelable

    companion object
}
