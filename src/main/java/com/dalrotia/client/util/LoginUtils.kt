package com.dalrotia.client.util

import com.brineno.guanhuaiclient.entity.LaunchAdEntity
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.UserAvatarUpdate
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.UserInfoUpdate
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import priv.songxusheng.easystorer.EasyStorer

object LoginUtils {
    private const val TOKEN = "token"
    private const val USER_INFO = "USER_INFO"
    private const val TOKEN_EXPIRED = "TOKEN_EXPIRED"
    private const val SPLASH_AD = "SPLASH_AD"
    private const val AGREE_CONTRACT = "AGREE_CONTRACT"
    const val CHANNEL_MANAGE_DATA = "CHANNEL_MANAGE_DATA"
    const val CHANNEL_MANAGE_BUCKET_DATA = "CHANNEL_MANAGE_BUCKET_DATA"
    @get:JvmName("userIdProp") val userId: String? get() = getUserId()
    @get:JvmName("tokenProp") val token: String? get() = getToken()
    @get:JvmName("mobileProp") val mobile: String? get() = getMobile()
    @get:JvmName("userSnameProp") val userSname: String get() = getUserSname()
    /**
     * Per-plate entries are JSON-like strings under CHANNEL_MANAGE_DATA_<plateId>, separate from
     * the list stored under the bare key.
     */
    fun getManageChannelData(plateId: Int): String {
        return Hawk.get("${CHANNEL_MANAGE_DATA}_$plateId", "")
    }
    fun saveManageChannelData(plateId: Int, data: String) {
        Hawk.put("${CHANNEL_MANAGE_DATA}_$plateId", data)
    }

    fun getManageChannelData(): ArrayList<PlateChannelEntity> {
        return Hawk.get(CHANNEL_MANAGE_DATA, ArrayList<PlateChannelEntity>())
    }

    fun saveManageChannelData(data: ArrayList<PlateChannelEntity>) {
        Hawk.put(CHANNEL_MANAGE_DATA, data)
    }

    fun updateAgreeContract(isAgree: Boolean = false) {
        Hawk.put(AGREE_CONTRACT, isAgree)
    }

    fun saveLaunchAd(ad: LaunchAdEntity) {
        Hawk.put(SPLASH_AD, ad)
    }

    fun getLaunchAd(): LaunchAdEntity? {
        return Hawk.get(SPLASH_AD, null)
    }

    fun isLoginExpired(): Boolean {
        // With no stored deadline the default 0 makes any current time later, so a missing entry
        // always counts as expired.
        val expired = Hawk.get(TOKEN_EXPIRED, 0L)
        val current = System.currentTimeMillis()
        return current > expired
    }

    fun getToken(): String? {
        return getUserInfo()?.token
    }

    fun getUserId(): String? {
        return getUserInfo()?.userId ?: return null
    }

    fun getPwd(): String? {
        return getUserInfo()?.password ?: return null
    }

    fun getGender(): Int {
        return getUserInfo()?.sex ?: 0
    }

    fun getIntegral(): Int {
        return getUserInfo()?.integral ?: 0
    }


    /**
     * Every update* below is read-modify-write on the whole stored entity; when no user is stored,
     * the null is written back under USER_INFO and nothing is created.
     */
    fun updateIntegral(newIntegral: Int = 0) {
        val userInfo = getUserInfo()
        userInfo?.integral = newIntegral
        Hawk.put(USER_INFO, userInfo)
    }

    fun updateGender(sex: Int = 0) {
        val userInfo = getUserInfo()
        userInfo?.sex = sex
        Hawk.put(USER_INFO, userInfo)
    }

    fun getMobile(): String? {
        return getUserInfo()?.mobile
    }


    //更新手机号
    fun updateMobile(mobile: String) {
        val userInfo = getUserInfo()
        userInfo?.mobile = mobile
        Hawk.put(USER_INFO, userInfo)
    }

    //获取用户姓名
    fun getUserName(): String {
        return getUserInfo()?.name ?: ""
    }

