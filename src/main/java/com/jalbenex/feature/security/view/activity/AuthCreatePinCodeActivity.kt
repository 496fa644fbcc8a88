/*
 * Collects a new PIN twice before saving it. The first screen instance takes the entry, then opens
 * a second instance that carries it as the "pin_code" extra and asks for confirmation. The second
 * instance compares the two entries. On a match it records strong authentication, saves the PIN
 * and returns RESULT_OK; on a mismatch it returns result code 3. The first instance handles that
 * result in onActivityResult. On RESULT_OK it passes the result on, marks PIN as preferred over
 * password and finishes; otherwise it clears the input so the user can try again.
 */
package com.jalbenex.feature.security.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import com.jalbenex.core.R as localR
import com.jalbenex.core.platform.view.misc.PinCodeWidget
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.designsystem.R as designR
import com.jalbenex.feature.pincode.PinCodeManager
import com.jalbenex.feature.security.impl.R
import com.jalbenex.feature.security.impl.databinding.CreatePinCodeActivityLayoutBinding
import com.jalbenex.feature.security.view.viewmodel.PinCodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class AuthCreatePinCodeActivity : Hilt_AuthCreatePinCodeActivity(), PinCodeWidget.OnPinCodeEnteredListener {

    private val viewModel: PinCodeViewModel by viewModels()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CreatePinCodeActivityLayoutBinding.inflate(layoutInflater)
    }
    /**
     * Null on the first instance, where the PIN is defined; on the confirmation instance it holds
     * the PIN that the second entry must match.
     */
    private var firstPinCode: String? = null

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logout90Enabled = false

        setContentView(binding.root)

        // Passing FLAG_SECURE as both value and mask blocks screenshots and hides the PIN screen
        // from non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )

        binding.pinCodeWidget.apply {
            setOnPinCodeEnteredListener(this@AuthCreatePinCodeActivity)
            setBiometricVisible(false)
        }
        firstPinCode = intent.getStringExtra("pin_code")

        binding.pinCodeWidget.setTitle(localR.string.create_pincode_title)
        binding.pinCodeWidget.setSubtitle(
            if (firstPinCode == null) {
                localR.string.create_pincode_define_pincode_description
            } else {
                R.string.create_pincode_confirm_pincode_description
            },
            designR.color.grey_90,
        )
    }

    override fun onPinCodeEntered(pinCode: String): Boolean {
        // The local copy lets the compiler smart-cast the mutable property to non-null inside the
        // branches.
        val firstPinCode = firstPinCode
        if (firstPinCode == null) {
            // Open a second instance of this screen to confirm the entered PIN code
            val intent = Intent(this, AuthCreatePinCodeActivity::class.java)
            intent.putExtra("pin_code", pinCode)
            startActivityForResult(intent, 0)
        } else {
            if (pinCode == firstPinCode) {
                setResult(RESULT_OK)
                logout90DaysManager.saveStrongAuthentication()
                PinCodeManager.savePinCode(this, pinCode)
                finish()
            } else {
                // Result code 3 falls into the else branch of the first instance's
                // onActivityResult, which shows the not-identical message and clears the input.
                setResult(3)
                finish()
            }
        }

        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            RESULT_OK -> {
                setResult(RESULT_OK, data)
                sharedPreferencesManager.putBoolean("IS_PINCODE_PREFERRED_ON_PASSWORD", true)
                finish()
            }
            RESULT_CANCELED -> {
                // Back from confirmation without a result: the subtitle is emptied and the input
                // cleared, so a PIN can be defined again.
                binding.pinCodeWidget.setSubtitle("", designR.color.danger_50)
                binding.pinCodeWidget.clearPinInput()
            }
            else -> {
                binding.pinCodeWidget.setSubtitle(
                    R.string.create_pincode_error_not_identical_description,
                    designR.color.grey_90,
                )
                binding.pinCodeWidget.clearPinInput()
            }
        }
    }

    companion object
}
