/*
 * Configures a phone-number login that sends the phone, the code and Constants.UDI. Success goes
 * to PhoneLoginResponseHandler and failure goes to PhoneLoginErrorHandler.
 */
package com.ys.module.mine.repository

import com.zm.common.repository.http.okhttp.KueOkHttp.RequestWrapper

import configs.Constants

internal class PhoneLoginRequest(val repository: UserInfoRepository, private val phoneNumber: String, private val safeCode: String) : (RequestWrapper) -> Unit {
    override fun invoke(web: RequestWrapper) {
        web.baseURL = "https://api.example/"
        web.url = "common/login/phone"
        web.data = mapOf("phone" to phoneNumber, "code" to safeCode, "udi" to Constants.UDI)
        // Passing this gives the response handler the request, including its public repository
        // property.
        web.then(PhoneLoginResponseHandler(this))
        web.`catch`(PhoneLoginErrorHandler)
    }
}
