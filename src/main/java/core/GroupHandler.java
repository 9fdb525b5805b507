package core;

import com.solrotro.android.widget.dashboard.CardContainer;

import java.util.List;

/**
 * Keeps the dashboard's cards in one group where at most one card is open: expanding a card
 * through the group collapses the others.
 */
public class GroupHandler {

    /** The cards that joined the group, in the order they joined. */
    public List<CardContainer> cards;

    public Listener listener;

    /** A view that can take part in a card group. */
    public interface Member {
    }

    /** Told about the group's changes. */
    public interface Listener {
    }

    /** Expands the given card and collapses every other card of the group. */
    public void expandExclusive(CardContainer card) {
        if (cards != null) {
            for (CardContainer other : cards) {
                if (other != card) {
                    other.collapse();
                }
            }
        }
        card.expand();
    }
}
