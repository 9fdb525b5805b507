package app;

/**
 * The campaign that a CampaignHolder keeps.
 */
public interface Campaign {
}