    //获取用户姓名
    fun getUserSname(): String {
        return getUserInfo()?.sname ?: ""
    }

        //更新用户姓名
    fun updateUserName(name: String) {
        val userInfo = getUserInfo()
        userInfo?.sname = name
        Hawk.put(USER_INFO, userInfo)
    }

    //获取用户头像
    fun getUserAvatar(defaultValue: String = ""): String {
        return getUserInfo()?.uploadFile ?: defaultValue
    }
    //更新用户头像
    fun updateAvatar(avatar: String) {
        val userInfo = getUserInfo()
        userInfo?.uploadFile = avatar
        Hawk.put(USER_INFO, userInfo)
        // Only avatar changes post an event here; the other field updates change storage silently.
        EventBus.getDefault().post(UserAvatarUpdate())
    }

    fun updatePreDesc(predesc: String) {
        val userInfo = getUserInfo()
        userInfo?.predesc = predesc
        Hawk.put(USER_INFO, userInfo)
    }

    //更新自己认证类型
    fun updateIdentity(identity: Int) {
        val userInfo = getUserInfo()
        userInfo?.identity = identity
        Hawk.put(USER_INFO, userInfo)
    }

    //更新身份证号
    fun updateIdCard(idCard: String) {
        val userInfo = getUserInfo()
        userInfo?.idCard = idCard
        Hawk.put(USER_INFO, userInfo)
    }

    //更新真实姓名
    fun updateRealName(realName: String) {
        val userInfo = getUserInfo()
        userInfo?.realName = realName
        Hawk.put(USER_INFO, userInfo)
    }

    //更新生日
    fun updateBirthday(birthday: String) {
        val userInfo = getUserInfo()
        userInfo?.birthday = birthday
        Hawk.put(USER_INFO, userInfo)
    }

    fun updateSign(sign: String) {
        val userInfo = getUserInfo()
        userInfo?.sign = sign
        Hawk.put(USER_INFO, userInfo)
    }


    fun isAgreeContract(): Boolean {
        return Hawk.get(AGREE_CONTRACT, false)
    }

    fun clearUserInfo() {
        Hawk.delete(USER_INFO)
        Hawk.delete(TOKEN_EXPIRED)
    }

    fun getUserInfo(): UserEntity? {
        return Hawk.get(USER_INFO)
    }

    fun saveUserInfo(data: UserEntity) {
        // tokenExpired is read as seconds and turned into an absolute millisecond deadline, e.g.
        // 7200 gives now + 7,200,000 ms; isLoginExpired compares against this stored value.
        Hawk.put(TOKEN_EXPIRED, System.currentTimeMillis() + data.tokenExpired * 1000)
        Hawk.put(USER_INFO, data)
        Hawk.put(TOKEN, data.token)
        // The token and user id are also kept in EasyStorer; clearUserInfo deletes neither these
        // nor the TOKEN key in Hawk.
        EasyStorer.put(TOKEN,data.token)
        EasyStorer.put("userId",data.userId)
    }

    /**
     * Unlike saveUserInfo this leaves the expiry deadline and the token copies untouched, so it
     * suits refreshed profile data without a new login.
     */
    fun onlySaveUserInfo(data: UserEntity) {
        Hawk.put(USER_INFO, data)
        EventBus.getDefault().post(UserInfoUpdate())
    }

    /**
     * Login state depends only on a stored user entity, not on the token deadline; check
     * isLoginExpired separately.
     */
    fun isLogin(): Boolean {
        return Hawk.get<Any>(USER_INFO) != null
    }

    fun isBindQQ(): Boolean {
        // A null or empty open id both count as unbound.
        return (getUserInfo() != null && getUserInfo()!!.qqOpenId != null && getUserInfo()!!.qqOpenId != "")
    }

    fun isBindWx(): Boolean {
        return (getUserInfo() != null && getUserInfo()!!.wxOpenId != null && getUserInfo()!!.wxOpenId != "")
    }

}
