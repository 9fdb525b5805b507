/*
 * Saves and restores a state object through a Bundle by reflection, storing each field marked with
 * BundleField, in the object's class and every superclass, under its own name. saveState hands
 * each value to putValue, which picks a typed Bundle setter and recurses into saveState for nested
 * state objects and into putList for lists. restoreState reads each name back through readField,
 * which tells nested bundles apart by an integer marker and rebuilds state objects or lists from
 * them.
 */
package o;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.BundleField;
import app.BundleSerializable;
import hooks.android.StringTable;

/**
 * Copies fields annotated with BundleField between a state object and a Bundle, keyed by field name,
 * walking the whole class hierarchy.
 */
public class StateBundler {
	public final BundleSerializable restoreState(Bundle bundle, BundleSerializable holder) {
		if (bundle == null) {
			// A null bundle means nothing was saved, so the holder comes back unchanged.
			return holder;
		} else {
			// Setting this class's loader lets the Bundle unmarshal Parcelable and Serializable
			// values of app classes when they are read below.
			bundle.setClassLoader(this.getClass().getClassLoader());

			// Walks from the concrete class up to Object, so inherited annotated fields are
			// restored too.
			for (Class type = holder.getClass(); type != null; type = type.getSuperclass()) {
				Field[] fields = type.getDeclaredFields();
				int count = fields.length;

				for (int i = 0; i < count; ++i) {
					Field field = fields[i];
					if (field.isAnnotationPresent(BundleField.class)) {
						try {
							Object value = this.readField(field, bundle);
							// A missing key or a failed nested read yields null, which leaves the
							// field at its current value instead of clearing it.
							if (value != null) {
								boolean accessible = field.isAccessible();
								field.setAccessible(true);
								field.set(holder, value);
								field.setAccessible(accessible);
							}
						} catch (IllegalAccessException e) {
							// Errors are logged per field, so one bad field does not stop the rest
							// from being restored.
							StringBuilder message = (new StringBuilder(StringTable.get(2369))).append(field.getName());
							Log.e(StringTable.get(2370), message.toString());
						} catch (IllegalArgumentException e) {
							StringBuilder message = (new StringBuilder(StringTable.get(2369))).append(field.getName());
							Log.e(StringTable.get(2370), message.toString());
						}
					}
				}
			}

			return holder;
		}
	}

	public final Bundle saveState(BundleSerializable holder, Bundle bundle) {
		// Subclass fields are written first, so when a superclass declares a field of the same
		// name, its value is written last and overwrites that key.
		for (Class type = holder.getClass(); type != null; type = type.getSuperclass()) {
			Field[] fields = type.getDeclaredFields();
			int count = fields.length;

			for (int i = 0; i < count; ++i) {
				Field field = fields[i];
				if (field.isAnnotationPresent(BundleField.class)) {
					try {
						boolean accessible = field.isAccessible();
						field.setAccessible(true);
						this.putValue(field.getName(), field.get(holder), bundle);
						field.setAccessible(accessible);
					} catch (IllegalAccessException e) {
						StringBuilder message = (new StringBuilder(StringTable.get(2371))).append(field.getName());
						Log.e(StringTable.get(2372), message.toString());
					} catch (IllegalArgumentException e) {
						StringBuilder message = (new StringBuilder(StringTable.get(2371))).append(field.getName());
						Log.e(StringTable.get(2372), message.toString());
					}
				}
			}
		}

		return bundle;
	}

	/**
	 * Writes nothing for a null value, so on restore such a field keeps whatever value it already
	 * holds.
	 */
	protected final void putValue(String key, Object value, Bundle bundle) {
		if (value != null) {
			if (!putPrimitive(key, value, bundle)) {
				if (value instanceof CharSequence) {
					bundle.putCharSequence(key, (CharSequence) value);
				} else if (value instanceof Parcelable) {
					bundle.putParcelable(key, (Parcelable) value);
				} else if (value instanceof byte[]) {
					bundle.putByteArray(key, (byte[]) value);
				} else if (value instanceof List) {
					this.putList(key, (List) value, bundle);
				} else if (value instanceof Serializable) {
					bundle.putSerializable(key, (Serializable) value);
				} else if (value instanceof BundleSerializable) {
					Bundle nested = this.saveState((BundleSerializable) value, new Bundle());
					// Marker 0 tells readField and readList to rebuild a state object from this
					// bundle.
					nested.putInt(StringTable.get(2373), 0);
					bundle.putBundle(key, nested);
				} else {
					StringBuilder message = (new StringBuilder(StringTable.get(2374))).append(key);
					Log.e(StringTable.get(2375), message.toString());
				}

			}
		}
	}

