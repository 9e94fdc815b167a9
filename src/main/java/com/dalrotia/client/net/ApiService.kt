package com.dalrotia.client.net

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AccountDynamicData
import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.AppThemeEntity
import com.brineno.guanhuaiclient.entity.ApprovalNode
import com.brineno.guanhuaiclient.entity.ApprovalProcessResponse
import com.brineno.guanhuaiclient.entity.ArticleAndAdDetailEntity
import com.brineno.guanhuaiclient.entity.ArticleContentEntity
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.AskCategoryEntity
import com.brineno.guanhuaiclient.entity.AskEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.ContestBaseEntity
import com.brineno.guanhuaiclient.entity.ContestBaseForMoveData
import com.brineno.guanhuaiclient.entity.DataInfoEntity
import com.brineno.guanhuaiclient.entity.FlyCardChannelItem
import com.brineno.guanhuaiclient.entity.FollowBean
import com.brineno.guanhuaiclient.entity.ForgetPwdParam
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.brineno.guanhuaiclient.entity.HomePageEntity
import com.brineno.guanhuaiclient.entity.HuaiNanhInfoBean
import com.brineno.guanhuaiclient.entity.HuaiNanhInfoHeadBean
import com.brineno.guanhuaiclient.entity.HuainahClassBean
import com.brineno.guanhuaiclient.entity.ImageTextLiveEntity
import com.brineno.guanhuaiclient.entity.LaunchAdEntity
import com.brineno.guanhuaiclient.entity.LearnActivityEntity
import com.brineno.guanhuaiclient.entity.LearnActivityInfoEntity
import com.brineno.guanhuaiclient.entity.LiveDetailEntity
import com.brineno.guanhuaiclient.entity.LiveEntity
import com.brineno.guanhuaiclient.entity.MapData
import com.brineno.guanhuaiclient.entity.MessageListEntity
import com.brineno.guanhuaiclient.entity.NewFlyCardItem
import com.brineno.guanhuaiclient.entity.NewStorePageEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.ProcessConfig0
import com.brineno.guanhuaiclient.entity.ProcessConfig1
import com.brineno.guanhuaiclient.entity.ProductCategoryResponse
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.SolicitTypeEntity
import com.brineno.guanhuaiclient.entity.StoreDictVosList
import com.brineno.guanhuaiclient.entity.StoreFeedbackPageEntity
import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.brineno.guanhuaiclient.entity.TopicCommentEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.WorksEntity
import com.dalrotia.client.http.annotation.RealEntity

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

// Retrofit endpoint declarations covering flying-card content, accounts, messages, activities,
// circles, OA workflow data, store listings and live streams. Each function maps one HTTP request
// to its response type.
interface ApiService {

    /**
     * pageSize is typed String here while pageNum is Int. Retrofit turns both into query text, so
     * the wire format is the same either way.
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
     * The double slash in "api//app" is part of the relative path and is sent as written.
     * Normalizing it changes the request URL the server sees.
     */
    @GET("api//app/flyingcard/listFlyingcardRelationNavs/{flyingcardId}")
    fun flyCardMenuList(@Path("flyingcardId") flyingcardId: String): Observable<ArrayList<FlyCardChannelItem>>

    @RealEntity
    @POST("api/app/appAccount/forgetPwd")
    fun forgetPwd(@Body param: ForgetPwdParam): Observable<CodeLoginEntity>

    /**
     * A leading slash makes the path resolve from the root of the base URL's host, dropping any
     * path the base URL carries. Paths without it are resolved relative to the base path. A null
     * type leaves the "type" query parameter out of the request entirely.
     */
    @RealEntity
    @GET("/api/xxqg-api/activity/page")
    fun getActivitiesByType(
        @Query("type") activityType: Int?,
        @Query("appId") appId: String,
    ): Observable<BaseApiData<LearnActivityEntity>>

    @GET("/api/xxqg-api/activity/preview/{activityId}")
    fun getActivityInfo(
        @Path("activityId") activityId: Int?,
        @Query("appId") appId: String,
    ): Observable<LearnActivityInfoEntity>

    /**
     * Absolute-root path (leading slash), unlike the relative "api/app/adv/advStart" used by
     * getLaunchAd. The two adv endpoints therefore resolve differently if the base URL has a path.
     */
    @POST("/api/app/adv/advInfo")
    fun getAdvInfo(@Body param: ArrayMap<String, Any>): Observable<ArrayList<BaseWidgetData>>

