package com.jalbenex.feature.account

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class CashInResultListener(
	val requestCode: Int,
	val callback: (Intent?) -> Unit
) : ActivityResultListener {

	override fun a(result: Result?) {
		//ignore
		result?.a()
	}

	override fun b(result: Result?) {
		// callback gets result.a() only when result.d() equals requestCode; the intent passed may
		// be null.
		if (result != null && result.d() == requestCode) {
			callback.invoke(result.a())
		} else {
			//ignore
			result?.a()
		}
	}
}
