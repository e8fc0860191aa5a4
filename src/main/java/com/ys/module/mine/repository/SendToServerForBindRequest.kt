/*
 * Configures the bind/wx request with the open ID, access token, type and Constants.UDI, sets
 * synch, and attaches no callbacks.
 */
package com.ys.module.mine.repository

import com.zm.common.repository.http.okhttp.KueOkHttp.RequestWrapper

import configs.Constants

internal class SendToServerForBindRequest(private val openId: String, private val accessToken: String, private val type: String) : (RequestWrapper) -> Unit {

    override fun invoke(web: RequestWrapper) {
        web.baseURL = "https://api.example/"
        web.url = "common/bind/wx"
        web.synch = true
        // type.toInt() turns "2" into the integer 2 but throws NumberFormatException for "" or
        // "abc", so data stays unassigned.
        web.data = mapOf("udi" to Constants.UDI, "open_id" to openId, "access_token" to accessToken, "type" to type.toInt())
    }
}
