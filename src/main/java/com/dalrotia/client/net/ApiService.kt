/*
 * Declares the client's whole HTTP surface as a Retrofit interface. Retrofit generates the
 * implementation at runtime, and each call returns a cold RxJava Observable, so no request is sent
 * until something subscribes. Relative paths resolve against the Retrofit base URL: a leading
 * slash restarts at the host root, and no slash appends to the base URL's own path. The absolute
 * https URLs ignore the base and go straight to the store, payment, office and OA hosts. Nothing
 * here holds state, so most store calls need a token header and the OA calls need five headers,
 * passed again on every call. Default values are evaluated per call, and null query, header and
 * form values are dropped from the request.
 */
package com.dalrotia.client.net

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AccountClassData
import com.brineno.guanhuaiclient.entity.AccountDynamicData
import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.brineno.guanhuaiclient.entity.ActivityInfoEntity
import com.brineno.guanhuaiclient.entity.ActivitySubmitWithUserIdEntity
import com.brineno.guanhuaiclient.entity.ActivityUserEntity
import com.brineno.guanhuaiclient.entity.AddArticleData
import com.brineno.guanhuaiclient.entity.AddArticleEntity
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.AddStoreEntity
import com.brineno.guanhuaiclient.entity.AddVoteEntity
import com.brineno.guanhuaiclient.entity.AddVoteResultEntity
import com.brineno.guanhuaiclient.entity.AdvEjectResp
import com.brineno.guanhuaiclient.entity.AllQuestionRecordEntity
import com.brineno.guanhuaiclient.entity.AnnouncementEntity
import com.brineno.guanhuaiclient.entity.AppColorEntity
import com.brineno.guanhuaiclient.entity.AppThemeEntity
import com.brineno.guanhuaiclient.entity.AppVersion
import com.brineno.guanhuaiclient.entity.ApplyLeaveDays
import com.brineno.guanhuaiclient.entity.ApprovalNode
import com.brineno.guanhuaiclient.entity.ApprovalProcessResponse
import com.brineno.guanhuaiclient.entity.ArticleAndAdDetailEntity
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.ArticleContentEntity
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.AskCategoryEntity
import com.brineno.guanhuaiclient.entity.AskEntity
import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.AwardUserListEntity
import com.brineno.guanhuaiclient.entity.BaseMsg
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CallForPaperEntity
import com.brineno.guanhuaiclient.entity.CarListResponse
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.CashierPayInfoEntity
import com.brineno.guanhuaiclient.entity.CategoryEntity
import com.brineno.guanhuaiclient.entity.CategoryMenuData
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.ChannelListEntity
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.CollectionEntity
import com.brineno.guanhuaiclient.entity.CommentLike
import com.brineno.guanhuaiclient.entity.CommentsDetail
import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.brineno.guanhuaiclient.entity.Content
import com.brineno.guanhuaiclient.entity.ContestBaseEntity
import com.brineno.guanhuaiclient.entity.ContestBaseForMoveData
import com.brineno.guanhuaiclient.entity.DailyEntity
import com.brineno.guanhuaiclient.entity.DalrotiaHeaderEntity
import com.brineno.guanhuaiclient.entity.DataInfoEntity
import com.brineno.guanhuaiclient.entity.DayChannel
import com.brineno.guanhuaiclient.entity.DigitalPaperEntity
import com.brineno.guanhuaiclient.entity.DocumentInfo
import com.brineno.guanhuaiclient.entity.DocumentInfoUpdate
import com.brineno.guanhuaiclient.entity.EveryDaySignEntity
import com.brineno.guanhuaiclient.entity.FlyCardChannelItem
import com.brineno.guanhuaiclient.entity.FlyCardItem
import com.brineno.guanhuaiclient.entity.FollowBean
import com.brineno.guanhuaiclient.entity.ForgetPwdParam
import com.brineno.guanhuaiclient.entity.GoodsDetailEntity
import com.brineno.guanhuaiclient.entity.GoodsResponseData
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.brineno.guanhuaiclient.entity.HomePageEntity
import com.brineno.guanhuaiclient.entity.HuaiNanhInfoBean
import com.brineno.guanhuaiclient.entity.HuaiNanhInfoHeadBean
import com.brineno.guanhuaiclient.entity.HuainahClassBean
import com.brineno.guanhuaiclient.entity.HunaihRegisterInfoBean
import com.brineno.guanhuaiclient.entity.ImLiveRoomEntity
import com.brineno.guanhuaiclient.entity.ImResponseData
import com.brineno.guanhuaiclient.entity.ImTextLiveEntity
import com.brineno.guanhuaiclient.entity.ImageTextLiveEntity
import com.brineno.guanhuaiclient.entity.IsFocus
import com.brineno.guanhuaiclient.entity.LaunchAdEntity
import com.brineno.guanhuaiclient.entity.LearnActivityEntity
import com.brineno.guanhuaiclient.entity.LearnActivityInfoEntity
import com.brineno.guanhuaiclient.entity.LearnAwardEntity
import com.brineno.guanhuaiclient.entity.LearnRankEntity
import com.brineno.guanhuaiclient.entity.LeaveResponse
import com.brineno.guanhuaiclient.entity.LikeEntity
import com.brineno.guanhuaiclient.entity.LiveDetailEntity
import com.brineno.guanhuaiclient.entity.LiveEntity
import com.brineno.guanhuaiclient.entity.LiveMoreEntity
import com.brineno.guanhuaiclient.entity.LoginMallEntity
import com.brineno.guanhuaiclient.entity.LoginParam
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.LogoEntity
import com.brineno.guanhuaiclient.entity.LoseCategoryEntity
import com.brineno.guanhuaiclient.entity.LoseCategoryItem
import com.brineno.guanhuaiclient.entity.LosePubParams
import com.brineno.guanhuaiclient.entity.MapData
import com.brineno.guanhuaiclient.entity.MedalBean
import com.brineno.guanhuaiclient.entity.MedalGridEntity
import com.brineno.guanhuaiclient.entity.MeetingResponse
import com.brineno.guanhuaiclient.entity.MeetingRoom
import com.brineno.guanhuaiclient.entity.MeetingRoomResponse
import com.brineno.guanhuaiclient.entity.MessageInfoEntity
import com.brineno.guanhuaiclient.entity.MessageListEntity
import com.brineno.guanhuaiclient.entity.MineUserInfo
import com.brineno.guanhuaiclient.entity.MoreCircleEntity
import com.brineno.guanhuaiclient.entity.NewBaseWidgetData
import com.brineno.guanhuaiclient.entity.NewCircleEntity
import com.brineno.guanhuaiclient.entity.NewCodeEntity
import com.brineno.guanhuaiclient.entity.NewFlyCardItem
import com.brineno.guanhuaiclient.entity.NewMyShopDataEntity
import com.brineno.guanhuaiclient.entity.NewStorePageEntity
import com.brineno.guanhuaiclient.entity.NewTopicCategoryEntity
import com.brineno.guanhuaiclient.entity.NewTopicEntity
import com.brineno.guanhuaiclient.entity.NewsAdEntity
import com.brineno.guanhuaiclient.entity.NodeListData
import com.brineno.guanhuaiclient.entity.NoticeResponse
import com.brineno.guanhuaiclient.entity.OaCompleteData
import com.brineno.guanhuaiclient.entity.OneNewsCategoryEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderListEntity
import com.brineno.guanhuaiclient.entity.OrderRefundRequest
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.PackageInfo
import com.brineno.guanhuaiclient.entity.PageCurrentUserToDoTaskListEntity
import com.brineno.guanhuaiclient.entity.PicSetItem
import com.brineno.guanhuaiclient.entity.PicSetListItem
import com.brineno.guanhuaiclient.entity.PickupDataEntity
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.PreDecrease
import com.brineno.guanhuaiclient.entity.IncludeProcessConfig
import com.brineno.guanhuaiclient.entity.ExcludeProcessConfig
import com.brineno.guanhuaiclient.entity.ProcessDetailByCondition
import com.brineno.guanhuaiclient.entity.ProductCategoryResponse
import com.brineno.guanhuaiclient.entity.ProductDetailData
import com.brineno.guanhuaiclient.entity.QuestionActivityEntity
import com.brineno.guanhuaiclient.entity.QuestionAnswerEntity
import com.brineno.guanhuaiclient.entity.RankSettingEntity
import com.brineno.guanhuaiclient.entity.ReadPaperDataEntity
import com.brineno.guanhuaiclient.entity.ReadResponseData
import com.brineno.guanhuaiclient.entity.ReportCommentEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.ReportReleaseParams
import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.brineno.guanhuaiclient.entity.ResponseEntity
import com.brineno.guanhuaiclient.entity.ResponseWrapper
import com.brineno.guanhuaiclient.entity.ReturnApply
import com.brineno.guanhuaiclient.entity.ReviewEntity
import com.brineno.guanhuaiclient.entity.SaveAskEntity
import com.brineno.guanhuaiclient.entity.ScoreRecordEntity
import com.brineno.guanhuaiclient.entity.SearchTabItemBean
import com.brineno.guanhuaiclient.entity.SearchUserBean
import com.brineno.guanhuaiclient.entity.SectionInfo
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.SharedEntity
import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShopReason
import com.brineno.guanhuaiclient.entity.ShopReturnBean
import com.brineno.guanhuaiclient.entity.ShortVideoEntity
import com.brineno.guanhuaiclient.entity.SideAdEntity
import com.brineno.guanhuaiclient.entity.SignConfigEntity
import com.brineno.guanhuaiclient.entity.SignInEntity
import com.brineno.guanhuaiclient.entity.SignItem
import com.brineno.guanhuaiclient.entity.SignListEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.SmsParam
import com.brineno.guanhuaiclient.entity.SocialLoginEntity
import com.brineno.guanhuaiclient.entity.SolicitTypeEntity
import com.brineno.guanhuaiclient.entity.StartProcessJsonData
import com.brineno.guanhuaiclient.entity.StopProcess
import com.brineno.guanhuaiclient.entity.StoreBannerList
import com.brineno.guanhuaiclient.entity.StoreClassList
import com.brineno.guanhuaiclient.entity.StoreDetailShopEntity
import com.brineno.guanhuaiclient.entity.StoreDictVosList
import com.brineno.guanhuaiclient.entity.StoreFeedbackPageEntity
import com.brineno.guanhuaiclient.entity.StoreMediaAppEntity
import com.brineno.guanhuaiclient.entity.StoreMyShopDataEntity
import com.brineno.guanhuaiclient.entity.StoreMyShopPageEntity
import com.brineno.guanhuaiclient.entity.StoreNewsDetailEntity
import com.brineno.guanhuaiclient.entity.StoreNewsPageEntity
import com.brineno.guanhuaiclient.entity.StoreOrderEntity
import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.brineno.guanhuaiclient.entity.StorePayMethod
import com.brineno.guanhuaiclient.entity.StorePayStateEntity
import com.brineno.guanhuaiclient.entity.StoreRecordPageEntity
import com.brineno.guanhuaiclient.entity.StoreShopRecordPageEntity
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.brineno.guanhuaiclient.entity.StoreUserCodeEntity
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.brineno.guanhuaiclient.entity.StoreUserInfo
import com.brineno.guanhuaiclient.entity.StoreUserOrderEntity
import com.brineno.guanhuaiclient.entity.StudyEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TaskCommentData
import com.brineno.guanhuaiclient.entity.TaskListEntity
import com.brineno.guanhuaiclient.entity.TaskQueryParams
import com.brineno.guanhuaiclient.entity.TextLiveDataEntity
import com.brineno.guanhuaiclient.entity.ThirdPayEntity
import com.brineno.guanhuaiclient.entity.ThumbsUpParam
import com.brineno.guanhuaiclient.entity.TopicCategoryEntity
import com.brineno.guanhuaiclient.entity.TopicCommentEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.brineno.guanhuaiclient.entity.TvProgramDataEntity
import com.brineno.guanhuaiclient.entity.TypeResultViewEntity
import com.brineno.guanhuaiclient.entity.UploadDoc
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.UserFavoriteDataInfo
import com.brineno.guanhuaiclient.entity.UserPackageInfo
import com.brineno.guanhuaiclient.entity.UserPayResultEntity
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.brineno.guanhuaiclient.entity.UserResponseData
import com.brineno.guanhuaiclient.entity.UserTopicParamEntity
import com.brineno.guanhuaiclient.entity.ViewListData
import com.brineno.guanhuaiclient.entity.VirtualCoinEntity
import com.brineno.guanhuaiclient.entity.VoteActivityInfoEntity
import com.brineno.guanhuaiclient.entity.VoteActivityListEntity
import com.brineno.guanhuaiclient.entity.VoteInfoEntity
import com.brineno.guanhuaiclient.entity.WeChatPrepayResponse
import com.brineno.guanhuaiclient.entity.WeatherEntity
import com.brineno.guanhuaiclient.entity.WeekEntity
import com.brineno.guanhuaiclient.entity.WenResultData
import com.brineno.guanhuaiclient.entity.WorkbenchEntity
import com.brineno.guanhuaiclient.entity.WorksEntity
import com.brineno.guanhuaiclient.entity.WxLoginEntity
import com.brineno.guanhuaiclient.entity.WxVirtualPayInfoEntity
import com.brineno.guanhuaiclient.entity.cwyzData
import com.brineno.guanhuaiclient.entity.listTenantDeptTree
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.brineno.guanhuaiclient.entity.pageCurrentUserProcessList
import com.brineno.guanhuaiclient.entity.startFlowDeptEntity
import com.brineno.guanhuaiclient.entity.startFlowEntity
import com.brineno.guanhuaiclient.entity.wenDetailEntity
import com.dalrotia.client.http.annotation.RealEntity
import com.dalrotia.client.util.AppInfoUtils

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
import retrofit2.http.QueryMap

// Retrofit endpoint declarations covering flying-card content, accounts, messages, activities,
// circles, OA workflow data, store listings and live streams. Each function maps one HTTP request
// to its response type.
interface ApiService {

    /**
     * Pages the flying-card CMS content linked to one relation. pageNum is an Int but pageSize is
     * a String, and neither has a default, so every caller supplies both. Query parameters go out
     * in declaration order, so flyCardContentList(2, "5", "1", "20") sends
     * pageNum=2&relationId=5&relationType=1&pageSize=20. The path has no leading slash, so it is
     * appended to whatever path the base URL carries.
     */
    @RealEntity
    @GET("api/app/flyingcard/pageFlyingcardCmsContentList")
    fun flyCardContentList(
        @Query("pageNum") pageNum: Int,
        @Query("relationId") relationId: String,
        @Query("relationType") relationType: String,
        @Query("pageSize") pageSize: String,
    ): Observable<BaseApiData<ArrayList<NewFlyCardItem>>>

    /**
     * Fetches the navigation tabs of one flying card. flyingcardId is placed into the
     * {flyingcardId} path segment, so a null value would make Retrofit throw
     * IllegalArgumentException while building the request. Unlike listForFlyingCardChannel, this
     * call is scoped to a single card and returns its channels as a plain ArrayList.
     */
    @GET("api//app/flyingcard/listFlyingcardRelationNavs/{flyingcardId}")
    fun flyCardMenuList(@Path("flyingcardId") flyingcardId: String): Observable<ArrayList<FlyCardChannelItem>>

    /**
     * The ForgetPwdParam object is serialized by the configured converter as the request body. The
     * reply type CodeLoginEntity is the same one that login, regAccount, regAccountByMobile,
     * bindPhone, delBind and updateUserInfo return, so one result handler can serve all of these
     * account calls.
     */
    @RealEntity
    @POST("api/app/appAccount/forgetPwd")
    fun forgetPwd(@Body param: ForgetPwdParam): Observable<CodeLoginEntity>

    /**
     * appId defaults to BuildConfig.APP_ID, fixed when the app is built, so callers normally pass
     * only the activity type. A null type is left out of the query, which leaves appId as the only
     * parameter. The leading slash makes the path resolve from the host root rather than under the
     * base URL's path.
     */
    @RealEntity
    @GET("/api/xxqg-api/activity/page")
    fun getActivitiesByType(
        @Query("type") activityType: Int?,
        @Query("appId") appId: String = com.dalrotia.client.BuildConfig.APP_ID,
    ): Observable<BaseApiData<LearnActivityEntity>>

