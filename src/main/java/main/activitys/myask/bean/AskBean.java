/*
 * Holds one row of a multi-type list. A multi-item adapter reads getItemType to choose the row's
 * layout, and the other fields carry the payload that row type shows. The type is 43 when the
 * no-argument constructor is used, and setItemType can change it later.
 */
package main.activitys.myask.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AskBean implements MultiItemEntity {
    private int mItemType=43;
    private SayHomeBean mSayHomeBean;
    private AskContentBean mContentBeans;
    private List<HelpBean> mHelpBeans;
    private List<MediaNumberBean> mOfficeBeans;
        private HelpBean mHelpBean;

    public AskBean() {
    }

    /**
     * Lets a caller fix the row type at creation. No payload is set here, so each getter returns
     * null until its setter runs.
     */
    public AskBean(int itemType) {
        mItemType = itemType;
    }

    public SayHomeBean getSayHomeBean() {
        return mSayHomeBean;
    }

    public void setSayHomeBean(SayHomeBean sayHomeBean) {
        mSayHomeBean = sayHomeBean;
    }

    public List<HelpBean> getHelpBeans() {
        return mHelpBeans;
    }

    public void setHelpBean(HelpBean helpBean) {
        mHelpBean = helpBean;
    }

    public List<MediaNumberBean> getOfficeBeans() {
        return mOfficeBeans;
    }

    public void setOfficeBeans(List<MediaNumberBean> officeBeans) {
        mOfficeBeans = officeBeans;
    }

    public AskContentBean getContentBeans() {
        return mContentBeans;
    }

    public void setContentBeans(AskContentBean contentBeans) {
        mContentBeans = contentBeans;
    }

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
