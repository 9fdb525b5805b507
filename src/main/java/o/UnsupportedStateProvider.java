/*
 * StateProvider whose three methods all throw NoSuchMethodError, so no state can be read from it.
 */
package o;

final class UnsupportedStateProvider
implements StateProvider {
    @Override
    public final HostState getHost() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isReady() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int getStateCode() {
        throw new NoSuchMethodError();
    }
}
