/*
 * Holds the moderation screen's state. It loads categories as soon as it is created and sends
 * picture reports on request. Each outcome is exposed as a Result through read-only LiveData. Both
 * operations launch in viewModelScope, so they are cancelled when the view model is cleared. Each
 * one logs a caught failure and publishes it as Result.Error.
 */
package com.jalbenex.feature.moderation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.moderation.model.Categories
import com.jalbenex.feature.moderation.model.ReportPicture
import com.jalbenex.feature.moderation.model.SourcePicture
import com.jalbenex.feature.moderation.usecase.GetCategories
import com.jalbenex.feature.moderation.usecase.ReportPictureForModeration
import com.orhanobut.logger.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ModerationViewModelImpl @Inject constructor(
    private val getCategoriesUseCase: GetCategories,
    private val reportPictureForModeration: ReportPictureForModeration
) : BaseViewModel(), ModerationViewModel {

    // categories
    private val categoriesState = MutableLiveData<Result<Categories>>()
    /**
     * Read-only view for observers; only this class writes to categoriesState.
     */
    val categoriesLiveData: LiveData<Result<Categories>> = categoriesState.asLiveData()

    // picture
    private val reportState = MutableLiveData<Result<Unit>>()
    val reportLiveData: LiveData<Result<Unit>> = reportState.asLiveData()


    /**
     * Loading starts on construction, so observers get categories without calling loadCategories
     * first.
     */
    init {
        loadCategories()
    }

    /**
     * Emits no Loading state, unlike reportPicture, so categoriesLiveData has no value until the
     * first call finishes. Calling it again reloads the categories.
     */
    fun loadCategories() {
        viewModelScope.launch {
            try {
                val result = getCategoriesUseCase.execute(Unit)
                // viewModelScope runs on the main thread, which is why value is set directly
                // rather than posted.
                categoriesState.value = Result.Success(result)
            } catch (e: Throwable) {
                Logger.e(e.toString())
                categoriesState.value = Result.Error(e as Exception)
            }
        }
    }

    fun reportPicture(
        historyId: String,
        comment: String,
        reason: String,
        source: SourcePicture,
        transaction: ReportPicture.Transaction,
        url: String
    ) {
        viewModelScope.launch {
            // Set before the request so observers can show progress; the later Success or Error
            // replaces it.
            reportState.value = Result.Loading
            try {
                // Arguments go into the model in constructor order, and the use case passes it on
                // to the repository.
                val report = ReportPicture(historyId, comment, reason, source, transaction, url)
                reportPictureForModeration.execute(ReportPictureForModeration.Params(report))
                // Carries no data and only signals that the report call returned without throwing.
                reportState.value = Result.Success(Unit)
            } catch (e: Throwable) {
                Logger.e(e.toString())
                reportState.value = Result.Error(e as Exception)
            }
        }
    }
}
