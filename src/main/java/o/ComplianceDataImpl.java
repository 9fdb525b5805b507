/*
 * Value class for compliance data that carries a privacy context and a product-id origin and is
 * created through its Builder. Equality and hashing compare both fields and treat null as a value.
 * equals accepts any ComplianceData and reads it through its getters, so an instance can equal
 * another implementation that returns equal values.
 */
package o;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;

import hooks.android.w;

final class ComplianceDataImpl extends ComplianceData {
	private final ExternalPrivacyContext productId;
	private final ProductIdOrigin productIdOrigin;

	private ComplianceDataImpl(ExternalPrivacyContext productId, ProductIdOrigin productIdOrigin) {
		this.productId = productId;
		this.productIdOrigin = productIdOrigin;
	}

	@Override
	public final ExternalPrivacyContext getPrivacyContext() {
		return this.productId;
	}

	@Override
	public final ProductIdOrigin getProductIdOrigin() {
		return this.productIdOrigin;
	}

	@Override
	public final String toString() {
		return new StringBuilder(w.a(11427)).append(this.productId).append(w.a(11428)).append(this.productIdOrigin).append(w.a(11429)).toString();
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ComplianceData)) {
			return false;
		}
		ComplianceData complianceData = (ComplianceData) obj;
		ExternalPrivacyContext thisProductId = this.productId;
		// A null field matches only a null field; otherwise the field's own equals decides.
		if ((thisProductId == null ? complianceData.getPrivacyContext() == null : thisProductId.equals(complianceData.getPrivacyContext()))) {
			ProductIdOrigin productIdOri = this.productIdOrigin;
			ProductIdOrigin dataCode = complianceData.getProductIdOrigin();
			if (productIdOri == null ? dataCode == null : productIdOri.equals(dataCode)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		ExternalPrivacyContext thisProductId = this.productId;
		int productId$hash = thisProductId != null ? thisProductId.hashCode() : 0;
		ProductIdOrigin productIdOri = this.productIdOrigin;
		// Mixes the two hashes with 1000003, and a null field adds nothing. Example: a context
		// hash of 5 with no origin gives (5 ^ 1000003) * 1000003 = 1000006 * 1000003, which wraps
		// as int arithmetic.
		return productIdOri != null ? (productId$hash ^ 1000003) * 1000003 ^ productIdOri.hashCode() : (productId$hash ^ 1000003) * 1000003;
	}

	/**
	 * Delegates to the private constructor; the Builder calls it with a zero byte.
	 */
	ComplianceDataImpl(ExternalPrivacyContext productId, ProductIdOrigin productIdOrigin, byte b) {
		this(productId, productIdOrigin);
	}

	public final static class Builder extends ComplianceData.Builder {
		private ExternalPrivacyContext productId;
		private ProductIdOrigin productIdOrigin;

		@Override
		public final ComplianceData.Builder setPrivacyContext(ExternalPrivacyContext productId) {
			this.productId = productId;
			return this;
		}

		@Override
		public final ComplianceData.Builder setProductIdOrigin(ProductIdOrigin productIdOri) {
			this.productIdOrigin = productIdOri;
			return this;
		}

		@Override
		public final ComplianceData build() {
			return new ComplianceDataImpl(this.productId, this.productIdOrigin, (byte) 0);
		}
	}
}
