package com.dalrotia.client.net

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ActivityInfoEntity
import com.brineno.guanhuaiclient.entity.ActivitySubmitWithUserIdEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.AllQuestionRecordEntity
import com.brineno.guanhuaiclient.entity.AppColorEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.DocumentInfo
import com.brineno.guanhuaiclient.entity.GoodsResponseData
import com.brineno.guanhuaiclient.entity.LikeEntity
import com.brineno.guanhuaiclient.entity.LoginParam
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.LosePubParams
import com.brineno.guanhuaiclient.entity.MeetingResponse
import com.brineno.guanhuaiclient.entity.MeetingRoomResponse
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.PicSetItem
import com.brineno.guanhuaiclient.entity.PickupDataEntity
import com.brineno.guanhuaiclient.entity.PreDecrease
import com.brineno.guanhuaiclient.entity.QuestionActivityEntity
import com.brineno.guanhuaiclient.entity.ReportReleaseParams
import com.brineno.guanhuaiclient.entity.SaveAskEntity
import com.brineno.guanhuaiclient.entity.ScoreRecordEntity
import com.brineno.guanhuaiclient.entity.SearchUserBean
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShortVideoEntity
import com.brineno.guanhuaiclient.entity.SideAdEntity
import com.brineno.guanhuaiclient.entity.SignInEntity
import com.brineno.guanhuaiclient.entity.SmsParam
import com.brineno.guanhuaiclient.entity.SocialLoginEntity
import com.brineno.guanhuaiclient.entity.StartProcessJsonData
import com.brineno.guanhuaiclient.entity.StopProcess
import com.brineno.guanhuaiclient.entity.StorePayMethod
import com.brineno.guanhuaiclient.entity.StoreShopRecordPageEntity
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.brineno.guanhuaiclient.entity.StoreUserInfo
import com.brineno.guanhuaiclient.entity.StoreUserOrderEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TaskListEntity
import com.brineno.guanhuaiclient.entity.ThumbsUpParam
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.brineno.guanhuaiclient.entity.UploadDoc
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.UserPayResultEntity
import com.brineno.guanhuaiclient.entity.UserResponseData
import com.brineno.guanhuaiclient.entity.WenResultData
import com.brineno.guanhuaiclient.entity.startFlowDeptEntity
import com.brineno.guanhuaiclient.entity.startFlowEntity
import com.dalrotia.client.http.annotation.RealEntity

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit implements this interface at runtime. Each method returns a cold Observable, so nothing
 * is sent until it is subscribed, and each new subscription sends the request again. Paths without
 * a leading slash resolve against the full base URL, including its path. Paths with a leading
 * slash resolve against the host root only. Absolute URLs ignore the base URL entirely.
 */
interface ApiService {
    /**
     * This overload shares its endpoint with the one below. Kotlin tells the two apart only by
     * parameter type, so a LoginParams body gets a UserEntity back and a HashMap body gets a
     * SocialLoginEntity back.
     */
    @POST("api/app/society/login")
    fun socialLogin(@Body params: LoginParams): Observable<UserEntity>

    /**
     * Marked with RealEntity, unlike the overload above. The two overloads may therefore handle
     * the same response body differently.
     */
    @RealEntity
    @POST("api/app/society/login")
    fun socialLogin(@Body params: HashMap<String, Any>): Observable<SocialLoginEntity>

    /**
     * A raw RequestBody is sent as given, so the caller sets the content type and the encoding.
     */
    @RealEntity
    @POST("api/app/appAccount/thirdRegister")
    fun thirdBindingPhoneNumber(@Body body: RequestBody): Observable<SocialLoginEntity>

    /**
     * FormUrlEncoded needs at least one Field parameter. The single "query" string is sent as one
     * form field.
     */
    @FormUrlEncoded
    @POST("app/ResSyn/ResPushNotify")
    fun updatePushSwitch(@Field("query") query: String)

    /**
     * The relId value is URL-encoded into the path segment, so a slash in it does not add a new
     * segment.
     */
    @GET("api/app/personal/updateRelId/{relId}")
    fun updateRelId(@Path("relId") relId: String): Observable<String>

    /**
     * This endpoint is shared with searchUser. Only dataObjId tells the server which kind of
     * result to return, and only the declared return type decides how the JSON is parsed.
     */
    @GET("api/product/cmsContent/wholeSearch")
    fun searchCircle(@Query("dataObjId") dataObjId: String, @Query("title") title: String, @Query("pageNum") pageNum: String,
                     @Query("pageSize") pageSize: String): Observable<ArrayList<CircleEntity>>

