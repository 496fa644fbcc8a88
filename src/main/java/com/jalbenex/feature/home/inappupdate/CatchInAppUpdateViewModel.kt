/*
 * Exposes the member info stream as LiveData for CatchInAppUpdateActivity, which reruns its update
 * check on each value.
 */
package com.jalbenex.feature.home.inappupdate

import androidx.lifecycle.LiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CatchInAppUpdateViewModel @Inject constructor(
    observeMemberInfo: ObserveMemberInfo,
) : BaseViewModel() {
    /**
     * Passes null to executeLive and keeps only success values, so failures never reach the
     * activity's update check.
     */
    val memberInfo: LiveData<Optional<MemberInfo>> = observeMemberInfo.executeLive(null).toSuccessValues()
}
