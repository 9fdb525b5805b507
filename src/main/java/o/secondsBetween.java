/*
 * Holds a fixed description made of a name, a set of savePref keys, validators, flags, a maxCount,
 * a setLaunchTypeVariables factory and ignored classes, exposed as public final fields. Builder
 * gathers these step by step and build() turns them into one instance. build() needs a factory, so
 * either the caller sets factory or ofClasses and ofInstance fill it with a ConstantProvider
 * around a given object. The sets exposed by an instance are unmodifiable wrappers.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import hooks.android.w;

public final class secondsBetween<T>
{
    public final Set<savePref<? super T>> prefs;
    public final Set<evarValid> validators;
    public final int flags;
    public final int maxCount;
    public final setLaunchTypeVariables<T> factory;
    public final String name;
    public final Set<Class<?>> ignoredClasses;
    
    /**
     * The trailing byte only tells this package-level overload apart; its value is ignored.
     */
    secondsBetween(final String s, final Set set, final Set set2, final int n, final int n2, final setLaunchTypeVariables setLaunchTypeVariables, final Set set3, final byte b) {
        this(s, set, set2, n, n2, setLaunchTypeVariables, set3);
    }
    
    public secondsBetween(final String name, final Set<savePref<? super T>> prefs, final Set<evarValid> validators, final int flags, final int maxCount, final setLaunchTypeVariables<T> factory, final Set<Class<?>> ignoredClasses) {
        this.name = name;
        // Wrapped as unmodifiable so holders of the public fields cannot add or remove entries.
        this.prefs = Collections.unmodifiableSet(prefs);
        this.validators = Collections.unmodifiableSet(validators);
        this.flags = flags;
        this.maxCount = maxCount;
        this.factory = factory;
        this.ignoredClasses = Collections.unmodifiableSet(ignoredClasses);
    }
    
    @Override
    public final String toString() {
        // Prints prefs, flags, maxCount and validators between fixed text pieces; name, factory
        // and ignoredClasses are left out.
        return new StringBuilder(w.a(13709)).append(Arrays.toString(this.prefs.toArray())).append(w.a(13710)).append(this.flags).append(w.a(13711)).append(this.maxCount).append(w.a(13712)).append(Arrays.toString(this.validators.toArray())).append(w.a(13713)).toString();
    }
    
    @SafeVarargs
    public static <T> secondsBetween<T> ofClasses(final T t, final Class<T> clazz, final Class<? super T>... array) {
        final Builder<T> builder = new Builder<T>(clazz, array, (byte)0);
        builder.factory = (setLaunchTypeVariables<T>)new app.ConstantProvider(t);
        return builder.build();
    }
    
    /**
     * Same as ofClasses with no extra classes, except that maxCount is set to 1.
     */
    public static <T> secondsBetween<T> ofInstance(final T t, final Class<T> clazz) {
        final Builder<T> builder = new Builder<T>(clazz, new Class[0], (byte)0);
        builder.maxCount = 1;
        builder.factory = (setLaunchTypeVariables<T>)new app.ConstantProvider(t);
        return builder.build();
    }
    
    public static final class Builder<T>
    {
        public final Set<savePref<? super T>> prefs;
        public final Set<evarValid> validators;
        private final Set<Class<?>> ignoredClasses;
        public String name;
        public setLaunchTypeVariables<T> factory;
        private int flags;
        public int maxCount;
        
        /**
         * The byte-taking constructors forward to the private varargs ones and ignore the byte.
         */
        public Builder(final savePref savePref, final savePref[] array, final byte b) {
            this(savePref, array);
        }
        
        public Builder(final Class clazz, final Class[] array, final byte b) {
            this(clazz, array);
        }
        
        @SafeVarargs
        private Builder(final Class<T> clazz, final Class<? super T>... array) {
            this.name = null;
            this.flags = 0;
            this.maxCount = 0;
            this.prefs = new HashSet<savePref<? super T>>();
            this.validators = new HashSet<evarValid>();
            this.ignoredClasses = new HashSet<Class<?>>();
            if (clazz == null) {
                throw new NullPointerException(w.a(17463));
            }
            this.prefs.add(new savePref<>(savePref.Default.class, clazz));
            for (final Class<? super T> clazz2 : array) {
                if (clazz2 == null) {
                    throw new NullPointerException(w.a(17463));
                }
                this.prefs.add(new savePref<>(savePref.Default.class, clazz2));
            }
        }
        
        @SafeVarargs
        private Builder(final savePref<T> savePref, final savePref<? super T>... array) {
            this.name = null;
            this.flags = 0;
            this.maxCount = 0;
            this.prefs = new HashSet<savePref<? super T>>();
            this.validators = new HashSet<evarValid>();
            this.ignoredClasses = new HashSet<Class<?>>();
            if (savePref == null) {
                throw new NullPointerException(w.a(17464));
            }
            this.prefs.add(savePref);
            // Every extra key is null-checked before any of them is added, so a null anywhere
            // aborts the constructor.
            for (final Object o : array) {
                if (o == null) {
                    throw new NullPointerException(w.a(17464));
                }
            }
            Collections.addAll(this.prefs, array);
        }
        
        /**
         * Throws IllegalArgumentException when prefs already contains the validator's values key;
         * otherwise adds the validator and returns the builder for chaining.
         */
        public final Builder<T> addValidator(final evarValid evarValid) {
            if (!!this.prefs.contains(evarValid.values)) {
                throw new IllegalArgumentException(w.a(17466));
            }
            this.validators.add(evarValid);
            return this;
        }
        
        /**
         * Flags can be set only while they are zero: setFlags(2) followed by setFlags(1) throws,
         * but after setFlags(0) another call still succeeds.
         */
        public final Builder<T> setFlags(final int flags) {
            if (!(this.flags == 0)) {
                throw new IllegalStateException(w.a(17467));
            }
            this.flags = flags;
            return this;
        }
        
        /**
         * Fails with IllegalStateException if factory is null; prefs and validators are copied
         * into new HashSets so later builder changes do not reach the built object.
         */
        public final secondsBetween<T> build() {
            if (!(this.factory != null)) {
                throw new IllegalStateException(w.a(17465));
            }
            return new secondsBetween<T>(this.name, new HashSet<savePref<? super T>>(this.prefs), new HashSet<evarValid>(this.validators), this.flags, this.maxCount, this.factory, this.ignoredClasses, (byte)0);
        }
    }
}
