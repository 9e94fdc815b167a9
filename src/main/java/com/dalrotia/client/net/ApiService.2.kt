package com.dalrotia.client.net

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CallForPaperEntity
import com.brineno.guanhuaiclient.entity.CategoryEntity
import com.brineno.guanhuaiclient.entity.CollectionEntity
import com.brineno.guanhuaiclient.entity.CommentsDetail
import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.brineno.guanhuaiclient.entity.ContestBaseForMoveData
import com.brineno.guanhuaiclient.entity.DayChannel
import com.brineno.guanhuaiclient.entity.DigitalPaperEntity
import com.brineno.guanhuaiclient.entity.LearnRankEntity
import com.brineno.guanhuaiclient.entity.LiveMoreEntity
import com.brineno.guanhuaiclient.entity.MessageInfoEntity
import com.brineno.guanhuaiclient.entity.MoreCircleEntity
import com.brineno.guanhuaiclient.entity.NewBaseWidgetData
import com.brineno.guanhuaiclient.entity.NewCircleEntity
import com.brineno.guanhuaiclient.entity.NewTopicCategoryEntity
import com.brineno.guanhuaiclient.entity.NewTopicEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderListEntity
import com.brineno.guanhuaiclient.entity.PackageInfo
import com.brineno.guanhuaiclient.entity.PicSetListItem
import com.brineno.guanhuaiclient.entity.ProductDetailData
import com.brineno.guanhuaiclient.entity.QuestionAnswerEntity
import com.brineno.guanhuaiclient.entity.ReadPaperDataEntity
import com.brineno.guanhuaiclient.entity.ReportCommentEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.brineno.guanhuaiclient.entity.SectionInfo
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShopReason
import com.brineno.guanhuaiclient.entity.SignConfigEntity
import com.brineno.guanhuaiclient.entity.SignItem
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.StoreBannerList
import com.brineno.guanhuaiclient.entity.StoreClassList
import com.brineno.guanhuaiclient.entity.StoreDetailShopEntity
import com.brineno.guanhuaiclient.entity.StoreMediaAppEntity
import com.brineno.guanhuaiclient.entity.StoreNewsDetailEntity
import com.brineno.guanhuaiclient.entity.StoreNewsPageEntity
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.brineno.guanhuaiclient.entity.TextLiveDataEntity
import com.brineno.guanhuaiclient.entity.TopicCategoryEntity
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.brineno.guanhuaiclient.entity.TvProgramDataEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.UserPackageInfo
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.dalrotia.client.http.annotation.RealEntity

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap
import java.util.List

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// Retrofit endpoints for news, newspapers, photo and video topics, shops,
// store media, subjects and user data.
interface ApiService {
    /**
     * This path is also used by getTopicCategoryList, which decodes the same response into
     * TopicCategoryEntity. Both entity types have to stay mappable from whatever this endpoint
     * returns, so a change to the response shape affects both callers.
     */
    @GET("api/product/cmsContentSubject/getSubjectDetailBySubjectId")
    fun getTopicCategoryList2(@Query("subjectId") subjectId: String?): Observable<ArrayList<CategoryEntity>>

    /**
     * The relative path has no leading slash, so Retrofit appends it to the full base URL,
     * including any path segment in that base. Endpoints written as "/api/..." resolve against the
     * host root instead, and the two forms only match when the base URL has no path.
     */
    @GET("api/app/cmsPlateSection/getSectionListInfo")
    fun getSectionListInfo(@Query("channelId") id: String?): Observable<ArrayList<SectionInfo>>

    /**
     * The launchDate and paperId pair selects one newspaper issue. getPaperRevision,
     * getPaperSource and getPaperCatalogue take the same pair, so callers are expected to pass
     * identical values across these calls for one issue. A null query value is left out of the URL
     * by Retrofit rather than sent as an empty parameter.
     */
    @RealEntity
    @GET("api/app/newspaper/getPart")
    fun getPaperPart(
        @Query("launchDate")
        launchDate: String?,
        @Query("paperId")
        paperId: String?
    ): Observable<ReadPaperDataEntity?>?

