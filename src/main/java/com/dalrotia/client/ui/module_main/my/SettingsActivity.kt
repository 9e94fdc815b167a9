/*
 * Builds the settings screen: it shows the app version, the image cache size and switch icons read
 * from SettingConfig and from the system notification state, then wires each row to a popup, a
 * route or a presenter call. Sign-out and account removal both go through a confirmation popup and
 * then the presenter, whose callback clears local login data, posts a LogoutEvent and finishes
 * with RESULT_OK. The version check asks the presenter for server data and uses compareVersion to
 * decide whether to show an update popup, kept in mShowUpdatePopup so that stopDownLoad can reach
 * it later.
 */
package com.dalrotia.client.ui.module_main.my

import com.lxj.xpopup.interfaces.OnConfirmListener
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.text.format.Formatter
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySettingsBinding
import com.dalrotia.client.ui.module_main.popup.LogoffPopup
import com.dalrotia.client.ui.module_main.popup.LogoutPopup
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.SettingConfig
import org.greenrobot.eventbus.EventBus
import unnamed.ShowUpdatePopup
import java.io.File

class SettingsActivity : BaseActivity<SettingsPresenter, ActivitySettingsBinding>(), SettingsView {
    /**
     * Lazy, so the cache directory is resolved on first use in initView and then reused by the
     * clear-cache handler; the !! throws if Glide returns no directory.
     */
    val photoCacheDir: File by lazy {
        Glide.getPhotoCacheDir(this, "glide")!!
    }
    private var isElderModeOpen: Boolean = false
    private var isRecommendOpen: Boolean = false
    /**
     * Both helpers read SettingConfig on every call, so the switch icons and the click handlers
     * act on the stored value at that moment.
     */
    private fun isElderModeOpen() = SettingConfig.isOpenElderMode()
    private fun isRecommendOpen() = SettingConfig.getRecommendConfig()

    override fun getPageTitle(): String {
        return "设置"
    }

    override fun initVariable() {
    }

    override fun loadData() {
    }

    override fun initView() {
        // The feedback, filing, network number, about and permission rows only show when running
        // as the com.brineno.guanhuaiclient package; every other package hides them.
        if(packageName == "com.brineno.guanhuaiclient"){
            binding.flFeedback.visibility = View.VISIBLE
            binding.flBeian.visibility = View.VISIBLE
            binding.flNetNo.visibility = View.VISIBLE
            binding.flAboutUs.visibility = View.VISIBLE
            binding.flAppAuth.visibility = View.VISIBLE
        }else{
            binding.flFeedback.visibility = View.GONE
            binding.flBeian.visibility = View.GONE
            binding.flNetNo.visibility = View.GONE
            binding.flAboutUs.visibility = View.GONE
            binding.flAppAuth.visibility = View.GONE
        }
        // The version row shows the version name, not the version code.
        binding.tvVersionName.text = AppUtils.getAppVersionName()
        // FileUtils.getLength sums the bytes under the Glide directory, and Formatter turns that
        // count into a readable size for the current locale.
        binding.tvCacheSize.text = Formatter.formatFileSize(
            this,
            FileUtils.getLength(photoCacheDir)
        )
        binding.ivElderMode.setImageResource(
            if (isElderModeOpen()) {
                R.drawable.icon_switch_on
            } else {
                R.drawable.icon_switch_off
            }
        )
        binding.ivRecommend.setImageResource(
            if (!isRecommendOpen()) {
                R.drawable.icon_switch_off
            } else {
                R.drawable.icon_switch_on
            }
        )

        // On confirm, the presenter runs its logout call and invokes the lambda afterwards; if
        // mPresenter is null, nothing happens and the popup just closes.
        binding.tvLoginOut.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(LogoutPopup(this, object : OnConfirmListener {
                    override fun onConfirm() {
                        mPresenter?.logout {
                            // User info is cleared before LogoutEvent is posted, so the login
                            // state is already cleared when the event goes out; RESULT_OK is set
                            // before finish so the calling screen receives it.
                            LoginUtils.clearUserInfo()
                            EventBus.getDefault().post(LogoutEvent())
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                })).show()
        }

        binding.tvLogOff.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(LogoffPopup(this, object : OnConfirmListener {
                    override fun onConfirm() {
                        // Account removal sends the stored user id and password to the presenter,
                        // turning nulls into empty strings, and on success takes the same clear,
                        // post and finish steps as sign-out.
                        mPresenter?.logoff(LoginUtils.getUserId() ?:"",
                            LoginUtils.getPwd() ?: ""){
                            LoginUtils.clearUserInfo()
                            EventBus.getDefault().post(LogoutEvent())
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                })).show()
        }

        // Only visibility changes here; the two click listeners above stay attached to the hidden
        // views.
        if (!LoginUtils.isLogin()) {
            binding.tvLoginOut.visibility = View.GONE
            binding.tvLogOff.visibility = View.GONE
        }

        binding.flFeedback.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OneNewsSubjectActivity")
                .navigation()
        }
        // Opens the in-app web page route with a title, sharing turned off and the target address
        // passed as string extras.
        binding.flBeian.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "备案系统")
                .withString("needShare", "false")
                .withString("linkUrl", "https://beian.miit.gov.cn/#/home")
                .navigation()
        }
        binding.ivElderMode.setOnClickListener {
        }
        // The app cannot switch notifications itself, so both branches only differ in the popup
        // text and, on confirm, open the system notification page for this package; the icon is
        // repainted in onResume when the user comes back.
        binding.ivMsgPush.setOnClickListener {
            if (areNotificationsEnabled()) {
                XPopup.Builder(this).asCustom(
                    NormalConfirmPopup(
                        this,
                        "",
                        getString(R.string.disable_push_hint),
                        "我再想想",
                        "设置",
                        object : PopConfirmListener {
                            override fun onConfirm() {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                startActivity(intent)
                            }

                            override fun onCancel() {
                            }

                        })
                ).show()
            } else {
                XPopup.Builder(this).asCustom(
                    NormalConfirmPopup(
                        this,
                        "",
                        "请前往“设置-通知”控制打开通知",
                        "我再想想",
                        "设置",
                        object : PopConfirmListener {
                            override fun onConfirm() {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                startActivity(intent)
                            }

                            override fun onCancel() {
                            }

                        })
                ).show()

            }
        }
        // Turning recommendations off needs a confirmation, while turning them on writes the
        // config and updates the icon right away; the icon always changes only after the config
        // write.
        binding.ivRecommend.setOnClickListener {
            if (isRecommendOpen()) {
                XPopup.Builder(this).asCustom(
                    NormalConfirmPopup(
                        this,
                        "",
                        getString(R.string.disable_recommend_hint),
                        "暂不",
                        "关闭",
                        object : PopConfirmListener {
                            override fun onConfirm() {
                                SettingConfig.updateRecommendConfig(false)
                                binding.ivRecommend.setImageResource(R.drawable.icon_switch_off)
                            }

                            override fun onCancel() {
                            }

                        })
                ).show()
            } else {
                SettingConfig.updateRecommendConfig(true)
                binding.ivRecommend.setImageResource(R.drawable.icon_switch_on)
            }

        }