	/**
	 * Follows the chain written by putList and collects each node's value; a nested bundle marked
	 * 0 becomes a new instance of the list type's first type argument, so type must be a
	 * ParameterizedType whose argument is a concrete class.
	 */
	protected List<Object> readList(Type type, Bundle bundle) throws IllegalAccessException, InstantiationException {
		ArrayList list = new ArrayList();

		String nextKey;
		for (Bundle node = bundle.getBundle(nextKey = StringTable.get(2376)); node != null; node = node.getBundle(nextKey)) {
			Object value = node.get(StringTable.get(2377));
			// Plain values are added as read, and a null node value is kept as a null element.
			if (value == null || value.getClass().isPrimitive() || value instanceof String || value instanceof Serializable) {
				list.add(value);
			} else if (value instanceof Bundle) {
				Bundle nested = (Bundle) value;
				// Marker 1, a list inside a list, and an unmarked bundle are both rejected;
				// readField then logs the field and returns null.
				switch (nested.getInt(StringTable.get(2378), -1)) {
					case 0 :
						BundleSerializable element = (BundleSerializable) ((Class) ((ParameterizedType) type).getActualTypeArguments()[0])
								.newInstance();
						list.add(this.restoreState(nested, element));
						break;
					case 1 :
						throw new InstantiationException(StringTable.get(2380));
					default :
						throw new InstantiationException(StringTable.get(2379));
				}
			}
		}

		return list;
	}

	// Each element goes into its own bundle, chained under the previous element's bundle.
	protected void putList(String key, List values, Bundle bundle) {
		// The head bundle is created only at the first element, so an empty list writes no key at
		// all and the field keeps its value on restore.
		Bundle current = null;

		Iterator iterator;
		for (iterator = values.iterator(); iterator.hasNext();) {
			Object value = iterator.next();
			if (current == null) {
				current = new Bundle();
				bundle.putBundle(key, current);
				current.putInt(StringTable.get(2381), 1);
			}

			// For [a, b] the key holds head{marker 1, link n1}, n1 holds a and links to n2, and n2
			// holds b with no link, which ends readList's walk.
			Bundle next = new Bundle();
			// Elements go through putValue, so they may be primitives, strings, Parcelables,
			// nested lists or state objects.
			this.putValue(StringTable.get(2382), value, next);
			current.putBundle(StringTable.get(2383), next);
			current = next;
		}

	}

	// Nested bundles carry a marker: 0 for a state object, 1 for a list.
	private Object readField(Field field, Bundle bundle) {
		String name = field.getName();
		Object value = bundle.get(name);
		if (value instanceof Bundle) {
			try {
				Bundle nested = (Bundle) value;
				// An absent marker reads as -1, so an ordinary Bundle field falls to the default
				// branch and is returned as it is.
				switch (nested.getInt(StringTable.get(2366), -1)) {
					case 0 :
						// The declared field type is instantiated, so a field declared as an
						// interface or abstract class fails here and is logged.
						BundleSerializable holder = (BundleSerializable) field.getType().newInstance();
						return this.restoreState(nested, holder);
					case 1 :
						// The generic type carries the element class that readList instantiates.
						return this.readList(field.getGenericType(), nested);
					default :
						return value;
				}
			} catch (Exception e) {
				// Any failure is logged and becomes null, which restoreState treats as no value.
				StringBuilder message = (new StringBuilder(StringTable.get(2367))).append(name);
				Log.e(StringTable.get(2368), message.toString());
				return null;
			}
		} else {
			return value;
		}
	}

	/**
	 * Returns true when a typed setter wrote the value; false sends putValue on to the wider
	 * types.
	 */
	private static boolean putPrimitive(String key, Object value, Bundle bundle) {
		if (value instanceof String) {
			bundle.putString(key, (String) value);
		} else if (value instanceof Integer) {
			bundle.putInt(key, ((Integer) value).intValue());
		} else if (value instanceof Short) {
			bundle.putShort(key, ((Short) value).shortValue());
		} else if (value instanceof Long) {
			bundle.putLong(key, ((Long) value).longValue());
		} else if (value instanceof Float) {
			bundle.putFloat(key, ((Float) value).floatValue());
		} else if (value instanceof Double) {
			bundle.putDouble(key, ((Double) value).doubleValue());
		} else {
			if (!(value instanceof Boolean)) {
				return false;
			}

			bundle.putBoolean(key, ((Boolean) value).booleanValue());
		}

		return true;
	}
}
