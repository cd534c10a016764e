// Stand-in for the Braze SDK's news-feed cards (com.appboy.models.cards): plain holders of a card's fields.
package com.appboy.models.cards;

import java.util.HashMap;
import java.util.Map;

public class Card {
    private final String id;
    private final long updated;
    private final Map<String, String> extras;
    private boolean viewed;

    /**
     * Takes plain fields; the SDK builds its cards by parsing card JSON.
     */
    public Card(String id, long updated, Map<String, String> extras) {
        this.id = id;
        this.updated = updated;
        this.extras = extras == null ? new HashMap<>() : extras;
    }

    public String getId() { return id; }
    public long getUpdated() { return updated; }
    public Map<String, String> getExtras() { return extras; }
    public boolean getViewed() { return viewed; }
    public boolean isViewed() { return viewed; }
    public void setViewed(boolean viewed) { this.viewed = viewed; }
}
