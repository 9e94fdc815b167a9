/*
 * Describes one category of service tiles: its label, a numeric type from the companion constants,
 * the items to show and a column count. generateServiceData builds ServiceItemEntity objects for
 * the type. It pairs a string-array resource of names with in-code icon and URL lists, matching
 * them position by position.
 */
package com.brineno.guanhuaiclient.entity

import android.content.Context
import com.dalrotia.client.R
import java.util.ArrayList

/**
 * The default for data is a new empty list for each instance, so two instances never share it.
 */
data class ServiceTypeEntity(
        val context: Context,
        val typeName: String,
        val type: Int,
        val data: MutableList<PlateFeaturesItem> = ArrayList(),
        val columnCount: Int = 1   // 默认1列
){

    /**
     * type is expected to hold one of these six values, and generateServiceData matches on them.
     */
    companion object{
        const val TYPE_MEDIA_SERVICE = 0
        const val TYPE_PUBLIC_CULTURE_SERVICE = 1
        const val TYPE_LIFE_SERVICE = 2
        const val TYPE_MEDICAL_HEALTH_SERVICE = 3
        const val TYPE_MEDICAL_CITY_SERVICE = 4
        const val TYPE_OFFICE_HALL_SERVICE = 5
    }


    /**
     * Builds a new list from the context's resources each time it is called. A type outside the
     * six constants matches no branch, so an empty list is returned. Each item's icon is the
     * drawable resource ID written as a decimal string.
     */
    private fun generateServiceData(context: Context): ArrayList<ServiceItemEntity>{
        var list = ArrayList<ServiceItemEntity>()

        when(type){
            TYPE_MEDICAL_HEALTH_SERVICE ->{
                val jumpUrls = arrayListOf("")
                val nameArray = context.resources.getStringArray(R.array.medical_health_service_items)
                val iconArray = arrayListOf(R.drawable.icon_service_book_register)

                // Name i is paired with iconArray[i] and jumpUrls[i], so both lists need at least
                // as many entries as the string array. For example, one icon, one URL and a
                // one-name array give one item.
                nameArray.forEachIndexed { index, s ->
                    list.add(ServiceItemEntity(s, iconArray[index].toString(), jumpUrls[index]))
                }
            }

            TYPE_LIFE_SERVICE->{
                val jumpUrls = arrayListOf("https://html5.moji.com/tpd/mojiweatheraggr/index.html#/home?platform=uc&ad=2&cityid=1562")
                val nameArray = context.resources.getStringArray(R.array.life_service_items)
                val iconArray = arrayListOf(R.drawable.icon_service_weather)

                nameArray.forEachIndexed { index, s ->
                    list.add(ServiceItemEntity(s, iconArray[index].toString(), jumpUrls[index]))
                }
            }

            TYPE_MEDIA_SERVICE->{
                val jumpUrls = arrayListOf<String>()
                val nameArray = context.resources.getStringArray(R.array.media_service_items)
                val iconArray = arrayListOf(R.drawable.icon_service_lose_publish,R.drawable.icon_service_contribution)

                // These items get an empty jumpUrl, so only the name-matching branches of
                // ServiceItemEntity.jump send them anywhere other than an empty web address.
                nameArray.forEachIndexed { index, s ->
                    list.add(ServiceItemEntity(s, iconArray[index].toString(), ""))
                }
            }

            TYPE_MEDICAL_CITY_SERVICE -> {
                val jumpUrls = arrayListOf("")
                val nameArray = context.resources.getStringArray(R.array.media_city_items)
                val iconArray = arrayListOf(R.drawable.ai_city)

                nameArray.forEachIndexed { index, s ->
                    list.add(ServiceItemEntity(s, iconArray[index].toString(), jumpUrls[index]))
                }
            }

            TYPE_OFFICE_HALL_SERVICE->{
                val jumpUrls = arrayListOf("http://hn.ahzwfw.gov.cn/bsdt-h5/bsdt-home")
                val nameArray = context.resources.getStringArray(R.array.office_hall_items)
                val iconArray = arrayListOf(R.drawable.icon_legal_person_service)

                nameArray.forEachIndexed { index, s ->
                    list.add(ServiceItemEntity(s, iconArray[index].toString(), jumpUrls[index]))
                }
            }

            TYPE_PUBLIC_CULTURE_SERVICE->{
                val jumpUrls = arrayListOf("https://culture.chaoxing.com/wx/book_venue/index?vid=555")
                val nameArray = context.resources.getStringArray(R.array.public_culture_service_items)
                val iconArray = arrayListOf(R.drawable.icon_service_lab)

                nameArray.forEachIndexed { index, s ->
                    list.add(ServiceItemEntity(s, iconArray[index].toString(), jumpUrls[index]))
                }
            }
        }

        return list
    }
}
