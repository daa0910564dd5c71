package com.zenberex.mediapick;

/**
 * A picture or a video to show full screen, by its url and its thumbnail's.
 */
public class PreviewModel {
    private final String url;
    private final String thumbUrl;
    private final boolean video;

    public PreviewModel(String url, String thumbUrl) {
        this(url, thumbUrl, false);
    }

    public PreviewModel(String url, String thumbUrl, boolean video) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.video = video;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isVideo() {
        return video;
    }
}
