// Stand-in for the Kotlin Android Extensions synthetic views of layout popup_share_hb_poster: each property finds its view by id.
package kotlinx.android.synthetic.main.popup_share_hb_poster.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrotia.client.R

val View.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)
val View.share_word: TextView get() = findViewById<TextView>(R.id.share_word)
val View.tv_info: TextView get() = findViewById<TextView>(R.id.tv_info)
val View.tv_save_2_phone: View get() = findViewById<View>(R.id.tv_save_2_phone)
val View.tv_cancel: View get() = findViewById<View>(R.id.tv_cancel)
val View.tv_wx_hy: View get() = findViewById<View>(R.id.tv_wx_hy)
val View.tv_wx_pyq: View get() = findViewById<View>(R.id.tv_wx_pyq)
val View.tv_qq_hy: View get() = findViewById<View>(R.id.tv_qq_hy)
val View.iv_qr_code: ImageView get() = findViewById<ImageView>(R.id.iv_qr_code)
val View.iv_image: LinearLayout get() = findViewById<LinearLayout>(R.id.iv_image)
val View.ll_top: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_top)
