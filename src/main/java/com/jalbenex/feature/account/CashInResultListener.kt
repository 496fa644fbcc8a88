package com.jalbenex.feature.account

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class CashInResultListener(
	val requestCode: Int,
	val callback: (Intent?) -> Unit
) : ActivityResultListener {

	override fun onFailed(result: Result?) {
		//ignore
		result?.data
	}

	override fun onSuccess(result: Result?) {
		// callback gets result.data only when result.resultCode equals requestCode; the intent passed may
		// be null.
		if (result != null && result.resultCode == requestCode) {
			callback.invoke(result.data)
		} else {
			//ignore
			result?.data
		}
	}
}
