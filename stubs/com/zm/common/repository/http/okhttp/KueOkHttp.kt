// A stand-in for the maker's HTTP client, which no registry serves: it posts through OkHttp, to
// kue.baseURL where that system property is set; a synch request returns its response.
package com.zm.common.repository.http.okhttp

import java.io.IOException

import okhttp3.*

object KueOkHttp {

    private val client = OkHttpClient()

    class RequestWrapper {
        var baseURL = ""
        var url = ""
        var synch = false
        var data: Map<String, Any> = emptyMap()
        internal var onSuccess: (Response) -> Unit = {}
        internal var onFailure: (Exception) -> Unit = {}

        fun then(handler: (Response) -> Unit) { onSuccess = handler }

        fun `catch`(handler: (Exception) -> Unit) { onFailure = handler }
    }

    fun post(request: (RequestWrapper) -> Unit): Response? {
        val web = RequestWrapper().apply(request)
        val form = FormBody.Builder().apply { web.data.forEach { add(it.key, "${it.value}") } }.build()
        val call = client.newCall(Request.Builder().url((System.getProperty("kue.baseURL") ?: web.baseURL) + web.url).post(form).build())
        if (web.synch) return call.execute()
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = web.onFailure(e)

            override fun onResponse(call: Call, response: Response) = response.use {
                if (it.isSuccessful) web.onSuccess(it) else web.onFailure(IOException("HTTP ${it.code}"))
            }
        })
        return null
    }
}
