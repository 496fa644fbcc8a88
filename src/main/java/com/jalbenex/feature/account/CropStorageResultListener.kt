package com.jalbenex.feature.account

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import app.strings.O
import java.io.File

class CropStorageResultListener(
	val requestCode: Int,
	val onCropped: (File) -> Unit
) : ActivityResultListener {

	override fun a(result: Result?) {
		//ignore
		result?.a()
	}

	override fun b(result: Result?) {
		// onCropped runs only when result.d() equals requestCode and result.a() yields a non-null
		// path extra; otherwise nothing reaches it.
		if (result != null && result.d() == requestCode) {
			result.a()?.getStringExtra(O.a(14352))?.let(this::openCropped)
		} else {
			//ignore
			result?.a()
		}
	}

	private fun openCropped(path: String) {
		onCropped.invoke(File(path))
	}
}
