/*
 * Builds the identity screen state from two member streams and runs picture upload and deletion.
 * Member and member info feed uiStateLiveData, which maps each combined pair into a Success state.
 * That state holds the verification status and the display fields. A successful deletion is
 * reported once as a PictureDeleted event through events. Upload results and deletion failures
 * produce no event.
 */
package com.jalbenex.feature.identity.view.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.R
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.buildPhotoUrl
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.extension.printLocalDateSlash
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.identity.view.model.IdentityModel
import com.jalbenex.feature.identity.view.model.VerifiedMemberModel
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.DeletePicture
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.memberinformation.api.domain.usecase.UploadPicture
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IdentityFragmentViewModel @Inject constructor(
    private val deletePictureUseCase: DeletePicture,
    private val uploadPictureUseCase: UploadPicture,
    observeMember: ObserveMember,
    getMemberInfo: GetMemberInfo,
) : BaseViewModel() {

    /**
     * Only the success values of each use case reach the UI state.
     */
    private val memberLiveData = observeMember.executeLive(null).toSuccessValues()

    private val memberInfoLiveData = getMemberInfo.executeLive(null).toSuccessValues()

    val uiStateLiveData: LiveData<UIState> = memberLiveData.combineTwo(memberInfoLiveData) { member, memberInfo ->
        val verifiedMemberModel = when (memberInfo.verifiedState) {
            MemberVerifiedState.VERIFIED -> VerifiedMemberModel.Verified
            MemberVerifiedState.PENDING -> VerifiedMemberModel.Pending
            MemberVerifiedState.UNVERIFIED -> VerifiedMemberModel.NotVerified
        }

        // Positional arguments must follow IdentityModel's constructor order. A null birthday
        // gives a null date string, and an empty photo gives false for the last field.
        val identityModel = IdentityModel(
            member.fullName,
            member.buildPhotoUrl(),
            member.mobileNumber,
            member.email,
            member.fullAddress,
            member.getBirthdateStringRes(),
            member.birthday?.printLocalDateSlash(),
            member.photo.isNotEmpty()
        )

        return@combineTwo UIState.Success(verifiedMemberModel, identityModel)
    }

    private val mutableEvents = MutableLiveData<Event<UIEvent>>()
    val events = mutableEvents.asLiveData()

    fun uploadPicture(picturePath: String) {
        // Launched with no callbacks, so nothing is posted to events after an upload.
        uploadPictureUseCase.launch(picturePath)
    }

    fun deletePicture() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; the empty
        // onError means failures are silently dropped.
        deletePictureUseCase.launch(
            Unit,
            onSuccess = { mutableEvents.postEvent(UIEvent.PictureDeleted) },
            onError = {},
            scope = viewModelScope
        )
    }

    /**
     * MRS picks the woman string; any other civility, including null, falls back to the man
     * string.
     */
    private fun Member.getBirthdateStringRes(): Int {
        return if (this.civility != null && this.civility == Member.Civility.MRS) {
            R.string.identity_birthdate_provided_woman
        } else {
            R.string.identity_birthdate_provided_man
        }
    }

    sealed class UIState {
        data class Success(
            val verifiedMemberModel: VerifiedMemberModel,
            val identityModel: IdentityModel
        ) : UIState()
    }

    /**
     * One-off notifications sent through events rather than kept in uiStateLiveData.
     */
    sealed class UIEvent {
        object PictureDeleted : UIEvent()
    }
}
