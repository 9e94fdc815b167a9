/*
 * Shows a searchable list of stores. The keyboard's search action, pull-to-refresh and load-more
 * each ask the presenter for a page of results using the current search text, store token and
 * media id. The presenter replies through getStoreDataSuccess, which closes the matching refresh
 * or load-more indicator, updates storeList and hands it to the adapter. A first page replaces the
 * list, later pages append to it, and an empty first page shows an empty-state layout.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.StoreInfoEntity
import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanSearchBinding
import com.dalrotia.client.databinding.ItemStoreEntityBinding
import com.dalrotia.client.ext.setTextViewLeftTagDrawable
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

@Suppress("ACCIDENTAL_OVERRIDE", "CAST_NEVER_SUCCEEDS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNNECESSARY_SAFE_CALL", "USELESS_ELVIS", "USELESS_ELVIS_RIGHT_IS_NULL")
class OneNewsOneShopProductSearchActivity  : BaseActivity<OneNewsOneShopProductSearchPresenter, ActivityOneNewsOneBeanSearchBinding>(),OneNewsOneShopProductSearchView,
	OnRefreshLoadMoreListener {
	/**
	 * Read from the launching intent in initVariable and may be null, so each request passes an
	 * empty string in its place.
	 */
	private var mStoreToken: String? = ""
	/**
	 * Holds the last submitted search text, so refresh and load-more page through the same query.
	 */
	private var mSearchText: String=""
	private var mediaId: String? = ""


	/**
	 * Fills each row with the store's name, address, phone, discount followed by 折, and a logo
	 * loaded through GlideEngine.
	 */
	private val storeAdapter = object : BindingQuickAdapter<StoreInfoEntity, ItemStoreEntityBinding>() {
		override fun convert(holder: BindingHolder<ItemStoreEntityBinding>, item: StoreInfoEntity) {
			holder.binding.apply {
				name.text = item.commercialName
				addressName.text = item.address
				phoneName.text = item.phone
				discount.text = "${item.discount}折"
				GlideEngine.getInstance().loadPhoto(
					this@OneNewsOneShopProductSearchActivity, item.logo,
					image
				)
			}
		}
	}

	/**
	 * Keeps the results across pages, and the adapter is given this list again after each change.
	 */
	private val storeList = ArrayList<StoreInfoEntity>()//数据

	override fun initVariable() {
		mStoreToken=intent.getStringExtra("store_token")
		mediaId=intent.getStringExtra("store_media_id")
	}

	override fun initView() {
		binding.root.background=ColorDrawable(Color.parseColor("#FFFFFF"))

		binding.rvList.adapter = storeAdapter

		binding.srl.setOnRefreshLoadMoreListener(this)

		binding.titleBar.tvTitle.text = "搜索列表"

		setTextViewLeftTagDrawable(binding.etSearch)


		// A search runs only on the keyboard's search action, and the keyboard is hidden first.
		binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				KeyboardUtils.hideSoftInput(binding.etSearch)
				val inputText = binding.etSearch.text.toString()
				// Empty input only shows a toast, so the previous search text and results stay as
				// they were.
				if (inputText.isEmpty()) {
					ToastUtils.showShort("搜索内容不能为空")
				} else {
					mSearchText = inputText
					mPresenter?.getListBySearch(mStoreToken?:"",mSearchText,mediaId?:"")
				}
			}
			// Returning true consumes the search action, and other actions fall through to default
			// handling.
			actionId == EditorInfo.IME_ACTION_SEARCH
		}



	}

	override fun loadData() {

	}


	/**
	 * isLoadMore is the flag that was passed to getListBySearch, so it selects which indicator to
	 * finish.
	 */
	override fun getStoreDataSuccess(isLoadMore: Boolean, data: StorePageEntity) {
		if (isLoadMore) {
			binding.srl.finishLoadMore()
		} else {
			binding.srl.finishRefresh()
		}
		// If records is null, the list and adapter are left unchanged.
		data.page?.records?.let {
			if (it.isNotEmpty()) {
				if (isLoadMore) {
					// A page shorter than the page size marks the end. For example, with a page
					// size of 10, seven records are appended and loading more is then disabled.
					if (it.size < AppInfoUtils.getAppPageSize()) {
						binding.srl.finishLoadMoreWithNoMoreData()
					}
				} else {
					// A refresh drops earlier results before the new first page is added.
					storeList.clear()
				}
				storeList.addAll(it)
				storeAdapter.setList(storeList)
			} else {
				// An empty later page only stops further loading, while an empty first page clears
				// the list and shows the empty layout.
				if (isLoadMore) {
					binding.srl.finishLoadMoreWithNoMoreData()
				} else {
					storeList.clear()
					storeAdapter.setList(storeList)
					storeAdapter.setEmptyView(R.layout._loading_store_layout_empty)
				}
			}
		}
	}


	override fun onRefresh(refreshLayout: RefreshLayout) {
		mPresenter?.getListBySearch(mStoreToken?:"",mSearchText,mediaId?:"")
	}

	override fun onLoadMore(refreshLayout: RefreshLayout) {
		// Passing true makes the presenter move on to the next page instead of restarting at page
		// 1.
		mPresenter?.getListBySearch(mStoreToken?:"",mSearchText,mediaId?:"", true)
	}

	/** A failed search ends the refresh and load-more indicators. */
	override fun showError(errMsg: String?, type: ErrorType) {
		super.showError(errMsg, type)
		binding.srl.finishRefresh()
		binding.srl.finishLoadMore()
	}
}
