/*
 * Lets the user fill in a shipping address, either creating a new one or editing an entity passed
 * in the launching intent. initVariable reads the optional entity, initView fills the form and
 * wires the buttons, and loadData builds the region lists and a three-level picker. The picker's
 * callback writes the shared province, city, area and code fields. On confirm the form is
 * validated, a loading dialog is shown and the presenter's add or update call runs; only a
 * response code of 0 posts an EventBus event and closes the screen.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddAddressEvent
import com.brineno.guanhuaiclient.entity.Area
import com.brineno.guanhuaiclient.entity.City
import com.brineno.guanhuaiclient.entity.Province
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.UpdateAddressEvent
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.PopupAddressBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_shop.util.AreaDataManager
import org.greenrobot.eventbus.EventBus

/**
 * @Description  添加收货地址
 */
class OneNewsOneShopAddAddressActivity :
    BaseActivity<OneNewsOneShopAddAddressPresenter, PopupAddressBinding>(),
    OneNewsOneShopAddAddressView {

    /**
     * When non-null the screen is in edit mode and this entity is changed in place and sent to
     * updateAddress.
     */
    var item: ShopAddressEntity? = null
    /**
     * These four fields stay empty until the picker callback sets them.
     */
    var provinceName: String = ""
    var cityName: String = ""
    var areaName: String = ""
    var areaCode = ""

    /**
     * Set to false in initView only when item is non-null, so the update branch can use item!!
     * without a null check.
     */
    var isAdd = true

    /**
     * These are filled by initData and read by initPickerView, so initData must run first or the
     * lateinit access throws.
     */
    private lateinit var provinceList: List<Province>
    private lateinit var cityMap: MutableMap<String, List<City>>
    private lateinit var areaMap: MutableMap<String, List<Area>>

    override fun initVariable() {
        // A missing extra gives null, which keeps the screen in add mode.
        item = intent.getParcelableExtra("ShopAddressEntity")
    }

    override fun initView() {
        binding.apply {
            root.background = ColorDrawable(Color.parseColor("#80000000"))
            item?.let {
                isAdd = false
                name.setText(it.name)
                phone.setText(it.phoneNumber)
                // Prefills the region text as "province city region", so the region check passes
                // without reopening the picker.
                select.setText(it.province + " " + it.city + " " + it.region)

                address.setText(it.detailAddress)

            }

            close.clickNoRepeat {
                finish()
            }


            confirm.clickNoRepeat {

                // The checks run in this order, and the first failure shows a toast and stops the
                // submit.
                if (name.text.toString() == "") {
                    ToastUtils.showShort("收货人不能为空")
                    return@clickNoRepeat
                }
                if (phone.text.toString() == "") {
                    ToastUtils.showShort("手机号不能为空")
                    return@clickNoRepeat
                }

                if (!RegexUtils.isMobileSimple(phone.text.toString())) {
                    ToastUtils.showShort("手机号格式不对")
                    return@clickNoRepeat
                }

                if (select.text == "") {
                    ToastUtils.showShort("地区不能为空")
                    return@clickNoRepeat
                }

                if (address.text.toString() == "") {
                    ToastUtils.showShort("详细地址不能为空")
                    return@clickNoRepeat
                }


                // The activity closes only when the response code is 0; on any other code it stays
                // open with the form intact.
                showPopupLoading()

                if (isAdd) {
                    val entity = ShopAddressEntity().apply {
                        this.name = binding.name.text.toString()
                        this.phoneNumber = binding.phone.text.toString()
                        this.detailAddress = binding.address.text.toString()
                        this.province = provinceName
                        this.city = cityName
                        this.region = areaName
                        // postCode receives the selected area's code.
                        this.postCode = areaCode
                    }

                    mPresenter?.addAddress(entity) {
                        if (it.code == 0) {
                            EventBus.getDefault().post(AddAddressEvent())
                            finish()
                        }
                    }
                } else {

                    // Edits the passed entity directly, so the object in the posted
                    // UpdateAddressEvent carries these new values.
                    item!!.name = binding.name.text.toString()
                    item!!.phoneNumber = binding.phone.text.toString()
                    item!!.detailAddress = binding.address.text.toString()

                    // Each region field is overwritten only if the picker produced a value. If the
                    // picker was never opened, all are empty and the saved region is kept; if the
                    // chosen province has no cities, the province changes but the old city and
                    // region stay.
                    if (provinceName.isNotEmpty()) {
                        item!!.province = provinceName
                    }

                    if (cityName.isNotEmpty()) {
                        item!!.city = cityName
                    }

                    if (areaName.isNotEmpty()) {
                        item!!.region = areaName
                    }

                    if (areaCode.isNotEmpty()) {
                        item!!.postCode = areaCode
                    }

                    mPresenter?.updateAddress(item!!) {
                        if (it.code == 0) {
                            EventBus.getDefault().post(UpdateAddressEvent(item!!))
                            finish()
                        }
                    }
                }


            }

        }
    }

    override fun loadData() {
        // initData must run before initPickerView, which reads the lists it fills.
        initData()
        initPickerView()
    }

    /**
     * description： 初始化省市区数据
     */
    private fun initData() {
        // Loads every province, then each province's cities by province code, then each city's
        // areas by city code, into maps keyed by those codes.
        provinceList = AreaDataManager.getInstance(this).getAllProvinces()
        cityMap = mutableMapOf() // 存储省份对应的城市列表
        areaMap = mutableMapOf() // 存储城市对应的区县列表

        provinceList.forEach { province ->
            val cities: List<City> = AreaDataManager.getInstance(this)
                .getCitiesByProvinceCode(province.code)
            cityMap[province.code] = cities
            cities.forEach { city ->
                val areas: List<Area> = AreaDataManager.getInstance(this)
                    .getAreasByCityCode(city.code)
                areaMap[city.code] = areas
            }
        }
    }

    private fun initPickerView() {
        // Builds nested name lists that line up by index: cityNames[i] holds the cities of
        // province i, and areaNames[i][j] holds the areas of city j in province i, as the linked
        // picker expects.
        val provinceNames: MutableList<String> = ArrayList()
        val cityNames: MutableList<MutableList<String>> = ArrayList()
        val areaNames: MutableList<MutableList<MutableList<String>>> = ArrayList()

        for (province in provinceList) {
            provinceNames.add(province.name)
            val cities: MutableList<String> = ArrayList()
            val cityAreas: MutableList<MutableList<String>> = ArrayList()
            // A missing map entry becomes an empty list, so a province with no cities still gets
            // one slot and the indexes stay aligned.
            val city = cityMap[province.code] ?: emptyList()
            for (cityItem in city) {
                cities.add(cityItem.name)
                val areas: MutableList<String> = ArrayList()
                val area = areaMap[cityItem.code] ?: emptyList()
                for (item in area) {
                    areas.add(item.name)
                }
                cityAreas.add(areas)
            }
            cityNames.add(cities)
            areaNames.add(cityAreas)
        }

        // 创建选择器，点击地区栏时显示
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            val selectedProvince: Province = provinceList[options1]
            // The callback maps the chosen indexes back to entities. getOrNull covers empty
            // levels: a province with no cities gives a null city, so cityName, areaName and
            // areaCode all become empty.
            provinceName = selectedProvince.name
            val cities: List<City> = cityMap[selectedProvince.code] ?: emptyList()
            val selectedCity: City? = cities.getOrNull(options2)
            cityName = selectedCity?.name ?: ""
            val areas: List<Area> = selectedCity?.let { areaMap[it.code] } ?: emptyList()
            val selectedArea: Area? = areas.getOrNull(options3)
            areaName = selectedArea?.name ?: ""
            areaCode = selectedArea?.code ?: ""
            // With an empty city or area this text contains doubled spaces, but it is not empty,
            // so the region check still passes.
            val addr :String = "$provinceName $cityName $areaName"
            binding.select.text = addr
        }
            .setTitleText("选择地区")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .build<String>()
        // Passes all three levels, so the picker links them: picking a province shows only its
        // cities, and picking a city shows only its areas.
        pvOptions.setPicker(provinceNames, cityNames, areaNames)

        binding.selectLayout.clickNoRepeat {
            val imm = getSystemService(
                INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the soft keyboard before the picker opens, using the focused view's window
            // token, or a new View's token when nothing has focus.
            imm.hideSoftInputFromWindow(
                if (currentFocus != null) currentFocus!!.windowToken else View(this).windowToken,
                0
            )
            pvOptions.show()
        }

    }


    /**
     * Shows the shared loading dialog before an add or update request is sent.
     */
    fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Dismisses the same dialog that showPopupLoading shows.
     */
    override fun dissMissLoad() {
        asLoading.dismiss()
    }
}
