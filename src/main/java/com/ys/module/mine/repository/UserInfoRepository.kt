/*
 * Holds the current user in a LiveData and sends each account call through KueOkHttp. Methods
 * returning Unit leave their results to the request's handlers. initTourist, bindPhoneNumber and
 * sendToServerForBind read the returned response directly.
 */
package com.ys.module.mine.repository

import androidx.lifecycle.MutableLiveData

import com.zm.common.repository.http.okhttp.KueOkHttp

import configs.get

import data.UserInfoEntity

class UserInfoRepository {

    val userInfoLiveData = MutableLiveData<UserInfoEntity?>()

    fun sendCode(phoneNumber: String) { KueOkHttp.post(SendCodeRequest(phoneNumber)) }

    fun phoneLogin(phoneNumber: String, safeCode: String) { KueOkHttp.post(PhoneLoginRequest(this, phoneNumber, safeCode)) }

    fun sendToServer(openId: String, accessToken: String) { KueOkHttp.post(SendToServerRequest(this, openId, accessToken)) }

    fun getUserInfo() { KueOkHttp.post(GetUserInfoRequest(userInfoLiveData)) }

    fun userDelete() { KueOkHttp.post(UserDeleteRequest(this)) }

    /**
     * post returns null unless the request runs synchronously, so the !! throws if
     * InitTouristRequest is not synch. The parsed user is also posted to the LiveData.
     */
    fun initTourist(): UserInfoEntity =
        KueOkHttp.post(InitTouristRequest)!!.get(UserInfoEntity::class.java).also { userInfoLiveData.postValue(it) }

    fun bindPhoneNumber(phoneNumber: String, code: String) =
        KueOkHttp.post(BindPhoneNumberRequest(phoneNumber, code))!!.use { it.isSuccessful }

    fun sendToServerForBind(openId: String, accessToken: String, type: String) =
        KueOkHttp.post(SendToServerForBindRequest(openId, accessToken, type))!!.use { it.isSuccessful }
}
