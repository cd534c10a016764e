// Stand-in for the Braze SDK's banner card (com.appboy.models.cards.BannerImageCard).
package com.appboy.models.cards;

import java.util.Map;

public class BannerImageCard extends Card {
    private final String imageUrl;
    private final String url;
    private final float aspectRatio;

    /**
     * Takes plain fields; the SDK parses its cards from JSON.
     */
    public BannerImageCard(String id, long updated, Map<String, String> extras, String imageUrl, String url, float aspectRatio) {
        super(id, updated, extras);
        this.imageUrl = imageUrl;
        this.url = url;
        this.aspectRatio = aspectRatio;
    }

    public String getImageUrl() { return imageUrl; }
    public String getUrl() { return url; }
    public float getAspectRatio() { return aspectRatio; }
}
