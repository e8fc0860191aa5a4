/*
 * Configures the login/wx request, which sends the open ID, access token and Constants.UDI.
 * Success goes to SendToServerResponseHandler and errors go to the SendToServerErrorHandler
 * object.
 */
package com.ys.module.mine.repository

import com.zm.common.repository.http.okhttp.KueOkHttp.RequestWrapper

import configs.Constants

/**
 * 以微信登录的方式进行登录
 * */
internal class SendToServerRequest(val repository: UserInfoRepository, private val openId: String, private val accessToken: String) : (RequestWrapper) -> Unit {
    override fun invoke(web: RequestWrapper) {
        web.baseURL = "https://api.example/"
        web.url = "common/login/wx"
        web.data = mapOf("open_id" to openId, "access_token" to accessToken, "udi" to Constants.UDI)
        // Passing this lets the handler reach the public repository property.
        web.then(SendToServerResponseHandler(this))
        web.`catch`(SendToServerErrorHandler)
    }
}
