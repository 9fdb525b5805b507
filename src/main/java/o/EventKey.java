/*
 * Immutable value identifying an event by name, tag, kind and timestamp, with equality and hashing
 * over all four fields.
 */
package o;

import hooks.android.StringTable;

public final class EventKey
{
    public final String name;
    public final String tag;
	public final int kind;
    public final long timestamp;

	public EventKey (String name , String tag , int kind , long timestamp)
	{
		// hashCode calls hashCode on name and tag directly, so both must be non-null.
		String message = StringTable.get(26502);
		Checks.checkNotNull (name , message);
		Checks.checkNotNull (tag , message);
		this.name = name;
		this.tag = tag;
		this.kind = kind;
		this.timestamp = timestamp;
	}

	@Override
	public final String toString ()
	{
		return StringTable.get(26503) + this.name + StringTable.get(26504) + this.tag
				+ StringTable.get(26505) + this.kind + StringTable.get(26506) + this.timestamp + ')';
	}

	@Override
	public final boolean equals (Object obj)
	{
		if (this == obj)
			return true;
		if (!(obj instanceof EventKey))
			return false;
		EventKey eventKey = (EventKey) obj;
		if (!Checks.areEqual (this.name
				, eventKey.name))
			return false;
		if (!Checks.areEqual (this.tag
				, eventKey.tag))
			return false;
		if (this.kind != eventKey.kind)
			return false;
		if (this.timestamp != eventKey.timestamp)
			return false;
		return true;
	}

	@Override
	public final int hashCode ()
	{
		// Combines the fields with the usual multiplier of 31. The long timestamp is folded into
		// an int by XOR-ing its high and low 32 bits, as Long.hashCode does.
		int i = (31 * this.name.hashCode () + this.tag.hashCode ()) * 31
				+ this.kind;
		return 31 * i + (int) (this.timestamp ^ this.timestamp >>> 32);
	}
}
