/*
 * Implements a LinkedSegment whose slots live in an atomic array sized by
 * SegmentConstants.segmentSize. cancelSlot stores the cancelled marker in a slot and increments
 * the shared cleaned counter. When the counter reaches slotCount, onSlotsCleaned runs.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceArray;

import hooks.android.StringTable;

public final class SlotGroup extends LinkedSegment<SlotGroup>
{
	final AtomicReferenceArray	slots	= new AtomicReferenceArray<>(
			SegmentConstants.segmentSize());

	public SlotGroup(final long segmentId, final SlotGroup groupProcessor, final int pointers)
	{
		super(segmentId, groupProcessor, pointers);
	}

	@Override
	public final int slotCount()
	{
		return SegmentConstants.segmentSize();
	}

	@Override
	public final void cancelSlot(final int index, final SimpleInputView context)
	{
		final SlotMarker marker = SegmentConstants
				.cancelledMarker();

		slots.set(index, marker);
		// incrementAndGet returns the new count, so only the cancel that brings it to exactly
		// slotCount triggers cleanup. Repeated cancels of the same index are also counted.
		if (cleanedCounter.incrementAndGet(this) == slotCount())
		{
			onSlotsCleaned();
		}
	}

	@Override
	public final String toString()
	{
		return StringTable.get(27627) + id + StringTable.get(27628)
				+ hashCode() + ']';
	}
}
