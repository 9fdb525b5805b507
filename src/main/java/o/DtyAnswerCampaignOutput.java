package o;

/**
 * Background work that its owner completes itself.
 */
public interface DtyAnswerCampaignOutput extends GarantiBranchesListMobileModelOutput {
}
