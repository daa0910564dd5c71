/*
 * Colors the part of a text that matches a search term with the app's primary color and returns
 * the result as a SpannableStringBuilder for display. Texts of up to 24 chars are kept whole. A
 * longer text whose first match ends past char 24 is cut so the match comes near the front, with
 * "..." put before the kept part. Each lookup first tries the exact term, then searches the
 * lower-cased text with the term as given, so that second try only finds terms typed in lower
 * case. findAllIndices feeds highlightAll's short-text case; otherwise highlightAll and
 * highlightFirst take the same steps and color one match.
 */
package com.zenberex.base.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.zenberex.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 搜索文字高亮工具
 */
public class SearchTextLightHelper {
    /**
     * 搜索多个结果的位置
     *
     * @param content 正文
     * @param ms      搜索文字
     */
    public static List<Integer> findAllIndices(String content, String ms) {
        // Returns the start of each non-overlapping match, left to right, because after a hit the
        // search resumes at that hit's end. For example, "aa" in "aaaaa" gives 0 and 2, not 0, 1,
        // 2 and 3. An empty list means no match. The term must be non-empty, as highlightAll
        // checks before calling, since an empty term is found again at the same position.
        int startIndex = 0;
        List<Integer> indexes = new ArrayList<>();
        while (content.indexOf(ms, startIndex) != -1) {
            int index = content.indexOf(ms, startIndex);
            indexes.add(index);
            startIndex = index + ms.length();
        }
        return indexes;
    }

