/*
 * Shows a compose screen where the user types a message for an internal mail, sends it through
 * InternalMailingViewModel, and then sees a loader and a success message. The activity reads its
 * Params extra, stored under the "PARAMS" key that InternalMailingNavigatorImpl writes, and passes
 * the view model's state into InternalMailingScreen. That screen picks input, loading or success
 * content from the state. The typed text flows from the send button through onSend to
 * triggerInternalMail, together with the reason and subject from Params. The success content's
 * close button ends the activity through finishInSuccess.
 */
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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.loader.ElectrumLoaderRing
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessage
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessageState
import com.jalbenex.designsystem.electrum.organism.successmessage.IconOrAnim
import com.jalbenex.feature.internalmailing.impl.R
import com.jalbenex.feature.internalmailing.ui.model.InternalMailingScreenState
import app.strings.O

class InternalMailingActivity : BaseActivity() {

    /**
     * Launch arguments, parcelized so they travel as one intent extra. The screen never edits
     * reason or emailSubject; it only forwards them with the typed message.
     */
    @Parcelize
    data class Params(
        val reason: MailingReason,
        val emailSubject: String
    ) : Parcelable

    /**
     * Read again from the intent on every access instead of being cached. API 33+ uses the typed
     * getParcelableExtra, older versions the deprecated form with a safe cast, so a missing or
     * wrongly typed extra becomes an IllegalArgumentException. Because only the onSend lambda
     * reads it, that exception appears at send time, not in onCreate.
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

    /**
     * Obtained through viewModels(), so the state it holds survives configuration changes such as
     * rotation.
     */
    private val viewModel: InternalMailingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // collectAsStateWithLifecycle collects only while the activity is at least started, and
        // each new state recomposes InternalMailingScreen. Back is routed through the dispatcher
        // so registered back callbacks still receive it. In onSend the typed text is passed as
        // message, while the subject always comes from Params.
        setContent {
            ElectrumTheme {
                InternalMailingScreen(
                    state = viewModel.state.collectAsStateWithLifecycle().value,
                    onBack = onBackPressedDispatcher::onBackPressed,
                    onSend = { subject ->
                        viewModel.triggerInternalMail(
                            reason = reason,
                            subject = emailSubject,
                            message = subject
                        )
                    },
                    onClose = { finishInSuccess() }
                )
            }
        }
    }

    companion object
}

/**
 * Stateless screen: what it shows comes only from state, and user actions leave only through the
 * callbacks, which is why the previews can drive it with empty lambdas. Wrapping it in
 * ElectrumTheme again gives previews the theme too.
 */
@Composable
fun InternalMailingScreen(
    state: InternalMailingScreenState,
    onBack: () -> Unit,
    onSend: (text: String) -> Unit,
    onClose: () -> Unit,
) {
    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            title = "",
            onBackClick = onBack,
        ) { modifier ->
            when (state) {
                is InternalMailingScreenState.Default -> InternalMailingScreenInputContent(
                    modifier,
                    onSend,
                )

                is InternalMailingScreenState.Success ->
                    InternalMailingScreenSuccessContent(
                        modifier,
                        onClose
                    )

                is InternalMailingScreenState.Loading -> InternalMailingScreenLoadingContent(
                    modifier
                )
            }
        }
    }
}

/**
 * The typed text lives only in this composable's remember, not in the view model. It is therefore
 * lost when Loading replaces this content or when the activity is recreated.
 */