    @RealEntity
    @GET("api/app/newspaper/getRevision")
    fun getPaperRevision(
        @Query("launchDate")
        launchDate: String?,
        @Query("paperId")
        paperId: String?
    ): Observable<ArrayList<ReadPaperDataEntity>?>?

    @GET("api/app/newspaper/getPaper")
    fun getPaper(): Observable<ArrayList<DigitalPaperEntity>>

    /**
     * getPaperCatalogue below narrows this same issue by chapterId and partId. Passing null for
     * either one drops it from the query string, so the server receives only the parameters that
     * were set.
     */
    @RealEntity
    @GET("api/app/newspaper/getSource")
    fun getPaperSource(
        @Query("launchDate") launchDate: String?,
        @Query("paperId") paperId: String?
    ): Observable<ReadPaperDataEntity?>?

    @RealEntity
    @GET("api/app/newspaper/getCatalogue")
    fun getPaperCatalogue(
        @Query("launchDate") launchDate: String?,
        @Query("paperId") paperId: String?,
        @Query("chapterId") chapterId: String?,
        @Query("partId") partId: String?
    ): Observable<ReadPaperDataEntity?>?

    /**
     * 根据频道id获取tv点播
     */
    @GET("api/app/tvChannel/getTvByChannelAndDate")
    fun getTvByChannelAndDate(
        @Query("channelId") channelId: String?,
        @Query("date") date: String?
    ): Observable<DayChannel?>?

    @POST("/api/product/cmsContentPhoto/getPhotoList")
    fun getPicSetList(@Body param: ArrayMap<String, Any>): Observable<ArrayList<PicSetListItem>>

    /**
     * This overload posts a body map to a content-details endpoint. Kotlin chooses between it and
     * the String overload below only by parameter type, so passing an ArrayMap always sends a
     * POST. Passing an id string always sends a GET with the id in the path.
     */
    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getPhotoDetail(@Body param: ArrayMap<String, Any>): Observable<ArticleDetailEntity>

    /**
     * The id is inserted as a path segment, and Retrofit URL-encodes it. An id containing '/' is
     * encoded and does not split into extra segments. A null id makes Retrofit throw when the call
     * is built.
     */
    @GET("api/product/cmsContentPhoto/tailPhoto/{id}")
    fun getPhotoDetail(@Path("id") id: String?): Observable<ArticleDetailEntity>

    /**
     * The return type and the Observable are both nullable. Callers must handle a null Observable
     * as well as a null emitted entity, and the same applies to the other doubly nullable
     * signatures in this interface.
     */
    @GET("api/app/cmsPhotographerTopic/info")
    fun getShootTopicDetails(@Query("id") id: String?): Observable<ShootEntity?>?

    /**
     * 获取视频广场列表
     */
    @RealEntity
    @GET("api/app/cmsPhotographerVideo/page")
    fun getShootTopicVideo(
        @Query("idUser") idUser: String?,
        @Query("orderType") orderType: Int?,
        @Query("idTopic") idTopic: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("auditStatus") auditStatus: Int
    ): Observable<BaseApiData<ArrayList<ShootEntity>?>>


