/*
 * Shows the user's contest works in two tabs: entries fetched from the server and drafts saved
 * locally through Hawk under "CONTYIBUTE_ITMS". The works tab uses mAdapter, which
 * MyWorksPresenter fills with page 1 through initData; a delete goes to the presenter, and
 * deletData then fetches the list again. The drafts tab uses nAdapter over the shared jsonList,
 * and deleting a draft writes the changed list straight back to Hawk. pageType records which tab
 * was tapped last, so onResume reloads drafts only while that tab is showing, for example after
 * returning from the edit screen.
 */
package com.dalrotia.client.ui.module_learn.collect_article

import android.graphics.Color
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dortaza.androidbasic.toast.ToastUtils
import com.brineno.guanhuaiclient.entity.ContestBaseForMoveData
import com.brineno.guanhuaiclient.entity.ContestBaseForMoveEntity
import com.orhanobut.hawk.Hawk
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ArticleCollectItemBinding
import com.dalrotia.client.databinding.ArticleEditItemBinding
import com.dalrotia.client.databinding.MyWorksBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.json.JSONObject

class MyWorksActivity : BaseActivity<MyWorksPresenter, MyWorksBinding>(), MyWorksView {

    /**
     * 0 until a tab is tapped, 1 after the works tab, 2 after the drafts tab; only the value 2
     * changes behaviour, in onResume.
     */
    private var pageType = 0
    /**
     * Falls back to 3 when the intent has no "contestType" extra; it is passed to the presenter
     * and to the draft edit screen.
     */
    var contestType = 3
    /**
     * Draft list shared by nAdapter's delete handler, onResume and the drafts tab; it is changed
     * in place and then persisted as a whole.
     */
    var jsonList: ArrayList<JSONObject> = arrayListOf()
    override fun initVariable() {
        contestType = intent.getIntExtra("contestType", 3)
        // Any exception during the read leaves jsonList as the empty list it started with.
        try {
            jsonList = Hawk.get("CONTYIBUTE_ITMS")
        } catch (e: Exception) {
            // no saved drafts yet
        }
    }

    /**
     * Renders server entries; both the row tap and the status label depend on contStatus.
     */
    private val mAdapter =
        object : BindingQuickAdapter<ContestBaseForMoveEntity, ArticleCollectItemBinding>() {
            override fun convert(
                holder: BindingHolder<ArticleCollectItemBinding>,
                item: ContestBaseForMoveEntity
            ) {

                holder.itemView.clickNoRepeat() {
                    // Status 1 opens the detail screen with title and id, and status 4 shows the
                    // reasons text; a tap does nothing for any other status.
                    if (item.contStatus == 1) {
                        ARouter.getInstance()
                            .build("/MODULE_LEARN/ArticleDetailActivity")
                            .withString("title", item.title)
                            .withInt("id", item.id)
                            .navigation()
                    } else if (item.contStatus == 4) {
                        ToastUtils.showToast(this@MyWorksActivity, item.reasons)
                    }

                }
                holder.binding_2.apply {
                    img.loadImage(item.coverImg)
                    title.text = item.title
                    auther.text = item.author
                    // The like count is hidden for every status.
                    likenum.isInvisible = true
                    // Statuses 0, 2 and 4 show a label and the delete button; 1 shows a label but
                    // hides delete; any other value hides both. isInvisible keeps the view's space
                    // in the layout.
                    when (item.contStatus) {

                        0 -> {
                            contStatus.isVisible = true
                            tvDelete.isVisible = true
                            contStatus.text = "待审核"
                            contStatus.setTextColor(Color.parseColor("#EF973A"))

                        }
                        1 -> {
                            contStatus.isVisible = true
                            tvDelete.isInvisible = true
                            contStatus.text = "已发布"
                            contStatus.setTextColor(Color.parseColor("#61C56E"))
                        }
                        4 -> {
                            contStatus.isVisible = true
                            tvDelete.isVisible = true

                            contStatus.text = "被驳回"
                            contStatus.setTextColor(Color.parseColor("#D54134"))
                        }
                        2 -> {
                            contStatus.isVisible = true
                            tvDelete.isVisible = true
                            contStatus.text = "已撤回"
                            contStatus.setTextColor(Color.parseColor("#5547A1"))


                        }
                        else -> {
                            contStatus.isInvisible = true
                            tvDelete.isInvisible = true
                            likenum.isInvisible = true
                        }
                    }
                    // Only the id is sent here; the row disappears when deletData refetches after
                    // the server replies.
                    tvDelete.clickNoRepeat() {
                        mPresenter?.deleteById(item.id)
                    }


                }
            }

        }

