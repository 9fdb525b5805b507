package o;

import com.google.android.datatransport.cct.internal.ComplianceData;

import hooks.android.w;

/**
 * Immutable value pairing a product id with its origin. Either field may be null, and equals and
 * hashCode treat null as an ordinary value.
 */
final class ComplianceDataImpl extends ComplianceData {
	private final ProductId productId;
	private final ProductIdOrigin productIdOrigin;

	private ComplianceDataImpl(ProductId productId, ProductIdOrigin productIdOrigin) {
		this.productId = productId;
		this.productIdOrigin = productIdOrigin;
	}

	@Override
	public final ProductId values() {
		return this.productId;
	}

	@Override
	public final ProductIdOrigin getCharacterSetECIByName() {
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
		// Compares through the ComplianceData accessors, so another implementation holding equal
		// values is also equal.
		if (!(obj instanceof ComplianceData)) {
			return false;
		}
		ComplianceData complianceData = (ComplianceData) obj;
		ProductId thisProductId = this.productId;
		if ((thisProductId == null ? complianceData.values() == null : thisProductId.equals(complianceData.values()))) {
			ProductIdOrigin productIdOri = this.productIdOrigin;
			ProductIdOrigin dataCode = complianceData.getCharacterSetECIByName();
			if (productIdOri == null ? dataCode == null : productIdOri.equals(dataCode)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		ProductId thisProductId = this.productId;
		int productId$hash = thisProductId != null ? thisProductId.hashCode() : 0;
		ProductIdOrigin productIdOri = this.productIdOrigin;
		// Mixes in each field hash (0 for null) by XOR and multiplies by 1000003, in the same
		// order that equals compares the fields.
		return productIdOri != null ? (productId$hash ^ 1000003) * 1000003 ^ productIdOri.hashCode() : (productId$hash ^ 1000003) * 1000003;
	}

	/**
	 * The byte argument is ignored. It only gives the builder a constructor it can reach.
	 */
	ComplianceDataImpl(ProductId productId, ProductIdOrigin productIdOrigin, byte b) {
		this(productId, productIdOrigin);
	}

	public final static class Builder extends getCharacterSetECIByName {
		private ProductId productId;
		private ProductIdOrigin productIdOrigin;

		@Override
		public final getCharacterSetECIByName F(ProductId productId) {
			this.productId = productId;
			return this;
		}

		@Override
		public final getCharacterSetECIByName F(ProductIdOrigin productIdOri) {
			this.productIdOrigin = productIdOri;
			return this;
		}

		/**
		 * No null checks are made, so any field left unset stays null.
		 */
		@Override
		public final ComplianceData values() {
			return new ComplianceDataImpl(this.productId, this.productIdOrigin, (byte) 0);
		}
	}
}
