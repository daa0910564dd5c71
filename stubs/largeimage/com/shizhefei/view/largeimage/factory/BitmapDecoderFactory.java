// Stand-in for LargeImageView's BitmapDecoderFactory (com.shizhefei.view.largeimage, not served by
// any registry): where a LargeImageView reads a big image from.
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

public interface BitmapDecoderFactory {
    BitmapRegionDecoder made() throws IOException;
}
