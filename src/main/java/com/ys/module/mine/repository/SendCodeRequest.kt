/*
 * Configures the send-code request with only the phone number. Unlike the other requests, it omits
 * Constants.UDI and sets neither synch nor callbacks.
 */
package com.ys.module.mine.repository

import com.zm.common.repository.http.okhttp.KueOkHttp.RequestWrapper

internal class SendCodeRequest(private val phoneNumber: String) : (RequestWrapper) -> Unit {

    override fun invoke(req: RequestWrapper) {
        req.baseURL = "https://api.example/"
        req.url = "common/send_code_check"
        req.data = mapOf("phone" to phoneNumber)
    }
}
