/*
 * Base for steps whose subclasses must supply a list of vouchers in addition to KycState's source
 * and intent.
 */
package com.jalbenex.feature.kycv3.state

import com.jalbenex.feature.kyc.model.KycVoucher

abstract class KycSelectionState : KycState() {
    abstract val vouchers: List<KycVoucher>
}
