/*
 * Builds a Retrofit converter factory whose response bodies are decoded by CustomResponseConverter
 * with a Gson instance, while request bodies are left to the base Converter.Factory. By default
 * that Gson has replacement adapters for String and for boolean, int, long, float and double in
 * both primitive and boxed form, plus one adapter for every List type. The constructor is private,
 * so instances come only through create.
 */
package com.dortaza.net.converter

import com.dortaza.net.json.BooleanTypeAdapter
import com.dortaza.net.json.DoubleTypeAdapter
import com.dortaza.net.json.FloatTypeAdapter
import com.dortaza.net.json.IntegerTypeAdapter
import com.dortaza.net.json.ListTypeAdapter
import com.dortaza.net.json.LongTypeAdapter
import com.dortaza.net.json.StringTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

open class CustomGsonConverterFactory private constructor(private val gson: Gson) :
    Converter.Factory() {

    /**
     * 响应
     */
    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Looks up the Gson adapter for the call's declared return type; the type itself is also
        // passed on for decoding.
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        // The cast is unchecked because the converter is built with Any as its type argument,
        // while Retrofit expects a wildcard converter.
        return CustomResponseConverter<Any>(gson, adapter, type) as Converter<ResponseBody, *>
    }

    /**
     * 请求
     */
    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // The base factory returns null here, so Retrofit asks the next registered factory to
        // build request bodies.
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }


    companion object {

        /**
         * 创建自定义的转换工厂，默认使用注册了自定义TypeAdapter的Gson
         *
         * @param gson gson
         * @return CustomGsonConverterFactory
         */
        @JvmOverloads
        fun create(gson: Gson = getGson()): CustomGsonConverterFactory {
            // @JvmOverloads also gives Java callers a no-argument create() that uses the default
            // Gson.
            return CustomGsonConverterFactory(gson)
        }

        private fun getGson(): Gson {

            // Each two-class newFactory call binds one adapter to both the primitive and the boxed
            // class, so Int and Int? fields alike go through it. registerTypeHierarchyAdapter
            // applies ListTypeAdapter to List and every subtype.
            return GsonBuilder()
                .registerTypeAdapterFactory(
                    TypeAdapters.newFactory(
                        String::class.java,
                        StringTypeAdapter() as TypeAdapter<String>
                    )
                )
                .registerTypeAdapterFactory(
                    TypeAdapters.newFactory(
                        Boolean::class.java,
                        Boolean::class.javaObjectType,
                        BooleanTypeAdapter() as TypeAdapter<Boolean>
                    )
                )
                .registerTypeAdapterFactory(
                    TypeAdapters.newFactory(
                        java.lang.Integer.TYPE,
                        Int::class.javaObjectType, IntegerTypeAdapter() as TypeAdapter<Int>
                    )
                )
                .registerTypeAdapterFactory(
                    TypeAdapters.newFactory(
                        java.lang.Long.TYPE,
                        Long::class.javaObjectType,
                        LongTypeAdapter() as TypeAdapter<Long>
                    )
                )
                .registerTypeAdapterFactory(
                    TypeAdapters.newFactory(
                        java.lang.Float.TYPE,
                        Float::class.javaObjectType,
                        FloatTypeAdapter() as TypeAdapter<Float>
                    )
                )
                .registerTypeAdapterFactory(
                    TypeAdapters.newFactory(
                        java.lang.Double.TYPE,
                        Double::class.javaObjectType, DoubleTypeAdapter() as TypeAdapter<Double>
                    )
                )
                .registerTypeHierarchyAdapter(
                    List::class.java,
                    ListTypeAdapter()
                ).create()
        }
    }


}
