/*
 * Builds the long-press action menu for a chat message as a bubble popup. onCreate binds the
 * views, attaches the adapter and then fills it from the flags of the MessageMenu singleton, so
 * those flags must be set before the popup is created. Entries appear in a grid of at most five
 * columns, in the fixed order coded in buildMenuItems. A tap on an entry passes the message holder
 * and the entry's menu id to the listener, then closes the menu; isShowLeft picks the bubble side,
 * mirrored for right-to-left layouts.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.util.XPopupUtils;
import com.zenberex.base.view.custom.CustomBubbleAttachPopupView;
import com.zenberex.base.view.custom.CustomBubbleLayout;
import com.zenberex.base.view.custom.xdivider.builder.XGridBuilder;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.activity.BaseChatActivity;
import com.zenberex.im.chat.adapter.MessageMenuPopupAdapter;
import com.zenberex.im.chat.utils.MessageMenu;
import com.zenberex.im.chat.viewholder.BaseMessageHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageMenuPopUp extends CustomBubbleAttachPopupView {
    public int messagePosition;
    public OnMenuClickListener menuClickListener;
    public MessageMenuPopupAdapter menuAdapter;
    public RecyclerView rv;
    public View topSpace;
    public View bottomSpace;
    /**
     * Handed back unchanged to the listener so the receiver knows which message the chosen action
     * applies to.
     */
    public BaseMessageHolder messageHolder;
    /**
     * Only stores values; no view exists until onCreate, which is where the menu is built.
     */
    public MessageMenuPopUp(Context context, int messagePosition, boolean isShowLeft, boolean isOwnMessage, int shapeOffset,
                            boolean isShowKeyBoard, int keyBoardHeight,BaseMessageHolder messageHolder) {
        super(context);
        this.messagePosition = messagePosition;
        this.leftAligned = isShowLeft;
        this.isOwnMessage = isOwnMessage;
        this.shapeOffset = shapeOffset;
        this.isShowKeyBoard = isShowKeyBoard;
        this.keyBoardHeight = keyBoardHeight;
        this.messageHolder = messageHolder;
    }

    public void setOnMenuClickListener(OnMenuClickListener l){
        this.menuClickListener = l;
    }


    /**
     * Needs rv and menuAdapter, so it can run only after onCreate has found rv and initRecycler
     * has made the adapter; each call rebuilds the whole list.
     */
    public void buildMenuItems(){

        List<MessageMenuPopupAdapter.MenuVO> menus = new ArrayList<>();
        // Reset so a repeated call counts only the entries added this time.
        showItemCount = 0;
        MessageMenu instance = MessageMenu.getInstance();
        // This flag (a translated text) switches the first entry's label, adds the extra entry that
        // follows it, and lets the translation be hidden.
        boolean translateVisible = instance.getCopyTranslationEnabled();

        // The list order below is the grid order, left to right and row by row. With copy enabled
        // and a translated text, the first cell reads as copying the original and the next cell
        // copies the translation.
        if (instance.getCopyEnabled()) {
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(BaseChatActivity.MENU_COPY,
                    translateVisible ? R.string.chat_translate_copy_origin : R.string.chat_message_menu_copy,
                    R.drawable.ic_message_menu_copy));
        }

        if (translateVisible) {
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(BaseChatActivity.MENU_COPY_TRANSLATION,
                    R.string.chat_translate_copy_translate,
                    R.drawable.ic_message_menu_copy_translate));
        }

        if (instance.getForwardEnabled()){
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(BaseChatActivity.MENU_FORWARD,
                    R.string.chat_message_menu_forward,
                    R.drawable.ic_message_menu_forward));
        }

        if (instance.getEarpieceEnabled()){
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(308,
                    R.string.chat_message_menu_ear,
                    R.drawable.ic_message_menu_ear));
        }

        if (instance.getAddStickerEnabled()){
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(306,
                    R.string.chat_emoji_add_to,
                    R.drawable.ic_message_menu_stickers_add));
        }

        if (instance.getStickerPackageEnabled()){
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(307,
                    R.string.chat_emoji_package,
                    R.drawable.ic_message_menu_stickers_package));
        }


        if (instance.getDeleteEnabled()) {
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(BaseChatActivity.MENU_DELETE,
                    R.string.chat_message_menu_delete,
                    R.drawable.ic_message_menu_delete));
        }

        if (instance.getWithdrawEnabled()) {
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(BaseChatActivity.MENU_WITHDRAW,
                    R.string.chat_message_menu_withdraw,
                    R.drawable.ic_message_menu_withdraw));
        }

        if (instance.getQuoteEnabled()) {
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(BaseChatActivity.MENU_QUOTE,
                    R.string.chat_message_menu_quote,
                    R.drawable.ic_message_menu_quote));
        }
        if (instance.getCollectEnabled()) {
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(BaseChatActivity.MENU_COLLECT,
                    R.string.chat_message_menu_collect,
                    R.drawable.ic_chat_collect_fill));
        }

        if (instance.getMultiSelectEnabled()) {
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(BaseChatActivity.MENU_MULTI,
                    R.string.chat_message_menu_multi,
                    R.drawable.ic_chat_message_menu_multi));
        }

        if (instance.getChatLinkEnabled()) {
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(296,
                    R.string.chat_message_menu_add_chat_link,
                    R.drawable.ic_chat_message_menu_link));
        }

        if (instance.getTranslateShowEnabled()) {
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(BaseChatActivity.MENU_TRANSLATE,
                    R.string.chat_translate_show,
                    R.drawable.ic_message_menu_translate_open));
        }

        // The hide entry needs both the translated-text flag and getTranslateEnabled; either one
        // alone adds nothing.
        if (translateVisible && instance.getTranslateEnabled()) {
            showItemCount += 1;
            menus.add(new MessageMenuPopupAdapter.MenuVO(BaseChatActivity.MENU_TRANSLATE_HIDE,
                    R.string.chat_translate_hide,
                    R.drawable.ic_message_menu_translate_close));
        }



        // showItemCount becomes the column count, capped at five: with seven entries the grid is
        // five columns wide and the last two sit on a second row.
        if (showItemCount > 5){
            showItemCount = 5;
        }

        rv.setLayoutManager(new GridLayoutManager(getContext(), showItemCount));
        // Removing old decorations before adding the new one keeps spacing from piling up when the
        // menu is rebuilt; going from the last index down means each removal leaves the lower
        // indices where they were.
        if (rv.getItemDecorationCount() > 0) {
            for (int i = rv.getItemDecorationCount() - 1; i >= 0; i--) {
                rv.removeItemDecorationAt(i);
            }
        }
        rv.addItemDecoration(new XGridBuilder(getContext())
                .setSpacing(22)
                .build());
        // setList replaces any earlier entries rather than appending.
        menuAdapter.setList(menus);

    }
    //是否点在气泡左边
    @Override
    public boolean isShowLeft() {
        // The side passed to the constructor is returned as is, and flipped in a right-to-left
        // layout (XPopupUtils.isLayoutRtl).
        if (XPopupUtils.isLayoutRtl(getContext())) {
            return !leftAligned;
        } else {
            return leftAligned;
        }
    }
    /**
     * The empty body means the base class version never runs here, so topSpace and bottomSpace are
     * left as the layout defines them for either look.
     */
    @Override
    public void initTopOrBottomSpace(CustomBubbleLayout.Look look) {
    }

    private void initRecycler() {
        menuAdapter = new MessageMenuPopupAdapter();
        // Positions are resolved against menuAdapter's current list in onMenuItemClick, not
        // captured here.
        menuAdapter.setOnItemClickListener((adapter, view, position) ->
                onMenuItemClick(adapter, view, position));
        rv.setAdapter(menuAdapter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        rv = findViewById(R.id.rv);
        topSpace = findViewById(R.id.top_space);
        bottomSpace = findViewById(R.id.bottom_space);
        // initRecycler has to come first, because buildMenuItems hands the entries to menuAdapter.
        initRecycler();
        buildMenuItems();
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_menu;
    }
    public boolean isOwnMessage;
    /**
     * Set from the constructor's isShowLeft argument and read by isShowLeft(), which inverts it in
     * right-to-left layouts.
     */
    public boolean leftAligned;
    public int shapeOffset;


    public final void onMenuItemClick(BaseQuickAdapter baseQuickAdapter,
                               View view, int position){
        // Without a listener a tap does nothing, and the menu stays open.
        if (menuClickListener == null) {
            return;
        }
        MessageMenuPopupAdapter.MenuVO item = menuAdapter.getItem(position);
        // A position with no entry is ignored the same way.
        if (item == null) {
            return;
        }
        // The listener is called before dismiss is requested, so it runs while the menu is still
        // showing.
        menuClickListener.onMenuItemSelected(messageHolder,item.getMenuId());
        dismiss();
    }

    public interface OnMenuClickListener{
        void onMenuItemSelected(BaseMessageHolder messageHolder, int menuId);
    }
}
