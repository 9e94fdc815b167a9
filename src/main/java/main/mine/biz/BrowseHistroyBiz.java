/*
 * Sends requests about a user's content-access records: listing them a page at a time, a request
 * with only the user id, and removing chosen records or all of them. Each method builds one
 * RestClient request, attaches the caller's success, error and failure handlers, and sends it.
 * Results reach the caller only through those handlers, so nothing is returned and no state is
 * kept between calls.
 */
package main.mine.biz;

import core.net.RestClient;
import core.net.callback.CommonCallback;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;

import java.util.List;

import main.mine.bean.HistroyBean;

public class BrowseHistroyBiz {

    public BrowseHistroyBiz() {
    }

    /**
     * Sends the page number as a decimal string. The same CommonCallback object is passed as the
     * success, error and failure handler.
     */
    public void listData(int mPageNum, String userId, CommonCallback<List<HistroyBean>> commonCallback) {
        RestClient.builder()
                .url("/app/cmsContentAccessRecord/selectCmsContentByUserId")
                .params("userId", userId)
                .params("pageNum", mPageNum + "")
                .success(commonCallback)
                .error(commonCallback)
                .failure(commonCallback)
                .build()
                .postNew();
    }
    /**
     * Posts to the same endpoint as the paged listData but sends only the user id and no page
     * number, so iSuccess must read whatever the response holds.
     */
    public void getCount(String userId, ISuccess iSuccess, final IError iError, IFailure iFailure) {
        RestClient.builder()
                .url("/app/cmsContentAccessRecord/selectCmsContentByUserId")
                .params("userId", userId)
                .success(iSuccess)
                .failure(iFailure)
                .error(iError)
                .build()
                .postNew();
    }
    /**
     * Sent with get() instead of postNew(), and adds a title filter and an explicit page size,
     * both sent as strings.
     */
    public void listData(int mPageNum,int pageSize, String userId, String title, ISuccess iSuccess, final IError iError, IFailure iFailure) {
        RestClient.builder()
                .url("/app/cmsContentAccessRecord/selectCmsContentByUserId")
                .params("title", title)
                .params("userId", userId)
                .params("pageNum", mPageNum + "")
                .params("pageSize", pageSize + "")
                .success(iSuccess)
                .error(iError)
                .failure(iFailure)
                .build()
                .get();
    }

    //删除足迹
    public void delete(String ids, String userId, ISuccess iSuccess, final IError iError, IFailure iFailure) {
        // ids is sent as one string, so the caller must join several ids beforehand.
        RestClient.builder()
                .url("/product/cmsContentAccessRecord/delete")
                .params("ids", ids)
                .params("userId", userId)
                .success(iSuccess)
                .failure(iFailure)
                .error(iError)
                .build()
                .post();
    }
    //删除全部足迹
    public void deleteAll(String userId, ISuccess iSuccess, final IError iError, IFailure iFailure) {
        RestClient.builder()
                .url("/product/cmsContentAccessRecord/removeAll")
                .params("userId", userId)
                .success(iSuccess)
                .failure(iFailure)
                .error(iError)
                .build()
                .post();
    }
}
