package com.solneto.xbqcore.net

import android.os.Looper
import apiserver.ApiServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the API server replacement on a free port for one test, with ApiUtils pointed at it. */
class ServerRule : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        server = ApiServer().start()
        ApiUtils.baseUrl = server.baseUrl
    }

    override fun after() = server.stop()
}

/** Runs the main looper until [done] (server answers arrive from OkHttp's threads), moving the clock [step] each turn. */
fun idleUntil(step: Duration = Duration.ZERO, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(step)
    }
}
