/*
 * Fetches the user record into the caller's MutableLiveData. It posts a parsed UserInfoEntity on
 * success and null on any failure, so observers see null for a failed fetch.
 */
package com.ys.module.mine.repository

import androidx.lifecycle.MutableLiveData

import com.zm.common.repository.http.okhttp.KueOkHttp.RequestWrapper

import configs.get

import data.UserInfoEntity

internal class GetUserInfoRequest(private val liveData: MutableLiveData<UserInfoEntity?>) : (RequestWrapper) -> Unit {
    override fun invoke(web: RequestWrapper) {
        web.baseURL = "https://api.example/"
        web.url = "common/user"
        // postValue queues the update for the main thread, so the callback can run on any thread.
        web.then { liveData.postValue(it.get(UserInfoEntity::class.java)) }
        web.`catch` { liveData.postValue(null) }
    }
}
