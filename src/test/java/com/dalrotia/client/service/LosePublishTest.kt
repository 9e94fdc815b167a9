package com.dalrotia.client.service

import android.app.Activity
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.module_main.losepublish.LosePublishActivity
import com.dalrotia.client.ui.module_main.losepublish.LosePublishDetailActivity
import com.dalrotia.client.ui.module_main.losepublish.LosePublishInputActivity
import com.dalrotia.client.ui.module_main.losepublish.NewLosePublishActivity
import com.dalrotia.client.social.assertShows
import com.dalrotia.client.social.count
import com.dalrotia.client.social.lastToast
import com.dalrotia.client.social.launch
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.social.tap
import com.dalrotia.client.social.texts
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.vote.logIn
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.junit.After
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import org.greenrobot.eventbus.EventBus
import com.brineno.guanhuaiclient.entity.TakePhotoEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LosePublishTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer(); logIn() }
    @After fun tearDown() { stopServer(server) }

    /** J52: the function-menu entry opens the notice screen; category -> sub-category -> material photo and text -> contact form -> the server keeps the notice. */
    @Test
    fun j52_publishLostNotice() {
        val app = RuntimeEnvironment.getApplication()
        PlateFeaturesItem(featuresUrlType = "U2", featuresOutUrl = "yishikandeng", featuresTitle = "Lost").jumpByType(app)
        val start = launch<NewLosePublishActivity>(nextStarted())
        val cats = start.findViewById<RecyclerView>(R.id.rv_category_list)
        start.waitShowing { cats.count() == 1 && cats.findViewHolderForAdapterPosition(0) != null }
        assertShows(start.window.decorView, "lostCateName 1")
        cats.tap(0)
        val lose = launch<LosePublishActivity>(nextStarted())
        val types = lose.findViewById<RecyclerView>(R.id.rv_type_name)
        lose.waitShowing { texts(lose.window.decorView).contains("lostBizName 1") }
        types.tap(0)
        val detail = launch<LosePublishDetailActivity>(nextStarted())
        assertShows(detail.window.decorView, "lostBizName 1")
        detail.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        detail.waitShowing { lastToast() == "请上传材料文件" }

        // upload popup; the camera/gallery's answer arrives as the photo event the screen posts for it
        detail.findViewById<android.view.View>(R.id.tv_upload).performClick()
        detail.waitShowing { popupRoot(detail) != null }
        val pic = java.io.File(app.filesDir, "id.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        EventBus.getDefault().post(TakePhotoEvent(Photo("id.png", null, pic.path, "image/png")))
        val popup = popupRoot(detail)!!
        popup.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        detail.waitShowing { popupRoot(detail) == null }
        detail.findViewById<EditText>(R.id.et_content).setText("Lost my ID card, number 123")
        detail.findViewById<android.view.View>(R.id.tv_confirm).performClick()

        val input = launch<LosePublishInputActivity>(nextStarted())
        assertShows(input.window.decorView, "Lost my ID card, number 123")
        input.findViewById<EditText>(R.id.et_name).setText("Reader One")
        input.findViewById<EditText>(R.id.et_phone_number).setText("13800000001")
        input.findViewById<RadioButton>(R.id.rb_bill_personal).performClick()
        input.findViewById<RadioButton>(R.id.rb_need).performClick()
        input.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        input.waitShowing { lastToast() == "你的信息已提交，请耐心等待工作人员的回访" }
        assertTrue(input.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(input).resultCode)
        val sent = (server.server.data()["rec_lostInfo"] as List<*>).map { it as Map<*, *> }.single()
        assertEquals("Lost my ID card, number 123", sent["content"])
        assertEquals("lostBizName 1", sent["lostBizName"])
        assertEquals("Reader One", sent["contact"])
        assertEquals("13800000001", sent["contacts"])
    }

    /** The upload popup's view (XPopup adds it to the activity's decor view). */
    private fun popupRoot(a: Activity): android.view.View? =
        com.dalrotia.client.news.views(a.window.decorView).firstOrNull { it is com.dalrotia.client.ui.module_main.losepublish.LosePublishUploadPicPopup && it.isShown }
}
