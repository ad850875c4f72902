/*
 * Fades the title bar as the page scrolls through the first foldHeight pixels, moving the bar from
 * transparent toward opaque white while the left icon and both right icons go from white toward
 * black. Past foldHeight nothing is updated.
 */
package com.zendetor.job.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.core.widget.NestedScrollView

class CompanyDetailActivitySetListenerClosure2(
    private val foldHeight: Int,
    private val activity: CompanyDetailActivity
) : NestedScrollView.OnScrollChangeListener{
    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int) {
        if (scrollY < foldHeight){
            //设置标题背景
            val alpha = (foldHeight - scrollY).toDouble() / foldHeight
            // With alpha 0.75 this is 255 - 191 = 64. argb uses this one value for opacity and for
            // every channel, so the bar is a translucent dark gray at 64 and becomes opaque white
            // near 255.
            val backgroundAlpha = 255 - (255 * alpha).toInt()
            activity.binding.title.cslTitle.setBackgroundColor(Color.argb(backgroundAlpha,backgroundAlpha,backgroundAlpha,backgroundAlpha))
            //图标颜色处理
            val colorKey = (255 * alpha).toInt()
            val color = Color.rgb(colorKey,colorKey,colorKey)
            activity.binding.title.ivLeft.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            activity.binding.title.ivRight1.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            activity.binding.title.ivRight2.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
