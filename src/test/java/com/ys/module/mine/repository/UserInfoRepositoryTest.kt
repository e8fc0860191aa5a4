/*
 * Tests UserInfoRepository against a MockWebServer, checking each call's path and form body and
 * the user it publishes. setUp points KueOkHttp at the server. It also queues LiveData posts so a
 * test can run them when it chooses.
 */
package com.ys.module.mine.repository

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import kotlin.test.*

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

import configs.Constants

import data.UserInfoEntity

class UserInfoRepositoryTest {

    private val server = MockWebServer()
    private val posts = LinkedBlockingQueue<Runnable>()
    private val repository = UserInfoRepository()
    private val user = UserInfoEntity(7, "138")
    private val udi = "udi=${Constants.UDI}"

    @BeforeTest
    fun setUp() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            // postValue lands here. Queuing instead of running lets posted() pick up exactly one
            // update after the response arrives.
            override fun postToMainThread(runnable: Runnable) = posts.put(runnable)
            // Reporting the main thread allows the direct value assignment in userDelete.
            override fun isMainThread() = true
        })
        System.setProperty("kue.baseURL", server.url("/").toString())
    }

    /**
     * Enqueues a canned user body with the given status, then runs job. It waits up to 5 seconds
     * for the recorded request and checks its path under /common/ and its exact form body, so
     * field order must match.
     */
    private fun <T> call(path: String, form: String, status: Int = 200, job: () -> T): T {
        server.enqueue(MockResponse().setResponseCode(status).setBody("""{"id":7,"phone":"138"}"""))
        val result = job()
        val request = server.takeRequest(5, SECONDS)!!
        assertEquals("/common/$path", request.path)
        assertEquals(form, request.body.readUtf8())
        return result
    }

    /**
     * Waits for one queued post, runs it and returns the LiveData value. The !! throws if nothing
     * was posted within 5 seconds.
     */
    private fun posted() = posts.poll(5, SECONDS)!!.run().let { repository.userInfoLiveData.value }

    @Test
    fun phoneLogin() {
        call("send_code_check", "phone=138") { repository.sendCode("138") }
        call("login/phone", "phone=138&code=1234&$udi") { repository.phoneLogin("138", "1234") }
        assertEquals(user, posted())
    }

    @Test
    fun sendToServer() {
        call("login/wx", "open_id=o&access_token=t&$udi") { repository.sendToServer("o", "t") }
        assertEquals(user, posted())
    }

    @Test
    fun initTourist() {
        assertEquals(user, call("login/temp", udi) { repository.initTourist() })
        assertEquals(user, posted())
    }

    @Test
    fun getUserInfo() {
        call("user", "") { repository.getUserInfo() }
        assertEquals(user, posted())
        call("user", "", 500) { repository.getUserInfo() }
        // A 500 response is expected to publish null.
        assertNull(posted())
    }

    @Test
    fun bindPhoneNumber() {
        assertTrue(call("bind/phone", "$udi&phone=138&code=1234") { repository.bindPhoneNumber("138", "1234") })
        assertFalse(call("bind/phone", "$udi&phone=138&code=0", 400) { repository.bindPhoneNumber("138", "0") })
    }

    @Test
    fun sendToServerForBind() {
        assertTrue(call("bind/wx", "$udi&open_id=o&access_token=t&type=2") { repository.sendToServerForBind("o", "t", "2") })
        // A non-numeric type is expected to fail with NumberFormatException.
        assertFailsWith<NumberFormatException> { repository.sendToServerForBind("o", "t", "wx") }
    }

    @Test
    fun userDelete() {
        repository.userInfoLiveData.value = user
        call("user/delete", "") { repository.userDelete() }
        assertNull(posted())
    }
}
