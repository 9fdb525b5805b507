package o;

/**
 * Subclasses implement both operations; this class holds no state.
 */
public abstract class send<I>
{
    public abstract void reset();
    
    public abstract void dispatch(final I p0, final setHeaderIconInt p1);
}
