/*
 * Value class that wraps one ProductDescription and is built through ProductIdBuilder. Equality is
 * null-safe against any ProductId, and the hash is derived from the description.
 */
package o;

import hooks.android.w;

final class ProductIdImpl extends ProductId {
	private final ProductDescription description;

	private ProductIdImpl(ProductDescription description) {
		this.description = description;
	}

	@Override
	public final ProductDescription description() {
		return this.description;
	}

	@Override
	public final String toString() {
		return new StringBuilder(w.a(6131)).append(this.description).append(w.a(6132)).toString();
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ProductId)) {
			return false;
		}
		ProductDescription DES = this.description;
		ProductDescription otherDES = ((ProductId) obj).description();
		return DES == null ? otherDES == null : DES.equals(otherDES);
	}

	@Override
	public final int hashCode() {
		ProductDescription thisDES = this.description;
		// A null description hashes to 0 ^ 1000003 = 1000003; otherwise the description's hash is
		// XORed with 1000003.
		return (thisDES != null ? thisDES.hashCode() : 0) ^ 1000003;
	}

	/**
	 * Lets the builder reach the private constructor; the byte plays no part in the result.
	 */
	ProductIdImpl(ProductDescription description, byte b) {
		this(description);
	}

	public final static class ProductIdBuilder extends Builder {
		private ProductDescription description;

		@Override
		public final Builder description(ProductDescription description) {
			this.description = description;
			return this;
		}

		@Override
		public final ProductId build() {
			return new ProductIdImpl(this.description, (byte) 0);
		}
	}
}
