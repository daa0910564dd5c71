/*
 * Adds the group part of a call screen on top of CallParentActivity. initView inflates the group
 * layout into areaGroup and fills a three-column grid adapter from CallManager's member list.
 * Tapping a grid item sets largeMember and shows the enlarged area, and tapping that area clears
 * it and rebinds the grid. Member events from CallManager refresh the list, a single item or the
 * enlarged area. freshLargeMember redraws the enlarged area from largeMember.
 */
package com.zenberex.call.activityex

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.zenberex.base.utils.IntentUtil
import com.zenberex.call.CallManager
import com.zenberex.call.adapter.GroupCallRvExAdapter
import com.zenberex.call.databinding.LayoutCallGroupBinding
import com.zenberex.call.entity.CallMemberExEntity

/**
 * 群通话父Activity：成员宫格（含自己），点一个成员放大显示，再点放大区还原；可邀请群成员加入。
 */
abstract class CallParentGroupActivity<T : ViewBinding> : CallParentActivity<T>() {

    /**
     * Null until initView inflates the group layout, hence the safe calls on it.
     */
    protected var mBindingGroupParent: LayoutCallGroupBinding? = null

    /** 放大显示的成员，null 时显示宫格 */
    protected var largeMember: CallMemberExEntity? = null

    /**
     * Created on first use, so CallManager.isVideo() is read once at that moment.
     */
    private val adapter by lazy { GroupCallRvExAdapter(CallManager.isVideo()) }

    override fun initView() {
        super.initView()
        val groupBinding = LayoutCallGroupBinding.inflate(layoutInflater, mBinding.areaGroup, true)
        mBindingGroupParent = groupBinding
        groupBinding.rvMember.layoutManager = GridLayoutManager(this, COLUMNS)
        // Each cell is a third of the screen width, so a 1080 px screen gives 360 px cells.
        adapter.reSetItemSize(ScreenUtils.getScreenWidth() / COLUMNS)
        groupBinding.rvMember.adapter = adapter
        adapter.setList(CallManager.getCallMembers())
    }

    override fun onEvent() {
        super.onEvent()
        adapter.setOnItemClickListener { _, _, position ->
            largeMember = adapter.getItem(position)
            freshLargeMember()
        }
        click(mBindingGroupParent?.areaLarge?.root) {
            largeMember = null
            freshLargeMember()
            // Every grid item is rebound when the enlarged view closes.
            adapter.notifyDataSetChanged()
        }
        //邀请群成员：选人页面把选中的成员交给 CallAbilityManager.addGroupCallMembers
        click(mBinding.btAdd) {
            val intent = IntentUtil.createIntent("com.zenberex.imsdk.contact.activity.ContactRemoveActivity")
            intent.putExtra("mChatId", CallManager.getChatId())
            intent.putExtra("isGroupCall", true)
            intent.putExtra("isGroupCallVideo", CallManager.isVideo())
            intent.putExtra("callId", CallManager.callId)
            // The ids of everyone CallManager lists for the call go along as invitedContactIds.
            intent.putStringArrayListExtra("invitedContactIds", ArrayList(CallManager.getCallMembers().map { it.id }))
            startActivity(intent)
        }
    }

    /**
     * 更新放大区：显示 largeMember 的名字，没有时隐藏
     */
    open fun freshLargeMember() {
        val areaLarge = mBindingGroupParent?.areaLarge ?: return
        areaLarge.root.visibility = if (largeMember == null) View.GONE else View.VISIBLE
        areaLarge.tvName.text = largeMember?.name ?: ""
        // The info block shows only for a muted member. INVISIBLE keeps its space in the layout.
        areaLarge.areaUserInfo.visibility = if (largeMember?.status == CallMemberExEntity.STATUS_MUTE) View.VISIBLE else View.INVISIBLE
    }

    override fun onCallMemberAdd(members: List<CallMemberExEntity>) {
        // The whole list is reloaded from CallManager, and the given members are not appended.
        adapter.setList(CallManager.getCallMembers())
    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
        // indexOf compares with the entity's equals. A member not in the grid changes nothing
        // there.
        val index = adapter.data.indexOf(member)
        if (index >= 0) adapter.notifyItemChanged(index)
        if (member == largeMember) freshLargeMember()
    }

    /**
     * 成员离开或未接听：宫格里显示其状态，下次成员刷新时移除
     */
    override fun onCallMemberDel(member: CallMemberExEntity) {
        val index = adapter.data.indexOf(member)
        if (index >= 0) adapter.notifyItemChanged(index)
        // If the enlarged member leaves, the screen falls back to the grid.
        if (member == largeMember) {
            largeMember = null
            freshLargeMember()
        }
    }

    companion object {
        private const val COLUMNS = 3
    }
}
