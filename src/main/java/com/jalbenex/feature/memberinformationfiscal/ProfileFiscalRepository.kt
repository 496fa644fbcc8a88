/*
 * Defines fiscal document operations: listing, downloading file bytes and deleting. The network
 * implementation delegates each one to ProfileFiscalService. Listing and downloading run blocking
 * calls inside Single.create, so they run on whichever scheduler subscribes. Deletion is wrapped
 * by the shared completable helper.
 */
package com.jalbenex.feature.memberinformationfiscal

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.feature.memberinformationfiscal.model.FiscalDoc
import com.jalbenex.feature.memberinformationfiscal.network.ProfileFiscalService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONObject

interface ProfileFiscalRepository {
    fun getFiscalDocs(): Single<List<FiscalDoc>>
    fun downloadDocument(doc: FiscalDoc): Single<ByteArray>
    fun deleteDocument(docId: String): Completable

    @Named("network")
    class Network @Inject constructor(private val service: ProfileFiscalService) :
        ProfileFiscalRepository {

        override fun getFiscalDocs(): Single<List<FiscalDoc>> {
            // Status handling and numbering of documents from 1 happen in
            // ExecuteAndMapOnSubscribe; no 204 or 404 default is passed.
            return Single.create(
                ExecuteAndMapOnSubscribe<List<FiscalDoc>>(service.getVouchers())
            )
        }

        override fun downloadDocument(doc: FiscalDoc): Single<ByteArray> {
            return Single.create { emitter ->
                val response = service.downloadVoucherFile(doc.id, doc.fileName).execute()
                // The whole body is read into memory as one array.
                if (response.isSuccessful) {
                    emitter.onSuccess(response.body()!!.bytes())
                } else {
                    // A failed response's error body is parsed as JSON; a non-JSON body makes
                    // JSONObject throw, which Single.create delivers as an error, and a missing
                    // "message" key yields an empty string.
                    val message = JSONObject(response.errorBody()!!.string())
                    emitter.onError(NetworkError(message = message.optString("message")))
                }
            }
        }

        override fun deleteDocument(docId: String): Completable {
            val deleteDocCall = service.deleteVoucher(docId)
            return deleteDocCall.executeCompletableRx()
        }
    }
}
