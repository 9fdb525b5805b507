/*
 * Passes loaded drawables to an ImageManager.values that it holds only weakly.
 */
package o;

import android.graphics.drawable.Drawable;

import com.google.android.gms.common.images.ImageManager;

import java.lang.ref.WeakReference;

public final class readLong extends getBytes{

	private WeakReference<ImageManager.values> managerRef;

	@Override
	protected final void onDrawableLoaded(Drawable drawable, boolean isOriginalSize, boolean isDone, boolean fromMemory) {
		// Only loads that are not done are forwarded, and only while the manager has not been
		// collected.
		if (!isDone) {
			ImageManager.values manager = managerRef.get();
			if (manager != null) {
				manager.Mx_(valueOf.valueOf, drawable, fromMemory);
			}
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof readLong)) {
			return false;
		}

		// Two handlers are equal only when both managers are still reachable and match and their
		// valueOf fields match; once either reference clears, distinct handlers compare unequal.
		boolean isSame = false;
		readLong otherLoadHandler = (readLong) o;
		ImageManager.values thisManager = (ImageManager.values) this.managerRef.get();
		ImageManager.values otherManager = (ImageManager.values) otherLoadHandler.managerRef.get();
		if (otherManager != null && thisManager != null && FlexBuffersObject.getCharacterSetECIByName(otherManager, thisManager)) {
			isSame = FlexBuffersObject.getCharacterSetECIByName(otherLoadHandler.valueOf, this.valueOf);
		}
		return isSame;
	}

	@Override
	public final int hashCode() {
		// Hashes valueOf alone, leaving the manager out.
		return FlexBuffersObject.values(this.valueOf);
	}
}
