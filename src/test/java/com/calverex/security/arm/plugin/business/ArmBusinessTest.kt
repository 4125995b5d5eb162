/*
 * Runs each ArmBusiness call against a TestGateway and checks the exact form fields it posts and
 * what its Waiter receives. Each gateway lives only inside its use block, so the last checks run
 * against a closed port.
 */
package com.calverex.security.arm.plugin.business

import com.calverex.sdk.security.bean.armed.ArmDeviceBean
import com.calverex.sdk.security.bean.setting.DelayDateBean
import com.calverex.security.arm.plugin.bean.SchemaBean
import com.calverex.smart.android.network.TestGateway
import com.calverex.smart.android.network.Waiter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArmBusinessTest {
    /**
     * Every call here expects session "false" and the home id as decimal text in gid.
     */
    private fun sent(api: String, version: String, gid: String, postData: String) =
        mapOf("a" to api, "v" to version, "gid" to gid, "session" to "false", "postData" to postData)

    @Test
    fun fetchesTheDelayRulesOfEveryModeOffTheCallersThread() {
        TestGateway("""{"success":true,"result":[{"mode":"away","delayTime":30},{"mode":"home","delayTime":0}]}""").use {
            val waiter = Waiter<ArrayList<DelayDateBean>>()
            ArmBusiness().getAllModeDelayRuleWithHomeId(7, waiter)
            assertEquals(sent("thing.m.security.home.delay.time.list.get", "1.0", "7", "{}"), it.request())
            assertEquals(listOf("away" to 30, "home" to 0), waiter.await().getOrThrow().map { r -> r.mode to r.delayTime })
            // Only onSuccess records the thread, so this compares against the thread that
            // delivered the success.
            assertNotSame(Thread.currentThread(), waiter.thread)
        }
        // A null home id throws at once on the calling thread instead of going through onFailure.
        assertThrows(NullPointerException::class.java) { ArmBusiness().getAllModeDelayRuleWithHomeId(null, Waiter()) }
    }

    @Test
    fun fetchesTheArmDevice() {
        TestGateway("""{"success":true,"result":{"devId":"d1","name":"Hub"}}""").use {
            val waiter = Waiter<ArmDeviceBean>()
            ArmBusiness().getArmDevice(7, waiter)
            assertEquals(sent("thing.m.security.home.armdevice.get", "1.0", "7", "{}"), it.request())
            assertEquals("d1" to "Hub", waiter.await().getOrThrow().let { d -> d.devId to d.name })
        }
    }

    @Test
    fun sendsProductIdsOnlyWhenGiven() {
        TestGateway("""{"success":true,"result":[{"productId":"p1","schema":"[]"},{"productId":"p2","schema":"[]"}]}""").use {
            val waiter = Waiter<ArrayList<SchemaBean>>()
            ArmBusiness().getProductSchema(9, "p1,p2", waiter)
            assertEquals(sent("thing.m.security.product.dp.schema.get", "1.0", "9", """{"productIds":"p1,p2"}"""), it.request())
            assertEquals(listOf("p1", "p2"), waiter.await().getOrThrow().map { s -> s.productId })
            // With an empty id string productIds is left out, so postData goes as {}.
            ArmBusiness().getProductSchema(9, "", Waiter())
            assertEquals("{}", it.request()["postData"])
        }
    }

    @Test
    fun initializesWithVersion2AndAnOptionalListener() {
        TestGateway("""{"success":true,"result":true}""").use {
            val waiter = Waiter<Boolean>()
            // Unlike the other three calls here, this API goes as version 2.0, with the second
            // argument as biz.
            ArmBusiness().initializeArm(7, 1, waiter)
            assertEquals(sent("thing.m.security.home.initialize", "2.0", "7", """{"biz":1}"""), it.request())
            assertTrue(waiter.await().getOrThrow())
            // A null listener still sends the request, as the next check shows.
            ArmBusiness().initializeArm(7, 2, null)
            assertEquals("""{"biz":2}""", it.request()["postData"])
        }
    }

    @Test
    fun aFailureAnswerAnUnfitAnswerOrNoGatewayReachesOnFailure() {
        TestGateway("""{"success":false,"errorCode":"NO_HOME","errorMsg":"home not found"}""").use {
            val waiter = Waiter<ArmDeviceBean>()
            ArmBusiness().getArmDevice(7, waiter)
            // Waiter joins code and message with ": ", so both must arrive unchanged.
            assertEquals("NO_HOME: home not found", waiter.await().exceptionOrNull()?.message)
        }
        // result is a string, so Gson fails to build an ArmDeviceBean and send turns that
        // exception into onFailure.
        TestGateway("""{"success":true,"result":"not a device"}""").use {
            val waiter = Waiter<ArmDeviceBean>()
            ArmBusiness().getArmDevice(7, waiter)
            assertTrue(waiter.await().isFailure)
        }
        // The property still names the port of the last gateway, which is now stopped, so the
        // connection fails.
        val waiter = Waiter<ArmDeviceBean>()
        ArmBusiness().getArmDevice(7, waiter)
        assertTrue(waiter.await().isFailure)
    }
}
