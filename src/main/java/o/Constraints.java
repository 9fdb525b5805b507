package o;

/**
 * A confirmed pattern centre: its position, its estimated module size (values) and how many hits
 * have been merged into it (F).
 */
public final class Constraints {
    public final float x;
    public final float y;
    public final float values;
    public final int F;

    public Constraints(float x, float y, float estimatedModuleSize) {
        this(x, y, estimatedModuleSize, 1);
    }

    private Constraints(float x, float y, float estimatedModuleSize, int count) {
        this.x = x;
        this.y = y;
        this.values = estimatedModuleSize;
        this.F = count;
    }

    /**
     * True when row i and column j lie within one module of this centre and the module size is
     * within 1, or within this centre's own module size, of the one estimated here.
     */
    public final boolean aa(float moduleSize, float i, float j) {
        if (Math.abs(i - this.y) <= moduleSize && Math.abs(j - this.x) <= moduleSize) {
            float moduleSizeDiff = Math.abs(moduleSize - this.values);
            return moduleSizeDiff <= 1.0f || moduleSizeDiff <= this.values;
        }
        return false;
    }

    /**
     * The centre averaged with a new hit at row i, column j, each weighted by its number of hits.
     */
    public final Constraints getCharacterSetECIByName(float i, float j, float newModuleSize) {
        int combinedCount = this.F + 1;
        float combinedX = (this.F * this.x + j) / combinedCount;
        float combinedY = (this.F * this.y + i) / combinedCount;
        float combinedModuleSize = (this.F * this.values + newModuleSize) / combinedCount;
        return new Constraints(combinedX, combinedY, combinedModuleSize, combinedCount);
    }
}
