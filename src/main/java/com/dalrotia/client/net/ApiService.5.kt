package com.dalrotia.client.net

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AccountClassData
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.AddVoteResultEntity
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.DocumentInfoUpdate
import com.brineno.guanhuaiclient.entity.ResponseWrapper
import com.brineno.guanhuaiclient.entity.ReturnApply
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.brineno.guanhuaiclient.entity.WxLoginEntity
import com.brineno.guanhuaiclient.entity.cwyzData
import com.brineno.guanhuaiclient.entity.wenDetailEntity
import com.dalrotia.client.http.annotation.RealEntity
import com.dalrotia.client.util.AppInfoUtils

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service interface; each method returns a cold Observable, so a request is sent only
 * when it is subscribed. Paths with a leading slash resolve against the host root of the base URL,
 * dropping any base path; absolute https paths ignore the base URL entirely.
 */
interface ApiService {

    /**
     * Defaults apply only to Kotlin callers; pageNum starts at "1", and pageSize is read from
     * AppInfoUtils each time the default is used, not fixed once.
     */
    @GET("api/product/cmsContent/wholeSearch")
    fun wholeSearch(@Query("dataObjId") dataObjId:String,@Query("title")title:String,@Query("pageNum")pageNum:String = "1",@Query("pageSize")pageSize:String = AppInfoUtils.getAppPageSize().toString()): Observable<ArrayList<BaseWidgetData>>


    /**
     * The code is sent as a query parameter, so it appears in the request URL.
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
    fun wanAccountApp(@Body param: ArrayMap<String,Any>): Observable<String>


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
    fun wandouPayByShop(@Header("token")token:String,@Body param: ArrayMap<String,Any>): Observable<StoreStateEntity>



    /**
     * 转赠好友
     */
    @RealEntity
    @POST("https://pay.example/platform-api/app/convergence/user/api/wandouPayToFriend")
    fun wandouPayToFriend(@Header("token")token:String,@Body param: ArrayMap<String,Any>): Observable<StoreStateEntity>





    /**
     * 公文流转，查询公文详情
     */
    @RealEntity
    @GET("https://gateway.example/officialflow/receipt/registration/findDetailById/{id}")
    fun wenFindDetailById(@Header("Authorization")oaToken:String,@Header("AuthenticationType")authenticationtype: String,@Header("app-platform")platform: String,@Header("X-XSRF-TOKEN")xsrfToken: String,@Header("tenantId")tenantId: Int, @Path("id")id: String): Observable<wenDetailEntity>





    /**
     * 公文流转，查询办理详情
     */
    @RealEntity
    @GET("https://gateway.example/officialflow/receipt/flow/listByReceiptId/{id}")
    fun wenListByReceiptId(@Header("Authorization")oaToken:String,@Header("AuthenticationType")authenticationtype: String,@Header("app-platform")platform: String,@Header("X-XSRF-TOKEN")xsrfToken: String,@Header("tenantId")tenantId: Int, @Path("id")id: String): Observable<ResponseWrapper>



    /**
     * 公文流转，公文编辑（发送)
     */
    @RealEntity
    @POST("https://gateway.example/officialflow/receipt/registration/update")
    fun wenUpdate(@Header("Authorization")oaToken:String,@Header("AuthenticationType")authenticationtype: String,@Header("app-platform")platform: String,@Header("X-XSRF-TOKEN")xsrfToken: String,@Header("tenantId")tenantId: Int,@Body param: DocumentInfoUpdate):Observable<SuccessData>



    /**
     * 查询 OA 模型列表 zsgl
     */
    @RealEntity
    @GET("https://gateway.example/oa/model/list/zsgl")
    fun zsgl(@Header("Authorization")oaToken:String,@Header("AuthenticationType")authenticationtype: String,@Header("app-platform")platform: String,@Header("X-XSRF-TOKEN")xsrfToken: String,@Header("tenantId")tenantId: Int):Observable<cwyzData>







}
