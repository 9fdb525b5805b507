package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageAction<T>
{

	public boolean cancelled;
	final int networkPolicy;
	public boolean retryable;
	public final Picasso picasso;
	public final String key;
	public final WeakReference<T> targetReference;
	public final Request request;
	public final int memoryPolicy;
	final int errorResId;
	final Drawable errorDrawable;
	final boolean skipMemoryCache;
	final Object tag;

	ImageAction(Picasso picasso, T target, Request request, int memoryPolicy,
			int networkPolicy, int errorResId, Drawable errorDrawable,
			String key, Object tag, boolean skipMemoryCache) {
		this.picasso = picasso;
		this.request = request;
		// A null target leaves targetReference null. Otherwise the reference is queued on
		// picasso's referenceQueue and carries this action, so a collected target leads back to
		// it.
		this.targetReference = target == null ? null : new RequestWeakReference<>(this, target, picasso.referenceQueue);
		this.memoryPolicy = memoryPolicy;
		this.networkPolicy = networkPolicy;
		this.skipMemoryCache = skipMemoryCache;
		this.errorResId = errorResId;
		this.errorDrawable = errorDrawable;
		this.key = key;
		// Tag falls back to the action itself, so it is never null.
		this.tag = tag != null ? tag : this;
	}
	
	/**
	 * Only sets the flag; code using the action must check cancelled itself.
	 */
	public void cancel()
	{
		cancelled = true;
	}

	public abstract void complete(Bitmap bitmap, Picasso.LoadedFrom loadedFrom);

	public abstract void error();

	static final class RequestWeakReference<M> extends WeakReference<M>
	{
		/**
		 * A strong reference, so the action stays reachable while this reference is queued.
		 */
		final ImageAction action;

		RequestWeakReference(ImageAction action, M referent, ReferenceQueue<? super M> q)
		{
			super(referent, q);
			this.action = action;
		}
	}
}
