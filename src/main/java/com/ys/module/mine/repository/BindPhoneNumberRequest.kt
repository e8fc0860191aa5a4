/*
 * Configures a phone-binding request that carries the phone number, the code and Constants.UDI,
 * sets synch, and attaches no then or catch callbacks.
 */
package com.ys.module.mine.repository

import com.zm.common.repository.http.okhttp.KueOkHttp.RequestWrapper

import configs.Constants

internal class BindPhoneNumberRequest(private val phoneNumber: String, private val code: String) : (RequestWrapper) -> Unit {
    override fun invoke(web: RequestWrapper) {
        web.baseURL = "https://api.example/"
        web.url = "common/bind/phone"
        web.synch = true
        web.data = mapOf("udi" to Constants.UDI, "phone" to phoneNumber, "code" to code)
    }
}
