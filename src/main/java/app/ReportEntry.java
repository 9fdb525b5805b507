/*
 * Implements the Crashlytics RolloutAssignment as an immutable value holding a rollout variant, a
 * parameter key, a parameter value and a template version, created through the nested Builder. The
 * builder rejects a null variant or null strings at the setter and records whether a template
 * version was set. build either constructs the value or throws IllegalStateException naming every
 * missing part. equals and hashCode work field by field.
 */
package app;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.RolloutAssignment;

import hooks.android.StringTable;

public final class ReportEntry extends RolloutAssignment {
	private final RolloutAssignment.RolloutVariant kind;
	private final String name;
	private final String url;
	private final long timestamp;

	/**
	 * This package-level entry is used by Builder.build and only delegates to the private
	 * constructor.
	 */
	ReportEntry(final RolloutAssignment.RolloutVariant kind, final String name, final String url, final long timestamp, final byte b) {
		this(kind, name, url, timestamp);
	}

	private ReportEntry(final RolloutAssignment.RolloutVariant kind, final String name, final String url, final long timestamp) {
		super();
		this.kind = kind;
		this.name = name;
		this.url = url;
		this.timestamp = timestamp;
	}

	@Override
	public final RolloutAssignment.RolloutVariant getRolloutVariant() {
		return this.kind;
	}

	@Override
	public final String getParameterKey() {
		return this.name;
	}

	@Override
	public final String getParameterValue() {
		return this.url;
	}

	@Override
	public final long getTemplateVersion() {
		return this.timestamp;
	}

	@Override
	public final String toString() {
		return StringTable.get(3490) + this.kind + StringTable.get(3491) + this.name + StringTable.get(3492) + this.url + StringTable.get(3493) + this.timestamp + StringTable.get(3494);
	}

	@Override
	public final boolean equals(final Object o) {
		// Compares through the getters, so it can equal other implementations of RolloutAssignment.
		return o == this || (o instanceof RolloutAssignment && this.kind.equals(((RolloutAssignment)o).getRolloutVariant()) && this.name.equals(((RolloutAssignment)o).getParameterKey()) && this.url.equals(((RolloutAssignment)o).getParameterValue()) && this.timestamp == ((RolloutAssignment)o).getTemplateVersion());
	}

	@Override
	public final int hashCode() {
		// Each step XORs in one field's hash and multiplies by 1000003, which 0xF4243 also equals.
		// The long is folded by XORing its two halves, so a timestamp of 2^32 + 1 contributes 1 ^
		// 1 = 0.
		return (((this.kind.hashCode() ^ 0xF4243) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.url.hashCode()) * 1000003 ^ (int)(this.timestamp ^ this.timestamp >>> 32);
	}

	public static final class Builder extends RolloutAssignment.Builder {
		private RolloutAssignment.RolloutVariant kind;
		private String name;
		/**
		 * Bit 0 is set once setTemplateVersion has been called, because a long field cannot show
		 * that it is absent through null.
		 */
		private byte flags;
		private long timestamp;
		private String url;

		@Override
		public final RolloutAssignment.Builder setRolloutVariant(final RolloutAssignment.RolloutVariant kind) {
			if (kind == null) {
				throw new NullPointerException(StringTable.get(1533));
			}
			this.kind = kind;
			return this;
		}

		@Override
		public final RolloutAssignment.Builder setParameterKey(final String url) {
			if (url == null) {
				throw new NullPointerException(StringTable.get(1535));
			}
			this.url = url;
			return this;
		}

		@Override
		public final RolloutAssignment.Builder setParameterValue(final String name) {
			if (name == null) {
				throw new NullPointerException(StringTable.get(1534));
			}
			this.name = name;
			return this;
		}

		@Override
		public final RolloutAssignment.Builder setTemplateVersion(final long timestamp) {
			this.timestamp = timestamp;
			this.flags |= 0x1;
			return this;
		}

		@Override
		public final RolloutAssignment build() {
			if (this.flags == 1 && this.kind != null && this.url != null && this.name != null) {
				// The builder's url field holds the parameter key and its name field holds the
				// parameter value. They are passed in swapped order, so the entry's name receives
				// the key and getParameterKey returns it.
				return new ReportEntry(this.kind, this.url, this.name, this.timestamp, (byte)0);
			}
			final StringBuilder sb = new StringBuilder();
			if (this.kind == null) {
				sb.append(StringTable.get(1536));
			}
			if (this.url == null) {
				sb.append(StringTable.get(1537));
			}
			if (this.name == null) {
				sb.append(StringTable.get(1538));
			}
			if ((0x1 & this.flags) == 0x0) {
				sb.append(StringTable.get(1539));
			}
			throw new IllegalStateException(StringTable.get(1540) + sb);
		}
	}
}