    /**
     * Same endpoint as getChannelColumns2. This one omits appId and parses the list as
     * ChannelColumnItem instead of PlateChannelEntity.
     */
    @GET("api/app/cmsPlateSection/getAllColumn")
    fun getChannelColumns(@Query("channelId") channelId: String): Observable<ArrayList<ChannelColumnItem>>

    /**
     * Adds the appId query parameter to the same getAllColumn request, and parses the result as
     * PlateChannelEntity.
     */
    @GET("api/app/cmsPlateSection/getAllColumn")
    fun getChannelColumns2(
        @Query("channelId") channelId: String,
        @Query("appId") appId: String,
    ): Observable<ArrayList<PlateChannelEntity>>

    /**
     * Identical request to getChannelsByPlateIdToHuaiNan. Both methods hit AppgetPlateMenu with
     * the same plateId and response type.
     */
    @GET("api/app/plate_channel/AppgetPlateMenu")
    fun getChannelsByPlateId(@Query("plateId") plateId: String): Observable<ArrayList<PlateChannelEntity>>

    /**
     * Same URL, parameter and return type as getChannelsByPlateId.
     */
    @GET("api/app/plate_channel/AppgetPlateMenu")
    fun getChannelsByPlateIdToHuaiNan(@Query("plateId") plateId: String): Observable<ArrayList<PlateChannelEntity>>

    /**
     * Shares its endpoint with getAnnouncementContentByColumnId. This one filters by channelId,
     * the other by columnId, and all paging values are sent as strings.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    fun getAnnouncementContent(
        @Query("channelId") channelId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * 获取通知公告
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    fun getAnnouncementContentByColumnId(
        @Query("columnId") columnId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * 获取文章详情，（包含 视频，音频，文章，图集）
     */
    @RealEntity
    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getArticleAndAdDetail(@Body param: ArrayMap<String, Any>): Observable<ArticleAndAdDetailEntity>

    /**
     * 获取文章详情，（包含 视频，音频，文章，图集）
     */
    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getArticleDetail(@Body param: ArrayMap<String, Any>): Observable<ArticleDetailEntity>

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
        @Path("id") id: String,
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
     * A null id drops the "id" query parameter rather than sending an empty value.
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
    fun getCartListByShop(@Query("shopId") shopId: String?, @Query("userPackageId") packageId: String?): Observable<ArrayList<AddCartEntity>>

    /**
     * 获取商品
     */
    @POST("/api/mall-portal/web/product/getAllCategoryProducts")
    fun getAllCategoryProducts(@Body param: ArrayMap<String, Any>): Observable<ArrayList<ProductCategoryResponse>>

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
    fun generateConfirmOrder(@Body param: ArrayMap<String, Any>): Observable<CartOrderEntityStateEntity>

    /**
     * 生成订单
     */
    @POST("/api/mall-portal/web/order/generateOrder")
    fun generateOrder(@Body param: ArrayMap<String, Any>): Observable<OrderResponseEntity>

