package o;

/**
 * Made for a SingleAccountInfoWithCommission as it is built; holds that owner.
 */
final class TransactionTypeArg {
    final SingleAccountInfoWithCommission owner;

    TransactionTypeArg(SingleAccountInfoWithCommission owner) {
        this.owner = owner;
    }
}
