package com.jalbenex.feature.history.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result
import com.squareup.picasso.Picasso
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads the picture shown full screen so it can be shared: picture emits Loading, then the
 * bitmap or the error.
 */
@HiltViewModel
class HistoryFullScreenPictureViewModel @Inject constructor() : ViewModel() {

    private val mutablePicture = MutableLiveData<Event<Result<Bitmap>>>()
    val picture: LiveData<Event<Result<Bitmap>>> = mutablePicture

    fun sharePicture(url: String) {
        mutablePicture.postEvent(Result.Loading)
        viewModelScope.launch {
            val result = try {
                Result.Success(withContext(Dispatchers.IO) { Picasso.get().load(url).get() })
            } catch (e: Exception) {
                Result.Error(e)
            }
            mutablePicture.postEvent(result)
        }
    }
}
