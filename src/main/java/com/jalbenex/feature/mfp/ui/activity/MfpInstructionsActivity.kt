/*
 * Hosts the instructions step, recording an opened-screen tracking event and then setting Compose
 * content. Back is sent to the back-press dispatcher. The main action first requests camera and
 * audio permissions and only navigates to video recording from that callback. The params are read
 * again from the launching intent each time the getter runs. A missing or wrong-typed "PARAMS"
 * extra therefore throws IllegalArgumentException only when navigation is attempted.
 */
package com.jalbenex.feature.mfp.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.compose.setContent
import androidx.activity.viewModels

import com.jalbenex.core.extension.requestCameraAndAudioPermissions
import com.jalbenex.feature.mfp.MfpInternalNavigator
import com.jalbenex.feature.mfp.domain.model.MfpParams
import com.jalbenex.feature.mfp.ui.tracking.MfpTracker
import com.jalbenex.feature.mfp.ui.viewmodel.MfpInstructionsViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt fills the injected fields during super.onCreate, so nothing in the class should touch them
 * before that call.
 */
@AndroidEntryPoint
internal class MfpInstructionsActivity : Hilt_MfpInstructionsActivity() {

    @Inject lateinit var mfpNavigator: MfpInternalNavigator
    @Inject lateinit var tracker: MfpTracker
    /**
     * The delegate is lazy, so the view model is created on its first access inside setContent.
     */
    private val viewModel by viewModels<MfpInstructionsViewModel>()

    // The typed getParcelableExtra overload is only available from API 33.
    @Suppress("DEPRECATION")
    private val params: MfpParams
        get() = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAMS", MfpParams::class.java)
            } else {
                // On older versions a Parcelable of another type yields null from the safe cast,
                // which requireNotNull then turns into an exception.
                intent.getParcelableExtra<Parcelable>("PARAMS") as? MfpParams
            }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change, because
        // savedInstanceState is not checked.
        tracker.trackInstructionsScreenOpened()
        setContent {
            ForgottenPasswordInitScreen(
                onBackClick = { onBackPressedDispatcher.onBackPressed() },
                onCtaClick = {
                    requestCameraAndAudioPermissions(false) { mfpNavigator.navigateToVideoRecord(this, params) }
                },
                viewModel = viewModel,
            )
        }
    }

    companion object
}
