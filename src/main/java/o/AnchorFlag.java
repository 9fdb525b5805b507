package o;

public class AnchorFlag extends FlagHolder {
    private AnchorTarget target;

    protected AnchorFlag(final AnchorTarget target) {
        this.target = target;
    }

    /**
     * Two flags with null targets are equal. The dirty flag plays no part in this comparison.
     */
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof AnchorFlag)) {
            return false;
        }
        final AnchorFlag anchorFlag = (AnchorFlag) o;
        final AnchorTarget target = this.target;
        if (target == null) {
            return anchorFlag.target == null;
        }
        return target.equals(anchorFlag.target);
    }

    /**
     * The base is 1 whether clean or dirty, XORed with the target's hash. For example, a target
     * hash of 6 gives 7.
     */
    @Override
    public int hashCode() {
        int n = 1;
        final AnchorTarget target = this.target;
        if (target != null) {
            return n ^ target.hashCode();
        }
        return n;
    }
}
