package com.zenberex.call.util

import android.view.View
import android.view.ViewGroup

/**
 * 从父布局中移除自己（一个 View 只能有一个父布局，放进别的容器前先移除）
 */
fun View.removeSelfFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
