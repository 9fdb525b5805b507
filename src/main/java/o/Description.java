/*
 * Abstract Integer-icon holder whose instances come from its abstract Builder.
 */
package o;

public abstract class Description {
    public abstract Integer getIcon();

    public abstract static class Builder {
        public abstract Builder setIcon(Integer i);

        public abstract Description build();
    }
}
