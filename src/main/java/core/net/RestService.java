package core.net;

import java.util.WeakHashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Function: retrofit2.0 请求接口
 */
public interface RestService {


    // 下载（路径，所有查询参数）
    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url, @QueryMap WeakHashMap<String, Object> params);

    /**
     * @params 所有查询参数集合 WeakHashMap()
     * @FormUrlEncoded 表示请求实体是一个表单
     */
    @FormUrlEncoded
    @POST
    Call<String> post(@Url String url, @FieldMap WeakHashMap<String, Object> params);


    /**
     * @headers 带 token 请求头的表单请求
     */
    @FormUrlEncoded
    @POST
    Call<String> post(@Url String url, @FieldMap WeakHashMap<String, Object> params, @Header("token") String token);

    /**
     * @Body 直接以请求体形式发送Post请求
     */
    @POST
    Call<String> postRaw(@Url String url, @Body RequestBody body);

    // 简单GET请求（路径，所有查询参数）
    @GET
    Call<String> get(@Url String url, @QueryMap WeakHashMap<String, Object> params);


    // PUT请求（路径，表单参数）
    @FormUrlEncoded
    @PUT
    Call<String> put(@Url String url, @FieldMap WeakHashMap<String, Object> params);

    // PUT请求（路径，请求体发送）
    @PUT
    Call<String> putRaw(@Url String url, @Body RequestBody body);


    // 删除请求（路径，所有查询参数）
    @DELETE
    Call<String> delete(@Url String url, @QueryMap WeakHashMap<String, Object> params);

    // 上传文件（路径，文件）
    @Multipart
    @POST
    Call<String> upload(@Url String url, @Part MultipartBody.Part file);


}
