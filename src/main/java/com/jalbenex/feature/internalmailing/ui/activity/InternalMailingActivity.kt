package com.jalbenex.feature.internalmailing.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.finishInSuccess
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.internalmailing.tracking.model.MailingReason
import com.jalbenex.feature.internalmailing.ui.viewmodel.InternalMailingViewModel
import kotlinx.parcelize.Parcelize

class InternalMailingActivity : BaseActivity() {

    @Parcelize
    data class Params(
        val reason: MailingReason,
        val emailSubject: String
    ) : Parcelable

    /**
     * Re-read from the intent on every access. A missing or wrongly typed extra throws
     * IllegalArgumentException, first at send, since nothing reads it earlier.
     */
    private val params: Params
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("PARAMS") as? Params
        } ?: throw IllegalArgumentException("Required value was null.")

    private val emailSubject get() = params.emailSubject

    private val reason get() = params.reason

    private val viewModel: InternalMailingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // The subject typed on screen goes to the view model alongside the subject from
                // the intent; both are kept distinct.
                InternalMailingScreenEntry(
                    screenState = viewModel.state.collectAsStateWithLifecycle().value,
                    onBackPressed = onBackPressedDispatcher::onBackPressed,
                    onSendClicked = { subject ->
                        viewModel.triggerInternalMail(
                            reason = reason,
                            emailSubject = emailSubject,
                            subject = subject
                        )
                    },
                    onFinishClicked = { finishInSuccess() }
                )
            }
        }
    }

    companion object
}
