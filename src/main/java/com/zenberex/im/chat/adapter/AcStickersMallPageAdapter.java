/*
 * Supplies a fragment pager with one sticker-mall page per title. Each page is a
 * StickersMallFragment built for the same targetId. Only the first page uses fragment type 0.
 */
package com.zenberex.im.chat.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenberex.im.chat.fragment.StickersMallFragment;

import java.util.List;

public class AcStickersMallPageAdapter extends FragmentPagerAdapter {

    public String targetId;
    public final List<String> titles;

    public AcStickersMallPageAdapter(@NonNull FragmentManager fm, List<String> titles,String targetId) {
        super(fm);
        this.titles = titles;
        this.targetId = targetId;
    }

    @NonNull
    @Override
    public Fragment getItem(final int position) {
        // Position 0 builds the type-0 page and every other position builds a type-1 page, so
        // three titles would give pages 1 and 2 both type 1.
        if (position ==0)
            return StickersMallFragment.newInstance(0,targetId);
        else
            return StickersMallFragment.newInstance(1,targetId);
    }

    @Override
    public int getCount() {
        // The page count comes only from titles, so titles and the pages built in getItem must
        // stay in step.
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
