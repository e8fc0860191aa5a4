/*
 * Turns responses into updates of the user LiveData held by the request's repository. The two
 * login handlers parse the body as a UserInfoEntity and post it. The delete handler posts null,
 * which clears the user. The error handlers only print the stack trace.
 */
package com.ys.module.mine.repository

import okhttp3.Response

import configs.get

import data.UserInfoEntity

internal class PhoneLoginResponseHandler(private val request: PhoneLoginRequest) : (Response) -> Unit {
    override fun invoke(response: Response) = request.repository.userInfoLiveData.postValue(response.get(UserInfoEntity::class.java))
}

internal class SendToServerResponseHandler(private val request: SendToServerRequest) : (Response) -> Unit {
    override fun invoke(response: Response) = request.repository.userInfoLiveData.postValue(response.get(UserInfoEntity::class.java))
}

internal class UserDeleteResponseHandler(private val request: UserDeleteRequest) : (Response) -> Unit {
    override fun invoke(response: Response) = request.repository.userInfoLiveData.postValue(null)
}

internal object PhoneLoginErrorHandler : (Exception) -> Unit by Exception::printStackTrace

internal object SendToServerErrorHandler : (Exception) -> Unit by Exception::printStackTrace
