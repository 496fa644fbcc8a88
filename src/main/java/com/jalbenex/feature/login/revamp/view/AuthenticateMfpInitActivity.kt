/*
 * Screen shown at the start of the MFP flow. It watches the view model state, enables its button
 * only once login 2FA data has arrived, and on click opens the trouble popup of the attached
 * MfpScreenPart with the stored phone number. Result intents and loading changes are passed
 * between the activity and that part, and pressing back logs the user out.
 */
package com.jalbenex.feature.login.revamp.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.jalbenex.feature.login.api.tracking.LoginTracker
import com.jalbenex.feature.login.api.ui.LoginNavigator
import com.jalbenex.feature.login.impl.databinding.AuthenticateMfpInitLayoutBinding
import com.jalbenex.feature.login.revamp.viewmodel.AuthenticateMfpInitState
import com.jalbenex.feature.login.revamp.viewmodel.AuthenticateMfpInitViewModel
import com.jalbenex.feature.passwordrecovery.MfpScreenPart

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AuthenticateMfpInitActivity : Hilt_AuthenticateMfpInitActivity(), MfpScreenPart.MfpScreenListener {
    @Inject
    lateinit var mfpScreenPart: MfpScreenPart

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var loginTracker: LoginTracker

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        AuthenticateMfpInitLayoutBinding.inflate(layoutInflater)
    }
    private val viewModel: AuthenticateMfpInitViewModel by viewModels()
    /**
     * Assigned only in the Data state, and the button is disabled in every other state, so a click
     * cannot read it before it is set.
     */
    private lateinit var phone: String

    private fun onNoPasswordClicked(view: View) {
        loginTracker.trackDataFilled("no_password", null)
        mfpScreenPart.showTroublePopup(
            null,
            phone,
            false
        )
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onBackPressed() {
        // Back press does not call super, so the activity is not simply finished; the session is
        // ended instead.
        logoutHandler.logout(reason = "User back pressed on mfp init")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logout90Enabled = false
        setContentView(viewBinding.root)
        mfpScreenPart.attach(this, this)

        viewModel.state.observe(this) { state ->
            if (state is AuthenticateMfpInitState.Data) {
                viewBinding.validateButton.isEnabled = true
                phone = state.login2FAData.phone
            } else {
                viewBinding.validateButton.isEnabled = false
            }
        }
        viewBinding.validateButton.setOnClickListener(::onNoPasswordClicked)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Results that come back to this activity through a new intent are handed to the MFP part.
        mfpScreenPart.handleResultIntent(intent)
    }

    override fun setLoading(loading: Boolean) {
        viewBinding.validateButton.setLoading(loading)
    }
}