@Composable
private fun InternalMailingScreenInputContent(modifier: Modifier = Modifier, onSend: (text: String) -> Unit) {
    // Null means nothing has been typed yet, and it is what shows the hint. After any edit the
    // value is a string, so deleting everything leaves an empty string and the field stays shown
    // instead of the hint.
    var inputText: String? by remember {
        mutableStateOf(
            null,
        )
    }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Keyed on Unit, so focus is requested once when this content enters composition, after the
    // focusRequester modifier below is attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // imePadding lifts the whole column above the soft keyboard so the send button stays visible
    // while typing.
    Column(
        modifier =
        modifier
            .fillMaxSize().padding(horizontal = ElectrumTheme.spacers.sm).imePadding(),
    ) {
        Spacer(Modifier.height(ElectrumTheme.spacers.l))
        Text(
            text = stringResource(R.string.internal_mailing_screen_description),
            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.sm),
            style =
            ElectrumTheme.typography.body.regular,
        )
        // weight(1f) lets the field take all height left in the column, pushing the button to the
        // bottom.
        BasicTextField(
            value = inputText ?: "",
            onValueChange = {
                inputText = it
            },
            modifier =
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = ElectrumTheme.spacers.sm, vertical = ElectrumTheme.spacers.xs)
                .focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Sentences),
            textStyle = ElectrumTheme.typography.body.regular,
            cursorBrush = SolidColor(ElectrumTheme.colors.brand.primary),
            decorationBox = { innerTextField ->
                if (inputText == null) {
                    // Drawn instead of innerTextField only until the first edit, in the tertiary
                    // text color.
                    Text(
                        text = stringResource(R.string.internal_mailing_screen_input_hint),
                        style =
                        ElectrumTheme.typography
                            .body.regular
                            .copy(
                                color = ElectrumTheme.colors.text.tertiary,
                            ),
                    )
                } else {
                    innerTextField()
                }
            },
        )
        Spacer(Modifier.height(ElectrumTheme.spacers.sm))
        // Enabled only for non-blank text, so input made only of spaces cannot be sent. Clearing
        // focus first releases the field before the text is handed to onSend.
        ElectrumButton(
            modifier =
            Modifier.padding(bottom = ElectrumTheme.spacers.sm),
            text = stringResource(R.string.internal_mailing_screen_send_button_text),
            enabled = !inputText.isNullOrBlank(),
            onClick = {
                focusManager.clearFocus()
                onSend(inputText ?: O.a(86))
            },
        )
    }
}

/**
 * Preview of the Default state, showing the input field with no-op callbacks.
 */
@Preview
@Composable
private fun InternalMailingScreenInputPreview() {
    InternalMailingScreen(
        state = InternalMailingScreenState.Default,
        onBack = {},
        onSend = {},
        onClose = {},
    )
}

/**
 * Full-size box that centers the loader ring. It offers no buttons of its own, so only the
 * scaffold's back action remains while loading.
 */
@Composable
private fun InternalMailingScreenLoadingContent(modifier: Modifier = Modifier) {
    Box(
        modifier =
        modifier
            .fillMaxSize(),
    ) {
        ElectrumLoaderRing(
            modifier =
            Modifier
                .align(Alignment.Center),
        )
    }
}

@Preview
@Composable
private fun InternalMailingScreenLoadingPreview() {
    InternalMailingScreen(
        state = InternalMailingScreenState.Loading,
        onBack = {},
        onSend = {},
        onClose = {},
    )
}

/**
 * Success message with an animated check. Its trailing lambda runs when the main button is pressed
 * and calls onClose, which the activity wires to finishInSuccess.
 */
@Composable
private fun InternalMailingScreenSuccessContent(modifier: Modifier = Modifier, onClose: () -> Unit) {
    ElectrumSuccessMessage(
        modifier = modifier,
        state =
        ElectrumSuccessMessageState(
            iconOrAnim = IconOrAnim.Anim(com.jalbenex.designsystem.R.raw.success_check),
            titleResId = R.string.internal_mailing_screen_message_sent_title,
            textResId = R.string.internal_mailing_screen_message_sent_description,
            mainButtonTextResId = R.string.internal_mailing_screen_message_sent_close_button_text,
        ) {
            onClose()
        },
    )
}

/**
 * Preview of the Success state.
 */
@Preview
@Composable
private fun InternalMailingScreenSuccessPreview() {
    InternalMailingScreen(
        state = InternalMailingScreenState.Success,
        onBack = {},
        onSend = {},
        onClose = {},
    )
}