    /**
     * Colors every match in texts of up to 24 chars, but only the first match in longer ones,
     * which may also be cut. The builder is returned unchanged and uncolored when the term is null
     * or empty, longer than a short text, or not found.
     */
    public static SpannableStringBuilder highlightAll(Context context, String content, String ms) {
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        //搜索文字不能为空
        if (!TextUtils.isEmpty(ms)) {
            //文本截取
            if (content.length() <= 24) {
                //搜索文字长度不能大于正文长度
                if (ms.length() <= content.length()) {
                    // Positions come from the exact term first and from the lower-cased text only
                    // when there is none, so one call never mixes the two kinds.
                    List<Integer> indexes = findAllIndices(content, ms);
                    if (indexes.isEmpty()) {
                        indexes = findAllIndices(content.toLowerCase(), ms);
                    }
                    for (Integer index : indexes) {
                        if (index < 0) {
                            index = content.toLowerCase().indexOf(ms);
                        }
                        if (index >= 0) {
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                            // Each match gets its own span object, as one span can cover only one
                            // range. INCLUSIVE_INCLUSIVE makes text later typed at either edge of
                            // a match take the color too.
                            sb.setSpan(foregroundColorSpan, index, index + ms.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                }
            } else {
                // Long texts color only the first match, and its position decides whether and how
                // the text is cut.
                int startIndex = content.indexOf(ms);
                if (startIndex < 0) {
                    startIndex = content.toLowerCase().indexOf(ms);
                }
                if (startIndex >= 0) {
                    //搜索文字超出前24位时，截取后再高亮
                    if (ms.length() + startIndex > 24) {
                        //搜索文字在最后24位，先截取后面的24位，然后再highlight
                        if (ms.length() + startIndex >= content.length() - 24) {
                            // Text longer than 24 chars is cut before coloring. When the first
                            // match ends in the last stretch, the final 25 chars are kept behind
                            // "...", or more when the match starts before them. For a 40-char text
                            // with a 3-char match at 30, the shown text is "..." plus chars 15 to
                            // 39, 28 chars in all.
                            content = "..." + content.substring(Math.min(startIndex, content.length() - 25));
                            sb = new SpannableStringBuilder(content);
                            // The position is searched again in the new text because the cut and
                            // the "..." shift every index. An exact-case match is sought first,
                            // then one in the lower-cased text.
                            int index = content.indexOf(ms);
                            if (index < 0) {
                                index = content.toLowerCase().indexOf(ms);
                            }
                            if (index >= 0) {
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                                // EXCLUSIVE_INCLUSIVE leaves text added later right before the
                                // match uncolored and colors text added right after it.
                                sb.setSpan(foregroundColorSpan, index, index + ms.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        } else {
                            // The kept part starts at the match, so the match usually sits right
                            // after "..." at index 3. A term found inside "..." itself, such as
                            // ".", is found at 0 instead. Everything from the match on is kept: a
                            // 60-char text with its match at 30 shows 3 + 30 chars.
                            content = "..." + content.substring(startIndex);
                            sb = new SpannableStringBuilder(content);
                            int index = content.indexOf(ms);
                            if (index < 0) {
                                index = content.toLowerCase().indexOf(ms);
                            }
                            if (index >= 0) {
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                                sb.setSpan(foregroundColorSpan, index, index + ms.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        }
                    } else {
                        // The match ends within the first 24 chars, so the whole text is kept and
                        // sb still wraps it. For a 40-char text with a 3-char match at 10, chars
                        // 10 to 12 are colored.
                        startIndex = content.indexOf(ms);
                        if (startIndex < 0) {
                            startIndex = content.toLowerCase().indexOf(ms);
                        }
                        if (startIndex >= 0) {
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                            sb.setSpan(foregroundColorSpan, startIndex, startIndex + ms.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }
                }
            }
        }
        return sb;
    }

    /**
     * Takes the same steps as highlightAll, except that texts of up to 24 chars also get only
     * their first match colored, so findAllIndices is not used.
     */
    public static SpannableStringBuilder highlightFirst(Context context, String content, String ms) {
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        //搜索文字不能为空
        if (!TextUtils.isEmpty(ms)) {
            //文本截取
            if (content.length() <= 24) {
                //搜索文字长度不能大于正文长度
                if (ms.length() <= content.length()) {
                    int startIndex = content.indexOf(ms);
                    if (startIndex < 0) {
                        startIndex = content.toLowerCase().indexOf(ms);
                    }
                    if (startIndex >= 0) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                        sb.setSpan(foregroundColorSpan, startIndex, startIndex + ms.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            } else {
                int startIndex = content.indexOf(ms);
                if (startIndex < 0) {
                    startIndex = content.toLowerCase().indexOf(ms);
                }
                if (startIndex >= 0) {
                    //搜索文字超出前24位时，截取后再高亮
                    if (ms.length() + startIndex > 24) {
                        //搜索文字在最后24位，先截取后面的24位，然后再highlight
                        if (ms.length() + startIndex >= content.length() - 24) {
                            // Same tail cut as in highlightAll: "..." plus the final 25 chars, or
                            // more when the match starts before them.
                            content = "..." + content.substring(Math.min(startIndex, content.length() - 25));
                            sb = new SpannableStringBuilder(content);
                            int index = content.indexOf(ms);
                            if (index < 0) {
                                index = content.toLowerCase().indexOf(ms);
                            }
                            if (index >= 0) {
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                                sb.setSpan(foregroundColorSpan, index, index + ms.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        } else {
                            // Cuts at the match as in highlightAll: "..." plus all text from the
                            // match on, with the match found again in the new text.
                            content = "..." + content.substring(startIndex);
                            sb = new SpannableStringBuilder(content);
                            int index = content.indexOf(ms);
                            if (index < 0) {
                                index = content.toLowerCase().indexOf(ms);
                            }
                            if (index >= 0) {
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                                sb.setSpan(foregroundColorSpan, index, index + ms.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        }
                    } else {
                        startIndex = content.indexOf(ms);
                        if (startIndex < 0) {
                            startIndex = content.toLowerCase().indexOf(ms);
                        }
                        if (startIndex >= 0) {
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                            sb.setSpan(foregroundColorSpan, startIndex, startIndex + ms.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }
                }
            }
        }
        return sb;
    }
}
