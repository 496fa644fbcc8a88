/*
 * Keeps one shared MemberManager per process, built lazily under a lock on the companion from
 * dependencies fetched through a Hilt entry point, and holds the current Member and MemberInfo in
 * lateinit fields. saveState and restoreState copy those fields to and from a Bundle under fixed
 * keys. updatePhoto and updateKey change the held member in place and then pass it to
 * updateLocalMember, so member must be set before either is called. clearInstance drops the shared
 * instance, and the next obtain call builds a new one.
 */
package com.jalbenex.feature.member

import android.content.Context
import android.os.Bundle
import com.jalbenex.core.injection.entrypoint.LegacyEntryPoint
import com.jalbenex.core.models.Member
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.UpdateLocalMember
import com.jalbenex.feature.oauth.api.domain.model.OAuthParams
import dagger.hilt.android.EntryPointAccessors
import kotlin.jvm.JvmStatic

/**
 * Manager class for the current user.
 *
 *
 * You must call [MemberManager.obtain]
 * and use the [MemberManager] instance obtained to get a [Member].
 */
class MemberManager private constructor(
    val updateLocalMember: UpdateLocalMember,
    val oAuthParams: OAuthParams
) {

    lateinit var member: Member
    lateinit var memberInfo: MemberInfo

    /**
     * JvmName gives Java callers hasMember() instead of getHasMember(); check it before reading
     * member, which otherwise throws UninitializedPropertyAccessException.
     */
    @get:JvmName("hasMember")
    val hasMember: Boolean get() = ::member.isInitialized

    fun restoreState(savedInstanceState: Bundle) {
        // A missing key is skipped, and a field that is already set is never overwritten by the
        // bundle; requireNotNull throws if the key exists but the Parcelable comes back null.
        if (savedInstanceState.get(PARAM_MEMBER) != null && !::member.isInitialized) {
            member =
                requireNotNull(savedInstanceState.getParcelable<Member?>(PARAM_MEMBER))
        }

        if (savedInstanceState.get(PARAM_MEMBER_INFO) != null && !::memberInfo.isInitialized) {
            memberInfo = requireNotNull(
                savedInstanceState.getParcelable<MemberInfo?>(PARAM_MEMBER_INFO)
            )
        }
    }

    fun saveState(bundle: Bundle) {
        if (::member.isInitialized) {
            bundle.putParcelable(PARAM_MEMBER, member)
        }

        if (::memberInfo.isInitialized) {
            bundle.putParcelable(PARAM_MEMBER_INFO, memberInfo)
        }
    }

    /**
     * Mutates the shared Member object, so every holder of that reference sees the new photo.
     */
    fun updatePhoto(photo: String) {
        member.apply {
            this.photo = photo
        }
        updateLocalMember.executeWithComplete(member)
    }

    fun updateKey(key: String) {
        member.apply {
            publicKey = key
        }
        updateLocalMember.executeWithComplete(member)
    }

    fun clearInstance() {
        // Locks the same Companion monitor as obtain, so a clear can't interleave with
        // construction; callers already holding the old instance keep using it.
        synchronized(Companion) {
            instance = null
        }
    }

    companion object {
        private const val PARAM_MEMBER = "PARAM_MEMBER"
        private const val PARAM_MEMBER_INFO = "PARAM_MEMBER_INFO"

        var instance: MemberManager? = null

        @JvmStatic
        fun obtain(context: Context): MemberManager {
            synchronized(this) {
                if (instance == null) {

                    // applicationContext makes the lookup go to the application component whatever
                    // Context the caller passes.
                    EntryPointAccessors.fromApplication(
                        context.applicationContext,
                        LegacyEntryPoint::class.java
                    ).run {
                        instance =
                            MemberManager(
                                updateLocalMember = getUpdateLocalMember(),
                                oAuthParams = getOAuthParams()
                            )
                    }
                }
                // Non-null here because it is assigned just above or on an earlier call, and read
                // under the same lock.
                return instance!!
            }
        }
    }
}
