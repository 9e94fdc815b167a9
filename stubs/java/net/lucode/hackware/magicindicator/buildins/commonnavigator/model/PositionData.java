// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): bounds of one title and of its text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft, mTop, mRight, mBottom, mContentLeft, mContentRight;
}
