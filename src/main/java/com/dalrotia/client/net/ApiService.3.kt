package com.dalrotia.client.net

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ApplyLeaveDays
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.AwardUserListEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CategoryMenuData
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.CommentLike
import com.brineno.guanhuaiclient.entity.CommentsDetail
import com.brineno.guanhuaiclient.entity.FlyCardChannelItem
import com.brineno.guanhuaiclient.entity.FlyCardItem
import com.brineno.guanhuaiclient.entity.HunaihRegisterInfoBean
import com.brineno.guanhuaiclient.entity.ImResponseData
import com.brineno.guanhuaiclient.entity.IsFocus
import com.brineno.guanhuaiclient.entity.LoginMallEntity
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.LoseCategoryEntity
import com.brineno.guanhuaiclient.entity.LoseCategoryItem
import com.brineno.guanhuaiclient.entity.MeetingRoom
import com.brineno.guanhuaiclient.entity.NewsAdEntity
import com.brineno.guanhuaiclient.entity.NodeListData
import com.brineno.guanhuaiclient.entity.NoticeResponse
import com.brineno.guanhuaiclient.entity.OaCompleteData
import com.brineno.guanhuaiclient.entity.PageCurrentUserToDoTaskListEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.ResponseEntity
import com.brineno.guanhuaiclient.entity.SmsParam
import com.brineno.guanhuaiclient.entity.StoreBannerList
import com.brineno.guanhuaiclient.entity.StoreMyShopDataEntity
import com.brineno.guanhuaiclient.entity.StoreMyShopPageEntity
import com.brineno.guanhuaiclient.entity.StorePayStateEntity
import com.brineno.guanhuaiclient.entity.StoreRecordPageEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TaskCommentData
import com.brineno.guanhuaiclient.entity.TaskQueryParams
import com.brineno.guanhuaiclient.entity.UserTopicParamEntity
import com.brineno.guanhuaiclient.entity.ViewListData
import com.brineno.guanhuaiclient.entity.VirtualCoinEntity
import com.brineno.guanhuaiclient.entity.VoteActivityInfoEntity
import com.brineno.guanhuaiclient.entity.VoteActivityListEntity
import com.brineno.guanhuaiclient.entity.DalrotiaHeaderEntity
import com.brineno.guanhuaiclient.entity.WeatherEntity
import com.brineno.guanhuaiclient.entity.WeekEntity
import com.brineno.guanhuaiclient.entity.WenResultData
import com.brineno.guanhuaiclient.entity.WorkbenchEntity
import com.brineno.guanhuaiclient.entity.cwyzData
import com.brineno.guanhuaiclient.entity.listTenantDeptTree
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.brineno.guanhuaiclient.entity.pageCurrentUserProcessList
import com.dalrotia.client.http.annotation.RealEntity

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {


    /**
     * 荣誉
     */
    //回忆列表的请求

    @RealEntity
    @POST("api/app/cmsCollectReportContent/getReportList")
    fun getUserReportList(@Body topic: UserTopicParamEntity):Observable<BaseApiData<ArrayList<ReportEntity>>>


    /**
     * 获取用户评论的接口
     */
    @RealEntity
    @GET("api/app/appUserComment/getComment4Feign")
    fun getUserSecondsCommentList(@Query("id") id:String,
                                    @Query("pageNum") pageNum:Int,
                                    @Query("pageSize") pageSize:Int): Observable<BaseApiData<ArrayList<CommentsDetail>>>

    /**
     * 获取视频
     */
    @RealEntity
    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getVideoDetail(@Body param: ArrayMap<String, Any>):Observable<ArticleDetailEntity>

    /**
     * 获取视频列表,首页数据
     */

    @POST("api/product/cmsContentVideo/getVideoList")
    fun getVideoList(@Body param: HashMap<String,Any>):Observable<ArrayList<BaseWidgetData>>

    /**
     * 虚拟币
     */
    @GET("/api/mall-portal/web/virtualPay/getVirtual")
    fun getVirtual(): Observable<ArrayList<VirtualCoinEntity>>

    /**
     * 获取投票活动详情
     */
    @GET("api/xxqg-api/vote/getVoteInfoForm")
    fun getVoteInfoById(@Query("id") id: Int): Observable<VoteActivityInfoEntity>

    /**
     * 获取投票活动列表
     */
    @POST("api/xxqg-api/vote/queryInfo")
    fun getVoteListById(@Body param: ArrayMap<String, Any>): Observable<ArrayList<VoteActivityListEntity>>
    /**
     * 获取个人头像
     */
    @GET("api/app/wanAccountApp/getDalrotiaHeader")
    fun getDalrotiaHeader(@Query("id") userId: String): Observable<DalrotiaHeaderEntity>

    /**
     * 获取安徽周边天气
     */
    @RealEntity
    @GET("https://api.seniverse.com/v3/weather/now.json?key=YOUR_SENIVERSE_API_KEY&location=30.85:116.35&language=zh-Hans&unit=c")
    fun getWeatherInfo():Observable<WeatherEntity>

    /**
     * 获取当前日期所在周
     */
    @RealEntity
    @GET("api/app/appUserSignRecord/getWeekNum")
    fun getWeekNum(): Observable<WeekEntity>

    /**
     * OA获取代办事项
     */
    @RealEntity
    @GET("https://oa-gateway.example/permission/workspace/getWorkbench")
    fun getWorkbench(@Header("Authorization")oaToken: String,
                        @Header("AuthenticationType")authenticationtype: String,
                        @Header("app-platform")platform: String,
                        @Header("X-XSRF-TOKEN")xsrfToken: String,
                        @Header("tenantId")tenantId : Int ): Observable<WorkbenchEntity>

    /**
     * 获取会员应用事宜
     *
     */
    @GET("api/product/cmsHuainhAccout/gethnh")
    fun getcmsHuainhAccoutIsApply(): Observable<HunaihRegisterInfoBean>

    /**
     * 财务预知
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/model/list/gzbgl")
    fun gzbgl(@Header("Authorization")oaToken: String,
                       @Header("AuthenticationType")authenticationtype: String,
                       @Header("app-platform")platform: String,
                       @Header("X-XSRF-TOKEN")xsrfToken: String,
                       @Header("tenantId")tenantId : Int ): Observable<cwyzData>

    /**
     * 获取IM消息
     */
    @RealEntity
    @GET("https://oa-gateway.example/notify/im/page")
    fun imPage(@Header("Authorization")oaToken: String,
               @Header("AuthenticationType")authenticationtype: String,
               @Header("app-platform")platform: String,
               @Header("X-XSRF-TOKEN")xsrfToken: String,
               @Header("tenantId")tenantId : Int,
               @Query("pageNo") pageNo: Int,
               @Query("pageSize") pageSize: String ): Observable<ImResponseData>
    /**
     * 读一条消息
     */
    @POST("api/app/cmsPersonalLetter/read/{uuid}")
    fun imReadMessage(@Path("uuid") uuid: String)


    /**
     * 发消息
     */
    @FormUrlEncoded
    @POST("api/app/cmsPersonalLetter/save")
    fun imSendMessage(@Field("appId")appId: String, @Field("content")content: String, @Field("send")sendUserId: String, @Field("receive")receiveUserId: String)

    /**
     * 未读条数
     */
    @RealEntity
    @GET("api/app/cmsPersonalLetter/unread/count")
    fun imUnReadMessageCount(): Int


    /**
     * 查询是否关注
     */
    @RealEntity
    @POST("api/product/cmsHuainhAccout/isfocusByHnh")
    fun isFocusByHnh(@Body body: RequestBody): Observable<IsFocus>

    /**
     * 判断审核状态
     */
    @RealEntity
    @GET("/api/app/appAudit/judgeAudit")
    fun judgeAudit() : Observable<String>

    /**
     * 请假出差
     */
    @RealEntity
    @POST("https://oa-gateway.example//permission/leave/lock")
    fun leaveLock(@Header("Authorization")oaToken: String,
              @Header("AuthenticationType")authenticationtype: String,
              @Header("app-platform")platform: String,
              @Header("X-XSRF-TOKEN")xsrfToken: String,
              @Header("tenantId")tenantId : Int,
              @Body param: ApplyLeaveDays): Observable<SuccessData>

    /**
     * 点赞
     */

    @GET("/api/live-api/live/likeById")
    fun likeById(
        @Query("id") id: Int,
        @Query("num") num: Int,
    ): Observable<String>


    /**
     * 点赞接口
     */
    @RealEntity
    @POST("api/app/appUserComment/likeNum")
    fun likeCommentList(@Body param: ArrayMap<String, String>): Observable<CommentLike>

    @GET("/api/system/advPlate/listByPlate")
    fun listByPlate(@Query("channelId") channelId: String,
                    @Query("columnId") columnId: String): Observable<ArrayList<NewsAdEntity>>

    /**
     * 可提现余额/红包提现
     */

    @RealEntity
    @GET("https://store-platform.example/platform-api/app/convergence/userbalance/api/listByTransactionDetailUser")
    fun listByTransactionDetailUser(@Header("token")token: String,
                                    @Query("shopName")shopName: String,
                                    @Query("page") pageNum: Int,
                                    @Query("limit") pageSize: String): Observable<StoreRecordPageEntity>

    /**
     * 评论
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/task/listComment")
    fun listComment(@Header("Authorization")oaToken: String,
                    @Header("AuthenticationType")authenticationtype: String,
                    @Header("app-platform")platform: String,
                    @Header("X-XSRF-TOKEN")xsrfToken: String,
                    @Header("tenantId")tenantId : Int,
                    @Query("taskId") taskId: String,
                    @Query("type") type: String): Observable<TaskCommentData>


    /**
     * 获取飞扬卡
     */
    @RealEntity
    @GET("api/app/content/listForFlyingCard")
    fun listForFlyingCard(@Query("channelId") channelId: String,@Query("pageSize") pageSize: Int,@Query("pageNum") pageNum: Int): Observable<BaseApiData<ArrayList<FlyCardItem>>>

    /**
     * Takes no parameters and returns the channel list that feeds the channelId argument of
     * listForFlyingCard. This is a different path from that method, under plate_channel rather
     * than content.
     */
    @GET("api/app/plate_channel/listForFlyingCard")
    fun listForFlyingCardChannel(): Observable<ArrayList<FlyCardChannelItem>>

    /**
     * Same endpoint and query parameters as listForNewsByChannelIdToHuaiNan; the two differ only
     * by name. A change to the path or parameters here should be mirrored there so both callers
     * keep getting the same response shape. Paging values are passed as strings, so the caller
     * formats them.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    fun listForNewsByChannelId(@Query("channelId") channelId: String, @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String,@Query("columnId") columnId: String): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * Same request as listForNewsByChannelId, kept as a separate method name. Edit both together.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    fun listForNewsByChannelIdToHuaiNan(@Query("channelId") channelId: String, @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String,@Query("columnId") columnId: String): Observable<BaseApiData<ArrayList<BaseWidgetData>>>
    /**
     * oa
     */
    @RealEntity
    @GET("https://oa-gateway.example/permission/tenant/dept/listTenantDeptTree")
    fun listTenantDeptTree(@Header("Authorization")oaToken: String,
                       @Header("AuthenticationType")authenticationtype: String,
                       @Header("app-platform")platform: String,
                       @Header("X-XSRF-TOKEN")xsrfToken: String,
                       @Header("tenantId")tenantId : Int): Observable<listTenantDeptTree>

    /**
     * 退出登录
     */
    @POST("api/app/logout")
    fun logOut(): Observable<Any>

    /**
     * Login returns CodeLoginEntity, the same type as oneKeyLogin and oneKeyLoginBy, so callers
     * can share one post-login handler for all three.
     */
    @RealEntity
    @POST("api/app/login")
    fun login(@Body params:LoginParams): Observable<CodeLoginEntity>


    /*
    *登陆虚拟币
     */

    @GET("/api/mall-portal/web/sso/loginMall")
    fun loginMall() : Observable<LoginMallEntity>

    /**
     * 失物招领列表
     */
    @GET("api/app/cmsLostBiz/list")
    fun lostCategoryChildList(@Query("lostCateId") lostCateId: String): Observable<ArrayList<LoseCategoryItem>>

    /**
     * 失物招领分类list
     */
    @GET("api/app/cmsLostCategory/list")
    fun lostCategoryList(): Observable<ArrayList<LoseCategoryEntity>>

    /**
     * 会议室申请
     */
    @RealEntity
    @POST("https://oa-gateway.example/calendar/meetingRoom/lock")
    fun meetingRoomLock(@Header("Authorization")oaToken: String,
                  @Header("AuthenticationType")authenticationtype: String,
                  @Header("app-platform")platform: String,
                  @Header("X-XSRF-TOKEN")xsrfToken: String,
                  @Header("tenantId")tenantId : Int,
                        @Body param:MeetingRoom): Observable<SuccessData>

    /**
     * 中间的banner
     */
    @RealEntity
    @GET("https://store-platform.example/platform-api/app/convergence/mediaslideshow/api/CentralQueryAll")
    fun middleBannerList(@Header("token")token: String,
                         @Query("convergenceMediaId")convergenceMediaId:String): Observable<StoreBannerList>
    /**
     * 我的店铺列表
     */
    @RealEntity
    @POST("https://store-platform.example/platform-api/app/convergence/shop/api/entranceByShop")
    fun myShopList(@Header("token")token: String): Observable<StoreMyShopPageEntity>

    /**
     * 选择审批人
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/activity/nextSelectNodeList")
    fun nextSelectNodeList(@Header("Authorization") oaToken: String,
                                @Header("AuthenticationType") authenticationtype: String,
                                @Header("app-platform") platform: String,
                                @Header("X-XSRF-TOKEN") xsrfToken: String,
                                @Header("tenantId") tenantId: Int,
                                @Query("taskId") taskId: String
    ): Observable<NodeListData>

    /**
     * The id is substituted into the {id} path segment by Retrofit and URL-encoded, not sent as a
     * query. The five OA headers follow the same order as every other oa-gateway call in this
     * interface; tenantId is an Int that Retrofit sends as its decimal string.
     */
    @RealEntity
    @GET("https://oa-gateway.example/notify/notice/findDetailById/{id}")
    fun noticeFindDetailById(@Header("Authorization") oaToken: String,
                       @Header("AuthenticationType") authenticationtype: String,
                       @Header("app-platform") platform: String,
                       @Header("X-XSRF-TOKEN") xsrfToken: String,
                       @Header("tenantId") tenantId: Int,
                       @Path("id") id: Int): Observable<NoticeResponse>

    /**
     * Shares the ImResponseData result type with imPage and uses the same paging pair: pageNo is
     * an Int, while pageSize is a String the caller formats.
     */
    @RealEntity
    @GET("https://oa-gateway.example/notify/notice/page")
    fun noticePage(@Header("Authorization") oaToken: String,
                         @Header("AuthenticationType") authenticationtype: String,
                         @Header("app-platform") platform: String,
                         @Header("X-XSRF-TOKEN") xsrfToken: String,
                         @Header("tenantId") tenantId: Int,
                         @Query("pageNo") pageNo: Int,
                         @Query("pageSize") pageSize: String): Observable<ImResponseData>


    /**
     * OA 分类 list
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/category/page")
    fun oaCategory(@Header("Authorization") oaToken: String,
                   @Header("AuthenticationType") authenticationtype: String,
                   @Header("app-platform") platform: String,
                   @Header("X-XSRF-TOKEN") xsrfToken: String,
                   @Header("tenantId") tenantId: Int,
                   @Query("pageNo") pageNo: Int,
                   @Query("pageSize") pageSize: String
    ): Observable<CategoryMenuData>

    /**
     * OA 确定 数据
     */
    @RealEntity
    @POST("https://oa-gateway.example/oa/task/complete")
    fun oaComplete( @Header("Authorization") oaToken: String,
                    @Header("AuthenticationType") authenticationtype: String,
                    @Header("app-platform") platform: String,
                    @Header("X-XSRF-TOKEN") xsrfToken: String,
                    @Header("tenantId") tenantId: Int,
                    @Body param: OaCompleteData ): Observable<SuccessData>
    /**
     * OA用户信息
     */
    @RealEntity
    @GET("https://oa-gateway.example/permission/workspace/getUser")
    fun oaGetUser(@Header("Authorization") oaToken: String,
                  @Header("AuthenticationType") authenticationtype: String,
                  @Header("app-platform") platform: String,
                  @Header("X-XSRF-TOKEN") xsrfToken: String,
                  @Header("tenantId") tenantId: Int): Observable<oaUserResponseData>

    /**
     * Same list/{id} path family as gzbgl, which is the fixed-id form. Both return cwyzData, so a
     * new id here must yield a response shaped like that one.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/model/list/{id}")
    fun oaMune( @Header("Authorization") oaToken: String,
                @Header("AuthenticationType") authenticationtype: String,
                @Header("app-platform") platform: String,
                @Header("X-XSRF-TOKEN") xsrfToken: String,
                @Header("tenantId") tenantId: Int,
                @Path("id") id: String): Observable<cwyzData>


    /**
     * OA退回
     */

    @RealEntity
    @POST("https://oa-gateway.example/oa/task/reject")
    fun oaReject(@Header("Authorization") oaToken: String,
                 @Header("AuthenticationType") authenticationtype: String,
                 @Header("app-platform") platform: String,
                 @Header("X-XSRF-TOKEN") xsrfToken: String,
                 @Header("tenantId") tenantId: Int,
                 @Body param: OaCompleteData ): Observable<SuccessData>

    /**
     * OA view
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/flow/viewList")
    fun oaViewList(@Header("Authorization") oaToken: String,
                   @Header("AuthenticationType") authenticationtype: String,
                   @Header("app-platform") platform: String,
                   @Header("X-XSRF-TOKEN") xsrfToken: String,
                   @Header("tenantId") tenantId: Int,
                   @Query("categoryCode") categoryCode: String ): Observable<ViewListData>

    /**
     * 一键标记已读接口
     */
    @RealEntity
    @GET("api/app/message/oneClickReadAll")
    fun oneClickReadAll(@Query("type") type: Int?): Observable<String>


    /*
     * 一键登录
     */
    @RealEntity
    @POST("api/app/oneKeyLogin")
    fun oneKeyLogin(@Body param: HashMap<String,Any>): Observable<CodeLoginEntity>



    /*
     * 第三方登录
     */
    @RealEntity
    @POST("api/app/oneKeyLoginBy")
    fun oneKeyLoginBy(@Body param: HashMap<String,Any>): Observable<CodeLoginEntity>

    /*
     *获取验证码 无权限
     */

    @POST("api/app/appsms/smsCode")
    fun oneNewsSmsCode(@Body param: SmsParam): Observable<Any>


    /**
     * The store-platform calls authenticate with a single "token" header, not the five-header OA
     * set. The ArrayMap body is serialized as a JSON object by whatever converter the Retrofit
     * instance uses.
     */
    @RealEntity
    @POST("https://store-platform.example/platform-api/app/convergence/shop/api/operatingData")
    fun operatingData(@Header("token") token: String,@Body param: ArrayMap<String, Any>): Observable<StoreMyShopDataEntity>


    /**
     * 订单支付查询接口
     */

    @RealEntity
    @POST("https://store-platform.example/platform-api/app/convergence/order/api/pay")
    fun orderPay(@Header("token") token: String, @Body param: ArrayMap<String, Any>): Observable<StorePayStateEntity>

    /**
     * 订单退款接口
     */

    @RealEntity
    @POST("https://store-platform.example/platform-api/app/convergence/order/api/refund")
    fun orderRefund(@Header("token") token: String, @Body param: ArrayMap<String, Any>): Observable<StorePayStateEntity>

    /**
     * 获取首页活动接口
     */
    @GET("api/app/cmsPlateSection/pageActivities")
    fun pageActivities(@Query("pageId") pageId: String,
                                   @Query("pageNum") pageNum: String,
                       @Query("pageSize") pageSize: String,
                       @Query("channelId") channelId: String,
                       @Query("columnId") columnId: String
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * 全文检索
     */
    @RealEntity
    @GET("/api/app/content/pageContentByCondition")
    fun pageContentByCondition(@Query("keywords")keywords: String,
                               @Query("pageNum")pageNum: Int,
                               @Query("id")id: String,
                               @Query("dataObjId")dataObjId: Int?,
                               @Query("pageSize")pageSize: String): Observable<BaseApiData<ArrayList<BaseWidgetData>>>
    /**
     * 获取已办事项
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/task/pageCurrentUserDoneTaskList")
    fun pageCurrentUserDoneTaskList(@Header("Authorization") oaToken: String,
                                    @Header("AuthenticationType") authenticationtype: String,
                                    @Header("app-platform") platform: String,
                                    @Header("X-XSRF-TOKEN") xsrfToken: String,
                                    @Header("tenantId") tenantId: Int,
                                    @Query("taskTimeQueryType") taskTimeQueryType: Int,
                                    @Query("orderType") orderType: Int,
                                    @Query("active") active: Boolean,
                                    @Query("includeProcessVariables") includeProcessVariables: Boolean,
                                    @Query("pageNo") pageNo: Int,
                                    @Query("pageSize") pageSize: String): Observable<PageCurrentUserToDoTaskListEntity>
    /**
     * POST variant of pageCurrentUserDoneTaskList. The filters move from query parameters into a
     * TaskQueryParams body, and the result type is ResponseEntity instead of
     * PageCurrentUserToDoTaskListEntity, so the parsing for the two variants is not shared.
     */
    @RealEntity
    @POST("https://oa-gateway.example/oa/task/pageCurrentUserDoneTaskListWithVariables")
    fun pageCurrentUserDoneTaskListWithVariables(@Header("Authorization") oaToken: String,
                                    @Header("AuthenticationType") authenticationtype: String,
                                    @Header("app-platform") platform: String,
                                    @Header("X-XSRF-TOKEN") xsrfToken: String,
                                    @Header("tenantId") tenantId: Int,
                                    @Body param: TaskQueryParams): Observable<ResponseEntity>
    /**
     * The Kotlin name taskTimeQueryType is sent as the query key "timeQueryType", not
     * "taskTimeQueryType" as in the task-list calls. The annotation string is what reaches the
     * server.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/process/pageCurrentUserProcessList")
    fun pageCurrentUserProcessList(@Header("Authorization") oaToken: String,
                                   @Header("AuthenticationType") authenticationtype: String,
                                   @Header("app-platform") platform: String,
                                   @Header("X-XSRF-TOKEN") xsrfToken: String,
                                   @Header("tenantId") tenantId: Int,
                                   @Query("timeQueryType") taskTimeQueryType: Int,
                                   @Query("pageNo") pageNo: Int,
                                   @Query("pageSize") pageSize: String): Observable<pageCurrentUserProcessList>
    /**
     * Same URL as pageCurrentUserProcessList plus one extra "status" query. Only the added filter
     * separates the two methods, so the response type must stay the same for both.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/process/pageCurrentUserProcessList")
    fun pageCurrentUserProcessListByStutus(@Header("Authorization") oaToken: String,
                                   @Header("AuthenticationType") authenticationtype: String,
                                   @Header("app-platform") platform: String,
                                   @Header("X-XSRF-TOKEN") xsrfToken: String,
                                   @Header("tenantId") tenantId: Int,
                                   @Query("timeQueryType") taskTimeQueryType: Int,
                                   @Query("status") status: Int,
                                   @Query("pageNo") pageNo: Int,
                                   @Query("pageSize") pageSize: String): Observable<pageCurrentUserProcessList>
    /**
     * Booleans are sent as "true"/"false" in the query string. Unlike the done-task list, this
     * call sends no includeProcessVariables parameter.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/task/pageCurrentUserToDoTaskList")
    fun pageCurrentUserToDoTaskList(@Header("Authorization") oaToken: String,
                                    @Header("AuthenticationType") authenticationtype: String,
                                    @Header("app-platform") platform: String,
                                    @Header("X-XSRF-TOKEN") xsrfToken: String,
                                    @Header("tenantId") tenantId: Int,
                                    @Query("taskTimeQueryType") taskTimeQueryType: Int,
                                    @Query("orderType") orderType: Int,
                                    @Query("active") active: Boolean,
                                    @Query("pageNo") pageNo: Int,
                                    @Query("pageSize") pageSize: String): Observable<PageCurrentUserToDoTaskListEntity>

    @RealEntity
    @POST("https://oa-gateway.example/oa/task/pageCurrentUserToDoTaskListWithVariables")
    fun pageCurrentUserToDoTaskListWithVariables(@Header("Authorization") oaToken: String,
                                    @Header("AuthenticationType") authenticationtype: String,
                                    @Header("app-platform") platform: String,
                                    @Header("X-XSRF-TOKEN") xsrfToken: String,
                                    @Header("tenantId") tenantId: Int,
                                    @Body param: TaskQueryParams): Observable<ResponseEntity>
    /*
     * 清单
     * */
    @GET("/api/xxqg-api/activityQaWinner/pageDetails")
    fun pageDetails(@Query("drawId") drawId: Int?,
                    @Query("pageNum") pageNum: Int,
                   @Query("pageSize") pageSize: String,
                    @Query("appId") appId: String): Observable<AwardUserListEntity>
    /**
     * 请求收文登记列表
     */
    @RealEntity
    @GET("https://oa-gateway.example/officialflow/receipt/registration/pageList")
    fun pageList(@Header("Authorization") oaToken: String,
                 @Header("AuthenticationType") authenticationtype: String,
                 @Header("app-platform") platform: String,
                 @Header("X-XSRF-TOKEN") xsrfToken: String,
                 @Header("tenantId") tenantId: Int,
                 @Query("pageNo") pageNo: Int,
                 @Query("pageSize") pageSize: String,
                  @Query("status") status: Int): Observable<WenResultData>

}
