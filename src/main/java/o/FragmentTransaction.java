/*
 * Collects fragment operations into ops for a commit that subclasses implement. add, remove and
 * detach each build an Op that holds a command code and the fragment. addOp stamps the Op with the
 * transaction's animation fields as they are at that moment, so animations must be set before the
 * ops they belong to. Adding also runs doAddOp's checks, which write the tag and container id onto
 * the fragment and throw before anything is queued.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.lifecycle.Lifecycle;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

import hooks.android.StringTable;

public abstract class FragmentTransaction {
    public String name;
    ArrayList<Runnable> commitRunnables;
    public int enterAnim;
    public CharSequence shortTitle;
    public boolean addToBackStack;
    public int popExitAnim;
    public ArrayList<String> sourceNames;
    public int popEnterAnim;
    public int transition;
    public ArrayList<String> targetNames;
    public int titleRes;
    public int shortTitleRes;
    public int exitAnim;
    public CharSequence title;
    /**
     * Ops are kept in the order they were added.
     */
    public ArrayList<Op> ops = new ArrayList<>();
    boolean allowAddToBackStack = true;
    public boolean reorderingAllowed = false;
    private final FragmentCreator fragmentCreator;
    private final ClassLoader classLoader;

    @Deprecated
    public FragmentTransaction() {
        // This constructor leaves fragmentCreator and classLoader null.
        this.fragmentCreator = null;
        this.classLoader = null;
    }

    FragmentTransaction(FragmentCreator fragmentCreator, ClassLoader classLoader) {
        this.fragmentCreator = fragmentCreator;
        this.classLoader = classLoader;
    }

    /**
     * The op's own animation fields are overwritten, so values set on the op before adding are
     * lost.
     */
    public final void addOp(Op op) {
        this.ops.add(op);
        op.enterAnim = this.enterAnim;
        op.exitAnim = this.exitAnim;
        op.popEnterAnim = this.popEnterAnim;
        op.popExitAnim = this.popExitAnim;
    }

    public final FragmentTransaction add(Fragment fragment, String tag) {
        // add queues command code 1, and container id 0 skips the container checks in doAddOp.
        doAddOp(0, fragment, tag, 1);
        return this;
    }

    public void doAddOp(int containerViewId, Fragment fragment, String str, int opcmd) {
        // A fragment with mPreviousWho set is reported to FragmentStrictMode as reused.
        if (fragment.mPreviousWho != null) {
            FragmentStrictMode.onFragmentReuse(fragment, fragment.mPreviousWho);
        }
        Class<?> cls = fragment.getClass();
        int modifiers = cls.getModifiers();
        // The fragment class must be public, not anonymous, and static if it is nested; a
        // non-static inner class, for example, throws IllegalStateException naming its canonical
        // name.
        if (cls.isAnonymousClass() || !Modifier.isPublic(modifiers) || (cls.isMemberClass() && !Modifier.isStatic(modifiers))) {
            StringBuilder sb = new StringBuilder(StringTable.get(15297));
            sb.append(cls.getCanonicalName());
            sb.append(StringTable.get(15298));
            throw new IllegalStateException(sb.toString());
        }
        String separator = StringTable.get(15290);
        String label = StringTable.get(15291);
        // A null tag leaves the fragment's tag alone, and a new tag may match an existing
        // different tag but never replace it.
        if (str != null) {
            if (fragment.mTag != null && !str.equals(fragment.mTag)) {
                StringBuilder sb = new StringBuilder(StringTable.get(15292));
                sb.append(fragment);
                sb.append(label);
                sb.append(fragment.mTag);
                sb.append(separator);
                sb.append(str);
                throw new IllegalStateException(sb.toString());
            }
            fragment.mTag = str;
        }
        // Id 0 means no container and -1 throws IllegalArgumentException. Any other id is written
        // as both the fragment id and the container id, unless the fragment already has a
        // different one; adding with id 5 and then 7 throws.
        if (containerViewId != 0) {
            if (containerViewId != -1) {
                if (fragment.mFragmentId == 0 || fragment.mFragmentId == containerViewId) {
                    fragment.mFragmentId = containerViewId;
                    fragment.mContainerId = containerViewId;
                } else {
                    StringBuilder sb = new StringBuilder(StringTable.get(15293));
                    sb.append(fragment);
                    sb.append(label);
                    sb.append(fragment.mFragmentId);
                    sb.append(separator);
                    sb.append(containerViewId);
                    throw new IllegalStateException(sb.toString());
                }
            } else {
                StringBuilder sb = new StringBuilder(StringTable.get(15294));
                sb.append(fragment);
                sb.append(StringTable.get(15295));
                sb.append(str);
                sb.append(StringTable.get(15296));
                throw new IllegalArgumentException(sb.toString());
            }
        }
        // This is reached only after every check has passed, so a throwing call leaves ops
        // unchanged. A tag set just before a container failure does stay on the fragment.
        addOp(new Op(opcmd, fragment));
    }

    public FragmentTransaction remove(Fragment fragment) {
        // remove queues command 3 and detach queues command 6, and neither runs doAddOp's checks.
        addOp(new Op(3, fragment));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        addOp(new Op(6, fragment));
        return this;
    }

    public final FragmentTransaction allowReordering() {
        this.reorderingAllowed = true;
        return this;
    }

    public abstract int commit();

    public abstract int commitAllowingStateLoss();

    public abstract void commitNow();

    public abstract void commitNowAllowingStateLoss();

    public static final class Op {
        public int enterAnim;
        public int popExitAnim;
        public int exitAnim;
        public int popEnterAnim;
        public int cmd;
        public Fragment fragment;
        public boolean fromExpandedOp;
        /**
         * Both lifecycle caps start at RESUMED in the constructors that take arguments; the
         * no-argument constructor leaves them, the command and the fragment unset.
         */
        public Lifecycle.State oldMaxState;
        public Lifecycle.State currentMaxState;

        public Op() {
        }

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.fromExpandedOp = false;
            this.oldMaxState = Lifecycle.State.RESUMED;
            this.currentMaxState = Lifecycle.State.RESUMED;
        }

        // The byte parameter only selects this overload, which marks the op as expanded.
        Op(int cmd, Fragment fragment, byte b) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.fromExpandedOp = true;
            this.oldMaxState = Lifecycle.State.RESUMED;
            this.currentMaxState = Lifecycle.State.RESUMED;
        }
    }
}