    /**
     * This must use the same query keys as searchCircle. The caller chooses a dataObjId that
     * matches the SearchUserBean shape.
     */
    @GET("api/product/cmsContent/wholeSearch")
    fun searchUser(@Query("dataObjId") dataObjId: String, @Query("title") title: String, @Query("pageNum") pageNum: String,
                   @Query("pageSize") pageSize: String): Observable<ArrayList<SearchUserBean>>

    //活动
    @POST("api/app/ActivityBaseInfo/queryActivityInfoList")
    fun queryActivityInfoList(@Body param: ArrayMap<String, Any>): Observable<ArrayList<ActivityInfoEntity>>

    //广告
    @POST("api/app/adv/sideAdvertisement")
    fun sideAdvertisement(@Body param: HashMap<String, Any>): Observable<ArrayList<SideAdEntity>>

    /**
     * The leading slash drops any path in the base URL, so this resolves at the host root. Page
     * number and page size are sent with different types, but both go out as plain strings.
     */
    @GET("/api/mall-portal/web/product/queryPackageProductCondition")
    fun queryPackageProductCondition(@Query("shopId") shopId: String, @Query("userPackageId") packageId: Int, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<ArrayList<ShopProductEntity>>

    /**
     * Retrofit reads the HTTP method from this declaration. The Query parameters still name the
     * keys that are sent.
     */
    fun queryPicSetData(@Query("columnId") columnId: String, @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String): Observable<ArrayList<PicSetItem>>

    //签到
    @POST("api/app/appAccount/signInWithScore")
    fun signInWithScore(@Body body: RequestBody): Observable<Any>

    /**
     * Pages are requested by number and size. The meaning of the first page number is set by the
     * server.
     */
    @GET("api/system/cmsIntegralRecord/list")
    fun userIntegralRecordList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<ArrayList<ScoreRecordEntity>>

    /**
     * The ArrayMap body is serialized as a JSON object, with the key names taken exactly as the
     * caller put them in.
     */
    @RealEntity
    @POST("api/app/integral/setIntegralBeans")
    fun setIntegralBeans(@Body param: ArrayMap<String, Any>): Observable<String>

    /**
     * The Kotlin parameter is categoryId, but it is sent under the key "id". The BaseApiData
     * wrapper is kept, so the caller unwraps the list itself.
     */
    @RealEntity
    @GET("api/product/cmsContentSubject/getSubjectDetailBySubjectIdAndID")
    fun queryTopicArticles(@Query("subjectId") subjectId: String, @Query("id") categoryId: Int, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * tabId and pageNum are nullable. Retrofit leaves out a Query parameter whose value is null,
     * so the server then uses its own default.
     */
    @GET("/api/app/subject/pageSubjectContentList")
    fun pageSubjectContentList(@Query("tabId") tabId: Int?, @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int): Observable<ArrayList<BaseWidgetData>>

    /**
     * This path starts at the host root and is not appended to the base URL path.
     */
    @RealEntity
    @POST("/api/mall-portal/web/order/updateGenerateConfirmOrder")
    fun updateGenerateConfirmOrder(@Body param: ArrayMap<String, Any>): Observable<CartOrderEntityStateEntity>

    /**
     * The body is the LosePubParams object, serialized as JSON.
     */
    @POST("api/app/cmsLostInfo/save")
    fun submitLosePublishInfo(@Body param: LosePubParams): Observable<Any>

    /**
     * Like the other RequestBody calls, this sends whatever encoding the caller built.
     */
    @POST("api/product/cmsHuainhAccout/save")
    fun registerHuainhAccout(@Body body: RequestBody): Observable<Any>

    /**
     * The response is read as a String rather than a structured entity.
     */
    @POST("api/product/cmsHuainhInfo/toinfo")
    fun postDistributeNews(@Body body: RequestBody): Observable<String>

    /**
     * This follow call and its cancel counterpart take bodies of the same shape.
     */
    @POST("api/product/cmsHuainhAccout/focus")
    fun setHuainhAccoutFollowUser(@Body body: RequestBody): Observable<Any>

    /**
     * cancelFollowUser points at this same endpoint.
     */
    @POST("api/product/cmsHuainhAccout/cancelFocus")
    fun setHuainhAccoutCancelFollowUser(@Body body: RequestBody): Observable<Any>

    /**
     * pageSize is a String here while pageNum is an Int. Both go into the query string unchanged.
     */
    @GET("/api/mall-portal/web/selfPickupApp/list")
    fun selfPickupList(@Query("gs") gs: String, @Query("name") name: String, @Query("shopId") shopId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<ArrayList<SelfPickupEntity>>

    /**
     * Every argument is non-null, so every filter key is always sent. Empty strings still appear,
     * as "key=".
     */
    @GET("/api/mall-portal/web/selfPickupApp/selOrder")
    fun selPickupOrder(@Query("status") status: Int, @Query("shopId") shopId: Int, @Query("pickupId") pickupId: Int, @Query("mobile") mobile: String, @Query("beginTime") beginTime: String, @Query("endTime") endTime: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<ArrayList<OrderDetail>>

    /**
     * Both ids are sent as query values and not as path segments.
     */
    @GET("/api/mall-portal/web/selfPickupApp/selSelfPickupData")
    fun selSelfPickupData(@Query("shopId") shopId: Int, @Query("pickupId") pickupId: Int): Observable<PickupDataEntity>

    /**
     * Multipart needs every parameter to be a Part. A MultipartBody.Part already carries its own
     * field name and file name.
     */
    @RealEntity
    @Multipart
    @POST("api/product/cmsHuainhInfo/upladDoctoCont")
    fun upladDoctoCont(@Part file: MultipartBody.Part): Observable<UploadDoc>

    /**
     * Both values are nullable. A null id or type is left out of the query entirely.
     */
    @GET("/api/xxqg-api/content/setContentLike")
    fun setContentLike(@Query("id") id: Int?, @Query("type") type: Int?): Observable<LikeEntity>

    /**
     * The HashMap body is serialized as a JSON object.
     */
    @POST("/api/xxqg-api/activityQa/startQa")
    fun startQuestion(@Body param: HashMap<String, Any>): Observable<QuestionActivityEntity>

    /**
     * The user id travels inside the body entity and not in a header.
     */
    @RealEntity
    @POST("/api/xxqg-api/activityQaRecord/recordUserQa")
    fun recordUserQa(@Body params: ActivitySubmitWithUserIdEntity): Observable<String>

    /**
     * This endpoint returns no typed result. Only success or failure of the Observable matters.
     */
    @POST("api/app/appsms/sendCode")
    fun sendSmsCode(@Body param: SmsParam): Observable<Any>

    //注册
    @POST("api/app/appAccount/regAccountByMobile")
    fun regAccountByMobile(@Body param: LoginParam): Observable<CodeLoginEntity>

    /**
     * Uses the same LoginParam body as regAccountByMobile, but a different endpoint.
     */
    @RealEntity
    @POST("api/app/appAccount/register")
    fun regAccount(@Body param: LoginParam): Observable<CodeLoginEntity>

    /**
     * An absolute URL bypasses the base URL, so this call goes to another host. The shop calls
     * that follow pass the token from here in a header.
     */
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/auth/loginByApp")
    fun storeLoginByToken(@Body param: ArrayMap<String, Any>): Observable<StoreUserInfo>

    //商家端
    @RealEntity
    @GET("https://shopfront.example/platform-api/app/convergence/shop/api/shopEntrance")
    fun shopEntranceList(@Header("token") token: String, @Query("shopId") shopId: String, @Query("page") pageNum: Int, @Query("limit") pageSize: String): Observable<StoreShopRecordPageEntity>

    //订单
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/convergence/order/api/selOrder")
    fun selOrder(@Header("token") token: String, @Body param: ArrayMap<String, Any>): Observable<StoreUserOrderEntity>

    //扫码
    @RealEntity
    @POST("/api/mall-portal/web/sso/verify")
    fun scanCode(@Body param: ArrayMap<String, Any>): Observable<AddCartStateEntity>

    //退款
    @RealEntity
    @POST("/api/mall-portal/web/returnApply/web/update/status")
    fun refundUserOrder(@Body param: ArrayMap<String, Any>): Observable<AddCartStateEntity>

    /**
     * The "agree" flag is an Int query value. What each value means is decided by the server.
     */
    @RealEntity
    @GET("/api/mall-portal/web/virtualPay/refundUserCoin")
    fun refundUserCoin(@Query("id") id: Int, @Query("agree") agree: Int): Observable<AddCartStateEntity>

    //无码支付
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/convergence/user/api/selectIsWithoutCodePay")
    fun selectIsWithoutCodePay(@Header("token") token: String): Observable<StorePayMethod>

    /**
     * The store token goes in a "token" header on every shopfront call, and the settings go in the
     * body.
     */
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/convergence/user/api/updateIsWithoutCodePay")
    fun updateIsWithoutCodePay(@Header("token") token: String, @Body param: ArrayMap<String, Any>): Observable<StoreStateEntity>

    //短信验证
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/index/smsCodeByCode")
    fun smsCodeByCode(@Header("token") token: String, @Body param: ArrayMap<String, Any>): Observable<StoreStateEntity>

    //修改密码
    @RealEntity
    @GET("/api/mall-portal/web/sso/updatePassword")
    fun updatePassword(@Query("password") password: String, @Query("verifyCode") verifyCode: String): Observable<AddCartStateEntity>

    //支付密码设置
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/convergence/user/api/updatePayPassword")
    fun updatePayPassword(@Header("token") token: String, @Body param: ArrayMap<String, Any>): Observable<StoreStateEntity>

    /**
     * The password is sent as a query parameter, so it appears in the request URL.
     */
    @RealEntity
    @GET("/api/mall-portal/web/virtualPay/useCoinsPay")
    fun useCoinsPay(@Query("orderId") orderId: Int, @Query("password") password: String, @Query("userPackageId") packageId: String): Observable<AddCartStateEntity>

    //平民币支付
    @RealEntity
    @GET("/api/mall-portal/web/virtualPay/userNotify")
    fun userNotify(@Query("code") code: String): Observable<UserPayResultEntity>

    /**
     * pageSize is a String and appId is always sent.
     */
    @GET("/api/xxqg-api/activityQaRecord/page")
    fun recordList(@Query("type") type: Int, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String, @Query("appId") appId: String): Observable<AllQuestionRecordEntity>

    /**
     * userId is passed explicitly and not taken from a session.
     */
    @GET("/api/xxqg-api/clockRecord/selectMonthRecord")
    fun selectMonthRecord(@Query("userId") userId: String, @Query("appId") appId: String): Observable<SignInEntity>

    /**
     * This needs the store token, like the other shopfront calls.
     */
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/convergence/complaint/api/save")
    fun saveFeedback(@Header("token") token: String, @Body param: ArrayMap<String, Any>): Observable<StoreStateEntity>

    /**
     * Only paging is sent. The user is identified outside these parameters.
     */
    @RealEntity
    @GET("api/system/task/list")
    fun taskList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<TaskListEntity>

    /**
     * addressId fills the path and the entity fills the body. Both should refer to the same
     * address.
     */
    @RealEntity
    @POST("/api/mall-portal/web/member/address/update/{id}")
    fun updateAddress(@Path("id") addressId: Int, @Body param: ShopAddressEntity): Observable<AddCartStateEntity>

    /**
     * This hits the same endpoint as setHuainhAccoutCancelFollowUser.
     */
    @POST("api/product/cmsHuainhAccout/cancelFocus")
    fun cancelFollowUser(@Body body: RequestBody): Observable<Any>

    /**
     * Every office call sends the same five headers, in this order: Authorization,
     * AuthenticationType, app-platform, X-XSRF-TOKEN and tenantId. tenantId is an Int, so it is
     * sent in its decimal string form.
     */
    @RealEntity
    @POST("https://office.example/oa/process/startProcessWithFormByDeploymentId")
    fun startProcess(@Header("Authorization") auth: String, @Header("AuthenticationType") authentype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") token: String, @Header("tenantId") tenantid: Int, @Body param: StartProcessJsonData): Observable<SuccessData>

    /**
     * The id is URL-encoded into the final path segment.
     */
    @RealEntity
    @GET("https://office.example/calendar/schedule/findById/{id}")
    fun scheduleFindDetailById(@Header("Authorization") auth: String, @Header("AuthenticationType") authentype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") oatoken: String, @Header("tenantId") tenantid: Int, @Path("id") id: Int): Observable<MeetingResponse>

    /**
     * The trailing "/1" is fixed in the path. startTime and endTime are sent as given, with no
     * format conversion.
     */
    @RealEntity
    @GET("https://office.example/calendar/meetingRoom/selectMeetingRoomList/1")
    fun selectMeetingRoomList(@Header("Authorization") auth: String, @Header("AuthenticationType") authentype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") oatoken: String, @Header("tenantId") tenantid: Int, @Query("startTime") startTime: String, @Query("endTime") endTime: String): Observable<MeetingRoomResponse>


    /**
     * This takes the same header set as startProcess.
     */
    @RealEntity
    @POST("https://office.example/oa/process/stopProcess")
    fun stopProcess(@Header("Authorization") auth: String, @Header("AuthenticationType") authentype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") oatoken: String, @Header("tenantId") tenantid: Int, @Body param: StopProcess): Observable<SuccessData>

    /**
     * Registration and dept flows differ only in path and body type.
     */
    @RealEntity
    @POST("https://office.example/officialflow/receipt/registration/startFlow")
    fun startFlow(@Header("Authorization") auth: String, @Header("AuthenticationType") authentype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") oatoken: String, @Header("tenantId") tenantid: Int, @Body param: startFlowEntity): Observable<SuccessData>

    /**
     * This takes a startFlowDeptEntity body, not a startFlowEntity.
     */
    @RealEntity
    @POST("https://office.example/officialflow/receipt/dept/startFlow")
    fun startFlowDept(@Header("Authorization") auth: String, @Header("AuthenticationType") authentype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") oatoken: String, @Header("tenantId") tenantid: Int, @Body param: startFlowDeptEntity): Observable<SuccessData>

    /**
     * The staging call saves a DocumentInfo without starting a flow.
     */
    @RealEntity
    @POST("https://office.example/officialflow/receipt/registration/staging")
    fun registration(@Header("Authorization") auth: String, @Header("AuthenticationType") authentype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") oatoken: String, @Header("tenantId") tenantid: Int, @Body param: DocumentInfo): Observable<SuccessData>

    /**
     * The Authorization header is filled from the parameter named oatoken, and X-XSRF-TOKEN from
     * the one named token. The office API pages with "pageNo", not "pageNum".
     */
    @RealEntity
    @GET("https://office.example/officialflow/receipt/registration/pageMineList")
    fun pageMineList(@Header("Authorization") oatoken: String, @Header("AuthenticationType") authentype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") token: String, @Header("tenantId") tenantid: Int, @Query("pageNo") pageNum: Int, @Query("pageSize") pageSize: String, @Query("status") status: Int): Observable<WenResultData>

    /**
     * name and deptCode are non-null, so they are always sent, even when empty.
     */
    @RealEntity
    @GET("https://office.example/permission/tenant/user/page")
    fun userPage(@Header("Authorization") auth: String, @Header("AuthenticationType") authentype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") token: String, @Header("tenantId") tenantid: Int, @Query("pageNo") pageNum: Int, @Query("pageSize") pageSize: String, @Query("name") name: String, @Query("deptCode") deptCode: String): Observable<UserResponseData>

    /**
     * This sends a POST with a PreDecrease body to the inventory service.
     */
    @RealEntity
    @POST("https://office.example/permission/inventory/preDecrease")
    fun preDecrease(@Header("Authorization") auth: String, @Header("AuthenticationType") authentype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") token: String, @Header("tenantId") tenantid: Int, @Body param: PreDecrease): Observable<SuccessData>

    /**
     * goodsName and type are always sent as query values.
     */
    @RealEntity
    @GET("https://office.example/permission/inventory/selectList")
    fun selectList(@Header("Authorization") auth: String, @Header("AuthenticationType") authentype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") token: String, @Header("tenantId") tenantid: Int, @Query("goodsName") goodsName: String, @Query("type") type: String): Observable<GoodsResponseData>

    /**
     * The response is parsed as CodeLoginEntity, the same shape as registration.
     */
    @RealEntity
    @POST("api/app/appAccount/updateUserInfo")
    fun updateUserInfo(@Body params: RequestBody): Observable<CodeLoginEntity>

    /**
     * This has no body. The code comes back wrapped in BaseApiData.
     */
    @POST("api/app/appsms/getImgCode")
    fun getImgCode(): Observable<BaseApiData<String>>

    /**
     * The question entity is serialized as the JSON body.
     */
    @RealEntity
    @POST("api/app/ask/save")
    fun saveAskQuestion(@Body params: SaveAskEntity):Observable<String>

    /**
     * Null sectionId or pageNumber values are left out of the query string.
     */
    @RealEntity
    @GET("api/system/cmsPlateSection/sectionQuery")
    fun sectionQuery(
            @Query("sectionId") sectionId: Int?,
            @Query("pageNum") pageNumber: Int?,
            @Query("title") title: String,
            @Query("pageSize") pageSize: String
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * The title flow is requested with a JSON body, not with query parameters.
     */
    @POST("api/app/cmsPlateSection/selTitleFlowBySection")
    fun selTitleFlowBySection(@Body param: ArrayMap<String, Any>): Observable<ArrayList<BaseWidgetData>>

    /**
     * A null pageNum is left out of the query string.
     */
    @GET("/api/app/AppColor/selectAppColor")
    fun selectAppColor(@Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: String): Observable<ArrayList<AppColorEntity>>

    /**
     * The argument order differs from the query key order, but the keys are fixed by the
     * annotations, not by position.
     */
    @RealEntity
    @GET("api/product/cmsContentAccessRecord/selectCmsContentByUserId")
    fun selectCmsContentByUserId(@Query("userId") userId: String,
                                 @Query("title") title: String,
                                 @Query("pageSize") pageSize: Int?,
                                 @Query("pageNum") pageNum: Int?): Observable<BaseApiData<List<BaseWidgetData>>>

    /**
     * All map values must be strings.
     */
    @RealEntity
    @POST("api/app/ContentOperate/queryCollectionList")
    fun queryCollectionList(@Body map: HashMap<String, String>): Observable<BaseApiData<List<BaseWidgetData>>>

    /**
     * The ThumbsUpParam body is serialized as JSON.
     */
    @POST("api/app/ContentOperate/ThumbsUp")
    fun thumbsUp(@Body data: ThumbsUpParam): Observable<String>

    /**
     * The ArrayMap body becomes a JSON object.
     */
    @POST("api/app/reportControl/save")
    fun reportControl(@Body body: ArrayMap<String, Any>): Observable<String>

    //案件信息上报-关注
    @POST("api/app/cmsCollectReportContent/addFollow")
    fun reportAddFollow(@Body config: TopicParamEntity): Observable<Any>

    //案件信息上报-取消关注
    @POST("api/app/cmsCollectReportContent/unFollow")
    fun reportUnFollow(@Body config: TopicParamEntity): Observable<Any>

    //案件信息上报-点赞
    @POST("api/app/cmsCollectReportContent/addLike")
    fun reportAddLike(@Body config: TopicParamEntity): Observable<Any>

    //案件信息上报-取消点赞
    @POST("api/app/cmsCollectReportContent/unLike")
    fun reportUnLike(@Body config: TopicParamEntity): Observable<Any>

    //案件信息上报-帖子评论
    @POST("api/app/cmsCollectReportContent/addComment")
    fun reportAddComment(@Body config: TopicParamEntity): Observable<Any>

    //案件信息上报-评论删除
    @POST("api/app/cmsCollectReportContent/deleteComment")
    fun reportDeleteComment(@Body config: TopicParamEntity): Observable<Any>

    //    案件信息上报-发布
    @POST("api/app/cmsCollectReportContent/save")
    fun releaseReport(@Body report: ReportReleaseParams): Observable<Any>

    //红色专线
    @GET("api/system/cmsCompanyCateInfo/getAllCateCompany")
    fun getAllCateCompany(): Observable<ArrayList<Content>>

    /**
     * The category id is sent under the query key "id".
     */
    @GET("api/system/cmsCompanyCateInfo/getAllCompanyByCateId")
    fun getAllCompanyByCateId(@Query("id") id: Int): Observable<ArrayList<BaseWidgetData>>

    /**
     * mobile is sent as a form field, not as JSON.
     */
    @FormUrlEncoded
    @POST("api/app/appRedisCode/getRedisCode")
    fun getRedisCode(@Field("mobile") mobile: String): Observable<String>

    /**
     * No parameters are sent, so the user is identified by whatever the client attaches to every
     * request.
     */
    @GET("api/app/appAccount/person")
    fun getUserInfo(): Observable<UserEntity>

    /**
     * The caller builds the RequestBody encoding.
     */
    @POST("api/product/cmsSystemUserTerm/findQueryUserNewTestPaper")
    fun findQueryUserNewTestPaper(@Body body: RequestBody): Observable<StudyEntity>

    /**
     * The guid is carried inside the RequestBody.
     */
    @POST("api/product/cmsSystemUserTerm/findResultViewUserByGuid")
    fun findResultViewUserByGuid(@Body body: RequestBody): Observable<TypeResultViewEntity>

    /**
     * This shares its body style with thirdBindingPhoneNumber, but targets a different endpoint.
     */
    @POST("api/app/society/bindingPhoneNumber")
    fun bindingPhoneNum(@Body body: RequestBody): Observable<String>

    //小视频
    @RealEntity
    @GET("api/app/cmsPlateSection/pageSmallChannel")
    fun pageSmallChannel(@Query("channelId") channelId: String,
                         @Query("type") type: Int,
                         @Query("pageNum") pageNumber: String,
                         @Query("pageSize") pageSize: String,
                         @Query("columnId") columnId: String): Observable<ShortVideoEntity>



    //大语言模型消息流
    @GET("/qianfan")
    fun largeModelMessage(): Observable<String>

    /**
     * The identity data is carried in a caller-built RequestBody.
     */
    @POST("api/app/appAccount/certification")
    fun realNameAuthentication(@Body body: RequestBody): Observable<Any>

    //商品详情
    @RealEntity
    @GET("/api/mall-portal/web/virtualProduct/detail/{id}?productType=4")
    fun detailProduct(@Header("token") appToken: String,
                      @Path("id") id: String,
    ): Observable<GoodsDetailEntity>


    //修改购物车中商品的规格
    @RealEntity
    @POST("api/mall-portal/web/cart/update/sku")
    fun cartUpdateSku(@Header("token") appToken: String,
                      @Body map: HashMap<String, Any>): Observable<AddCartStateEntity>

    //修改购物车中的数量
    @RealEntity
    @POST("api/mall-portal/web/cart/update/quantity")
    fun cartUpdateQuantity(@Header("token") appToken: String,
                           @Body map: HashMap<String, Any>): Observable<AddCartStateEntity>

    //分享
    @GET("app/share/appRedirect")
    fun getSharedInfo(@Query("id") id: Int): Observable<SharedEntity>

    //文件掉落
    @RealEntity
    @POST("api/product/cmsHuainhInfo/relationFiles")
    fun careDownloadFile(@Body param: ArrayMap<String, Any>): Observable<String>


    //获取用户过的勋章数
    @RealEntity
    @GET("api/system/userMedal/getUserMedalNum")
    fun getUserMedalNum(): Observable<String>

    //设置个人信息
    @RealEntity
    @POST("api/app/appAccount/changePersonalInfo")
    fun changePersonalInfo(@Body body: RequestBody): Observable<String>

    //获取虚拟币的微信支付信息
    @RealEntity
    @GET("/api/mall-portal/web/alipay/virtualpayWxPay")
    fun getVirtualWxPayment(@Query("currencyCount") currencyCount: Int): Observable<WxVirtualPayInfoEntity>

    //知识体系分页接口
    @RealEntity
    @GET("/api/product/cmsContentXxlbImportPage/indexGetList")
    fun indexGetList(@Query("pageNum") pageNum: Int,
                     @Query("pageSize") pageSize: Int,
                     @Query("id") id: Int,
    ): Observable<List<BaseWidgetData>>


    //获取勋章等级分页列表
    @RealEntity
    @GET("api/system/cmsMedal/page")
    fun getMedalList(@Query("pageNum") pageNum: Int): Observable<MedalGridEntity>

    //线图数据
    @GET("/api/system/scoreDynamic/getMonthData")
    fun getMonthData(): Observable<DailyEntity>

    /**
     * The response is a bare list with no wrapper.
     */
    @GET("/api/system/userMedal/list")
    fun getUserMedalList(): Observable<List<MedalBean>>

    //非退券商品退货
    @POST("api/mall-portal/web/order/virtualRefund")
    fun virtualRefund(@Body data: OrderRefundRequest): Observable<AddCartStateEntity>

    /**
     * The item type is ShopReturnBean.Product inside a UserFavoriteDataInfo page.
     */
    @GET("api/mall-portal/web/pmsProductCollection/list")
    fun getUserFavoriteCollection(@Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: Int): Observable<UserFavoriteDataInfo<ShopReturnBean.Product>>


    //员工码支付
    @RealEntity
    @POST("api/app/authorization/employeeCodePay")
    fun employeeCodePay(@Body param: ArrayMap<String, Object>): Observable<CashierPayInfoEntity>


}
