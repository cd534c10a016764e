// Stand-in for the Braze SDK's captioned image card (com.appboy.models.cards.CaptionedImageCard).
package com.appboy.models.cards;

import java.util.Map;

public class CaptionedImageCard extends Card {
    private final String title;
    private final String description;
    private final String imageUrl;
    private final float aspectRatio;

    /**
     * Takes plain fields; the SDK builds its cards by parsing card JSON.
     */
    public CaptionedImageCard(String id, long updated, Map<String, String> extras, String title, String description, String imageUrl, float aspectRatio) {
        super(id, updated, extras);
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.aspectRatio = aspectRatio;
    }

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getImageUrl() { return imageUrl; }
    public float getAspectRatio() { return aspectRatio; }
}