    /**
     * activityId fills a path segment. Unlike a query value, a null path value makes Retrofit
     * throw IllegalArgumentException when the request is built, so callers need a non-null id even
     * though the Kotlin type allows null. appId is still appended as a query with the build's
     * default.
     */
    @GET("/api/xxqg-api/activity/preview/{activityId}")
    fun getActivityInfo(
        @Path("activityId") activityId: Int?,
        @Query("appId") appId: String = com.dalrotia.client.BuildConfig.APP_ID,
    ): Observable<LearnActivityInfoEntity>

    @POST("/api/app/adv/advInfo")
    fun getAdvInfo(@Body param: ArrayMap<String, Any>): Observable<ArrayList<BaseWidgetData>>

    /**
     * Same endpoint as getPlateChannelColumns. This one omits appId and parses the list as
     * ChannelColumnItem instead of PlateChannelEntity.
     */
    @GET("api/app/cmsPlateSection/getAllColumn")
    fun getChannelColumns(@Query("channelId") channelId: String): Observable<ArrayList<ChannelColumnItem>>

    /**
     * Here appId is a required parameter with no default, so the caller always names it and the
     * request reads getAllColumn?channelId=…&appId=…. Pick this method over getChannelColumns when
     * the caller needs PlateChannelEntity elements, the same element type that the plate-menu
     * calls return.
     */
    @GET("api/app/cmsPlateSection/getAllColumn")
    fun getPlateChannelColumns(
        @Query("channelId") channelId: String,
        @Query("appId") appId: String,
    ): Observable<ArrayList<PlateChannelEntity>>

    /**
     * A null plateId removes the plateId query parameter entirely. The request then goes out as a
     * bare AppgetPlateMenu call rather than carrying an empty value.
     */
    @GET("api/app/plate_channel/AppgetPlateMenu")
    fun getChannelsByPlateId(@Query("plateId") plateId: String?): Observable<ArrayList<PlateChannelEntity>>

    /**
     * Declares exactly the same path, query and result type as getChannelsByPlateId, so the two
     * send identical requests and differ only in name.
     */
    @GET("api/app/plate_channel/AppgetPlateMenu")
    fun getChannelsByPlateIdToHuaiNan(@Query("plateId") plateId: String?): Observable<ArrayList<PlateChannelEntity>>

