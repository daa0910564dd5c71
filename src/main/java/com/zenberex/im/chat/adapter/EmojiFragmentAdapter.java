/*
 * Supplies ViewPager2 with one fragment per emoji package. A package with display type 2 gets the
 * favourites fragment, which is given its page index, and every other package gets a generic page
 * fragment built from the package. The adapter keeps the caller's package list itself rather than
 * a copy, so the caller changes that list and then calls notifyPagesChanged or notifyPageChanged.
 * A page's identity is the hash of its package id, and containsItem checks that same hash.
 */
package com.zenberex.im.chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenberex.im.chat.bean.EmojiBean;
import com.zenberex.im.chat.bean.EmojiPackage;
import com.zenberex.im.chat.bean.StickersBean;
import com.zenberex.im.chat.fragment.EmojiPageFragment;
import com.zenberex.im.chat.fragment.LikeEmojiFragment;

import java.util.List;

/**
 * The pages of the emoji panel: the symbol emojis, the favourite stickers (LikeEmojiFragment) and
 * each sticker package the user added. Picks go to the listener.
 */
public class EmojiFragmentAdapter extends FragmentStateAdapter {
    public interface EmojiFragmentAdapterListener {
        void onDeleteClick();

        void onStickerClick(StickersBean sticker);

        void onEmojiClick(View view, EmojiBean item);
    }

    public final EmojiFragmentAdapterListener listener;
    public final List<EmojiPackage> packages;

    public EmojiFragmentAdapter(FragmentActivity activity, EmojiFragmentAdapterListener listener, List<EmojiPackage> packages) {
        super(activity);
        this.listener = listener;
        this.packages = packages;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        EmojiPackage emojiPackage = packages.get(position);
        if (emojiPackage.displayType == 2) {
            return LikeEmojiFragment.newInstance(position, listener);
        }
        return EmojiPageFragment.newInstance(emojiPackage, listener);
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    /** Pages are told apart by their package, so a changed package list makes new pages. */
    @Override
    public long getItemId(int position) {
        // This must stay in step with containsItem. With ids overridden, ViewPager2 drops saved
        // fragments whose id containsItem no longer reports.
        return packages.get(position).id.hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // A linear scan over the current packages. The id of a removed package returns false, so
        // its fragment is discarded.
        for (EmojiPackage emojiPackage : packages) {
            if (emojiPackage.id.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    public void notifyPagesChanged() {
        // A full rebind, for when packages are added, removed or reordered.
        notifyDataSetChanged();
    }

    public void notifyPageChanged(int position) {
        notifyItemChanged(position);
    }
}