    /**
     * Renders local drafts as JSONObjects keyed with the CONTYIBUTE_ prefix; missing keys give ""
     * from optString and 0 from optInt.
     */
    private val nAdapter = object : BindingQuickAdapter<JSONObject, ArticleEditItemBinding>() {


        override fun convert(
            holder: BindingHolder<ArticleEditItemBinding>,
            item: JSONObject
        ) {
            holder.binding_2.apply {
                img.loadImage(item.optString("CONTYIBUTE_headCoverImg"))
                title.text = item.optString("CONTYIBUTE_TITLE")
                auther.text = item.optString("CONTYIBUTE_AUTHER")


                edit.isVisible = true
                delet.isVisible = true



                edit.clickNoRepeat() {


                    // The row's adapter position is passed as "index" together with from=true, so
                    // the edit screen can find this draft in the stored list.
                    ARouter.getInstance().build("/MODULE_LEARN/ContributeMainActivity")
                        .withInt("activityId", item.optInt("CONTYIBUTE_activityId"))
                        .withInt("contestType", contestType)
                        .withString("headCoverImg", item.optString("CONTYIBUTE_headCoverImg"))
                        .withInt("index", holder.bindingAdapterPosition)
                        .withBoolean("from", true)
                        .navigation()



                }



                delet.clickNoRepeat() {

                    // Removes the draft from the shared list, redraws it and saves the result, so
                    // onResume and later launches read the reduced list.
                    jsonList.remove(item)
                    setList(jsonList)
                    Hawk.put("CONTYIBUTE_ITMS", jsonList)


                }


            }


        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only on the drafts tab; a null read from Hawk becomes an empty list, so the
        // adapter never receives null.
        if (pageType == 2) {
            jsonList = Hawk.get<ArrayList<JSONObject>>("CONTYIBUTE_ITMS") ?: arrayListOf()
            nAdapter.setList(jsonList)
            nAdapter.notifyDataSetChanged()
        }

    }


    override fun initView() {
        binding.apply {
            titleBar.tvTitle.text = "我的作品"
            titleBar.tvMine.isGone = true
            usersName.text = LoginUtils.userSname
            userLogo.loadImage(LoginUtils.getUserAvatar())
            // The works tab reattaches mAdapter, clears old rows so stale entries are not shown,
            // and fetches page 1 again.
            myWorks.clickNoRepeat {
                pageType = 1
                myWorks.setTextColor(Color.parseColor("#ffe03326"))
                myDraft.setTextColor(Color.parseColor("#ff999999"))
                rvContent.run {
                    layoutManager =
                        StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                    adapter = mAdapter
                }
                mAdapter.setList(null)


                mPresenter?.getMyContent(contestType, 1)
            }
            // The drafts tab swaps in nAdapter and shows the in-memory jsonList without reading
            // Hawk again.
            myDraft.clickNoRepeat() {
                pageType = 2
                myWorks.setTextColor(Color.parseColor("#ff999999"))
                myDraft.setTextColor(Color.parseColor("#ffe03326"))

                mAdapter.setList(null)
                rvContent.run {
                    layoutManager =
                        StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                    adapter = nAdapter
                }

                if (jsonList != null) {
                    nAdapter.setList(jsonList)
                }
            }

            // Initial state: the works list is attached and fetched straight away.
            rvContent.run {
                layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                adapter = mAdapter
                setBackgroundColor(Color.parseColor("#F9F9F9"))
            }
            mPresenter?.getMyContent(contestType, 1)
        }
    }

    override fun loadData() {
        mPresenter?.getMyContent(contestType, 1)
    }


    /**
     * Replaces every row with the returned rows; only page 1 is ever requested.
     */
    override fun initData(data: ContestBaseForMoveData) {
        mAdapter.setList(data.rows)

    }

    /**
     * The returned data is not used; the list is fetched again so the deleted entry drops out.
     */
    override fun deletData(data: ContestBaseForMoveData) {

        mPresenter?.getMyContent(contestType, 1)

    }
}
