/*
 * Source-only annotation holding five distinct int codes, 1 to 5, for the click choices.
 */
package main.activitys.amber.adapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 点击类型选择
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AmberClickType {
    int PHOTO_TOGETHER = 1;
    int PRAISE = 2;
    int COMMENT = 3;
    int SHARE = 4;
    int SAME_STYLE = 5;
}
