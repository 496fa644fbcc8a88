/*
 * Lets the user edit a stored credit card. It looks the card up by the id in the intent, then
 * fills the number field, label and two switches from it, and any change to these shows the save
 * action. Saving sends the switch states, the label and the preferred scheme from
 * AddCreditCardScreenViewModel to CreditCardViewModel.updateCard. States coming back from that
 * view model either copy saved values into the local card, toggle progress, or close the screen
 * after a delete. creditCard is lateinit and is set only when the lookup in onCreate succeeds.
 */
package com.jalbenex.feature.creditcard.v1.ui.activity

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.showToastText
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import com.jalbenex.feature.creditcard.impl.R
import com.jalbenex.feature.creditcard.v1.tracking.CreditCardTracker
import com.jalbenex.feature.creditcard.v1.ui.compose.CreditCardNumberInput
import com.jalbenex.feature.creditcard.v1.ui.viewmodel.AddCreditCardScreenViewModel
import com.jalbenex.feature.creditcard.v1.ui.viewmodel.CreditCardViewModel
import com.jalbenex.feature.usingmean.CardManager
import com.jalbenex.monolith.databinding.ActivityEditCreditCardBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.jalbenex.core.R as CoreR

@AndroidEntryPoint
internal class EditCreditCardActivity : Hilt_EditCreditCardActivity() {

  /**
   * Inflated on first access in onCreate; NONE skips locking, which holds while access stays on
   * the main thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityEditCreditCardBinding.inflate(layoutInflater) }

  internal val creditCardViewModel by viewModels<CreditCardViewModel>()
  val addCreditCardScreenViewModel by viewModels<AddCreditCardScreenViewModel>()

  private lateinit var creditCard: CreditCard

  @Inject
  lateinit var cardTracker: CreditCardTracker

  /**
   * Showing save progress also starts the save here, so code that wants only the spinner must call
   * the base implementation directly.
   */
  override fun showSaveProgress() {
    super.showSaveProgress()
    saveCreditCard()
  }

  /**
   * A missing extra yields an empty id rather than null.
   */
  private val cardIdFromIntent: String
    get() = intent.getStringExtra(CREDIT_CARD_EXTRA_ID).orEmpty()

  private val externalCardReason: ExternalCardReason?
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // From API 33 the typed overload is used; below it the safe cast gives null for a missing or
      // wrong-typed extra.
      intent.getSerializableExtra(EXTRA_REASON, ExternalCardReason::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getSerializableExtra(EXTRA_REASON) as? ExternalCardReason
    }

  /**
   * Only the updated, deleted and loading states are acted on; any other state is just logged.
   */
  private fun onCreditCardState(creditCardState: CreditCardViewModel.CreditCardState) {
    when (creditCardState) {
      is CreditCardViewModel.CreditCardState.CreditCardUpdated -> {
        // Copies the saved values into the local card so the next save and later reads start from
        // them.
        creditCard.dynamicCvv = creditCardState.creditCard.dynamicCvv
        creditCard.favorite = creditCardState.creditCard.favorite
        creditCard.showInCarousel = creditCardState.creditCard.showInCarousel
        creditCard.displayName = creditCardState.creditCard.displayName
        showToastText(getString(R.string.creditcard_saved), 0)
        hideSaveAndProgress()
      }

      CreditCardViewModel.CreditCardState.CreditCardDeleted -> {
        showToastText(getString(R.string.creditcard_deleted), 0)
        finish()
      }
      is CreditCardViewModel.CreditCardState.Loading -> {
        // Calls the base implementation so showing progress here does not start another save
        // through the override.
        if (creditCardState.loading)
          super.showSaveProgress()
        else
          hideSaveAndProgress()
      }
      else -> logVerbose("Case $creditCardState not handled in when expression")
    }
  }

  @Suppress("detekt.MagicNumber")
  private fun populateFieldsWithCreditcard() {
    binding
      .creditCardNumber
      .setContent {
        val uiState by addCreditCardScreenViewModel.observeUiState().collectAsStateWithLifecycle()

        CreditCardNumberInput(
          isError = false,
          cardNumber =
            creditCard.cardNumber.orEmpty().replace(
              "xxxxxxxxxx",
              "xx xxxx xxxx ",
            ),
          disabled = true,
          preferredCardBrand = uiState.preferredCardScheme,
          availablePreferredCardScheme = uiState.availableCardSchemes,
          isEditable = true,
          onPreferredCardSchemeChanged = {
            addCreditCardScreenViewModel.updatePreferredScheme(it)
            displaySave()
          },
        ) { }
      }

    binding.creditCardLabel.input.setText(creditCard.displayName)
  }

  private fun onDeleteClicked(view: View) {
    LydiaPopup.create(this, null).apply {
      addTitle(title = StringOrRes.fromRes(R.string.confirm_delete_card))
      val okText = StringOrRes.fromRes(CoreR.string.ok).resolve(context)
      addItem(
        LydiaDialogItem.Button(okText, false, Gravity.CENTER, false)
          .setOnClick {
            // The outcome returns as CreditCardDeleted in onCreditCardState, which shows a toast
            // and finishes.
            creditCardViewModel.deleteCard(creditCard)
            dismiss()
          }
      )
      addButton(StringOrRes.fromRes(CoreR.string.cancel))
    }.run {
      // Shown only if the activity is not finishing and the popup is not already visible; when no
      // activity is resolved, the check passes.
      if (getAppCompatActivity(this@EditCreditCardActivity)?.isFinishing != true && !isShowing) show()
    }
  }

  /**
   * Reads switch, label and scheme values at call time, so the update reflects what is on screen
   * now.
   */
  private fun saveCreditCard() {
    creditCardViewModel.updateCard(
      creditCard = creditCard,
      dynamicCvv = binding.dynCvvBlock.isSwitchChecked(),
      isFavourite = binding.favBlock.isSwitchChecked(),
      userLabel = binding.creditCardLabel.input.text.toString(),
      preferredCardScheme = addCreditCardScreenViewModel.currentState().preferredCardScheme,
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    //récupère la card grâce au cardId reçu de l'intent
    CardManager.getInstance(this).findCreditCardById(cardIdFromIntent)?.let {
      creditCard = it
      addCreditCardScreenViewModel.selectCreditCard(creditCard)
      populateFieldsWithCreditcard()

      // Attached after populateFieldsWithCreditcard set the label, so filling it in does not show
      // the save action.
      binding.creditCardLabel.input.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
          displaySave()
        }
      })

      with(binding.dynCvvBlock) {
        // Set before the listener is assigned, so the initial value cannot trigger displaySave.
        setChecked(creditCard.dynamicCvv)
        checkedChangeListener = {
          this@EditCreditCardActivity.displaySave()
        }
      }

      with(binding.favBlock) {
        setChecked(creditCard.favorite)
        checkedChangeListener = {
          this@EditCreditCardActivity.displaySave()
        }
      }

      binding.delete.setOnClickListener { onDeleteClicked(it) }
    }

    // Each state emitted by creditCardViewModel is handled by onCreditCardState, tied to this
    // activity's lifecycle.
    observe(creditCardViewModel.state, this::onCreditCardState)

    // The reason may be null when the intent carries none.
    cardTracker.trackScreenVisited(externalCardReason)
  }

  companion object {
    private const val CREDIT_CARD_EXTRA_ID = "p-cb"
    private const val EXTRA_REASON = "PARAM_REASON"
  }
}
