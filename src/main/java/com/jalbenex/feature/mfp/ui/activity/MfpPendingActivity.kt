package com.jalbenex.feature.mfp.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import com.jalbenex.feature.mfp.MfpInternalNavigator
import com.jalbenex.feature.mfp.domain.model.MfpParams
import com.jalbenex.feature.mfp.ui.tracking.MfpTracker
import com.jalbenex.feature.passwordrecovery.view.MfpSecurityFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

@AndroidEntryPoint
internal class MfpPendingActivity : Hilt_MfpPendingActivity() {

	/**
	 * Re-read from the intent on every access, and throws if the extra is missing or not a Params.
	 * From API 33 on, the typed overload is used; older versions need the untyped call and a cast.
	 */
	val pendingParams: Params get() = requireNotNull(
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(PARAMS, Params::class.java)
		else intent.getParcelableExtra<Parcelable>(PARAMS) as? Params
	)

	@Inject lateinit var mfpNavigator: MfpInternalNavigator
	@Inject lateinit var mfpTracker: MfpTracker

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		mfpTracker.trackVideoPending()
		// Back press also goes to the security flow instead of just finishing.
		onBackPressedDispatcher.addCallback { close() }
		setContent {
			showPendingScreen(::close, ::close)
		}
	}

	// Closing the pending screen continues to the security flow
	private fun close() {
		// The reason is null when params is null.
		mfpNavigator.navigateToSecurityFlow(this, pendingParams.params?.reason, MfpSecurityFlow.MFP_V3, pendingParams.showPopupAfterClose)
	}

	@Parcelize
	data class Params(val params: MfpParams?, val showPopupAfterClose: Boolean) : Parcelable

	companion object {
		private const val PARAMS = "PARAMS"
	}
}
