/*
 * Member-less Strategy; outside code builds it through the AccessMarker constructor, whose
 * argument is ignored.
 */
package o;

final class DefaultStrategy
implements Strategy {
    private DefaultStrategy() {
    }

    DefaultStrategy(AccessMarker marker) {
    }
}
