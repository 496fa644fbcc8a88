/*
 * Lets the user edit how one account is shown: its name, several display switches and its cover
 * picture. onCreate reads the account from the intent, fills the views in initData and only then
 * wires listeners in initActions, each of which calls displaySave. When saving starts,
 * showSaveProgress snapshots the views into private fields and splits pendingPictureCommand. Then
 * saveAccountDetails, savePictureIfNeeded and onAccountUpdated run as a chain of callbacks, and
 * showSaveError ends the chain at any failing step. The Picture*Action classes in this package
 * write pendingPictureCommand and the picture views, and onActivityResult handles the crop results
 * that two of them request.
 */
package com.jalbenex.feature.account.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.braze.support.ifNonEmpty
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.applyPaletteBackground
import com.jalbenex.core.extension.disable
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadUrl
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.platform.appwidget.RequestPinAppWidget
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.feature.account.CoverGalleryNavigator
import com.jalbenex.feature.account.isSocialWallet
import com.jalbenex.feature.account.model.mapper.AccountModelMapper
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.AccountPictureCommand
import com.jalbenex.feature.account.usecase.SaveAccount
import com.jalbenex.feature.account.usecase.SaveAccountPicture
import com.jalbenex.feature.account.usecase.SaveMoneyPot
import com.jalbenex.feature.account.usecase.SaveMoneyPotPicture
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.view.tracking.event.PictureTrackingEvent
import com.jalbenex.feature.emojikeyboard.ui.EmojisKeyboardNavigator
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.monolith.databinding.ActivityAccountDisplaySettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class AccountDisplaySettingsActivity : Hilt_AccountDisplaySettingsActivity() {

  /**
   * Snapshots taken in showSaveProgress and read by saveAccountDetails. Switch states are stored
   * as "1" or "0" and the balance type as "coming" or "real". They stay null until the first save
   * starts, and a null one aborts the save through showSaveError.
   */
  private var accountName: String? = null
  private var accountNameChecked: String? = null
  private var widgetChecked: String? = null
  private var historyChecked: String? = null
  private var comingBalanceType: String? = null

  /**
   * Its only value, ACCOUNT, is passed by the camera and storage actions as the IMAGE_NAME extra
   * to CropImageActivity.
   */
  enum class Type {
    ACCOUNT
  }

  companion object

  /**
   * Read from the intent on first access. A missing extra, or one of another type, makes the cast
   * throw, so the activity must be started with a serialized AccountV2.
   */
  val account: AccountV2 by lazy { intent.getSerializableExtra(O.a(22128)) as AccountV2 }

  /**
   * Filled from pendingPictureCommand in showSaveProgress, and at most one of the two is non-null
   * after the split. remotePictureCommand travels inside the SaveAccount params, while pictureFile
   * is uploaded by savePictureIfNeeded only after the account save succeeds.
   */
  private var remotePictureCommand: AccountPictureCommand? = null
  private var pictureFile: File? = null
  /**
   * Picture change chosen but not yet saved. onActivityResult writes a FilePath command and the
   * Picture*Action classes write SetUrl or Delete. Null means the picture is left untouched.
   */
  var pendingPictureCommand: AccountPictureCommand? = null

  @Inject @Disposable
  lateinit var saveAccount: SaveAccount

  @Inject @Disposable
  lateinit var saveAccountPicture: SaveAccountPicture

  @Inject @Disposable
  lateinit var saveMoneyPot: SaveMoneyPot

  @Inject
  lateinit var flippingState: FlippingState

  @Inject @Disposable
  lateinit var saveMoneyPotPicture: SaveMoneyPotPicture

  @Inject @Disposable
  lateinit var coverGalleryNavigator: CoverGalleryNavigator

  @Inject
  lateinit var accountTracker: AccountTracker

  @Inject
  lateinit var accountModelMapper: AccountModelMapper

  @Inject
  lateinit var requestPinAppWidget: RequestPinAppWidget

  @Inject
  lateinit var featureSynchronizer: FeatureSynchronizer

  @Inject
  lateinit var emojisKeyboardNavigator: EmojisKeyboardNavigator

  @Inject
  lateinit var appConfig: AppConfig

  /**
   * Inflated without synchronization, so it must only be touched from the main thread.
   */
  val binding: ActivityAccountDisplaySettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityAccountDisplaySettingsBinding.inflateAccountDisplaySettings(layoutInflater)
  }

  private var finishOnBack = false
  /**
   * False only for a SubAccount whose isNotSafetyMattress() is false; every other account type
   * counts as true. When false, initData locks the name field.
   */
  private var isSubAccount = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    isSubAccount = if (account is SubAccount) {
      (account as SubAccount).isNotSafetyMattress()
    } else {
      true
    }
    // initData runs first, so its setText and setChecked calls happen before any listener that
    // calls displaySave is attached.
    initData()
    initActions()
  }

  override fun onResume() {
    super.onResume()
    // Set again on every return to the screen, which undoes the camera, storage and gallery
    // actions turning it off.
    logout90Enabled = true
  }

  override fun showSaveProgress() {
    super.showSaveProgress()
    // The caller gets the modified flag as soon as the save starts, whatever its outcome.
    setResult(
      Activity.RESULT_OK,
      Intent().apply { putExtra("RESULT_CODE_ACCOUNT_MODIFIED", true) }
    )

    // Focus is cleared before the name text is read.
    KeyboardUtil.hideKeyboard(this)
    binding.accountName.input.clearFocus()

    accountName = binding.accountName.text
    accountNameChecked = if (binding.showBalance.isSwitchChecked()) "1" else "0"
    widgetChecked = if (binding.showPicture.isSwitchChecked()) "1" else "0"
    historyChecked = if (binding.showHistoryBlockview.isSwitchChecked()) "1" else "0"
    // For example, balance on, picture off, history on and coming balance off give "1", "0", "1"
    // and "real".
    comingBalanceType = if (binding.comingBalanceBlockview.isSwitchChecked()) "coming" else "real"

    // A FilePath command becomes pictureFile for a separate upload, while SetUrl or Delete goes to
    // remotePictureCommand. When nothing is pending, both fields keep their earlier values.
    pendingPictureCommand?.let { command ->
      if (command is AccountPictureCommand.FilePath) {
        remotePictureCommand = null
        pictureFile = File(command.path)
      } else {
        pictureFile = null
        remotePictureCommand = command
      }
    }

    saveAccountDetails()
  }

  private fun showSaveError() {
    showDialogWithAction()
    hideSaveAndProgress()
  }

  private fun initActions() {
    val isSocialWallet = account.isSocialWallet()
    binding.accountName.isVisible = !isSocialWallet
    binding.accountName.input.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
          displaySave()
        }
      }
    )

    val isMainAccount = account is MainAccount

    binding.showBalance.checkedChangeListener = { displaySave() }
    binding.showPicture.checkedChangeListener = { displaySave() }
    // The pin-widget entry shows only for a MainAccount, on API 26 or later, and when the config
    // flag allows it.
    binding.appWidget.isVisible =
      isMainAccount && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appConfig.isPinAppWidgetActive
    binding.appWidget.setOnClickListener { requestPinAppWidget.requestPin(this) }
    binding.showHistoryBlockview.checkedChangeListener = { displaySave() }
    binding.comingBalanceBlockview.isVisible = account is BankAccount
    binding.comingBalanceBlockview.checkedChangeListener = { displaySave() }
  }

  private fun initData() {
    binding.accountName.input.setText(account.name)
    // Puts the cursor after the last character, e.g. index 7 for "Savings".
    binding.accountName.input.setSelection(account.name.length)

    if (!isSubAccount) {
      binding.accountName.title.setTextColor(ContextCompat.getColor(
        this@AccountDisplaySettingsActivity,
        com.jalbenex.designsystem.R.color.text_disabled
      ))
      binding.accountName.input.disable()
    }

    // With a non-empty image URL, the remote picture replaces the empty state and the edit layout
    // is shown. showPictureActionSheet runs once the load reports a status.
    account.imageUrl?.ifNonEmpty {
      binding.pictureEmptyState.visibility = View.GONE
      binding.picture.loadUrl(
        url = it,
        loadQuietly = false,
        onStatus = { showPictureActionSheet() }
      )
      binding.editPictureLayout.visibility = View.VISIBLE
    }
    // These switches read LydiaAccount flags only. For any other account the safe cast gives null,
    // null == true is false, and the switch starts unchecked.
    binding.showBalance.setChecked((account as? LydiaAccount)?.isPaused == true)
    binding.showPicture.setChecked((account as? LydiaAccount)?.isIconCustom == true)
    if (account is BankAccount) {
      binding.showHistoryBlockview.hide()
    } else {
      binding.showHistoryBlockview.setChecked((account as? LydiaAccount)?.isClosed == true)
    }
    binding.comingBalanceBlockview.setChecked((account as? LydiaAccount)?.isPaused == true)
  }

  private fun saveAccountDetails() {
    // The first null snapshot returns through showSaveError, and then no request is sent.
    val checkedNameCommand = accountName ?: return showSaveError()
    val checkedShowBalance = accountNameChecked ?: return showSaveError()
    val checkedShowPicture = widgetChecked ?: return showSaveError()
    val checkedShowHistory = historyChecked ?: return showSaveError()
    val checkedComingBalance = comingBalanceType ?: return showSaveError()

    // True when the history switch differs from isClosed, e.g. isClosed false with the switch now
    // on. For an account that is not a LydiaAccount the left side is null, which never equals a
    // Boolean, so the value is always true.
    val hasChangedCloseStatus = (account as? LydiaAccount)?.isClosed != binding.showHistoryBlockview.isSwitchChecked()

    val params = SaveAccount.Params.DefaultParams(
      account = account,
      accountName = checkedNameCommand,
      accountImageCommand = remotePictureCommand,
      accountDisplayBalance = checkedShowBalance,
      accountDisplayPicture = checkedShowPicture,
      accountDisplayHistory = checkedShowHistory,
      accountBalanceType = checkedComingBalance,
      syncRecentHistory = hasChangedCloseStatus
    )

    // The picture upload starts only after the account save succeeds, and a failure at either step
    // ends in showSaveError.
    saveAccount.executeWithCallbacks(
      params,
      onSuccess = { savePictureIfNeeded() },
      onError = { showSaveError() }
    )
  }

  private fun savePictureIfNeeded() {
    if (pictureFile != null) {
      // The mutable property is copied to a local so it can be used as non-null.
      val file = pictureFile ?: return showSaveError()

      saveAccountPicture.executeWithCallbacks(
        params = SaveAccountPicture.Params(
          account = account,
          pictureFile = file
        ),
        onSuccess = { onAccountUpdated() },
        onError = { showSaveError() }
      )
    } else {
      onAccountUpdated()
    }
  }

  private fun onAccountUpdated() {
    hideSaveAndProgress()
    Toast.makeText(
      this@AccountDisplaySettingsActivity,
      com.jalbenex.core.R.string.account_activity_account_updated,
      Toast.LENGTH_LONG
    )
      .show()
    // finishOnBack is set only by onBackPressed, so only then does a successful save close the
    // screen; the flag is cleared afterwards.
    if (finishOnBack) {
      finish()
      finishOnBack = false
    }
  }

  /**
   * Called after a remote picture finishes loading and after a local picture is shown. It passes
   * the picture and edit layout ids to applyPaletteBackground.
   */
  fun showPictureActionSheet() {
    applyPaletteBackground(
      com.jalbenex.monolith.R.id.picture,
      com.jalbenex.monolith.R.id.edit_picture_layout
    )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 1011: picture taken with the camera, 1010: picture imported from storage
    if (requestCode == 1011 ||
      requestCode == 1010
    ) {
      // Only an OK result with a non-empty RESULT_FILE path changes anything. A cancelled crop or
      // an empty path leaves the views and pendingPictureCommand as they were.
      if (resultCode == Activity.RESULT_OK && data != null) {
        if (data.hasExtra("RESULT_FILE")) {
          val path = data.getStringExtra("RESULT_FILE")
            ?.takeIf { it.isNotEmpty() }
          if (path != null) {
            pendingPictureCommand = AccountPictureCommand.FilePath(path)
            val imageFile = File(path)
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // If the file cannot be decoded, decodeFile returns null and the picture view is
            // cleared.
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)
            binding.picture.setImageBitmap(bitmap)

            showPictureActionSheet()

            binding.editPictureLayout.visibility = View.VISIBLE
            binding.pictureEmptyState.visibility = View.GONE
            displaySave()
            // The request code picks the tracked source: 1011 tracks TAKE_PICTURE and 1010 tracks
            // IMPORT.
            accountTracker.trackAccountPictureAdded(
              account as ActiveAccount,
              if (requestCode == 1011) {
                PictureTrackingEvent.CoverType.TAKE_PICTURE
              } else {
                PictureTrackingEvent.CoverType.IMPORT
              }
            )
          }
        }
      }
    }
  }

  override fun onBackPressed() {
    // Raised before the base handling, so a save that finishes later closes the screen.
    finishOnBack = true
    super.onBackPressed()
  }
}
