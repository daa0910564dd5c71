package com.zenberex.imsdk.contact.adapter

import com.chad.library.adapter.base.BaseNodeAdapter

/**
 * Expands or collapses the node at [position]; a position no longer in the adapter (indexOf gave
 * -1) or a provider not yet attached to an adapter is ignored.
 */
fun BaseNodeAdapter?.expandOrCollapseExt(position: Int, animate: Boolean, notify: Boolean, parentPayload: Any?) {
    if (this == null || position < 0 || position >= data.size) return
    expandOrCollapse(position, animate, notify, parentPayload)
}
