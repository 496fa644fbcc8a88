/*
 * None of these bindings is scoped, so each injection reads the current member, member info or
 * offer, and a value does not follow later changes. All methods are open for a subclass module to
 * replace.
 */
package com.jalbenex.core.injection.modules

import android.content.Context
import com.google.common.base.Optional
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.tracking.model.LydiaOfferType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
open class MemberModule {

	@Provides
	open fun provideMemberInfo(@ApplicationContext context: Context): MemberInfo {
		return MemberManager.obtain(context).memberInfo
	}

	@Provides
	open fun provideLydiaOfferForTracking(@ApplicationContext context: Context): LydiaOfferType {
		return LydiaOfferType.fromOffer(provideMemberInfo(context).lydiaOffer)
	}

	@Provides
	open fun provideLydiaOffer(@ApplicationContext context: Context): LydiaOffer? {
		return DataManager.getInstance(context).offer
	}

	@Provides
	open fun provideMember(@ApplicationContext context: Context): Member {
		return MemberManager.obtain(context).member
	}

	/**
	 * Reads member only after hasMember is true; otherwise returns absent.
	 */
	@Provides
	open fun getOptionalMember(@ApplicationContext context: Context): Optional<Member> {
		return if (MemberManager.obtain(context).hasMember) {
			Optional.of(MemberManager.obtain(context).member)
		} else {
			Optional.absent()
		}
	}
}
