/*
 * Exercises the client's network layer against a TestServer that is started before and stopped
 * after each test, through ApiService proxies built from RxPanda's Retrofit. Every test hands an
 * Observable to call, which subscribes an ApiCallBack that records the success data or the
 * ApiException in a Result, and returns once finished has set done. Assertions then compare that
 * Result with the server's own data map, with the error code and message, with entity fields, or
 * with the next activity started on the Robolectric application.
 */
package com.dalrotia.client.net

import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.TestServer
import com.dalrotia.client.http.RxPanda
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.ui.login.OneNewsCodeLoginActivity
import com.dalrotia.client.waitUntil
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The network layer against the stand-in server: envelopes, errors, login redirect, whole-body entities. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private lateinit var server: TestServer
    /**
     * A getter, so each access builds a new proxy from the Retrofit that RxPanda returns at that
     * moment, after start has run.
     */
    private val api get() = RxPanda.retrofit().create(ApiService::class.java)

    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop() }

    /**
     * The callbacks write into this holder. data and error stay null unless their callback fires,
     * and done is set by finished after either outcome.
     */
    private class Result<T> { var data: T? = null; var error: ApiException? = null; var done = false }

    private fun <T : Any> call(o: Observable<T>): Result<T> {
        val r = Result<T>()
        o.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<T>() {
            override fun onSuccess(data: T) { r.data = data }
            override fun onError(ex: ApiException?) { r.error = ex }
            override fun finished(isSuccess: Boolean) { r.done = true }
        })
        // call returns only after waitUntil sees done, so data and error are read after the
        // callback has finished.
        waitUntil { r.done }
        return r
    }

    @Test
    fun listRequestAnswersTheServersData() {
        val r = call(api.getHomeNavIconConfig())
        // The server map holds untyped values, so plate names are turned into strings and both
        // sides are sorted, which makes the check independent of order.
        @Suppress("UNCHECKED_CAST")
        val plates = (server.server.data()["HomeNavIconEntity"] as List<Map<String, Any>>).map { it["plateName"] }
        assertEquals(plates.map { it.toString() }.sorted(), r.data!!.map { it.plateName }.sorted())
    }

    @Test
    fun errorCodeReachesTheCallerWithTheServersMessage() {
        // An unknown id is expected to come back as an error, with the server's code "404" and
        // message "not found" carried on ApiException.
        val r = call(api.getLiveDetail("no-such-live"))
        assertEquals("404", r.error!!.code)
        assertEquals("not found", r.error!!.message)
    }

    @Test
    fun realEntityMethodReadsTheWholeBodyWhateverItsCode() {
        // With a wrong password the reply still lands in data, not in error: login yields the
        // whole body as an entity, whatever its code, so the message is read with getMsg.
        val wrong = call(api.login(LoginParams(name = "13800000001", password = "wrong", appId = "239")))
        assertEquals("wrong account or password", wrong.data!!.getMsg())
        val r = call(api.login(LoginParams(name = "13800000001", password = "123456", appId = "239")))
        val login: CodeLoginEntity = r.data!!
        assertTrue(login.token!!.isNotEmpty())
        assertEquals("13800000001", login.user.mobile)
    }

    @Test
    fun unauthorizedSendsToLogin() {
        val r = call<UserEntity>(api.getUserInfo())
        assertEquals(null, r.data)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The login activity may start after the callback has run, so the test waits with peek,
        // which leaves the intent queued, and then consumes it with nextStartedActivity.
        waitUntil { app.peekNextStartedActivity() != null }
        assertEquals(OneNewsCodeLoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