        binding.flAboutUs.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/AboutUsActivity")
                .navigation()
        }
        binding.flClearCache.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    NormalConfirmPopup(
                        this,
                        "清除缓存",
                        getString(R.string.clear_cache_question),
                        getString(R.string.cancel_text),
                        getString(R.string.confirm_text),
                        object : PopConfirmListener {
                            override fun onConfirm() {
                                // deleteAllInDir empties the directory but keeps it, and the size
                                // is measured again afterwards, so the row shows what is left
                                // rather than assuming zero.
                                FileUtils.deleteAllInDir(photoCacheDir)
                                binding.tvCacheSize.text = Formatter.formatFileSize(
                                    this@SettingsActivity,
                                    FileUtils.getLength(photoCacheDir)
                                )
                                ToastUtils.showLong("已清除")
                            }

                            override fun onCancel() {
                            }

                        })
                ).show()
        }
        binding.flCheckVersion.setOnClickListener {
            // The presenter calls this lambda with the server version info, where versionCode
            // holds the server version string compared below.
            mPresenter?.checkAppVersion {
                // The installed version name is compared as text first, so an exact match reports
                // up to date without parsing; any other string falls through to the numeric check below.
                val currentVersion = AppUtils.getAppVersionName()
                if (currentVersion == it.versionCode){
                    toastMessage("当前已是最新版本")
                }else{
                    // An update popup needs all three: updateType not "0", a non-empty
                    // downloadUrl, and a server version numerically above the installed one. If one
                    // fails, nothing is shown, and a lower server version gives no message at all.
                    if (it.updateType != "0" && !TextUtils.isEmpty(it.downloadUrl)  && compareVersion(currentVersion,it.versionCode) < 0){
                        // The second argument is true only when updateType is "2"; the popup is
                        // kept in the field so stopDownLoad can reach it.
                        mShowUpdatePopup = ShowUpdatePopup(this,TextUtils.equals("2", it.updateType),it.downloadUrl ?: "")
                        // Back presses and outside touches are turned off, so the popup stays open
                        // until its own controls close it.
                        val pop = XPopup.Builder(this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(mShowUpdatePopup)
                        pop.show()
                    }
                }
            }
        }
    }
    /**
     * Assigned only when an update popup is built; until then, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mShowUpdatePopup:ShowUpdatePopup
    /**
     * Returns -1, 0 or 1 by comparing the dot-separated parts as integers from left to right,
     * treating a missing part as 0. For example "1.2" against "1.10" gives parts 2 and 10 at index
     * 1, so -1, where a plain text compare would put "1.2" last; "1.2" against "1.2.0" gives 0. A
     * part that is not a plain integer makes toInt throw NumberFormatException.
     */
    fun compareVersion(version1: String, version2: String): Int {
        // 将版本号字符串按点拆分成数字列表
        val version1Parts = version1.split(".").map { it.toInt() }
        val version2Parts = version2.split(".").map { it.toInt() }

        // 比较每个部分
        for (i in 0 until maxOf(version1Parts.size, version2Parts.size)) {
            val version1Part = version1Parts.getOrElse(i) { 0 } // 如果 version1Parts 没有第 i 部分，则默认为 0
            val version2Part = version2Parts.getOrElse(i) { 0 } // 如果 version2Parts 没有第 i 部分，则默认为 0
            if (version1Part < version2Part) return -1 // version1 < version2
            if (version1Part > version2Part) return 1  // version1 > version2
        }
        return 0 // version1 == version2
    }
    /**
     * The catch also absorbs the lateinit exception, so calling this before any update popup
     * exists does nothing.
     */
    fun stopDownLoad(){
        try {
            mShowUpdatePopup.stopDownLoad()
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on every return to the screen, including after the user comes back from the system
     * notification page, so the push icon follows the current system setting.
     */
    override fun onResume() {
        super.onResume()
        if (areNotificationsEnabled()) {
            binding.ivMsgPush.setImageResource(R.drawable.icon_switch_on)
        } else {
            binding.ivMsgPush.setImageResource(R.drawable.icon_switch_off)
        }
    }

    /**
     * Reports the app-level notification switch from NotificationManager; it is read fresh on each
     * call and never stored.
     */
    fun areNotificationsEnabled(): Boolean {
        // 获取通知管理器
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 检查通知是否被允许
        return notificationManager.areNotificationsEnabled()
    }

}
