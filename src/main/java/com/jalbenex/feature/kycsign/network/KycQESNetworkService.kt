package com.jalbenex.feature.kycsign.network

import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.kycsign.network.dto.KycQesGetContractRequestDto
import com.jalbenex.feature.kycsign.network.dto.KycQesGetContractResultDto
import com.jalbenex.feature.kycsign.network.dto.KycQesInitContractDto
import com.jalbenex.feature.kycsign.network.dto.KycQesOtpDto
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface listing Kyc QES related API
 */
interface KycQESNetworkService {

    /**
     * Init QES contract service for getting list of contracts' clauses
     *
     * @return KycQesInitContractDto Data transfer object containing the list of contract's clauses
     */
    @POST("kyc-esignature/member/_init")
    suspend fun init(): KycQesInitContractDto


    /**
     * Get the contract documents to sign from the clauses validated by the user
     *
     * @param body KycQesGetContractRequestDto Data transfer object containing the list of contract's clauses values
     * validated by the user (checkbox)
     * @return KycQesGetContractResultDto Data transfer object containing the contract documents for signature
     */
    @POST("kyc-esignature/member/_init-contract")
    suspend fun initContract(@Body body: KycQesGetContractRequestDto): KycQesGetContractResultDto

    /**
     * Ask the API for an otp code used in the signature process
     */
    @POST("kyc-esignature/member/_getotp")
    suspend fun getOtp():  ResponseBody


    /**
     * Send the otp code to the API
     *
     * @param otp Data transfer object contains otp code that will be use for signature process
     */
    @SilentError
    @POST("kyc-esignature/member/_setotp")
    suspend fun setOtp(@Body otp: KycQesOtpDto): ResponseBody
}
