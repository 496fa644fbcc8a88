package com.jalbenex.feature.account

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import app.strings.O
import java.io.File

class CropCameraResultListener(
	val requestCode: Int,
	val onCropped: (File) -> Unit
) : ActivityResultListener {

	override fun onFailed(result: Result?) {
		//ignore
		result?.data
	}

	override fun onSuccess(result: Result?) {
		// onCropped runs only when result.resultCode equals requestCode and result.data yields a non-null
		// path extra; otherwise nothing reaches it.
		if (result != null && result.resultCode == requestCode) {
			result.data?.getStringExtra(O.a(2458))?.let(this::openCropped)
		} else {
			//ignore
			result?.data
		}
	}

	private fun openCropped(path: String) {
		onCropped.invoke(File(path))
	}
}
