package com.solrotro.android.widget.dashboard;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garantibank.cepsubesiro.R;

import java.util.ArrayList;
import java.util.List;

import core.GroupHandler;
import common.ClickGuard;
import common.ResourceIds;

/**
 * Header plus a table of cards laid out in rows of columns cells, switched between expanded and
 * collapsed. Once a GroupHandler is set, expanding goes through the group instead of calling expand
 * directly.
 */
public class CardContainer extends LinearLayout implements GroupHandler.Member {

    // holder of the card container header views
    static final class CardHeader {

        View collapsedHeader;

        View divider;

        View dividerNoMargin;

        TextView expandedTitle;

        TextView collapsedTitle;

        ImageView arrowImage;

        TableLayout cardTable;

        /**
         * collapsedTitle and arrowImage are looked up inside collapsedHeader, so the layout must
         * nest them there; without that header view this constructor throws.
         */
        CardHeader(View container) {
            this.collapsedHeader = container.findViewById(R.id.card_container_collapsed_header_layout);
            this.divider = container.findViewById(R.id.card_container_header_divider);
            this.dividerNoMargin = container.findViewById(R.id.card_container_header_divider_no_margin);
            this.collapsedTitle = (TextView) collapsedHeader.findViewById(R.id.card_container_collapsed_header_text_view);
            this.arrowImage = (ImageView) collapsedHeader.findViewById(R.id.card_container_collapsed_header_arrow_image_view);
            this.expandedTitle = (TextView) container.findViewById(R.id.card_container_expanded_header_text_view);
            this.cardTable = (TableLayout) container.findViewById(R.id.card_container);
        }
    }

    // data describing a single card
    protected static final class CardItem {

        int titleRes;

        String subtitle;

        int backgroundRes;

        /**
         * subtitle starts null, which makes setCards leave the inner text empty.
         */
        CardItem(int titleRes, int backgroundRes) {
            this.titleRes = titleRes;
            this.subtitle = null;
            this.backgroundRes = backgroundRes;
        }
    }

    private CardHeader header;

    // field holding the title string
    private String title;

    // flag indicating whether the card container is expanded by default
    private boolean expandedByDefault = true;

    // number of columns in each card row
    private int columns = 3;

    // left margin of the header divider
    private int headerLeftMargin = 0;

    // number of cards in this container
    private int cardCount = 0;

    // hides both header dividers
    private boolean noToggle = false;

    // index of card container inside a card group
    public int groupIndex = 0;

    // represents card state, either collapsed or expanded
    private State state = State.EXPANDED;

    // handle to card group as this
    private GroupHandler cardGroup;

    // caches inflater
    private LayoutInflater inflater;

    // card click listener
    private OnClickListener cardClickListener = new OnClickListener() {

        @Override
        public final void onClick(View clicked) {
            // forward the click only if the hosting context allows it
            if (clicked.getContext() instanceof ClickGuard) {
                // Clicks from a context that is not a ClickGuard are dropped, never forwarded.
                if (((ClickGuard) clicked.getContext()).
                        isClickAllowed()) {
                    onCardClicked(clicked);
                }
            }
        }
    };

    private int extraFlags = 0;

    public CardContainer(Context context) {
        this(context, null);
    }

