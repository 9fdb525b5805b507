package o;

/**
 * The push messaging module's message processor, as the SDK's graph hands it out
 * (CorporateRowView.getSelectable).
 */
public interface setSelectable {
}
