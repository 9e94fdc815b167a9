/*
 * Holds one row for a multi-type list adapter: a drawable resource id and five strings, a name
 * plus two pairs of level values. getItemType returns the constant 80 for every instance, so all
 * instances share one item type. Instances come from the six-argument constructor or from the
 * nested Builder. The Builder's fields start at 0 and empty strings, so any value left unset keeps
 * that default.
 */
package main.mine.bean;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LevelBean implements MultiItemEntity {
    /**
     * Value 80 lies outside the ListItemType range 16 to 22.
     */
    public static final int ITEM_LEVEL_TYPE=80;//设置自定义的type
    /**
     * Expected to name a drawable; it defaults to 0 when none is given.
     */
    @DrawableRes
    private  int resId=0;
    private String levelName="";
    private String levelOne="";
    private String levelTwo="";
    private String levelExOne="";
    private String levelExTwo="";

    /**
     * Every argument overwrites its field's initializer, so a null passed in is stored as null,
     * not as the empty default.
     */
    public LevelBean(int resId,
                      String levelName,
                      String levelOne,
                      String levelTwo,
                      String levelExOne,
                      String levelExTwo) {

        this.resId = resId;
        this.levelName = levelName;
        this.levelOne = levelOne;
        this.levelTwo = levelTwo;
        this.levelExOne = levelExOne;
        this.levelExTwo = levelExTwo;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelOne() {
        return levelOne;
    }

    public void setLevelOne(String levelOne) {
        this.levelOne = levelOne;
    }

    public String getLevelTwo() {
        return levelTwo;
    }

    public void setLevelTwo(String levelTwo) {
        this.levelTwo = levelTwo;
    }

    public String getLevelExOne() {
        return levelExOne;
    }

    public void setLevelExOne(String levelExOne) {
        this.levelExOne = levelExOne;
    }

    public String getLevelExTwo() {
        return levelExTwo;
    }

    public void setLevelExTwo(String levelExTwo) {
        this.levelExTwo = levelExTwo;
    }

    /**
     * Returns the same 80 as getItemType, but can be reached without an instance.
     */
    public static int getItemLevelType() {
        return ITEM_LEVEL_TYPE;
    }

    @Override
    public int getItemType() {
        return ITEM_LEVEL_TYPE;
    }

    /**
     * Each setter returns the builder, so calls can be chained. Each build() call makes a new bean
     * from the values set so far.
     */
    public static final class Builder{
        private  int resId=0;
        private String levelName="";
        private String levelOne="";
        private String levelTwo="";
        private String levelExOne="";
        private String levelExTwo="";

        public Builder() {
        }
        public Builder setResId(@DrawableRes int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setLevelName(String levelName) {
            this.levelName = levelName;
            return this;
        }

        public Builder setLevelOne(String levelOne) {
            this.levelOne = levelOne;
            return this;
        }

        public Builder setLevelTwo(String levelTwo) {
            this.levelTwo = levelTwo;
            return this;
        }

        public Builder setLevelExOne(String levelExOne) {
            this.levelExOne = levelExOne;
            return this;
        }

        public Builder setLevelExTwo(String levelExTwo) {
            this.levelExTwo = levelExTwo;
            return this;
        }

        public LevelBean build(){
            return new LevelBean(resId,levelName,levelOne,levelTwo,levelExOne,levelExTwo);
        }

    }



}
