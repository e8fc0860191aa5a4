/*
 * A stateless singleton that configures the temporary-login request, which sends only
 * Constants.UDI, sets synch and attaches no callbacks.
 */
package com.ys.module.mine.repository

import com.zm.common.repository.http.okhttp.KueOkHttp.RequestWrapper

import configs.Constants

internal object InitTouristRequest : (RequestWrapper) -> Unit {

    override fun invoke(web: RequestWrapper) {
        web.baseURL = "https://api.example/"
        web.url = "common/login/temp"
        web.synch = true
        web.data = mapOf("udi" to Constants.UDI)
    }
}
