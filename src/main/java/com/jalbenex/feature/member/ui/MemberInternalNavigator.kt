/*
 * Empty injectable singleton with no state, members or behaviour yet.
 */
package com.jalbenex.feature.member.ui

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MemberInternalNavigator @Inject constructor() {


}
