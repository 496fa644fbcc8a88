/*
 * Hosts the cards page fragment full-screen and passes it the reason and card order origin read
 * from the launching intent's "params" extra, which is a LydiaCardOrderBottomSheetCarousel.Params.
 * The fragment reports back through three callbacks. Opening payment sets RESULT_OK and finishes.
 * Skipping or a successful order finishes too, and for the SIGN_UP origin only it stores a boolean
 * preference (false on skip, true on success) and starts KYC init. The reason and cardOrderOrigin
 * getters read the intent again on every access.
 */
package com.jalbenex.feature.lydiacardorder.ui.activity

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.lydiacard.ui.model.LydiaCardsPageFragmentParams
import com.jalbenex.feature.lydiacardorder.impl.databinding.LydiaCardOrderLayoutBinding
import com.jalbenex.feature.lydiacardorder.ui.bottomsheet.LydiaCardOrderBottomSheetCarousel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LydiaCardOrderCarouselActivity : Hilt_LydiaCardOrderCarouselActivity() {

    private lateinit var binding: LydiaCardOrderLayoutBinding

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding has to exist before showCardsFragment runs, because the transaction targets
        // binding.pageFragmentContainer.
        binding = LydiaCardOrderLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showCardsFragment()
    }

    private fun showCardsFragment() {
        // Reason and origin are read from the intent once, here, when the arguments Bundle is
        // built; the fragment keeps those values.
        val fragment = navigator.lydiaCardV2Navigator.createCardsPageFragment().apply {
            arguments = bundleOf(
                "params" to LydiaCardsPageFragmentParams.Params(
                    reason,
                    cardOrderOrigin,
                    openPaymentBottomSheet = {
                        setResult(Activity.RESULT_OK)
                        finish()
                    },
                    onSkipped = {
                        finishWithWelcomePref(false)
                    },
                    cardOrderedSuccess = {
                        finishWithWelcomePref(true)
                    }
                )
            )
        }

        // replace removes any fragment already in the container, including one restored after
        // recreation, so onCreate always ends with a single freshly built page.
        supportFragmentManager.beginTransaction()
            .replace(binding.pageFragmentContainer.id, fragment)
            .commit()
    }

    /**
     * finish() only schedules the activity's end, so the preference write and navigation below
     * still run. For any origin other than SIGN_UP, including null, the method only finishes.
     */
    private fun finishWithWelcomePref(displayWelcomingPrefValue: Boolean) {
        finish()
        if (cardOrderOrigin == CardOrderOrigin.SIGN_UP) {
            sharedPreferencesManager.putBoolean(
                app.strings.O.a(12988), displayWelcomingPrefValue
            )
            navigator.signUpNavigator.startKycInit(this)
        }
    }

    /**
     * On API 33+ this uses the typed getParcelableExtra overload. Below that it reads an untyped
     * Parcelable and casts it with as?, so a missing extra or one of another type gives null.
     */
    private val reason: String?
        get() {
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(
                    "params",
                    LydiaCardOrderBottomSheetCarousel.Params::class.java
                )?.reason
            } else (intent?.getParcelableExtra<Parcelable>(
                "params"
            ) as? LydiaCardOrderBottomSheetCarousel.Params)?.reason
        }

    /**
     * Same lookup as reason. A null origin never matches SIGN_UP in finishWithWelcomePref, so the
     * activity just finishes.
     */
    private val cardOrderOrigin: CardOrderOrigin?
        get() {
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(
                    "params",
                    LydiaCardOrderBottomSheetCarousel.Params::class.java
                )?.cardOrderOrigin
            } else (intent?.getParcelableExtra<Parcelable>(
                "params"
            ) as? LydiaCardOrderBottomSheetCarousel.Params)?.cardOrderOrigin
        }
}
