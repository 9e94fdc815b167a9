/*
 * Loads the province, city and area lists from three JSON assets once, when the single instance is
 * built, and serves them by parent code. Cities are grouped by provinceCode and areas by cityCode
 * at load time, so each lookup is a single map read, and an unknown code yields an empty list. The
 * instance is created lazily through getInstance.
 */
package com.dalrotia.client.ui.module_shop.util

import android.content.Context
import com.google.gson.Gson
import com.brineno.guanhuaiclient.entity.Area
import com.brineno.guanhuaiclient.entity.City
import com.brineno.guanhuaiclient.entity.Province
import java.io.InputStreamReader

class AreaDataManager private constructor(private val context: Context) {

    private val provinces = mutableListOf<Province>()
    private val cityMap = mutableMapOf<String, List<City>>()
    private val areaMap = mutableMapOf<String, List<Area>>()

    /**
     * All three assets are read and parsed on the thread that first calls getInstance. A missing
     * or malformed file throws out of the constructor, so no instance is stored.
     */
    init {
        parseProvinces()
        parseCities()
        parseAreas()
    }

    private fun parseProvinces() {
        val json = readAsset("address/provinces.json")
        val provinceArray = Gson().fromJson(json, Array<Province>::class.java)
        provinces.addAll(provinceArray.asList())
    }

    private fun parseCities() {
        val json = readAsset("address/cities.json")
        val cityArray = Gson().fromJson(json, Array<City>::class.java)
        val groupedCities = cityArray.asList().groupBy { it.provinceCode }
        groupedCities.forEach { (provinceCode, cities) ->
            cityMap[provinceCode] = cities
        }
    }

    private fun parseAreas() {
        val json = readAsset("address/areas.json")
        val areaArray = Gson().fromJson(json, Array<Area>::class.java)
        val groupedAreas = areaArray.asList().groupBy { it.cityCode }
        groupedAreas.forEach { (cityCode, areas) ->
            areaMap[cityCode] = areas
        }
    }

    private fun readAsset(fileName: String): String {
        return context.assets.open(fileName).use { stream ->
            InputStreamReader(stream).use { it.readText() }
        }
    }

    /**
     * Returns the backing mutable list itself, exposed only as a read-only List.
     */
    fun getAllProvinces(): List<Province> = provinces

    fun getCitiesByProvinceCode(provinceCode: String): List<City> {
        return cityMap[provinceCode] ?: emptyList()
    }

    fun getAreasByCityCode(cityCode: String): List<Area> {
        return areaMap[cityCode] ?: emptyList()
    }

    companion object {
        private var instance: AreaDataManager? = null

        /**
         * Keeps the application context rather than the caller's context. Calls after the first
         * ignore the context argument.
         */
        fun getInstance(context: Context): AreaDataManager {
            if (instance == null) {
                instance = AreaDataManager(context.applicationContext)
            }
            return instance!!
        }
    }
}
