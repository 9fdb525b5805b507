package app;

import o.GarantiBranchesListMobileModelOutput;

/**
 * The job a LifecycleBinding cancels when its lifecycle is destroyed.
 */
public interface ParentJob extends GarantiBranchesListMobileModelOutput {
}
