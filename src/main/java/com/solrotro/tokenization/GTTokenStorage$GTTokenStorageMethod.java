package com.solrotro.tokenization;

/**
 * Package-private, so only usable inside com.solrotro.tokenization.
 */
enum GTTokenStorageMethod {
	KS,
	NO_KS,
}
