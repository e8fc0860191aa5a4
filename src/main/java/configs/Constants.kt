package configs

import java.util.UUID

import com.google.gson.Gson

import okhttp3.Response

object Constants {
    /** This installation's device id, made once. */
    val UDI: String = UUID.randomUUID().toString()
}

fun <T> Response.get(type: Class<T>): T = Gson().fromJson(body!!.string(), type)
