/*
 * Reports the outcome of a 3DS challenge to the network. It maps the app's authentication method
 * and result onto the validation DTO, sends it, and then resets member info sync. The reset only
 * happens if validateCard returns normally, so a thrown error skips it.
 */
package com.jalbenex.feature.lydiacard3ds.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ValidateLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository
import com.jalbenex.feature.lydiacard3ds.data.network.dto.Lydia3DSDtoAuthMethodDto
import com.jalbenex.feature.lydiacard3ds.data.network.dto.ValidateLydiaCard3DSDto
import com.jalbenex.feature.lydiacard3ds.data.network.dto.ValidateLydiaCard3DSResultDto
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import javax.inject.Inject

class ValidateLydiaCard3DSImpl @Inject constructor(
    @Network private val networkRepository: LydiaCard3DSRepository,
    private val featureSynchronizer: FeatureSynchronizer,
) : ValidateLydiaCard3DS() {
    override suspend fun run(params: Params) {
        with(params) {
            // Inside with(params), id, authenticationMethod, authenticationResult and
            // interactionCounter are all read from params.
            networkRepository.validateCard(
                id,
                ValidateLydiaCard3DSDto(
                    authenticationMethod = when (authenticationMethod) {
                        // Device, PIN code and password all collapse to IN_APP_LOGIN, and the two
                        // biometric kinds keep their own values. Any other method is sent as null.
                        CheckAuthMethod.DEVICE,
                        CheckAuthMethod.PINCODE,
                        CheckAuthMethod.PASSWORD -> Lydia3DSDtoAuthMethodDto.IN_APP_LOGIN

                        CheckAuthMethod.BIOMETRIC_FINGERPRINT -> Lydia3DSDtoAuthMethodDto.BIOMETRIC_FINGERPRINT
                        CheckAuthMethod.BIOMETRIC_FACE -> Lydia3DSDtoAuthMethodDto.BIOMETRIC_FACE

                        else -> null
                    },
                    authenticationResult = ValidateLydiaCard3DSResultDto.valueOf(authenticationResult.name),
                    interactionCounter = interactionCounter,
                )
            )
        }

        // This runs after validation succeeds, so member info is rebuilt from the state after
        // validation.
        featureSynchronizer.resetFeature(SyncFeature.MEMBER_INFO)
    }
}