    /**
     * 审核文章
     */
    @GET("/api/app/appAudit/getAuditContent")
    fun getAuditContent(
            @Query("id") id: String,
            @Query("dataObjId") dataObjId: String,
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
    fun getApproveList(@Body param: HashMap<String, String>): Observable<ArrayList<BaseWidgetData>>

    /**
     * 查询发起投稿赛事列表
     */
    @GET("api/app/cmsSolicitData/list")
    @RealEntity
    fun getCmsSolicitDataList(
            @Query("orderByType") orderByType: Int?,
            @Query("createId") createId: String,
            @Query("activityId") activityId: String,
            @Query("type") type: String,
            @Query("title") title: String,
            @Query("status") status: Int?,
            @Query("isRecommend") isRecommend: Int?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
    ): Observable<BaseApiData<ArrayList<WorksEntity>>>

    /**
     * A null circleId omits the query parameter, so the request goes out without any circle
     * filter.
     */
    @GET("api/app/circle/getCircleMainVo")
    fun getCircleMainVo(
            @Query("circleId") circleId: String?,
    ): Observable<CircleEntity>

    /**
     * Nullable appUserId is left off the query when null. All the String parameters are non-null,
     * so each one is always sent, even when empty.
     */
    @GET("api/app/circle/getCircle")
    @RealEntity
    fun getCircle(
            @Query("orderBy") orderBy: Int,
            @Query("searchValue") searchValue: String,
            @Query("appUserId") appUserId: Long?,
            @Query("topicId") topicId: String, // 话题ID
            @Query("circleId") circleId: String,
            @Query("contentId") contentId: String,
            @Query("pageSize") pageSize: Int,
            @Query("pageNum") pageNum: Int,
    ): Observable<BaseApiData<ArrayList<TopicEntity>>>

    /**
     * topicId is non-null and always sent as a query parameter.
     */
    @GET("api/app/circle/getCircleTopicMainVo")
    fun getCircleTopicMainVo(
            @Query("topicId") topicId: String,
    ): Observable<CircleTopicMainEntity>

    /**
     * userId is a non-null Long, written into the query as its decimal text.
     */
    @GET("api/app/circle/getUserMainVo")
    fun getCircleUserMainVo(
            @Query("userId") userId: Long,
    ): Observable<UserEntity>

    /**
     * Returns the comment list for a single contentId directly, with no paging parameters.
     */
    @GET("api/app/circle/getComment")
    fun getCircleComment(
            @Query("contentId") contentId: String,
    ): Observable<ArrayList<TopicCommentEntity>>

    /**
     * followType is a required Int and is always present in the query.
     */
    @GET("api/app/circle/getUserFollow")
    fun getCircleUserFollow(
            @Query("followType") followType: Int,
    ): Observable<ArrayList<CircleEntity>>

    /**
     * The path segment reads "getCircleThree" while the method is named getCircleTree. Renaming
     * the path changes the endpoint that gets called.
     */
    @GET("api/app/circle/getCircleThree")
    fun getCircleTree(): Observable<ArrayList<CircleEntity>>

    /**
     * Takes no parameters and returns the recommended circles as a plain list.
     */
    @GET("api/app/circle/getRecommendCircle")
    fun getCircleRecommendCircle(): Observable<ArrayList<CircleEntity>>

    /**
     * Paged variant: the result arrives wrapped in BaseApiData, unlike the plain lists returned by
     * the other circle calls.
     */
    @RealEntity
    @GET("api/app/circle/getMoreCircle")
    fun getMoreCircle(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
    ): Observable<BaseApiData<ArrayList<CircleEntity>>>

    /**
     * 查询投稿类型列表
     */
    @GET("api/app/cmsSolicitType/list")
    fun getCmsSolicitTypeList(
            @Query("title") title: String,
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
    fun getCountylnfo(@Query("cityCode") cityCode: String): Observable<MapData>

    // 首页：部分fix数据流 分页获取
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForFixe")
    fun getFixedInfoFlowMore(
        @Query("sectionId") sectionId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * Unlike its neighbours this path has no "api/" prefix, so it resolves to a different URL
     * under the base. It shares its name with the POST overload below, and Kotlin tells the two
     * apart only by parameter types (three Ints versus one HashMap).
     */
    @GET("app/cmsPlateSection/getFixedInfoFlowList")
    @Deprecated("  看   getAnnouncementContent()  方法 ")
    fun getFixedInfoFlowList(
        @Query("sectionId") sectionId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<ArrayList<BaseWidgetData>>

    /**
     * Overload of the deprecated GET getFixedInfoFlowList: a POST to selTitleFlowBySection with a
     * map body. Passing a HashMap picks this one; the deprecation note only applies to the
     * three-Int version.
     */
    @POST("api/app/cmsPlateSection/selTitleFlowBySection")
    fun getFixedInfoFlowList(@Body param: HashMap<String, Any>): Observable<ArrayList<BaseWidgetData>>

    @RealEntity
    @GET("api/app/cmsPlateSection/getFixedInfoFlowList")
    fun getFixedInfoFlowListToHuaiNan(
        @Query("sectionId") sectionId: String,
        @Query("sectionType") sectionType: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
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
    fun getLiveDetail(@Path("id") id: String): Observable<LiveDetailEntity>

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
            @Query("limit") pageSize: String,
    ): Observable<StorePageEntity>

    /**
     * Same store list URL as getListByClassId. The response is parsed as NewStorePageEntity
     * instead of StorePageEntity, so the two calls can coexist while parsing different shapes.
     */
    @RealEntity
    @GET("https://store.example/platform-api/app/convergence/mediaclassandcommercialtenant/api/list")
    fun getListByClassIdNew(
            @Header("token") token: String,
            @Query("classId") classId: String,
            @Query("type") type: String,
            @Query("page") pageNum: Int,
            @Query("limit") pageSize: String,
    ): Observable<NewStorePageEntity>

    /**
     * 查询文博优惠
     */
    @RealEntity
    @GET("https://store.example/platform-api/app/convergence/shop/api/listByDiscountToH5")
    fun getListByDiscount(
        @Header("token") token: String,
        @Query("page") pageNum: Int,
        @Query("limit") pageSize: String,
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
            @Query("limit") pageSize: String,
    ): Observable<StorePageEntity>

    /**
     * 查询文博优惠
     */
    @RealEntity
    @GET("https://store.example/platform-api/app/convergence/shop/api/listByTimeToH5")
    fun getListByTime(
            @Header("token") token: String,
            @Query("page") pageNum: Int,
            @Query("limit") pageSize: String,
    ): Observable<StorePageEntity>

    /**
     * 获取问政分类
     */
    @GET("api/app/askCategories/list")
    fun getAskCategories(
            @Query("channelId") channelId: String,
            @Query("columnId") columnId: String,
            @Query("type") type: Int,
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
            @Query("aname") aName: String,
            @Query("atype") aType: Int?,
            @Query("aclass") aClass: Int?,
            @Query("status") status: Int?,
            @Query("isRecommend") isRecommend: Int?,
            @Query("pageSize") pageSize: Int?,
            @Query("pageNum") pageNum: Int?,
    ): Observable<ArrayList<FollowBean>>

    /**
     * 关注的文博账号
     */
    @GET("api/product/cmsHuainhAccout/listByUid")
    fun getHuainhAccoutFollow(
            @Query("aname") aName: String,
            @Query("atype") aType: Int?,
            @Query("aclass") aClass: Int?,
            @Query("isRecommend") isRecommend: Int?,
            @Query("pageSize") pageSize: Int?,
            @Query("pageNum") pageNum: Int?,
    ): Observable<ArrayList<FollowBean>>

    /**
     * Takes no parameters and returns the banner list directly.
     */
    @GET("api/product/cmsHuainhAccout/appbanner")
    fun getHuainhAccoutBanner(): Observable<ArrayList<AccoutBanner>>

    /**
     * Takes no parameters and returns the full class list with no paging.
     */
    @GET("api/product/cmsHuainhClass/list")
    fun getHuainhClasslist(): Observable<ArrayList<HuainahClassBean>>

    /**
     * 文博账号数据
     */
    @GET("api/product/cmsHuainhAccout/get/{id}")
    fun getHuainhInfoByUid(
            @Path("id") id: String,
    ): Observable<HuaiNanhInfoHeadBean>

    /**
     * 文博账号发帖子
     */
    @GET("api/product/cmsHuainhInfo/list")
    fun getHuainhInfoListByUid(
            @Query("aid") aid: String,
            @Query("pageSize") pageSize: Int?,
            @Query("pageNum") pageNum: Int?,
    ): Observable<ArrayList<HuaiNanhInfoBean>>

    /**
     * 获取启动页广告
     */
    @POST("api/app/adv/advStart")
    fun getLaunchAd(
        @Body param: HashMap<String, Any>,
    ): Observable<LaunchAdEntity>

    /**
     * 文博推荐
     */
    @GET("api/product/cmsHuainhAccout/applist")
    fun getHuainhAccoutRecommend(
            @Query("aname") aName: String,
            @Query("atype") aType: Int?,
            @Query("aclass") aClass: Int?,
            @Query("isRecommend") isRecommend: Int?,
            @Query("pageSize") pageSize: Int?,
            @Query("pageNum") pageNum: Int?,
    ): Observable<ArrayList<AccoutBanner>>

    /**
     * 推荐文博账号
     */
    @GET("api/product/cmsHuainhAccout/applistNew")
    fun getHuainhAccoutRecommendNew(
            @Query("aname") aName: String,
            @Query("atype") aType: Int?,
            @Query("aclass") aClass: Int?,
            @Query("isRecommend") isRecommend: Int?,
            @Query("pageSize") pageSize: Int?,
            @Query("pageNum") pageNum: Int?,
    ): Observable<ArrayList<AccoutBanner>>

    /**
     * 点赞/关注   查询当前登录用户的未读消息
     */
    @RealEntity
    @GET("api/app/message/getAcceptMessage")
    fun getAcceptMessage(
            @Query("type") type: Int?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: String)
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
        @Query("id") id: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
    ): Observable<AccountDynamicData>

    // 我的关注
    @GET("api/app/wanAccountApp/getAccountContentFocus")
    fun getAccountContentFocus(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
    ): Observable<ArrayList<BaseWidgetData>>

    // 获取关注帐号（订阅）里面的所有内容或者是某一个帐号的内容，接口都是同一个， 根据帐号id有的话那就是获取某一个帐号的内容
    @GET("api/app/wanAccountApp/getDalrotiaAccountContent")
    fun getAccountContent(
        @Query("id") id: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
    ): Observable<ArrayList<BaseWidgetData>>

    // 模板底部导航栏 URL
    @GET("/api/system/sysTheme/getAppThemeConfigByAppId")
    fun getAppThemeConfigByAppId(): Observable<AppThemeEntity>


    /**
     * Absolute URL: Retrofit uses this full address as given and ignores the configured base URL,
     * so this call always goes to the gateway host. All five auth-related values are passed as
     * headers by each caller; none are added here, so every caller must supply them on each
     * request.
     */
    @RealEntity
    @POST("https://gateway.example/oa/activity/getApprovalNodeList")
    fun getApprovalNodeList(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") appPlatform: String,
        @Header("X-XSRF-TOKEN") token: String,
        @Header("tenantId") tenantld: Int,
        @Body param: ApprovalNode
    ): Observable<ApprovalProcessResponse>


    /**
     * Same gateway host and header set as getApprovalNodeList, but a GET with no body. The
     * tenantId header is an Int, and Retrofit sends it as its decimal string form.
     */
    @RealEntity
    @GET("https://gateway.example/officialflow/workspace/getDataInfo")
    fun getDataInfo(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") appPlatform: String,
        @Header("X-XSRF-TOKEN") token: String,
        @Header("tenantId") tenantld: Int,
    ): Observable<DataInfoEntity>

    /**
     * Shares its URL with getDataInfoByCondition1; the two differ only in the body type,
     * ProcessConfig0 versus ProcessConfig1. Each is serialized as its own shape, so the request
     * JSON depends on which overload is picked.
     */
    @RealEntity
    @POST("https://gateway.example/oa/workspace/getDataInfoByCondition")
    fun getDataInfoByCondition0(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") appPlatform: String,
        @Header("X-XSRF-TOKEN") token: String,
        @Header("tenantId") tenantld: Int,
        @Body param: ProcessConfig0
    ): Observable<DataInfoEntity>

    /**
     * Twin of getDataInfoByCondition0, taking ProcessConfig1 as the body. Both return
     * DataInfoEntity from the same endpoint.
     */
    @RealEntity
    @POST("https://gateway.example/oa/workspace/getDataInfoByCondition")
    fun getDataInfoByCondition1(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") appPlatform: String,
        @Header("X-XSRF-TOKEN") token: String,
        @Header("tenantId") tenantld: Int,
        @Body param: ProcessConfig1
    ): Observable<DataInfoEntity>

    /**
     * Store-host endpoints take the store token as a "token" header, not an Authorization header.
     * Paging uses "page" and "limit" rather than the pageNum and pageSize used by the app API.
     */
    @RealEntity
    @GET("https://store.example/platform-api/app/convergence/complaint/api/list")
    fun getFeedbackList(
        @Header("token") token: String,
        @Query("page") pageNum: Int,
        @Query("limit") pageSize: String,
    ): Observable<StoreFeedbackPageEntity>

    /**
     * POST with a map body to the store host. The response is read directly as a String, so
     * whatever converter is registered for String decides how the body is turned into text.
     */
    @RealEntity
    @POST("https://store.example/platform-api/app/convergence/shop/api/generateCode")
    fun generateCode(
        @Header("token") token: String,
        @Body param: ArrayMap<String, Any>
    ): Observable<String>

    /**
     * Takes only the store token header; no query or body is sent.
     */
    @RealEntity
    @GET("https://store.example/platform-api/app/convergence/user/api/getDictSpecies")
    fun getDictSpecies(
        @Header("token") token: String,
    ): Observable<StoreDictVosList>
}