    public CardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The indices 0 to 3 are positions in the styleable array, so reordering that array
            // changes which attribute each read returns.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.CardContainer);
            // title of this group
            int titleStrId = typedArray.getResourceId(3, 0);
            // 0 means the attribute is absent; title then stays null and both header texts are
            // left untouched.
            if (titleStrId != 0) {
                this.title = getResources().getString(titleStrId);
            }
            // this container is expanded by default?
            this.expandedByDefault = typedArray.getBoolean(1, true);
            // number of columns for this layout
            this.columns = typedArray.getInt(2, 3);
            // whether the header dividers are hidden
            this.noToggle = typedArray.getBoolean(0, false);
            // Recycled after the last read; the array must not be used past this point.
            typedArray.recycle();
        }

        // initialize inflater
        this.inflater = LayoutInflater.from(context);

        // parent container
        ViewGroup container = (ViewGroup) inflater.inflate(R.layout.card_container, this, true);
        // define new header
        header = new CardHeader(container);

        // changes in graphical context are animated
        LayoutTransition layoutTransition = new LayoutTransition();
        // configure layout transition
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        // CHANGING is enabled so that size changes from the visibility flips in expand and
        // collapse are animated, not only adds and removes.
        setLayoutTransition(layoutTransition);

        // get the margins applied to the divider
        this.headerLeftMargin = ((LayoutParams) this.header.divider.
                getLayoutParams()).leftMargin;

        if (this.title != null) {
            // show the title on both headers
            if (header.expandedTitle != null) {
                header.expandedTitle.setText(this.title);
            }
            if (header.collapsedTitle != null) {
                header.collapsedTitle.setText(this.title);
            }
        }

        // Only the field is set here; views follow the state once setCards, expand or collapse
        // runs.
        if (expandedByDefault) {
            this.state = State.EXPANDED;
        } else {
            this.state = State.COLLAPSED;
        }

        // The collapsed title is the only tap target, and it only expands; a tap while expanded
        // does nothing.
        header.collapsedTitle.setOnClickListener(
                new OnClickListener() {

                    public void onClick(View v) {
                        if (State.COLLAPSED == state) {
                            if (cardGroup != null) {
                                cardGroup.expandExclusive(
                                        CardContainer.this);
                            } else {
                                expand();
                            }
                        }
                    }
                });
    }

    /**
     * Runs only after the hosting ClickGuard allowed the click.
     */
    protected void onCardClicked(View clicked) {
        // hook for subclasses
    }

    // injects the card specific notification to the corresponding card
    public void setCardNotificationText(int cardId, String notification) {
        // find the card first
        CardView card = (CardView) findViewWithTag(cardId);
        // findViewWithTag matches the Integer title resource id that setCards sets as the tag, so
        // cardId must be such an id; an unknown id gives null and this line throws.
        TextView notificationText = (TextView) card.findViewById(R.id.card_notification_text_view);
        // Null or empty hides the view; whitespace-only text still shows it, with the trimmed
        // empty string.
        if (!TextUtils.isEmpty(notification)) {
            notificationText.setText(notification.trim());
            notificationText.setVisibility(View.VISIBLE);
        } else {
            notificationText.setText(null);
            notificationText.setVisibility(View.GONE);
        }
    }

    // registers this container with its card group
    public void setGroupHandler(GroupHandler group) {
        this.cardGroup = group;
        if (this.cardGroup != null) {
            final int groupPos;
            // The group index is this container's position in the group list. Calling this twice
            // with the same group adds the container twice, with a new index.
            if (cardGroup.cards == null) {
                cardGroup.cards = new ArrayList<CardContainer>();
                groupPos = 0;
            } else {
                groupPos = cardGroup.cards.size();
            }

            // add it to known card containers
            cardGroup.cards.add(this);
            // associate group managed index
            this.groupIndex = groupPos;
        }
    }

    /**
     * With noToggle both dividers are hidden; otherwise the dividers are left as
     * updateArrowVisibility set them.
     */
    public final void expand() {
        header.collapsedHeader.setVisibility(GONE);
        header.expandedTitle.setVisibility(VISIBLE);
        header.cardTable.setVisibility(VISIBLE);
        if (noToggle) {
            header.dividerNoMargin.setVisibility(GONE);
            header.divider.setVisibility(GONE);
        }

        this.state = State.EXPANDED;
    }

    public final void collapse() {
        header.collapsedHeader.setVisibility(VISIBLE);
        header.expandedTitle.setVisibility(GONE);
        header.cardTable.setVisibility(GONE);
        if (noToggle) {
            header.dividerNoMargin.setVisibility(GONE);
            header.divider.setVisibility(GONE);
        }

        this.state = State.COLLAPSED;
    }

    // sets the value of displayed cards
    protected final void setCards(List<CardItem> cards) {
        // Rows are appended to the table, which is never cleared here, so a second call adds rows
        // after the existing ones.
        this.cardCount = cards.size();
        ViewGroup rowLayout = null;
        // loop through the items and generate cards
        if (this.cardCount > 0) {
            for (int i = 0; i < this.cardCount; i++) {
                final CardItem item = cards.get(i);
                // check if we need to add a new card row to the table
                if (i % this.columns == 0) {
                    final TableRow cardRow = new TableRow(getContext());
                    cardRow.setBackgroundColor(Color.TRANSPARENT);
                    rowLayout = cardRow;
                    // add row to the table
                    this.header.cardTable.addView(rowLayout, new TableLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }

                // inflate cards
                CardView cardView = (CardView) inflater.inflate(R.layout.card_container_card, rowLayout, false);
                // The cast holds because inflating with rowLayout as parent produced TableRow
                // layout params.
                LayoutParams cardLayoutParams = (TableRow.LayoutParams) cardView.getLayoutParams();
                TextView cardTitle = (TextView) cardView.findViewById(R.id.card_title_text_view);
                TextView cardInner = (TextView) cardView.findViewById(R.id.card_inner_text_view);
                TextView cardNotification = (TextView) cardView.findViewById(R.id.card_notification_text_view);

                cardTitle.setText(getResources().getString(item.titleRes));
                cardInner.setBackgroundResource(item.backgroundRes);

                // attach the tags to card view
                cardView.setTag(item.titleRes);
                // The same title id is stored under this key as well; subclasses read it back in
                // onCardClicked.
                cardView.setTag(2131361797, item.titleRes);
                cardView.setOnClickListener(this.cardClickListener);

                // set inner text
                if (TextUtils.isEmpty(item.subtitle)) {
                    cardInner.setText(null);
                } else {
                    cardInner.setText(item.subtitle.trim());
                }

                // reset possible leftover text in notification view
                cardNotification.setText(null);
                // make sure view is not visible
                cardNotification.setVisibility(View.GONE);

                // add to its parent
                rowLayout.addView(cardView, cardLayoutParams);
            }

            // generate padding for the remaining
            int paddingCount = this.columns - rowLayout.getChildCount();
            // Only the last row is filled up with Space cells. With 3 columns and 4 cards it holds
            // 1 card, so 2 spaces are added.
            if (paddingCount > 0) {
                // layout of the filler cells
                LayoutParams space = new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
                // space between cards
                int marginVertical = (int) (1 * getContext().getResources().
                        getDisplayMetrics().density + 0.5f);
                // Rounded dp to px: at density 2.0 vertical is 1*2+0.5 = 2 px and horizontal is
                // 2*2+0.5 = 4 px.
                int marginHorizontal = (int) (2 * getContext().getResources().
                        getDisplayMetrics().density + 0.5f);
                // use the same margin
                space.setMargins(marginHorizontal, marginVertical,
                        marginHorizontal, marginVertical);
                // add to row
                while (paddingCount > 0) {
                    Space s = new Space(getContext());
                    rowLayout.addView(s, space);
                    paddingCount--;
                }
            }
        }

        // apply the current card state
        if (this.state == State.EXPANDED) {
            // Re-applied so the new rows follow the current state; this also runs for an empty
            // list.
            expand();
        } else {
            collapse();
        }
    }

    /**
     * A non-forced call needs a group to be set when noToggle is false, because the group list is
     * read.
     */
    public final void updateArrowVisibility(boolean force) {
        if (noToggle) {
            header.divider.setVisibility(View.GONE);
            header.dividerNoMargin.setVisibility(View.GONE);
        }
        // a forced container or the last container of its group shows the divider without margin
        else if (force
                || (cardGroup.cards != null && cardGroup.cards.size() > 0
                && cardGroup.cards.get(cardGroup.cards.size() - 1) == this)) {
            header.divider.setVisibility(GONE);
            header.dividerNoMargin.setVisibility(VISIBLE);
        } else {
            header.divider.setVisibility(VISIBLE);
            header.dividerNoMargin.setVisibility(GONE);
        }
    }

    /**
     * Same path as tapping the collapsed title.
     */
    public void setExpanded() {
        // expand only when currently collapsed
        if (State.COLLAPSED == this.state) {
            if (this.cardGroup != null) {
                this.cardGroup.expandExclusive(this);
            } else {
                expand();
            }
        }
    }
}
