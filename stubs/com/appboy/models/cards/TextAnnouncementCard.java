// Stand-in for the Braze SDK's text announcement card (com.appboy.models.cards.TextAnnouncementCard).
package com.appboy.models.cards;

import java.util.Map;

public class TextAnnouncementCard extends Card {
    private final String title;
    private final String description;
    private final String url;

    /**
     * Takes plain fields; the SDK parses its cards from JSON.
     */
    public TextAnnouncementCard(String id, long updated, Map<String, String> extras, String title, String description, String url) {
        super(id, updated, extras);
        this.title = title;
        this.description = description;
        this.url = url;
    }

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getUrl() { return url; }
}
