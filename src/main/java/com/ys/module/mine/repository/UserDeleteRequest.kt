/*
 * Configures the user-delete request with no data. Only a success handler is attached, and it
 * receives this request and its repository; failures have no catch callback.
 */
package com.ys.module.mine.repository

import com.zm.common.repository.http.okhttp.KueOkHttp.RequestWrapper

internal class UserDeleteRequest(val repository: UserInfoRepository) : (RequestWrapper) -> Unit {
    override fun invoke(web: RequestWrapper) {
        web.baseURL = "https://api.example/"
        web.url = "common/user/delete"
        web.then(UserDeleteResponseHandler(this))
    }
}
