/*
 * Builds the home screen's top bar as a LinearLayout that inflates one of five layouts, picked by
 * the app theme's topStyleType, and then styles and wires it from that theme. The constructor does
 * all the setup once. It looks up the child views, colors the search box, sets its icon, loads the
 * logo and an optional background image, and attaches navigation click handlers. The public
 * methods afterwards only toggle the bar's visibility or switch between the login text and the
 * avatar, reading the theme again each time. If no theme exists at construction, nothing is
 * inflated and every view field stays null.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalrotia.client.R
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The AttributeSet is non-null, so this view is meant to be created from XML; def is passed on as
 * the default style attribute.
 */
class HomeTopLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet,
    def: Int = 0
) : LinearLayout(context, attr, def) {
    /**
     * root is the child with id ctl_top, which showTopView and hiddenTopView toggle while this
     * outer layout stays in place.
     */
    private var root: ConstraintLayout? = null
    /**
     * Each view field stays null when there is no theme or when the chosen layout lacks that id,
     * which is why most access goes through ?.
     */
    private var ivAvatar: CircleImageView? = null
    private var ivLogoIcon: ImageView? = null
    private var ivNewspaper: ImageView? = null
    private var tvLogin: FontTextView? = null
    private var tvSearch: TextView? = null

    init {
        val appTheme = AppInfoUtils.getAppTheme()
        if (appTheme != null) {
            // Any topStyleType outside 1 to 5 falls back to layout 3. Because inflate attaches to
            // this, it returns this layout itself, so topView is the HomeTopLayout rather than the
            // inflated child.
            val topView = when (appTheme.topStyleType) {
                1 -> inflate(context, R.layout.layout_home_top_1, this)
                2 -> inflate(context, R.layout.layout_home_top_2, this)
                3 -> inflate(context, R.layout.layout_home_top_3, this)
                4 -> inflate(context, R.layout.layout_home_top_4, this)
                5 -> inflate(context, R.layout.layout_home_top_5, this)
                else -> inflate(context, R.layout.layout_home_top_3, this)
            }
            ivAvatar = findViewById(R.id.iv_avatar)
            ivLogoIcon = findViewById(R.id.iv_logo_icon)
            ivNewspaper = findViewById(R.id.iv_newspaper)
            tvLogin = findViewById(R.id.tv_login)
            tvSearch = findViewById(R.id.tv_search)
            root = findViewById(R.id.ctl_top)

            // Only style 1 chooses between the login text and the avatar here; other styles keep
            // both views as their layout declares them.
            if (appTheme.topStyleType == 1) {
                if (LoginUtils.isLogin()) {
                    tvLogin?.visibility = GONE
                    ivAvatar?.visibility = VISIBLE
                    val uri = Uri.parse(LoginUtils.getUserAvatar())
                    GlideEngine.getInstance().loadPhoto(context, uri, ivAvatar!!)
                } else {
                    tvLogin?.visibility = VISIBLE
                    ivAvatar?.visibility = GONE
                }
            }
            // The logo is clickable only when the theme flag is exactly 1.
            if (appTheme.isLogoClick == 1) {
                ivLogoIcon?.setOnClickListener {
                    ARouter.getInstance().build("/MODULE_NEWS/OneNewsLogoClickActivity")
                        .navigation()
                }
            }
            // The newspaper image is loaded only for style 5.
            if (appTheme.topStyleType == 5) {
                GlideEngine.getInstance()
                    .loadPhotoByRes(context, R.drawable.top_news_paper, ivNewspaper!!)
            }
            // searchBoxFontColor wins, then topFirstSelectedColor; if both are empty the layout's
            // own text color stays. Color.parseColor throws IllegalArgumentException on a string
            // it cannot parse.
            if (!appTheme.searchBoxFontColor.isNullOrEmpty()) {
                tvSearch?.setTextColor(Color.parseColor(appTheme.searchBoxFontColor))
            } else if (!appTheme.topFirstSelectedColor.isNullOrEmpty()) {
                tvSearch?.setTextColor(Color.parseColor(appTheme.topFirstSelectedColor))
            }
            if (!appTheme.searchBoxColor.isNullOrEmpty() && appTheme.searchBoxOpacity != null) {
                val searchBoxBaseColor = Color.parseColor(appTheme.searchBoxColor) //颜色和透明度的组合
                // Opacity is a percent mapped to an alpha byte, for example 60 gives 60 / 100 *
                // 255 = 153. Only the RGB of the base color is kept, so any alpha in
                // searchBoxColor is dropped.
                val shadow =
                    Color.argb((appTheme.searchBoxOpacity!!.toInt() / 100f * 255).toInt(), Color.red(searchBoxBaseColor), Color.green(searchBoxBaseColor), Color.blue(searchBoxBaseColor))

                // Replaces the search box's layout background with a rounded shape of 45 px corner
                // radius in that translucent color.
                val mDrawable = GradientDrawable()
                mDrawable.cornerRadius = 45f
                mDrawable.setColor(shadow)
                tvSearch?.background = mDrawable
            }
            // These handlers are set for every style; a view missing from the chosen layout is
            // skipped by ?.
            tvLogin?.setOnClickListener { ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation() }
            ivAvatar?.setOnClickListener { ARouter.getInstance().build("/MODULE_MAIN/MyActivity").navigation() }
            // Opens the fixed link through the out-link route with sharing off; both extras are
            // passed as strings.
            ivNewspaper?.setOnClickListener {
                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("needShare", "false")
                    .withString("linkUrl", "http://news.newspaper.example/pad/layout/index.html")
                    .navigation()
            }
            tvSearch?.setOnClickListener {
                ARouter.getInstance().build("/MODULE_MAIN/NewSearchActivity")
                    .navigation()
            }

            // The icon gets the same color precedence as the search text above, computed again
            // from the theme inside setTextViewLeftTagDrawable.
            tvSearch?.let { setTextViewLeftTagDrawable(it, appTheme.topStyleType) }
            ivLogoIcon?.let { GlideEngine.getInstance().loadPhoto(context, appTheme.appLog, it) }

            // The bitmap is applied on load; when the request is cleared, the same view's
            // background reverts to the placeholder.
            if (!TextUtils.isEmpty(appTheme.topFirstBgImg)) {
                // Glide.with(this) ties the request to this view's lifecycle.
                Glide.with(this)
                    .asBitmap()
                    .placeholder(R.drawable.img_default_long)
                    .load(appTheme.topFirstBgImg)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // A null or 0 isTopFirstSubSection puts the image on the whole bar
                            // (topView, which is this layout); any other value puts it on the
                            // ctl_top child only.
                            if (appTheme.isTopFirstSubSection == null
                                || appTheme.isTopFirstSubSection != null
                                && appTheme.isTopFirstSubSection!!
                                    .toInt() == 0
                            ) {
                                topView.background = BitmapDrawable(resource)
                            } else {
                                root!!.background = BitmapDrawable(resource)
                            }
                        }

                        // Makes the same choice as onResourceReady, so the placeholder lands on
                        // the view that held the bitmap.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            if (appTheme.isTopFirstSubSection == null
                                || appTheme.isTopFirstSubSection!!.toInt() == 0
                            ) {
                                topView.background = placeholder
                            } else {
                                root?.background = placeholder
                            }
                        }
                    })
            }
        }
    }

    fun showTopView() {
        root?.visibility = VISIBLE
    }

    /**
     * Only the ctl_top child is hidden; this layout and any background set on it stay.
     */
    fun hiddenTopView() {
        root?.visibility = GONE
    }

    /**
     * For style 1, swaps the login text for the avatar and loads the current avatar URI; other
     * styles or a missing theme do nothing.
     */
    fun loginSuccess() {
        val appTheme = AppInfoUtils.getAppTheme()
        if (appTheme != null && appTheme.topStyleType == 1) {
            tvLogin?.visibility = GONE
            ivAvatar?.visibility = VISIBLE
            ivAvatar?.let {
                val uri = Uri.parse(LoginUtils.getUserAvatar())
                GlideEngine.getInstance().loadPhoto(context, uri, it)
            }
        }
    }

    /**
     * Reloads the avatar image without touching visibility, so a hidden avatar stays hidden.
     */
    fun userAvatarUpdate() {
        val appTheme = AppInfoUtils.getAppTheme()
        if (appTheme != null && appTheme.topStyleType == 1) {
            ivAvatar?.let {
                val uri = Uri.parse(LoginUtils.getUserAvatar())
                GlideEngine.getInstance().loadPhoto(context, uri, it)
            }
        }
    }

    fun logout() {
        val appTheme = AppInfoUtils.getAppTheme()
        if (appTheme != null && appTheme.topStyleType == 1) {
            tvLogin?.visibility = VISIBLE
            ivAvatar?.visibility = GONE
        }
    }

    /**
     * Unlike the methods above, this checks neither theme nor style, so it toggles the login text
     * and avatar in whichever layout contains them.
     */
    fun update() {
        if (LoginUtils.isLogin()) {
            tvLogin?.visibility = GONE
            ivAvatar?.visibility = VISIBLE
            ivAvatar?.let {
                val uri = Uri.parse(LoginUtils.getUserAvatar())
                GlideEngine.getInstance().loadPhoto(context, uri, it)
            }
        } else {
            tvLogin?.visibility = VISIBLE
            ivAvatar?.visibility = GONE
        }
    }

    /**
     * Reads the theme on each call rather than using the one from init. Styles 2 and 4 place the
     * icon at the end of the text, all other styles at the start.
     */
    fun setTextViewLeftTagDrawable(tv: TextView, topStyleType: Int) {
        // resize casts to BitmapDrawable, so icon_search must be a bitmap resource; a vector
        // drawable would throw ClassCastException.
        val searchDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.icon_search)!!
        val searchIcon = resize(searchDrawable)
        if (AppInfoUtils.getAppTheme() != null) {
            if (!AppInfoUtils.getAppTheme()!!.searchBoxFontColor.isNullOrEmpty()) {
                DrawableCompat.setTint(
                    searchIcon,
                    Color.parseColor(AppInfoUtils.getAppTheme()!!.searchBoxFontColor)
                )
            } else if (!AppInfoUtils.getAppTheme()!!.topFirstSelectedColor.isNullOrEmpty()) {
                DrawableCompat.setTint(
                    searchIcon,
                    Color.parseColor(AppInfoUtils.getAppTheme()!!.topFirstSelectedColor)
                )
            }

            // This start-side icon is replaced by one of the two calls below. The 5 dp padding
            // applies to whichever side ends up with the icon.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                tv,
                searchIcon,
                null,
                null,
                null
            )
            tv.compoundDrawablePadding = SizeUtils.dp2px(5f)
            if (topStyleType == 2 || topStyleType == 4) {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    tv,
                    null,
                    null,
                    searchIcon,
                    null
                )
            } else {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    tv,
                    searchIcon,
                    null,
                    null,
                    null
                )
            }
        } else {
            // Without a theme the icon keeps its own colors.
            tv.compoundDrawablePadding = SizeUtils.dp2px(5f)
            if (topStyleType == 2 || topStyleType == 4) {
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, searchIcon, null)
            } else {
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, null, null, null)
            }
        }
    }

    /**
     * Scales to a fixed 20 dp by 18 dp, for example 60 × 54 px at density 3, with filtering off;
     * the result is a new drawable, so tinting it leaves the shared resource untouched.
     */
    private fun resize(image: Drawable): Drawable {
        val b = (image as BitmapDrawable).bitmap
        val bitmapResized =
            Bitmap.createScaledBitmap(b, SizeUtils.dp2px(20f), SizeUtils.dp2px(18f), false)
        return BitmapDrawable(resources, bitmapResized)
    }
}
