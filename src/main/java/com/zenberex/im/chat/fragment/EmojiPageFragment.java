/*
 * Builds one page of the emoji panel from the EmojiPackage it is given. A BigEmojiPackage becomes
 * a five-column grid of its stickers with the delete key hidden. Any other package, or none,
 * becomes a seven-column grid of every built-in emoji with a delete key. Taps go to the listener
 * set by newInstance as onStickerClick, onEmojiClick or onDeleteClick.
 */
package com.zenberex.im.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.EmojiFragmentAdapter;
import com.zenberex.im.chat.adapter.MyLikeEmojiAdapter;
import com.zenberex.im.chat.adapter.QuickEmojiAdapter;
import com.zenberex.im.chat.bean.BigEmojiPackage;
import com.zenberex.im.chat.bean.EmojiBean;
import com.zenberex.im.chat.bean.EmojiPackage;
import com.zenberex.im.chat.view.emoji.EmojiInputFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the emoji panel: the symbol emojis with a delete key, or a sticker package's
 * stickers.
 */
public class EmojiPageFragment extends Fragment {
    /**
     * Kept in a field and, for sticker packages, also in the arguments. The listener lives only in
     * the field, so a page recreated by the system has a null listener and ignores taps.
     */
    public EmojiPackage emojiPackage;
    public EmojiFragmentAdapter.EmojiFragmentAdapterListener listener;

    public static EmojiPageFragment newInstance(EmojiPackage emojiPackage, EmojiFragmentAdapter.EmojiFragmentAdapterListener listener) {
        EmojiPageFragment fragment = new EmojiPageFragment();
        fragment.emojiPackage = emojiPackage;
        fragment.listener = listener;
        // Only sticker packages are saved to the arguments, as the parcelable package bean under
        // the key package; a plain emoji page needs nothing to rebuild.
        if (emojiPackage instanceof BigEmojiPackage) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("package", ((BigEmojiPackage) emojiPackage).getPackageBean());
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_emoji_page, container, false);
        RecyclerView rv = root.findViewById(R.id.rv_emoji_page);
        View delete = root.findViewById(R.id.iv_emoji_delete);
        // A page the system recreates gets its sticker package back from the arguments.
        if (emojiPackage == null && getArguments() != null) {
            emojiPackage = new BigEmojiPackage(getArguments().getParcelable("package"));
        }
        if (emojiPackage instanceof BigEmojiPackage) {
            delete.setVisibility(View.GONE);
            rv.setLayoutManager(new GridLayoutManager(getContext(), 5));
            MyLikeEmojiAdapter adapter = new MyLikeEmojiAdapter();
            adapter.setList(((BigEmojiPackage) emojiPackage).getPackageBean().getStickersList());
            adapter.setOnItemClickListener((a, v, position) -> {
                if (listener != null) {
                    // getItem reads the adapter's current list, so the position maps to the
                    // sticker shown at that cell.
                    listener.onStickerClick(adapter.getItem(position));
                }
            });
            rv.setAdapter(adapter);
            return root;
        }
        // The list is rebuilt on every onCreateView from EMOJI_RES_IDS, with each bean taking its
        // index in that table.
        List<EmojiBean> emojis = new ArrayList<>();
        for (int i = 0; i < EmojiInputFilter.EMOJI_RES_IDS.length; i++) {
            emojis.add(new EmojiBean(EmojiInputFilter.EMOJI_RES_IDS[i], EmojiBean.TYPE_RES, i));
        }
        rv.setLayoutManager(new GridLayoutManager(getContext(), 7));
        QuickEmojiAdapter adapter = new QuickEmojiAdapter(emojis);
        adapter.setOnItemClickListener((a, v, position) -> {
            if (listener != null) {
                // Positions match indexes in emojis because the adapter was built from this same
                // list.
                listener.onEmojiClick(v, emojis.get(position));
            }
        });
        rv.setAdapter(adapter);
        delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick();
            }
        });
        return root;
    }
}
