/*
 * Binds each call member to a square grid cell showing name, avatar, a call-mode icon and status
 * overlays chosen by the member's status code. In video mode it also moves the member's own
 * TextureView into the cell. The cell side comes from reSetItemSize, so call it before items bind,
 * or cells get size 0.
 */
package com.zenberex.call.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenberex.call.R
import com.zenberex.call.entity.CallMemberExEntity
import com.zenberex.call.util.removeSelfFromParent
import com.zenberex.jimsdk.imageloader.ImageLoader

/**
 * 多人通话成员适配器
 */
class GroupCallRvExAdapter(private val isVideo: Boolean = false) :
    BaseQuickAdapter<CallMemberExEntity, BaseViewHolder>(R.layout.item_rv_group_call) {

    /**
     * Side length for every cell; stays 0 until reSetItemSize is called.
     */
    private var itemSize = 0

    override fun convert(holder: BaseViewHolder, item: CallMemberExEntity) {
        // 设置item大小
        val params = holder.itemView.layoutParams
        params.width = itemSize
        params.height = itemSize
        holder.itemView.layoutParams = params

        holder.setText(R.id.tv_name, item.name ?: "")
        // Holders are recycled, so the old bitmap is cleared to keep a reused cell from showing
        // the previous member's avatar while loading.
        holder.getView<ImageView>(R.id.iv_head).setImageBitmap(null)
        ImageLoader.getInstance()
            .loadUrl(item.avatar ?: "")
            .setPlaceholderResId(R.drawable.default_avatar)
            .setErrorResId(R.drawable.default_avatar)
            .into(holder.getView(R.id.iv_head))
        // setGone hides the view when the condition is true, so the name area hides only for a
        // video member already in the call (status 2).
        holder.setGone(R.id.area_user_info, isVideo && item.status == CallMemberExEntity.STATUS_NORMAL)
        // The status area shows only for statuses 1, 4 and 5.
        holder.setGone(R.id.area_status, item.status == CallMemberExEntity.STATUS_NORMAL || item.status == CallMemberExEntity.STATUS_MUTE)
        // The waiting animation shows only for status 1.
        holder.setGone(R.id.animation_view, item.status != CallMemberExEntity.STATUS_WAITING)
        // The error area shows only for statuses 4 and 5, whose text is set below.
        holder.setGone(R.id.area_status_error, item.status != CallMemberExEntity.STATUS_LEAVE && item.status != CallMemberExEntity.STATUS_TIMEOUT)
        holder.setBackgroundResource(R.id.iv_mode, if (isVideo) R.drawable.icon_pop_call_video_red else R.drawable.icon_pop_call_audio_red)
        holder.setText(
            R.id.tv_status_error,
            when (item.status) {
                CallMemberExEntity.STATUS_TIMEOUT -> StringUtils.getString(R.string.call_tips_busy_simple)
                CallMemberExEntity.STATUS_LEAVE -> StringUtils.getString(R.string.call_tips_hangup_simple)

                else ->
                    ""
            }
        )
        initVideoRenderer(holder, item)
    }

    fun reSetItemSize(itemSize: Int) {
        this.itemSize = itemSize
    }

    private fun initVideoRenderer(holder: BaseViewHolder, entity: CallMemberExEntity) {
        if (!isVideo) return
        val flRenderer = holder.getView<ViewGroup>(R.id.renderer)
        // A view can have only one parent, so the renderer is detached from its previous cell
        // before being added, and this cell drops whatever renderer it held before.
        flRenderer.removeAllViews()
        val videoTextureRenderer = entity.videoTextureRenderer
        videoTextureRenderer.removeSelfFromParent()
        flRenderer.addView(videoTextureRenderer)
    }
}
