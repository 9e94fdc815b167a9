/*
 * Deprecated fragment that inflates FragmentMainAllBinding over a generic BasePresenter; its
 * initVariable, initView and loadData overrides add nothing, so it shows only the bound layout and
 * what BaseFragment supplies.
 */
package com.dalrotia.client.ui.module_main

import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.FragmentMainAllBinding

@Deprecated("")
class AllFragment : BaseFragment<BasePresenter<*>, FragmentMainAllBinding>() {
    /***
     * 页面变量初始化
     * 变量类型：
     * 1.从上一个页面传入本页面的变量值 2.本页面内部定义的成员变量值
     */
    override fun initVariable() {
    }

    /***
     * 初始化view
     * 可以用binding对象 直接操作页面元素便可
     */
    override fun initView() {
    }

    /***
     * 加载业务数据接口
     */
    override fun loadData() {
    }

}
