/*
 * Custom toolbar that inflates res_cn_toolbar into itself, caches the child views once in init,
 * and styles them from CNToolbar XML attributes with fallback colors and sizes. A back icon, a
 * title, a menu slot shown either as text or as an image, and a bottom divider are driven through
 * setters that act on those cached views. showMenu keeps the menu text and image mutually
 * exclusive. Click listeners must be attached after the wanted menu form is visible.
 */
package com.dalrotia.client.other

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dalrotia.client.R

import me.jessyan.autosize.utils.AutoSizeUtils

class CNToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The child views are nullable because findViewById returns null when the inflated layout
     * lacks the id. In that case every setter's safe call simply does nothing.
     */
    private var container: FrameLayout? = null
    private var arrowBack: ImageView? = null
    private var titleView: TextView? = null
    private var menuText: TextView? = null
    private var menuImage: ImageView? = null
    private var divider: View? = null
    private var showDivider = false
    /**
     * Holds the value last given to setMenuEnable, which getMenuEnable returns; it starts as true.
     */
    private var menuEnable = true


    init {
        // The typed array is read by attribute index and must stay open until the recycle call at
        // the end of init.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CNToolbar)
        addView(inflate(context, R.layout.res_cn_toolbar, null))

        container = findViewById(R.id.cn_toolbar)
        arrowBack = findViewById(R.id.iv_back)
        titleView = findViewById(R.id.tv_title)
        menuText = findViewById(R.id.tv_menu)
        menuImage = findViewById(R.id.iv_menu)
        divider = findViewById(R.id.view_divider)
        showDivider = array.getBoolean(4, false)
        val background = array.getColor(0, Color.WHITE)
        val titleColor = array.getColor(5, Color.BLACK)
        val navigationIcon = array.getDrawable(3)
        // getDimension returns pixels, with 18dp converted to px as the fallback, so
        // setTitleTextSize applies the value with COMPLEX_UNIT_PX.
        val titleTextSize = array.getDimension(
            6,
            AutoSizeUtils.dp2px(context, 18f).toFloat()
        )
        val menuTextSize = array.getDimension(
            2,
            AutoSizeUtils.dp2px(context, 14f).toFloat()
        )
        val dividerColor = array.getColor(
            1,
            resources.getColor(R.color.res_dividing)
        )

        showDivider = array.getBoolean(4, false)

        setBackgroundColor(background)
        setDividerColor(background)
        setTitleTextColor(titleColor)
        setTitleTextSize(titleTextSize)
        // This runs after the call that used the background color, so the divider ends up with
        // dividerColor, which defaults to res_dividing.
        setDividerColor(dividerColor)
        setMenuTextSize(menuTextSize)
        if (navigationIcon != null)
            setNavigationIcon(navigationIcon)

        divider?.visibility = if (showDivider) VISIBLE else GONE

        array.recycle()
    }

    fun setTitle(title: String) {
        titleView?.text = title
    }

    fun setTitle(title: CharSequence?) {
        titleView?.text = title
    }

    fun setTitle(@StringRes title: Int) {
        titleView?.text = context.getString(title)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        titleView?.setTextColor(color)
    }

    /**
     * @param pxSize 文本大小，单位px
     */
    fun setTitleTextSize(pxSize: Float) {
        titleView?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, pxSize
        )
    }

    fun hideTitle() {
        titleView?.visibility = GONE
    }

    fun getMenuTextView() = menuText

    /**
     * @param pxSize 文本大小，单位px
     */
    fun setMenuTextSize(pxSize: Float) {
        menuText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxSize)
    }

    fun showMenu(menu: String, drawableStr: Drawable ?=null) {
        menuText?.text = menu
        menuText?.visibility = VISIBLE
        menuImage?.visibility = GONE
        if (drawableStr != null) {
            // setCompoundDrawables draws with the bounds already set on the drawable, so they are
            // fixed here to a 14dp square. A null drawable leaves any earlier compound drawable in
            // place.
            drawableStr.setBounds(
                0,
                0,
                AutoSizeUtils.dp2px(getContext(), 14f),
                AutoSizeUtils.dp2px(getContext(), 14f)
            )

            menuText?.setCompoundDrawables(drawableStr, null, null, null)
        }
    }

    fun setMenuTextColor(@ColorInt color: Int) {
        menuText?.setTextColor(color)
    }

    fun showMenu(@DrawableRes menu: Int) {
        menuImage?.setImageResource(menu)
        menuText?.visibility = GONE
        menuImage?.visibility = VISIBLE
    }

    fun hideMenu() {
        menuText?.visibility = GONE
        menuImage?.visibility = GONE
    }

    fun hideMenuText(hide: Boolean) {
        if (hide) {
            menuText?.visibility = GONE
        } else {
            menuText?.visibility = VISIBLE
        }
    }

    fun setMenuEnable(enable: Boolean) {
        menuEnable = enable
        // Applied to both menu views whatever their visibility, so the state carries over when
        // showMenu switches between text and image.
        menuText?.isEnabled = menuEnable
        menuImage?.isEnabled = menuEnable
    }

    fun getMenuEnable(): Boolean = menuEnable

    fun setNavigationIcon(icon: Drawable) {
        arrowBack?.setImageDrawable(icon)
    }

    fun setMenuClickListener(listener: OnClickListener) {
        // Only the menu view visible at call time gets the listener. Calling this before showMenu,
        // or switching the menu form afterwards, leaves the shown view without a click handler.
        if (menuText != null && menuText?.visibility == VISIBLE) {
            menuText?.setOnClickListener(listener)
        }
        if (menuImage != null && menuImage?.visibility == VISIBLE) {
            menuImage?.setOnClickListener(listener)
        }
    }

    fun setOnBackPressed(listener: OnClickListener) {
        arrowBack?.setOnClickListener(listener)
    }

    fun setDividerColor(@ColorInt color: Int) {
        divider?.setBackgroundColor(color)
    }

    fun showDivider(showDivider: Boolean) {
        this.showDivider = showDivider
        divider?.visibility = if (showDivider) VISIBLE else GONE
    }

    /**
     * Paints the inflated container rather than this FrameLayout, so both the init call and any
     * outside caller color the inner bar.
     */
    override fun setBackgroundColor(color: Int) {
        container?.setBackgroundColor(color)
    }

}
