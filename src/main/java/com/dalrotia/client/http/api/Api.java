/*
 * Declares Retrofit endpoints that take a full or relative URL per call through @Url. Every method
 * returns the raw ResponseBody wrapped in an RxJava Observable, leaving parsing to the caller.
 * Parameters travel as a query map, a form-encoded field map, a prebuilt request body or multipart
 * parts, depending on the method.
 */
package com.dalrotia.client.http.api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {

    /**
     * Map entries become query parameters appended to the given URL.
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> maps);

    /**
     * Sends the map as a form-encoded body on a DELETE request instead of as query parameters.
     */
    @DELETE
    @FormUrlEncoded
    Observable<ResponseBody> delete(@Url String url, @FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, String> maps);

    /**
     * Like post, but map values are Objects; Retrofit converts each one to a string form field.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postForm(@Url String url, @FieldMap Map<String, Object> maps);

    /**
     * Sends the supplied RequestBody as is, including its own content type.
     */
    @POST
    Observable<ResponseBody> postBody(@Url String url, @Body RequestBody requestBody);

    @FormUrlEncoded
    @PATCH
    Observable<ResponseBody> patch(@Url String url, @FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @PUT
    Observable<ResponseBody> put(@Url String url, @FieldMap Map<String, String> maps);

    //注意这里返回值 使用了 @Streaming 大文件需要加入这个判断，防止内存溢出
    @Streaming
    @GET
    Observable<ResponseBody> downFile(@Url String url, @QueryMap Map<String, String> maps);

    /**
     * Each part in the list becomes one section of a multipart POST body.
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFiles(@Url String url, @Part List<MultipartBody.Part> partList);

    @HEAD
    Observable<ResponseBody> head(@Url String url, @QueryMap Map<String, String> maps);
}
