/*
 * A FeatureHandle whose three members each throw NoSuchMethodError when called, so it answers no
 * query.
 */
package internal;

final class MissingFeatureHandle implements FeatureHandle
{
    @Override
    public final FeatureTarget getTarget() {
        throw new NoSuchMethodError();
    }
    
    @Override
    public final boolean isAvailable() {
        throw new NoSuchMethodError();
    }
    
    @Override
    public final int getCode() {
        throw new NoSuchMethodError();
    }
}
