package o;

import java.util.Map;

/**
 * A product read from an RSS Expanded code: its application identifier fields, the weight or
 * measure, the price, and the fields of other identifiers by their code.
 */
public final class asInterface extends values {
    private final String productId;
    private final String sscc;
    private final String lotNumber;
    private final String productionDate;
    private final String packagingDate;
    private final String bestBeforeDate;
    private final String measure;
    private final String measureType;
    private final String measureSuffix;
    private final String amount;
    private final String amountSuffix;
    private final String amountPrefix;
    private final Map<String, String> otherFields;

    asInterface(String productId, String sscc, String lotNumber, String productionDate, String packagingDate,
                String bestBeforeDate, String measure, String measureType, String measureSuffix, String amount,
                String amountSuffix, String amountPrefix, Map<String, String> otherFields) {
        super(unnamed.ResultType.PRODUCT);
        this.productId = productId;
        this.sscc = sscc;
        this.lotNumber = lotNumber;
        this.productionDate = productionDate;
        this.packagingDate = packagingDate;
        this.bestBeforeDate = bestBeforeDate;
        this.measure = measure;
        this.measureType = measureType;
        this.measureSuffix = measureSuffix;
        this.amount = amount;
        this.amountSuffix = amountSuffix;
        this.amountPrefix = amountPrefix;
        this.otherFields = otherFields;
    }

    @Override
    public final String valueOf() {
        StringBuilder result = new StringBuilder(40);
        appendLines(result, productId, sscc, lotNumber, productionDate, packagingDate, bestBeforeDate);
        if (measure != null) {
            appendLines(result, measure + (measureType == null ? "" : " " + measureType));
        }
        if (amount != null) {
            appendLines(result, (amountPrefix == null ? "" : amountPrefix + " ") + amount);
        }
        if (otherFields != null) {
            for (Map.Entry<String, String> field : otherFields.entrySet()) {
                appendLines(result, "(" + field.getKey() + ")" + field.getValue());
            }
        }
        return result.toString();
    }
}
