/*
 * A confirmation popup for deleting a favourite, built from three string resources handed to the
 * shared popup base class; it adds no behaviour of its own.
 */
package com.zenberex.im.mine.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenberex.base.view.custom.CustomRightPrimaryPopup;
import com.zenberex.im.mine.R;

/**
 * Asks before a favourite is deleted.
 */
public class CollectDeleteConfirmPopup extends CustomRightPrimaryPopup {
    public CollectDeleteConfirmPopup(@NonNull Context context) {
        super(context, context.getString(R.string.collect_delete), context.getString(R.string.collect_delete_title),
                context.getString(R.string.collect_delete_tips));
    }
}