    /**
     * Here id is a non-null Int. Callers holding a String id, as most other shoot methods take,
     * must convert it first.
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
        @Query("pageSize") pageSize: String?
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
        @Query("pageSize") pageSize: Int,
        @Query("title") title: String?
    ): Observable<BaseApiData<ArrayList<ShootEntity>?>>

    /**
     * 推荐话题
     */
    @RealEntity
    @GET("api/app/cmsPhotographerTopic/page")
    fun getShootTopicSquare(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<ShootEntity>?>>

    /**
     * 作品精选
     */
    @RealEntity
    @GET("api/app/cmsPhotographerVideo/page/selected")
    fun getShootTopicVideoFeatured(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<ShootEntity>?>?>?

    /**
     * 视频评论
     */
    @POST("api/app/cmsPhotographerComment/record")
    fun getShootTopicAddComment(@Body data: ShootCommentEntity): Observable<Any>

    /**
     * 取消视频评论
     */
    @POST("api/app/cmsPhotographerComment/cancel")
    fun getShootTopicCancelComment(@Body data: ShootCommentEntity): Observable<Any?>

    /**
     * 评论列表
     */
    @RealEntity
    @GET("api/app/cmsPhotographerComment/page")
    fun getShootTopicCommentList(
        @Query("idVideo") idVideo: Int,
        @Query("pId") pId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int
    ): Observable<BaseApiData<ArrayList<ShootCommentEntity>?>>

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
    fun getUserIntegral(@Query("userId") userId: String?): Observable<UserEntity?>?

    @RealEntity
    @GET("api/app/appUserComment/sele4Feign")
    fun getUserCommentList(
        @Query("cmsContId") id: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<CommentsDetail>?>?>?

    @GET("api/product/cmsContentSubject/getSubjectDetailByChannelId")
    fun getSubjectList(@Query("id") id: String?, @Query("type") type: String?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<ArrayList<BaseWidgetData>?>

    /**
     * This method hits the same endpoint with the same parameters as getSubjectList. The only
     * difference is that the list is declared non-null here, so a null body reaching an operator
     * that forbids nulls would fail in this variant.
     */
    @GET("api/product/cmsContentSubject/getSubjectDetailByChannelId")
    fun getSubjectListToHuaiNan(@Query("id") id: String?, @Query("type") type: String?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<ArrayList<BaseWidgetData>>

    @RealEntity
    @GET("api/product/cmsContentSubject/getSubjectDetailBySubjectIdAndIDForDown")
    fun getSubjectDetailBySubjectIdAndIDForDown(@Query("subjectId") subjectId: String?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * The id is a nullable Int. When it is null, Retrofit drops the parameter and the request
     * carries only pageNum and pageSize.
     */
    @GET("api/product/cmsContentSubject/getSubjectTitleByTitleId")
    fun getSubjectTitleByTitleId(@Query("id") id: Int?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<ArrayList<BaseWidgetData>?>

    /**
     * Radio and TV channels both decode into TvAndRadioEntity. A field change in that entity
     * affects getRadioInfo, getTvInfo, getRadioByChannelAndDate and the live-stream list methods
     * below together.
     */
    @GET("api/app/radioChannel/getChannel")
    fun getRadioInfo(): Observable<ArrayList<TvAndRadioEntity>?>?

    @GET("api/app/radioChannel/getRadioByChannelAndDate")
    fun getRadioByChannelAndDate(@Query("channelId") channelId: String?, @Query("date") date: String?): Observable<ArrayList<TvAndRadioEntity>?>?

    @GET("api/app/tvChannel/getChannel")
    fun getTvInfo(): Observable<ArrayList<TvAndRadioEntity>?>

    /**
     * liveId is a non-null Int and is always sent. Programme lists are keyed by that number,
     * whereas getTvByChannelAndDate uses a String channel id.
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
        @Body param: ArrayMap<String, Any>
    ): Observable<StoreUserEntity>

    /**
     * 获取资讯列表
     */
    @RealEntity
    @GET("https://platform.example/platform-api/app/mall/helpnews/list")
    fun getNewsList(
        @Header("token") token: String?,
        @Query("page") pageNum: Int,
        @Query("limit") limit: String?
    ): Observable<StoreNewsPageEntity?>

    /**
     * An absolute URL in the annotation overrides the Retrofit base URL. These platform calls
     * therefore reach a different host from the relative endpoints, and any base URL change does
     * not move them. The token travels as an explicit "token" header on each call rather than
     * through the base client setup.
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
    fun getSubjectBySubjectAndTitleId(@Query("subjectId") subjectId: String?): Observable<NewTopicCategoryEntity?>?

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
    fun getSelfPickup(): Observable<ArrayList<SelfPickupEntity?>?>

    /**
     * 获取所有订单列表
     */
    @GET("/api/mall-portal/web/order/listByUser")
    fun getOrderList(
        @Query("status") status: Int,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String?
    ): Observable<OrderListEntity?>

    /**
     * 根据自提点id 进行数据筛选
     */
    @GET("/api/mall-portal/web/selfPickupApp/selOrder")
    fun getPickupOrderList(
        @Query("status") status: Int, @Query("shopId") shopId: Int, @Query("pickupId") pickupId: Int,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String?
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

    /**
     * Paging for this POST goes in the query string even though it is a POST. getReportCommentList
     * puts pageSize before pageNum in its parameters, so callers should match arguments by name,
     * not by position.
     */
    @RealEntity
    @POST("api/system/cmsCollectReportTheme/hotList")
    fun getReportThemeHot(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("appId") appId: String?
    ): Observable<BaseApiData<ArrayList<ReportThemeEntity>?>>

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
        @Query("pageSize") pageSize: String?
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
        @Query("pageSize") pageSize: String?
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
    fun getShopPackageList(@Query("shopId") shopId: String?): Observable<ArrayList<PackageInfo?>?>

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
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String?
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
        @Query("userPackageId") userPackageId: String?
    ): Observable<ArrayList<SkuStockListEntity?>?>

    /**
     * 获取原因
     */
    @GET("/api/mall-portal/web/returnApply/web/list")
    fun getShopReason(@Query("shopId") shopId: String?): Observable<ArrayList<ShopReason>>

    /**
     * status is nullable, so a null status drops the filter from the query, and the server decides
     * which activities to list. title behaves the same way.
     */
    @RealEntity
    @GET("api/app/cmsSolicitActivity/list")
    fun getSolicitActivityPage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("title") title: String?,
        @Query("status") status: Int?
    ): Observable<BaseApiData<ArrayList<CallForPaperEntity>>>

    /**
     * 消息列表
     */
    @RealEntity
    @POST("api/app/message/getMyMessageListByOther")
    fun getMyMessageListByOther(
        @Body map: HashMap<String, String>?,
        @Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int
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
        @Query("pageSize") pageSize: Int?,
        @Query("keyword") keyword: String?
    ): Observable<BaseApiData<ArrayList<NewCircleEntity>>>

    /**
     * 获取签到列表
     */
    @GET("api/system/task/list")
    fun getSignTaskList(
        @Query("taskType") type: Int,
        @Query("status") status: Int
    ): Observable<ArrayList<SignItem>>

    /**
     * 获取签到配置
     */
    @GET("api/app/appUserSignRecord/getAppSignConfig")
    fun getSignConfig(): Observable<SignConfigEntity>

    /**
     * Both parameters are nullable and are omitted from the URL when null. The server then
     * receives a lookup with no infoId or no userId.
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
        @Query("liveReleaseStatus") liveReleaseStatus: String?,
        @Query("clientType") clientType: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String?
    ): Observable<BaseApiData<ArrayList<TvAndRadioEntity>>>

    /**
     * This method shares TvAndRadioEntity and the BaseApiData wrapper with getTvAndBroadcastList
     * but takes no paging. Whatever the server returns for the type list arrives in one response.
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
        @Query("way") type: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String?
    ): Observable<ArrayList<UserPaymentRecordEntity>>

    /**
     * 获取全部支付记录
     */
    @GET("/api/mall-portal/web/virtualPay/getUseCoinsLog")
    fun getUseCoinsLog(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String?
    ): Observable<ArrayList<UserPaymentRecordEntity>?>

    /**
     * 订单中心列表
     */
    @GET("/api/mall-portal/web/order/listByShop")
    fun getShopOrderList(
        @Query("status") status: Int,
        @Query("shopId") shopId: Int,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String?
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
        @Query("pageSize") pageSize: String?,
        @Query("appId") appId: String?
    ): Observable<LearnRankEntity>
}