    /**
     * pageNum is passed as text, and pageSize defaults to the app page size turned into a String
     * at call time. For example, with a page size of 15, getAnnouncementContent("7", "2") sends
     * channelId=7&pageNum=2&pageSize=15. The ByColumnId variant hits the same path but filters by
     * columnId instead of channelId.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    fun getAnnouncementContent(
        @Query("channelId") channelId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * 获取通知公告
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    fun getAnnouncementContentByColumnId(
        @Query("columnId") columnId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * 获取文章详情，（包含 视频，音频，文章，图集）
     */
    @RealEntity
    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getArticleAndAdDetail(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<ArticleAndAdDetailEntity>

    /**
     * 获取文章详情，（包含 视频，音频，文章，图集）
     */
    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getArticleDetail(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<ArticleDetailEntity>

    /**
     * 获取音频详情
     */
    @GET("api/product/cmsContentAudio/getAudioDetail")
    fun getAudioArticleDetail(
        @Query("id") contId: String,
        @Query("dataObjId") dataObjId: String,
    ): Observable<ArticleDetailEntity>

    /**
     * 获取文字直播图文
     */
    @GET("/api/live-api/live/getLiveGraphicByLiveId/{id}")
    fun getLiveGraphicByLiveId(
        @Path("id") id: String?,
    ): Observable<ArrayList<ImageTextLiveEntity>>

    /**
     * 获取投票结果,赛事统计 或 竞赛总榜
     */
    @POST("/api/xxqg-api/content/getContentList")
    fun getContestList(@Body param: HashMap<String, Any>): Observable<ContestBaseForMoveData>

    /**
     * 获取投票结果,赛事统计
     */
    @POST("/api/xxqg-api/content/getContListByType")
    fun getContListByType(@QueryMap param: HashMap<String, Any>): Observable<ContestBaseForMoveData>

    /**
     * 查询竞赛基本信息（首页展示）
     */
    @GET("/api/xxqg-api/contestBaseForMove/getContestBaseByActivityId/{id}")
    fun getContestBaseByActivityId(@Path("id") activityId: Int?): Observable<ContestBaseEntity>

    /**
     * A null id leaves the id query out of the URL, so the request reaches getContent with no id
     * instead of failing on the client. The leading slash resolves the path from the host root.
     */
    @GET("/api/xxqg-api/content/getContent")
    fun getContent(@Query("id") id: Int?): Observable<ArticleContentEntity>

    /**
     * 获取平台菜单s，实现通过平台获取不通过的tab菜单
     */
    @GET("api/app/plate_menu/AppList")
    fun getHomeNavIconConfig(): Observable<ArrayList<HomeNavIconEntity>>

    /**
     * 获取登录验证码
     */
    @RealEntity
    @GET("/api/mall-portal/web/sso/getAuthCode")
    fun getAuthCode(@Query("telephone") telephone: String): Observable<AddCartStateEntity>

    /**
     * 获取购物车信息
     */
    @GET("/api/mall-portal/web/cart/listByShop")
    fun getCartListByShop(@Query("shopId") shopId: String?, @Query("userPackageId") packageId: String? = null): Observable<ArrayList<AddCartEntity>>

    /**
     * 获取商品
     */
    @POST("/api/mall-portal/web/product/getAllCategoryProducts")
    fun getAllCategoryProducts(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<ArrayList<ProductCategoryResponse>>

    /**
     * 获取地址列表
     */
    @GET("/api/mall-portal/web/member/address/list")
    fun getAddressList(): Observable<ArrayList<ShopAddressEntity>>

    /**
     * 获取确认订单商品
     */
    @RealEntity
    @POST("/api/mall-portal/web/order/generateConfirmOrder")
    fun generateConfirmOrder(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<CartOrderEntityStateEntity>

    /**
     * 生成订单
     */
    @POST("/api/mall-portal/web/order/generateOrder")
    fun generateOrder(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<OrderResponseEntity>

    /**
     * 审核文章
     */
    @GET("/api/app/appAudit/getAuditContent")
    fun getAuditContent(
            @Query("id") id: String?,
            @Query("dataObjId") dataObjId: String?,
    ): Observable<ArticleDetailEntity>

    /**
     * 获取IM token
     */
    @GET("/api/im-server/token/generate")
    fun getImToken(): Observable<String>

    /**
     * 获取待审核文章列表
     */
    @POST("/api/app/appAudit/getApproveList")
    fun getApproveList(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<ArrayList<BaseWidgetData>>

    /**
     * 查询发起投稿赛事列表
     */
    @GET("api/app/cmsSolicitData/list")
    @RealEntity
    fun getCmsSolicitDataList(
            @Query("orderByType") orderByType: Int?,
            @Query("createId") createId: String? = null,
            @Query("activityId") sid: String? = null,
            @Query("type") type: String? = null,
            @Query("title") textKey: String? = null,
            @Query("status") status: Int? = null,
            @Query("isRecommend") isRecommend: Int? = null,
            @Query("pageNum") pageNum: Int? = null,
            @Query("pageSize") pageSize: Int? = null,
    ): Observable<BaseApiData<ArrayList<WorksEntity>>>

    /**
     * Returns one CircleEntity rather than a list. A null circleId is dropped from the query.
     */
    @GET("api/app/circle/getCircleMainVo")
    fun getCircleMainVo(
            @Query("circleId") circleId: String?,
    ): Observable<CircleEntity>

    /**
     * Every filter defaults to null and is left out when null, while pageSize and pageNum are
     * always sent. With a page size of 10, getCircle(topicId = "9") sends
     * topicId=9&pageSize=10&pageNum=1. appUserId is a Long written as its decimal text.
     */
    @GET("api/app/circle/getCircle")
    @RealEntity
    fun getCircle(
            @Query("orderBy") orderBy: Int? = null,
            @Query("searchValue") searchValue: String? = null,
            @Query("appUserId") appUserId: Long? = null,
            @Query("topicId") topicId: String? = null, // 话题ID
            @Query("circleId") circleId: String? = null,
            @Query("contentId") contentId: String? = null,
            @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize(),
            @Query("pageNum") pageNum: Int = 1,
    ): Observable<BaseApiData<ArrayList<TopicEntity>>>

    /**
     * topicId is non-null here, so the topic detail request always carries it. The result is a
     * single CircleTopicMainEntity that bundles the topic's main data.
     */
    @GET("api/app/circle/getCircleTopicMainVo")
    fun getCircleTopicMainVo(
            @Query("topicId") topicId: String,
    ): Observable<CircleTopicMainEntity>

    /**
     * userId is a Long converted with toString, so 42L becomes userId=42. The profile comes back
     * as UserEntity, the same type that getUserIntegral, socialLogin's LoginParams overload and
     * the no-argument getUserInfo return.
     */
    @GET("api/app/circle/getUserMainVo")
    fun getCircleUserMainVo(
            @Query("userId") userId: Long,
    ): Observable<UserEntity>

    /**
     * Loads the comments of one circle post as a flat list, with no paging parameters. contentId
     * is required and always sent.
     */
    @GET("api/app/circle/getComment")
    fun getCircleComment(
            @Query("contentId") contentId: String,
    ): Observable<ArrayList<TopicCommentEntity>>

    /**
     * followType is an Int query value passed through unchanged; this interface places no range on
     * it. The reply is a list of the circles that match.
     */
    @GET("api/app/circle/getUserFollow")
    fun getCircleUserFollow(
            @Query("followType") followType: Int,
    ): Observable<ArrayList<CircleEntity>>

    /**
     * Takes no parameters and returns the circle list as the server sends it.
     */
    @GET("api/app/circle/getCircleThree")
    fun getCircleTree(): Observable<ArrayList<CircleEntity>>

    /**
     * Parameterless like getCircleTree, returning the recommended circles as CircleEntity items.
     */
    @GET("api/app/circle/getRecommendCircle")
    fun getCircleRecommendCircle(): Observable<ArrayList<CircleEntity>>

    /**
     * Shares the getMoreCircle path with getMoreCircleByFunction and getMoreCircleNew. Each of the
     * three declares a different result type: a paged CircleEntity list, MoreCircleEntity, and a
     * paged NewCircleEntity list. The method chosen therefore decides how the same response body
     * is parsed.
     */
    @RealEntity
    @GET("api/app/circle/getMoreCircle")
    fun getMoreCircle(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize(),
    ): Observable<BaseApiData<ArrayList<CircleEntity>>>

    /**
     * 查询投稿类型列表
     */
    @GET("api/app/cmsSolicitType/list")
    fun getCmsSolicitTypeList(
            @Query("title") title: String?,
            @Query("status") status: Int?,
    ): Observable<ArrayList<SolicitTypeEntity>>

    /**
     * 获取个人主页信息
     */
    @GET("api/app/personal/homepage")
    fun getHomePageInfo(@Query("userId") userId: String): Observable<HomePageEntity>

    /**
     * 获取区县关联地市信息
     */
    @RealEntity
    @GET("/api/app/countyInfo/getCountyInfo")
    fun getCountyInfo(@Query("cityCode") cityCode: String?): Observable<MapData>

    // 首页：部分fix数据流 分页获取
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForFixe")
    fun getFixedInfoFlowMore(
        @Query("sectionId") sectionId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize(),
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * The path starts with app/ rather than api/, so it resolves to a different URL under the base
     * than getFixedInfoFlowListToHuaiNan, even though the final segments match. It overloads the
     * POST getFixedInfoFlowList by its parameter list, and Kotlin picks this version when the call
     * has three Int arguments.
     */
    @GET("app/cmsPlateSection/getFixedInfoFlowList")
    @Deprecated("  看   getAnnouncementContent()  方法 ")
    fun getFixedInfoFlowList(
        @Query("sectionId") sectionId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<ArrayList<BaseWidgetData>>

    /**
     * Kotlin picks this overload when a HashMap is passed. The section query rides in the body of
     * a POST to selTitleFlowBySection, the same endpoint that selTitleFlowBySection reaches with
     * an ArrayMap body.
     */
    @POST("api/app/cmsPlateSection/selTitleFlowBySection")
    fun getFixedInfoFlowList(@Body param: HashMap<String, Any>): Observable<ArrayList<BaseWidgetData>>

    /**
     * sectionId and sectionType are nullable and are dropped from the query when null. The Kotlin
     * parameter pageIndex goes out under the wire name pageNum, and pageSize defaults to the app
     * page size as text. For example, a page size of 10 and pageIndex 3 give
     * pageNum=3&pageSize=10.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/getFixedInfoFlowList")
    fun getFixedInfoFlowListToHuaiNan(
        @Query("sectionId") sectionId: String?,
        @Query("sectionType") sectionType: String?,
        @Query("pageNum") pageIndex: Int,
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * 获取学习平台列表
     */
    @GET("api/system/cmsPlateSection/AppGetLists")
    fun getLearnPlatform(): Observable<ArrayList<BaseWidgetData>>

    /**
     * 获取直播详情
     */
    @GET("/api/live-api/live/getLiveDetail/{id}")
    fun getLiveDetail(@Path("id") id: String?): Observable<LiveDetailEntity>

    /**
     * 查询文博类型列表
     */
    @RealEntity
    @GET("https://store.example/platform-api/app/convergence/mediaclassandcommercialtenant/api/list")
    fun getListByClassId(
            @Header("token") token: String,
            @Query("classId") classId: String,
            @Query("type") type: String,
            @Query("page") pageNum: Int,
            @Query("limit") pageSize: String = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString(),
    ): Observable<StorePageEntity>

    /**
     * Uses the same store URL, headers and parameters as getListByClassId, but parses the reply
     * into NewStorePageEntity instead of StorePageEntity. The store platform pages with page and
     * limit instead of pageNum and pageSize. limit defaults to AppInfoUtils.appPageSize as text,
     * read on each call.
     */
    @RealEntity
    @GET("https://store.example/platform-api/app/convergence/mediaclassandcommercialtenant/api/list")
    fun getListByClassIdNew(
            @Header("token") token: String,
            @Query("classId") classId: String,
            @Query("type") type: String,
            @Query("page") pageNum: Int,
            @Query("limit") pageSize: String = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString(),
    ): Observable<NewStorePageEntity>

    /**
     * 查询文博优惠
     */
    @RealEntity
    @GET("https://store.example/platform-api/app/convergence/shop/api/listByDiscountToH5")
    fun getListByDiscount(
        @Header("token") token: String,
        @Query("page") pageNum: Int,
        @Query("limit") pageSize: String = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString(),
    ): Observable<StorePageEntity>

    /**
     * 商店查询
     */
    @RealEntity
    @GET("https://store.example/platform-api/app/convergence/shop/api/list")
    fun getListBySearch(
            @Header("token") token: String,
            @Query("commercialName") commercialName: String,
            @Query("mediaId") mediaId: String,
            @Query("page") pageNum: Int,
            @Query("limit") pageSize: String = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString(),
    ): Observable<StorePageEntity>

    /**
     * 查询文博优惠
     */
    @RealEntity
    @GET("https://store.example/platform-api/app/convergence/shop/api/listByTimeToH5")
    fun getListByTime(
            @Header("token") token: String,
            @Query("page") pageNum: Int,
            @Query("limit") pageSize: String = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString(),
    ): Observable<StorePageEntity>

    /**
     * 获取问政分类
     */
    @GET("api/app/askCategories/list")
    fun getAskCategories(
            @Query("channelId") channelId: String?,
            @Query("columnId") columnId: String?,
            @Query("type") type: Int? = null,
    ): Observable<ArrayList<AskCategoryEntity>>

    /**
     * 获取直播列表数据
     */
    @POST("/api/live-api/live/getDataForApp")
    fun getDataForApp(
            @Body param: HashMap<String, String>,
    ): Observable<LiveEntity>

    /**
     * 获取问政详情
     */
    @GET("api/app/ask/get/{id}")
    fun getAskDetail(
            @Path("id") id: Int?,
    ): Observable<AskEntity>

    /**
     * 推荐文博账号
     */
    @GET("api/product/cmsHuainhAccout/list")
    fun getHuainhAccoutAllFollow(
            @Query("aname") aName: String? = null,
            @Query("atype") aType: Int? = null,
            @Query("aclass") aClass: Int? = null,
            @Query("status") status: Int? = null,
            @Query("isRecommend") isRecommend: Int? = null,
            @Query("pageSize") pageSize: Int? = null,
            @Query("pageNum") pageNum: Int? = null,
    ): Observable<ArrayList<FollowBean>>

    /**
     * 关注的文博账号
     */
    @GET("api/product/cmsHuainhAccout/listByUid")
    fun getHuainhAccoutFollow(
            @Query("aname") aName: String? = null,
            @Query("atype") aType: Int? = null,
            @Query("aclass") aClass: Int? = null,
            @Query("isRecommend") isRecommend: Int? = null,
            @Query("pageSize") pageSize: Int? = null,
            @Query("pageNum") pageNum: Int? = null,
    ): Observable<ArrayList<FollowBean>>

    /**
     * Takes no parameters and returns banners as AccoutBanner items. The recommendation endpoints
     * return that same element type.
     */
    @GET("api/product/cmsHuainhAccout/appbanner")
    fun getHuainhAccoutBanner(): Observable<ArrayList<AccoutBanner>>

    /**
     * Parameterless class list for the account section, parsed into HuainahClassBean items.
     */
    @GET("api/product/cmsHuainhClass/list")
    fun getHuainhClasslist(): Observable<ArrayList<HuainahClassBean>>

    /**
     * 文博账号数据
     */
    @GET("api/product/cmsHuainhAccout/get/{id}")
    fun getHuainhInfoByUid(
            @Path("id") id: String?,
    ): Observable<HuaiNanhInfoHeadBean>

    /**
     * 文博账号发帖子
     */
    @GET("api/product/cmsHuainhInfo/list")
    fun getHuainhInfoListByUid(
            @Query("aid") aid: String?,
            @Query("pageSize") pageSize: Int? = null,
            @Query("pageNum") pageNum: Int?,
    ): Observable<ArrayList<HuaiNanhInfoBean>>

    /**
     * 获取启动页广告
     */
    @POST("api/app/adv/advStart")
    fun getLaunchAd(
        @Body param: Map<String, @JvmSuppressWildcards Any?>,
    ): Observable<LaunchAdEntity>

    /**
     * 文博推荐
     */
    @GET("api/product/cmsHuainhAccout/applist")
    fun getHuainhAccoutRecommend(
            @Query("aname") aName: String? = null,
            @Query("atype") aType: Int? = null,
            @Query("aclass") aClass: Int? = null,
            @Query("isRecommend") isRecommend: Int? = null,
            @Query("pageSize") pageSize: Int? = null,
            @Query("pageNum") pageNum: Int? = null,
            @Query("uid") uid: String? = null,
    ): Observable<ArrayList<AccoutBanner>>

    /**
     * 推荐文博账号
     */
    @GET("api/product/cmsHuainhAccout/applistNew")
    fun getHuainhAccoutRecommendNew(
            @Query("aname") aName: String? = null,
            @Query("atype") aType: Int? = null,
            @Query("aclass") aClass: Int? = null,
            @Query("isRecommend") isRecommend: Int? = null,
            @Query("pageSize") pageSize: Int? = null,
            @Query("pageNum") pageNum: Int? = null,
    ): Observable<ArrayList<AccoutBanner>>

    /**
     * 点赞/关注   查询当前登录用户的未读消息
     */
    @RealEntity
    @GET("api/app/message/getAcceptMessage")
    fun getAcceptMessage(
            @Query("type") type: Int?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString())
    : Observable<MessageListEntity>

    // 查询当前登录用户的未读消息
    @RealEntity
    @GET("api/app/message/getAcceptNotReadMessageNum")
    fun getAcceptNotReadMessageNum(@Query("type") type: Int?): Observable<String>

    // 查询当前登录用户的未读消息
    @RealEntity
    @GET("api/app/message/getAcceptNotReadMessageNum")
    fun getAcceptNotReadMessageNum(
        @Query("type") type: String?
    ): Observable<String>

    /**
     * 根据帐号id获取帐号信息
     */
    @RealEntity
    @GET("api/app/wanAccountApp/getAccountDynamic")
    fun getAccountDynamic(
        @Query("id") id: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String? = null,
    ): Observable<AccountDynamicData>

    // 我的关注
    @GET("api/app/wanAccountApp/getAccountContentFocus")
    fun getAccountContentFocus(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String? = null,
    ): Observable<ArrayList<BaseWidgetData>>

    // 获取关注帐号（订阅）里面的所有内容或者是某一个帐号的内容，接口都是同一个， 根据帐号id有的话那就是获取某一个帐号的内容
    @GET("api/app/wanAccountApp/getDalrotiaAccountContent")
    fun getAccountContent(
        @Query("id") id: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String? = null,
    ): Observable<ArrayList<BaseWidgetData>>

    // 模板底部导航栏 URL
    @GET("/api/system/sysTheme/getAppThemeConfigByAppId")
    fun getAppThemeConfigByAppId(): Observable<AppThemeEntity>


    /**
     * The AuthenticationType and app-platform headers default to "password" and "app". Passing
     * null for either removes that header from the request, because Retrofit skips null header
     * values. tenantId is an Int sent as its decimal text, so 3 becomes a tenantId: 3 header. The
     * ApprovalNode body is serialized by the converter.
     */
    @RealEntity
    @POST("https://gateway.example/oa/activity/getApprovalNodeList")
    fun getApprovalNodeList(
        @Header("Authorization") token: String,
        @Header("AuthenticationType") authenticationtype: String? = "password",
        @Header("app-platform") platform: String? = "app",
        @Header("X-XSRF-TOKEN") oaToken: String,
        @Header("tenantId") tenantId: Int,
        @Body param: ApprovalNode
    ): Observable<ApprovalProcessResponse>


    /**
     * A GET that sends only the five OA headers, with no query and no body. It targets the
     * officialflow workspace path, whereas the two getDataInfoBy… variants POST a body to the oa
     * workspace path on the same host. All three return DataInfoEntity.
     */
    @RealEntity
    @GET("https://gateway.example/officialflow/workspace/getDataInfo")
    fun getDataInfo(
        @Header("Authorization") token: String,
        @Header("AuthenticationType") authenticationtype: String? = "password",
        @Header("app-platform") platform: String? = "app",
        @Header("X-XSRF-TOKEN") oaToken: String,
        @Header("tenantId") tenantId: Int,
    ): Observable<DataInfoEntity>

    /**
     * Shares its URL with getDataInfoByExcludedProcesses; the two differ only in the body type,
     * IncludeProcessConfig versus ExcludeProcessConfig. Each is serialized as its own shape, so the request
     * JSON depends on which overload is picked.
     */
    @RealEntity
    @POST("https://gateway.example/oa/workspace/getDataInfoByCondition")
    fun getDataInfoByIncludedProcesses(
        @Header("Authorization") token: String,
        @Header("AuthenticationType") authenticationtype: String? = "password",
        @Header("app-platform") platform: String? = "app",
        @Header("X-XSRF-TOKEN") oaToken: String,
        @Header("tenantId") tenantId: Int,
        @Body data: IncludeProcessConfig
    ): Observable<DataInfoEntity>

    /**
     * Twin of getDataInfoByIncludedProcesses, taking ExcludeProcessConfig as the body. Both return
     * DataInfoEntity from the same endpoint.
     */
    @RealEntity
    @POST("https://gateway.example/oa/workspace/getDataInfoByCondition")
    fun getDataInfoByExcludedProcesses(
        @Header("Authorization") token: String,
        @Header("AuthenticationType") authenticationtype: String? = "password",
        @Header("app-platform") platform: String? = "app",
        @Header("X-XSRF-TOKEN") oaToken: String,
        @Header("tenantId") tenantId: Int,
        @Body json: ExcludeProcessConfig
    ): Observable<DataInfoEntity>

    /**
     * Uses store-platform paging: page is the page index and limit defaults to
     * AppInfoUtils.appPageSize as text. The token goes in a header literally named token, not
     * Authorization.
     */
    @RealEntity
    @GET("https://store.example/platform-api/app/convergence/complaint/api/list")
    fun getFeedbackList(
        @Header("token") token: String,
        @Query("page") pageNum: Int,
        @Query("limit") pageSize: String = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString(),
    ): Observable<StoreFeedbackPageEntity>

    /**
     * The token header identifies the store user, and the ArrayMap body carries the request data.
     * The reply is parsed as a plain String rather than a wrapper entity.
     */
    @RealEntity
    @POST("https://store.example/platform-api/app/convergence/shop/api/generateCode")
    fun generateCode(
        @Header("token") token: String,
        @Body param: ArrayMap<String, Any>
    ): Observable<String>

    /**
     * Needs only the token header; no query or body is sent.
     */
    @RealEntity
    @GET("https://store.example/platform-api/app/convergence/user/api/getDictSpecies")
    fun getDictSpecies(
        @Header("token") token: String,
    ): Observable<StoreDictVosList>

    // Retrofit endpoints for news, newspapers, photo and video topics, shops,
    // store media, subjects and user data.
    @GET("api/product/cmsContentSubject/getSubjectDetailBySubjectId")
    fun getTopicCategoryList2(@Query("subjectId") subjectId: String?): Observable<ArrayList<CategoryEntity>>

    /**
     * The Kotlin parameter id is sent as channelId, and it is omitted when null.
     */
    @GET("api/app/cmsPlateSection/getSectionListInfo")
    fun getSectionListInfo(@Query("channelId") id: String?): Observable<ArrayList<SectionInfo>>

    /**
     * launchDate and paperId are both nullable, and each is left out of the query when null. The
     * same pair is the key for getPaperRevision, getPaperSource and getPaperCatalogue, so one date
     * and paper selection drives all four newspaper calls.
     */
    @RealEntity
    @GET("api/app/newspaper/getPart")
    fun getPaperPart(
        @Query("launchDate")
        launchDate: String?,
        @Query("paperId")
        paperId: String?
    ): Observable<ReadPaperDataEntity>

    /**
     * Takes the same query pair as getPaperPart, but the reply is a list of ReadPaperDataEntity
     * rather than a single one.
     */
    @RealEntity
    @GET("api/app/newspaper/getRevision")
    fun getPaperRevision(
        @Query("launchDate")
        launchDate: String?,
        @Query("paperId")
        paperId: String?
    ): Observable<ArrayList<ReadPaperDataEntity>>

    /**
     * Takes no parameters and returns the available papers as DigitalPaperEntity items.
     */
    @GET("api/app/newspaper/getPaper")
    fun getPaper(): Observable<ArrayList<DigitalPaperEntity>>

    /**
     * Takes the same launchDate and paperId pair as the other newspaper calls and returns one
     * ReadPaperDataEntity.
     */
    @RealEntity
    @GET("api/app/newspaper/getSource")
    fun getPaperSource(
        @Query("launchDate") launchDate: String?,
        @Query("paperId") paperId: String?
    ): Observable<ReadPaperDataEntity>

    /**
     * Adds chapterId and partId to the date and paper pair. Any of the four that is null is left
     * out, so a call with only the date and paper matches a getPaperSource request apart from the
     * path.
     */
    @RealEntity
    @GET("api/app/newspaper/getCatalogue")
    fun getPaperCatalogue(
        @Query("launchDate") launchDate: String?,
        @Query("paperId") paperId: String?,
        @Query("chapterId") chapterId: String?,
        @Query("partId") partId: String?
    ): Observable<ReadPaperDataEntity>

    /**
     * 根据频道id获取tv点播
     */
    @GET("api/app/tvChannel/getTvByChannelAndDate")
    fun getTvByChannelAndDate(
        @Query("channelId") channelId: String?,
        @Query("date") date: String?
    ): Observable<DayChannel>

    /**
     * Has a leading slash, so it resolves from the host root, whereas the neighbouring
     * photo-detail paths append to the base URL's path. The ArrayMap body needs no wildcard
     * suppression.
     */
    @POST("/api/product/cmsContentPhoto/getPhotoList")
    fun getPicSetList(@Body param: ArrayMap<String, Any>): Observable<ArrayList<PicSetListItem>>

    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getPhotoDetail(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<ArticleDetailEntity>

    /**
     * Kotlin picks this overload of getPhotoDetail for a String argument. It is a GET with the id
     * in the path, so a null id makes Retrofit throw instead of sending a request.
     */
    @GET("api/product/cmsContentPhoto/tailPhoto/{id}")
    fun getPhotoDetail(@Path("id") id: String?): Observable<ArticleDetailEntity>

    /**
     * Returns a single topic detail as ShootEntity. That same entity type is also the request body
     * for the follow, view, share, like and favorite calls below, so one object fetched here can
     * be posted back to them.
     */
    @GET("api/app/cmsPhotographerTopic/info")
    fun getShootTopicDetails(@Query("id") id: String?): Observable<ShootEntity>

    /**
     * 获取视频广场列表
     */
    @RealEntity
    @GET("api/app/cmsPhotographerVideo/page")
    fun getShootTopicVideo(
        @Query("idUser") idUser: String? = null,
        @Query("orderType") orderType: Int? = null,
        @Query("idTopic") topicId: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize(),
        @Query("auditStatus") auditStatus: Int? = null
    ): Observable<BaseApiData<ArrayList<ShootEntity>>>


    /**
     * id is a non-null Int, so the query always has a value. The detail arrives as one
     * ShootEntity.
     */
    @GET("api/app/cmsPhotographerVideo/selectDetails")
    fun getShootVideoFeaturedById(@Query("id") id: Int): Observable<ShootEntity>

    /**
     * 获取视频集合根据栏目
     */
    @GET("/api/system/cmsPlateSection/sectionContentQuery")
    fun getShootVideoList(
        @Query("channelId") channelId: String?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: String? = AppInfoUtils.getAppPageSize().toString()
    ): Observable<ArrayList<NewBaseWidgetData>>

    /**
     * 添加视频关注
     */
    @POST("api/app/cmsPhotographerFollow/follow")
    fun getShootTopicAddFollow(@Body data: ShootEntity): Observable<Any>

    /**
     * 取消视频关注
     */
    @POST("api/app/cmsPhotographerFollow/cancel")
    fun getShootTopicUnFollow(@Body data: ShootEntity): Observable<Any>

    /**
     * 添加视频浏览
     */
    @POST("api/app/cmsPhotographerView/record")
    fun getShootTopicAddScan(@Body data: ShootEntity): Observable<Any>

    /**
     * 添加视频分享
     */
    @POST("api/app/cmsPhotographerShare/record")
    fun getShootTopicAddShare(@Body data: ShootEntity): Observable<Any>

    /**
     * 添加视频点赞
     */
    @RealEntity
    @POST("api/app/cmsPhotographerCollection/record")
    fun getShootTopicAddCollection(@Body data: ShootEntity): Observable<CommonResultEntity>

    /**
     * 取消视频点赞
     */
    @RealEntity
    @POST("api/app/cmsPhotographerCollection/cancel")
    fun getShootTopicCancelCollection(@Body data: ShootEntity): Observable<CommonResultEntity>

    /**
     * 添加视频收藏
     */
    @RealEntity
    @POST("api/app/cmsPhotographerFavorite/record")
    fun getShootTopicAddFavorite(@Body data: ShootEntity): Observable<CommonResultEntity>

    /**
     * 取消视频收藏
     */
    @RealEntity
    @POST("api/app/cmsPhotographerFavorite/cancel")
    fun getShootTopicCancelFavorite(@Body data: ShootEntity): Observable<CommonResultEntity>

    /**
     * 新增作品
     */
    @POST("api/app/cmsPhotographerVideo/save")
    fun getShootTopicAddTopic(@Body data: ShootEntity?): Observable<Any>?

    /**
     * 作品列表
     */
    @RealEntity
    @GET("api/app/cmsPhotographerTopic/pageList")
    fun getShootTopicList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize(),
        @Query("title") title: String? = null
    ): Observable<BaseApiData<ArrayList<ShootEntity>>>

    /**
     * 推荐话题
     */
    @RealEntity
    @GET("api/app/cmsPhotographerTopic/page")
    fun getShootTopicSquare(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()
    ): Observable<BaseApiData<ArrayList<ShootEntity>>>

    /**
     * 作品精选
     */
    @RealEntity
    @GET("api/app/cmsPhotographerVideo/page/selected")
    fun getShootTopicVideoFeatured(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()
    ): Observable<BaseApiData<ArrayList<ShootEntity>>>

    /**
     * 视频评论
     */
    @POST("api/app/cmsPhotographerComment/record")
    fun getShootTopicAddComment(@Body data: ShootCommentEntity): Observable<Any>

    /**
     * 取消视频评论
     */
    @POST("api/app/cmsPhotographerComment/cancel")
    fun getShootTopicCancelComment(@Body data: ShootCommentEntity): Observable<Any>

    /**
     * 评论列表
     */
    @RealEntity
    @GET("api/app/cmsPhotographerComment/page")
    fun getShootTopicCommentList(
        @Query("idVideo") idVideo: Int,
        @Query("pId") pId: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize(),
        @Query("status") status: Int? = null
    ): Observable<BaseApiData<ArrayList<ShootCommentEntity>>>

    /**
     * 得到积分
     */
    @RealEntity
    @GET("api/app/cmsContentShareRecord/getShareIntegral")
    fun getShareIntegral(): Observable<String>

    /**
     * 获取金币
     */
    @RealEntity
    @GET("api/app/appAccount/infoByUserId")
    fun getUserIntegral(@Query("userId") userId: String?): Observable<UserEntity>

    /**
     * The Kotlin parameter id is sent as cmsContId. pageNum and pageSize default to null and are
     * then left out of the query entirely. The reply uses the same paged CommentsDetail shape as
     * getUserSecondsCommentList.
     */
    @RealEntity
    @GET("api/app/appUserComment/sele4Feign")
    fun getUserCommentList(
        @Query("cmsContId") id: String?,
        @Query("pageNum") pageNum: Int? = null,
        @Query("pageSize") pageSize: Int? = null
    ): Observable<BaseApiData<ArrayList<CommentsDetail>>>

    /**
     * Declares the list inside the result as nullable. getSubjectListToHuaiNan sends an identical
     * request but declares the list non-null. pageSize defaults to the app page size, while id and
     * type are dropped when null.
     */
    @GET("api/product/cmsContentSubject/getSubjectDetailByChannelId")
    fun getSubjectList(@Query("id") id: String?, @Query("type") type: String?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ArrayList<BaseWidgetData>?>

    /**
     * pageSize defaults to the app page size. With a page size of 10 and pageNum 3, the query
     * reads id=…&type=…&pageNum=3&pageSize=10.
     */
    @GET("api/product/cmsContentSubject/getSubjectDetailByChannelId")
    fun getSubjectListToHuaiNan(@Query("id") id: String?, @Query("type") type: String?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ArrayList<BaseWidgetData>>

    /**
     * pageSize has no default here, unlike the other subject calls, so every caller chooses it. A
     * null subjectId is dropped.
     */
    @RealEntity
    @GET("api/product/cmsContentSubject/getSubjectDetailBySubjectIdAndIDForDown")
    fun getSubjectDetailBySubjectIdAndIDForDown(@Query("subjectId") subjectId: String?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * id is nullable and dropped when null. Like getSubjectList, the list in the result is
     * declared nullable.
     */
    @GET("api/product/cmsContentSubject/getSubjectTitleByTitleId")
    fun getSubjectTitleByTitleId(@Query("id") id: Int?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ArrayList<BaseWidgetData>?>

    /**
     * Parameterless radio channel list. It shares the TvAndRadioEntity element type with the TV
     * calls.
     */
    @GET("api/app/radioChannel/getChannel")
    fun getRadioInfo(): Observable<ArrayList<TvAndRadioEntity>>

    /**
     * channelId and date are both Strings. A null value drops that query, so a call without a date
     * asks for the channel alone.
     */
    @GET("api/app/radioChannel/getRadioByChannelAndDate")
    fun getRadioByChannelAndDate(@Query("channelId") channelId: String?, @Query("date") date: String?): Observable<ArrayList<TvAndRadioEntity>>

    /**
     * The TV counterpart to getRadioInfo, under tvChannel, with the same element type.
     */
    @GET("api/app/tvChannel/getChannel")
    fun getTvInfo(): Observable<ArrayList<TvAndRadioEntity>>

    /**
     * liveId is a required Int. The programme data comes back wrapped in TvProgramDataEntity.
     */
    @RealEntity
    @GET("api/app/tvChannel/selProgram")
    fun getTvProgramList(@Query("liveId") liveId: Int): Observable<TvProgramDataEntity>

    /**
     * 上传图片 token
     */
    @GET("api/app/file/getCommonFile/{appId}")
    fun getUploadFile(@Path("appId") appId: String?): Observable<String>


    /**
     * 轮播图
     */
    @RealEntity
    @GET("https://platform.example/platform-api/app/convergence/mediaslideshow/api/queryAll")
    fun getStoreBannerList(
        @Header("token") token: String?,
        @Query("convergenceMediaId") id: String?
    ): Observable<StoreBannerList?>?

    /**
     * 分类
     */
    @RealEntity
    @GET("https://platform.example/platform-api/app/convergence/mediaclass/api/queryAll")
    fun getStoreClassList(
        @Header("token") token: String?,
        @Query("convergenceMediaId") convergenceMediaId: String?
    ): Observable<StoreClassList>

    /**
     * 店铺详情
     */
    @RealEntity
    @GET("https://platform.example/platform-api/app/convergence/shop/api/info/{mediaId}")
    fun getStoreDetail(
        @Header("token") token: String?,
        @Path("mediaId") mediaId: String?
    ): Observable<StoreDetailShopEntity?>

    /**
     * 获得用户信息
     */
    @RealEntity
    @POST("https://platform.example/platform-api/app/convergence/user/api/getUserInfo")
    fun getUserInfo(
        @Header("token") token: String?,
        @Body param: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<StoreUserEntity>

    /**
     * 获取资讯列表
     */
    @RealEntity
    @GET("https://platform.example/platform-api/app/mall/helpnews/list")
    fun getNewsList(
        @Header("token") token: String?,
        @Query("page") pageNum: Int,
        @Query("limit") limit: String? = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString()
    ): Observable<StoreNewsPageEntity>

    /**
     * The token header is nullable and left out when null. The id path value must be non-null when
     * the call is made, or Retrofit throws.
     */
    @RealEntity
    @GET("https://platform.example/platform-api/app/mall/helpnews/info/{id}")
    fun getNewsInfo(@Header("token") token: String?, @Path("id") id: String?): Observable<StoreNewsDetailEntity?>

    /**
     * 通过x_app_id 获取mediaId ID
     */
    @RealEntity
    @GET("https://platform.example/platform-api/convergence/mediaapp/getMediaId/{appId}")
    fun getStoreIdByAppId(@Path("appId") appId: String?): Observable<StoreMediaAppEntity>

    /**
     * 随手拍专题详情
     */
    @GET("api/product/cmsContentSubject/getSubjectBySubjectAndTitleId")
    fun getSubjectBySubjectAndTitleId(@Query("subjectId") subjectId: String?): Observable<NewTopicCategoryEntity>

    /**
     * 随手拍专题列表
     */
    @GET("api/product/cmsContentSubject/getSubjectDetailBySubjectId")
    fun getTopicCategoryList(@Query("subjectId") id: String?): Observable<ArrayList<TopicCategoryEntity>?>?

    /**
     * 话题列表
     */
    @GET("/api/app/circleTopic/page")
    fun getTopicList(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("keyword") keyword: String?
    ): Observable<ArrayList<NewTopicEntity>>

    /**
     * 获取收货地址
     */
    @GET("/api/mall-portal/web/selfPickupApp/listByUser")
    fun getSelfPickup(): Observable<ArrayList<SelfPickupEntity>>

    /**
     * 获取所有订单列表
     */
    @GET("/api/mall-portal/web/order/listByUser")
    fun getOrderList(
        @Query("status") status: Int,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String? = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString()
    ): Observable<OrderListEntity?>

    /**
     * 根据自提点id 进行数据筛选
     */
    @GET("/api/mall-portal/web/selfPickupApp/selOrder")
    fun getPickupOrderList(
        @Query("status") status: Int, @Query("shopId") shopId: Int, @Query("pickupId") pickupId: Int,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String? = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString()
    ): Observable<ArrayList<OrderDetail>?>

    /**
     * 随手拍评论列表
     */
    @RealEntity
    @POST("api/app/cmsCollectReportContent/getCommentList")
    fun getReportCommentList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Body topic: TopicParamEntity
    ): Observable<BaseApiData<ArrayList<ReportCommentEntity>>>

    @RealEntity
    @POST("api/system/cmsCollectReportTheme/hotList")
    fun getReportThemeHot(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize(),
        @Query("appId") appId: String? = com.dalrotia.client.BuildConfig.APP_ID
    ): Observable<BaseApiData<ArrayList<ReportThemeEntity>>>

    /**
     * 随手拍专题详情
     */
    @POST("api/system/cmsCollectReportTheme/themeDetails")
    fun getReportThemeDetails(
        @Body topic: TopicParamEntity
    ): Observable<ReportThemeEntity>

    /**
     * 随手拍详情
     */
    @POST("api/app/cmsCollectReportContent/getReportById")
    fun getReportDetails(
        @Body topic: TopicParamEntity
    ): Observable<ReportEntity>

    /**
     * 随手拍列表
     */
    @RealEntity
    @POST("api/app/cmsCollectReportContent/getReportList")
    fun getReportList(
        @Body topic: TopicParamEntity
    ): Observable<BaseApiData<ArrayList<ReportEntity>>>

    /**
     * 根据章节id列表获取资讯列表
     */
    @POST("/api/live-api/live/getSectionInfo")
    fun getSectionInfo(@Body param: HashMap<String, String>): Observable<LiveMoreEntity>

    /**
     * 文字直播列表
     */
    @RealEntity
    @GET("/api/live-api/live/getRealTimeStream")
    fun getRealTimeStream(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String? = AppInfoUtils.getAppPageSize().toString()
    ): Observable<TextLiveDataEntity>

    /**
     * 获取融云注册token
     */
    @POST("api/app/rongCloud/register")
    fun getRongYunToken(@Body hashMap: HashMap<String, Any>): Observable<String>

    /**
     * 线上展区商品列表
     */
    @GET("/api/mall-portal/web/shop/listQuery")
    fun getShopByClassId(
        @Query("classId") classId: Int?,
        @Query("name") name: String?, @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String? = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString()
    ): Observable<ArrayList<OneShopEntity>?>

    /**
     * 线上展区商家详情
     *
     * @param id SHOP id
     */
    @GET("/api/mall-portal/web/shop/detail/{id}")
    fun getShopDetail(@Path("id") id: String?): Observable<OneShopDetailEntity?>

    /**
     * 线上展区商家包裹列表
     *
     * @param shopId 商家 Id
     */
    @GET("/api/mall-portal/web/userPackage/getShopPackageList")
    fun getShopPackageList(@Query("shopId") shopId: String?): Observable<ArrayList<PackageInfo>>

    /**
     * 线上展区商家包裹页面
     *
     * @param shopId 商家 Id
     */
    @GET("/api/mall-portal/web/userPackage/getShopUserPackageInfo")
    fun getShopUserPackageInfo(@Query("shopId") shopId: String?): Observable<UserPackageInfo?>

    /**
     * 线上展区商家商品列表
     */
    @GET("/api/mall-portal/web/product/queryProductCondition")
    fun getShopProductList(
        @Query("productCategoryId") productCategoryId: Int?,//商品分组id
        @Query("receiveWay") receiveWay: String?, //商品接收方式
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String? = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString()
    ): Observable<ArrayList<ShopProductEntity>>

    /**
     * 线上展区商家商品详情
     *
     * @param id id
     */
    @GET("/api/mall-portal/web/product/detail/{id}")
    fun getShopProductDetail(@Path("id") id: String?): Observable<ProductDetailData>

    /**
     * 获取指定商品sku
     *
     * @param id id
     */
    @GET("/api/mall-portal/web/product/sku")
    fun getShopProductSkuList(
        @Query("id") id: Int?,
        @Query("userPackageId") userPackageId: String? = null
    ): Observable<ArrayList<SkuStockListEntity>>

    /**
     * 获取原因
     */
    @GET("/api/mall-portal/web/returnApply/web/list")
    fun getShopReason(@Query("shopId") shopId: String?): Observable<ArrayList<ShopReason>>

    /**
     * Only pageNum is required. pageSize, title and status default to null and are omitted when
     * null.
     */
    @RealEntity
    @GET("api/app/cmsSolicitActivity/list")
    fun getSolicitActivityPage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int? = null,
        @Query("title") title: String? = null,
        @Query("status") status: Int? = null
    ): Observable<BaseApiData<ArrayList<CallForPaperEntity>>>

    /**
     * 消息列表
     */
    @RealEntity
    @POST("api/app/message/getMyMessageListByOther")
    fun getMyMessageListByOther(
        @Body map: HashMap<String, String>?,
        @Query("pageSize") pageSize: Int? = null, @Query("pageNum") pageNum: Int
    ): Observable<BaseApiData<List<CollectionEntity>>>

    /**
     * 随手拍我的发送
     */
    @GET("/api/xxqg-api/content/getMyContent")
    fun getMyContent(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("createId") createId: Int?
    ): Observable<ContestBaseForMoveData>

    /**
     * 更多圈子
     */
    @RealEntity
    @GET("api/app/circle/getMoreCircle")
    fun getMoreCircleByFunction(): Observable<MoreCircleEntity>

    /**
     * 更多圈子(分页、关键字)
     */
    @RealEntity
    @GET("api/app/circle/getMoreCircle")
    fun getMoreCircleNew(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int? = AppInfoUtils.getAppPageSize(),
        @Query("keyword") keyword: String? = null
    ): Observable<BaseApiData<ArrayList<NewCircleEntity>>>

    /**
     * 获取签到列表
     */
    @GET("api/system/task/list")
    fun getSignTaskList(
        @Query("taskType") type: Int,
        @Query("status") status: Int? = null
    ): Observable<ArrayList<SignItem>>

    /**
     * 获取签到配置
     */
    @GET("api/app/appUserSignRecord/getAppSignConfig")
    fun getSignConfig(): Observable<SignConfigEntity>

    /**
     * infoId and userId are both nullable query values, and a null one is left out.
     * delSystemMessageById takes the same pair at the delete path.
     */
    @GET("api/app/message/getSystemMessageById")
    fun getSystemMessageById(
        @Query("infoId") infoId: Int?,
        @Query("userId") userId: String?
    ): Observable<MessageInfoEntity>

    /**
     * 点播
     */
    @RealEntity
    @GET("api/system/cmsLiveStream/list")
    fun getTvAndBroadcastList(
        @Query("liveType") liveType: Int,
        @Query("liveReleaseStatus") liveReleaseStatus: String? = null,
        @Query("clientType") clientType: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: String? = AppInfoUtils.getAppPageSize().toString()
    ): Observable<BaseApiData<ArrayList<TvAndRadioEntity>>>

    /**
     * Takes no parameters and returns the type list in the same paged BaseApiData shape as
     * getTvAndBroadcastList.
     */
    @RealEntity
    @GET("api/system/cmsLiveStreamList/list")
    fun getTvAndBroadcastTypeList(): Observable<BaseApiData<ArrayList<TvAndRadioEntity>>>

    /**
     * 获取商家金币记录
     */
    @GET("/api/mall-portal/web/virtualPay/getShopCoinsLog")
    fun getShopCoinsLog(
        @Query("shopId") shopId: String?,
        @Query("way") type: String? = null,
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: String? = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString()
    ): Observable<ArrayList<UserPaymentRecordEntity>>

    /**
     * 获取全部支付记录
     */
    @GET("/api/mall-portal/web/virtualPay/getUseCoinsLog")
    fun getUseCoinsLog(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String? = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString()
    ): Observable<ArrayList<UserPaymentRecordEntity>?>

    /**
     * 订单中心列表
     */
    @GET("/api/mall-portal/web/order/listByShop")
    fun getShopOrderList(
        @Query("status") status: Int,
        @Query("shopId") shopId: Int,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String? = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString()
    ): Observable<OrderListEntity>

    /**
     * 问答活动列表
     */
    @POST("/api/xxqg-api/activityQa/listQa")
    fun getQuestionList(@Body param: HashMap<String, Any>): Observable<ArrayList<QuestionAnswerEntity>>

    /**
     * 得到答题排行榜
     */
    @GET("/api/xxqg-api/activityQa/pageActivityQaRankList")
    fun getQaRankList(
        @Query("activityId") activityId: Int?,
        @Query("rankType") rankType: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String? = AppInfoUtils.getAppPageSize().toString(),
        @Query("appId") appId: String? = com.dalrotia.client.BuildConfig.APP_ID
    ): Observable<LearnRankEntity>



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
                                    @Query("pageNum") pageNum:Int? = null,
                                    @Query("pageSize") pageSize:Int? = null): Observable<BaseApiData<ArrayList<CommentsDetail>>>

    /**
     * 获取视频
     */
    @RealEntity
    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getVideoDetail(@Body params: Map<String, @JvmSuppressWildcards Any?>):Observable<ArticleDetailEntity>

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
    fun getWorkbench(@Header("Authorization") token: String,
                        @Header("AuthenticationType") authenticationtype: String? = "password",
                        @Header("app-platform") platform: String? = "app",
                        @Header("X-XSRF-TOKEN") oaToken: String,
                        @Header("tenantId") tenantId: Int ): Observable<WorkbenchEntity>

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
    fun gzbgl(@Header("Authorization") token: String,
                       @Header("AuthenticationType") authenticationtype: String? = "password",
                       @Header("app-platform") platform: String? = "app",
                       @Header("X-XSRF-TOKEN") oaToken: String,
                       @Header("tenantId") tenantId: Int ): Observable<cwyzData>

    /**
     * 获取IM消息
     */
    @RealEntity
    @GET("https://oa-gateway.example/notify/im/page")
    fun imPage(@Header("Authorization") token: String,
               @Header("AuthenticationType") authenticationtype: String? = "password",
               @Header("app-platform") platform: String? = "app",
               @Header("X-XSRF-TOKEN") oaToken: String,
               @Header("tenantId") tenantId: Int,
               @Query("pageNo") pageNum: Int,
               @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString() ): Observable<ImResponseData>
    /**
     * 读一条消息
     */
    @POST("api/app/cmsPersonalLetter/read/{uuid}")
    fun imReadMessage(@Path("uuid") uuid: String): Observable<Any>


    /**
     * 发消息
     */
    @FormUrlEncoded
    @POST("api/app/cmsPersonalLetter/save")
    fun imSendMessage(@Field("appId")appId: String, @Field("content")content: String, @Field("send")sendUserId: String, @Field("receive")receiveUserId: String): Observable<Any>

    /**
     * 未读条数
     */
    @RealEntity
    @GET("api/app/cmsPersonalLetter/unread/count")
    fun imUnReadMessageCount(): Observable<Int>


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
    fun leaveLock(@Header("Authorization") token: String,
              @Header("AuthenticationType") authenticationtype: String? = "password",
              @Header("app-platform") platform: String? = "app",
              @Header("X-XSRF-TOKEN") oaToken: String,
              @Header("tenantId") tenantId: Int,
              @Body days: ApplyLeaveDays): Observable<SuccessData>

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

    /**
     * channelId and columnId are both required Strings, so both always appear in the query.
     */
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
                                    @Query("limit") pageSize: String = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString()): Observable<StoreRecordPageEntity>

    /**
     * 评论
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/task/listComment")
    fun listComment(@Header("Authorization") token: String,
                    @Header("AuthenticationType") authenticationtype: String? = "password",
                    @Header("app-platform") platform: String? = "app",
                    @Header("X-XSRF-TOKEN") oaToken: String,
                    @Header("tenantId") tenantId: Int,
                    @Query("taskId") taskId: String,
                    @Query("type") type: String): Observable<TaskCommentData>


    /**
     * 获取飞扬卡
     */
    @RealEntity
    @GET("api/app/content/listForFlyingCard")
    fun listForFlyingCard(@Query("channelId") channelId: String,@Query("pageSize") pageSize: Int,@Query("pageNum") pageNum: Int): Observable<BaseApiData<ArrayList<FlyCardItem>>>

    /**
     * Unlike flyCardMenuList, it takes no card id and returns one channel list covering all flying
     * cards.
     */
    @GET("api/app/plate_channel/listForFlyingCard")
    fun listForFlyingCardChannel(): Observable<ArrayList<FlyCardChannelItem>>

    /**
     * pageNum defaults to "1" and pageSize to null. A call with only a channel id therefore asks
     * for page 1 and sends no pageSize at all. columnId is appended only when given.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    fun listForNewsByChannelId(@Query("channelId") channelId: String?, @Query("pageNum") pageNum: String = "1", @Query("pageSize") pageSize: String? = null,@Query("columnId") columnId: String? = null): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * Hits the same endpoint as listForNewsByChannelId, but pageNum is required and pageSize
     * defaults to the app page size, so pageSize is always sent. For example, a size of 10 and
     * page "4" give pageNum=4&pageSize=10.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    fun listForNewsByChannelIdToHuaiNan(@Query("channelId") channelId: String?, @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),@Query("columnId") columnId: String? = null): Observable<BaseApiData<ArrayList<BaseWidgetData>>>
    /**
     * oa
     */
    @RealEntity
    @GET("https://oa-gateway.example/permission/tenant/dept/listTenantDeptTree")
    fun listTenantDeptTree(@Header("Authorization") token: String,
                       @Header("AuthenticationType") authenticationtype: String? = "password",
                       @Header("app-platform") platform: String? = "app",
                       @Header("X-XSRF-TOKEN") oaToken: String,
                       @Header("tenantId") tenantId: Int): Observable<listTenantDeptTree>

    /**
     * 退出登录
     */
    @POST("api/app/logout")
    fun logOut(): Observable<Any>

    /**
     * The LoginParams body is serialized by the converter. One socialLogin overload posts the same
     * type to society/login and gets UserEntity back instead of CodeLoginEntity.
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
    fun meetingRoomLock(@Header("Authorization") token: String,
                  @Header("AuthenticationType") authenticationtype: String? = "password",
                  @Header("app-platform") platform: String? = "app",
                  @Header("X-XSRF-TOKEN") oaToken: String,
                  @Header("tenantId") tenantId: Int,
                        @Body room: MeetingRoom): Observable<SuccessData>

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
     * id is an Int placed in the path, so 12 yields findDetailById/12. All five OA headers are
     * expected, and the two defaulted ones can be removed by passing null.
     */
    @RealEntity
    @GET("https://oa-gateway.example/notify/notice/findDetailById/{id}")
    fun noticeFindDetailById(@Header("Authorization") token: String,
                       @Header("AuthenticationType") authenticationtype: String? = "password",
                       @Header("app-platform") platform: String? = "app",
                       @Header("X-XSRF-TOKEN") oaToken: String,
                       @Header("tenantId") tenantId: Int,
                       @Path("id") id: Int): Observable<NoticeResponse>

    /**
     * Sends the page index under pageNo, not pageNum. It reuses ImResponseData, the same reply
     * type as imPage, so one parser handles both the notice and message pages.
     */
    @RealEntity
    @GET("https://oa-gateway.example/notify/notice/page")
    fun noticePage(@Header("Authorization") token: String,
                         @Header("AuthenticationType") authenticationtype: String? = "password",
                         @Header("app-platform") platform: String? = "app",
                         @Header("X-XSRF-TOKEN") oaToken: String,
                         @Header("tenantId") tenantId: Int,
                         @Query("pageNo") pageNum: Int,
                         @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()): Observable<ImResponseData>


    /**
     * OA 分类 list
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/category/page")
    fun oaCategory(@Header("Authorization") token: String,
                   @Header("AuthenticationType") authenticationtype: String? = "password",
                   @Header("app-platform") platform: String? = "app",
                   @Header("X-XSRF-TOKEN") oaToken: String,
                   @Header("tenantId") tenantId: Int,
                   @Query("pageNo") pageNo: Int = 1,
                   @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()
    ): Observable<CategoryMenuData>

    /**
     * OA 确定 数据
     */
    @RealEntity
    @POST("https://oa-gateway.example/oa/task/complete")
    fun oaComplete( @Header("Authorization") token: String,
                    @Header("AuthenticationType") authenticationtype: String? = "password",
                    @Header("app-platform") platform: String? = "app",
                    @Header("X-XSRF-TOKEN") oaToken: String,
                    @Header("tenantId") tenantId: Int,
                    @Body postData: OaCompleteData ): Observable<SuccessData>
    /**
     * OA用户信息
     */
    @RealEntity
    @GET("https://oa-gateway.example/permission/workspace/getUser")
    fun oaGetUser(@Header("Authorization") token: String,
                  @Header("AuthenticationType") authenticationtype: String? = "password",
                  @Header("app-platform") platform: String? = "app",
                  @Header("X-XSRF-TOKEN") oaToken: String,
                  @Header("tenantId") tenantId: Int? = null): Observable<oaUserResponseData>

    /**
     * The id path value selects which model list is returned. The fixed-name model-list calls,
     * such as cwyz, cwgl, gzbgl and zsgl, request …/oa/model/list/<name> and parse the same
     * cwyzData result, so this method can reach any of them by name.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/model/list/{id}")
    fun oaMune( @Header("Authorization") token: String,
                @Header("AuthenticationType") authenticationtype: String? = "password",
                @Header("app-platform") platform: String? = "app",
                @Header("X-XSRF-TOKEN") oaToken: String,
                @Header("tenantId") tenantId: Int,
                @Path("id") id: String): Observable<cwyzData>


    /**
     * OA退回
     */

    @RealEntity
    @POST("https://oa-gateway.example/oa/task/reject")
    fun oaReject(@Header("Authorization") token: String,
                 @Header("AuthenticationType") authenticationtype: String? = "password",
                 @Header("app-platform") platform: String? = "app",
                 @Header("X-XSRF-TOKEN") oaToken: String,
                 @Header("tenantId") tenantId: Int,
                 @Body postData: OaCompleteData ): Observable<SuccessData>

    /**
     * OA view
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/flow/viewList")
    fun oaViewList(@Header("Authorization") token: String,
                   @Header("AuthenticationType") authenticationtype: String? = "password",
                   @Header("app-platform") platform: String? = "app",
                   @Header("X-XSRF-TOKEN") oaToken: String,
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
    fun oneKeyLogin(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<CodeLoginEntity>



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
     * Sends the token header with an ArrayMap body. The shop statistics come back as
     * StoreMyShopDataEntity.
     */
    @RealEntity
    @POST("https://store-platform.example/platform-api/app/convergence/shop/api/operatingData")
    fun operatingData(@Header("token") token: String,@Body param: ArrayMap<String, Any>): Observable<StoreMyShopDataEntity>


    /**
     * 订单支付查询接口
     */

    @RealEntity
    @POST("https://store-platform.example/platform-api/app/convergence/order/api/pay")
    fun orderPay(@Header("token") token: String, @Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<StorePayStateEntity>

    /**
     * 订单退款接口
     */

    @RealEntity
    @POST("https://store-platform.example/platform-api/app/convergence/order/api/refund")
    fun orderRefund(@Header("token") token: String, @Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<StorePayStateEntity>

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
                               @Query("id")id: String?,
                               @Query("dataObjId")dataObjId: Int? = null,
                               @Query("pageSize")pageSize: String = AppInfoUtils.getAppPageSize().toString()): Observable<BaseApiData<ArrayList<BaseWidgetData>>>
    /**
     * 获取已办事项
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/task/pageCurrentUserDoneTaskList")
    fun pageCurrentUserDoneTaskList(@Header("Authorization") token: String,
                                    @Header("AuthenticationType") authenticationtype: String? = "password",
                                    @Header("app-platform") platform: String? = "app",
                                    @Header("X-XSRF-TOKEN") oaToken: String,
                                    @Header("tenantId") tenantId: Int,
                                    @Query("taskTimeQueryType") taskTimeQueryType: Int? = null,
                                    @Query("orderType") orderType: Int? = null,
                                    @Query("active") active: Boolean? = null,
                                    @Query("includeProcessVariables") includeProcessVariables: Boolean? = null,
                                    @Query("pageNo") pageNum: Int,
                                    @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()): Observable<PageCurrentUserToDoTaskListEntity>
    /**
     * The POST variant of pageCurrentUserDoneTaskList. Its filters travel in the TaskQueryParams
     * body instead of the query string. The reply is the generic ResponseEntity rather than the
     * paged task-list type.
     */
    @RealEntity
    @POST("https://oa-gateway.example/oa/task/pageCurrentUserDoneTaskListWithVariables")
    fun pageCurrentUserDoneTaskListWithVariables(@Header("Authorization") token: String,
                                    @Header("AuthenticationType") authenticationtype: String? = "password",
                                    @Header("app-platform") platform: String? = "app",
                                    @Header("X-XSRF-TOKEN") oaToken: String,
                                    @Header("tenantId") tenantId: Int,
                                    @Body params: TaskQueryParams): Observable<ResponseEntity>
    /**
     * The Kotlin taskTimeQueryType is sent as timeQueryType, and pageNum is sent as pageNo. A null
     * time filter is left out.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/process/pageCurrentUserProcessList")
    fun pageCurrentUserProcessList(@Header("Authorization") token: String,
                                   @Header("AuthenticationType") authenticationtype: String? = "password",
                                   @Header("app-platform") platform: String? = "app",
                                   @Header("X-XSRF-TOKEN") oaToken: String,
                                   @Header("tenantId") tenantId: Int,
                                   @Query("timeQueryType") taskTimeQueryType: Int? = null,
                                   @Query("pageNo") pageNum: Int,
                                   @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()): Observable<pageCurrentUserProcessList>
    /**
     * Uses the same URL as pageCurrentUserProcessList with a required status query added. The
     * status appears between the time filter and the paging values.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/process/pageCurrentUserProcessList")
    fun pageCurrentUserProcessListByStutus(@Header("Authorization") token: String,
                                   @Header("AuthenticationType") authenticationtype: String? = "password",
                                   @Header("app-platform") platform: String? = "app",
                                   @Header("X-XSRF-TOKEN") oaToken: String,
                                   @Header("tenantId") tenantId: Int,
                                   @Query("timeQueryType") taskTimeQueryType: Int? = null,
                                   @Query("status") status: Int,
                                   @Query("pageNo") pageNum: Int,
                                   @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()): Observable<pageCurrentUserProcessList>
    /**
     * The optional filters default to null and are left out of the query. With only the required
     * arguments, pageNum 2 and a page size of 10, the query is just pageNo=2&pageSize=10.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/task/pageCurrentUserToDoTaskList")
    fun pageCurrentUserToDoTaskList(@Header("Authorization") token: String,
                                    @Header("AuthenticationType") authenticationtype: String? = "password",
                                    @Header("app-platform") platform: String? = "app",
                                    @Header("X-XSRF-TOKEN") oaToken: String,
                                    @Header("tenantId") tenantId: Int,
                                    @Query("taskTimeQueryType") taskTimeQueryType: Int? = null,
                                    @Query("orderType") orderType: Int? = null,
                                    @Query("active") active: Boolean? = null,
                                    @Query("pageNo") pageNum: Int,
                                    @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()): Observable<PageCurrentUserToDoTaskListEntity>

    /**
     * The body-based twin of pageCurrentUserToDoTaskList. It shares TaskQueryParams and
     * ResponseEntity with the done-task variant, so both lists can be queried with one parameter
     * object.
     */
    @RealEntity
    @POST("https://oa-gateway.example/oa/task/pageCurrentUserToDoTaskListWithVariables")
    fun pageCurrentUserToDoTaskListWithVariables(@Header("Authorization") token: String,
                                    @Header("AuthenticationType") authenticationtype: String? = "password",
                                    @Header("app-platform") platform: String? = "app",
                                    @Header("X-XSRF-TOKEN") oaToken: String,
                                    @Header("tenantId") tenantId: Int,
                                    @Body params: TaskQueryParams): Observable<ResponseEntity>
    /*
     * 清单
     * */
    @GET("/api/xxqg-api/activityQaWinner/pageDetails")
    fun pageDetails(@Query("drawId") drawId: Int?,
                    @Query("pageNum") pageNum: Int,
                   @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),
                    @Query("appId") appId: String = com.dalrotia.client.BuildConfig.APP_ID): Observable<AwardUserListEntity>
    /**
     * 请求收文登记列表
     */
    @RealEntity
    @GET("https://oa-gateway.example/officialflow/receipt/registration/pageList")
    fun pageList(@Header("Authorization") token: String,
                 @Header("AuthenticationType") authenticationtype: String? = "password",
                 @Header("app-platform") platform: String? = "app",
                 @Header("X-XSRF-TOKEN") oaToken: String,
                 @Header("tenantId") tenantId: Int,
                 @Query("pageNo") pageNo: Int,
                 @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),
                  @Query("status") status: Int? = null): Observable<WenResultData>


    /**
     * socialLogin is overloaded on its body type. A LoginParams argument selects this version,
     * which returns UserEntity. A HashMap selects the other, which returns SocialLoginEntity. Both
     * post to society/login.
     */
    @POST("api/app/society/login")
    fun socialLogin(@Body params: LoginParams): Observable<UserEntity>

    /**
     * The HashMap overload of socialLogin. HashMap's type parameters are invariant, so this
     * parameter needs no wildcard suppression.
     */
    @RealEntity
    @POST("api/app/society/login")
    fun socialLogin(@Body params: HashMap<String, Any>): Observable<SocialLoginEntity>

    /**
     * The body is a ready-made okhttp RequestBody, sent as given with its own media type; the
     * converter plays no part.
     */
    @RealEntity
    @POST("api/app/appAccount/thirdRegister")
    fun thirdBindingPhoneNumber(@Body body: RequestBody): Observable<SocialLoginEntity>

    /**
     * Form-encoded, so the single query field travels in an application/x-www-form-urlencoded
     * body, not in the URL. The path has no api/ prefix and resolves under the base URL's path.
     */
    @FormUrlEncoded
    @POST("app/ResSyn/ResPushNotify")
    fun updatePushSwitch(@Field("query") query: String): Observable<Any>

    /**
     * relId fills the path segment and must be non-null. The reply is returned as a String.
     */
    @GET("api/app/personal/updateRelId/{relId}")
    fun updateRelId(@Path("relId") relId: String): Observable<String>

    /**
     * searchCircle, searchUser and wholeSearch all call cmsContent/wholeSearch with the same four
     * parameters. The method chosen only fixes how the list elements are parsed. Every argument
     * except pageSize is required here.
     */
    @GET("api/product/cmsContent/wholeSearch")
    fun searchCircle(@Query("dataObjId") dataObjId: String, @Query("title") title: String, @Query("pageNum") pageNum: String,
                     @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()): Observable<ArrayList<CircleEntity>>

    /**
     * Sends the same request as searchCircle, but reads the results as SearchUserBean items.
     */
    @GET("api/product/cmsContent/wholeSearch")
    fun searchUser(@Query("dataObjId") dataObjId: String, @Query("title") title: String, @Query("pageNum") pageNum: String,
                   @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()): Observable<ArrayList<SearchUserBean>>

    //活动
    @POST("api/app/ActivityBaseInfo/queryActivityInfoList")
    fun queryActivityInfoList(@Body param: ArrayMap<String, Any?>): Observable<ArrayList<ActivityInfoEntity>>

    //广告
    @POST("api/app/adv/sideAdvertisement")
    fun sideAdvertisement(@Body param: HashMap<String, Any>): Observable<ArrayList<SideAdEntity>>

    /**
     * shopId is a String, while the Int package id is sent as userPackageId. pageSize defaults to
     * AppInfoUtils.appPageSize as text.
     */
    @GET("/api/mall-portal/web/product/queryPackageProductCondition")
    fun queryPackageProductCondition(@Query("shopId") shopId: String, @Query("userPackageId") packageId: Int, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString()): Observable<ArrayList<ShopProductEntity>>

    /**
     * All three parameters are Strings and only columnId may be null. pageSize has no default, so
     * every caller supplies it.
     */
    @GET("api/product/cmsContentPhoto/queryPicSetData")
    fun queryPicSetData(@Query("columnId") columnId: String?, @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String): Observable<ArrayList<PicSetItem>>

    //签到
    @POST("api/app/appAccount/signInWithScore")
    fun signInWithScore(@Body body: RequestBody): Observable<Any>

    /**
     * pageSize defaults to the app page size as an Int, sent as its decimal text.
     */
    @GET("api/system/cmsIntegralRecord/list")
    fun userIntegralRecordList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ArrayList<ScoreRecordEntity>>

    /**
     * Posts the ArrayMap body and parses the server's answer as a String.
     */
    @RealEntity
    @POST("api/app/integral/setIntegralBeans")
    fun setIntegralBeans(@Body param: ArrayMap<String, Any>): Observable<String>

    /**
     * The Kotlin parameter categoryId is sent as id. All four query values are required and always
     * present.
     */
    @RealEntity
    @GET("api/product/cmsContentSubject/getSubjectDetailBySubjectIdAndID")
    fun queryTopicArticles(@Query("subjectId") subjectId: String, @Query("id") categoryId: Int, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * tabId and pageNum are nullable and left out when null, while pageSize is a required Int. The
     * path starts at the host root.
     */
    @GET("/api/app/subject/pageSubjectContentList")
    fun pageSubjectContentList(@Query("tabId") tabId: Int?, @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int): Observable<ArrayList<BaseWidgetData>>

    /**
     * Takes the same body shape and returns the same CartOrderEntityStateEntity as
     * generateConfirmOrder, but posts to updateGenerateConfirmOrder.
     */
    @RealEntity
    @POST("/api/mall-portal/web/order/updateGenerateConfirmOrder")
    fun updateGenerateConfirmOrder(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<CartOrderEntityStateEntity>

    /**
     * The LosePubParams object is serialized as the body, and the reply is left untyped as Any.
     */
    @POST("api/app/cmsLostInfo/save")
    fun submitLosePublishInfo(@Body param: LosePubParams): Observable<Any>

    /**
     * Takes a RequestBody built by the caller, so the content type and encoding are whatever the
     * caller chose.
     */
    @POST("api/product/cmsHuainhAccout/save")
    fun registerHuainhAccout(@Body body: RequestBody): Observable<Any>

    /**
     * Follows the same RequestBody pattern as registerHuainhAccout, but parses the reply as a
     * String.
     */
    @POST("api/product/cmsHuainhInfo/toinfo")
    fun postDistributeNews(@Body body: RequestBody): Observable<String>

    /**
     * Pairs with setHuainhAccoutCancelFollowUser; both take a RequestBody built by the caller.
     */
    @POST("api/product/cmsHuainhAccout/focus")
    fun setHuainhAccoutFollowUser(@Body body: RequestBody): Observable<Any>

    /**
     * Uses the same path and parameter type as cancelFollowUser, so the two send identical
     * requests.
     */
    @POST("api/product/cmsHuainhAccout/cancelFocus")
    fun setHuainhAccoutCancelFollowUser(@Body body: RequestBody): Observable<Any>

    /**
     * gs, name and shopId are all required Strings, so each always appears in the query, followed
     * by pageNum and pageSize.
     */
    @GET("/api/mall-portal/web/selfPickupApp/list")
    fun selfPickupList(@Query("gs") gs: String, @Query("name") name: String, @Query("shopId") shopId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString()): Observable<ArrayList<SelfPickupEntity>>

    /**
     * Uses the same selOrder path as getPickupOrderList and adds mobile, beginTime and endTime,
     * each dropped when null. Here pageSize is a non-null String.
     */
    @GET("/api/mall-portal/web/selfPickupApp/selOrder")
    fun selPickupOrder(@Query("status") status: Int, @Query("shopId") shopId: Int, @Query("pickupId") pickupId: Int, @Query("mobile") mobile: String?, @Query("beginTime") beginTime: String?, @Query("endTime") endTime: String?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString()): Observable<ArrayList<OrderDetail>>

    /**
     * shopId and pickupId are required Ints, so the query always carries both.
     */
    @GET("/api/mall-portal/web/selfPickupApp/selSelfPickupData")
    fun selSelfPickupData(@Query("shopId") shopId: Int, @Query("pickupId") pickupId: Int): Observable<PickupDataEntity>

    @RealEntity
    @Multipart
    @POST("api/product/cmsHuainhInfo/upladDoctoCont")
    fun upladDoctoCont(@Part file: MultipartBody.Part): Observable<UploadDoc>

    /**
     * A null id or type is left out of the query string.
     */
    @GET("/api/xxqg-api/content/setContentLike")
    fun setContentLike(@Query("id") id: Int?, @Query("type") type: Int?): Observable<LikeEntity>

    /**
     * Posts a HashMap body and returns the session as QuestionActivityEntity.
     */
    @POST("/api/xxqg-api/activityQa/startQa")
    fun startQuestion(@Body param: HashMap<String, Any>): Observable<QuestionActivityEntity>

    /**
     * Submits the answers as an ActivitySubmitWithUserIdEntity body, and the reply is a plain
     * String.
     */
    @RealEntity
    @POST("/api/xxqg-api/activityQaRecord/recordUserQa")
    fun recordUserQa(@Body params: ActivitySubmitWithUserIdEntity): Observable<String>

    /**
     * Posts the SmsParam body to sendCode. oneNewsSmsCode posts the same type to smsCode.
     */
    @POST("api/app/appsms/sendCode")
    fun sendSmsCode(@Body param: SmsParam): Observable<Any>

    //注册
    @POST("api/app/appAccount/regAccountByMobile")
    fun regAccountByMobile(@Body param: LoginParam): Observable<CodeLoginEntity>

    /**
     * Takes the same LoginParam body and returns the same CodeLoginEntity as regAccountByMobile,
     * but posts to appAccount/register.
     */
    @RealEntity
    @POST("api/app/appAccount/register")
    fun regAccount(@Body param: LoginParam): Observable<CodeLoginEntity>

    /**
     * Unlike the other store calls, it sends no token header. The ArrayMap body carries the login
     * data, and StoreUserInfo comes back.
     */
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/auth/loginByApp")
    fun storeLoginByToken(@Body param: ArrayMap<String, Any>): Observable<StoreUserInfo>

    //商家端
    @RealEntity
    @GET("https://shopfront.example/platform-api/app/convergence/shop/api/shopEntrance")
    fun shopEntranceList(@Header("token") token: String, @Query("shopId") shopId: String, @Query("page") pageNum: Int, @Query("limit") pageSize: String = com.dalrotia.client.util.AppInfoUtils.appPageSize.toString()): Observable<StoreShopRecordPageEntity>

    //订单
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/convergence/order/api/selOrder")
    fun selOrder(@Header("token") token: String, @Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<StoreUserOrderEntity>

    //扫码
    @RealEntity
    @POST("/api/mall-portal/web/sso/verify")
    fun scanCode(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<AddCartStateEntity>

    //退款
    @RealEntity
    @POST("/api/mall-portal/web/returnApply/web/update/status")
    fun refundUserOrder(@Body param: ArrayMap<String, Any>): Observable<AddCartStateEntity>

    /**
     * id and agree are both required Ints sent as query values.
     */
    @RealEntity
    @GET("/api/mall-portal/web/virtualPay/refundUserCoin")
    fun refundUserCoin(@Query("id") id: Int, @Query("agree") agree: Int): Observable<AddCartStateEntity>

    //无码支付
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/convergence/user/api/selectIsWithoutCodePay")
    fun selectIsWithoutCodePay(@Header("token") token: String): Observable<StorePayMethod>

    /**
     * Follows the same token-header and Map-body pattern as the other shopfront user calls and
     * returns StoreStateEntity.
     */
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/convergence/user/api/updateIsWithoutCodePay")
    fun updateIsWithoutCodePay(@Header("token") token: String, @Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<StoreStateEntity>

    //短信验证
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/index/smsCodeByCode")
    fun smsCodeByCode(@Header("token") token: String, @Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<StoreStateEntity>

    //修改密码
    @RealEntity
    @FormUrlEncoded
    @POST("/api/mall-portal/web/sso/updatePassword")
    fun updatePassword(@Field("password") password: String, @Field("verifyCode") verifyCode: String): Observable<AddCartStateEntity>

    //支付密码设置
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/convergence/user/api/updatePayPassword")
    fun updatePayPassword(@Header("token") token: String, @Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<StoreStateEntity>

    /**
     * The password is sent in the form body, so it stays out of the request URL.
     */
    @RealEntity
    @FormUrlEncoded
    @POST("/api/mall-portal/web/virtualPay/useCoinsPay")
    fun useCoinsPay(@Field("orderId") orderId: Int, @Field("password") password: String, @Field("userPackageId") packageId: String? = null): Observable<AddCartStateEntity>

    //平民币支付
    @RealEntity
    @GET("/api/mall-portal/web/virtualPay/userNotify")
    fun userNotify(@Query("code") code: String): Observable<UserPayResultEntity>

    /**
     * pageSize and appId have defaults, so only type and pageNum must be given. recordList(1, 2)
     * with a page size of 10 sends type=1&pageNum=2&pageSize=10 plus the build's APP_ID.
     */
    @GET("/api/xxqg-api/activityQaRecord/page")
    fun recordList(@Query("type") type: Int, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(), @Query("appId") appId: String = com.dalrotia.client.BuildConfig.APP_ID): Observable<AllQuestionRecordEntity>

    /**
     * userId is required, and appId defaults to BuildConfig.APP_ID.
     */
    @GET("/api/xxqg-api/clockRecord/selectMonthRecord")
    fun selectMonthRecord(@Query("userId") userId: String, @Query("appId") appId: String = com.dalrotia.client.BuildConfig.APP_ID): Observable<SignInEntity>

    @RealEntity
    @POST("https://shopfront.example/platform-api/app/convergence/complaint/api/save")
    fun saveFeedback(@Header("token") token: String, @Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<StoreStateEntity>

    /**
     * Uses the same path as getSignTaskList, but queries with paging only. The reply is parsed as
     * TaskListEntity rather than a list of SignItem, so the two cannot share a result handler.
     */
    @RealEntity
    @GET("api/system/task/list")
    fun taskList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<TaskListEntity>

    /**
     * addressId fills the path, and the whole ShopAddressEntity is sent as the body. addAddress
     * posts the same type without an id.
     */
    @RealEntity
    @POST("/api/mall-portal/web/member/address/update/{id}")
    fun updateAddress(@Path("id") addressId: Int, @Body param: ShopAddressEntity): Observable<AddCartStateEntity>

    /**
     * Sends exactly what setHuainhAccoutCancelFollowUser sends, so either method produces the same
     * request.
     */
    @POST("api/product/cmsHuainhAccout/cancelFocus")
    fun cancelFollowUser(@Body body: RequestBody): Observable<Any>

    /**
     * The five OA headers come first, then the StartProcessJsonData body is posted to the office
     * host, where stopProcess also lives.
     */
    @RealEntity
    @POST("https://office.example/oa/process/startProcessWithFormByDeploymentId")
    fun startProcess(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String? = "password", @Header("app-platform") platform: String? = "app", @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Body postData: StartProcessJsonData): Observable<SuccessData>

    /**
     * id is an Int path value, and the schedule detail comes back as MeetingResponse.
     */
    @RealEntity
    @GET("https://office.example/calendar/schedule/findById/{id}")
    fun scheduleFindDetailById(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String? = "password", @Header("app-platform") platform: String? = "app", @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Path("id") id: Int): Observable<MeetingResponse>

    /**
     * startTime and endTime are required String query values. The final path segment is written
     * into the annotation and is not a parameter.
     */
    @RealEntity
    @GET("https://office.example/calendar/meetingRoom/selectMeetingRoomList/1")
    fun selectMeetingRoomList(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String? = "password", @Header("app-platform") platform: String? = "app", @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Query("startTime") startTime: String, @Query("endTime") endTime: String): Observable<MeetingRoomResponse>


    /**
     * The body is StopProcess, and the headers follow the same five-header pattern as
     * startProcess.
     */
    @RealEntity
    @POST("https://office.example/oa/process/stopProcess")
    fun stopProcess(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String? = "password", @Header("app-platform") platform: String? = "app", @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Body postData: StopProcess): Observable<SuccessData>

    /**
     * Unlike most OA calls, the AuthenticationType and app-platform headers have no defaults here
     * and are non-null. Every caller must therefore pass all five header values.
     */
    @RealEntity
    @POST("https://office.example/officialflow/receipt/registration/startFlow")
    fun startFlow(@Header("Authorization") auth: String, @Header("AuthenticationType") authentype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") oatoken: String, @Header("tenantId") tenantid: Int, @Body param: startFlowEntity): Observable<SuccessData>

    /**
     * Mirrors startFlow with a startFlowDeptEntity body and the dept path. The same five required
     * headers apply.
     */
    @RealEntity
    @POST("https://office.example/officialflow/receipt/dept/startFlow")
    fun startFlowDept(@Header("Authorization") auth: String, @Header("AuthenticationType") authentype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") oatoken: String, @Header("tenantId") tenantid: Int, @Body param: startFlowDeptEntity): Observable<SuccessData>

    /**
     * Posts a DocumentInfo body to the registration staging path. wenUpdate sends a
     * DocumentInfoUpdate to the update path instead.
     */
    @RealEntity
    @POST("https://office.example/officialflow/receipt/registration/staging")
    fun registration(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String? = "password", @Header("app-platform") platform: String? = "app", @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Body postData: DocumentInfo): Observable<SuccessData>

    /**
     * status is a required Int here, whereas pageList declares it optional. The page index goes
     * out as pageNo.
     */
    @RealEntity
    @GET("https://office.example/officialflow/receipt/registration/pageMineList")
    fun pageMineList(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String? = "password", @Header("app-platform") platform: String? = "app", @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(), @Query("status") status: Int): Observable<WenResultData>

    /**
     * name and deptCode are required, so both always appear in the query after pageNo and
     * pageSize.
     */
    @RealEntity
    @GET("https://office.example/permission/tenant/user/page")
    fun userPage(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String? = "password", @Header("app-platform") platform: String? = "app", @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Query("pageNo") pageNum: Int, @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(), @Query("name") name: String, @Query("deptCode") deptCode: String): Observable<UserResponseData>

    /**
     * Posts a PreDecrease body. selectList, on the same inventory path, reads the goods list.
     */
    @RealEntity
    @POST("https://office.example/permission/inventory/preDecrease")
    fun preDecrease(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String? = "password", @Header("app-platform") platform: String? = "app", @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Body postData: PreDecrease): Observable<SuccessData>

    /**
     * goodsName is required, while type defaults to null and is then left out.
     */
    @RealEntity
    @GET("https://office.example/permission/inventory/selectList")
    fun selectList(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String? = "password", @Header("app-platform") platform: String? = "app", @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Query("goodsName") goodsName: String, @Query("type") type: String? = null): Observable<GoodsResponseData>

    /**
     * Sends a RequestBody built by the caller and returns CodeLoginEntity.
     */
    @RealEntity
    @POST("api/app/appAccount/updateUserInfo")
    fun updateUserInfo(@Body params: RequestBody): Observable<CodeLoginEntity>

    /**
     * A POST with no body, for which Retrofit sends an empty request body. The reply is wrapped in
     * BaseApiData with a String payload.
     */
    @POST("api/app/appsms/getImgCode")
    fun getImgCode(): Observable<BaseApiData<String>>

    /**
     * The SaveAskEntity object is serialized as the body, and the answer comes back as a String.
     */
    @RealEntity
    @POST("api/app/ask/save")
    fun saveAskQuestion(@Body params: SaveAskEntity):Observable<String>

    /**
     * title is a required String, while sectionId and the page number may be null and are then
     * left out. The Kotlin parameter pageNumber is sent as pageNum.
     */
    @RealEntity
    @GET("api/system/cmsPlateSection/sectionQuery")
    fun sectionQuery(
            @Query("sectionId") sectionId: Int?,
            @Query("pageNum") pageNumber: Int?,
            @Query("title") title: String,
            @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * Hits the same endpoint as the POST getFixedInfoFlowList, taking an ArrayMap body instead of
     * a HashMap.
     */
    @POST("api/app/cmsPlateSection/selTitleFlowBySection")
    fun selTitleFlowBySection(@Body param: ArrayMap<String, Any>): Observable<ArrayList<BaseWidgetData>>

    /**
     * pageNum may be null and is then left out, leaving only pageSize in the query.
     */
    @GET("/api/app/AppColor/selectAppColor")
    fun selectAppColor(@Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()): Observable<ArrayList<AppColorEntity>>

    /**
     * userId and title are dropped when null. pageNum has no default even though it is nullable,
     * so callers must pass it explicitly.
     */
    @RealEntity
    @GET("api/product/cmsContentAccessRecord/selectCmsContentByUserId")
    fun selectCmsContentByUserId(@Query("userId") userId: String?,
                                 @Query("title") title: String?,
                                 @Query("pageSize") pageSize: Int? = null,
                                 @Query("pageNum") pageNum: Int?): Observable<BaseApiData<List<BaseWidgetData>>>

    /**
     * The HashMap body carries the filters. The paged result wraps a read-only List rather than an
     * ArrayList.
     */
    @RealEntity
    @POST("api/app/ContentOperate/queryCollectionList")
    fun queryCollectionList(@Body map: HashMap<String, String>): Observable<BaseApiData<List<BaseWidgetData>>>

    /**
     * The ThumbsUpParam object is sent as the body, and the reply is a String.
     */
    @POST("api/app/ContentOperate/ThumbsUp")
    fun thumbsUp(@Body data: ThumbsUpParam): Observable<String>

    @POST("api/app/reportControl/save")
    fun reportControl(@Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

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
     * id is a required Int, so the query always carries it.
     */
    @GET("api/system/cmsCompanyCateInfo/getAllCompanyByCateId")
    fun getAllCompanyByCateId(@Query("id") id: Int): Observable<ArrayList<BaseWidgetData>>

    /**
     * Form-encoded, so the mobile field goes in the request body, not the URL.
     */
    @FormUrlEncoded
    @POST("api/app/appRedisCode/getRedisCode")
    fun getRedisCode(@Field("mobile") mobile: String): Observable<String>

    /**
     * The no-argument overload of getUserInfo, which Kotlin picks when the call has no arguments.
     * It reaches the app's own account endpoint, not the store-platform one.
     */
    @GET("api/app/appAccount/person")
    fun getUserInfo(): Observable<UserEntity>

    /**
     * Sends a RequestBody built by the caller, and the reply is parsed as StudyEntity.
     */
    @POST("api/product/cmsSystemUserTerm/findQueryUserNewTestPaper")
    fun findQueryUserNewTestPaper(@Body body: RequestBody): Observable<StudyEntity>

    /**
     * Follows the same RequestBody pattern and returns TypeResultViewEntity.
     */
    @POST("api/product/cmsSystemUserTerm/findResultViewUserByGuid")
    fun findResultViewUserByGuid(@Body body: RequestBody): Observable<TypeResultViewEntity>

    /**
     * Uses the same path and parameter type as bindingPhoneNumber, so both produce the same
     * request.
     */
    @POST("api/app/society/bindingPhoneNumber")
    fun bindingPhoneNum(@Body body: RequestBody): Observable<String>

    //小视频
    @RealEntity
    @GET("api/app/cmsPlateSection/pageSmallChannel")
    fun pageSmallChannel(@Query("channelId") channelId: String?,
                         @Query("type") type: Int,
                         @Query("pageNum") pageNumber: String,
                         @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),
                         @Query("columnId") columnId: String? = null): Observable<ShortVideoEntity>



    //大语言模型消息流
    @GET("/qianfan")
    fun largeModelMessage(): Observable<String>

    /**
     * Sends the caller's RequestBody and leaves the reply untyped.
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
     * Takes no parameters and returns a read-only List of MedalBean.
     */
    @GET("/api/system/userMedal/list")
    fun getUserMedalList(): Observable<List<MedalBean>>

    //非退券商品退货
    @POST("api/mall-portal/web/order/virtualRefund")
    fun virtualRefund(@Body data: OrderRefundRequest): Observable<AddCartStateEntity>

    /**
     * pageNum and pageSize are both required Ints. The result is a generic type over
     * ShopReturnBean.Product, and Retrofit hands the converter the full parameterized type from
     * this signature.
     */
    @GET("api/mall-portal/web/pmsProductCollection/list")
    fun getUserFavoriteCollection(@Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: Int): Observable<UserFavoriteDataInfo<ShopReturnBean.Product>>


    //员工码支付
    @RealEntity
    @POST("api/app/authorization/employeeCodePay")
    fun employeeCodePay(@Body param: ArrayMap<String, Object>): Observable<CashierPayInfoEntity>




    /**
     * pageNum defaults to "1" and pageSize to the app page size, so wholeSearch("3", "news") asks
     * for the first page. The endpoint is shared with searchCircle and searchUser.
     */
    @GET("api/product/cmsContent/wholeSearch")
    fun wholeSearch(@Query("dataObjId") dataObjId:String,@Query("title")title:String,@Query("pageNum")pageNum:String = "1",@Query("pageSize")pageSize:String = AppInfoUtils.getAppPageSize().toString()): Observable<ArrayList<BaseWidgetData>>


    /**
     * The code is sent as a query value in the URL.
     */
    @GET("api/wechatApi/wxUser/wxLogin")
    fun wxLogin(@Query("code")code:String): Observable<WxLoginEntity>


    /**
     * 文章评论
     */
    @POST("api/app/appUserComment/addSave")
    fun writeArticleComment(@Body param: ArticleCommentParams): Observable<Any>



    /**
     * 万得迪产品分类
     */
    @RealEntity
    @GET("/api/system/wanAccountClass/listForApp")
    fun wanAccountClass():Observable<AccountClassData>


    /**
     * 万得迪产品提交
     */
    @RealEntity
    @POST("/api/app/wanAccountApp/saveOrUpdate")
    fun wanAccountApp(@Body param: ArrayMap<String,Any?>): Observable<String>


    /**
     * 投票
     */
    @RealEntity
    @GET("api/xxqg-api/voteRecord/vote")
    fun vote(@Query("activityId")activityId: Int?, @Query("id")id: Int?): Observable<AddVoteResultEntity>


    /**
     * 自提核销
     */
    @RealEntity
    @GET("/api/mall-portal/web/selfPickupApp/verifyCode")
    fun verifyPickupCode(@Query("code")code:String,@Query("pickupId")pickupId: Int):Observable<AddCartStateEntity>


    /**
     * 自提手动核销
     */
    @RealEntity
    @GET("/api/mall-portal/web/selfPickupApp/verifyPickupCodeManual")
    fun verifyPickupCodeManual(@Query("orderId")orderId:Int,@Query("pickupId")pickupId: Int):Observable<AddCartStateEntity>

    /**
     * 退货提交
     */
    @RealEntity
    @POST("/api/mall-portal/web/returnApply/web/create")
    fun userReturnApply(@Body param: ReturnApply):Observable<AddCartStateEntity>


    /**
     * 对商户消费
     */
    @RealEntity
    @POST("https://pay.example/platform-api/app/convergence/user/api/wandouPayByShop")
    fun wandouPayByShop(@Header("token")token:String,@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<StoreStateEntity>



    /**
     * 转赠好友
     */
    @RealEntity
    @POST("https://pay.example/platform-api/app/convergence/user/api/wandouPayToFriend")
    fun wandouPayToFriend(@Header("token")token:String,@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<StoreStateEntity>





    /**
     * 公文流转，查询公文详情
     */
    @RealEntity
    @GET("https://gateway.example/officialflow/receipt/registration/findDetailById/{id}")
    fun wenFindDetailById(@Header("Authorization") token: String,@Header("AuthenticationType") authenticationtype: String? = "password",@Header("app-platform") platform: String? = "app",@Header("X-XSRF-TOKEN") oaToken: String,@Header("tenantId") tenantId: Int, @Path("id")id: String): Observable<wenDetailEntity>





    /**
     * 公文流转，查询办理详情
     */
    @RealEntity
    @GET("https://gateway.example/officialflow/receipt/flow/listByReceiptId/{id}")
    fun wenListByReceiptId(@Header("Authorization") token: String,@Header("AuthenticationType") authenticationtype: String? = "password",@Header("app-platform") platform: String? = "app",@Header("X-XSRF-TOKEN") oaToken: String,@Header("tenantId") tenantId: Int, @Path("id")id: String): Observable<ResponseWrapper>



    /**
     * 公文流转，公文编辑（发送)
     */
    @RealEntity
    @POST("https://gateway.example/officialflow/receipt/registration/update")
    fun wenUpdate(@Header("Authorization") token: String,@Header("AuthenticationType") authenticationtype: String? = "password",@Header("app-platform") platform: String? = "app",@Header("X-XSRF-TOKEN") oaToken: String,@Header("tenantId") tenantId: Int,@Body postData: DocumentInfoUpdate):Observable<SuccessData>



    /**
     * 查询 OA 模型列表 zsgl
     */
    @RealEntity
    @GET("https://gateway.example/oa/model/list/zsgl")
    fun zsgl(@Header("Authorization") token: String,@Header("AuthenticationType") authenticationtype: String? = "password",@Header("app-platform") platform: String? = "app",@Header("X-XSRF-TOKEN") oaToken: String,@Header("tenantId") tenantId: Int):Observable<cwyzData>

    // Calls the code makes that no piece declared; parameters and results follow their callers.
    @RealEntity
    @POST("api/app/wanAccountApp/accountFocusApp")
    fun accountFocusApp(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    /**
     * accountId is a Long and userId a String, and both are required. Unlike accountFocusApp, this
     * is a GET that carries its values in the query.
     */
    @RealEntity
    @GET("api/app/wanAccountApp/cancelFocus")
    fun cancelFocus(@Query("accountId") accountId: Long, @Query("userId") userId: String): Observable<String>

    /**
     * activityId may be null and is then left out. pageNum is required, and there is no pageSize
     * parameter.
     */
    @GET("/api/xxqg-api/activityQa/pageActivityQaWinner")
    fun activityQaWinner(@Query("activityId") activityId: Int?, @Query("pageNum") pageNum: Int): Observable<LearnAwardEntity>

    /**
     * Takes a Map body, wildcard-suppressed like the others, and returns a String.
     */
    @POST("/api/xxqg-api/activityUser/addActivityUser")
    fun addActivityUser(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    /**
     * Takes no parameters and returns one ActivityUserEntity.
     */
    @GET("/api/xxqg-api/activityUser/findActivityUserByUserId")
    fun findActivityUserByUserId(): Observable<ActivityUserEntity>

    /**
     * activityId is a required Int.
     */
    @GET("/api/xxqg-api/activityQaRankSetting/findByActivityId")
    fun findActivityQaRankSetting(@Query("activityId") activityId: Int): Observable<RankSettingEntity>

    /**
     * activityId is a required Int, and the result is one AnnouncementEntity.
     */
    @GET("/api/xxqg-api/announcement/findByActivityId")
    fun findAnnouncementByActivityId(@Query("activityId") activityId: Int): Observable<AnnouncementEntity>

    /**
     * Takes a Map body and returns a String. selectMonthRecord reads the month records.
     */
    @POST("/api/xxqg-api/clockRecord/addMonthRecord")
    fun addMonthRecord(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    /**
     * Takes an AddArticleEntity body. The reply type, AddArticleData, is shared with
     * circleReleaseContent.
     */
    @RealEntity
    @POST("/api/xxqg-api/content/addArticle")
    fun addArticle(@Body param: AddArticleEntity): Observable<AddArticleData>

    /**
     * Kotlin picks this overload for a single Int argument. It is a GET with the id as a query
     * value, distinct from the office-host deleteById that takes five headers and the id in the
     * path.
     */
    @GET("/api/xxqg-api/content/deleteById")
    fun deleteById(@Query("id") id: Int): Observable<ContestBaseForMoveData>

    /**
     * Takes an AddVoteEntity body. Its reply type, AddVoteResultEntity, matches the one vote
     * returns.
     */
    @RealEntity
    @POST("api/xxqg-api/vote/addVote")
    fun addVote(@Body param: AddVoteEntity): Observable<AddVoteResultEntity>

    /**
     * id is a required Int.
     */
    @GET("api/xxqg-api/vote/findVoteInfoById")
    fun findVoteInfoById(@Query("id") id: Int): Observable<VoteInfoEntity>

    /**
     * Posts a ShopAddressEntity body without an id. updateAddress and deleteAddress target one
     * stored entry by its path id.
     */
    @RealEntity
    @POST("/api/mall-portal/web/member/address/add")
    fun addAddress(@Body param: ShopAddressEntity): Observable<AddCartStateEntity>

    /**
     * A POST with only a path id and no body, so Retrofit sends an empty body.
     */
    @RealEntity
    @POST("/api/mall-portal/web/member/address/delete/{id}")
    fun deleteAddress(@Path("id") addressId: Int): Observable<AddCartStateEntity>

    /**
     * Takes a Map body. The AddCartStateEntity reply type is shared by most of the mall-portal
     * write calls.
     */
    @RealEntity
    @POST("/api/mall-portal/web/cart/add")
    fun addCart(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<AddCartStateEntity>

    /**
     * shopId and packageId may be null and are then left out, so clearCart(null) sends no query at
     * all.
     */
    @RealEntity
    @GET("/api/mall-portal/web/cart/clear")
    fun clearCart(@Query("shopId") shopId: String?, @Query("userPackageId") packageId: String? = null): Observable<AddCartStateEntity>

    /**
     * id is a required Int query value.
     */
    @RealEntity
    @GET("/api/mall-portal/web/virtualPay/applyRefundUseCoinsLog")
    fun applyRefundUseCoinsLog(@Query("id") id: Int): Observable<AddCartStateEntity>

    /**
     * orderId is a required Int.
     */
    @RealEntity
    @GET("/api/mall-portal/web/order/cancelUserOrder")
    fun cancelUserOrder(@Query("orderId") orderId: Int): Observable<AddCartStateEntity>

    /**
     * Follows the same orderId-only GET pattern as cancelUserOrder and deleteOrder.
     */
    @RealEntity
    @GET("/api/mall-portal/web/order/confirmReceiveOrder")
    fun confirmReceiveOrder(@Query("orderId") orderId: Int): Observable<AddCartStateEntity>

    /**
     * Follows the same pattern, with the Int orderId sent as its decimal text.
     */
    @RealEntity
    @GET("/api/mall-portal/web/order/deleteOrder")
    fun deleteOrder(@Query("orderId") orderId: Int): Observable<AddCartStateEntity>

    /**
     * Takes a ThirdPayEntity body and parses the reply as WeChatPrepayResponse.
     */
    @RealEntity
    @POST("/api/mall-portal/web/pay/createAppPay")
    fun createAppPay(@Body param: ThirdPayEntity): Observable<WeChatPrepayResponse>

    /**
     * qrcodeType is required, while shopId and orderId default to null and are then left out, so
     * createNewCode(1) sends qrcodeType=1 alone.
     */
    @RealEntity
    @GET("/api/mall-portal/web/selfPickupApp/createNewCode")
    fun createNewCode(@Query("qrcodeType") qrcodeType: Int, @Query("shopId") shopId: String? = null, @Query("orderId") orderId: String? = null): Observable<NewCodeEntity>

    /**
     * Takes no parameters and returns NewMyShopDataEntity.
     */
    @GET("/api/mall-portal/web/selfPickupApp/enterShop")
    fun enterShop(): Observable<NewMyShopDataEntity>

    /**
     * Sent to the store host with the token header and an AddStoreEntity body.
     */
    @RealEntity
    @POST("https://store.example/platform-api/app/convergence/shop/api/addShop")
    fun addShop(@Header("token") token: String, @Body param: AddStoreEntity): Observable<StoreStateEntity>

    /**
     * Sends the token header with a wildcard-suppressed Map body and returns StoreStateEntity.
     */
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/convergence/order/api/cancelOrder")
    fun cancelOrder(@Header("token") token: String, @Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<StoreStateEntity>

    /**
     * Follows the same token-header and Map-body pattern and returns StoreOrderEntity.
     */
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/convergence/order/api/createOrder")
    fun createOrder(@Header("token") token: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<StoreOrderEntity>

    /**
     * A POST with only the token header and no body, so Retrofit sends an empty body.
     */
    @RealEntity
    @POST("https://shopfront.example/platform-api/app/convergence/user/api/createCode")
    fun createCode(@Header("token") token: String): Observable<StoreUserCodeEntity>

    /**
     * Takes a Map body and returns a String.
     */
    @POST("api/app/interviewRecord/add")
    fun addInterviewRecord(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    /**
     * Posts a Map body under the host root. cancelBookById takes the live id as a query instead.
     */
    @POST("/api/live-api/liveBook/add")
    fun addLive(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    /**
     * A null liveId drops the query, leaving a bare request.
     */
    @GET("/api/live-api/liveBook/cancelBookById")
    fun cancelBookById(@Query("liveId") liveId: String?): Observable<String>

    /**
     * liveId, pageNum and pageSize are all required. The history comes back as a list of
     * ImLiveRoomEntity.
     */
    @GET("/api/im-server/chatRoom/chatRecord")
    fun chatRecord(@Query("liveId") liveId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<ArrayList<ImLiveRoomEntity>>

    /**
     * Takes an ImTextLiveEntity body. chatRoomSendMessage posts the same type to sendMessage.
     */
    @RealEntity
    @POST("/api/im-server/chatRoom/sendGift")
    fun chatRoomSendGift(@Body param: ImTextLiveEntity): Observable<String>

    /**
     * Takes the same body type as chatRoomSendGift and returns a String.
     */
    @RealEntity
    @POST("/api/im-server/chatRoom/sendMessage")
    fun chatRoomSendMessage(@Body param: ImTextLiveEntity): Observable<String>

    /**
     * Takes a Map body. appPlateList reads the plate menu back by plateId.
     */
    @POST("api/app/plate_menu/addPlateSort")
    fun addPlateSort(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    /**
     * A null plateId is dropped from the query.
     */
    @GET("api/app/plate_menu/appPlateList")
    fun appPlateList(@Query("plateId") plateId: Int?): Observable<ChannelListEntity>

    /**
     * Takes a Map body and parses the reply as AdvEjectResp.
     */
    @POST("api/app/adv/advEject")
    fun advEject(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<AdvEjectResp>

    /**
     * Takes no parameters and returns AppVersion.
     */
    @GET("api/app/appVersion/checkAppVersion")
    fun checkAppVersion(): Observable<AppVersion>

    /**
     * Sends only pageNum.
     */
    @GET("api/app/configApp/list")
    @RealEntity
    fun configApp(@Query("pageNum") pageNum: Int): Observable<LogoEntity>

    /**
     * Takes no parameters and returns SearchTabItemBean items.
     */
    @GET("api/app/searchNavigation/appList")
    fun appSearchNavigationList(): Observable<ArrayList<SearchTabItemBean>>

    /**
     * channelId may be null and is then left out. There is no pageSize parameter.
     */
    @GET("api/app/cmsPlateSection/channelContentQuery")
    fun channelContentQuery(@Query("channelId") channelId: String?, @Query("pageNum") pageNum: Int): Observable<ArrayList<BaseWidgetData>>

    /**
     * Takes a Map body and leaves the reply untyped.
     */
    @POST("api/app/ContentOperate/articleLike")
    fun articleLike(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<Any>

    /**
     * channelId and columnId are dropped when null, and pageNum is required.
     */
    @GET("api/app/ask/list")
    fun askList(@Query("channelId") channelId: String?, @Query("columnId") columnId: String?, @Query("pageNum") pageNum: Int): Observable<ArrayList<AskEntity>>

    /**
     * A GET with no parameters that returns EveryDaySignEntity.
     */
    @GET("api/app/appUserSignRecord/sign")
    fun appUserSign(): Observable<EveryDaySignEntity>

    /**
     * Takes no parameters and returns SignListEntity.
     */
    @RealEntity
    @GET("api/app/appUserSignRecord/list")
    fun appUserSignRecordList(): Observable<SignListEntity>

    /**
     * Takes no parameters and returns MineUserInfo.
     */
    @GET("api/app/appAccount/findAppUserBaseInfo")
    fun findAppUserBaseInfo(): Observable<MineUserInfo>

    /**
     * Takes a Map body and returns CodeLoginEntity like the other account calls.
     */
    @RealEntity
    @POST("api/app/appAccount/bindPhone")
    fun bindPhone(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<CodeLoginEntity>

    /**
     * Takes the same body and result types as bindPhone, at the delBind path.
     */
    @RealEntity
    @POST("api/app/appAccount/delBind")
    fun delBind(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<CodeLoginEntity>

    /**
     * Sends the same request as bindingPhoneNum.
     */
    @POST("api/app/society/bindingPhoneNumber")
    fun bindingPhoneNumber(@Body body: RequestBody): Observable<String>

    /**
     * Form-encoded, with both fields required and sent in the body.
     */
    @FormUrlEncoded
    @POST("api/app/feedback/save")
    fun feedBack(@Field("feedbackContent") feedbackContent: String, @Field("feedbackType") feedbackType: String): Observable<String>

    /**
     * Takes the same two nullable queries as getSystemMessageById, at the delete path.
     */
    @RealEntity
    @GET("api/app/message/delSystemMessageById")
    fun delSystemMessageById(@Query("infoId") infoId: Int?, @Query("userId") userId: String?): Observable<String>

    /**
     * A GET with a required id query and an untyped reply.
     */
    @GET("api/app/appUserComment/delete")
    fun deleteCommentList(@Query("id") id: String): Observable<Any>

    /**
     * Takes a Map body and returns a String.
     */
    @RealEntity
    @POST("api/app/circle/appUserFollow")
    fun appUserFollow(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    /**
     * Sends the whole CircleEntity as the body.
     */
    @POST("api/app/circle/addCircle")
    fun circleAddCircle(@Body circleEntity: CircleEntity): Observable<Any>

    /**
     * Takes a TopicCommentEntity body. circleDeleteComment posts the same type.
     */
    @POST("api/app/circle/addComment")
    fun circleAddComment(@Body param: TopicCommentEntity): Observable<Any>

    /**
     * Takes the same body type as circleAddComment.
     */
    @POST("api/app/circle/deleteComment")
    fun circleDeleteComment(@Body param: TopicCommentEntity): Observable<Any>

    /**
     * Takes a CircleEntity body. Unlike circleUnFollow, its reply is parsed as a CircleEntity.
     */
    @POST("api/app/circle/addFollow")
    fun circleAddFollow(@Body circleEntity: CircleEntity): Observable<CircleEntity>

    /**
     * Takes a CircleEntity body and leaves the reply untyped.
     */
    @POST("api/app/circle/unFollow")
    fun circleUnFollow(@Body circleEntity: CircleEntity): Observable<Any>

    /**
     * Takes a CircleEntity body and leaves the reply untyped.
     */
    @POST("api/app/circle/changeLike")
    fun circleChangeLike(@Body circleEntity: CircleEntity): Observable<Any>

    /**
     * Takes a TopicEntity body and returns AddArticleData.
     */
    @RealEntity
    @POST("api/app/circle/releaseContent")
    fun circleReleaseContent(@Body param: TopicEntity): Observable<AddArticleData>

    /**
     * id is a required String, and the reply is a BaseMsg.
     */
    @RealEntity
    @GET("api/app/cmsPhotographerTopic/checkTopicIsDeleted")
    fun checkTopicIsDeleted(@Query("id") id: String): Observable<BaseMsg>

    /**
     * Takes no parameters and returns IsFocus, the same type as isFocusByHnh.
     */
    @GET("api/product/cmsHuainhAccout/isFollow")
    fun checkHuainhAccoutIsFollow(): Observable<IsFocus>

    /**
     * A null subjectId is dropped from the query.
     */
    @GET("api/product/cmsContentSubject/findSubjectDetailById")
    fun findSubjectDetailById(@Query("subjectId") subjectId: String?): Observable<OneNewsCategoryEntity>

    /**
     * Sends a RequestBody built by the caller and returns a String.
     */
    @POST("api/app/cmsSolicitData/contribute")
    fun cmsSolicitContribute(@Body body: RequestBody): Observable<String>

    /**
     * id is required, and the result is one CallForPaperEntity.
     */
    @GET("api/app/cmsSolicitActivity/detail")
    fun cmsSolicitDataDetail(@Query("id") id: String): Observable<CallForPaperEntity>

    /**
     * id and like are both required Strings sent as query values.
     */
    @GET("api/app/cmsSolicitData/like")
    fun cmsSolicitDataLike(@Query("id") id: String, @Query("like") like: String): Observable<Any>

    /**
     * Form-encoded, so null fields are left out of the body. Passing a null id, for example,
     * produces a request with no id field at all.
     */
    @FormUrlEncoded
    @POST("api/app/cmsSolicitData/saveOrUpdate")
    fun cmsSolicitDataSaveOrUpdate(@Field("id") id: String?, @Field("activityId") activityId: String?, @Field("type") type: String?,
                                   @Field("title") title: String?, @Field("content") content: String?, @Field("status") status: Int?): Observable<Any>

    /**
     * Takes a Map body and returns a String.
     */
    @RealEntity
    @POST("/api/app/appAudit/createProIns")
    fun createProIns(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    @RealEntity
    @POST("/api/app/appAudit/batchCreateProIns")
    fun batchCreateProIns(@Body reviews: kotlin.collections.List<@JvmSuppressWildcards ReviewEntity?>): Observable<String>

    /** OA 认证：用 app 登录换 OA 令牌 */
    @RealEntity
    @GET("api/app/oa/authentication")
    fun authentication(): Observable<AuthenticationEntity>

    /**
     * Here AuthenticationType and app-platform default to non-null values, so they cannot be
     * removed by passing null. The cwyzData result is shared with the other model-list calls.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/model/list/cwyz")
    fun cwyz(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
             @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int): Observable<cwyzData>

    /**
     * Same shape as cwyz, with cwgl as the final path segment.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/model/list/cwgl")
    fun cwgl(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
             @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int): Observable<cwyzData>

    /**
     * Same shape as cwyz, with cggl as the final path segment.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/model/list/cggl")
    fun cggl(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
             @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int): Observable<cwyzData>

    /**
     * Same shape as cwyz, with caiggl as the final path segment.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/model/list/caiggl")
    fun caiggl(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
               @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int): Observable<cwyzData>

    /**
     * Same shape as cwyz, with askForLeave as the final path segment.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/model/list/askForLeave")
    fun askForLeave(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
                    @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int): Observable<cwyzData>

    /**
     * A GET with only the five headers. leaveLock posts an ApplyLeaveDays body separately.
     */
    @RealEntity
    @GET("https://oa-gateway.example/permission/leave/calculateDays")
    fun calculateDays(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
                      @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int): Observable<LeaveResponse>

    /**
     * Sent to the office host and returns CarListResponse.
     */
    @RealEntity
    @GET("https://office.example/permission/car/selectList")
    fun carSelectList(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
                      @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int): Observable<CarListResponse>

    /**
     * id fills the path segment. The POST has no body, so Retrofit sends an empty one.
     */
    @RealEntity
    @POST("https://oa-gateway.example/oa/task/claim/{id}")
    fun claimTask(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
                  @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Path("id") id: String): Observable<SuccessData>

    /**
     * The body is typed Any, so the converter receives whatever object the caller passes, and the
     * declared type gives the request no fixed shape.
     */
    @RealEntity
    @POST("https://oa-gateway.example/oa/task/finished")
    fun finished(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
                 @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Body pageInfo: Any): Observable<SuccessData>

    /**
     * processInstanceId is a required query value.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/process/findProcessDetailByCondition")
    fun findProcessDetailByCondition(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
                                     @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Query("processInstanceId") processInstanceId: String): Observable<ProcessDetailByCondition>

    /**
     * Takes the same query and returns the same result type as findProcessDetailByCondition, but
     * uses the officialflow path on the gateway host.
     */
    @RealEntity
    @GET("https://gateway.example/officialflow/receipt/flow/findProcessDetailByCondition")
    fun findProcessDetailByConditionWen(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
                                        @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Query("processInstanceId") processInstanceId: String): Observable<ProcessDetailByCondition>

    /**
     * The body is typed Any, as in finished, and the reply is ReadResponseData.
     */
    @RealEntity
    @POST("https://office.example/officialflow/receipt/copy/page")
    fun copyPage(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
                 @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Body pageInfo: Any): Observable<ReadResponseData>

    /**
     * The body is typed Any, and the call returns SuccessData.
     */
    @RealEntity
    @POST("https://office.example/officialflow/receipt/copy/read")
    fun copyRead(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
                 @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Body data: Any): Observable<SuccessData>

    /**
     * The overload with five headers and an Int path id. Kotlin chooses it over the
     * single-argument deleteById by the argument list.
     */
    @RealEntity
    @POST("https://office.example/officialflow/receipt/registration/deleteById/{id}")
    fun deleteById(@Header("Authorization") token: String, @Header("AuthenticationType") authenticationtype: String = "password", @Header("app-platform") platform: String = "app",
                   @Header("X-XSRF-TOKEN") oaToken: String, @Header("tenantId") tenantId: Int, @Path("id") id: Int): Observable<SuccessData>
}
