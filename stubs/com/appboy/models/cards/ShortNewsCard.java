// Stand-in for the Braze SDK's short news card (com.appboy.models.cards.ShortNewsCard).
package com.appboy.models.cards;

import java.util.Map;

public class ShortNewsCard extends Card {
    private final String title;
    private final String description;
    private final String imageUrl;

    /**
     * Takes plain fields; the SDK parses its cards from JSON.
     */
    public ShortNewsCard(String id, long updated, Map<String, String> extras, String title, String description, String imageUrl) {
        super(id, updated, extras);
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getImageUrl() { return imageUrl; }
}
